/*
 * Plays two cloud-recorded video streams of one device at the same time, one in each IjkVideoView,
 * and starts them only after both players report prepared. onCreate reads the two URLs, device
 * info and clip metadata from the intent, and onResume sends playback through prePlayCloudVideo.
 * That method may queue a mobile-data prompt before playCloudVideo loads both players and installs
 * their listeners. Previous and next clips arrive from CloudPlayerAdapter through
 * getCloudUrlSuccess, which stops the current pair and loads the new one. Favorite, download and
 * snapshot actions go to presenters and helpers, whose callbacks update shared state such as
 * backupFlag and the paired portrait and landscape buttons.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.backup.BackupCloudVideoListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.DownloadVideoMonitor;
import com.belvirex.qiaoanzhilian.ui.activity.download_helper.EventKt;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.ActionBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;
import com.belvirex.qiaoanzhilian.ui.activity.m3u8.M3U8Utils;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.CloudPlayerAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.CloudPlayGestureDetector;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.gesture.GestureCallback;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import com.raldatro.lib_common_data.bean.DeleteCloudVideoCollectEvent;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IMediaPlayListener;
import com.raldatro.lib_video.ijk.IjkVideoView;
import com.raldatro.lib_video.ijk.My2MediaController;
import com.raldatro.lib_video.ijk.OnActionBarChangeListener;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * 枪球相机 云端回看播放类
 */
public class GunBallCloudPlayerActivity extends BelvirexBaseActivity implements BackupCsVideoView, GestureCallback, CloudPlayCallback, View.OnClickListener, CloudVideoDownPresenterImpl.CloudVideoDownCallBack, DownloadVideoMonitor.FinishedListener {
    private String TAG = "GunBallCloudPlayerActivity";
    /**
     * Message code handled by MyHandler: this one hides the landscape controls. The next one
     * dismisses the collection-success popup.
     */
    private static final int MSG_REMOVE_HIDE_VIEW = 4627;
    private static final int MSG_REMOVE_REMOVE_VIEW = 4628;
    /**
     * Message codes handled by mNetworkHandler to show or hide the circular brightness/volume
     * overlay.
     */
    private static final int MSG_SHOW_BLACK = 33;
    private static final int MSG_REMOVE_CIRCLE_PROGRESS = 44;
    /**
     * Set by setFullScreen and cleared by cancelFullScreen. It decides what a tap on the first
     * video does and whether line_ijk2 may be dragged once the action bar hides.
     */
    private boolean isCloudPlayFullScreen = false;

    /**
     * Previous/next buttons come in portrait and landscape pairs, and initView sets their
     * visibility from activity_str and isTimeAlum.
     */
    @BindView(R.id.iv_cloud_play_previous)
    public ImageView iv_cloud_play_previous;
    @BindView(R.id.iv_cloud_play_next)
    public ImageView iv_cloud_play_next;
    @BindView(R.id.iv_cloud_play_previous_land)
    public ImageView iv_cloud_play_previous_land;
    @BindView(R.id.iv_cloud_play_next_land)
    public ImageView iv_cloud_play_next_land;
    /**
     * Looked up by hand in initView rather than bound by annotation; its click finishes the
     * activity through onClick.
     */
    public ImageView return_back;
    /**
     * A selected play button means playback is paused or finished, so the next click resumes both
     * players instead of pausing them.
     */
    @BindView(R.id.iv_player_or_pause)
    public ImageView iv_player_or_pause;
    @BindView(R.id.iv_player_or_pause_land)
    public ImageView iv_player_or_pause_land;
    /**
     * Placeholder images over the two players; prepareShowVideo hides them 800 ms after both
     * streams start.
     */
    public ImageView img_bg1;
    public ImageView img_bg2;
    @BindView(R.id.tx_packageName)
    public TextView tx_packageName;
    @BindView(R.id.lin_land)
    public LinearLayoutCompat lin_land;

    /**
     * onResume shows the favorite controls only for the user's own device and when backup is
     * supported.
     */
    @BindView(R.id.rl_favorite)
    public RelativeLayout rl_favorite;
    @BindView(R.id.iv_favorite)
    public ImageView iv_favorite;
    @BindView(R.id.view_line)
    public View view_line;
    @BindView(R.id.view_line_hor)
    public View view_line_hor;

    @BindView(R.id.title_tv)
    public TextView title_tv;
    @BindView(R.id.title_portrait_rl)
    public ConstraintLayout title_portrait_rl;
    /**
     * The controller is attached only to the second player; the first player's touches are handled
     * by the listener installed in initIjkVideoView.
     */
    private AndroidMediaController mMediaController;
    /**
     * The first player carries the snapshot, the encryption check and the play-time reporting; the
     * second one mirrors its start, pause and stop calls.
     */
    public IjkVideoView mIjkVideoView;
    public IjkVideoView mIjkVideoView2;

    @BindView(R.id.iv_land_favorite)
    public AppCompatImageView iv_land_favorite;
    @BindView(R.id.rl_player)
    public RelativeLayout rl_player;
    @BindView(R.id.iv_close_full_screen)
    public AppCompatImageView iv_close_full_screen;
    /**
     * Mute button remembered from the controller callback; when it is null, the controller's
     * cloud_play_voice view is looked up instead.
     */
    private View voice_view;
    @BindView(R.id.constraintLayout_land_title)
    public ConstraintLayout constraintLayout_land_title;

    /**
     * Container for portrait-only controls, hidden by showLandPortUI in landscape.
     */
    public RelativeLayout rl_default_cloud_button;
    /**
     * Fetches the previous or next clip and reports back through getCloudUrlSuccess,
     * noPreviousFile or noNextFile.
     */
    private CloudPlayerAdapter adapter;
    /**
     * Overlay that shows brightness or volume progress while a gesture adjusts them.
     */
    private CircleProgress mCircleProgress;
    public RelativeLayout mCloudPlayMonitorLayout;
    private TableLayout mHudView;
    private ImageView mIvPortDownload;
    private ImageView mIvLandDownload;
    private TextView mTvDownload;
    /**
     * Created once in getPopup during onCreate, so backupSucess and the download/snapshot paths
     * can test and dismiss it without creating it.
     */
    private PopupWindow collectionSuccessPopup;
    private View mLayoutPortDownload;

