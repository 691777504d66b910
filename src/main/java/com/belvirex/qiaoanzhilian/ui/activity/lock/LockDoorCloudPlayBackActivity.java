/*
 * Plays back cloud-recorded events for one door lock device. A date-scoped event list is paged in
 * from CloudVideoListPresenterImpl into allEventList, optionally filtered into eventList for the
 * adapter. Tapping an item resolves its play URLs through CloudVideoURLModelImpl and drives two
 * ijk video views side by side. Playback starts only once both players report prepared, and the
 * replay button appears only once both have completed, while a weakly held MyHandler ticks the
 * seek bar every second and auto-hides the controls. The screen also handles collecting (backup),
 * batch or single deletion, downloading through DownloadVideoMonitor, date navigation, event-type
 * filtering and a queued banner dialog, and onCreate must run its init steps in order because
 * later steps read deviceBean and the binding.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.QMUIDisplayHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz.main_page.BottomSpaceItemDecoration;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_dm.adapter.DoorbellEventAdapter;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.bean.EventGunVideoIndexInfo;
import com.belvirex.biz_vas.bean.EventVideoRsp;
import com.belvirex.biz_vas.callback.CloudVideoListView;
import com.belvirex.biz_vas.callback.DeleteCloudVideoStorageView;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.biz_vas.cloud_storage.CloudVideoURLModel;
import com.belvirex.biz_vas.cloud_storage.DeleteCloudVideoStoragePresenter;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.constant.CommonConstant;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ScreenUtils;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.EventScreenPopup;
import com.belvirex.lib_common_ui.dialog.FacePopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeleteCloudVideoStoragePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorlockCloudPlayBackBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.ListenerUtils;
import com.belvirex.qiaoanzhilian.ui.activity.helper.CustomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.lock.dialog.LockCloudyStorageBottomDialog;
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.M3U8Utils;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.FFmpegCallBackImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.L2CloudPlayerActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.MD5Util;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.VideoDownloadManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SimpleDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBannerDetailResponse;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.TextureRenderView;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valletor.ffmpeg.FFmpegUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Acts as the view callback target for the list presenter, the backup presenter, the delete
 * presenter, the cloud-video download presenter, the VAS open-detail check and the download
 * monitor, so most results arrive through the overridden methods below.
 */
