/*
 * Shows the cloud-recorded events of one device for a chosen day and plays a selected event in one
 * player, or in two players kept in step for devices that DeviceConfig.isLingDouble reports as
 * two-stream. onCreate reads the device, an optional date and an optional event from the intent,
 * builds the views and asks the list presenter for a page of up to 50 events. The presenter
 * callbacks fill allEventList, which holds everything loaded for the day, and eventList, which the
 * adapter renders after any type or face filter. Tapping a row asks the URL model for play URLs,
 * which feed playCloudVideo, whose prepared and completion listeners coordinate the two streams.
 * MyHandler on the main looper drives the one-second progress ticks and the delayed hiding of
 * controls and popups, and mHandler carries time-album polling, its timeout and the first
 * auto-play. isActivityDestroyed is set first in onDestroy, and most asynchronous callbacks return
 * early when it is true.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.cloud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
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
import android.widget.ImageView;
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

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz.main_page.BottomSpaceItemDecoration;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.biz_am.EventReportUtils;
import com.belvirex.biz_am.tracer.EventTracer;
import com.belvirex.biz_dm.adapter.DoorbellEventAdapter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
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
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.common.util.MainUtil;
import com.belvirex.common.util.MyFileUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.bean.CloudFaceImgRsp;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;
import com.belvirex.lib_common_ui.dialog.DatePickerPopup;
import com.belvirex.lib_common_ui.dialog.EventScreenPopup;
import com.belvirex.lib_common_ui.dialog.FacePopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CloudGuideView;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.CommonGuarder;
import com.belvirex.qiaoanzhilian.ali.data.repo.cloud.CloudVideoURLModelImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.CloudVideoListPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.presenter.cloud.DeleteCloudVideoStoragePresenterImpl;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.databinding.ActivityDoorbellCloudPlayBackBinding;
import com.belvirex.qiaoanzhilian.databinding.BannerHeadLayoutBinding;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.M3U8Utils;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_common_data.bean.DeleteCloudVideoCollectEvent;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.CalendarListResponse;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.IncentiveEventResponse;
import com.raldatro.lib_common_data.bean.v3.QueryInspiritPackageResponse;
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse;
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IMediaPlayListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.valletor.ffmpeg.FFmpegUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 双目门铃的云回看页面
 */