    private boolean isSilent = false;
    /**
     * Music-stream volume saved before muting, so unmuting restores it; onResponse and setAudio
     * also update it.
     */
    public int currentVolume;
    public AudioManager audioManager;
    public RelativeLayout line_ijk1;
    /**
     * Draggable frame around the second player; dragging is enabled only in full screen while the
     * action bar is hidden.
     */
    public ConfigurableFrameLayout line_ijk2;
    /**
     * Intent "activity" extra; the value "BackupCloudVideo" shows the previous/next buttons
     * whatever isTimeAlum says.
     */
    public String activity_str;
    private MyHandler myHandler;
    /**
     * Play type from the intent, defaulting to -1, passed straight to CloudPlayerAdapter.
     */
    private int mCloudType;
    /**
     * Metadata of the clip on screen. getCloudUrlSuccess replaces it, and it feeds favorites,
     * downloads and the download id.
     */
    private BackupCsData mBackupCsData;
    /**
     * A value of 1 means the current clip is favorited; playCloudVideo copies it onto both
     * favorite icons.
     */
    private int backupFlag;
    /**
     * Stream URLs for the two players. They are kept so the play button can restart the pair after
     * a cancelled data prompt.
     */
    public String mCloudUrl;
    public String mGunCloudUrl;
    /**
     * Created in playCloudVideo. Until then, onTouchEvent falls back to the default handling.
     */
    private GestureDetector gestureDetector; //单独声明一个手势的Callback
    /**
     * Guards a one-time capture of the first player's height on the first playCloudVideo call.
     */
    private boolean initGetValue = false;
    private int initCloudVideoHeight;
    private int cloudScreenWidth;
    private int cloudScreenHeight;
    public String mDevUID;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    private CloudVideoDownPresenterImpl cloudVideoDownPresenter;
    private ToastLikeDialog mDownloadDialog;
    private GetBackupVideoListResponse.EventImageInfo backupEventImageInfo;
    private CloudThumbnailListRsp.EventImageInfo eventImageInfo;
    private PopupwindowHelper mPopupwindowHelper;
    /**
     * Intent flag; null, empty or "Y" allows the favorite controls, and any other value hides
     * them.
     */
    private String support_backup;
    /**
     * True while a pair is loaded. stopCloudPlay checks it so it stops players only once per load.
     */
    private boolean mCloudPlaying = false;
    public boolean isLoadCloudVideo = false;
    /**
     * Prepared flags for the two players. prepareShowVideo starts playback only when both are
     * true, and playCloudVideo resets them for every clip.
     */
    public boolean video1Prepared = false;
    public boolean video2Prepared = false;
    /**
     * Completion flags; the replay icons appear only once both players have completed.
     */
    public boolean playComplete1 = false;
    public boolean playComplete2 = false;
    public PlayerStatus.ScreenMode mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;
    private CloudVideoData.VideoContent videoContent;
    private FrameLayout cloudSurfaceView;
    public NewDeviceInfo mDeviceInfo = null;
    private boolean isTimeAlum;
    /**
     * Wall-clock time of the last start of the first player, used to measure watched time when it
     * pauses.
     */
    private long mVideoStartTime;