public class LockDoorCloudPlayBackActivity extends LockBaseActivity implements CloudVideoListView,
        CheckVasOpenDetailCallBack, BackupCsVideoView, CloudVideoDownPresenterImpl.CloudVideoDownCallBack,
        DeleteCloudVideoStorageView, DownloadVideoMonitor.FinishedListener {
    private static final String TAG = "DoorbellCloudPlayBack";
    private ActivityDoorlockCloudPlayBackBinding binding;
    /**
     * Base message code for MyHandler: PROGRESS_BAR refreshes the seek bar, PROGRESS_BAR + 1 hides
     * the media controls, and PROGRESS_BAR + 2 dismisses the collection popup.
     */
    private static final int PROGRESS_BAR = 0x1212;
    private AudioManager audioManager;
    private TranslateAnimation translateAniShow;
    private TranslateAnimation translateAniHide;
    /**
     * Slide-in animation for the bottom delete bar, started when an item is long-pressed.
     */
    private TranslateAnimation translateDeleteAniShow;    //delete显示
    private TranslateAnimation translateDeleteAniHide;    //delete隐藏
    public CommonOptionDialog optionDialog;
    public PlayLoadingView mPlayerLoadingView;
    private AndroidMediaController mMediaController;

    /**
     * The list the adapter actually shows. It is either all of allEventList or the subset matching
     * screenType, and it holds the same object instances, so flag changes on one are seen through
     * the other.
     */
    private final ArrayList<CloudThumbnailListRsp.EventImageInfo> eventList = new ArrayList<>();
    /**
     * Every event loaded for mDate across all pages, unfiltered; filters are always rebuilt from
     * this list.
     */
    private final ArrayList<CloudThumbnailListRsp.EventImageInfo> allEventList = new ArrayList<>();
    /**
     * Snapshot of eventList taken in deleteCloudVideoStorageSuccess, so that removing items from
     * eventList does not disturb the loop index.
     */
    public ArrayList<CloudThumbnailListRsp.EventImageInfo> tempEventList = new ArrayList<>();
    /**
     * Currently selected day, starting as today and moved by the date picker and the previous/next
     * arrows; every list request sends it.
     */
    private String mDate;
    private boolean isSilent = false;
    /**
     * Music-stream volume saved before muting and restored when unmuting; ActionBean volume events
     * also overwrite it.
     */
    public int currentVolume;
    private boolean mCloudPlaying = false;
    /**
     * Set when the first player (cloud URL) fires its prepared callback; prepareShowVideo needs it
     * and video1Prepared both true.
     */
    private boolean videoPrepared = false;
    private boolean video1Prepared = false;
    /**
     * Completion flags for the two players; playComplete acts only when both are true, so the
     * replay button waits for the longer stream.
     */
    private boolean mIsComplete = false;
    private boolean mIsComplete1 = false;
    /**
     * Total play length in milliseconds, parsed from the index info's play_duration; it is also
     * the seek bar maximum.
     */
    private long videoDuration = 0;
    /**
     * True while a finger is on the seek bar, so the once-per-second progress tick does not drag
     * the thumb away from the user.
     */
    private boolean seekBarDraging = false;
    public String mCloudUrl;
    /**
     * Play URL of the second video stream, taken from the first entry of the response's video_info
     * list.
     */
    private String mGunVideoUrl;
    private Boolean videoStarted = false;
    private boolean isLocalMonitor = false;
    private List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeanList = new ArrayList<>();
    /**
     * Backup/download descriptor for the video currently loaded in the players, built in
     * getVideoUrl; it is null until a URL request succeeds and is reset to null when another item
     * is tapped.
     */
    private BackupCsData mBackupCsData;
    private List<Object> mItems = new ArrayList<>();
    /**
     * Days that have recordings, as dash-separated strings, fed to the date picker so it can mark
     * them.
     */
    private ArrayList<String> markerList;
    /**
     * Lets onGetLoadMoreDataSuccess auto-select and play an event only after the first page
     * arrives.
     */
    private boolean isFirstLoad = true;
    private LoadingDialog loadingDialog;
    private MyHandler myHandler;
    public Handler mHandler = new Handler();
    private int mSystemUiVisibilityPortrait;
    /**
     * Computed video view sizes in pixels, overwritten by setVideoPlayerHeight; 220 is only the
     * value held before the first layout pass.
     */
    private int videoPlayerHeight = 220;
    private int videoPlayerTwoHeight = 220;
    private int videoPlayerWidth = 220;
    private int videoPlayerTwoWidth = 220;
    private DatePickerBottomPopup datePickerPopup;
    /**
     * True for the normal split layout, false while the video area fills the screen; back press
     * leaves full screen before leaving the activity.
     */
    private boolean isHalfScreen = true;
    private ToastLikeDialog mDownloadDialog;
    private NewDeviceInfo deviceBean;
    private PopupWindow collectionSuccessPopup;
    /**
     * Event id used by setFaceData to narrow the list; an empty string means no face filter.
     */
    private String faceEventId = "";
    public int faceSelectPos = 0;
    private DeleteCloudVideoStoragePresenter deleteCVSPresenter;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    private CloudVideoURLModelImpl mCloudVideoMessageModel;
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;
    private DoorbellEventAdapter eventAdapter;
    private CloudViewModel cloudViewModel;
    private LockCloudyStorageBottomDialog mCloudyBottomDialog;
    private EventScreenPopup eventScreenPopup;
    private FacePopup facePopup;
    /**
     * Today's date in the same format as mDate, set once in onCreate; pull-to-refresh and the
     * scroll listener compare mDate against it.
     */
    private String today;
    private int deleteCount = 0;
    private final PopWinQueue queue = new PopWinQueue(this);
    /**
     * Event ids sent in the last delete request, kept so the success callback knows which rows to
     * drop.
     */
    public List<String> deleteIntegerList = new ArrayList<>();
    private ComponentName componentName;
    /**
     * Active event-type filter; -1 means no filter and any other value is compared against
     * getEvent_type().
     */
    private int screenType = -1;
    /**
     * Event passed in by the launching intent; when present it is played on first load instead of
     * the first list item.
     */
    private CloudThumbnailListRsp.EventImageInfo eventImageInfo;
    /**
     * Download task id of the current video, set by checkDownloading and read by
     * downloadEnableListener when the monitor answers.
     */
    private String id = "";

    /**
     * Callback handed to DownloadVideoMonitor; it reads the id field when invoked rather than
     * capturing it, so the most recent checkDownloading id is used.
     */
    private final Function1<Boolean, Unit> downloadEnableListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean enable) {
            setEventDownloadEnabled(enable, id);
            return null;
        }
    };
    public String mCheckEventId = "";

    /**
     * Asks the download monitor whether the current video is already downloading, building the
     * task id from the device UId and the source event id; nothing happens until a video has been
     * loaded.
     */
    private void checkDownloading() {
        if (mBackupCsData != null) {
            id = EventKt.getVideoId(deviceBean.getUId(), mBackupCsData.getSource_event_id_list());
            DownloadVideoMonitor.checkTaskIfDownloading(id, downloadEnableListener);
        }
    }

    //删除事件
    private void deleteEvent() {
        // Cleared first because deleteCloudVideoStorageSuccess removes every id left in this list.
        deleteIntegerList.clear();
        List<CloudVideoData.VideoContent> deleteList = new ArrayList<>();
        // Collects only rows whose delete checkbox is ticked, copying the four fields the delete
        // request needs into a VideoContent.
        for (CloudThumbnailListRsp.EventImageInfo info : eventList) {
            if (info.isDeleteCheck()) {
                CloudVideoData.VideoContent video = new CloudVideoData.VideoContent();
                video.setEvent_id(info.getEvent_id());
                video.setBucket_name(info.getBucket_name());
                video.setEnd_point(info.getEnd_point());
                video.setDate(info.getDate());
                deleteList.add(video);
                deleteIntegerList.add(info.getEvent_id());
            }
        }
        LogUtil.i(TAG, "deleteList = " + deleteList.size());
        // With nothing ticked, no request is sent and the user is only prompted to pick a video.
        if (deleteList.size() == 0) {
            ToastUtil.showShort(R.string.please_select_cloud_storage_video);
        } else {
            // The waiting dialog is dismissed by one of the three deleteCloudVideoStorage
            // callbacks.
            NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.deleting), true);
            deleteCVSPresenter.deleteCloudVideoStorage(deleteList, deviceBean.getUId());
        }

    }

    //单个事件删除事件
    private void deleteSingleEvent(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        // Same request shape as deleteEvent but for one row, skipping the checkbox scan; the id
        // still goes into deleteIntegerList so the success callback can drop the row.
        deleteIntegerList.clear();
        List<CloudVideoData.VideoContent> deleteList = new ArrayList<>();
        CloudVideoData.VideoContent video = new CloudVideoData.VideoContent();
        video.setEvent_id(eventImageInfo.getEvent_id());
        video.setBucket_name(eventImageInfo.getBucket_name());
        video.setEnd_point(eventImageInfo.getEnd_point());
        video.setDate(eventImageInfo.getDate());
        deleteList.add(video);
        deleteIntegerList.add(eventImageInfo.getEvent_id());
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.deleting), true);
        deleteCVSPresenter.deleteCloudVideoStorage(deleteList, deviceBean.getUId());
    }

    //下载事件
    private void download(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        // Download bails out early without network, then without enough free space reported by
        // PlayerUtil.getAvailableSize().
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }
        //检查手机存储空间
        long mAvailableStore = PlayerUtil.getAvailableSize();
        if (mAvailableStore < 300) {
            DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
            return;
        }
        // A download needs mBackupCsData, which exists only after getVideoUrl succeeded, so it
        // always targets the video currently loaded in the players.
        if (mBackupCsData != null) {
            // Marked as not downloadable right away; onSuccess or onFailure set it back once the
            // monitor reports the task's end.
            eventImageInfo.enableDownload = false;
            DownloadVideoMonitor.registerFinishListener(this);
            if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
                collectionSuccessPopup.dismiss();
            }
            // Any earlier progress dialog is closed before addDownloadTask returns a new one, so
            // only one stays on screen.
            hideDownloadToast();
            mDownloadDialog = DownloadVideoMonitor.addDownloadTask(this, deviceBean.getUId(), deviceBean.getDevicePasswd(),
                    mBackupCsData, mCloudUrl, false, mGunVideoUrl, null, false);
            mDownloadDialog.show();
        }
    }

    //下载按钮控制
    private void downloadBtnClick(CloudThumbnailListRsp.EventImageInfo info) {
        // enableDownload false means a task for this row is running; the click only shows a toast.
        if (!info.enableDownload) {
            ToastUtil.showShort(R.string.has_downloading);
            return;
        }
        // Without write permission the helper handles the request or explanation and the download
        // is not started.
        boolean hasPermission = hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion),
                0);
        if (!hasPermission) {
            return;
        }
        download(info);
    }

    //刷新完成动画
    private void finishRefreshLayout() {
        // Ends both spinners because the same callbacks serve refresh and load-more.
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * 根据eventid获取云录像url
     */
    private void getCloudVideoUrl(CloudThumbnailListRsp.EventImageInfo mEventImageInfo) {
        // The loading dialog is closed by onGetURLSuccess or by onGetDataFailedShow.
        loadingDialog.show();
        mCloudVideoMessageModel.getTimeAlumVideoURLByEventId(mEventImageInfo, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
                onGetDataFailedShow(null);
            }

            @Override
            public void onGetURLFailedResult(String content) {
                onGetDataFailedShow(content);
            }

            @Override
            public void onGetURLSuccess(EventVideoRsp mEventVideoRsp) {
                loadingDialog.dismiss();
                String videoUrl = mEventVideoRsp.getIndex_info().getPlay_url();

                // The file name is the event id, date and time strung together with no separator.
                String fileName = mEventImageInfo.getEvent_id() + mEventImageInfo.getDate() + mEventImageInfo.getTime();

                // Opens L2CloudPlayerActivity rather than playing inline; the backup flag comes
                // from the URL response.
                toPlayViewActivity(videoUrl, fileName, mEventImageInfo, mEventVideoRsp.getBackup_flag());
            }
        });
    }

    /**
     * 下载进度
     */
    private void getDownloadPopup() {
        // Builds and shows a bottom popup reporting a download in progress; each call inflates a
        // new popup.
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        ImageView imageView = contentView.findViewById(R.id.appCompatImageView5);
        imageView.setImageResource(R.drawable.icon_downloading);

        TextView appCompatTextViewGoAppear = contentView.findViewById(R.id.appCompatTextView);
        appCompatTextViewGoAppear.setText(R.string.video_downloading);

        contentView.findViewById(R.id.tv_click_view).
                setOnClickListener(view -> {
                    Intent intent = new Intent(this, LocalVideoActivity.class);
                    // The extra is added only while the label still reads as downloading, so
                    // LocalVideoActivity can open on its in-progress page.
                    if (TextUtils.equals(getString(R.string.video_downloading), appCompatTextViewGoAppear.getText().toString())) {
                        intent.putExtra("page_key", "to_loading_page");
                    }
                    startActivity(intent);
                });
        contentView.findViewById(R.id.img_close).setOnClickListener(view -> popupWindow.dismiss());
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Builds the collection-success popup once, in onCreate; backupSucess dereferences
     * collectionSuccessPopup, so this must run before any backup result arrives.
     */
    private void getPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        collectionSuccessPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.tv_click_view).
                setOnClickListener(view -> {
                    Intent intent = new Intent(this, BackupCloudVideoListActivity.class);
                    intent.putExtra("DEVICE_INFO", deviceBean);
                    startActivity(intent);
                });
        contentView.findViewById(R.id.img_close).setOnClickListener(view -> collectionSuccessPopup.dismiss());
    }

    /**
     * Fetches play URLs for an event and plays them inline. On success it stores both URLs, builds
     * mBackupCsData for later collect or download actions, resets the seek bar and starts
     * playCloudVideo with isClick false.
     */
    private void getVideoUrl(CloudThumbnailListRsp.EventImageInfo content) {
        mCloudVideoMessageModel.getVideoURLByEventId(content, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
                onGetDataFailedShow(null);
            }

            @Override
            public void onGetURLFailedResult(String content) {
                onGetDataFailedShow(content);
            }

            @Override
            public void onGetURLSuccess(EventVideoRsp mEventVideoRsp) {
                loadingDialog.dismiss();
                //云录像
                if (mEventVideoRsp.getIndex_info() != null) {
                    // A missing index_info leaves mCloudUrl at its previous value instead of
                    // clearing it.
                    mCloudUrl = mEventVideoRsp.getIndex_info().getPlay_url();
                }
                //第二路视频
                List<EventGunVideoIndexInfo> videoUrls = mEventVideoRsp.getVideo_info();
                mGunVideoUrl = null;
                if (videoUrls != null && !videoUrls.isEmpty()) {
                    mGunVideoUrl = videoUrls.get(0).getPlay_url();
                }
                // Built fresh for each loaded event, copying bucket, endpoint, date and event id;
                // both the source and target event-id fields get the same id.
                mBackupCsData = new BackupCsData();
                mBackupCsData.setSource_bucket_name(content.getBucket_name());
                mBackupCsData.setSource_date(content.getDate());
                mBackupCsData.setSource_endpoint(content.getEnd_point());
                mBackupCsData.setSource_event_id_list(content.getEvent_id());
                mBackupCsData.setImage_url(content.getImage_url());
                mBackupCsData.setBackup_flag(mEventVideoRsp.getBackup_flag());
                mBackupCsData.setEnd_point(content.getEnd_point());
                mBackupCsData.setEvent_id(content.getEvent_id());
                mBackupCsData.setDate(content.getDate());


                // Progress is reset before the new duration is set so the thumb does not sit
                // beyond a shorter video's end.
                binding.sbTime.setProgress(0);
                binding.tvVideoPosition.setText("00:00");

                if (mEventVideoRsp.getIndex_info() != null && mEventVideoRsp.getIndex_info().getPlay_duration() != null &&
                        !TextUtils.isEmpty(mEventVideoRsp.getIndex_info().getPlay_duration())) {
                    // play_duration is a seconds string; for example "12.5" becomes 12500 ms,
                    // which is shown as text and used as the seek bar maximum.
                    videoDuration = (long) (Double.parseDouble(mEventVideoRsp.getIndex_info().getPlay_duration()) * 1000);
                    binding.tvDuration.setText(DateUtil.getSecondByMill(videoDuration));
                    binding.sbTime.setMax((int) videoDuration);
                }

                LogUtil.d("xsh", " mCloudUrl==> " + mCloudUrl);
                LogUtil.d("xsh", " mVideoUrl==> " + mGunVideoUrl);
                // isClick false also attaches the HUD views and restores the saved volume.
                playCloudVideo(mCloudUrl, mGunVideoUrl, false);

            }
        });
    }

    private void hideDownloadToast() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    /**
     * Starts the first page request (page size "50") and creates the handler and the backup and
     * delete presenters; myHandler is null until this runs, so nothing that posts to it may run
     * earlier.
     */
    private void initData() {
        loadingDialog.show();
        mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
        myHandler = new MyHandler(this);
        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);
        deleteCVSPresenter = new DeleteCloudVideoStoragePresenterImpl(this);
    }

    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    private void initEvent() {
        // Load-more requests another page only while the presenter still holds a marker; an empty
        // marker means the last page has been reached.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (!TextUtils.isEmpty(mCloudVideoListPresenter.getMarker())) {
                    mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
                    // The 4000 ms cap ends the spinner even if no callback arrives; the callbacks
                    // end it sooner through finishRefreshLayout.
                    refreshLayout.finishLoadMore(4000);
                } else {
                    ToastUtil.showShort(getResources().getString(R.string.not_more_data));
                    refreshLayout.finishLoadMore();
                }

            }
        });

        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A fresh fetch happens only for today, whose list can still grow; for past days
                // the spinner just closes after 2000 ms.
                if (mDate.equals(today)) {
                    mCloudVideoListPresenter.clearItemsData();
                    mCloudVideoListPresenter.onGetFreshCloudVideoList(mDate, "50", deviceBean.getUId());
                    refreshLayout.finishRefresh(4000);
                } else {
                    refreshLayout.finishRefresh(2000);
                }
            }
        });


        // Returns false so the SeekBar still handles the touch; this listener only records whether
        // a drag is under way.
        binding.sbTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    seekBarDraging = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    seekBarDraging = false;
                }
                return false;
            }
        });

        binding.sbTime.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.v(TAG, "onStopTrackingTouch:" + seekBar.getProgress());
                // Both players are seeked to the same millisecond position to keep the two streams
                // aligned.
                binding.cloudIjkVideoView.seekTo(seekBar.getProgress());
                binding.cloudIjkVideoView1.seekTo(seekBar.getProgress());
            }
        });

        //事件类型
        binding.layoutScreen.setOnClickListener(v -> {
            screenEventData();
        });

        Drawable drawableFace = getResources().getDrawable(R.drawable.ic_face);
        drawableFace.setBounds(0, 0, (int) MainUtil.dip2px(this, 24),
                (int) MainUtil.dip2px(this, 24));
        // Tomorrow stays unreachable: the next-day arrow is disabled while mDate is today.
        binding.nextDayIv.setEnabled(!DateUtil.isToday(mDate));

        binding.datePickerLayout.setOnClickListener(v -> {

            // The picker is created lazily on first tap; later taps toggle it and refresh its
            // marker list.
            if (datePickerPopup == null) {
                datePickerPopup = new DatePickerBottomPopup(this, mDate);
                datePickerPopup.setOnItemClickListener((view, position, date) -> {
                    // Reports the switch with the old and new dates before mDate is overwritten.
                    Map<String, Object> map = new HashMap<>();
                    map.put("original_date", mDate);
                    map.put(" target_date", date.getDate());
                    MainEventClsLogger.reportEvent("2", "calendar_switching",
                            "cloud_replay", new Gson().toJson(map));
                    datePickerPopup.dismiss();
                    mDate = date.getDate();

                    if (DateUtil.isToday(mDate)) {
                        binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
                        binding.preDayIv.setEnabled(true);
                        binding.nextDayIv.setEnabled(false);
                    } else {
                        // Past days show mDate without its first five characters.
                        binding.datePickerTv.setText(mDate.substring(5));
                        binding.preDayIv.setEnabled(true);
                        binding.nextDayIv.setEnabled(true);
                    }

                    // Switching day resets filters, empties the presenter's paging state and both
                    // lists, then asks for the first page of the new day.
                    loadingDialog.show();
                    refreshUpdateUI();
                    mCloudVideoListPresenter.clearItemsData();
                    eventList.clear();
                    allEventList.clear();
                    mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
                });
                datePickerPopup.getBinding().datePicker.setMarkerList(markerList);
                datePickerPopup.show();
            } else {
                if (datePickerPopup.isShowing()) {
                    datePickerPopup.dismiss();
                } else {
                    datePickerPopup.getBinding().datePicker.setMarkerList(markerList);
                    datePickerPopup.show();
                }
            }
        });

        // Arrow navigation moves mDate by one day and reuses setDayData for the reload.
        binding.preDayIv.setOnClickListener(v -> {
            mDate = DateUtil.getProDay(mDate);
            setDayData();
        });

        binding.nextDayIv.setOnClickListener(v -> {
            mDate = DateUtil.getNextDay(mDate);
            setDayData();
        });

        //全选
        binding.selectAllLayout.setOnClickListener(v -> {
            // Toggles select-all and mirrors the state onto the adapter and the label.
            binding.checkAllIv.setSelected(!binding.checkAllIv.isSelected());
            eventAdapter.setCheckAll(binding.checkAllIv.isSelected());
            binding.checkAllTv.setSelected(binding.checkAllIv.isSelected());
        });

        //取消
        binding.selectCancalTv.setOnClickListener(v -> {
            // Leaves delete mode: the adapter clears its selection state and the bar slides away.
            eventAdapter.cancelLongClick();
            binding.deleteLayout.setVisibility(View.GONE);
            binding.deleteLayout.startAnimation(translateDeleteAniHide);
        });

        //删除
        binding.selectDeleteTv.setOnClickListener(v -> {
            // Counts ticked rows only to build the confirmation text; deleteEvent rescans the list
            // itself.
            deleteCount = 0;
            for (CloudThumbnailListRsp.EventImageInfo info : eventList) {
                if (info.isDeleteCheck()) {
                    deleteCount++;
                }
            }
            DialogHelper.deleteBottomDialog(this, getResources().getString(R.string.delete_sure_hint1)
                    + deleteCount + getResources().getString(R.string.delete_sure_hint2), () -> {
                deleteEvent();
            });
        });

        //全屏
        binding.ivFullScreen.setOnClickListener(v -> {
            // Flips between half and full screen, recomputes the video sizes, and marks the button
            // selected while in full screen.
            isHalfScreen = !isHalfScreen;
            setVideoPlayerHeight();
            binding.ivFullScreen.setSelected(!isHalfScreen);
        });

        //静音
        binding.ivVoice.setOnClickListener(v -> {
            isSilent = !isSilent;
            setSilent(isSilent);
        });

        //回放
        binding.ivReplay.setOnClickListener(v -> {
            // Restarts both players from their current state and resets the progress display;
            // nothing happens if no video URL has been loaded.
            if (!TextUtils.isEmpty(mCloudUrl)) {
                binding.ivReplay.setVisibility(View.GONE);
                binding.cloudIjkVideoView.start();
                binding.cloudIjkVideoView1.start();
                resetPlayState();
            }
        });

        // Taps on the video area toggle the controls once the first player is prepared; returning
        // false lets the views keep processing the touch.
        binding.rlCloudLiveShow.setOnTouchListener((v, event) -> {
            if (!videoPrepared)
                return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.linController.getVisibility() == View.VISIBLE) {
                    hideMediaController();
                } else {
                    showMediaController();
                }
            }
            return false;
        });

        binding.cloudIjkVideoView.setOnTouchListener((v, event) -> {
            if (!videoPrepared)
                return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.linController.getVisibility() == View.VISIBLE) {
                    hideMediaController();
                } else {
                    showMediaController();
                }
            }
            return false;
        });
        binding.cloudIjkVideoView1.setOnTouchListener((v, event) -> {
            if (!videoPrepared)
                return false;
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (binding.linController.getVisibility() == View.VISIBLE) {
                    hideMediaController();
                } else {
                    showMediaController();
                }
            }
            return false;
        });
        // Selected means paused: a selected button resumes both players, an unselected one pauses
        // them, and the state is then flipped.
        binding.ivVideoPlay.setOnClickListener(v -> {
            if (v.isSelected()) {
                binding.cloudIjkVideoView.start();
                binding.cloudIjkVideoView1.start();
            } else {
                binding.cloudIjkVideoView.pause();
                binding.cloudIjkVideoView1.pause();
            }
            v.setSelected(!v.isSelected());
        });

        ListenerUtils.startListening(this);
    }

    /**
     * Reads the device, an optional event to auto-play and an optional day; the binding and today
     * must already be set because the date label is written here.
     */
    private void initIntent() {
        if (getIntent() == null) {
            finish();
        }
        deviceBean = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        eventImageInfo = (CloudThumbnailListRsp.EventImageInfo)getIntent().getSerializableExtra("EVENT_IMAGE_INFO");
        String date = getIntent().getStringExtra("date");
        Log.i(TAG,"date = " + date);
        if (!TextUtils.isEmpty(date)) {
            mDate = date;
            if (date.equals(today)) {
                binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            } else {
                // A supplied day other than today is shown without its first five characters.
                binding.datePickerTv.setText(mDate.substring(5));
            }
        }

    }

    //初始化事件列表
    private void initRecyclerView() {
        // The adapter is given eventList itself, so changes to that list followed by a notify call
        // show up directly.
        eventAdapter = new DoorbellEventAdapter(eventList, deviceBean.selfDevice(), true,deviceBean);
        // Long press enters delete mode with the pressed row pre-ticked and the select-all state
        // reset.
        eventAdapter.setOnItemLongClickListener((view1, position, eventImageInfo) -> {
            binding.deleteLayout.setVisibility(View.VISIBLE);
            binding.deleteLayout.startAnimation(translateDeleteAniShow);
            binding.checkAllIv.setSelected(false);
            binding.checkAllTv.setSelected(false);
            eventAdapter.setCheckPos(eventImageInfo, position, true);
            binding.selectDeleteTv.setSelected(true);
            binding.selectDeleteTv.setEnabled(true);
        });

        eventAdapter.setOnItemClickListener((view1, index, eventImageInfo) -> {

            // Quick repeated taps are dropped by the shared click guard.
            if (!CommonUiHelper.interruptOverClick()) return;

            // The collection icon toggles backup on mBackupCsData, the video last loaded, using
            // the tapped row's backup_flag: 1 removes the backup and any other value creates one;
            // the row icon is updated right away, before the server answers.
            if (view1.getId() == R.id.iv_collection) {
                if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
                    mDownloadDialog.dismiss();
                }
                if (deviceBean != null && mBackupCsData != null) {
                    if (eventList.get(index).getBackup_flag() == 1) {
                        backupCsVideoPresenter.deleteBackupCloudVideoStorage(mBackupCsData, deviceBean.getUId());
                        eventAdapter.setCollectionStatus(eventImageInfo, index, 0);
                    } else {
                        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                        backupCsVideoPresenter.backupCsVideo(deviceBean.getUId(), mBackupCsData);
                        eventAdapter.setCollectionStatus(eventImageInfo, index, 1);
                    }
                }
            } else if (view1.getId() == R.id.iv_download) {
                downloadBtnClick(eventImageInfo);
            } else if (view1.getId() == R.id.iv_check) {
                eventAdapter.setCheckPos(eventImageInfo, index, false);
                for (CloudThumbnailListRsp.EventImageInfo info : eventList) {
                    if (info.isDeleteCheck()) {
                        break;
                    }
                }
            } else if (view1.getId() == R.id.iv_delete) {
                // The delete icon ticks the row and asks for confirmation with a count of 1 before
                // deleteSingleEvent.
                eventAdapter.setCheckPos(eventImageInfo, index, true);
                DialogHelper.deleteBottomDialog(this, getResources().getString(R.string.delete_sure_hint1)
                        + "1" + getResources().getString(R.string.delete_sure_hint2), () -> {
                    deleteSingleEvent(eventImageInfo);
                });
            } else {
                // Tapping the row body moves the single "check" highlight to it, notifying only
                // the rows that changed.
                for (int i = 0; i < eventList.size(); i++) {
                    CloudThumbnailListRsp.EventImageInfo info = eventList.get(i);
                    if (info.isCheck()) {
                        info.setCheck(false);
                        eventAdapter.notifyItemChanged(i);
                    }
                }
                eventImageInfo.setCheck(true);
                eventAdapter.notifyItemChanged(index);
                // Cleared so prepare and download state from the previous video is not reused
                // while the new URLs load.
                videoPrepared = false;
                video1Prepared = false;
                mBackupCsData = null;
                getVideoUrl(eventImageInfo);
            }
        });
        binding.rcyEvent.setAdapter(eventAdapter);
        binding.rcyEvent.setLayoutManager(new LinearLayoutManager(this));

        // Bottom spacing for each item, 48dp.
        int height = getResources().getDimensionPixelSize(R.dimen.dp_48);
        BottomSpaceItemDecoration spaceItemDecoration = new BottomSpaceItemDecoration(height);
        binding.rcyEvent.addItemDecoration(spaceItemDecoration);

        binding.rcyEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (!today.equals(mDate)) {
                    return;
                }
            }
        });

    }

    /**
     * Saves the portrait system UI flags, marks sound as on, keeps the seek bar disabled until
     * playback starts, and adds a hidden loading view to the video area.
     */
    private void initView() {
        mSystemUiVisibilityPortrait = getWindow().getDecorView().getSystemUiVisibility();

        binding.ivVoice.setSelected(true);
        binding.sbTime.setEnabled(false);
        if (deviceBean != null) {
            binding.tvTitle.setText(deviceBean.getBelvirexInfo().getNick_name());
            binding.tvTitle1.setText(deviceBean.getBelvirexInfo().getNick_name());
        }
        mPlayerLoadingView = new PlayLoadingView(this,new MYCamera());
        binding.linLive.addView(mPlayerLoadingView);
        mPlayerLoadingView.setVisibility(View.GONE);
        mPlayerLoadingView.setOnClickListener(view -> {
        });

        initVideoHeight();

        setVideoPlayerHeight();


    }

    private void initVideoHeight() {
    }

    /**
     * Runs on the first resume. It wires two ViewModel streams: banner details become a queued
     * dialog, and calendar data becomes the date picker's markers.
     */
    @Override
    public void firstResume() {
        super.firstResume();
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        cloudViewModel.getBannerDetailLiveData().observe(this, dataBeans -> {
            // A missing or empty banner list shows nothing; only the first banner is used.
            if (dataBeans == null || dataBeans.isEmpty()) {
                return;
            }
            GetBannerDetailResponse.DataBean dataBean = dataBeans.get(0);
            // The dialog is queued so it is shown in turn with other popups; chain.showNext hands
            // over to the next queued item, both on dismiss and when the dialog could not be
            // created.
            queue.addBuilder(new SimpleDialogBuilder((dialogObject, chain) -> {
                CustomDialog dialogCloudActivity = DialogHelper.showCustomDialog(LockDoorCloudPlayBackActivity.this, R.layout.dialog_cloud_activity, false);
                if (dialogCloudActivity != null) {
                    View ic_close = dialogCloudActivity.findViewById(R.id.ic_Close);
                    ic_close.setOnClickListener(v -> {
                        dialogCloudActivity.dismiss();
                        MainEventClsLogger.reportEvent("2", "cloud_replay_popup_close", "cloud_replay");
                    });
                    dialogCloudActivity.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            cloudViewModel.closeBanner(6, deviceBean.getDeviceid());
                            chain.showNext();
                        }
                    });

                    ImageView errorImage = dialogCloudActivity.findViewById(R.id.iv_banner);
                    // The banner image is requested with Referer and User-Agent headers and falls
                    // back to an error drawable.
                    GlideUrl glideUrl = new GlideUrl(dataBean.getImageLink(), new LazyHeaders.Builder().addHeader("Referer", CommonConstant.DUI_TANG_URL)
                            .addHeader("User-Agent", "Mozilla/5.0")
                            .build());
                    RequestManager manager = Glide.with(LockDoorCloudPlayBackActivity.this);
                    RequestBuilder<Drawable> error = manager.load(glideUrl).error(R.drawable.banner_error_icon);
                    error.into(errorImage);
                    errorImage.setOnClickListener(v -> {
                        BannerHelp.cloudBannerClick(LockDoorCloudPlayBackActivity.this, deviceBean, dataBean);
                        dialogCloudActivity.dismiss();
                        MainEventClsLogger.reportEvent("2", "cloud_replay_popup_click", "cloud_replay");
                    });

                } else {
                    chain.showNext();
                }
            }) {
                @Override
                public String getName() {
                    return "MarketingOperation";
                }
            });

            queue.startPopup();
        });
        cloudViewModel.getBannerDetails(6, null, deviceBean.getUId());
        // Rebuilds the marker list from scratch each time; only days flagged as existing are kept.
        cloudViewModel.getCalendarListLiveData().observe(this, dates -> {
            if (markerList == null) markerList = new ArrayList<>();
            markerList.clear();

            Collection<String> timeStamps = new ArrayList<>();
            for (CalendarListResponse.Date date : dates) {
                // Turns an eight-character yyyyMMdd value into yyyy-MM-dd by slicing at 4, 6 and
                // 8; a shorter non-empty value would throw here.
                if (!TextUtils.isEmpty(date.getDate()) && date.isExists())
                    timeStamps.add(date.getDate().substring(0, 4) + "-" + date.getDate().substring(4, 6) + "-" + date.getDate().substring(6, 8));
            }
            markerList.addAll(timeStamps);
        });

        cloudViewModel.getCalendarData(deviceBean.getUId());
    }

    @Override
    public void cancelCollectionError(String errCode) {

    }

    @Override
    public void cancelCollectionFail() {

    }

    @Override
    public void downCloudVideoFail() {

    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public void generateTimeAlbumFail() {

    }

    @Override
    public void generateTimeAlbumResult(String videoId, CloudThumbnailListRsp.EventImageInfo eventImageInfo) {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void on30DaysComboGuide(boolean error) {

    }

    @Override
    public void onGetQueryInspiritPackageFail() {

    }

    @Override
    public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse response) {

    }

    @Override
    public void onIncentiveEventFail() {

    }

    @Override
    public void onIncentiveEventSuccess(IncentiveEventResponse response) {

    }

    public void updatePopStatus(boolean currPopupUI) {

    }

    /**
     * Takes a device returned from another screen, stores it in the shared helper and refreshes
     * both titles; null is ignored.
     */
    private void onActivityResultUpdateDeviceInfo(NewDeviceInfo mNewDeviceInfo) {
        if (mNewDeviceInfo == null)
            return;

        deviceBean = mNewDeviceInfo;
        MainPageHelper.updateNewDeviceInfo(deviceBean);
        binding.tvTitle.setText(deviceBean.getNickName());
        binding.tvTitle1.setText(deviceBean.getNickName());
    }

    /**
     * @param errCode 错误码
     */
    private void onGetDataFailedShow(String errCode) {
        // An empty code means the request itself failed. Known codes get their own handling,
        // unknown codes are only logged, and the loading dialog is closed in every case.
        if (TextUtils.isEmpty(errCode)) {
            //网络异常
            ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
        } else {
            // This code opens the VAS detail flow with this activity as the callback.
            if ("E_008_031".equalsIgnoreCase(errCode)) {
                //云未开通
                VasProvisionModelImpl.getInstance().vasOpenDetail(this, deviceBean, false, this, false);
            } else if ("E_012_001".equalsIgnoreCase(errCode)) {
                ToastUtil.showShort(R.string.E_012_001);
            } else if ("E_008_041".equalsIgnoreCase(errCode)) {
                ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
            }
            LogUtil.i(" onGetDataFailedShow = " + errCode);
        }
        loadingDialog.dismiss();
    }

    //播放完成
    private void playComplete() {
        // Runs from either player's completion listener; it does nothing until both have
        // completed, then shows replay, stops the progress tick and pins the display to the full
        // duration.
        if (mIsComplete && mIsComplete1) {
            binding.ivReplay.setVisibility(View.VISIBLE);
            NormalDialog.getInstance().dismissWaitingDialog();
            myHandler.removeMessages(PROGRESS_BAR);
            binding.tvVideoPosition.setText(DateUtil.getSecondByMill(videoDuration));
            if (!seekBarDraging) {
                binding.sbTime.setProgress((int) videoDuration);
            }
            binding.sbTime.setEnabled(false);
            videoStarted = false;
            binding.ivVideoPlay.setVisibility(View.GONE);
        }

    }

    //准备显示视频
    private void prepareShowVideo() {
        // Playback waits until both players are prepared and both URLs are non-empty, so a missing
        // second stream keeps the thumbnails in place.
        if (videoPrepared && video1Prepared && !TextUtils.isEmpty(mCloudUrl) && !TextUtils.isEmpty(mGunVideoUrl)) {
            binding.cloudIjkVideoView.start();
            binding.cloudIjkVideoView1.start();
            binding.ijkVideoViewThumb.setVisibility(View.GONE);
            binding.ijkVideoViewThumb1.setVisibility(View.GONE);
            // Views, controls and the progress tick are revealed 800 ms after start; the players
            // begin decoding first while the thumbnails are already hidden.
            new Handler().postDelayed(() -> {
                binding.cloudIjkVideoView.setVisibility(View.VISIBLE);
                binding.cloudIjkVideoView1.setVisibility(View.VISIBLE);
                binding.ivReplay.setVisibility(View.GONE);
                binding.ivPlaceholder.setVisibility(View.GONE);
                NormalDialog.getInstance().dismissWaitingDialog();
                myHandler.sendEmptyMessage(PROGRESS_BAR);
                showMediaController();
                binding.ivFullScreen.setEnabled(true);
                mPlayerLoadingView.setVisibility(View.GONE);
            }, 800);
            // Posted so it runs after the current layout pass; the first player gets a new
            // TextureRenderView rotated by 90 degrees.
            binding.cloudIjkVideoView.post(() -> {
                TextureRenderView renderView = new TextureRenderView(LockDoorCloudPlayBackActivity.this);
                binding.cloudIjkVideoView.setRenderView(renderView);
                binding.cloudIjkVideoView.setDegree(90);
            });
        }
    }

    /**
     * 根据选中的时间更新UI
     */
    private void refreshUpdateUI() {
        // Resets face and type filters and restores the default filter icon; the list contents are
        // not touched here.
        faceSelectPos = 0;
        screenType = -1;
        faceEventId = "";

        //事件类型 恢复默认图标
        binding.ivScreen.setImageResource(R.drawable.ic_screen2);
        binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        if (eventScreenPopup != null) {
            eventScreenPopup.setPosition(-1);
        }


    }

    /**
     * 重置播放状态
     */
    private void resetPlayState() {
        // Called after a (re)start: marks playback as started, shows the play button as unselected
        // (playing), zeroes progress and restarts the tick.
        videoStarted = true;
        mIsComplete = false;
        mIsComplete1 = false;
        binding.ivVideoPlay.setSelected(false);
        binding.sbTime.setProgress(0);
        binding.tvVideoPosition.setText("00:00");
        myHandler.sendEmptyMessage(PROGRESS_BAR);
        binding.ivReplay.setVisibility(View.GONE);
    }


    //事件类型筛选
    private void screenEventData() {
        // Only one filter dialog at a time; selectEvent is its callback and it opens on the
        // current screenType.
        if (mCloudyBottomDialog != null && mCloudyBottomDialog.isShowing()) {
            return;
        }
        mCloudyBottomDialog = new LockCloudyStorageBottomDialog(this, R.style.ShareBottomSheetDialog,
                this::selectEvent, screenType);
        mCloudyBottomDialog.show();
    }

    /**
     * Rebuilds eventList from allEventList: -1 restores everything with the default icon, any
     * other type keeps only matching events.
     */
    private void selectEvent(int eventType) {
        screenType = eventType;
        eventList.clear();
        if (eventType == -1) {
            eventList.addAll(allEventList);
            binding.ivScreen.setImageResource(R.drawable.ic_screen2);
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        } else {
            setFilterData(eventType);
        }

        eventAdapter.notifyDataSetChanged();
        binding.setHasData(!eventList.isEmpty());
        faceEventId = "";
        faceSelectPos = 0;

        // The filter button is selected only when no type filter is active and the dialog is still
        // showing.
        binding.layoutScreen.setSelected(screenType == -1 && mCloudyBottomDialog.isShowing());
    }


    //时间控件更改事件
    private void setDayData() {
        // Keeps an existing picker in sync with the day chosen by the arrows.
        if (datePickerPopup != null) {
            if (datePickerPopup.isShowing()) {
                datePickerPopup.dismiss();
            }
            datePickerPopup.setSelectDay(mDate);
        }
        if (DateUtil.isToday(mDate)) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }

        loadingDialog.show();
        mCloudVideoListPresenter.clearItemsData();
        refreshUpdateUI();
        eventList.clear();
        allEventList.clear();
        // The adapter is told the list is empty before the new request goes out, so old rows
        // vanish at once.
        eventAdapter.notifyDataSetChanged();
        mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
    }

    /**
     * 设置事件是否可下载
     * 当 id 等于正在下载的任务时，才更新状态
     *
     * @param enable true 可下载 false 正在下载中
     * @param id     视频 id
     */
    private void setEventDownloadEnabled(boolean enable, String id) {
        // Scans allEventList and rebuilds each row's task id from the device UId and event id; for
        // example, a row whose id matches the finished task gets enableDownload set to the passed
        // value.
        for (CloudThumbnailListRsp.EventImageInfo info : allEventList) {
            if (TextUtils.equals(EventKt.getVideoId(deviceBean.getUId(), info.getEvent_id()), id)) {
                info.enableDownload = enable;
            }
        }
    }




    /**
     * Appends to eventList, so the caller must clear it first; an empty faceEventId copies all
     * events, otherwise only events with that exact id.
     */
    private void setFaceData() {
        if (TextUtils.isEmpty(faceEventId)) {
            eventList.addAll(allEventList);
        } else {
            for (CloudThumbnailListRsp.EventImageInfo info : allEventList) {
                if (info.getEvent_id().equals(faceEventId)) {
                    eventList.add(info);
                }
            }
        }
    }

    /**
     * Sets the filter icon, then appends every event of the given type; callers clear eventList
     * first.
     */
    private void setFilterData(int eventType) {

        setFilterEvent(eventType);
        for (int i = 0; i < allEventList.size(); i++) {
            if (allEventList.get(i).getEvent_type() == eventType) {
                eventList.add(allEventList.get(i));
            }
        }
    }

    private void setFilterEvent(int eventType) {
        // Each supported event-type code gets its own icon and border drawable; unknown codes
        // leave the button as it was.
        switch (eventType) {
            case -1:
                binding.ivScreen.setImageResource(R.drawable.ic_screen2);
                binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
                break;

            case 201:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;

            case 202:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_call);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_3fdfac);
                break;

            case 1018:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_children_going_out);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_f749c2);
                break;

            case 1017:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_package_at_the_door);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_be7d03);
                break;

            case 1016:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_anti_theft_alarm);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_0024d5);
                break;

            case 1015:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_hostage_alarm);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_db0a2a);
                break;

            case 1014:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_door_lock);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ed4340);
                break;

            default:
                break;
        }
    }

    /**
     * Muting saves the current music volume before setting it to 0; unmuting restores the saved
     * value. The icon is selected while sound is on.
     */
    private void setSilent(boolean isSilent) {
        if (audioManager == null)
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            if (isSilent) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                binding.ivVoice.setSelected(false);
            } else {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                binding.ivVoice.setSelected(true);
            }

        }

    }

    /**
     * Recomputes the video area from screen height. Half screen uses half the height, full screen
     * the whole height plus 4dp. Width is height × 144 / 337, the first view is width × 16 / 9
     * tall and the second width × 9 / 16 tall. For a 2000 px screen in half mode: height 1000,
     * width 427, first view 759, second view 240, all by integer division.
     */
    private void setVideoPlayerHeight() {
        int screenHeight = ScreenUtils.getScreenHeight(this);
        binding.setFullScreen(!isHalfScreen);
        int videoHeight;
        FrameLayout.LayoutParams lParamUp = (FrameLayout.LayoutParams) binding.lockUpTv.getLayoutParams();
        FrameLayout.LayoutParams lParamDown = (FrameLayout.LayoutParams) binding.lockDownTv.getLayoutParams();
        if (isHalfScreen) {
            // Half screen uses a white status bar with dark text and 12dp top margins on the two
            // labels; full screen uses a transparent bar and 20dp margins.
            StatusBarUtil.setStatusBarColor(getWindow(), getResources().getColor(R.color.color_FFFFFF));
            StatusBarUtil.setStatusBarTextColorBlack(this);

            videoHeight = screenHeight / 2;
            lParamUp.setMargins(0, QMUIDisplayHelper.dp2px(this, 12), 0, 0);
            lParamDown.setMargins(0, QMUIDisplayHelper.dp2px(this, 12), 0, 0);
        } else {
            StatusBarUtil.setTransparent(this);
            LogUtil.d("xsh", " height-->  " + QMUIDisplayHelper.getStatusBarHeightNew(this));
            videoHeight = screenHeight + QMUIDisplayHelper.dpToPx(4);
            lParamUp.setMargins(0, QMUIDisplayHelper.dp2px(this, 20), 0, 0);
            lParamDown.setMargins(0, QMUIDisplayHelper.dp2px(this, 20), 0, 0);
        }
        binding.lockUpTv.setLayoutParams(lParamUp);
        binding.lockDownTv.setLayoutParams(lParamDown);
        LinearLayout.LayoutParams lineParam = (LinearLayout.LayoutParams) binding.linLive.getLayoutParams();
        lineParam.height = videoHeight;

        int videoTwoHeight = 0;

        int videoWidth = (videoHeight * 144) / 337;

        int height = (videoWidth * 16) / 9;

        videoTwoHeight = (videoWidth * 9) / 16;

        videoPlayerHeight = height;
        videoPlayerWidth = videoWidth;

        videoPlayerTwoHeight = videoTwoHeight;
        videoPlayerTwoWidth = videoWidth;

        setVideoSize(videoWidth, height, videoTwoHeight);
    }

    /**
     * Both containers share the same width; only their heights differ.
     */
    private void setVideoSize(int width, int height, int heightTwo) {
        RelativeLayout.LayoutParams paramOne = (RelativeLayout.LayoutParams) binding.cloudIjkVideoViewLayout.getLayoutParams();
        RelativeLayout.LayoutParams paramTwo = (RelativeLayout.LayoutParams) binding.cloudIjkVideoView1Layout.getLayoutParams();
        paramOne.width = width;
        paramOne.height = height;
        paramTwo.width = width;
        paramTwo.height = heightTwo;
        binding.cloudIjkVideoViewLayout.setLayoutParams(paramOne);
        binding.cloudIjkVideoView1Layout.setLayoutParams(paramTwo);
    }

    /**
     * Shows at most one prompt at a time; OK closes it and opens the VAS detail flow.
     */
    private void showOpenCloudDialog() {
        if (optionDialog != null && optionDialog.isShowing())
            return;

        optionDialog = new CommonOptionDialog(this);
        optionDialog.setContent(getResources().getString(R.string.E_008_031_MSG));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                VasProvisionModelImpl.getInstance().vasOpenDetail(LockDoorCloudPlayBackActivity.this, deviceBean, false, LockDoorCloudPlayBackActivity.this, false);
            }
        });

        optionDialog.showDialog();
    }

    /**
     * Converts a downloaded TS file into MP4 by stream copy with no re-encoding. The output name
     * is the MD5 of the source path with any '%' removed, under PathConfig.PATH_RECORD.
     */
    private void toMp4() {
        //ts转mp4
        String newPath = VideoDownloadManager.mDownloadDir + VideoDownloadManager.mFileName;
        String VideoPath = MD5Util.getMD5Str(newPath);
        VideoPath = VideoPath.replace("%", "");
        if (TextUtils.isEmpty(VideoPath)) {
            return;
        }
        String videoMp4 = PathConfig.PATH_RECORD + VideoPath + ".mp4";

        // An existing output counts as already downloaded: the source is deleted and no conversion
        // runs.
        if (MyFileUtil.isFileExits(videoMp4)) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(getResources().getString(R.string.file_exit));
            MyFileUtil.deleteFile(newPath);
            return;
        }

        String cmdOption = "ffmpeg -i " + newPath + " -acodec copy -vcodec copy -f mp4 " + videoMp4;
        FFmpegUtils.getInstance().execffmpeg(cmdOption, new FFmpegCallBackImpl() {
            @Override
            public void onFailure(int result) {
                LogUtil.d(TAG, "ts转mp4失败, onFailure: result = " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(getResources().getString(R.string.download_fail));
                    }
                });
                MyFileUtil.deleteFile(newPath);
            }

            @Override
            public void onSuccess() {
                LockDoorCloudPlayBackActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                        ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
                        File file = new File(videoMp4);
                        if (file.exists()) {
                            // The new MP4 is passed to the snapshot helper only if the file
                            // actually exists.
                            SnapshotHelper.handleMsgSnapshotMp4(LockDoorCloudPlayBackActivity.this, file);
                        }
                    }
                });
                MyFileUtil.deleteFile(newPath);

            }
        });
    }

    /**
     * Hands the time-album URL, file name, event, backup flag and device to L2CloudPlayerActivity.
     */
    private void toPlayViewActivity(String url, String fileName, CloudThumbnailListRsp.EventImageInfo mEventImageInfo, int backupFlag) {
        Intent mIntent = new Intent(this, L2CloudPlayerActivity.class);
        mIntent.putExtra("url", url);
        mIntent.putExtra("fileName", fileName);
        mIntent.putExtra("eventImageInfo", mEventImageInfo);
        mIntent.putExtra("backupFlag", backupFlag);
        mIntent.putExtra("DEVICE_INFO", deviceBean);
        startActivity(mIntent);
    }

    //平移动画
    private void translateAnimation() {
        //底部弹出
        translateAniShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateAniShow.setRepeatMode(Animation.REVERSE);
        translateAniShow.setDuration(800);

        //底部收回
        translateAniHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateAniHide.setRepeatMode(Animation.REVERSE);

        //delete显示
        translateDeleteAniShow = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
                0.0f, Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        translateDeleteAniShow.setRepeatMode(Animation.REVERSE);
        translateDeleteAniShow.setDuration(300);

        //delete隐藏
        translateDeleteAniHide = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        translateDeleteAniHide.setRepeatMode(Animation.REVERSE);
        translateDeleteAniHide.setDuration(300);
    }


    @Override
    public void backupError(String errCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // A token error sends the user to login; known codes map to their own messages, and any
        // other code is appended to the generic failure text.
        if ("E_000_003".equals(errCode)) {
            tokenErrorToLogin();
        } else if ("E_008_031".equals(errCode)) {
            ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
        } else if ("E_008_032".equals(errCode)) {
            ToastUtil.showShort(getString(R.string.E_008_032));
        } else if ("E_008_033".equals(errCode)) {
            ToastUtil.showShort(getString(R.string.E_008_033));
        } else if ("E_008_034".equals(errCode)) {
            ToastUtil.showShort(getString(R.string.E_008_034));
        } else {
            ToastUtil.showShort(getString(R.string.favorite_fail) + errCode);
        }
    }

    @Override
    public void backupFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void backupSucess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        hideDownloadToast();
        // The popup is shown only if not already visible, and auto-dismiss is rescheduled to 3000
        // ms from now through PROGRESS_BAR + 2.
        if (!collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            myHandler.removeMessages(PROGRESS_BAR + 2);
            myHandler.sendEmptyMessageDelayed(PROGRESS_BAR + 2, 3000);
        }
        MainEventClsLogger.reportEvent("2", "cloud_replay_collect", "cloud_replay");
    }

    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> res) {
        hideDownloadToast();
        ToastUtil.showToast(getString(R.string.unsubscribed));
    }

    @Override
    public void deleteCloudVideoStorageError(String errCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
    }

    @Override
    public void deleteCloudVideoStorageFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
    }

    @Override
    public void deleteCloudVideoStorageSuccess(List<DeleteCloudVideoStorageResponse.EventResult> res) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoSuccessful);
        // Iterates over a copy so eventList can be shrunk during the loop. Each removal shifts
        // later rows left, so the index is corrected by removedCount: with [A, B, C] and A and C
        // deleted, A goes at index 0, then C at 2 − 1 = 1.
        tempEventList.clear();
        tempEventList.addAll(eventList);
        int removedCount = 0;
        for (int i = 0; i < tempEventList.size(); i++) {
            CloudThumbnailListRsp.EventImageInfo eventImageInfo = tempEventList.get(i);
            for (String string : deleteIntegerList) {
                if (string.equals(eventImageInfo.getEvent_id())) {
                    eventList.remove(i - removedCount);
                    // allEventList is trimmed by object, so filtered-out views stay consistent
                    // after deletion.
                    allEventList.remove(eventImageInfo);
                    removedCount++;
                }
            }
        }
        eventAdapter.notifyDataSetChanged();
    }


    @Override
    public void downCloudVieoNetworkError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void downCloudVieoSuccess(String path) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
    }

    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo mNewDeviceInfo) {
        CommonGuarder.guardFirmwareUpgrade(this, mNewDeviceInfo);
    }

    /**
     * Hides the controls and cancels the pending auto-hide so it does not fire again later.
     */
    public void hideMediaController() {
        binding.setShowMediaController(false);
        binding.ivVideoPlay.setVisibility(View.GONE);
        myHandler.removeMessages(PROGRESS_BAR + 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 2, a cancelled result closes this screen and an OK result with data
        // refreshes the device info.
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_CANCELED) {
                finish();
            } else if (resultCode == Activity.RESULT_OK && data != null) {
                NewDeviceInfo mNewDeviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                onActivityResultUpdateDeviceInfo(mNewDeviceInfo);
            }
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Back from full screen first returns to the half layout; only a back press in half screen
        // leaves.
        if (!isHalfScreen) {
            isHalfScreen = true;
            setVideoPlayerHeight();
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarColor(this, R.color.white);
        StatusBarUtil.setStatusBarTextColorBlack(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorlock_cloud_play_back);
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.dialog_loading));
        mCloudVideoMessageModel = new CloudVideoURLModelImpl();
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(this);
        // today and mDate start equal, so the first load is for the current day unless the intent
        // supplies another one.
        today = mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        // Order matters: initIntent needs binding and today, the following steps need deviceBean,
        // and initData creates myHandler, which later playback code posts to.
        initIntent();
        initView();
        initEvent();
        initRecyclerView();
        initData();
        translateAnimation();
        getPopup();
        VisitRecordHelper.uploadRecord(deviceBean.getUId(), "3");
    }

    @Override
    public void onDestroy() {
        // Players are stopped before super.onDestroy, while the views are still attached.
        binding.cloudIjkVideoView.stopPlayback();
        binding.cloudIjkVideoView1.stopPlayback();
        super.onDestroy();

        DownloadVideoMonitor.unRegisterFinishListener(this);
        if (mHandler != null) {
            // Clears the delayed auto-play of the first item posted on mHandler; messages on
            // myHandler are not cleared here.
            mHandler.removeCallbacksAndMessages(null);
        }
        ListenerUtils.stopListening(this);
    }

    @Override
    public void onFailedResult(String message) {
        finishRefreshLayout();
        ToastUtil.showShort(message);
        loadingDialog.dismiss();
    }

    @Override
    public void onFailure(@NonNull String id) {
        // A failed download re-enables the row matching the task id, and the dialog is marked
        // failed only if that task belongs to the video currently loaded.
        if (mBackupCsData != null) {
            String videoId = EventKt.getVideoId(deviceBean.getUId(), mBackupCsData.getSource_event_id_list());
            setEventDownloadEnabled(true, id);
            if (TextUtils.equals(videoId, id)) {
                DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, false);
            }
        }
    }

    @Override
    public void onGetFaceImageSuccess(List<CloudFaceImgRsp.ImageInfoBean> imageInfoData) {
        NormalDialog.getInstance().dismissWaitingDialog();
        imageInfoBeanList.clear();
        // An empty bean is placed first, ahead of the returned face images.
        CloudFaceImgRsp.ImageInfoBean imageInfoBeanAll = new CloudFaceImgRsp.ImageInfoBean();
        imageInfoBeanList.add(imageInfoBeanAll);
        imageInfoBeanList.addAll(imageInfoData);
    }

    @Override
    public void onGetFreshDataFailed() {
        finishRefreshLayout();
        ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
        loadingDialog.dismiss();

    }

    @Override
    public void onGetFreshDataSuccess(List<Object> mItems, String mMarker, String mNextMarker, List<CloudThumbnailListRsp.EventImageInfo> respVideoList) {
        // Remembers which event was highlighted before the lists are replaced, so the highlight
        // can be restored below.
        for (CloudThumbnailListRsp.EventImageInfo info : eventList) {
            if (info.isCheck()) {
                mCheckEventId = info.getEvent_id();
                break;
            }
        }
        // An empty refresh keeps the existing lists and only closes the spinners.
        if (mItems.isEmpty()) {
            loadingDialog.dismiss();
            finishRefreshLayout();
            return;
        }
        this.mItems = mItems;
        finishRefreshLayout();

        eventList.clear();
        eventList.addAll(respVideoList);
        allEventList.clear();
        // A refresh replaces both lists with the new page, which also drops any type filter from
        // the view; refreshUpdateUI then resets the filter state to match.
        allEventList.addAll(respVideoList);

        binding.setHasData(eventList.size() != 0);

        Log.i(TAG, "mCheckEventId = " + mCheckEventId);
        for (CloudThumbnailListRsp.EventImageInfo info : eventList) {
            // Restores the highlight by event id, since the new page holds new objects.
            if (info != null && mCheckEventId.equals(info.getEvent_id())) {
                info.setCheck(true);
                break;
            }
        }

        eventAdapter.notifyDataSetChanged();
        loadingDialog.dismiss();
        refreshUpdateUI();
    }

    @Override
    public void onGetLoadMoreDataFailed() {
        finishRefreshLayout();
        loadingDialog.dismiss();
    }

    @Override
    public void onGetLoadMoreDataSuccess(List<Object> mItems, String mMarker, String mNextMarker, List<CloudThumbnailListRsp.EventImageInfo> respVideoList) {

        Log.i(TAG, "onGetLoadMoreDataSuccess()");

        binding.setHasData(!respVideoList.isEmpty());
        this.mItems = mItems;

        // Load-more appends the same instances to both lists; with an active type filter,
        // eventList is then rebuilt from allEventList.
        eventList.addAll(respVideoList);
        allEventList.addAll(respVideoList);


        finishRefreshLayout();
        loadingDialog.dismiss();
        if (screenType != -1) {
            eventList.clear();
            setFilterData(screenType);
            Log.i(TAG, "screenType = " + screenType + " , eventList = " + eventList.size());
            binding.setHasData(!eventList.isEmpty());
        }
        // On the first page only: an intent-supplied event is played and highlighted if present in
        // the list; otherwise the first row is highlighted and played after 2000 ms.
        if (isFirstLoad) {
            isFirstLoad = false;
            //默认选择第一个
            if(eventImageInfo != null){
                Log.i(TAG,"eventId = " + eventImageInfo.getEvent_id());
                getVideoUrl(eventImageInfo);
                for (CloudThumbnailListRsp.EventImageInfo info : eventList) {
                    if(eventImageInfo.getEvent_id().equals(info.getEvent_id())){
                        info.setCheck(true);
                        getVideoUrl(info);
                        break;
                    }
                }
                eventAdapter.notifyDataSetChanged();
                return;
            }

            if (eventList.size() > 0) {
                eventList.get(0).setCheck(true);
                //延迟两秒播放第一个
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again when the delayed task runs, because the list may have been
                        // cleared by a date change in the meantime.
                        if (eventList.size() > 0) {
                            getVideoUrl(eventList.get(0));
                        }
                    }
                }, 2000);
            }
        }
        eventAdapter.notifyDataSetChanged();

    }

    @Override
    public void onGetTimeAlum(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        Log.i(TAG, "eventImageInfo = " + new Gson().toJson(eventImageInfo));
    }

    /**
     * EventBus updates for other devices are ignored; a matching one replaces deviceBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDevice(final NewDeviceInfo mNewDeviceInfo) {
        if (!this.deviceBean.getDeviceid().equals(mNewDeviceInfo.getDeviceid())) {
            return;
        }
        deviceBean = mNewDeviceInfo;
    }

    @Override
    public void onPause() {
        super.onPause();
        LogUtil.i(TAG, "onPause()");
        binding.cloudIjkVideoView.pause();
        binding.cloudIjkVideoView1.pause();
        // Pausing stops the once-per-second progress tick; onResume restarts it through
        // resetPlayState.
        myHandler.removeMessages(PROGRESS_BAR);

    }

    @Override
    public void onRemove(@Nullable String id) {
        // A removed download task triggers a fresh check of whether the current video is still
        // downloading.
        checkDownloading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ActionBean actionBean) {
        if (actionBean == null)
            return;
        // Volume-change actions carry the new volume as a decimal string; 0 counts as muted.
        if (actionBean.getAction() == LockConstant.ACTION_VOLUME_CHANGE) {
            currentVolume = Integer.parseInt(actionBean.getMessage());
            isSilent = currentVolume == 0;
            binding.ivVoice.setSelected(!isSilent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes both players only if the first was prepared, restarting the progress tick.
        if (videoPrepared) {
            binding.cloudIjkVideoView.start();
            binding.cloudIjkVideoView1.start();
            resetPlayState();
        }
    }

    /**
     * 视频下载完成回调
     *
     * @param id 视频 id
     */
    @Override
    public void onSuccess(@NonNull String id) {
        // A finished download re-enables its row; the dialog is marked done and the event reported
        // only when the task belongs to the current video.
        if (mBackupCsData != null) {
            String videoId = EventKt.getVideoId(deviceBean.getUId(), mBackupCsData.getSource_event_id_list());
            setEventDownloadEnabled(true, id);
            if (TextUtils.equals(videoId, id)) {
                DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, true);
                MainEventClsLogger.reportEvent("2", "cloud_replay_download", "cloud_replay");
            }

        }

    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    /**
     * @param cloudUrl 云录像视頻
     * @param gunUrl   第二路视頻
     */
    public void playCloudVideo(String cloudUrl, String gunUrl, boolean isClick) {
        // isClick false also attaches the HUD and restores the saved volume; both players are then
        // reset before new paths are set.
        mCloudPlaying = true;
        if (!isClick) {
            binding.cloudIjkVideoView.setHudView(binding.hudView);
            binding.cloudIjkVideoView1.setHudView(binding.hudView);
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            }
        }
        IMediaPlayer mMediaPlayer = binding.cloudIjkVideoView.mMediaPlayer;
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }

        IMediaPlayer mMediaPlayer1 = binding.cloudIjkVideoView1.mMediaPlayer;
        if (mMediaPlayer1 != null) {
            mMediaPlayer1.reset();
        }


        if (cloudUrl != null) {
            LogUtil.i(TAG, "videoPath=" + cloudUrl + "   videoPath2=" + gunUrl);
            String finalGunUrl = gunUrl;
            // The encryption check decides the source: encrypted streams are handed to M3U8Utils,
            // which prepares both views; plain streams get their URLs set directly on the UI
            // thread.
            M3U8Utils.getInstance().isUseEncrypt(cloudUrl, isEncrypt -> {
                LogUtil.i(TAG, "isEncrypt = " + isEncrypt);
                if (isEncrypt) {
                    M3U8Utils.getInstance().createM3U8FileTwo(cloudUrl, binding.cloudIjkVideoView, finalGunUrl, binding.cloudIjkVideoView1, isClick, deviceBean, this);

                } else {
                    runOnUiThread(() -> {
                        binding.cloudIjkVideoView.setVideoPath(cloudUrl);
                        binding.cloudIjkVideoView1.setVideoPath(finalGunUrl);
                    });
                }
            });
        }


        // If a video was already prepared, the controls and progress tick return at once;
        // otherwise the loading view covers the wait.
        if (videoPrepared) {
            myHandler.sendEmptyMessage(PROGRESS_BAR);
            showMediaController();
        } else {
            mPlayerLoadingView.show();
            mPlayerLoadingView.setVisibility(View.VISIBLE);
        }
        binding.ivVideoPlay.setSelected(false);

        binding.sbTime.setEnabled(true);
        videoStarted = true;
        mIsComplete = false;
        mIsComplete1 = false;

        // Listeners are installed on each call; each prepare or completion sets its own flag and
        // then checks whether both streams are ready or done.
        binding.cloudIjkVideoView.setOnPreparedListener(player -> {
            videoPrepared = true;
            prepareShowVideo();

        });
        binding.cloudIjkVideoView.setOnCompletionListener(iMediaPlayer -> {
            Log.i(TAG, "setOnCompletionListener");
            mIsComplete = true;
            playComplete();
        });
        binding.cloudIjkVideoView1.setOnPreparedListener(player -> {
            video1Prepared = true;
            prepareShowVideo();

        });
        binding.cloudIjkVideoView1.setOnCompletionListener(iMediaPlayer -> {
            mIsComplete1 = true;
            Log.i(TAG, "setOnCompletionListener");
            playComplete();
        });
    }


    public void returnBackClick(View view) {
        onBackPressedSupport();
    }

    /**
     * Opens device settings, ignoring rapid repeat taps and doing nothing without a device.
     */
    public void settingClick(View view) {
        if (!CommonUiHelper.interruptOverClick()) return;

        if (deviceBean == null)
            return;

        MixStacksManager.rout2DeviceSettingPage(deviceBean, isLocalMonitor, 2);
    }

    public void shareClick(View view) {
        Intent mIntent = new Intent(this, NewShareDeviceActivity.class);
        mIntent.putExtra("DEVICE_INFO", deviceBean);
        startActivityForResult(mIntent, 22);
    }

    /**
     * The play button is shown only after playback has started; the controls auto-hide 2000 ms
     * after the last call.
     */
    public void showMediaController() {
        if (videoStarted) {
            binding.ivVideoPlay.setVisibility(View.VISIBLE);
        }

        binding.setShowMediaController(true);

        myHandler.removeMessages(PROGRESS_BAR + 1);
        myHandler.sendEmptyMessageDelayed(PROGRESS_BAR + 1, 2000);
    }

    /**
     * Static with a WeakReference so queued messages do not keep a finished activity alive;
     * messages arriving after it is collected are dropped.
     */
    public static class MyHandler extends Handler {
        private WeakReference<LockDoorCloudPlayBackActivity> weakReference;

        public MyHandler(LockDoorCloudPlayBackActivity context) {
            weakReference = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LockDoorCloudPlayBackActivity mLockDoorCloudPlayBackActivity = weakReference.get();
            if (mLockDoorCloudPlayBackActivity == null) {
                return;
            }
            if (msg.what == PROGRESS_BAR) {
                // Reads the first player's position in ms, which also drives the seek bar, then
                // reposts itself every 1000 ms until PROGRESS_BAR messages are removed.
                int time = mLockDoorCloudPlayBackActivity.binding.cloudIjkVideoView.getCurrentPosition();
                mLockDoorCloudPlayBackActivity.binding.tvVideoPosition.setText(DateUtil.getSecondByMill(time));
                if (!mLockDoorCloudPlayBackActivity.seekBarDraging) {
                    mLockDoorCloudPlayBackActivity.binding.sbTime.setProgress(time);
                }
                sendEmptyMessageDelayed(PROGRESS_BAR, 1000);
            }
            if (msg.what == PROGRESS_BAR + 1) {
                mLockDoorCloudPlayBackActivity.hideMediaController();
            }
            if (msg.what == PROGRESS_BAR + 2) {
                // Auto-dismiss for the collection popup scheduled by backupSucess.
                if (mLockDoorCloudPlayBackActivity.collectionSuccessPopup != null && mLockDoorCloudPlayBackActivity.collectionSuccessPopup.isShowing()) {
                    mLockDoorCloudPlayBackActivity.collectionSuccessPopup.dismiss();
                }
            }
        }
    }
}