public class DoorbellCloudPlayBackActivity extends BelvirexBaseActivity implements CloudVideoListView, CheckVasOpenDetailCallBack,
        BackupCsVideoView, CloudVideoDownPresenterImpl.CloudVideoDownCallBack, DeleteCloudVideoStorageView, DownloadVideoMonitor.FinishedListener, IBannerView {

    /**
     * Message codes handled by MyHandler. PROGRESS_BAR reposts itself every second while a video
     * plays, and the other three hide the media controller, the favourite popup and the download
     * popup after a delay. The values differ so removeMessages can cancel one kind without
     * touching the others.
     */
    private static final int PROGRESS_BAR = 4626;
    private static final int CLOUD_MEDIA_CONTROLLER_STATUS = 4627;
    private static final int COLLECTION_SUCCESS_STATUS = 4628;
    private static final int DOWNLOAD_STATUS = 4629;
    private static final String TAG = "DoorbellCloudPlayBack";


    /**
     * The list the adapter renders; initRecyclerView passes this same instance to
     * DoorbellEventAdapter, so it is cleared and refilled in place and never reassigned. While a
     * type or face filter is active it holds the matching subset of allEventList.
     */
    private final ArrayList<CloudThumbnailListRsp.EventImageInfo> eventList = new ArrayList<>();
    /**
     * Every event loaded for mDate, accumulated across pages. The type and face filters rebuild
     * eventList from it, deletions remove from it, and download-state updates walk it.
     */
    private final ArrayList<CloudThumbnailListRsp.EventImageInfo> allEventList = new ArrayList<>();
    private ActivityDoorbellCloudPlayBackBinding binding;

    private CloudVideoURLModelImpl mCloudVideoMessageModel; // 获取云视频的url的地址
    private CloudVideoListPresenterImpl mCloudVideoListPresenter;
    private DoorbellEventAdapter eventAdapter;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    private DeleteCloudVideoStoragePresenter deleteCVSPresenter;

    private LoadingDialog loadingDialog;
    /**
     * The day being shown, in the dashed form DateUtil.getDateStr produces; formatMonthDay, the
     * date picker and each list request read it, and the previous/next buttons and the date picker
     * replace it.
     */
    private String mDate;
    private NewDeviceInfo deviceBean;//设备列表传过来的
    public String mCloudUrl; // 第一路视频的播放地址
    /**
     * Set by the full-screen buttons and read by onBackPressedSupport, so that back first leaves
     * landscape instead of closing the page.
     */
    private boolean isCloudPlayFullScreen = false; // 是否是全屏状态
    /**
     * Mute toggle flipped by the voice button. playCloudVideo sets it back to false and restores
     * the volume, and onDestroy restores the saved volume if the page closes while muted.
     */
    private boolean isSilent = false;
    /**
     * Set as the first step of onDestroy; callbacks from presenters, handlers, popups and players
     * check it so they do nothing once teardown has begun.
     */
    private boolean isActivityDestroyed = false;

    private EventScreenPopup eventScreenPopup;
    private DatePickerPopup datePickerPopup;
    private AudioManager audioManager;
    /**
     * System UI flags captured in initView before any landscape switch, so onConfigurationChanged
     * can put them back when returning to portrait.
     */
    private int mSystemUiVisibilityPortrait;
    /**
     * Music-stream volume saved when muting. audioManager is created only by setSilent, and its
     * first call mutes because isSilent starts false, so whenever audioManager is non-null this
     * field holds a volume that was actually read from the system.
     */
    public int currentVolume;
    private AndroidMediaController mMediaController;
    public PlayLoadingView mPlayerLoadingView;
    public CommonOptionDialog optionDialog;

    /**
     * Set by the first player's prepared listener and cleared when a new row is tapped or the
     * players are released. The touch handlers on both video views ignore taps until it is true,
     * and onResume restarts playback only when it is true.
     */
    private boolean videoPrepared = false; // 视频是否准备好
    /**
     * Second-stream counterpart of videoPrepared; prepareShowVideo waits for both flags on
     * two-stream devices.
     */
    public boolean video2Prepared = false; // 双目门铃第二路是否准备好
    /**
     * Completion flags for the two streams, reset at the start of each playCloudVideo. On a
     * two-stream device whichever completion listener fires second sees the other flag set and
     * calls setPlayComple.
     */
    public boolean playComplete1 = false; // 双目门铃第1路播放结束
    public boolean playComplete2 = false; // 双目门铃第2路播放结束

    /**
     * Second-stream play URL taken from the first entry of the response's video_info. When it is
     * empty, playCloudVideo uses the single-stream paths.
     */
    public String mGunCloudUrl = ""; // 第二路视频的播放地址
    //视频总时长（毫秒）
    private long videoDuration = 0;
    /**
     * True between ACTION_DOWN and ACTION_UP or ACTION_CANCEL on the seek bar, so the progress
     * tick and setPlayComple do not move the thumb while the user drags it.
     */
    private boolean seekBarDraging = false;

    /**
     * Set when playback is started and cleared on completion or release; showMediaController
     * reveals the play/pause button only while it is true.
     */
    private Boolean videoStarted = false;//是否开始播放
    private boolean isLocalMonitor = false;
    private FacePopup facePopup;
    private List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeanList = new ArrayList<>();
    /**
     * Player container height in pixels; initView replaces the initial value with 9/16 of the
     * screen width, doubled for two-stream devices, and onConfigurationChanged restores it when
     * returning to portrait.
     */
    private int playerHeight = 220;
    private List<Object> mItems = new ArrayList<>();
    /**
     * Dates that have recordings, converted to dashed form in firstResume and handed to the date
     * picker as markers. It stays null until the calendar LiveData first emits.
     */
    private ArrayList<String> markerList;
    /**
     * Event ids of the delete request in flight, filled by deleteEvent or deleteSingleEvent just
     * before sending and read by deleteCloudVideoStorageSuccess to remove the matching rows.
     */
    public List<String> deleteIntegerList = new ArrayList<>();
    private int deleteCount = 0;
    private TranslateAnimation translateAniShow, translateAniHide, translateDeleteAniShow, translateDeleteAniHide;
    /**
     * -1 means no type filter; otherwise the event type picked in the filter popup, which
     * onGetLoadMoreDataSuccess reapplies to each newly loaded page.
     */
    private int screenType = -1;
    /**
     * Empty means no face filter; otherwise only events whose id equals this value are shown, and
     * onGetLoadMoreDataSuccess reapplies it to each new page.
     */
    private String faceEventId = "";
    /**
     * Index into imageInfoBeanList of the chosen face. Index 0 is the blank entry that
     * onGetFaceImageSuccess puts first, so tvFace is shown as selected only when this is greater
     * than 0.
     */
    public int faceSelectPos = 0;
    /**
     * Copy of eventList taken before deleted rows are removed, so the removal loop can walk a list
     * that is not changing under it.
     */
    public ArrayList<CloudThumbnailListRsp.EventImageInfo> tempEventList = new ArrayList<>();
    /**
     * The first successful page load auto-plays either the event passed in the intent or the first
     * row, then clears this flag so later pages do not restart playback.
     */
    private boolean isFirstLoad = true;
    /**
     * When present, the first loaded page marks the row with the same event id as checked and
     * requests its video instead of auto-playing the first row.
     */
    private CloudThumbnailListRsp.EventImageInfo eventImageInfo; // 从 intent 传入，可能为空
    /**
     * Date string captured once in onCreate; mDate is compared with it to hide the time-album bar
     * and to decide whether pull-to-refresh reloads.
     */
    private String today;
    /**
     * Cached in initIntent from DeviceConfig.isLingDouble; here it only keeps the time-album bar
     * hidden, while playback code calls DeviceConfig.isLingDouble directly.
     */
    private boolean isLingDouble = false;
    // 时间相册
    private BackupCsData mBackupCsData;
    public LoadingDialog timeAlbumLoadDialog;
    /**
     * Time of the last accepted getVideoUrl call; one value for all rows, used for a 500 ms
     * debounce.
     */
    private long lastClickTime = 0;// 用于防止快速点击
    /**
     * Banner type passed to IBannerPresenterImpl.getBannerContent for the two-stream header.
     */
    private final int banner_type = 1;
    private IBannerPresenterImpl iBannerPresenter;
    private QueryUserBannerResponse.Data bannerData;
    public View headView;
    public BannerHeadLayoutBinding headBinding;

    private PopupWindow collectionSuccessPopup;
    private PopupWindow downloadPopup;
    /**
     * Passed to DownloadVideoMonitor.checkTaskIfDownloading; it applies the result to the row
     * matching the field id, which checkDownloading assigns just before starting the check.
     */
    private final Function1<Boolean, Unit> downloadEnableListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean aBoolean) {
            setEventDownloadEnabled(aBoolean, id);
            return null;
        }
    };

    /**
     * Switches the time-album label and icon between playing an existing album and generating one;
     * callers pass mEventImageInfo != null.
     */
    private void updateTimeAlumUI(Boolean hasAlbum) {
        if (hasAlbum) {
            binding.timeAlbumTv.setText(getResources().getString(R.string.play_time_album));
            binding.timeAlbumIv.setImageResource(R.drawable.time_album_play);
        } else {
            binding.timeAlbumTv.setText(getResources().getString(R.string.generate_time_album));
            binding.timeAlbumIv.setImageResource(R.drawable.time_album_public);
        }
    }

    /**
     * Landscape hides the time-album bar. Portrait shows it only for a past day that has events on
     * a single-stream device, the same rule onGetFreshDataSuccess applies; any other orientation
     * value leaves it unchanged.
     */
    private void applyTimeAlbumLayoutForOrientation(int orientation) {
        if (binding == null || binding.timeAlbumLayout == null) {
            return;
        }
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.timeAlbumLayout.setVisibility(View.GONE);
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (today.equals(mDate) || eventList.isEmpty() || isLingDouble) {
                binding.timeAlbumLayout.setVisibility(View.GONE);
            } else {
                binding.timeAlbumLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Created in firstResume rather than in onCreate, which is why onDestroy checks it for null
     * before removing its observers.
     */
    private CloudViewModel cloudViewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The setup order matters: mDate and today are set before initIntent, which may overwrite
        // mDate and compares it with today, and initIntent fills deviceBean before initView,
        // initRecyclerView and initData dereference it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_doorbell_cloud_play_back);
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.dialog_loading));

        mCloudVideoMessageModel = new CloudVideoURLModelImpl(); // 获取cloud视频的url的地址
        mCloudVideoListPresenter = new CloudVideoListPresenterImpl(this);

        // Defaults the shown day to the current date; a non-empty "date" extra replaces it in
        // initIntent.
        mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        iBannerPresenter = new IBannerPresenterImpl(this);

        today = mDate;
        initIntent();//获取跳转会带过来的数据
        initView();
        initEvent();
        initRecyclerView();//回看视频ui相关
        initData();
        translateAnimation();
        getPopup();

        VisitRecordHelper.uploadRecord(deviceBean.getUId(), "3");
        MainEventClsLogger.reportEvent("0", "cloud_replay_visit", "cloud_replay");
    }

    // 时间相册
    private CloudThumbnailListRsp.EventImageInfo mEventImageInfo;
    /**
     * Created in initData and set to null in onDestroy after its messages are removed, which is
     * why callers check it for null.
     */
    private MyHandler myHandler;
    /**
     * Created during construction on the main thread, so its runnables run there. It carries the
     * time-album polling and timeout runnables and the delayed first auto-play; onDestroy removes
     * all of them.
     */
    public Handler mHandler = new Handler();
    /**
     * Posted 3 minutes after the user asks for generation and removed when a final result arrives.
     * If the loading dialog is still up when it fires, generation is treated as failed and a retry
     * toast is shown.
     */
    public Runnable timeOutRunnable = new Runnable() {
        @Override
        public void run() {
            if (timeAlbumLoadDialog != null && timeAlbumLoadDialog.isShowing()) {
                dismissTimeAlbumLoadingDialog();
                if (!isActivityDestroyed && !isFinishing()) {
                    ToastUtil.showShort(R.string.generate_time_album_fail_try_again);
                }
            }
        }
    };
    /**
     * Builds the dialog on first use and reuses it after that. It can be cancelled by touching
     * outside, which generateTimeAlbumResult treats as the user giving up.
     */
    private void showTimeAlbumLoadingDialog() {
        if (isActivityDestroyed) return;
        if (timeAlbumLoadDialog == null) {
            timeAlbumLoadDialog = new LoadingDialog(this, getResources().getString(R.string.time_album_being_generated_please_wait));
            timeAlbumLoadDialog.setCanceledOnTouchOutside(true);
            timeAlbumLoadDialog.show();
        } else {
            if (!timeAlbumLoadDialog.isShowing()) {
                timeAlbumLoadDialog.show();
            }
        }
    }
    private void dismissTimeAlbumLoadingDialog() {
        if (timeAlbumLoadDialog != null && timeAlbumLoadDialog.isShowing()) {
            timeAlbumLoadDialog.dismiss();
        }
    }

    /**
     * One polling step: it asks for generation again. generateTimeAlbumResult reposts it every 2 s
     * while the server reports the album is still being built.
     */
    public Runnable timeAlbumRunnable = new Runnable() {
        @Override
        public void run() {
            // 防止 Activity 在恢复时已销毁
            if (isActivityDestroyed || isFinishing()) {
                return;
            }
            generateTimeAlbum();
        }
    };

    /**
     * The presenter reports back through generateTimeAlbumResult or generateTimeAlbumFail.
     */
    private void generateTimeAlbum() {
        if (isActivityDestroyed) return;
        mCloudVideoListPresenter.generateTimeAlbum(mDate, deviceBean.getUId());
    }

    /**
     * 生成时间相册-结果-通知
     *
     * @param image_url 时间相册信息
     */
    @Override
    public void generateTimeAlbumResult(String errorCode, CloudThumbnailListRsp.EventImageInfo image_url) {
        if (isActivityDestroyed) {
            return;
        }
        // Results are acted on only while the loading dialog is showing. For example, a "0" reply
        // reposts timeAlbumRunnable after 2000 ms, which calls generateTimeAlbum and comes back
        // here, and this repeats until a final code arrives or the 3-minute timeout fires.
        if (timeAlbumLoadDialog != null && timeAlbumLoadDialog.isShowing()) {
            if ("0".equals(errorCode) || "E_008_035".equals(errorCode)) {//生成中，稍后再试
                mHandler.postDelayed(timeAlbumRunnable, 2 * 1000); // 2s后再试
            } else {
                // Any final code stops the timeout first, so a late timeOutRunnable cannot show a
                // second failure toast after this result.
                mHandler.removeCallbacks(timeOutRunnable);
                dismissTimeAlbumLoadingDialog();
                if ("E_008_036".equals(errorCode)) { // 生成成功
                    this.mEventImageInfo = image_url;
                    ToastUtil.showShort(R.string.generate_time_album_success);
                    updateTimeAlumUI(mEventImageInfo != null);
                } else if ("E_008_031".equals(errorCode) || "E_008_032".equals(errorCode)) {// 提示开通云服务
                    showOpenCloudDialog();
                } else if ("E_008_038".equals(errorCode)) {// 当天生成失败
                    ToastUtil.showShort(R.string.generate_today_time_album_fail);
                } else if ("E_008_039".equals(errorCode)) {// 当前设备不支持
                    ToastUtil.showShort(R.string.device_not_support_generating_time_album);
                } else if ("E_008_040".equals(errorCode)) {// 已上传素材不足
                    ToastUtil.showShort(R.string.uploaded_data_insufficient_try_again_later);
                } else {
                    // Unknown codes are appended to the generic failure text so the user sees the
                    // raw code.
                    ToastUtil.showShort(getString(R.string.generate_time_album_fail)+ errorCode);
                }
            }
        } else {
            // The dialog was dismissed, for instance by a touch outside it, so polling ends here:
            // nothing is reposted and the pending timeout is removed.
            mHandler.removeCallbacks(timeOutRunnable);
        }
    }

    @Override
    public void generateTimeAlbumFail() {
        // timeOutRunnable is left posted, but when it runs it does nothing, because it first
        // checks that the dialog is still showing.
        dismissTimeAlbumLoadingDialog();
        LogUtil.e(TAG, "生成相册失败 ");
    }

    private void showOpenCloudDialog() {
        // Keeps a single dialog: a second call while one is showing returns. OK dismisses it and
        // hands off to VasProvisionModelImpl.vasOpenDetail with this activity as both context and
        // callback.
        if (isActivityDestroyed) return;
        if (optionDialog != null && optionDialog.isShowing()) {
            return;
        }
        optionDialog = new CommonOptionDialog(this);
        optionDialog.setContent(getResources().getString(R.string.E_008_031_MSG));
        optionDialog.setOkClickListener(new CommonOptionDialog.OkClickListener() {
            @Override
            public void okClick() {
                optionDialog.dismissDialog();
                VasProvisionModelImpl.getInstance().vasOpenDetail(DoorbellCloudPlayBackActivity.this, deviceBean, false, DoorbellCloudPlayBackActivity.this, false);
            }
        });
        optionDialog.showDialog();
    }


    /**
     * 获取时间相册返回结果
     *
     * @param eventImageInfo null: 没有时间相册 不空：有时间相册
     */
    @Override
    public void onGetTimeAlum(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        // Stores the album for the current day and switches the button between play and generate.
        if (isActivityDestroyed) return;
        LogUtil.i(TAG, "eventImageInfo = " + new Gson().toJson(eventImageInfo));
        this.mEventImageInfo = eventImageInfo;
        updateTimeAlumUI(mEventImageInfo != null);
    }


    @SuppressLint({"NotifyDataSetChanged", "ClickableViewAccessibility"})
    private void initEvent() {

        // Wires every click, touch and refresh listener; it relies on initView having run and is
        // called before initRecyclerView creates eventAdapter, which the lambdas read only when
        // fired.
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (isActivityDestroyed || isFinishing()) return;
                // The presenter's marker is the continuation point of the previous page; an empty
                // marker means the day has no more events. finishLoadMore(4000) is only a
                // fallback, because the success and failure callbacks call finishRefreshLayout
                // sooner.
                if (!TextUtils.isEmpty(mCloudVideoListPresenter.getMarker())) {
                    hideDeleteLayout();
                    mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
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
                if (isActivityDestroyed || isFinishing()) return;
                hideDeleteLayout();
                // Only the current day is reloaded on pull-to-refresh: the presenter's items are
                // cleared and a fresh list is requested, which onGetFreshDataSuccess uses to
                // replace both lists. For a past day the spinner simply closes after 2 s with no
                // request.
                if (mDate.equals(today)) {
                    mCloudVideoListPresenter.clearItemsData();
                    mCloudVideoListPresenter.onGetFreshCloudVideoList(mDate, "50", deviceBean.getUId());
                    refreshLayout.finishRefresh(4000);
                } else {
                    refreshLayout.finishRefresh(2000);
                }
            }
        });

        //按住进度条时，不再用播放进度刷新进度条
        binding.sbTime.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    seekBarDraging = true;
                }
                if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    seekBarDraging = false;
                }
                // Returning false leaves the touch unconsumed, so the SeekBar still drags normally
                // while this listener just tracks the drag state.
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
                // Both players seek to the same position. Progress is in milliseconds because
                // getVideoUrl sets the bar's max to videoDuration in milliseconds.
                if (isActivityDestroyed || isFinishing()) return;
                Log.v(TAG, "onStopTrackingTouch:" + seekBar.getProgress());
                if (binding != null && binding.cloudIjkVideoView != null) {
                    binding.cloudIjkVideoView.seekTo(seekBar.getProgress());
                }
                if (DeviceConfig.isLingDouble(deviceBean)) {
                    if (binding != null && binding.gunCloudIjkVideoView != null) {
                        binding.gunCloudIjkVideoView.seekTo(seekBar.getProgress());
                    }
                }
            }
        });

        binding.ivCloseFullScreen.setOnClickListener(v -> {
            isCloudPlayFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); // 竖屏
            cancelFullScreen(this);
        });

        binding.returnBack.setOnClickListener(v -> {
            finish();
        });

        binding.layoutScreen.setOnClickListener(v -> {
            getFilterData();
        });
        binding.tvFace.setOnClickListener(v -> {
            getFaceData();
        });


        // setCompoundDrawables uses the drawable's bounds as given, so the bounds are set to 24 dp
        // square first; without them the icon would not be drawn.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_face);
        drawable.setBounds(0, 0, (int) MainUtil.dip2px(this, 24), (int) MainUtil.dip2px(this, 24));
        binding.tvFace.setCompoundDrawables(drawable, null, null, null);

        //日期比较
        binding.nextDayIv.setEnabled(!DateUtil.isToday(mDate));

        binding.datePickerLayout.setOnClickListener(v -> {
            // The picker is built on first tap and then reused: a tap while it shows closes it,
            // otherwise the latest calendar markers, which may still be null, are applied before
            // it is shown again.
            if (datePickerPopup == null) {
                datePickerPopup = new DatePickerPopup(this, mDate);
                datePickerPopup.setOnItemClickListener((view, position, info) -> {
                    // Picking a date reports the switch, updates the label and day buttons (next
                    // is disabled for the current day), resets the filters, empties the presenter
                    // and both lists, then requests the first page through the load-more path, so
                    // onGetLoadMoreDataSuccess appends to empty lists.
                    if (isActivityDestroyed || isFinishing()) return;
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("original_date", mDate);  //原日历日期
                    params.put("target_date", info.getDate());  //目标日历日期
                    MainEventClsLogger.reportEvent("2", "calendar_switching", "cloud_replay", new Gson().toJson(params));
                    datePickerPopup.dismiss();
                    mDate = info.getDate();  //目标日历日期
                    if (!TextUtils.isEmpty(mDate)) {
                        String startData1 = formatMonthDay(mDate);
                        if (DateUtil.isToday(mDate)) {
                            binding.datePickerTv.setText(startData1);
                            binding.preDayIv.setEnabled(true);
                            binding.nextDayIv.setEnabled(false);
                        } else {
                            binding.datePickerTv.setText(startData1);
                            binding.preDayIv.setEnabled(true);
                            binding.nextDayIv.setEnabled(true);
                        }
                    }
                    loadingDialog.show();
                    refreshUpdateUI();

                    mCloudVideoListPresenter.clearItemsData();
                    eventList.clear();
                    allEventList.clear();
                    mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
                });
                if (datePickerPopup.getBinding() != null && datePickerPopup.getBinding().datePicker != null) {
                    datePickerPopup.getBinding().datePicker.setMarkerList(markerList);
                }
                datePickerPopup.showAsDropDown(binding.linScreen);
            } else {
                if (datePickerPopup.isShowing()) {
                    datePickerPopup.dismiss();
                } else {
                    if (datePickerPopup.getBinding() != null && datePickerPopup.getBinding().datePicker != null) {
                        datePickerPopup.getBinding().datePicker.setMarkerList(markerList);
                    }
                    datePickerPopup.showAsDropDown(binding.linScreen);
                }
            }
        });

        binding.preDayIv.setOnClickListener(v -> {
            // DateUtil computes the neighbouring day; setDayData then updates the label and
            // buttons and reloads. The next button is disabled when mDate is the current day.
            mDate = DateUtil.getProDay(mDate);
            setDayData();
        });

        binding.nextDayIv.setOnClickListener(v -> {
            mDate = DateUtil.getNextDay(mDate);
            setDayData();
        });

        binding.deleteLayout.setOnClickListener(v -> {
            // Toggles select-all for the delete mode; the delete button is enabled exactly when
            // select-all is now on.
            binding.checkAllIv.setSelected(!binding.checkAllIv.isSelected());
            eventAdapter.setCheckAll(binding.checkAllIv.isSelected());
            binding.checkAllTv.setSelected(binding.checkAllIv.isSelected());
            binding.selectDeleteTv.setSelected(binding.checkAllIv.isSelected());
            binding.selectDeleteTv.setEnabled(binding.checkAllIv.isSelected());
        });

        binding.selectCancalTv.setOnClickListener(v -> {
            eventAdapter.cancelLongClick();
            binding.deleteLayout.setVisibility(View.GONE);
            binding.deleteLayout.startAnimation(translateDeleteAniHide);
        });

        binding.selectDeleteTv.setOnClickListener(v -> {
            // Counts the checked rows in eventList, which are the visible ones, for the
            // confirmation text; deleteEvent builds the actual request on confirm.
            deleteCount = 0;
            for (CloudThumbnailListRsp.EventImageInfo exStruct : eventList) {
                if (exStruct.isDeleteCheck()) {
                    deleteCount++;
                }
            }
            DialogHelper.deleteBottomDialog(this, getResources().getString(R.string.delete_sure_hint1)
                    + deleteCount
                    + getResources().getString(R.string.delete_sure_hint2), this::deleteEvent
            );
        });

        binding.timeAlbumTv.setOnClickListener(v -> {
            // With no album, the loading dialog opens, any earlier timeout is removed before a new
            // 3-minute one is posted so repeated taps do not stack timeouts, and generation
            // starts. With an album, its URL is fetched and played in a separate player page.
            if (this.mEventImageInfo == null) {
                showTimeAlbumLoadingDialog();
                mHandler.removeCallbacks(timeOutRunnable);
                mHandler.postDelayed(timeOutRunnable, 3 * 60 * 1000); // 3分钟内未生成完成则提示生成失败
                generateTimeAlbum();
                MainEventClsLogger.reportEvent("2", "time_album_click", "cloud_replay");
            } else {
                getCloudVideoUrl(this.mEventImageInfo);
            }
        });

        binding.timeAlbumLayout.setOnClickListener(v -> {
            // 拦截点击，不做处理
        });


        binding.ivFullScreen.setOnClickListener(v -> {
            // Switching orientation is what triggers the layout work in onConfigurationChanged;
            // this click only records the state and requests the orientation.
            if (!isCloudPlayFullScreen) {
                isCloudPlayFullScreen = true;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); // 横屏
                setFullScreen(this);
            } else {
                isCloudPlayFullScreen = false;
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); // 竖屏
                cancelFullScreen(this);
            }
        });

        binding.ivVoice.setOnClickListener(v -> {
            isSilent = !isSilent;
            setSilent(isSilent);
        });

        binding.ivReplay.setOnClickListener(view -> {
            // Replay reuses the URLs stored from the last getVideoUrl; isReplay true makes
            // playCloudVideo skip the HUD and volume setup it did on the first play.
            if (!TextUtils.isEmpty(mCloudUrl) && !isActivityDestroyed && !isFinishing()) {
                //视频重播时重置数据
                binding.ivReplay.setVisibility(View.GONE);
                playCloudVideo(mCloudUrl, mGunCloudUrl, true);
            }
        });

        binding.cloudIjkVideoView.setOnTouchListener(((view, motionEvent) -> {
            // Taps toggle the media controller only after the first stream is prepared. Returning
            // false lets the video view still receive the touch.
            if (videoPrepared) {
                if (isActivityDestroyed) return false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (binding.linController.getVisibility() == View.VISIBLE) {
                        hideMediaController();
                    } else {
                        showMediaController();
                    }
                }
            }
            return false;
        }));

        binding.gunCloudIjkVideoView.setOnTouchListener(((view, motionEvent) -> {
            if (videoPrepared) {
                if (isActivityDestroyed) return false;
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    if (binding.linController.getVisibility() == View.VISIBLE) {
                        hideMediaController();
                    } else {
                        showMediaController();
                    }
                }
            }
            return false;
        }));

        binding.ivVideoPlay.setOnClickListener(v -> {
            if (isActivityDestroyed || binding == null) return;
            // Selected means paused: playCloudVideo sets selected to false when playback starts.
            // Tapping while playing (false) pauses both players and flips to true; tapping again
            // starts them and flips back.
            if (v.isSelected()) {
                if (binding.cloudIjkVideoView != null) {
                    binding.cloudIjkVideoView.start();
                }
                if (DeviceConfig.isLingDouble(deviceBean)) {
                    if (binding.gunCloudIjkVideoView != null) {
                        binding.gunCloudIjkVideoView.start();
                    }
                }
                MainEventClsLogger.reportEvent("2", "cloud_replay_play", "cloud_replay");
            } else {
                if (binding.cloudIjkVideoView != null) {
                    binding.cloudIjkVideoView.pause();
                }
                if (DeviceConfig.isLingDouble(deviceBean)) {
                    if (binding.gunCloudIjkVideoView != null) {
                        binding.gunCloudIjkVideoView.pause();
                    }
                }
            }
            v.setSelected(!v.isSelected());
        });

        binding.ivDeviceSetting.setOnClickListener(view -> {
            // interruptOverClick returning false marks a repeated tap, which is ignored.
            if (!CommonUiHelper.interruptOverClick()) {
                return;
            }
            if (deviceBean == null) {
                return;
            }
            // The last argument is 2, the same request code that onActivityResult handles by
            // finishing on cancel or adopting the returned device.
            MixStacksManager.rout2DeviceSettingPage(deviceBean, isLocalMonitor, 2);
        });

        binding.tvDeviceShare.setOnClickListener(view -> {
            Intent intent = new Intent(DoorbellCloudPlayBackActivity.this, NewShareDeviceActivity.class);
            intent.putExtra("DEVICE_INFO", deviceBean);
            startActivityForResult(intent, 22);
        });
    }

    /**
     * Clears the face and type filter state and their icons without touching the lists; callers
     * rebuild or reload the lists themselves.
     */
    private void refreshUpdateUI() {
        faceSelectPos = 0;
        binding.tvFace.setSelected(false);
        screenType = -1;
        faceEventId = "";
        binding.ivScreen.setImageResource(R.drawable.ic_screen);
        binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        if (eventScreenPopup != null) {
            eventScreenPopup.setPosition(-1);
        }
    }

    /**
     * Returns "" for null, for strings shorter than 5 characters or for strings without a dash.
     * Otherwise it drops the first five characters, a four-digit year and its dash, and turns the
     * remaining dashes into slashes, giving a month/day label.
     */
    public static String formatMonthDay(String date) {
        if (date == null || date.length() < 5 || !date.contains("-")) {
            return "";
        }
        return date.substring(5).replace("-", "/");
    }

    private void getFilterData() {
        if (isActivityDestroyed) return;
        // The popup is built on first use; after that a tap closes it if it is showing and reopens
        // it otherwise.
        if (eventScreenPopup == null) {
            boolean isLingDouble = DeviceConfig.isLingDouble(deviceBean);
            eventScreenPopup = new EventScreenPopup(this, isLingDouble);
            // Picking a type rebuilds eventList from allEventList: -1 restores every event and the
            // default icon, any other value goes through setFilterData. The face filter is cleared
            // because the two filters do not combine; a face pick likewise resets the type filter.
            eventScreenPopup.setOnItemClickListener(eventType -> {
                if (isActivityDestroyed) return null;
                eventScreenPopup.dismiss();
                eventList.clear();
                screenType = eventType;
                if (eventType == -1) {
                    eventList.addAll(allEventList);
                    binding.ivScreen.setImageResource(R.drawable.ic_screen);
                    binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
                } else {
                    setFilterData(eventType);
                }
                eventAdapter.notifyDataSetChanged();
                binding.setHasData(eventList.size() != 0);

                //筛选重置人脸
                faceEventId = "";
                faceSelectPos = 0;
                binding.tvFace.setSelected(false);
                return null;
            });
            eventScreenPopup.setOnDismissListener(this::onPopupDismiss);
            eventScreenPopup.showAsDropDown(binding.linScreen);
        } else {
            if (eventScreenPopup.isShowing()) {
                eventScreenPopup.dismiss();
            } else {
                eventScreenPopup.showAsDropDown(binding.linScreen);
            }
        }
        // The filter chip is highlighted only when no type filter is set and the popup is open;
        // with a filter active the coloured stroke background marks it instead.
        boolean isSelected = screenType == -1 && eventScreenPopup.isShowing();
        binding.layoutScreen.setSelected(isSelected);
        hideDeleteLayout();
    }

    private void onPopupDismiss() {
        binding.layoutScreen.setSelected(false);
    }

    private void setFilterData(int eventType) {
        // Chooses the filter icon and coloured border for known types; 102 and 201 share one look,
        // and unknown types keep the current icon but are still filtered below.
        switch (eventType) {
            case 0:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_person);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ff6060);
                break;
            case 102:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;
            case 201:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;
            case 202:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_call);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_3fdfac);
                break;
            case 105:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_pet_detection);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_b900fd);
                break;
            case 109:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_face_detection);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_aba3ff);
                break;
            case 200:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_appears);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ba8dff);
                break;
            case 10003:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_package_inspection);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_be7d1c);
                break;
            default:
                break;
        }
        // Appends matching events to eventList without clearing it, so each caller clears
        // eventList first.
        for (int i = 0; i < allEventList.size(); i++) {
            if (allEventList.get(i).getEvent_type() == eventType) {
                eventList.add(allEventList.get(i));
            }
        }
    }

    private void getFaceData() {
        if (isActivityDestroyed) return;
        // Each opening fetches the face list for mDate again behind a waiting dialog; the result
        // arrives in onGetFaceImageSuccess, which shows the popup. A tap while the popup shows
        // closes it.
        if (facePopup == null) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            mCloudVideoListPresenter.onGetFaceImageList("0", "", "", mDate, "50", deviceBean.getUId());
        } else {
            if (facePopup.isShowing()) {
                facePopup.dismiss();
            } else {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                mCloudVideoListPresenter.onGetFaceImageList("0", "", "", mDate, "50", deviceBean.getUId());
            }
        }
        hideDeleteLayout();
    }

    @Override
    public void onGetFaceImageSuccess(List<CloudFaceImgRsp.ImageInfoBean> imageInfoBeans) {
        if (isActivityDestroyed) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        // A blank bean goes first as the "all" entry, so popup positions are one higher than the
        // indexes in the server list.
        imageInfoBeanList.clear();
        CloudFaceImgRsp.ImageInfoBean all = new CloudFaceImgRsp.ImageInfoBean();
        imageInfoBeanList.add(all);
        imageInfoBeanList.addAll(imageInfoBeans);
        showFaceDialog();
    }

    private void showFaceDialog() {
        if (imageInfoBeanList.isEmpty()) return;
        if (isActivityDestroyed) return;
        // The previous choice is marked selected before showing so the popup opens on it. This
        // indexes the new list with the old faceSelectPos.
        imageInfoBeanList.get(faceSelectPos).setSelected(true);
        if (facePopup == null) {
            facePopup = new FacePopup(this, imageInfoBeanList);
            facePopup.setOnItemClickListener((view, position, data) -> {
                // Picking a face resets the type filter, keeps only events whose id matches the
                // face's event id, and moves the selected mark to this entry. The blank first
                // entry carries whatever id a fresh ImageInfoBean has; when that is null or empty,
                // setFaceData restores the full list.
                if (data == null || isActivityDestroyed) return;
                faceSelectPos = position;
                eventList.clear();
                screenType = -1;
                binding.ivScreen.setImageResource(R.drawable.ic_screen);
                binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
                if (eventScreenPopup != null) {
                    eventScreenPopup.setPosition(-1);
                }
                faceEventId = data.getEvent_id();
                setFaceData();

                binding.setHasData(eventList.size() != 0);
                eventAdapter.notifyDataSetChanged();

                for (CloudFaceImgRsp.ImageInfoBean bean : imageInfoBeanList) {
                    if (bean.getSelected()) {
                        bean.setSelected(false);
                    }
                }
                data.setSelected(true);
                facePopup.refreshAdapter(position);
                binding.tvFace.setSelected(faceSelectPos != 0);
                facePopup.dismiss();
            });
            // On dismissal tvFace stays highlighted only if a specific face, not the "all" entry,
            // is chosen.
            facePopup.setOnDismissListener(() -> {
                if (isActivityDestroyed) return;
                binding.tvFace.setSelected(faceSelectPos != 0);
            });
        } else {
            facePopup.setFaceInfoList(imageInfoBeanList);
        }
        facePopup.showAsDropDown(binding.linScreen);
        // The chip is highlighted while the popup is open; the dismiss listener recalculates it
        // when the popup closes.
        binding.tvFace.setSelected(true);
    }

    private void setFaceData() {
        // Appends to eventList without clearing it; callers clear first.
        if (TextUtils.isEmpty(faceEventId)) {
            eventList.addAll(allEventList);
        } else {
            for (CloudThumbnailListRsp.EventImageInfo bean : allEventList) {
                if (bean.getEvent_id().equals(faceEventId)) {
                    eventList.add(bean);
                }
            }
        }
    }

    private void getPopup() {
        // Built once; favourite success shows it and MyHandler hides it after 3 s. Its view link
        // opens the backed-up video list for this device.
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        collectionSuccessPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupView.findViewById(R.id.tv_click_view).setOnClickListener(v -> {
            Intent intent = new Intent(DoorbellCloudPlayBackActivity.this, BackupCloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", deviceBean);
            startActivity(intent);
        });
        popupView.findViewById(R.id.img_close).setOnClickListener(v -> {
            if (collectionSuccessPopup != null) {
                collectionSuccessPopup.dismiss();
            }
        });
    }

    /**
     * Leaves multi-select mode and clears the adapter's long-click state. It is called before
     * reloads, filter changes and the face popup, so checked rows do not carry over into a new
     * list.
     */
    private void hideDeleteLayout() {
        if (binding != null && binding.deleteLayout.getVisibility() == View.VISIBLE) {
            if (eventAdapter != null) {
                eventAdapter.cancelLongClick();
            }
            binding.deleteLayout.setVisibility(View.GONE);
        }
    }

    private void deleteEvent() {
        if (isActivityDestroyed) return;
        // Only checked rows in eventList are sent, so rows hidden by a filter are not deleted.
        // Their ids go into deleteIntegerList so the success callback can remove the same rows.
        deleteIntegerList.clear();
        List<CloudVideoData.VideoContent> deleteList = new ArrayList<>();
        for (CloudThumbnailListRsp.EventImageInfo eventImageInfo : eventList) {
            if (eventImageInfo.isDeleteCheck()) {
                CloudVideoData.VideoContent video = new CloudVideoData.VideoContent();
                video.setEvent_id(eventImageInfo.getEvent_id());
                video.setBucket_name(eventImageInfo.getBucket_name());
                video.setEnd_point(eventImageInfo.getEnd_point());
                video.setDate(eventImageInfo.getDate());
                deleteList.add(video);
                deleteIntegerList.add(eventImageInfo.getEvent_id());
            }
        }
        LogUtil.i(TAG, "deleteList = " + deleteList.size());
        if (deleteList.size() == 0) {
            ToastUtil.showShort(R.string.please_select_cloud_storage_video);
        } else {
            NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.deleting), true);
            deleteCVSPresenter.deleteCloudVideoStorage(deleteList, deviceBean.getUId());
        }
    }
    /**
     * Sends a one-item delete request for the given row and records its id the same way
     * deleteEvent does.
     */
    private void deleteSingleEvent(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        if (isActivityDestroyed) return;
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



    private void initRecyclerView() {
        binding.rcyEvent.setItemAnimator(null);
        // The adapter holds a reference to eventList, which is why every list update mutates it in
        // place and then notifies.
        eventAdapter = new DoorbellEventAdapter(eventList, deviceBean.selfDevice(), false, deviceBean);

        // Two-stream devices get a banner header whose content comes from
        // onGetBannerContentSuccess; other devices use the cloud guide view instead.
        if (DeviceConfig.isLingDouble(deviceBean)) {
            headBinding = BannerHeadLayoutBinding.inflate(LayoutInflater.from(this), null,false);
            headView = headBinding.getRoot();
            if (headBinding != null) {
                headBinding.setShowBanner(false);
            }
            // getVasType must be a decimal integer string, because Integer.parseInt throws
            // NumberFormatException otherwise.
            iBannerPresenter.getBannerContent(banner_type, Integer.parseInt(deviceBean.getVasType()), deviceBean.getCSDisplay(), deviceBean.getUId(), true);

            headBinding.linCloudBg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Does nothing until a banner has loaded, since bannerData is set only in
                    // onGetBannerContentSuccess.
                    if (bannerData != null && bannerData.getCloudUserBanner() != null) {
                        EventTracer.typeUmeng().eventId("cloud_replay_new_banner_click").addAttribute("button_status", bannerData.getCloudUserBanner().getButton()).trace();
                        Router.toBuyCloudActivity(DoorbellCloudPlayBackActivity.this, deviceBean, false);
                    }
                }
            });
        } else {
            initCloudGuideView();
        }


        eventAdapter.setOnItemLongClickListener((view, pos, eventImageInfo) -> {
            // A long press enters delete mode with the pressed row checked and the delete button
            // enabled; the time-album bar is hidden so it does not cover the delete bar.
            if (isActivityDestroyed) return;
            binding.timeAlbumLayout.setVisibility(View.GONE);
            binding.deleteLayout.setVisibility(View.VISIBLE);
            binding.deleteLayout.startAnimation(translateDeleteAniShow);
            binding.checkAllIv.setSelected(false);
            binding.checkAllTv.setSelected(false);
            eventAdapter.setCheckPos(eventImageInfo, pos, true);

            binding.selectDeleteTv.setSelected(true);
            binding.selectDeleteTv.setEnabled(true);
        });

        eventAdapter.setOnItemClickListener((view, position, eventImageInfo) -> {
            if (isActivityDestroyed) return;
            if (view.getId() == R.id.iv_collection) { // 点击收藏
                // The request uses mBackupCsData, which is built from the row whose play URL was
                // fetched last, and needs it to be non-null. The heart icon is updated at once,
                // before the server answers.
                if (deviceBean != null && mBackupCsData != null) {
                    if (eventList.get(position).getBackup_flag() == 1) {
                        backupCsVideoPresenter.deleteBackupCloudVideoStorage(mBackupCsData, deviceBean.getUId());
                        eventAdapter.setCollectionStatus(eventImageInfo, position, 0);
                    } else {
                        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                        backupCsVideoPresenter.backupCsVideo(deviceBean.getUId(), mBackupCsData);
                        eventAdapter.setCollectionStatus(eventImageInfo, position, 1);
                    }
                }
                return;
            }
            if (view.getId() == R.id.iv_download) {//下载按钮
                downloadBtnClick(eventImageInfo);
                return;
            }

            if (view.getId() == R.id.iv_check) {//点击
                // After toggling the row, the loop sets isChecked at the first checked row it
                // finds, enables the delete button and stops; if no row is checked the delete
                // button is disabled.
                eventAdapter.setCheckPos(eventImageInfo, position, false);
                boolean isChecked = false;
                for (CloudThumbnailListRsp.EventImageInfo exStruct : eventList) {
                    if (isChecked || exStruct.isDeleteCheck()) {
                        isChecked = true;
                    }
                    if (exStruct.isDeleteCheck()) {
                        binding.selectDeleteTv.setEnabled(true);
                        binding.selectDeleteTv.setSelected(true);
                        break;
                    }
                }
                if (!isChecked) {//当全部取消选中时，则不能删除
                    binding.selectDeleteTv.setEnabled(false);
                }
            } else if (view.getId() == R.id.iv_delete) {//删除按钮
                // Checks the row so it is counted, then asks for confirmation and sends a one-item
                // delete.
                eventAdapter.setCheckPos(eventImageInfo, position, true);
                binding.selectDeleteTv.setEnabled(true);
                DialogHelper.deleteBottomDialog(this, getResources().getString(R.string.delete_sure_hint1)
                        + "1"
                        + getResources().getString(R.string.delete_sure_hint2), () -> {
                    deleteSingleEvent(eventImageInfo);
                });
            } else {
                // 防止视频播放时重复快速点击
                if (!CommonUiHelper.interruptOverClick()) {
                    return;
                }
                if (isActivityDestroyed) {
                    LogUtil.w(TAG, "Player already released, ignore play");
                    return;
                }
                if (mPlayerLoadingView != null && mPlayerLoadingView.isShown()) {
                    LogUtil.d(TAG, "拦截-防止崩溃");
                    return;
                }
                LogUtil.d(TAG, "点击单个");
                eventAdapter.clearCheckState();
                for (int i = 0; i < eventList.size(); i++) {
                    CloudThumbnailListRsp.EventImageInfo eventImageInfo1 = eventList.get(i);
                    if (eventImageInfo1.isCheck()) {
                        eventImageInfo1.setCheck(false);
                        eventAdapter.notifyItemChanged(i);
                    }
                }
                eventImageInfo.setCheck(true);
                eventAdapter.setSelectedState(position, true);
                eventAdapter.notifyItemChanged(position);

                // The prepared flags are reset so taps on the video do nothing until the new
                // streams are ready, and mBackupCsData is cleared so favourite and download wait
                // for the new URL.
                videoPrepared = false;
                video2Prepared = false;
                mBackupCsData = null;
                if (!isActivityDestroyed && mPlayerLoadingView != null) {
                    LogUtil.d(TAG, "mPlayerLoadingView.getVisibility:" + mPlayerLoadingView.getVisibility() + "   mPlayerLoadingView.isShown:" + mPlayerLoadingView.isShown());
                    if (!mPlayerLoadingView.isShown()) {
                        getVideoUrl(eventImageInfo);
                    }
                }
            }
        });
        binding.rcyEvent.setLayoutManager(new LinearLayoutManager(this));
        //列表底部留白
        int paddingBottom = getResources().getDimensionPixelSize(R.dimen.dp_48);
        // Adds 48 dp of space under the last row so it can scroll clear of the bottom bars.
        binding.rcyEvent.addItemDecoration(new BottomSpaceItemDecoration(paddingBottom));

        // The banner header exists only for two-stream devices, so it is added only for them.
        if (eventAdapter != null && DeviceConfig.isLingDouble(deviceBean)) {
            eventAdapter.addHeaderView(headView);
        }
        binding.rcyEvent.setAdapter(eventAdapter);
        //监听RecyclerView的滑动状态
        binding.rcyEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // For past days, scrolling down slides the time-album bar out and scrolling up slides
            // it back in; the current day and two-stream devices never show it here.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (isActivityDestroyed) return;
                if (today.equals(mDate)) {
                    return;
                }
                if (dy > 0) { // 向下滚动
                    if (binding.timeAlbumLayout.getVisibility() == View.VISIBLE) {
                        binding.timeAlbumLayout.setVisibility(View.GONE);
                        binding.timeAlbumLayout.startAnimation(translateAniHide);
                    }
                }
                if (dy < 0) {// 向上滚动
                    if (binding.timeAlbumLayout.getVisibility() == View.GONE && !isLingDouble) { // 双目门铃不显示
                        binding.timeAlbumLayout.setVisibility(View.VISIBLE);
                        binding.timeAlbumLayout.startAnimation(translateAniShow);
                    }
                }
            }
        });
    }

    private void translateAnimation() {
        // The show animation starts one own height below its final place and slides up into it;
        // the hide animation slides from place down by one own height. The time-album show lasts
        // 800 ms and the delete-bar animations last 300 ms.
        translateAniShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateAniShow.setRepeatMode(Animation.REVERSE);
        //动画显示时间
        translateAniShow.setDuration(800);

        translateAniHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translateAniHide.setRepeatMode(Animation.REVERSE);

        //动画显示
        translateDeleteAniShow = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f,
                Animation.RELATIVE_TO_SELF, 0.0f);
        translateDeleteAniShow.setRepeatMode(Animation.REVERSE);
        //动画显示时间
        translateDeleteAniShow.setDuration(300);

        //动画隐藏
        translateDeleteAniHide = new TranslateAnimation(
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 0.0f,
                Animation.RELATIVE_TO_SELF, 1.0f);
        translateDeleteAniHide.setRepeatMode(Animation.REVERSE);
        //动画隐藏时间
        translateDeleteAniHide.setDuration(300);
    }

    private void initData() {
        binding.setIsCowelf(PlatformConstant.PKG_NAME_COWELF.equals(getPackageName()));
        if (loadingDialog != null && !isActivityDestroyed) {
            loadingDialog.show();
        }
        // The first page is requested through the load-more path, so it appends to the empty lists
        // and lets onGetLoadMoreDataSuccess do the first-load auto-play.
        mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());

        // The handler and the backup and delete presenters are created here, after the first list
        // request has been issued.
        myHandler = new MyHandler(this);
        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);
        deleteCVSPresenter = new DeleteCloudVideoStoragePresenterImpl(this);
    }

    private void initIntent() {
        if (getIntent() == null) {
            finish();
        }
        // Reads the device, the optional event to auto-play and an optional "date" extra; a
        // missing or empty date falls back to the current day.
        deviceBean = (NewDeviceInfo) getIntent().getSerializableExtra("DEVICE_INFO");
        eventImageInfo = (CloudThumbnailListRsp.EventImageInfo) getIntent().getSerializableExtra("EVENT_IMAGE_INFO");
        String date = getIntent().getStringExtra("date");
        LogUtil.i(TAG, "date = " + date);
        if (TextUtils.isEmpty(date)) {
            date = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        }
        if (deviceBean != null) {
            isLingDouble = DeviceConfig.isLingDouble(deviceBean);
        }

        if (!TextUtils.isEmpty(date)) {
            mDate = date;
            String startData = formatMonthDay(mDate);
            if (mDate.equals(today)) {
                binding.datePickerTv.setText(startData);
            } else {
                binding.datePickerTv.setText(startData);
            }
        }
    }

    private void initView() {
        // Captured before any orientation change so portrait can restore exactly these flags.
        mSystemUiVisibilityPortrait = this.getWindow().getDecorView().getSystemUiVisibility();
        binding.ivVoice.setSelected(true);
        // The seek bar stays disabled until playCloudVideo starts a video, and setPlayComple
        // disables it again at the end.
        binding.sbTime.setEnabled(false);
        if (deviceBean != null) {
            binding.tvTitle.setText(deviceBean.getBelvirexInfo().getNick_name());
        }

        // The loading overlay is added above the players. Its empty click listener makes it
        // clickable, so taps on it are consumed and do not reach the video behind.
        mPlayerLoadingView = new PlayLoadingView(this, new MYCamera());
        binding.linLive.addView(mPlayerLoadingView);
        mPlayerLoadingView.setVisibility(View.GONE);
        mPlayerLoadingView.setOnClickListener(v -> {

        });
        // 0.5625 is 9/16, a 16:9 player. For example, a 1080 px wide screen gives 607.5, cast to
        // 607, and a two-stream device doubles it to 1214 so both streams stack vertically.
        playerHeight = (int) (QMUIDisplayHelper.getScreenWidth(this) * 0.5625f);
        LogUtil.d(TAG, "双目门铃-1：" + playerHeight);
        if (deviceBean != null && DeviceConfig.isLingDouble(deviceBean)) {
            playerHeight = playerHeight * 2;
            LogUtil.d(TAG, "双目门铃-2：" + playerHeight);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.lineIjk2.setVisibility(View.VISIBLE);
        } else {
            binding.viewLine.setVisibility(View.GONE);
            binding.lineIjk2.setVisibility(View.GONE);
        }
        binding.linLive.getLayoutParams().height = playerHeight;
        binding.setIsSelfDevice(deviceBean.selfDevice());
        if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_ARMYSEECLOUD)) {
            binding.ivDeviceSetting.setBackgroundDrawable(getResources().getDrawable(R.drawable.show_device_setting_white));
            binding.timeAlbumTv.setTextColor(getResources().getColor(R.color.mainThemeColor));
        }

        // A failed M3U8 playback only dismisses the waiting dialog; the dismissal is posted to the
        // UI thread so it runs there whichever thread reports the failure.
        M3U8Utils.getInstance().setPlayVideoListener(new M3U8Utils.PlayVideoListener() {
            @Override
            public void playVideoSuccess() {
                LogUtil.d(TAG, "playVideoSuccess");
            }

            @Override
            public void playVideoFail() {
                LogUtil.d(TAG, "playVideoFail");
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }
        });
    }


    /**
     * 获取时间相册视频地址，并跳转播放
     *
     * @param eventImageInfo
     */
    private void getCloudVideoUrl(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        // Fetches the time album's play URL and opens it in L2CloudPlayerActivity instead of the
        // in-page players; failures go through onGetDataFailedShow.
        if (isActivityDestroyed) return;
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        mCloudVideoMessageModel.getTimeAlumVideoURLByEventId(eventImageInfo, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {
            /**
             * 在获取视频地址有出错了
             */
            @Override
            public void onGetURLFailed() {
                if (isActivityDestroyed || isFinishing()) return;
                onGetDataFailedShow(null);
            }

            @Override
            public void onGetURLFailedResult(String errorCode) {
                if (isActivityDestroyed || isFinishing()) return;
                onGetDataFailedShow(errorCode);
            }

            /**
             * 在获取到云视频的地址后
             */
            @Override
            public void onGetURLSuccess(EventVideoRsp rsp) {
                if (isActivityDestroyed || isFinishing()) return;
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                String url = rsp.getIndex_info().getPlay_url();

                // The file name passed on joins the event id, date and time with no separator.
                String fileName = eventImageInfo.getEvent_id() + eventImageInfo.getDate() + eventImageInfo.getTime();
                // 转到播放Activity
                toPlayViewActivity(url, fileName, eventImageInfo, rsp.getBackup_flag());
            }
        });
    }

    private void toPlayViewActivity(String url, String fileName, CloudThumbnailListRsp.EventImageInfo eventImageInfo, int backupFlag) {
        // Passes the URL, file name, album event, backup flag and device to the player page.
        if (isActivityDestroyed) return;
        Intent intent = new Intent(DoorbellCloudPlayBackActivity.this, L2CloudPlayerActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("fileName", fileName);
        intent.putExtra("eventImageInfo", eventImageInfo);
        intent.putExtra("backupFlag", backupFlag);
        intent.putExtra("DEVICE_INFO", deviceBean);
        startActivity(intent);
    }


    /**
     * 在获取云端视频地址出错了
     *
     * @param errorCode 错误码
     */
    private void onGetDataFailedShow(String errorCode) {
        // An empty code shows a generic failure toast. Known codes open the cloud-service flow,
        // show a specific toast or go to login, unknown codes are only logged, and the loading
        // dialog is dismissed in every case that reaches the end.
        if (isActivityDestroyed || isFinishing()) return;

        if (TextUtils.isEmpty(errorCode)) {
            ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
        } else {
            if ("E_008_031".equalsIgnoreCase(errorCode)) {
                VasProvisionModelImpl.getInstance().vasOpenDetail(this, deviceBean, false,  this, false);
            } else if ("E_012_001".equalsIgnoreCase(errorCode)) {
                ToastUtil.showShort(R.string.E_012_001);
            } else if ("E_008_041".equalsIgnoreCase(errorCode)) {
                ToastUtil.showShort(R.string.no_flow_cloud_storage_stop);
            } else if ("E_000_003".equals(errorCode)) {
                tokenErrorToLogin();
            }
            LogUtil.i(" onGetDataFailedShow = " + errorCode);
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    /**
     * 在获取取云视频的url失败了
     */
    @Override
    public void onFailedResult(String errorCode) {
        // Shows the raw error string as the toast text.
        if (isActivityDestroyed || isFinishing()) return;
        finishRefreshLayout();
        ToastUtil.showShort(errorCode);
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onGetFreshDataSuccess(List<Object> itemsData, String marker, String lastMarker, List<CloudThumbnailListRsp.EventImageInfo> EventImageList) {
        if (isActivityDestroyed || isFinishing()) return;
        hideDeleteLayout();
        // An empty result leaves the lists as they were and only stops the spinners.
        if (itemsData.isEmpty()) {// 如果没有数据
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            finishRefreshLayout();
            return;
        }
        mItems = itemsData;
        finishRefreshLayout();
        // Both lists are replaced with the fresh result and the filter UI is reset, so the shown
        // list is unfiltered again.
        eventList.clear();
        eventList.addAll(EventImageList);
        allEventList.clear();
        allEventList.addAll(EventImageList);

        binding.setHasData(eventList.size() != 0);

        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        refreshUpdateUI();

        // Same visibility rule as applyTimeAlbumLayoutForOrientation's portrait case, plus the
        // slide-in animation.
        if (today.equals(mDate) || eventList.isEmpty() || isLingDouble) {
            binding.timeAlbumLayout.setVisibility(View.GONE);
        } else {
            binding.timeAlbumLayout.setVisibility(View.VISIBLE);
            binding.timeAlbumLayout.startAnimation(translateAniShow);
        }
    }

    @Override
    public void onGetFreshDataFailed() {
        if (isActivityDestroyed || isFinishing()) return;
        finishRefreshLayout();
        ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onGetLoadMoreDataSuccess(List<Object> itemsData, String marker, String lastMark, List<CloudThumbnailListRsp.EventImageInfo> EventImageList) {
        if (isActivityDestroyed || isFinishing()) return;
        LogUtil.i(TAG, "onGetLoadMoreDataSuccess()");

        hideDeleteLayout();
        // Appends the page to both lists. The empty state is set before the filters are reapplied
        // below, so it reflects the unfiltered counts.
        binding.setHasData(EventImageList.size() != 0 || eventList.size() != 0);
        mItems = itemsData;
        eventList.addAll(EventImageList);
        allEventList.addAll(EventImageList);

        // Pages of 2 to 5 events reveal a hidden time-album bar on single-stream devices; pages of
        // 1 or of 6 and more leave its visibility as it is.
        if (today.equals(mDate) || eventList.isEmpty()) {
            Log.d(TAG, "timeAlbumLayout gone 3 today.equals(mDate) : " + today.equals(mDate) + " eventList.isEmpty() " + eventList.isEmpty());
            binding.timeAlbumLayout.setVisibility(View.GONE);
        } else if (EventImageList.size() > 1 && EventImageList.size() < 6) {
            if (binding.timeAlbumLayout.getVisibility() == View.GONE && !isLingDouble) {
                binding.timeAlbumLayout.setVisibility(View.VISIBLE);
            }
        }
        finishRefreshLayout();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        // A type filter or a face filter in effect is reapplied by rebuilding eventList from
        // allEventList, so new events that do not match stay hidden.
        if (screenType != -1) {
            eventList.clear();
            setFilterData(screenType);
        }
        if (!TextUtils.isEmpty(faceEventId)) {
            eventList.clear();
            setFaceData();
        }
          /*默认第一个选中*/
        if (isFirstLoad) {
            isFirstLoad = false;
            // With an intent event, its video is requested and the row with the same event id is
            // checked; otherwise the first row is checked and its video requested after 2000 ms
            // through mHandler, which onDestroy clears.
            if (eventImageInfo != null) {
                LogUtil.i(TAG, "eventId = " + eventImageInfo.getEvent_id());
                getVideoUrl(eventImageInfo);
                loop:
                for (CloudThumbnailListRsp.EventImageInfo eventImageInfo1 : eventList) {
                    if (eventImageInfo.getEvent_id().equals(eventImageInfo1.getEvent_id())) {
                        eventImageInfo1.setCheck(true);
                        getVideoUrl(eventImageInfo1);
                        break loop;
                    }
                }
            } else if (eventList.size() > 0 && !isActivityDestroyed) {
                eventList.get(0).setCheck(true);
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityDestroyed && !isFinishing()) {
                            if (eventList != null && eventList.size() > 0) {
                                getVideoUrl(eventList.get(0));
                            }
                        }
                    }
                }, 2000);
            }
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onGetLoadMoreDataFailed() {
        if (isActivityDestroyed || isFinishing()) return;
        finishRefreshLayout();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Ends both spinners at once, ahead of the fallback delays set when the refresh or load-more
     * began.
     */
    private void finishRefreshLayout() {
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    private void getVideoUrl(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        long currentClickTime = System.currentTimeMillis();
        // 500毫秒内为无效点击
        if ((currentClickTime - lastClickTime) < 500) {
            return;
        }
        lastClickTime = currentClickTime;

        mCloudVideoMessageModel.getVideoURLByEventId(eventImageInfo, deviceBean.getUId(), new CloudVideoURLModel.URLCallback() {
            @Override
            public void onGetURLFailed() {
                if (isActivityDestroyed || isFinishing()) return;
                onGetDataFailedShow(null );
            }

            @Override
            public void onGetURLFailedResult(String errorCode) {
                if (isActivityDestroyed || isFinishing()) return;
                onGetDataFailedShow(errorCode);
            }

            @Override
            public void onGetURLSuccess(EventVideoRsp rsp) {
                if (isActivityDestroyed || isFinishing() || isDestroyed()) {
                    LogUtil.w(TAG, "Activity is destroyed, skip onGetURLSuccess");
                    return;
                }
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // The first stream URL is kept only when present; a response without it leaves the
                // previous mCloudUrl.
                if (rsp != null && rsp.getIndex_info() != null && rsp.getIndex_info().getPlay_url() != null) {
                    mCloudUrl = rsp.getIndex_info().getPlay_url();
                }

                if (rsp != null && rsp.getVideo_info() != null && rsp.getVideo_info().size() > 0) {
                    mGunCloudUrl = rsp.getVideo_info().get(0).getPlay_url();
                }

                //获取收藏相关必须信息
                mBackupCsData = new BackupCsData();
                mBackupCsData.setSource_bucket_name(eventImageInfo.getBucket_name());
                mBackupCsData.setSource_date(eventImageInfo.getDate());
                mBackupCsData.setSource_endpoint(eventImageInfo.getEnd_point());
                mBackupCsData.setSource_event_id_list(eventImageInfo.getEvent_id());
                mBackupCsData.setImage_url(eventImageInfo.getImage_url());
                mBackupCsData.setBackup_flag(rsp.getBackup_flag());

                mBackupCsData.setEnd_point(eventImageInfo.getEnd_point());
                mBackupCsData.setEvent_id(eventImageInfo.getEvent_id());
                mBackupCsData.setDate(eventImageInfo.getDate());

                if (binding != null && binding.sbTime != null) {
                    binding.sbTime.setProgress(0);
                    binding.tvVideoPosition.setText("00:00");
                }

                String duration = null;
                if (rsp != null && rsp.getIndex_info() != null &&  rsp.getIndex_info().getPlay_duration() != null) {
                    duration = rsp.getIndex_info().getPlay_duration();
                }

                // play_duration is a string of seconds that may have a fraction; for example
                // "12.5" gives 12500 ms, which becomes the seek bar's max and the duration label.
                // Without it the previous videoDuration is kept.
                if (duration != null) {
                    videoDuration = (long) (Double.parseDouble(duration) * 1000);
                }

                if (binding != null) {
                    binding.tvDuration.setText(DateUtil.getSecondByMill(videoDuration));
                    binding.sbTime.setMax((int) videoDuration);
                }

                // isReplay is false, so playCloudVideo also attaches the HUD and restores the
                // saved volume.
                if (!TextUtils.isEmpty(mCloudUrl) && !isActivityDestroyed && !isFinishing()) {
                    playCloudVideo(mCloudUrl, mGunCloudUrl, false);
                }
            }
        });
    }

    @Override
    public void screenChange(boolean isFull, int orientation) {
        // A true value clicks the close button, which leaves landscape; false clicks the
        // full-screen button, which toggles according to isCloudPlayFullScreen.
        if(isFull){
            binding.ivCloseFullScreen.performClick();
        }else{
            binding.ivFullScreen.performClick();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int currentOrientation = getResources().getConfiguration().orientation; // 获取屏幕方向
        // In landscape the title and bottom content are hidden and the player takes the full
        // height; with two streams the second stream becomes a small draggable window over the
        // first.
        if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
            binding.setFullScreen(true);
            binding.titleInclude.setVisibility(View.GONE);
            binding.linLive.getLayoutParams().height = ComponentManager.mWidth; // 横全屏的时候，长与宽要互换
            binding.ivFullScreen.setSelected(true);
            binding.conBottomContent.setVisibility(View.GONE);

            if (deviceBean != null && DeviceConfig.isLingDouble(deviceBean) ) {
                binding.viewLine.setVisibility(View.GONE);
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) binding.gunCloudIjkVideoView.getLayoutParams();
                // The window is a third of each dimension and is placed by margins: for example,
                // with mHeight 2400 and mWidth 1080 it is 800 by 360, with a start margin of 1600
                // and a bottom margin of 270. The chosen brand and model add a 10 px top margin,
                // and other devices in RTL use an end margin 50 px smaller.
                mParams.width = ComponentManager.mHeight / 3;
                mParams.height = ComponentManager.mWidth / 3;
                mParams.removeRule(RelativeLayout.ALIGN_PARENT_START);
                mParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
                mParams.removeRule(RelativeLayout.ALIGN_PARENT_END);
                mParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                if ("google".equals(EventReportUtils.getBrand()) || "PFTM20".equals(EventReportUtils.getModel())) {
                    if (AppUtil.isRtlLayout()) { //从右到左
                        mParams.setMargins(0, 10, (ComponentManager.mHeight / 3) * 2, ComponentManager.mWidth / 4);
                    } else {//从左到右
                        mParams.setMargins((ComponentManager.mHeight / 3) * 2, 10, 0, ComponentManager.mWidth / 4);
                    }
                } else {
                    if (AppUtil.isRtlLayout()) {
                        mParams.setMargins(0, 0, ((ComponentManager.mHeight / 3) * 2) - 50, ComponentManager.mWidth / 4);
                    } else {
                        mParams.setMargins((ComponentManager.mHeight / 3) * 2, 0, 0, ComponentManager.mWidth / 4);
                    }
                }
                //设置距离边界距离
                int padding = com.belvirex.basic.util.QMUIDisplayHelper.dp2px(this, 1);
                // A 1 dp padding keeps a visible edge between the small window and the main video.
                binding.gunCloudIjkVideoView.setPaddingRelative(padding, padding, padding, padding);
                binding.gunCloudIjkVideoView.setLayoutParams(mParams);
                binding.lineIjk2.setEnableDrag(true);
            }
            applyTimeAlbumLayoutForOrientation(Configuration.ORIENTATION_LANDSCAPE);
        } else if (currentOrientation == Configuration.ORIENTATION_PORTRAIT) {
            // Portrait restores the saved UI flags and height, puts the second stream back to fill
            // its own slot with no margins or padding, and turns dragging off.
            getWindow().getDecorView().setSystemUiVisibility(mSystemUiVisibilityPortrait);
            binding.setFullScreen(false);
            binding.titleInclude.setVisibility(View.VISIBLE);
            binding.linLive.getLayoutParams().height = playerHeight;  //见initView()
            binding.ivFullScreen.setSelected(false);
            binding.conBottomContent.setVisibility(View.VISIBLE);

            if (deviceBean != null && DeviceConfig.isLingDouble(deviceBean)) {
                binding.viewLine.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams mParams = (RelativeLayout.LayoutParams) binding.gunCloudIjkVideoView.getLayoutParams();
                mParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
                //清除横屏时设置的边距
                mParams.setMargins(0, 0, 0, 0);
                binding.gunCloudIjkVideoView.setLayoutParams(mParams);
                binding.gunCloudIjkVideoView.setPaddingRelative(0, 0, 0, 0);
                binding.lineIjk2.setEnableDrag(false);
            }
            applyTimeAlbumLayoutForOrientation(Configuration.ORIENTATION_PORTRAIT);

        }
    }

    @Override
    public int getLayoutId() {
        // The content view is set through DataBindingUtil in onCreate rather than from this value.
        return 0;
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    /**
     * Static, and holding the activity only through a WeakReference, so queued messages do not
     * keep a destroyed activity alive; it runs on the main looper because it touches views.
     */
    public static class MyHandler extends Handler {
        private WeakReference<DoorbellCloudPlayBackActivity> weakReference;

        public MyHandler(DoorbellCloudPlayBackActivity activity) {
            super(Looper.getMainLooper()); // 在主线程处理消息
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            DoorbellCloudPlayBackActivity activity = weakReference.get();
            // Messages that arrive after destruction or during finishing are dropped.
            if (activity == null || activity.isActivityDestroyed || activity.isFinishing()) {
                return;
            }

            if (msg.what == PROGRESS_BAR) {
                if (activity.binding != null && activity.binding.cloudIjkVideoView != null) {
                    // Reads the first player's position in milliseconds, updates the label, moves
                    // the thumb unless the user is dragging, and posts itself again after 1 s. The
                    // loop stops when onPause, setPlayComple or onDestroy removes the message, or
                    // when the video view is null.
                    int currentPosition = activity.binding.cloudIjkVideoView.getCurrentPosition();
                    activity.binding.tvVideoPosition.setText(DateUtil.getSecondByMill(currentPosition));
                    if (!activity.seekBarDraging && activity.binding.sbTime != null) {
                        activity.binding.sbTime.setProgress(currentPosition);
                    }
                    sendEmptyMessageDelayed(PROGRESS_BAR, 1000);
                }
            }
            if (msg.what == CLOUD_MEDIA_CONTROLLER_STATUS) {
                activity.hideMediaController();
            }
            if (msg.what == COLLECTION_SUCCESS_STATUS) {
                if (activity.collectionSuccessPopup != null && activity.collectionSuccessPopup.isShowing()) {
                    activity.collectionSuccessPopup.dismiss();
                }
            }
            if (msg.what == DOWNLOAD_STATUS) {
                if (activity.downloadPopup != null && activity.downloadPopup.isShowing()) {
                    activity.downloadPopup.dismiss();
                }
            }
        }
    }

    @Override
    public void guideFirmwareUpgrade(NewDeviceInfo deviceInfo) {
        CommonGuarder.guardFirmwareUpgrade(DoorbellCloudPlayBackActivity.this, deviceInfo);
    }

    /**
     * Each call removes the pending hide message and posts a new one, so the controls stay for 2 s
     * after the last interaction.
     */
    public void showMediaController() {
        if (isActivityDestroyed) return;
        if (videoStarted) {
            if (binding != null) {
                binding.ivVideoPlay.setVisibility(View.VISIBLE);
            }
        }
        if (binding != null) {
            binding.setShowMediaController(true);
        }
        if (myHandler != null) {
            myHandler.removeMessages(CLOUD_MEDIA_CONTROLLER_STATUS);//每次调用showMediaController,清除2秒后消息
            myHandler.sendEmptyMessageDelayed(CLOUD_MEDIA_CONTROLLER_STATUS, 2000);//正常情况下2秒后隐藏media控制条
        }
    }

    public void hideMediaController() {
        if (isActivityDestroyed) return;
        if (binding != null) {
            binding.setShowMediaController(false);
            binding.ivVideoPlay.setVisibility(View.GONE);
            if (myHandler != null) {
                myHandler.removeMessages(CLOUD_MEDIA_CONTROLLER_STATUS);
            }
        }
    }

    /**
     * 暂停播放
     */
    @Override
    public void onPause() {
        // Both players are paused and the progress ticks stop while the page is in the background.
        super.onPause();
        if (binding != null) {
            if (binding.cloudIjkVideoView != null) {
                binding.cloudIjkVideoView.pause();
            }
            if (deviceBean != null && DeviceConfig.isLingDouble(deviceBean)) {
                if (binding.gunCloudIjkVideoView != null) {
                    binding.gunCloudIjkVideoView.pause();
                }
            }
        }
        if (myHandler != null) {
            myHandler.removeMessages(PROGRESS_BAR);
        }
    }

    /**
     * 恢复播放
     */
    @Override
    public void onResume() {
        super.onResume();
        if (isActivityDestroyed) return;
        // Playback is resumed only if the first stream finished preparing; resetPlayState then
        // restarts the progress ticks and resets the seek bar and position label.
        if (videoPrepared) {
            if (binding != null) {
                if (binding.cloudIjkVideoView != null) {
                    binding.cloudIjkVideoView.start();
                }
                if (deviceBean != null && DeviceConfig.isLingDouble(deviceBean)) {
                    if (binding.gunCloudIjkVideoView != null) {
                        binding.gunCloudIjkVideoView.start();
                    }
                }
                resetPlayState();
            }

        }
    }

    @Override
    public void deleteCloudVideoStorageSuccess(List<DeleteCloudVideoStorageResponse.EventResult> list) {
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoSuccessful);
        //删除成功后改变布局样式
        binding.selectDeleteTv.setSelected(false);
        binding.selectDeleteTv.setEnabled(false);
        // Removal uses shifted indexes over a copy. For example, with eventList [A,B,C,D] and B
        // and D deleted, i=1 removes index 1, giving [A,C,D] with size 1; i=3 then removes index
        // 3-1=2, giving [A,C]. The same events are removed from allEventList by object.
        tempEventList.clear();
        tempEventList.addAll(eventList);

        int size = 0;
        for (int i = 0; i < tempEventList.size(); i++) {
            CloudThumbnailListRsp.EventImageInfo eventImageInfo = tempEventList.get(i);
            for (String eventId : deleteIntegerList) {
                if (eventId.equals(eventImageInfo.getEvent_id())) {
                    eventList.remove(i - size);
                    allEventList.remove(eventImageInfo);
                    size++;
                }
            }
        }
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void deleteCloudVideoStorageFail() {
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
    }

    @Override
    public void deleteCloudVideoStorageError(String errorCode) {
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.vsaas_txtDeleteVideoFail);
    }

    private void releasePlayerSafely() {
        // Listeners are cleared before stopping and releasing, so no prepared, completion, touch
        // or play callback reaches the activity during teardown. Any exception is logged and
        // swallowed, and the play flags are reset either way.
        try {
            if (binding != null && binding.cloudIjkVideoView != null) {
                binding.cloudIjkVideoView.setOnPreparedListener(null);
                binding.cloudIjkVideoView.setOnCompletionListener(null);
                binding.cloudIjkVideoView.setOnTouchListener(null);
                binding.cloudIjkVideoView.setIMediaPlayListener(null);
                binding.cloudIjkVideoView.stopPlayback();
                binding.cloudIjkVideoView.release(true);
            }
            if (deviceBean != null && DeviceConfig.isLingDouble(deviceBean)) {
                if (binding != null && binding.gunCloudIjkVideoView != null) {
                    binding.gunCloudIjkVideoView.setOnPreparedListener(null);
                    binding.gunCloudIjkVideoView.setOnCompletionListener(null);
                    binding.gunCloudIjkVideoView.setOnTouchListener(null);
                    binding.gunCloudIjkVideoView.stopPlayback();
                    binding.gunCloudIjkVideoView.release(true);
                }
            }
        } catch (Exception e) {
            LogUtil.e(TAG, "releasePlayerSafely error: " + e.getMessage());
        }
        videoPrepared = false;
        video2Prepared = false;
        videoStarted = false;
    }


    @Override
    public void onDestroy() {
        // Set before anything is released so callbacks that fire during the teardown below return
        // early.
        isActivityDestroyed = true;

        // 1. 先停止 Handler 消息
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
            myHandler = null;
        }

        // 2. 释放播放器资源（提前，避免后续回调）
        releasePlayerSafely();

        // 3. 清理主 Handler 的 Runnable
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        // 4. 取消 LiveData 观察者
        if (cloudViewModel != null) {
            cloudViewModel.getCalendarListLiveData().removeObservers(this);
        }

        // 5. 移除下载监听
        DownloadVideoMonitor.unRegisterFinishListener(this);
        M3U8Utils.getInstance().setPlayVideoListener(null);

        // 6. 清理对话框和弹窗
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (timeAlbumLoadDialog != null) {
            timeAlbumLoadDialog.dismiss();
            timeAlbumLoadDialog = null;
        }
        if (collectionSuccessPopup != null) {
            collectionSuccessPopup.dismiss();
            collectionSuccessPopup = null;
        }
        if (downloadPopup != null) {
            downloadPopup.dismiss();
            downloadPopup = null;
        }

        // If the page closes while muted, the system music volume saved when muting is put back.
        if (isSilent && audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);
        }

        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        // In full screen, back returns to portrait instead of leaving the page.
        if (!isCloudPlayFullScreen) {
            super.onBackPressedSupport();
        } else {
            isCloudPlayFullScreen = false;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT); // 竖屏
            cancelFullScreen(this);
        }
    }

    /**
     * 控制音量
     *
     * @param isSilent
     */
    private void setSilent(boolean isSilent) {
        // Muting changes the system music stream, not the player, so it affects all audio on that
        // stream; FLAG_PLAY_SOUND plays the system volume-change sound.
        if (audioManager == null) {
            audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        }
        if (audioManager == null) return;
        if (isSilent) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            binding.ivVoice.setSelected(false);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            binding.ivVoice.setSelected(true);
        }
    }

    @Override
    public void onSuccess(@NonNull String downloadId) {
        // The finished task's row can be downloaded again. If the id matches the currently loaded
        // event's device-scoped video id, the popup switches to success.
        if (isActivityDestroyed) return;
        setEventDownloadEnabled(true, downloadId);
        if (mBackupCsData != null) {
            String id = EventKt.getVideoId(deviceBean.getUId(), mBackupCsData.getSource_event_id_list());
            if (TextUtils.equals(id, downloadId)) {
                updatePopStatus(true);
            }
        }
    }

    @Override
    public void onFailure(@NonNull String downloadId) {
        if (isActivityDestroyed) return;
        // Same as onSuccess but shows the failure state.
        setEventDownloadEnabled(true, downloadId);
        if (mBackupCsData != null) {
            String id = EventKt.getVideoId(deviceBean.getUId(), mBackupCsData.getSource_event_id_list());
            if (TextUtils.equals(id, downloadId)) {
                updatePopStatus(false);
            }
        }
    }

    @Override
    public void onRemove(@Nullable String s) {
        // Asks DownloadVideoMonitor whether the loaded event is still downloading; the answer
        // comes through downloadEnableListener.
        checkDownloading();
    }

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }


    @Override
    public boolean enableButter() {
        return false;
    }

    public void playCloudVideo(String videoPath, String gunVideoPath, boolean isReplay) {
        if (isActivityDestroyed || isFinishing() || isDestroyed()) {
            LogUtil.w(TAG, "Activity is destroyed, skip playCloudVideo");
            return;
        }

        if (binding == null || binding.cloudIjkVideoView == null) {
            LogUtil.e(TAG, "binding or videoView is null");
            return;
        }

        // Completion flags are reset on every call, including replays, so a new run cannot inherit
        // an old completion.
        playComplete1 = false;
        playComplete2 = false;
        if (!isReplay) {
            binding.cloudIjkVideoView.setHudView(binding.hudView);
            if (DeviceConfig.isLingDouble(deviceBean) ) {
                if (binding.gunCloudIjkVideoView != null) {
                    binding.gunCloudIjkVideoView.setHudView(binding.hudView);
                }
            }
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            }
        }
        // M3U8Utils first reports whether the stream uses encryption. Encrypted streams are built
        // into playable M3U8 files, with the two-player variant when a second URL exists; plain
        // streams are set directly on the players on the UI thread.
        if (videoPath != null) {
            M3U8Utils.getInstance().isUseEncrypt(videoPath, isEncrypt -> {
                if (isActivityDestroyed || isFinishing()) return;
                LogUtil.i(TAG, "isEncrypt = " + isEncrypt);
                if (isEncrypt) {
                    if (!TextUtils.isEmpty(mGunCloudUrl)) {
                        /**
                         * 双目门铃的方法
                         */
                        M3U8Utils.getInstance().createM3U8FileTwo(videoPath, binding.cloudIjkVideoView, gunVideoPath, binding.gunCloudIjkVideoView, isReplay, deviceBean, this);
                    } else {
                        /**
                         * 单目的方法
                         */
                        M3U8Utils.getInstance().createM3U8FileOne(videoPath, binding.cloudIjkVideoView, isReplay, deviceBean, this);
                    }
                } else {
                    runOnUiThread(() -> {
                        if (!isActivityDestroyed && binding != null && binding.cloudIjkVideoView != null) {
                            binding.cloudIjkVideoView.setVideoPath(videoPath);
                        }
                        if (!TextUtils.isEmpty(mGunCloudUrl) && !isActivityDestroyed && binding != null && binding.gunCloudIjkVideoView != null) {
                            binding.gunCloudIjkVideoView.setVideoPath(gunVideoPath);
                        }
                    });
                }
            });
        }

        // On a replay the streams are already prepared, so the progress ticks and controls start
        // at once; otherwise the loading overlay shows until prepareShowVideo hides it.
        if (videoPrepared) {
            if (myHandler != null) {
                myHandler.sendEmptyMessage(PROGRESS_BAR);
            }
            showMediaController();
        } else {
            if (mPlayerLoadingView != null) {
                mPlayerLoadingView.show();
                mPlayerLoadingView.setVisibility(View.VISIBLE);
            }
        }
        binding.ivVideoPlay.setSelected(false);
        binding.sbTime.setEnabled(true);
        videoStarted = true;
        // Starting a video unmutes, putting back the saved volume.
        if (isSilent) {
            isSilent = false;
            binding.ivVoice.setSelected(true);
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            }
        }

        // Each call replaces the listeners, so listeners from earlier plays do not stay attached;
        // the prepared listeners only set their flag and let prepareShowVideo decide when to
        // start.
        binding.cloudIjkVideoView.setOnPreparedListener(null);
        binding.cloudIjkVideoView.setOnPreparedListener(iMediaPlayer -> {
            if (isActivityDestroyed || isFinishing()) return;
            videoPrepared = true;
            prepareShowVideo();
        });
        binding.gunCloudIjkVideoView.setOnPreparedListener(null);
        binding.gunCloudIjkVideoView.setOnPreparedListener(iMediaPlayer -> {
            if (isActivityDestroyed || isFinishing()) return;
            video2Prepared = true;
            prepareShowVideo();
        });
        binding.cloudIjkVideoView.setIMediaPlayListener(new IMediaPlayListener() {
            @Override
            public void onPause() {
                // Play time is reported on pause only when more than 2 s passed since the last
                // start, in whole seconds by integer division; for example 5300 ms is reported as
                // 5.
                long duration = System.currentTimeMillis() - mVideoStartTime;
                if (duration > 2000) {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("video_id", videoPath);  //视频id，
                    params.put("time", duration / 1000);    //播放时长
                    MainEventClsLogger.reportEvent("3", "cloud_replay_play_time", "cloud_replay", new Gson().toJson(params));
                }
            }

            @Override
            public void onStart() {
                mVideoStartTime = System.currentTimeMillis();
            }
        });

        binding.cloudIjkVideoView.setOnCompletionListener(null);
        binding.cloudIjkVideoView.setOnCompletionListener(iMediaPlayer -> {
            // A single-stream device finishes on this completion; a two-stream device finishes
            // only if the second stream already completed.
            if (isActivityDestroyed || isFinishing()) return;
            LogUtil.i(TAG, "setOnCompletionListener");
            playComplete1 = true;
            if (DeviceConfig.isLingDouble(deviceBean)) {
                if (playComplete2) {
                    setPlayComple(videoPath);
                }
            } else {
                setPlayComple(videoPath);
            }
        });
        binding.gunCloudIjkVideoView.setOnCompletionListener(null);
        // For two-stream devices, whichever completion listener fires second calls setPlayComple
        // with the first stream's path.
        binding.gunCloudIjkVideoView.setOnCompletionListener(iMediaPlayer -> {
            if (isActivityDestroyed || isFinishing()) return;
            LogUtil.i(TAG, "setOnCompletionListener-gun");
            playComplete2 = true;
            if (playComplete1) {
                if (DeviceConfig.isLingDouble(deviceBean) ) {
                    setPlayComple(videoPath);
                }
            }
        });
    }

    /**
     * Set on each start and read on pause to measure one play segment.
     */
    private long mVideoStartTime;

    private void prepareShowVideo() {
        LogUtil.i(TAG, "videoPrepared = " + videoPrepared + " video2Prepared =" + video2Prepared);
        // Called from each prepared listener; on two-stream devices the second of the two calls
        // starts both players together.
        if (DeviceConfig.isLingDouble(deviceBean)) { // 双目需要等两路都加载成功
            if (videoPrepared && video2Prepared) {
                if (binding.cloudIjkVideoView != null) {
                    binding.cloudIjkVideoView.start();
                }
                if (binding.gunCloudIjkVideoView != null) {
                    binding.gunCloudIjkVideoView.start();
                }
                setUpDataIcon();
            }
        } else {
            if (videoPrepared) {
                if (binding.cloudIjkVideoView != null) {
                    binding.cloudIjkVideoView.start();
                }
                setUpDataIcon();
            }
        }
    }
    private void setUpDataIcon() {
        // After an 800 ms delay the placeholders and loading overlay are hidden, the progress
        // ticks start and the controls are shown.
        new Handler().postDelayed(() -> {
            binding.ivReplay.setVisibility(View.GONE);
            binding.ivPlaceholder.setVisibility(View.GONE);
            binding.ivGunPlaceholder.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            if (myHandler != null) {
                myHandler.sendEmptyMessage(PROGRESS_BAR);
            }
            showMediaController();
            binding.ivFullScreen.setEnabled(true);
            if (mPlayerLoadingView != null) {
                mPlayerLoadingView.setVisibility(View.GONE);
            }
        }, 800);
    }

    private void resetPlayState() {
        // Marks playback as started and restarts the ticks from zero on the seek bar and label;
        // the players' own position is not changed.
        if (isActivityDestroyed || binding == null) return;
        videoStarted = true;
        binding.ivVideoPlay.setSelected(false);
        binding.sbTime.setProgress(0);
        binding.tvVideoPosition.setText("00:00");
        if (myHandler != null) {
            myHandler.sendEmptyMessage(PROGRESS_BAR);
        }
        binding.ivReplay.setVisibility(View.GONE);
    }

    private void setPlayComple(String videoPath) {
        // Shows replay, stops the ticks, pins the label and thumb to the full duration (the thumb
        // only if not being dragged), disables seeking and reports the whole duration in seconds.
        binding.ivReplay.setVisibility(View.VISIBLE);
        NormalDialog.getInstance().dismissWaitingDialog();
        if (myHandler != null) {
            myHandler.removeMessages(PROGRESS_BAR);
        }
        binding.tvVideoPosition.setText(DateUtil.getSecondByMill(videoDuration));
        if (!seekBarDraging) {
            binding.sbTime.setProgress((int) videoDuration);
        }
        binding.sbTime.setEnabled(false);
        videoStarted = false;
        binding.ivVideoPlay.setVisibility(View.GONE);

        HashMap<String, Object> params = new HashMap<>();
        params.put("video_id", videoPath);  //视频id
        params.put("time", videoDuration / 1000);    //播放时长
        MainEventClsLogger.reportEvent("3", "cloud_replay_play_time", "cloud_replay", new Gson().toJson(params));
    }

    private void setDayData() {
        // A tap while the picker shows closes it, and the picker is moved to the new day. The
        // label and day buttons are updated, filters and lists are cleared and the adapter is
        // notified before the first page is requested.
        if (isActivityDestroyed || isFinishing()) return;
        if (datePickerPopup != null) {
            if (datePickerPopup.isShowing()) {
                datePickerPopup.dismiss();
            }
            datePickerPopup.setSelectDay(mDate);
        }

        if (!TextUtils.isEmpty(mDate)) {
            //副标题日期的单独处理
            String startData1 = formatMonthDay(mDate);
            if (DateUtil.isToday(mDate)) {
                binding.datePickerTv.setText(startData1);
                binding.preDayIv.setEnabled(true);
                binding.nextDayIv.setEnabled(false);
            } else {
                binding.datePickerTv.setText(startData1);
                binding.preDayIv.setEnabled(true);
                binding.nextDayIv.setEnabled(true);
            }
        }
        loadingDialog.show();
        mCloudVideoListPresenter.clearItemsData();
        refreshUpdateUI();

        eventList.clear();
        allEventList.clear();
        if (eventAdapter != null) {
            eventAdapter.notifyDataSetChanged();
        }
        mCloudVideoListPresenter.onGetLoadMoreCloudVideoList(mDate, "50", deviceBean.getUId());
    }



    private void downloadBtnClick(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        // enableDownload is cleared when a task starts for the row and set again by onSuccess or
        // onFailure, so a second tap during a download only shows a toast.
        if(!eventImageInfo.enableDownload){
            ToastUtil.showShort(R.string.has_downloading);
            return;
        }
        // Stops when hasWriteExternalStoragePermission returns false.
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            return;
        }
        download(eventImageInfo);
    }

    private void download(CloudThumbnailListRsp.EventImageInfo eventImageInfo) {
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }

        // PlayerUtil.getAvailableSize below 300 stops the download with a warning dialog.
        if (PlayerUtil.getAvailableSize() < 300) {//可用空间不足，直接return
            DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
            return;
        }

        // Requires the tapped row to be the loaded video, because the task downloads the
        // currently loaded URLs.
        if (mBackupCsData != null && TextUtils.equals(eventImageInfo.getEvent_id(), mBackupCsData.getSource_event_id_list())) {
            // If the tapped row is not the loaded video, nothing is queued and no message is
            // shown. Otherwise the row is disabled, this activity listens for the result, other
            // popups are closed, and one task is queued with one or both stream URLs.
            eventImageInfo.enableDownload = false;
            DownloadVideoMonitor.registerFinishListener(this);
            if (downloadPopup != null && downloadPopup.isShowing()) {
                downloadPopup.dismiss();
            }
            if (collectionSuccessPopup!= null && collectionSuccessPopup.isShowing()) {
                collectionSuccessPopup.dismiss();
            }
            if(!TextUtils.isEmpty(mGunCloudUrl)){
                DownloadVideoMonitor.addDownloadTask(DoorbellCloudPlayBackActivity.this, deviceBean.getUId(), deviceBean.getDevicePasswd(), mBackupCsData, mCloudUrl, false, mGunCloudUrl, null, false);
            }else {
                DownloadVideoMonitor.addDownloadTask(DoorbellCloudPlayBackActivity.this, deviceBean.getUId(), deviceBean.getDevicePasswd(), mBackupCsData, mCloudUrl, false, null, null, false);
            }
            getDownloadPopup();
        }
    }

    /**
     * 将下载的ts文件转换为mp4
     */
    private void toMp4() {
        // Derives the output name from the MD5 of the downloaded TS path with "%" removed; an
        // existing MP4 of that name ends the conversion and deletes the TS.
        final String tsPath = VideoDownloadManager.mDownloadDir + VideoDownloadManager.mFileName;
        String md5Name = MD5Util.getMD5Str(tsPath).replace("%", "");
        if (TextUtils.isEmpty(md5Name)) {
            return;
        }
        final String mp4Path = PathConfig.PATH_RECORD + md5Name + ".mp4";
        if (MyFileUtil.isFileExits(mp4Path)) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(getResources().getString(R.string.file_exit));
            MyFileUtil.deleteFile(tsPath);
            return;
        }
        // ffmpeg copies the audio and video streams into an MP4 container without re-encoding. The
        // TS file is deleted after success and after failure, and the UI work is posted to the UI
        // thread.
        String command = "ffmpeg -i " + tsPath + " -acodec copy -vcodec copy -f mp4 " + mp4Path;
        FFmpegUtils.getInstance().execffmpeg(command, new FFmpegCallBackImpl() {
            @Override
            public void onFailure(int result) {
                LogUtil.d(TAG, "ts转mp4失败, onFailure: result = " + result);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityDestroyed && !isFinishing()) {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            ToastUtil.showToast(getResources().getString(R.string.download_fail));
                        }
                    }
                });
                MyFileUtil.deleteFile(tsPath);
            }

            @Override
            public void onSuccess() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isActivityDestroyed && !isFinishing()) {
                            NormalDialog.getInstance().dismissWaitingDialog();
                            ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
                            File file = new File(mp4Path);
                            if (file.exists()) {
                                SnapshotHelper.handleMsgSnapshotMp4(DoorbellCloudPlayBackActivity.this, file);
                            }
                        }
                    }
                });
                MyFileUtil.deleteFile(tsPath);
            }
        });
    }

    /**
     * Device-scoped video id computed in checkDownloading and read by downloadEnableListener.
     */
    private String id = "";

    private void checkDownloading() {
        // Does nothing until a video has been loaded, because the id comes from mBackupCsData.
        if (mBackupCsData != null) {
            id = EventKt.getVideoId(deviceBean.getUId(), mBackupCsData.getSource_event_id_list());
            DownloadVideoMonitor.checkTaskIfDownloading(id, downloadEnableListener);
        }
    }
    public void updatePopStatus(boolean success) {
        // Reuses the download popup, swapping its icon and text; the view link is shown only on
        // success. The popup is shown if it is hidden and is hidden again after 3 s.
        if (downloadPopup != null) {
            View popupView = downloadPopup.getContentView();
            ImageView imageView = popupView.findViewById(R.id.appCompatImageView5);
            int tipsId = success ? R.string.video_download_success : R.string.video_download_failure;
            int imageId = success ? R.drawable.video_downloading_dialog : R.drawable.icon_download_failure;
            imageView.setImageResource(imageId);
            TextView tvDownLoading = popupView.findViewById(R.id.appCompatTextView);
            tvDownLoading.setText(tipsId);
            TextView tvView = popupView.findViewById(R.id.tv_click_view);
            tvView.setVisibility(success ? View.VISIBLE : View.GONE);
            if (!downloadPopup.isShowing() ) {
                downloadPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            }
            myHandler.removeMessages(DOWNLOAD_STATUS);
            myHandler.sendEmptyMessageDelayed(DOWNLOAD_STATUS, 3000);
        }
        if (success) {
            MainEventClsLogger.reportEvent("2", "cloud_replay_download", "cloud_replay");
        }
    }

    private void getDownloadPopup() {
        // A new popup is built for each download. Its view link opens local videos and adds the
        // downloading-page key while the label still reads "downloading", checked by comparing the
        // text with that string.
        if (isActivityDestroyed || isFinishing()) return;
        View popupView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        downloadPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView imageView = popupView.findViewById(R.id.appCompatImageView5);
        imageView.setImageResource(R.drawable.icon_downloading);
        TextView tvDownLoading = popupView.findViewById(R.id.appCompatTextView);
        tvDownLoading.setText(R.string.video_downloading);
        popupView.findViewById(R.id.tv_click_view).setOnClickListener(v -> {
            downloadPopup.dismiss();
            Intent intent = new Intent(DoorbellCloudPlayBackActivity.this
                    , LocalVideoActivity.class);
            if (TextUtils.equals(getString(R.string.video_downloading), tvDownLoading.getText().toString())) {
                intent.putExtra("page_key", "to_loading_page");
            }
            startActivity(intent);
        });
        popupView.findViewById(R.id.img_close).setOnClickListener(v -> {
            downloadPopup.dismiss();
        });
        if (!isFinishing() && !isDestroyed()) {
            downloadPopup.showAtLocation(DoorbellCloudPlayBackActivity.this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }
    }

    private void setEventDownloadEnabled(boolean download, String id) {
        // Matches rows by the device-scoped video id built from each event id and sets their
        // download state; inside the loop the 3 s popup dismissal is restarted.
        for (CloudThumbnailListRsp.EventImageInfo eventImageInfo : allEventList) {
            if (TextUtils.equals(EventKt.getVideoId(deviceBean.getUId(), eventImageInfo.getEvent_id()), id)) {
                eventImageInfo.enableDownload = download;
            }
            myHandler.removeMessages(DOWNLOAD_STATUS);
            myHandler.sendEmptyMessageDelayed(DOWNLOAD_STATUS, 3000);
        }
    }

    // BackupCsVideoView
    @Override
    public void backupSucess() {
        // The download popup is closed so the favourite popup can show, and the favourite popup is
        // hidden after 3 s.
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        if (downloadPopup != null && downloadPopup.isShowing()) {
            downloadPopup.dismiss();
        }
        if (collectionSuccessPopup != null && !collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.showAtLocation(this.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
            if (myHandler != null) {
                myHandler.removeMessages(COLLECTION_SUCCESS_STATUS);
                myHandler.sendEmptyMessageDelayed(COLLECTION_SUCCESS_STATUS, 3000);
            }
        }

        MainEventClsLogger.reportEvent("2", "cloud_replay_collect", "cloud_replay");
    }
    @Override
    public void backupError(String errorCode) {
        // Each known code gets its own toast, or login for the token error; unknown codes are
        // appended to the generic favourite-failure text.
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else if ("E_008_031".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
        } else if ("E_008_032".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.E_008_032));
        } else if ("E_008_033".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.E_008_033));
        } else if ("E_008_034".equals(errorCode)) {
            ToastUtil.showShort(getString(R.string.E_008_034));
        } else {
            ToastUtil.showShort(getString(R.string.favorite_fail) + errorCode);
        }
    }
    @Override
    public void backupFail() {
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> list) {
        if (isActivityDestroyed || isFinishing()) return;
        ToastUtil.showToast(getString(R.string.unsubscribed));
    }

    @Override
    public void cancelCollectionError(String errorCode) {

    }

    @Override
    public void cancelCollectionFail() {

    }

    // CloudVideoDownCallBack
    @Override
    public void downCloudVieoSuccess(String s) {
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
    }

    @Override
    public void downCloudVieoNetworkError() {
        if (isActivityDestroyed || isFinishing()) return;
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void downCloudVideoFail() {

    }

    @Override
    public void onGetQueryInspiritPackageSuccess(QueryInspiritPackageResponse queryInspiritPackageResponse) {

    }

    @Override
    public void onGetQueryInspiritPackageFail() {

    }

    @Override
    public void onIncentiveEventSuccess(IncentiveEventResponse data) {

    }
    @Override
    public void onIncentiveEventFail() {

    }
    @Override
    public void firstResume() {
        // The ViewModel is created on first resume and its calendar list is observed for this
        // activity's lifecycle before the calendar request is sent.
        super.firstResume();
        cloudViewModel = new ViewModelProvider(this).get(CloudViewModel.class);
        cloudViewModel.getCalendarListLiveData().observe(this, list -> {
            if (isActivityDestroyed) return;
            if (markerList == null) {
                markerList = new ArrayList<>();
            }
            markerList.clear();
            List<String> dateList = new ArrayList<>();
            // Entries that exist and have a date are converted from eight compact digits to dashed
            // form by taking characters 0-4, 4-6 and 6-8; substring throws if a date is shorter
            // than eight characters.
            for (CalendarListResponse.Date date : list) {
                if (!TextUtils.isEmpty(date.getDate()) && date.isExists()) {
                    dateList.add(date.getDate().substring(0, 4) + "-" + date.getDate().substring(4, 6) + "-" + date.getDate().substring(6, 8));
                }
            }
            markerList.addAll(dateList);
        });
        cloudViewModel.getCalendarData(deviceBean.getUId());
    }

    @Override
    public void onGetBannerContentSuccess(QueryUserBannerResponse.Data data, int type) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        // Stores the data the header click needs and fills the banner; the cloud part is hidden
        // for devices that DeviceConfig.notSupportCloudFunctionV2 reports.
        bannerData = data;
        if (headBinding != null) {
            headBinding.setShowBanner(true);
            if (DeviceConfig.notSupportCloudFunctionV2(deviceBean)) {
                headBinding.setShowCloud(false);
            } else {
                headBinding.setShowCloud(true);
            }
            headBinding.tvCloudeTitle.setText(data.getCloudUserBanner().getTitle());
            headBinding.tvCloudContent.setText(data.getCloudUserBanner().getContent());
            headBinding.tvFreeCollection.setText(data.getCloudUserBanner().getButton());
        }

    }

    @Override
    public void onGetBannerContentFail() {
        if (headBinding != null) {
            headBinding.setShowBanner(false);
        }
    }

    private void onActivityResultUpdateDeviceInfo(NewDeviceInfo modifyDeviceBean) {
        // Adopts the device returned by the settings page and refreshes the title with its
        // nickname.
        if (modifyDeviceBean != null && !isActivityDestroyed) {
            deviceBean = modifyDeviceBean;
            MainPageHelper.updateNewDeviceInfo(deviceBean);
            binding.tvTitle.setText(deviceBean.getNickName());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result for request code 2 closes this page; an OK result with data replaces
        // the device.
        if (requestCode == 2) {//获取最新设备信息
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else if (resultCode == RESULT_OK && data != null) {
                onActivityResultUpdateDeviceInfo((NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO"));
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCollectSuccess(DeleteCloudVideoCollectEvent event) {
        if (isActivityDestroyed) return;
        // Handles the bus event on the main thread: for this device only, visible rows whose ids
        // the event lists lose their favourite mark. Rows hidden by a filter are not updated.
        if (eventList != null && event != null && Objects.equals(event.getUid(), deviceBean.getUId()) && event.getEventIds() != null) {
            for (CloudThumbnailListRsp.EventImageInfo eventImageInfo : eventList) {
                if (event.getEventIds().contains(eventImageInfo.getEvent_id())) {
                    eventImageInfo.setBackup_flag(0);
                }
            }
            if (eventAdapter != null) {
                eventAdapter.notifyDataSetChanged();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotifyDevice(NewDeviceInfo newDeviceInfo) {
        if (isActivityDestroyed) return;
        // Only updates for the same device id are accepted; other devices are ignored.
        if (!deviceBean.getDeviceid().equals(newDeviceInfo.getDeviceid())) {
            return;
        }
        deviceBean = newDeviceInfo;
    }

    private void initCloudGuideView() {
        CloudGuideView cloudGuideView = (CloudGuideView) findViewById(R.id.cloud_guide_view);
        // The guide shows only when the device's cloud display value is "EXPIRE_SOON" (any case);
        // its button opens the cloud purchase page.
        if (deviceBean != null && "EXPIRE_SOON".equalsIgnoreCase(deviceBean.getCSDisplay())) {
            cloudGuideView.setVisibility(View.VISIBLE);
        } else {
            cloudGuideView.setVisibility(View.GONE);
        }
        cloudGuideView.setBtnClickListener(new CloudGuideView.BtnClickListener() {
            @Override
            public void onBtnClick(View view) {
                Router.toBuyCloudActivity(DoorbellCloudPlayBackActivity.this, deviceBean, false);
            }
        });
    }


    @Override
    public void on30DaysComboGuide(boolean success) {

    }
}