    /**
     * Called by DownloadVideoMonitor with whether this clip's download button should be enabled.
     * It returns null as the Kotlin Unit result.
     */
    private final Function1<Boolean, Unit> downloadEnableListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean enable) {
            setDownloadEnabled(enable);
            return null;
        }
    };
    /**
     * Stays true until the user answers yes or no to the mobile-data prompt; cancelling keeps the
     * prompt active for later plays.
     */
    private boolean mShouldShowDataDialogIfNeed = true;
    /**
     * Set when the mobile-data prompt is cancelled, so the next portrait play tap goes back
     * through prePlayCloudVideo.
     */
    public boolean phoneDataInterrupt = false;

    /**
     * Queues popup dialogs for this activity; prePlayCloudVideo adds the mobile-data prompt to it.
     */
    private PopWinQueue queue = new PopWinQueue(this);


    @Override
    public int getLayoutId() {
        return R.layout.activity_gun_ball_cloud_player;
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    /**
     * Builds the download id from the device UID and the clip's source event ids, then asks the
     * monitor whether that task is running; the listener then sets the button state. It needs
     * mBackupCsData to be set. onSuccess and onFailure build the same id to match finished tasks.
     */
    private void checkDownloading() {
        String videoId = EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list());
        DownloadVideoMonitor.checkTaskIfDownloading(videoId, downloadEnableListener);
    }

    /**
     * Intent values are read before initView because initView uses mDeviceInfo and activity_str.
     * Download views exist only after initView, so setDownloadEnabled must follow it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        if (intent != null) {
            mCloudUrl = intent.getStringExtra("url");
            mGunCloudUrl = intent.getStringExtra("gun_url");
        }

        // Created before any popup or controller timer can post to it.
        myHandler = new MyHandler(this);

        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        mDevUID = mDeviceInfo.getDeviceid();

        // Default of -1 when the extra is missing.
        mCloudType = getIntent().getIntExtra("cloud_play_type", -1);

        adapter = new CloudPlayerAdapter(this, mCloudType, getIntent(), this);
        mBackupCsData = (BackupCsData) getIntent().getSerializableExtra("BackupCsData");

        // Without BackupCsData, backupFlag keeps its default of 0 and the favorite icons keep
        // their layout state.
        if (mBackupCsData != null) {
            backupFlag = mBackupCsData.getBackup_flag();
            Log.e(TAG, "backupFlag:" + backupFlag);
            if (backupFlag == 1) {
                iv_favorite.setSelected(true);
                iv_land_favorite.setSelected(true);
            } else {
                iv_favorite.setSelected(false);
                iv_land_favorite.setSelected(false);
            }
        }
        // Later extras are optional; missing serializable extras become null and the flag defaults
        // to false.
        support_backup = getIntent().getStringExtra("support_backup");
        videoContent = (CloudVideoData.VideoContent) getIntent().getSerializableExtra("VideoContent");
        isTimeAlum = getIntent().getBooleanExtra("isTimeAlum", false);
        eventImageInfo = (CloudThumbnailListRsp.EventImageInfo) getIntent().getSerializableExtra("EventImageInfo");
        backupEventImageInfo = (GetBackupVideoListResponse.EventImageInfo) getIntent().getSerializableExtra("EventImageInfoBackUp");
        activity_str = getIntent().getStringExtra("activity");

        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);

        cloudVideoDownPresenter = new CloudVideoDownPresenterImpl(this);


        initView();
        // A separate label is shown only when the running package matches PKG_NAME_COWELF.
        if (PlatformConstant.PKG_NAME_COWELF.equals(getPackageName())) {
            tx_packageName.setVisibility(View.VISIBLE);
        } else {
            tx_packageName.setVisibility(View.GONE);
        }

        // Builds the collection-success popup up front so its show/dismiss checks never meet null.
        getPopup();


        // Download starts disabled; checkDownloading re-enables it through downloadEnableListener
        // when the monitor allows it.
        setDownloadEnabled(false);
        checkDownloading();

        // Records a visit for this device with the fixed type string "3".
        VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "3");
    }

    /**
     * The popup fills the width (-1 is MATCH_PARENT) and wraps its content height (-2 is
     * WRAP_CONTENT); backupSucess shows it.
     */
    private void getPopup() {
        // 弹出收藏成功弹框
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        collectionSuccessPopup = new PopupWindow(contentView, -1, -2);
        // The view link opens the backup list for the same device; the close icon only dismisses.
        contentView.findViewById(R.id.tv_click_view).setOnClickListener(v -> {
            Intent intent = new Intent(this, BackupCloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivity(intent);
        });
        contentView.findViewById(R.id.img_close).setOnClickListener(v -> {
            collectionSuccessPopup.dismiss();
        });
    }


    /**
     * A delete event clears the favorite state only when it is for this device and its event id
     * list contains the current clip's event id.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCollectSuccess(DeleteCloudVideoCollectEvent response) {
        // The UID comparison uses Objects.equals, so a null UID on either side is handled without
        // an exception.
        if (response != null && Objects.equals(response.getUid(), mDevUID)) {
            if (response.getEventIds() != null) {
                if (response.getEventIds().contains(mBackupCsData.getEvent_id())) {
                    backupFlag = 0;
                    iv_favorite.setSelected(false);
                    iv_land_favorite.setSelected(false);
                }
            }
        }
    }

    /**
     * Volume-change actions carry the new volume as a decimal string in the message; zero is
     * treated as muted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ActionBean bean) {
        if (bean != null && bean.getAction() == LockConstant.ACTION_VOLUME_CHANGE) {
            // A non-numeric message makes Integer.parseInt throw here.
            currentVolume = Integer.parseInt(bean.getMessage());
            isSilent = currentVolume == 0;
            LogUtil.d(TAG, "\u7cfb\u7edf\u97f3\u91cf\u53d8\u5316 - isSilent = " + isSilent + ", currentVolume = " + currentVolume);
            View view = voice_view;
            if (view == null) {
                if (mMediaController != null) {
                    view = mMediaController.findViewById(R.id.cloud_play_voice);
                }
            }
            setSilent(isSilent, view);
        }
    }

    /**
     * Runs on every return to the activity, so favorite visibility and playback are re-evaluated
     * each time.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Favorite controls need backup support (empty or "Y") and a device that selfDevice
        // reports as the user's own.
        if (TextUtils.isEmpty(support_backup) || "Y".equals(support_backup)) {
            //默认显示
            if (mDeviceInfo.selfDevice()) {
                rl_favorite.setVisibility(View.VISIBLE);
                iv_land_favorite.setVisibility(View.VISIBLE);
            } else {
                rl_favorite.setVisibility(View.GONE);
                iv_land_favorite.setVisibility(View.GONE);
            }
        } else {
            rl_favorite.setVisibility(View.GONE);
            iv_land_favorite.setVisibility(View.GONE);
        }

        LogUtil.e(TAG, "isFirstLoadActivity = " + isFirstLoadActivity);
        // Playback is attempted only when both URLs are known. The first resume plays fresh, and
        // later resumes pass isResume true.
        if (mCloudUrl != null && mGunCloudUrl != null) {
            if (isFirstLoadActivity) {
                isFirstLoadActivity = false;
                prePlayCloudVideo(mCloudUrl, mGunCloudUrl, false);
            } else {
                prePlayCloudVideo(mCloudUrl, mGunCloudUrl, true);
            }
        }
    }

    /**
     * The controller callbacks must be installed before playback, because full-screen and mute
     * state are driven from them.
     */
    private void initIjkVideoView() {
        mIjkVideoView = (IjkVideoView) findViewById(R.id.cloud_ijkVideoView);
        mIjkVideoView2 = (IjkVideoView) findViewById(R.id.cloud_ijkVideoView2);
        img_bg1 = (ImageView) findViewById(R.id.img_bg1);
        img_bg2 = (ImageView) findViewById(R.id.img_bg2);
        mMediaController = new AndroidMediaController(this, false);

        // The full-screen button view is stored in viewFull so that setFullScreen and
        // cancelFullScreen can keep its selected state in step.
        mMediaController.setOnClickListenerCallback(new My2MediaController.OnClickListenerCallback() {
            @Override
            public void onFullScreenClick(View view) {
                viewFull = view;
                if (!isCloudPlayFullScreen) {
                    setFullScreen();
                } else {
                    cancelFullScreen();
                }
            }

            @Override
            public void onResumeOrPauseClick(View view, boolean status) {
            }


            @Override
            public void onVoiceClick(View view) {
                voice_view = view;
                isSilent = !isSilent;
                setSilent(isSilent, view);
            }
        });

        // Dragging the second player is blocked while the action bar is visible. When the bar
        // hides, dragging is allowed only in full screen.
        mMediaController.setOnActionBarChangeListener(new OnActionBarChangeListener() {
            @Override
            public void onShow() {
                line_ijk2.setEnableDrag(false);
            }

            @Override
            public void onHide() {
                line_ijk2.setEnableDrag(isCloudPlayFullScreen);
            }
        });
        mIjkVideoView2.setMediaController(mMediaController);

        // In full screen, a down event on the first player toggles the landscape controls based on
        // the title bar's visibility. In portrait it only refreshes the seek UI. Returning false
        // leaves the event unconsumed.
        mIjkVideoView.setOnTouchListener((v, event) -> {
            if (isCloudPlayFullScreen) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    if (constraintLayout_land_title.getVisibility() == View.VISIBLE) {
                        hideMediaController();
                    } else {
                        showMediaController();
                    }
                }
            } else {
                mMediaController.updateSeekUI();
            }
            return false;
        });
    }

    /**
     * Finds the views not bound by annotation, wires button listeners and registers listeners that
     * onDestroy later removes.
     */
    private void initView() {

        return_back = (ImageView) findViewById(R.id.return_back);
        return_back.setOnClickListener(this);

        mCircleProgress = findViewById(R.id.camera_player_circle_progress);

        mHudView = findViewById(R.id.hud_view);
        mCloudPlayMonitorLayout = findViewById(R.id.rl_cloud_live_show);
        line_ijk1 = findViewById(R.id.line_ijk1);
        line_ijk2 = findViewById(R.id.line_ijk2);
        // Tapping the first player's container shows the seek bar and the media controller.
        line_ijk1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mMediaController.showSeek();
                mMediaController.show();
            }
        });

        rl_default_cloud_button = findViewById(R.id.rl_default_cloud_button);

        // The device nickname is the page title.
        title_tv.setText(mDeviceInfo.getNickName());

        initIjkVideoView();

        // Clips opened from the backup list always get previous/next buttons. Otherwise the
        // buttons are hidden for a time album and shown in all other cases.
        if (activity_str.equals("BackupCloudVideo")) {
            iv_cloud_play_previous.setVisibility(View.VISIBLE);
            iv_cloud_play_next.setVisibility(View.VISIBLE);
            iv_cloud_play_previous_land.setVisibility(View.VISIBLE);
            iv_cloud_play_next_land.setVisibility(View.VISIBLE);
        } else {
            if (isTimeAlum) {
                iv_cloud_play_previous.setVisibility(View.GONE);
                iv_cloud_play_next.setVisibility(View.GONE);
                iv_cloud_play_previous_land.setVisibility(View.GONE);
                iv_cloud_play_next_land.setVisibility(View.GONE);
            } else {
                iv_cloud_play_previous.setVisibility(View.VISIBLE);
                iv_cloud_play_next.setVisibility(View.VISIBLE);
                iv_cloud_play_previous_land.setVisibility(View.VISIBLE);
                iv_cloud_play_next_land.setVisibility(View.VISIBLE);
            }
        }

        // Portrait play button. When selected (paused or finished) it restarts both players and
        // resets both icons to play/pause; otherwise it pauses both and marks the landscape button
        // selected.
        iv_player_or_pause.setOnClickListener(v -> {
            if (v.isSelected()) {
                //重播上次的播放地址
                mMediaController.setComplete(false);
                mIjkVideoView.start();
                mIjkVideoView2.start();
                // After a cancelled data prompt there is nothing loaded to resume, so the pair is
                // requested again, which may show the prompt again.
                if (phoneDataInterrupt) {
                    prePlayCloudVideo(mCloudUrl, mGunCloudUrl, false);
                }
                iv_player_or_pause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
                iv_player_or_pause_land.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
                iv_player_or_pause_land.setSelected(false);
                MainEventClsLogger.reportEvent("2", "cloud_replay_play", "cloud_replay");
            } else {
                mIjkVideoView.pause();
                mIjkVideoView2.pause();
                iv_player_or_pause_land.setSelected(true);
            }
            // The toggle uses the state read before the branch, so the selected state flips to
            // match the action just taken.
            v.setSelected(!v.isSelected());
        });

        // Landscape play button. It works like the portrait one and syncs the portrait button's
        // selected state, but it does not recheck phoneDataInterrupt or report the play event.
        iv_player_or_pause_land.setOnClickListener(v -> {
            if (v.isSelected()) {
                //重播上次的播放地址
                mMediaController.setComplete(false);
                mIjkVideoView.start();
                mIjkVideoView2.start();
                iv_player_or_pause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
                iv_player_or_pause_land.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
                iv_player_or_pause.setSelected(false);
            } else {
                mIjkVideoView.pause();
                mIjkVideoView2.pause();
                iv_player_or_pause.setSelected(true);
            }
            v.setSelected(!v.isSelected());
        });

        iv_close_full_screen.setOnClickListener(v -> {
            cancelFullScreen();
        });

        mIvPortDownload = findViewById(R.id.iv_port_download);
        mIvLandDownload = findViewById(R.id.iv_land_download);
        mLayoutPortDownload = findViewById(R.id.rl_port_download);
        mTvDownload = findViewById(R.id.tv_port_download);

        // Only failure matters here. It is posted to the UI thread before the toast and dialog are
        // touched, and onDestroy removes the listener.
        M3U8Utils.getInstance().setPlayVideoListener(new M3U8Utils.PlayVideoListener() {
            @Override
            public void playVideoSuccess() {
            }

            @Override
            public void playVideoFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShort("文件读取失败，请稍后再试！");
                        NormalDialog.getInstance().dismissWaitingDialog();
                    }
                });
            }
        });

        // Paired with stopListening in onDestroy.
        ListenerUtils.startListening(this);
    }

    /**
     * The portrait control uses enabled plus an icon and text-color swap, while the landscape icon
     * signals the same state through selected set to the inverse of enabled.
     */
    private void setDownloadEnabled(boolean enabled) {
        mLayoutPortDownload.setEnabled(enabled);
        mIvLandDownload.setEnabled(enabled);
        if (enabled) {
            mIvPortDownload.setImageResource(R.drawable.ic_cloud_download);
            mTvDownload.setTextColor(getResources().getColor(R.color.black_title1));
        } else {
            mIvPortDownload.setImageResource(R.drawable.ic_cloud_download_disable);
            mTvDownload.setTextColor(getResources().getColor(R.color.color_999999));
        }
        mIvLandDownload.setSelected(!enabled);
    }

    /**
     * 云端 切换屏幕
     */
    @Override
    public void screenChange(boolean isFullScreen, int backupFlag) {
        // A caller reporting full screen gets it cancelled, and any other caller gets full screen.
        // The backupFlag argument does not affect the result.
        if (isFullScreen) {
            cancelFullScreen();
        } else {
            setFullScreen();
        }
    }

    /***
     * 设置手势的Callback
     */
    public void setGestureDetector() {
        // A fresh detector is built on every playCloudVideo call, with this activity as the
        // callback for brightness and volume gestures.
        CloudPlayGestureDetector gestureCallback = new CloudPlayGestureDetector();
        gestureCallback.setGestureCallbackGunBall(this);
        gestureDetector = new GestureDetector(gestureCallback);
    }

    /**
     * 设置亮度
     */
    @Override
    public void setLightness(float val) {
        // The window brightness is adjusted rather than the system setting, so the change lasts
        // only for this window.
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        if (layoutParams.screenBrightness < 0) {
            layoutParams.screenBrightness = BrightnessTools.getScreenBrightness(this) / 255.0f;
        }
        // val is scaled by 1/255 and added to the window brightness, then clamped to 0.2..1.0. For
        // example, 0.5 with val 51 gives 0.7, shown as 70. The window default of -1 (no override)
        // is first replaced by the system brightness.
        layoutParams.screenBrightness = layoutParams.screenBrightness + (val / 255.0f);
        if (layoutParams.screenBrightness > 1.0f) {
            layoutParams.screenBrightness = 1.0f;
        } else if (layoutParams.screenBrightness < 0.2) {
            layoutParams.screenBrightness = 0.2f;
        }
        // Shows the overlay immediately; the ACTION_UP handling in onTouchEvent hides it again.
        mNetworkHandler.sendEmptyMessage(MSG_SHOW_BLACK);
        mCircleProgress.setText(getString(R.string.brightness));
        // Brightness is shown as a percentage, so 0.7 appears as 70.
        mCircleProgress.setProgress((int) (layoutParams.screenBrightness * 100));
        window.setAttributes(layoutParams);
    }

    /**
     * Handler on the thread that creates the activity, used only to toggle the circular overlay.
     */
    private final Handler mNetworkHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_BLACK:
                    showCircleProgress();
                    break;
                case MSG_REMOVE_CIRCLE_PROGRESS:
                    hideCircleProgress();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * On finger up, the overlay is hidden after a 5 ms delay, and the gesture detector (once
     * created) consumes every event.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mNetworkHandler.sendEmptyMessageDelayed(MSG_REMOVE_CIRCLE_PROGRESS, 5);
        }
        if (gestureDetector != null) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 设置音量
     */
    @Override
    public void setAudio(int val) {

        // val is added to the current music volume, and the overlay shows volume times 2.67,
        // capped at 100. For example, 12 plus 2 gives 14, so 37 is shown. The volume is applied
        // only if the sum stays within 0..max; otherwise only the overlay changes.
        AudioManager mAudioManager = (AudioManager) getSystemService(
                Context.AUDIO_SERVICE);
        int currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = mAudioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC); //获取系统最大音量

        currentVolume += val;
        mCircleProgress.setText(getString(R.string.volume));
        int progress = ((int) (currentVolume * 2.67f));
        if (progress > 100) {
            progress = 100;
            mCircleProgress.setProgress(progress);
        } else {
            mCircleProgress.setProgress(progress);
        }
        mNetworkHandler.sendEmptyMessage(MSG_SHOW_BLACK);
        if (currentVolume >= 0 && currentVolume <= maxVolume) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume,
                    AudioManager.FLAG_PLAY_SOUND);
            // The applied volume becomes the restore point for unmuting, and zero counts as
            // silent.
            this.currentVolume = currentVolume;
            isSilent = this.currentVolume == 0;
            View view = voice_view;
            if (view == null) {
                if (mMediaController != null) {
                    view = mMediaController.findViewById(R.id.cloud_play_voice);
                }
            }
            if (view != null) {
                view.setBackgroundResource(R.drawable.ic_selector_voice);
                view.setSelected(!isSilent);
            }
        }
    }

    /**
     * 设置静音
     */
    private void setSilent(boolean silent, View view) {
        // Muting first saves the current music volume, then sets it to 0. Unmuting writes back the
        // saved currentVolume. The view's selected state means sound on.
        voice_view = view;
        AudioManager mAudioManager = (AudioManager) getSystemService(
                Context.AUDIO_SERVICE);
        if (mAudioManager != null) {
            if (silent) {
                currentVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); //取得当前音量
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND); //静音，设置成0

                view.setBackgroundResource(R.drawable.ic_selector_voice);
                view.setSelected(false);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);

                view.setBackgroundResource(R.drawable.ic_selector_voice);
                view.setSelected(true);
            }
        }
    }

    private void hideCircleProgress() {
        mCircleProgress.setVisibility(View.GONE);
    }

    private void showCircleProgress() {
        mCircleProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Only the back arrow is handled; all other buttons have their own listeners or annotated
     * handlers.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.return_back) {
            finish();
        }
    }

    /**
     * Adapter callbacks used when the clip list has no earlier or later entry.
     */
    @Override
    public void noPreviousFile() {
        ToastUtil.showShort(R.string.no_previous_file);
    }

    @Override
    public void noNextFile() {
        ToastUtil.showShort(R.string.no_next_file);
    }

    @Override
    public void getCloudUrlSuccess(String cloudUrl, BackupCsData backupCsData, String gunCloudUrl) {
        // Switching clips replaces the metadata and URLs first. stopCloudPlay runs before the new
        // pair is loaded, and checkDownloading then refreshes the download button for the new
        // clip's id.
        mBackupCsData = backupCsData;
        mCloudUrl = cloudUrl;
        mGunCloudUrl = gunCloudUrl;
        backupFlag = backupCsData.getBackup_flag();
        stopCloudPlay();
        prePlayCloudVideo(cloudUrl, gunCloudUrl, false);

        checkDownloading();
    }

    @Override
    public void getCloudUrlSuccess(String m3u8Url, BackupCsData backupCsData, String cloudHorUrl, String cloudVerUrl) {

    }

    @Override
    public void getCloudUrlSuccess(String cloudUrl, CloudVideoInfoData cloudVideoInfoData) {

    }

    /**
     * The error code is shown to the user as the toast text.
     */
    @Override
    public void getCloudUrlFail(String errorCode) {
        // 获取云端录像视频播放地址失败，进行提示
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(errorCode);
    }

    /**
     * 备份视频
     */
    @Override
    public void backupSucess() {
        // Marks the clip as favorited and clears other popups before showing the success popup 200
        // pixels above the bottom edge.
        backupFlag = 1;
        iv_favorite.setSelected(true);
        iv_land_favorite.setSelected(true);

        NormalDialog.getInstance().dismissWaitingDialog();
        hideDownloadToast();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        // 显示收藏成功弹框
        if (!collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 200);
            Log.e(TAG, "0x1214");
            // Any earlier auto-dismiss is cancelled first, so the popup gets a full 3000 ms before
            // MyHandler dismisses it.
            myHandler.removeMessages(MSG_REMOVE_REMOVE_VIEW);
            myHandler.sendEmptyMessageDelayed(MSG_REMOVE_REMOVE_VIEW, 3000);
        }

        MainEventClsLogger.reportEvent("2", "cloud_replay_collect", "cloud_replay");
    }

    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> eventResults) {
        // Unfavoriting clears the other popups, shows a toast and resets backupFlag and both icons
        // to unselected.
        hideDownloadToast();
        hideCollectionSuccessPopup();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        ToastUtil.showToast(getString(R.string.unsubscribed));
        backupFlag = 0;
        iv_favorite.setSelected(false);
        iv_land_favorite.setSelected(false);
    }

    @Override
    public void backupError(String errorcode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // E_000_003 sends the user to log in again. The E_008_03x codes get specific messages, and
        // any other code is appended to a generic failure message.
        if ("E_000_003".equals(errorcode)) {
            tokenErrorToLogin();
        } else {
            if ("E_008_031".equals(errorcode)) {
                ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
            } else if ("E_008_032".equals(errorcode)) {
                ToastUtil.showShort(getString(R.string.E_008_032));
            } else if ("E_008_033".equals(errorcode)) {
                ToastUtil.showShort(getString(R.string.E_008_033));
            } else if ("E_008_034".equals(errorcode)) {
                ToastUtil.showShort(getString(R.string.E_008_034));
            } else {
                ToastUtil.showShort(getString(R.string.favorite_fail) + errorcode);
            }
        }

    }

    @Override
    public void cancelCollectionError(String errorCode) {

    }

    @Override
    public void backupFail() {
        // Network-level failure, as opposed to backupError, which carries a server error code.
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    @Override
    public void cancelCollectionFail() {

    }

    @Override
    public void showLoadingDialog() {
        // Waiting dialog that the backup presenter can request.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
    }


    /**
     * Download button handler. It clears the success and album popups, and download runs only when
     * the storage permission check returns true.
     */
    @OnClick({2131301726, 2131298680})
    public void downloadBtnClick() {
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);

        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            download();
        }
    }

    private void download() {
        // Downloads need a network connection, and PlayerUtil.getAvailableSize must report at
        // least 300.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }
        if (PlayerUtil.getAvailableSize() < 300) {
            String message = getString(R.string.no_space_for_download);
            DialogHelper.showWarmingDialog(this, message);
            return;
        }
        if (mBackupCsData != null) {
            // The button is disabled for the duration; onSuccess, onFailure or onRemove enables it
            // again.
            setDownloadEnabled(false);
            DownloadVideoMonitor.registerFinishListener(this);
            hideDownloadToast();
            // The returned dialog is kept so updateDialogStatus can show the result and later
            // actions can dismiss it.
            mDownloadDialog = DownloadVideoMonitor.addDownloadTask(this, mDevUID, mDeviceInfo.getDevicePasswd(), mBackupCsData, mCloudUrl, isTimeAlum, mGunCloudUrl);
        }
    }

    @Override
    public void onSuccess(@NonNull String videoId) {
        // Monitor events for other clips are ignored by comparing against the id built from the
        // current clip.
        String newVideoId = EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list());
        if (TextUtils.equals(newVideoId, videoId)) {
            setDownloadEnabled(true);
            hideCollectionSuccessPopup();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, true);
            MainEventClsLogger.reportEvent("2", "cloud_replay_download", "cloud_replay");
        }
    }

    @Override
    public void onFailure(@NonNull String videoId) {
        // Same matching as onSuccess; a failure re-enables the button and marks the dialog failed
        // without reporting an event.
        String newVideoId = EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list());
        if (TextUtils.equals(newVideoId, videoId)) {
            setDownloadEnabled(true);
            hideCollectionSuccessPopup();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, false);
        }
    }

    @Override
    public void onRemove(@Nullable String videoId) {
        // Any removed task rechecks the current clip's state, whatever its id.
        checkDownloading();
    }

    private void hideDownloadToast() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    private void hideCollectionSuccessPopup() {
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
    }

    /**
     * 收藏/取消收藏
     */
    @OnClick({R.id.rl_favorite, R.id.iv_land_favorite})
    public void favorite() {
        // A download dialog still showing is dismissed first, and nothing happens without a device
        // id or clip metadata.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
        if (TextUtils.isEmpty(mDevUID) || mBackupCsData == null) {
            return;
        }
        // The portrait icon's selected state decides the action: selected removes the favorite,
        // otherwise a waiting dialog is shown and a backup is requested.
        if (iv_favorite.isSelected()) {
            backupCsVideoPresenter.deleteBackupCloudVideoStorage(mBackupCsData, mDevUID);
        } else {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
            backupCsVideoPresenter.backupCsVideo(mDevUID, mBackupCsData);
        }
    }

    /**
     * 抓拍
     */
    @OnClick({2131301777, 2131298687})
    public void snapshotBtnClick() {
        //抓拍按钮
        if (!CommonUiHelper.interruptOverClick()) {
            // interruptOverClick returning false blocks repeated snapshot taps.
            return;
        }
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.downloading), true);
            String pathname = SnapshotHelper.getSnapshotPath();
            // The first player's frame is saved to the snapshot path. Its success decides the
            // popups, the album prompt and the failure toast.
            boolean result = mIjkVideoView.screenShot(pathname);
            if (result) {
                NormalDialog.getInstance().dismissWaitingDialog();
                // Post-processing goes by device support: 5-megapixel first, then 3-megapixel,
                // otherwise the file is handled as captured.
                if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modify5millonPictureResolution(this, pathname);
                } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modifyPictureResolution(this, pathname);
                } else {
                    SnapshotHelper.handleMsgSnapshotPic(this, new File(pathname));
                }

                hideDownloadToast();
                hideCollectionSuccessPopup();
                mPopupwindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupwindowHelper).showSavedImages2Album(this);
            } else {
                NormalDialog.getInstance().dismissWaitingDialog();
                LogUtil.d("bitmap save failed !!!");
                ToastUtil.showToast(getResources().getString(R.string.capture_fail));
            }

            // The second player is captured to a separate path with the same resolution handling;
            // a failure here is silent.
            String gunDirPath = SnapshotHelper.getGunSnapshotPath();
            boolean gunResult = mIjkVideoView2.screenShot(gunDirPath);
            if (gunResult) {
                if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modify5millonPictureResolution(this, gunDirPath);
                } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                    SnapshotHelper.modifyPictureResolution(this, gunDirPath);
                } else {
                    SnapshotHelper.handleMsgSnapshotPic(this, new File(gunDirPath));
                }
            }
        }
    }

    @Override
    public void downCloudVideoFail() {

    }

    @Override
    public void downCloudVieoNetworkError() {
        // Both download callbacks are posted to the UI thread before touching the dialog or toast.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getString(R.string.network_error_try_again_later));
            }
        });
    }

    @Override
    public void downCloudVieoSuccess(final String filePath) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));

            }
        });
    }

    /**
     * 上一段录像
     */
    @OnClick({R.id.iv_cloud_play_previous, R.id.iv_cloud_play_previous_land})
    public void playPrevious() {
        // Repeated taps are dropped; the adapter answers through getCloudUrlSuccess or
        // noPreviousFile.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        adapter.getPreviousCloudVideoUrl(mDeviceInfo.getUId());
    }

    /**
     * 下一段录像
     */
    @OnClick({R.id.iv_cloud_play_next, R.id.iv_cloud_play_next_land})
    public void playNext() {
        // Same as playPrevious, ending in noNextFile when there is no later clip.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        adapter.getNextCloudVideoUrl(mDeviceInfo.getUId());
    }

    /**
     * 云视频播放
     */
    public void playCloudVideo(final String videoPath, final String videoPath2, final boolean isResume) {

        // Starting a load clears the data-prompt interruption and syncs the favorite icons to
        // backupFlag before the players are reset.
        phoneDataInterrupt = false;

        if (backupFlag == 1) {
            //已收藏
            iv_favorite.setSelected(true);
            iv_land_favorite.setSelected(true);
        } else {
            iv_favorite.setSelected(false);
            iv_land_favorite.setSelected(false);
        }

        // Completion and prepared flags and both play buttons are reset for the new clip. The
        // waiting dialog shown here is removed in prepareShowVideo or by a failure callback.
        playComplete1 = false;
        playComplete2 = false;
        video1Prepared = false;
        video2Prepared = false;
        iv_player_or_pause.setSelected(false);
        iv_player_or_pause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
        iv_player_or_pause_land.setSelected(false);
        iv_player_or_pause_land.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
        mCloudPlaying = true;
        mIjkVideoView.setHudView(mHudView);
        mIjkVideoView2.setHudView(mHudView);
        mMediaController.setComplete(false);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
        // With a null first path nothing is loaded, but the listeners below are still installed.
        if (videoPath != null) {

            LogUtil.e("devTest", "videoPath=" + videoPath + "   videoPath2=" + videoPath2);
            // Only the first path is checked for encryption, and the result decides how both
            // players get their sources.
            M3U8Utils.getInstance().isUseEncrypt(videoPath, isEncrypt -> {
                LogUtil.i(TAG, "isEncrypt = " + isEncrypt);
                if (isEncrypt) {
                    M3U8Utils.getInstance().createM3U8FileTwo(videoPath, mIjkVideoView, videoPath2, mIjkVideoView2, isResume, mDeviceInfo, GunBallCloudPlayerActivity.this);
                } else {
                    // Unencrypted paths are set on the UI thread because the check's callback is
                    // not relied on to run there.
                    runOnUiThread(() -> {
                        mIjkVideoView.setVideoPath(videoPath);
                        mIjkVideoView2.setVideoPath(videoPath2);
                    });
                }
            });
        }


        setGestureDetector();

        // Each player marks itself prepared and calls prepareShowVideo, which does nothing until
        // the other player is ready too.
        mIjkVideoView.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                isLoadCloudVideo = false;
                video1Prepared = true;
                prepareShowVideo();
            }
        });

        mIjkVideoView2.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                isLoadCloudVideo = false;
                video2Prepared = true;
                prepareShowVideo();
            }
        });

        // The replay icons appear when the second of the two players completes, whichever finishes
        // first.
        mIjkVideoView.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                playComplete1 = true;
                if (playComplete2) {
                    iv_player_or_pause.setImageResource(R.drawable.ic_cloud_replay);
                    iv_player_or_pause.setSelected(true);
                    iv_player_or_pause_land.setImageResource(R.drawable.ic_cloud_replay_land);
                    iv_player_or_pause_land.setSelected(true);

                    // The play-time event is reported only when the first player is the last to
                    // complete. Duration is in seconds, so 30000 ms becomes 30.
                    Map<String, Object> params = new HashMap<>();
                    params.put("video_id", mCloudUrl + "," + mGunCloudUrl);
                    params.put("time", mIjkVideoView.getDuration() / 1000);
                    MainEventClsLogger.reportEvent("3", "cloud_replay_play_time", "cloud_replay", new Gson().toJson(params));
                }
            }
        });

        // Watched time is measured from the last start. A pause reports it only above 2000 ms; for
        // example, 5400 ms is reported as 5.
        mIjkVideoView.setIMediaPlayListener(new IMediaPlayListener() {
            @Override
            public void onPause() {
                long duration = System.currentTimeMillis() - mVideoStartTime;
                if (duration > 2000) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("video_id", videoPath + "," + videoPath2);
                    params.put("time", duration / 1000);
                    MainEventClsLogger.reportEvent("3", "cloud_replay_play_time", "cloud_replay", new Gson().toJson(params));
                }
            }

            @Override
            public void onStart() {
                mVideoStartTime = System.currentTimeMillis();
            }
        });
        // Mirrors the first completion listener but reports no event.
        mIjkVideoView2.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                playComplete2 = true;
                if (playComplete1) {
                    iv_player_or_pause.setImageResource(R.drawable.ic_cloud_replay);
                    iv_player_or_pause.setSelected(true);
                    iv_player_or_pause_land.setImageResource(R.drawable.ic_cloud_replay_land);
                    iv_player_or_pause_land.setSelected(true);
                }
            }
        });

        //横屏云播放视频适配
        if (!initGetValue) {
            // The height is read only on the first call, so later clips and rotations do not
            // overwrite it.
            initGetValue = true;
            initCloudVideoHeight = mIjkVideoView.getHeight();
        }
    }

    // 两路视频都准备好后同时开始播放，稍后再显示画面
    private void prepareShowVideo() {
        // Called from both prepared listeners, so playback starts only on the call where both
        // flags are true.
        LogUtil.i(TAG, "video1Prepared = " + video1Prepared + " video2Prepared =" + video2Prepared);
        if (video1Prepared && video2Prepared) {
            mIjkVideoView.start();
            mIjkVideoView2.start();
            // Both players start at once, and the views appear 800 ms later, when the waiting
            // dialog and placeholders are removed.
            new Handler().postDelayed(() -> {
                mIjkVideoView.setVisibility(View.VISIBLE);
                mIjkVideoView2.setVisibility(View.VISIBLE);
                NormalDialog.getInstance().dismissWaitingDialog();
                img_bg1.setVisibility(View.GONE);
                img_bg2.setVisibility(View.GONE);
            }, 800);
        }
    }

    /**
     * Static handler holding only a weak reference, so delayed messages do not keep the activity
     * alive. Messages arriving after the activity is collected are dropped.
     */
    public static class MyHandler extends Handler {

        private WeakReference<GunBallCloudPlayerActivity> weakReference;

        public MyHandler(GunBallCloudPlayerActivity activity) {
            this.weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // onDestroy also clears this handler's queue, so this check covers messages already
            // being handled.
            GunBallCloudPlayerActivity activity = weakReference.get();
            if (activity == null) {
                return;
            }
            if (msg.what == MSG_REMOVE_HIDE_VIEW) {
                activity.hideMediaController();
            }
            if (msg.what == MSG_REMOVE_REMOVE_VIEW) {
                if (activity.collectionSuccessPopup != null && activity.collectionSuccessPopup.isShowing()) {
                    activity.collectionSuccessPopup.dismiss();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //获取config对象
        Configuration mConfiguration = this.getResources().getConfiguration();
        //这里就是判断横竖屏的代码
        Log.e(TAG, "onConfigurationChanged");
        // Landscape and portrait switch layouts; any other orientation value leaves the UI
        // unchanged.
        int ori = mConfiguration.orientation; //获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            showLandPortUI(false);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            showLandPortUI(true);
        }
    }

    /**
     * 全屏播放
     */
    private void setFullScreen() {
        // Full screen is refused while the waiting dialog is up, which covers the time before both
        // streams are prepared.
        if (NormalDialog.getInstance().isShowWaitingDialog()) {
            return;
        }
        isCloudPlayFullScreen = true;
        // Requesting landscape leads to onConfigurationChanged, which switches the layout to
        // landscape.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);

        setFullScreen(this);

        // Keeps the controller's full-screen button selected in full screen.
        if (viewFull != null) {
            viewFull.setSelected(true);
        }
        // Showing the controls also starts the 3200 ms auto-hide timer.
        showMediaController();
    }

    //取消全屏播放
    private void cancelFullScreen() {

        // The controller's own full-screen view is reset before the orientation changes back.
        isCloudPlayFullScreen = false;
        mMediaController.initFullScreenView();

        // Sensor portrait allows either portrait direction; the configuration change restores the
        // portrait layout.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);

        cancelFullScreen(this);

        // Dragging the second player is switched off outside full screen, whatever the action bar
        // state.
        line_ijk2.setEnableDrag(false);// 禁止拖拽

        if (viewFull != null) {
            viewFull.setSelected(false);
        }
        hideMediaController();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The second player is paused along with the first, and both play buttons are marked
        // selected so the next tap resumes.
        if (mIjkVideoView.canPause()) {
            mIjkVideoView.pause();
            mIjkVideoView2.pause();
            iv_player_or_pause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
            iv_player_or_pause_land.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
            iv_player_or_pause_land.setSelected(true);
            iv_player_or_pause.setSelected(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Teardown undoes the registrations from onCreate and initView and stops pending handler
        // work before the players are released.
        DownloadVideoMonitor.unRegisterFinishListener(this);

        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        // The players are stopped before release; stopCloudPlay skips this when nothing is loaded.
        stopCloudPlay();
        mIjkVideoView.release(true);
        mIjkVideoView2.release(true);

        M3U8Utils.getInstance().setPlayVideoListener(null);

        ListenerUtils.stopListening(this);
    }

    @Override
    public void onBackPressedSupport() {
        if (isCloudPlayFullScreen) {
            cancelFullScreen();
            // After 500 ms the controller's full-screen icon is deselected as well.
            myHandler.postDelayed(() -> {
                mMediaController.getIv_fullScreen().setSelected(false);
            }, 500);
        } else {
            super.onBackPressedSupport();
        }
    }

    /**
     * Portrait gives the second player its whole parent. Landscape shrinks it and offsets it by
     * margins. The remaining controls switch between portrait and landscape sets.
     */
    public void showLandPortUI(boolean showPortrait) {
        if (showPortrait) {
            view_line.setVisibility(View.VISIBLE);
            view_line_hor.setVisibility(View.GONE);
        } else {
            view_line.setVisibility(View.GONE);
            view_line_hor.setVisibility(View.VISIBLE);
        }

        if (showPortrait) {
            //渐变 竖屏上半截
            RelativeLayout.LayoutParams ivCloudPlayLayoutParam5 = (RelativeLayout.LayoutParams) mIjkVideoView2.getLayoutParams();
            ivCloudPlayLayoutParam5.width = ViewGroup.LayoutParams.MATCH_PARENT;
            ivCloudPlayLayoutParam5.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivCloudPlayLayoutParam5.setMargins(0, 0, 0, 0);
            mIjkVideoView2.setLayoutParams(ivCloudPlayLayoutParam5);
        } else {
            RelativeLayout.LayoutParams ivCloudPlayLayoutParam6 = (RelativeLayout.LayoutParams) mIjkVideoView2.getLayoutParams();
            // With mHeight 2400 and mWidth 1080, the player becomes 800 by 360, with a left margin
            // of 1600 and a bottom margin of 270.
            ivCloudPlayLayoutParam6.width = ComponentManager.mHeight / 3;
            ivCloudPlayLayoutParam6.height = ComponentManager.mWidth / 3;
            ivCloudPlayLayoutParam6.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            ivCloudPlayLayoutParam6.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            ivCloudPlayLayoutParam6.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            ivCloudPlayLayoutParam6.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            // For one specific device brand and one specific model, a 10-pixel top margin is
            // added.
            if (EventReportUtils.getBrand().equals("google") || EventReportUtils.getModel().equals("PFTM20")) {
                ivCloudPlayLayoutParam6.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            } else {
                ivCloudPlayLayoutParam6.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }
        }

        title_portrait_rl.setVisibility(showPortrait ? View.VISIBLE : View.GONE);
        rl_default_cloud_button.setVisibility(showPortrait ? View.VISIBLE : View.GONE);

        lin_land.setVisibility(showPortrait ? View.GONE : View.VISIBLE);
        constraintLayout_land_title.setVisibility(showPortrait ? View.GONE : View.VISIBLE);

        rl_player.setVisibility(!showPortrait ? View.VISIBLE : View.GONE);
    }

    /**
     * Full-screen button reported by the controller, so its selected state follows
     * isCloudPlayFullScreen.
     */
    public View viewFull;

    public void stopCloudPlay() {
        // Returns early unless a pair is loaded; the cancel path of the data prompt sets
        // mCloudPlaying first to force a stop.
        if (!mCloudPlaying) {
            return;
        }
        mCloudPlaying = false;
        mMediaController.hide();
        mIjkVideoView.stopPlayback();
        mIjkVideoView2.stopPlayback();
    }

    public void hideMediaController() {
        if (lin_land != null) {
            lin_land.setVisibility(View.GONE);
        }
        if (constraintLayout_land_title != null) {
            constraintLayout_land_title.setVisibility(View.GONE);
        }
        if (rl_player != null) {
            rl_player.setVisibility(View.GONE);
        }
        mMediaController.hideSeek();
        // Hiding cancels any pending auto-hide message.
        myHandler.removeMessages(MSG_REMOVE_HIDE_VIEW);
    }

    public void showMediaController() {
        if (lin_land != null) {
            lin_land.setVisibility(View.VISIBLE);
        }
        if (constraintLayout_land_title != null) {
            constraintLayout_land_title.setVisibility(View.VISIBLE);
        }
        if (rl_player != null) {
            rl_player.setVisibility(View.VISIBLE);
        }
        mMediaController.showSeek();
        // Each show restarts the 3200 ms countdown, so the controls stay up for 3200 ms after the
        // most recent show.
        myHandler.removeMessages(MSG_REMOVE_HIDE_VIEW);
        myHandler.sendEmptyMessageDelayed(MSG_REMOVE_HIDE_VIEW, 3200);
    }

    // 是否第一次进入界面，之后的播放按恢复播放处理
    private boolean isFirstLoadActivity = true;

    // 播放视频--提示 “是否继续使用流量观看”的情况。其他情况下直接调用播放
    public void prePlayCloudVideo(String videoPath, String videoPath2, boolean isResume) {
        // The prompt appears only while unanswered and when NetWorkUtil.getNetWorkInfo returns 0;
        // any other result plays at once.
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            // 是否继续使用流量
            queue.addBuilder(new UsePhoneDataDialogBuilder(this, () -> {
                //是，播放，不再提示
                playCloudVideo(videoPath, videoPath2, isResume);
                // Yes and no both play and stop later prompts for this activity.
                mShouldShowDataDialogIfNeed = false;
            }, () -> {
                //否，播放，不在提示
                playCloudVideo(videoPath, videoPath2, isResume);
                mShouldShowDataDialogIfNeed = false;
            }, () -> {
                //取消，继续提示
                phoneDataInterrupt = true;
                // Setting mCloudPlaying first makes stopCloudPlay actually stop the players even
                // if playback had not begun.
                mCloudPlaying = true;
                stopCloudPlay();
                // A selected play button plus phoneDataInterrupt makes the next portrait tap call
                // prePlayCloudVideo again.
                iv_player_or_pause.setSelected(true);
                NormalDialog.getInstance().dismissWaitingDialog();
            }));
            queue.startPopup();
        } else {
            // 直接进行播放
            playCloudVideo(videoPath, videoPath2, isResume);
        }
    }
}
