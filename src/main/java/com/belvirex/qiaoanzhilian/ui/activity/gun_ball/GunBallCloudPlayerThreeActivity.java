/*
 * Plays three cloud recordings of one device side by side: the main stream in ijkVideoView and two
 * further streams in ijkVideoView2 and ijkVideoView3. Playback starts only when all three have
 * reported prepared, and it counts as finished only when all three have completed. initIntent
 * reads the URLs and the device from the launching Intent. initView sizes the players and wires
 * their listeners. initData then calls prePlayCloudVideo, which may first queue a data-usage
 * dialog before playCloudVideo loads the paths, either directly or through M3U8Utils for encrypted
 * playlists. The same per-player flags, backupFlag and mBackupCsData also drive the collect
 * (backup), download, snapshot, fullscreen and gesture brightness/volume features.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Build;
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
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.bean.CloudThumbnailListRsp;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenter;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoPresenterImpl;
import com.belvirex.biz_vas.cloud_storage.BackupCsVideoView;
import com.belvirex.common.bean.cloud.BackupCsData;
import com.belvirex.common.bean.cloud.CloudVideoData;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.BarUtils;
import com.belvirex.common.util.BrightnessTools;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.CloudVideoInfoData;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_down.CloudVideoDownPresenterImpl;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallCloudPlayerThreeBinding;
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
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.belvirex.qiaoanzhilian.ui.activity.ui.dialog.ToastLikeDialog;
import com.raldatro.lib_common_data.bean.DeleteCloudVideoCollectEvent;
import com.raldatro.lib_common_data.bean.MessageData;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.bean.v3.DeleteCloudVideoStorageResponse;
import com.raldatro.lib_common_data.bean.v3.GetBackupVideoListResponse;
import com.raldatro.lib_video.ijk.AndroidMediaController;
import com.raldatro.lib_video.ijk.IMediaPlayListener;
import com.raldatro.lib_video.ijk.My2MediaController;
import com.raldatro.lib_video.ijk.OnActionBarChangeListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;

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

/**
 * The implemented interfaces are the return paths for asynchronous work. BackupCsVideoView gets
 * backup and delete results, CloudPlayCallback gets next/previous URLs from CloudPlayerAdapter,
 * CloudVideoDownCallBack gets download results, GestureCallback gets brightness, volume and rotate
 * gestures, and FinishedListener gets download task outcomes.
 */
public class GunBallCloudPlayerThreeActivity extends BelvirexBaseActivity implements BackupCsVideoView, GestureCallback,
        CloudPlayCallback, CloudVideoDownPresenterImpl.CloudVideoDownCallBack, DownloadVideoMonitor.FinishedListener {
    /**
     * Codes handled by MyHandler; this one and MSG_DIMISS_COLLECTION_POPUP must stay distinct
     * because both arrive in the same handleMessage.
     */
    private static final int MSG_HIDE_BELVIREX_BAR = 4627;
    /**
     * Codes for mNetworkHandler, which shows or hides the circular brightness/volume indicator.
     */
    private static final int MSG_SHOW_PROGRESS = 33;
    private static final int MSG_HIDE_PROGRESS = 44;
    private String TAG = "GunBallCloudPlayerActivity";
    private GestureDetector gestureDetector;
    public String mDevUID;
    /**
     * Read from the "cloud_play_type" extra, -1 when absent, and handed to CloudPlayerAdapter to
     * choose how next/previous URLs are fetched.
     */
    private int mCloudType;
    private CloudPlayerAdapter adapter;
    private AndroidMediaController mMediaController;
    private BackupCsVideoPresenter backupCsVideoPresenter;
    private BackupCsData mBackupCsData;
    /**
     * From the "support_backup" extra; only an empty value or "Y" lets initData show the collect
     * button, and then only for the user's own device.
     */
    private String support_backup;
    /**
     * Guards stopCloudPlay so it acts only after playCloudVideo has set it; the dialog's decline
     * branch sets it to true right before calling stopCloudPlay to force the stop.
     */
    private boolean mCloudPlaying = false;
    public boolean isLoadCloudVideo = false;
    /**
     * Per-player prepared flags, cleared at the start of every playCloudVideo; prepareShowVideo
     * and isCanScreenChanged act only when all three are true.
     */
    public boolean video1Prepared = false;
    public boolean video2Prepared = false;
    public boolean video3Prepared = false;
    /**
     * Per-player completion flags, cleared in playCloudVideo; playCompletion switches to the
     * replay icon only when all three are set.
     */
    public boolean playComplete1 = false;
    public boolean playComplete2 = false;
    public boolean playComplete3 = false;
    public String mGunCloudUrl; //第一个枪机镜头的云视频
    public String mGun2CloudUrl; //第二个枪机镜头的云视频
    /**
     * URL for ijkVideoView; mGunCloudUrl feeds ijkVideoView2 and mGun2CloudUrl feeds
     * ijkVideoView3, and all three must be non-null for initData and onRestart to start playback.
     */
    public String mCloudUrl;
    public PlayerStatus.ScreenMode mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;
    public NewDeviceInfo mDeviceInfo = null;
    /**
     * From the "isTimeAlum" extra; bound to the layout and passed on to the download task.
     */
    private boolean isTimeAlum;
    //备份云录像的封面信息
    private GetBackupVideoListResponse.EventImageInfo backupEventImageInfo;
    //事件云录像的封面信息
    private CloudThumbnailListRsp.EventImageInfo eventImageInfo;
    //具体云录像播放的信息
    private CloudVideoData.VideoContent videoContent;
    private MessageData mMessageData;
    private CloudVideoDownPresenterImpl cloudVideoDownPresenter;
    /**
     * Stays true until the user picks either play option in the data-usage dialog; after that
     * prePlayCloudVideo plays without asking again for the life of this activity.
     */
    private boolean mShouldShowDataDialogIfNeed = true;
    /**
     * Set when the user declines the data-usage dialog, so playerOrPauseClick goes back through
     * prePlayCloudVideo instead of calling start on players that were stopped; playCloudVideo
     * clears it.
     */
    public boolean phoneDataInterrupt = false;
    /**
     * Holds the popups queued by prePlayCloudVideo; startPopup is called right after each
     * addBuilder.
     */
    private PopWinQueue queue = new PopWinQueue(this);
    /**
     * Progress dialog returned by DownloadVideoMonitor.addDownloadTask; it is dismissed before
     * collect or snapshot popups appear, and its status is updated in onSuccess/onFailure.
     */
    private ToastLikeDialog mDownloadDialog;
    /**
     * Page type from the "activity" extra; "BackupCloudVideo" switches the layout into backup
     * mode, and initIntent calls equals on it, so the extra must be present.
     */
    public String activity_str;
    /**
     * Static handler holding only a weak reference, so delayed hide/dismiss messages do not keep a
     * finished activity alive; a collected activity makes every message a no-op.
     */
    public static class MyHandler extends Handler {
        private WeakReference<GunBallCloudPlayerThreeActivity> weakReference;


        public MyHandler(GunBallCloudPlayerThreeActivity activity) {
            weakReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            GunBallCloudPlayerThreeActivity cloudPlayActivity = weakReference.get();
            if (cloudPlayActivity == null) {
                return;
            }
            if (msg.what == MSG_HIDE_BELVIREX_BAR) {
                cloudPlayActivity.hideMediaController();
            }
            // Sent 3 s after backupSucess shows the collection popup; it dismisses the popup only
            // if it is still showing.
            if (msg.what == MSG_DIMISS_COLLECTION_POPUP) {
                if (cloudPlayActivity.collectionSuccessPopup != null && cloudPlayActivity.collectionSuccessPopup.isShowing()) {
                    cloudPlayActivity.collectionSuccessPopup.dismiss();
                }
            }
        }
    }

    private ActivityGunBallCloudPlayerThreeBinding binding;
    private MyHandler myHandler;

    /**
     * 是否是第一次播放直播
     */
    public boolean isFirstLiveVideo = true;

    /**
     * Returns 0; the content view is set through DataBindingUtil.setContentView in onCreate
     * instead.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public boolean enableButter() {
        return false;
    }

    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Order matters. The binding must exist before initIntent writes its variables, and
        // initIntent must fill mDeviceInfo, the URLs and myHandler before initView, initData and
        // initEvent read them. The collection popup is built before any backup result can arrive
        // to show it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_gun_ball_cloud_player_three);

        StatusBarUtil.setStatusBarColor(this, R.color.black);
        StatusBarUtil.setStatusBarTextColorWrite(this);
        initIntent();
        initView();
        initData();
        initEvent();
        getPopup();

        // The cowelfIv image is visible only when the running package name equals PKG_NAME_COWELF.
        binding.cowelfIv.setVisibility(PlatformConstant.PKG_NAME_COWELF.equals(getPackageName()) ? View.VISIBLE : View.GONE);
        // If a download task for this recording is already running, the callback turns the
        // download button off again; initView had turned it on.
        checkDownloading();
    }

    private void initEvent() {
        // 标题栏返回事件
        binding.returnBack.setOnClickListener(v->{
            // In fullscreen, back leaves fullscreen instead of finishing, and the controller's
            // fullscreen icon is deselected 500 ms later.
            if (binding.getFullScreen()) {
                cancelFullScreen();
                myHandler.postDelayed(() -> mMediaController.getIv_fullScreen().setSelected(false), 500);
            } else {
                finish();
            }
        });

        //当为全屏时，不响应下方控件点击事件
        binding.cameraScrollLayout.setOnTouchListener((v, event)->{
            if (binding.getFullScreen()) {
                return true;//拦截全屏视频下的触摸事件，避免ScrollView滑动
            }
            return false;
        });
        // M3U8Utils is a shared singleton, so this listener replaces any earlier one and is
        // cleared in onDestroy. On failure it drops the waiting dialog that playCloudVideo opened,
        // posting to the UI thread because the callback thread is not fixed.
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

        // View.setOnScrollChangeListener needs API 23, so older devices never update
        // scrollViewIsBottom and keep its initial true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            binding.cameraScrollLayout.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY)->{
                if (binding.getFullScreen()) {
                    return;
                }
                boolean canScroll = scrollViewCanScroll();
                Log.i(TAG, "canScroll = " + canScroll);
                if (!canScroll) {
                    return;
                }
                View childAt = binding.cameraScrollLayout.getChildAt(0);
                // The bottom is reached when the content height equals scrollY plus the viewport
                // height; for example, content 1800 px, viewport 1200 px and scrollY 600 gives
                // true. The controller's action bar is allowed only at the bottom.
                if (childAt != null && childAt.getMeasuredHeight() == (scrollY + binding.cameraScrollLayout.getHeight())) {
                    scrollViewIsBottom = true;
                } else {
                    scrollViewIsBottom = false;
                }
                Log.i(TAG, "scrollViewIsBottom1 = " + scrollViewIsBottom);
                mMediaController.setSupportActionBarShow(scrollViewIsBottom);
            });
        }

        VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "3");
    }

    /**
     * Last known music-stream volume; setSilent restores it on unmute, and playCloudVideo
     * reapplies it when audioManager is set.
     */
    public int currentVolume;
    private void initIntent() {
        // Reads the three stream URLs. The device info is read further down regardless, and it
        // must be present because mDevUID and later calls dereference it.
        Intent intent = getIntent();
        if (intent != null) {
            mCloudUrl = intent.getStringExtra("url");
            mGunCloudUrl = intent.getStringExtra("gun_url");
            mGun2CloudUrl = intent.getStringExtra("gun_url2");
        }
        LogUtil.i(TAG, "mGunCloudUrl = " + mGunCloudUrl + " ,mGun2CloudUrl = " + mGun2CloudUrl);
        // Created here, before initView and initEvent, because their listeners post delayed work
        // to it.
        myHandler = new MyHandler(this);
        mDeviceInfo = (NewDeviceInfo) intent.getSerializableExtra("DEVICE_INFO");
        mDevUID = mDeviceInfo.getDeviceid();
        mCloudType = getIntent().getIntExtra("cloud_play_type", -1);
        // The adapter receives this activity as its callback, so next/previous requests come back
        // through getCloudUrlSuccess, noNextFile or noPreviousFile.
        adapter = new CloudPlayerAdapter(this, mCloudType, getIntent(), this);
        mBackupCsData = (BackupCsData) getIntent().getSerializableExtra("BackupCsData");
        if (null != mBackupCsData) {
            // Seeds the collect button state from the recording's backup flag; 1 shows it as
            // collected and anything else as not collected.
            backupFlag = mBackupCsData.getBackup_flag();//0：未备份  1：已备份
            Log.e(TAG, "backupFlag:" + backupFlag);
            if (backupFlag == 1) {
                binding.setIsCollect(true);
            } else {
                binding.setIsCollect(false);
            }
        }
        support_backup = getIntent().getStringExtra("support_backup");
        isTimeAlum = getIntent().getBooleanExtra("isTimeAlum", false);
        //事件云视频的封面信息
        eventImageInfo = ((CloudThumbnailListRsp.EventImageInfo) getIntent().getSerializableExtra("EventImageInfo"));
        //备份云视频的封面信息
        backupEventImageInfo = ((GetBackupVideoListResponse.EventImageInfo) getIntent().getSerializableExtra("EventImageInfoBackUp"));
        //当前播放的视频
        videoContent = (CloudVideoData.VideoContent) getIntent().getSerializableExtra("VideoContent");
        //传递过来的消息数据
        mMessageData = (MessageData) getIntent().getSerializableExtra("MessageData");
        //当前页面类型，BackupCloudVideo为备份云录像页面
        activity_str = getIntent().getStringExtra("activity");

        // initIntent compares against the literal "BackupCloudVideo" to turn on backup mode in the
        // layout.
        binding.setIsBackUp(activity_str.equals("BackupCloudVideo"));
        binding.setIsTimeAlum(isTimeAlum);
    }

    public AudioManager audioManager;
    /**
     * Fullscreen button from the last controller click, kept so setFullScreen and cancelFullScreen
     * can flip its selected state.
     */
    public View viewFull;
    private void initView() {
        //保持屏幕常亮
        AppUtil.keepScreenOn(this);

        // Runs after layout so the screen sizes are available. playerHeight is 9/16 of the screen
        // width (1080 px gives 607). The usable height subtracts 135 dp, plus the navigation bar
        // when it is visible. lineIjk2 holds players 2 and 3 stacked, so it gets twice the height.
        binding.titleInclude.post(() -> {
            playerHeight = (int)(QMUIDisplayHelper.getScreenWidth(this) * 0.5625f);
            if (BarUtils.isNavBarVisible(this)) {
                usableScreenHeight = QMUIDisplayHelper.getScreenHeight(this) - QMUIDisplayHelper.dp2px(this, 135) - QMUIDisplayHelper.getNavMenuHeight(this);
            } else {
                usableScreenHeight = QMUIDisplayHelper.getScreenHeight(this) - QMUIDisplayHelper.dp2px(this, 135);
            }
            LogUtil.i(TAG, "页面可使用高度 = " + usableScreenHeight);

            binding.lineIjk1.getLayoutParams().height = playerHeight;
            binding.lineIjk2.getLayoutParams().height = playerHeight * 2;
            binding.ijkVideoView2.getLayoutParams().height = playerHeight;
            binding.ijkVideoView3.getLayoutParams().height = playerHeight;
            binding.imgBg2.getLayoutParams().height = playerHeight;
            binding.imgBg3.getLayoutParams().height = playerHeight;
        });

        backupCsVideoPresenter = new BackupCsVideoPresenterImpl(this);
        cloudVideoDownPresenter = new CloudVideoDownPresenterImpl(this);

        initIjkVideoView();
        // Each prepared listener only records its own flag; the third one to arrive is the call in
        // which prepareShowVideo sees all three true and starts them together.
        binding.ijkVideoView.setOnPreparedListener(player->{
            // 第一个视频准备完成
            isLoadCloudVideo = false;
            video1Prepared = true;
            prepareShowVideo();
        });

        binding.ijkVideoView2.setOnPreparedListener(player->{
            // 第二个视频准备完成
            isLoadCloudVideo = false;
            video2Prepared = true;
            prepareShowVideo();
        });

        binding.ijkVideoView3.setOnPreparedListener(player->{
            // 第三个视频准备完成
            isLoadCloudVideo = false;
            video3Prepared = true;
            prepareShowVideo();
        });

        /** 云录播放时长统计埋点 */
        binding.ijkVideoView.setIMediaPlayListener(new IMediaPlayListener() {

            // Only the main player reports watch time. A pause more than 2000 ms after onStart
            // sends whole seconds, so 7500 ms is reported as 7, and shorter stretches are dropped.
            @Override
            public void onPause() {
                long differentTime = System.currentTimeMillis() - mVideoStartTime;
                if (differentTime > 2000) {
                    Map<String, Object> params = new HashMap<>();
                    params.put("video_id", mCloudUrl + "," + mGunCloudUrl + "," + mGun2CloudUrl);
                    params.put("time", differentTime / 1000);
                    MainEventClsLogger.reportEvent("3",
                            "cloud_replay_play_time",
                            "cloud_replay", new Gson().toJson(params));
                }
            }

            @Override
            public void onStart() {
                mVideoStartTime = System.currentTimeMillis();
            }

        });

        // Completion of any one player only records its flag; playCompletion waits for all three.
        binding.ijkVideoView.setOnCompletionListener((mp)-> {
            playComplete1 = true;
            playCompletion();

        });

        binding.ijkVideoView2.setOnCompletionListener((mp) -> {
            playComplete2 = true;
            playCompletion();
        });

        binding.ijkVideoView3.setOnCompletionListener((mp) -> {
            playComplete3 = true;
            playCompletion();
        });

        binding.setIsDownloadEnable(true);
        // Paired with ListenerUtils.stopListening in onDestroy.
        ListenerUtils.startListening(this);
    }

    /**
     * Set when the main player starts; the pause listener measures elapsed time from it.
     */
    private long mVideoStartTime;

    /**
     * Fallback height until the posted block in initView replaces it with 9/16 of the screen
     * width.
     */
    private int playerHeight = 220;

    /**
     * Mute button from the last voice click; setAudio and onResponse fall back to the controller's
     * cloud_play_voice view when this is still null.
     */
    private View voice_view;

    private void initIjkVideoView() {
        // One controller serves all three players. It is attached to ijkVideoView3 in portrait,
        // through setMediaController2 in landscape, and also to ijkVideoView while fullscreen.
        mMediaController = new AndroidMediaController(this, false);
        mMediaController.setOnClickListenerCallback(new My2MediaController.OnClickListenerCallback() {

            @Override
            public void onFullScreenClick(View view) {
                viewFull = view;
                if (!binding.getFullScreen()) {
                    setFullScreen();
                } else {
                    cancelFullScreen();
                }
            }

            @Override
            public void onVoiceClick(View view) {
                voice_view = view;
                // The mute click flips the flag first, so setSilent receives the new state.
                isSilent = !isSilent;
                setSilent(isSilent, view);
            }

            @Override
            public void onResumeOrPauseClick(View view, boolean isPlay) {

            }
        });

        mMediaController.setOnActionBarChangeListener(new OnActionBarChangeListener() {

            @Override
            public void onHide() {
                // lineIjk2 can be dragged only in fullscreen and only while the controller is
                // hidden; showing the controller always turns dragging off.
                binding.lineIjk2.setEnableDrag(binding.getFullScreen());
                binding.setShowMediaController(false);
            }

            @Override
            public void onShow() {
                binding.lineIjk2.setEnableDrag(false);
                binding.setShowMediaController(true);
            }
        });

        // Every player uses the same hud view, so their debug overlays share one spot.
        binding.ijkVideoView3.setMediaController(mMediaController);
        binding.ijkVideoView.setHudView(binding.hudView);
        binding.ijkVideoView2.setHudView(binding.hudView);
        binding.ijkVideoView3.setHudView(binding.hudView);
        setGestureDetector();
    }

    /**
     * Starts true so the action bar is allowed before any scroll; the scroll listener keeps it
     * current.
     */
    public boolean scrollViewIsBottom = true;

    private void initData() {
        // Playback starts only when all three URLs arrived, so a missing extra leaves the screen
        // idle. The collect button needs an empty or "Y" support_backup together with an own
        // device.
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        if (mCloudUrl != null && mGunCloudUrl != null && mGun2CloudUrl != null) {
            prePlayCloudVideo(mCloudUrl, mGunCloudUrl, mGun2CloudUrl, false);
        }
        LogUtil.i(TAG, "support_backup = " + support_backup + ",selfDevice = " + mDeviceInfo.selfDevice());
        if ((TextUtils.isEmpty(support_backup) || "Y".equals(support_backup)) && mDeviceInfo.selfDevice()) {
            binding.setIsShowCollect(true);
        }
    }

    /**
     * Created on the thread that builds the activity and used only for the circular indicator;
     * onTouchEvent queues its hide 5 ms after a finger lifts.
     */
    private Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_PROGRESS:
                    showCircleProgress();
                    break;
                case MSG_HIDE_PROGRESS:
                    hideCircleProgress();
                    break;
            }
        }
    };

    /**
     * 隐藏圆形进度条
     */
    private void hideCircleProgress() {
        binding.circleProgress.setVisibility(View.GONE);
    }

    /* 显示圆形进度条 */
    private void showCircleProgress() {
        binding.circleProgress.setVisibility(View.VISIBLE);
    }

    /**
     * Orientation changes from gestures are allowed only once all three players are prepared.
     */
    @Override
    public boolean isCanScreenChanged() {
        if (video1Prepared && video2Prepared && video3Prepared) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLightness(float brightness) {
        android.view.WindowManager.LayoutParams params = getWindow().getAttributes();
        // A negative screenBrightness means the window follows the system setting, so the system
        // value (0–255) is converted to the window's 0–1 scale first.
        if (params.screenBrightness < 0) {
            params.screenBrightness = BrightnessTools.getScreenBrightness(this) / 255.0f;
        }
        // The delta comes in 0–255 units. With the system at 128 (0.502) and a delta of 25.5, the
        // result is 0.602 and the progress shows 60. Results are clamped to [0.2, 1], so the
        // screen never goes darker than 0.2.
        brightness = params.screenBrightness += brightness / 255.0f;
        params.screenBrightness = brightness;
        if (brightness > 1) {
            params.screenBrightness = 1;
        } else if (brightness < 0.2) {
            //达到最低亮度时保持0.2
            params.screenBrightness = 0.2f;
        }
        mNetworkHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        binding.circleProgress.setText(getString(R.string.brightness));
        binding.circleProgress.setProgress((int) (params.screenBrightness * 100));
        getWindow().setAttributes(params);
    }

    private boolean isSilent = false;

    @Override
    public void setAudio(int volume) {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        int streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The argument is a step delta added to the current music volume.
        int newVolume = volume + streamVolume;
        binding.circleProgress.setText(getString(R.string.volume));
        // Each volume step is drawn as 6.67 percent: 9 gives 60, and 15 gives 100.05, truncated to
        // 100. Anything above 100 is capped.
        int newProgress = (int) (newVolume * 6.67f);
        if (newProgress > 100) {
            binding.circleProgress.setProgress(100);
        } else {
            binding.circleProgress.setProgress(newProgress);
        }
        mNetworkHandler.sendEmptyMessage(MSG_SHOW_PROGRESS);
        // Out-of-range results (below 0 or above the stream maximum) only update the indicator and
        // leave the volume and mute state untouched.
        if (newVolume >= 0 && newVolume <= maxVolume) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, newVolume, AudioManager.FLAG_PLAY_SOUND);
            currentVolume = newVolume;
            isSilent = currentVolume == 0;
            View voice = voice_view;
            if (voice == null && mMediaController != null) {
                voice = mMediaController.findViewById(R.id.cloud_play_voice);
            }
            if (voice != null) {
                // Keeps the mute icon in step with the new volume, and reaching 0 counts as muted.
                voice.setBackgroundResource(R.drawable.ic_selector_voice);
                voice.setSelected(!isSilent);
            }
        }
    }

    /**
     * Muting saves the current volume before zeroing the stream so unmuting can restore it. A
     * selected button means sound on.
     */
    private void setSilent(boolean isSilent, View view) {
        voice_view = view;
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager == null) {
            return;
        }
        if (isSilent) {
            currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            view.setBackgroundResource(R.drawable.ic_selector_voice);
            view.setSelected(false);
        } else {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
            view.setBackgroundResource(R.drawable.ic_selector_voice);
            view.setSelected(true);
        }
    }

    private void playCompletion() {
        // The replay icon is set selected, so the next playerOrPauseClick treats it as a play
        // request. The reported time is the main player's duration in seconds.
        if (playComplete1 && playComplete2 && playComplete3) {
            LogUtil.i(TAG, "视频播放完成");
            binding.ivPlayerOrPause.setImageResource(R.drawable.ic_cloud_replay);
            binding.ivPlayerOrPause.setSelected(true);
            binding.ivPlayerOrPauseLand.setImageResource(R.drawable.ic_cloud_replay_land);
            binding.ivPlayerOrPauseLand.setSelected(true);
            Map<String, Object> params = new HashMap<>();
            params.put("video_id", mCloudUrl + "," + mGunCloudUrl + "," + mGun2CloudUrl);
            params.put("time", binding.ijkVideoView.getDuration() / 1000);
            /* 云录播放时长统计埋点 */
            MainEventClsLogger.reportEvent("3",
                    "cloud_replay_play_time",
                    "cloud_replay", new Gson().toJson(params));
        }
    }

    /**
     * 准备完成展示云录视频
     */
    private void prepareShowVideo() {
        LogUtil.i(TAG, "video1Prepared = " + video1Prepared + " video2Prepared =" + video2Prepared);
        // Starts all three at once so the streams stay aligned. The controller is attached as in
        // the current screen mode. The waiting dialog is closed and the guide checked 800 ms
        // later.
        if (video1Prepared && video2Prepared && video3Prepared) {
            playStart();
            if (binding.getFullScreen()) {
                binding.ijkVideoView3.setMediaController2(mMediaController);
            } else {
                binding.ijkVideoView3.setMediaController(mMediaController);
            }

            new Handler().postDelayed(() -> {
                NormalDialog.getInstance().dismissWaitingDialog();
                binding.setIsPlay(true);
                isShowGuide();
            }, 800);
        }
    }

    private void playStart() {
        binding.ijkVideoView.start();
        binding.ijkVideoView2.start();
        binding.ijkVideoView3.start();
    }

    private void playPause() {
        binding.ijkVideoView.pause();
        binding.ijkVideoView2.pause();
        binding.ijkVideoView3.pause();
    }

    public void setGestureDetector() {
        // The detector reports back through this activity's GestureCallback methods (setLightness,
        // setAudio, screenChange); onTouchEvent feeds it every touch.
        CloudPlayGestureDetector gestureListener = new CloudPlayGestureDetector();
        gestureListener.setGestureCallbackGunBall(this);
        this.gestureDetector = new GestureDetector(gestureListener);
    }

    private void cancelFullScreen() {
        // The fullscreen flag is cleared first so later listeners reading getFullScreen see
        // portrait. The main player then loses the controller, and the scroll to the bottom is
        // posted so it runs after the new layout.
        binding.setFullScreen(false);
        mMediaController.initFullScreenView();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        cancelFullScreen(this);
        binding.lineIjk2.setEnableDrag(false);
        if (viewFull != null) {
            viewFull.setSelected(false);
        }
        hideMediaController();
        binding.ijkVideoView.setMediaController(null);
        binding.cameraScrollLayout.post(() -> binding.cameraScrollLayout.fullScroll(ScrollView.FOCUS_DOWN));
    }

    private void setFullScreen() {
        setFullScreen(270);
    }

    /**
     * 90 asks for reverse landscape and 270 for landscape; any other value keeps the current
     * orientation. Only 270 is passed in this activity.
     */
    private void setFullScreen(int orientation) {
        binding.setFullScreen(true);
        if (orientation == 90) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (orientation == 270) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        setFullScreen(this);
        if (viewFull != null) {
            viewFull.setSelected(true);
        }
        // The main player gets the controller in fullscreen, and the auto-hide timer starts; an
        // open guide is hidden because it belongs to the portrait layout.
        binding.ijkVideoView.setMediaController(mMediaController);
        showMediaController();
        if (binding.guideLayout1.getVisibility() == View.VISIBLE) {
            binding.guideLayout1.setVisibility(View.GONE);
        }
    }

    @Override
    public void screenChange(boolean isChange, int posi) {
        //横竖屏切换逻辑
        if (isChange) {
            cancelFullScreen();
            myHandler.postDelayed(() -> mMediaController.getIv_fullScreen().setSelected(false), 500);
        } else {
            setFullScreen();
        }
    }

    public void playNextClick(View view) {
        // Returns early whenever CommonUiHelper.interruptOverClick() is false. The result arrives
        // later through getCloudUrlSuccess or noNextFile.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        adapter.getNextCloudVideoUrl(mDeviceInfo.getUId());
    }

    public void playPreviousClick(View view) {
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        adapter.getPreviousCloudVideoUrl(mDeviceInfo.getUId());
    }

    @Override
    public void noPreviousFile() {
        ToastUtil.showShort(R.string.no_previous_file);
    }

    @Override
    public void noNextFile() {
        ToastUtil.showShort(R.string.no_next_file);
    }


    public void playerOrPauseClick(View view) {
        // A selected button means paused or finished, so this click plays; otherwise it pauses.
        // After a declined data dialog the players were stopped, so playing goes back through
        // prePlayCloudVideo. onRestart calls this with a null view, which is never read.
        boolean playerOrPause = binding.ivPlayerOrPause.isSelected();
        LogUtil.i(TAG, "playerOrPause = " + playerOrPause);

        binding.ivPlayerOrPause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
        binding.ivPlayerOrPauseLand.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
        if (playerOrPause) {
            //播放
            if (phoneDataInterrupt) {
                prePlayCloudVideo(mCloudUrl, mGunCloudUrl, mGun2CloudUrl, false);
                binding.ivPlayerOrPause.setSelected(false);
                binding.ivPlayerOrPauseLand.setSelected(false);
            } else {
                mMediaController.setComplete(false);
                playStart();
                binding.ivPlayerOrPause.setSelected(false);
                binding.ivPlayerOrPauseLand.setSelected(false);

                /* 云录播放点击播放统计埋点 */
                MainEventClsLogger.reportEvent("2",
                        "cloud_replay_play",
                        "cloud_replay");
            }
        } else {
            // 暂停
            playPause();
            binding.ivPlayerOrPause.setSelected(true);
            binding.ivPlayerOrPauseLand.setSelected(true);
        }
    }

    /**
     * Also cancels any pending auto-hide, so a queued message cannot fire after this.
     */
    public void hideMediaController() {
        mMediaController.hide();
        binding.setShowMediaController(false);
        myHandler.removeMessages(MSG_HIDE_BELVIREX_BAR);
    }

    /**
     * Restarts the 3 s auto-hide timer; every call pushes the hide back by a full 3 s.
     */
    public void showMediaController() {
        myHandler.removeMessages(MSG_HIDE_BELVIREX_BAR);
        myHandler.sendEmptyMessageDelayed(MSG_HIDE_BELVIREX_BAR, 3000);
    }

    public void stopCloudPlay() {
        LogUtil.i(TAG, "stopCloudPlay()");
        // Returns at once unless a playCloudVideo call has marked playback active, so repeated
        // calls stop the players only once.
        if (!mCloudPlaying) {
            return;
        }
        mCloudPlaying = false;
        mMediaController.hide();
        binding.ijkVideoView.stopPlayback();
        binding.ijkVideoView2.stopPlayback();
        binding.ijkVideoView3.stopPlayback();
    }

    /**
     * 播放云视频
     *
     * @param mGunCloudUrl
     */
    public void playCloudVideo(String url, String mGunCloudUrl, String mGun2CloudUrl, boolean isReleaseResource) {
        // Resets the per-round state so prepareShowVideo waits for this round's three prepares and
        // playCompletion for this round's three completions.
        phoneDataInterrupt = false;
        if (backupFlag == 1) {
            binding.setIsCollect(true);

        } else {
            binding.setIsCollect(false);
        }
        playComplete1 = false;
        playComplete2 = false;
        playComplete3 = false;
        video1Prepared = false;
        video2Prepared = false;
        video3Prepared = false;
        binding.ivPlayerOrPause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
        binding.ivPlayerOrPauseLand.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
        binding.ivPlayerOrPause.setSelected(false);
        binding.ivPlayerOrPauseLand.setSelected(false);

        // Dismissed in prepareShowVideo 800 ms after all three are prepared, or by the M3U8
        // failure listener.
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.video_acquisition), true);
        mCloudPlaying = true;

        mMediaController.setComplete(false);
        if (audioManager != null) {
            audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
        // A null main URL loads nothing. Encrypted playlists hand all three views to M3U8Utils;
        // plain ones set the paths on the UI thread, whatever thread the encryption check answers
        // on.
        if (url != null) {
            M3U8Utils.getInstance().isUseEncrypt(url, (isEncrypt -> {
                LogUtil.i(TAG,"isEncrypt = "+isEncrypt);
                if (isEncrypt) {
                    M3U8Utils.getInstance().createM3U8FileThree(url,binding.ijkVideoView,mGunCloudUrl,binding.ijkVideoView2,
                            mGun2CloudUrl,binding.ijkVideoView3,isReleaseResource,mDeviceInfo,this);
                } else {
                    runOnUiThread(()->{
                        binding.ijkVideoView.setVideoPath(url);
                        binding.ijkVideoView2.setVideoPath(mGunCloudUrl);
                        binding.ijkVideoView3.setVideoPath(mGun2CloudUrl);
                    });
                }
            }));
        }

    }

    /**
     * 播放云视频之前预处理，弹窗判断是否使用手机流量
     *
     * @param mGunCloudUrl
     */
    public void prePlayCloudVideo(String url, String mGunCloudUrl, String mGun2CloudUrl, boolean isReleaseResource) {
        // The dialog is queued only while mShouldShowDataDialogIfNeed is true and getNetWorkInfo
        // returns 0. Both accept actions play and stop further prompts. The decline action sets
        // mCloudPlaying so stopCloudPlay really stops, and marks phoneDataInterrupt so the play
        // button reloads later.
        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            queue.addBuilder(
                    new UsePhoneDataDialogBuilder(
                            this,
                            () -> {
                                playCloudVideo(url, mGunCloudUrl, mGun2CloudUrl, isReleaseResource);
                                mShouldShowDataDialogIfNeed = false;
                            },
                            () -> {
                                playCloudVideo(url, mGunCloudUrl, mGun2CloudUrl, isReleaseResource);
                                mShouldShowDataDialogIfNeed = false;
                            },
                            () -> {
                                phoneDataInterrupt = true;
                                mCloudPlaying = true;
                                stopCloudPlay();
                                binding.ivPlayerOrPause.setSelected(true);
                                NormalDialog.getInstance().dismissWaitingDialog();
                            }
                    ));
            queue.startPopup();
        } else {
            playCloudVideo(url, mGunCloudUrl, mGun2CloudUrl, isReleaseResource);
        }

    }

    /* 备份按钮显示标识。0：未备份  1：已备份 */
    public int backupFlag;

    @Override
    public void getCloudUrlSuccess(String url, BackupCsData mBackupCsData, String mGun2CloudUrl) {
    }
    @Override
    public void getCloudUrlSuccess(String url, BackupCsData mBackupCsData, String mGunCloudUrl, String mGun2CloudUrl) {
        // A new recording from next/previous replaces all three URLs and the backup data. The old
        // playback is stopped before the new one is prepared, and the download state is checked
        // again for the new recording.
        this.mCloudUrl = url;
        this.mGunCloudUrl = mGunCloudUrl;
        this.mGun2CloudUrl = mGun2CloudUrl;
        this.mBackupCsData = mBackupCsData;
        backupFlag = mBackupCsData.getBackup_flag();//0：未备份  1：已备份
        stopCloudPlay();
        prePlayCloudVideo(url, mGunCloudUrl, mGun2CloudUrl, false);
        checkDownloading();
    }


    @Override
    public void getCloudUrlFail(String msg) {
        // Closes the dialog from showLoadingDialog and shows the adapter's message as given.
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(msg);
    }

    @Override
    public void getCloudUrlSuccess(String ossFileId, CloudVideoInfoData cloudVideoInfoData) { }

    private PopupWindow collectionSuccessPopup;
    /**
     * Handled by MyHandler; sent 3 s after the collection popup appears.
     */
    private static final int MSG_DIMISS_COLLECTION_POPUP = 4628;

    /**
     * Built once in onCreate and reused. "View" opens the backup list for this device, and the
     * close button dismisses the popup.
     */
    private void getPopup() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.popup_collection_success, null, false);
        collectionSuccessPopup = new PopupWindow(contentView, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        contentView.findViewById(R.id.tv_click_view).setOnClickListener(v -> {
            Intent intent = new Intent(GunBallCloudPlayerThreeActivity.this, BackupCloudVideoListActivity.class);
            intent.putExtra("DEVICE_INFO", mDeviceInfo);
            startActivity(intent);
        });
        contentView.findViewById(R.id.img_close).setOnClickListener(v -> collectionSuccessPopup.dismiss());
    }

    /* 备份成功 */
    @Override
    public void backupSucess() {
        // Marks the recording as collected and clears other overlays. The popup appears 200 px
        // above the bottom, and the auto-dismiss is scheduled only when it was not already
        // showing.
        backupFlag = 1;
        binding.setIsCollect(true);
        NormalDialog.getInstance().dismissWaitingDialog();
        hideDownloadToast();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        if (!collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 200);
            myHandler.sendEmptyMessageDelayed(MSG_DIMISS_COLLECTION_POPUP, 3000);
        }
        MainEventClsLogger.reportEvent("2",
                "cloud_replay_collect",
                "cloud_replay");
    }

    /* 备份失败 */
    @Override
    public void backupFail() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getString(R.string.network_error_try_again_later));
    }

    /* 备份出错 */
    @Override
    public void backupError(String errorMsg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Known error codes map to their own messages, and E_000_003 sends the user to login; any
        // other code is appended to the generic favorite-failed text.
        if ("E_000_003".equals(errorMsg)) {
            tokenErrorToLogin();
        } else if ("E_008_031".equals(errorMsg)) {
            ToastUtil.showShort(getString(R.string.cloud_storage_expired_renew_try_again));
        } else if ("E_008_032".equals(errorMsg)) {
            ToastUtil.showShort(getString(R.string.E_008_032));
        } else if ("E_008_033".equals(errorMsg)) {
            ToastUtil.showShort(getString(R.string.E_008_033));
        } else if ("E_008_034".equals(errorMsg)) {
            ToastUtil.showShort(getString(R.string.E_008_034));
        } else {
            ToastUtil.showShort(getString(R.string.favorite_fail) + errorMsg);
        }
    }

    public void collectClick(View v) {
        // The click toggles: an uncollected recording is backed up behind a waiting dialog, a
        // collected one is deleted. Nothing happens without a device id and backup data.
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
        if (!TextUtils.isEmpty(mDevUID) && mBackupCsData != null) {
            if (!binding.getIsCollect()) {
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
                backupCsVideoPresenter.backupCsVideo(mDevUID, mBackupCsData);
            } else {
                backupCsVideoPresenter.deleteBackupCloudVideoStorage(mBackupCsData, mDevUID);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeleteCollectSuccess(DeleteCloudVideoCollectEvent deleteCloudVideoCollectEvent) {
        // A deletion made elsewhere clears the collected state only when it is for this device and
        // its event ids include this recording's event id.
        if (deleteCloudVideoCollectEvent != null && Objects.equals((deleteCloudVideoCollectEvent.getUid()), mDevUID)) {
            if (deleteCloudVideoCollectEvent.getEventIds() != null && deleteCloudVideoCollectEvent.getEventIds().contains(mBackupCsData.getEvent_id())) {
                backupFlag = 0;
                binding.setIsCollect(false);
            }
        }
    }

    @Override
    public void cancelCollectionError(String errorMsg) {
    }

    @Override
    public void cancelCollectionFail() {
    }

    @Override
    public void cancelCollectionSuccess(List<DeleteCloudVideoStorageResponse.EventResult> list) {
        // Clears overlays that could cover the toast, then marks the recording as not collected.
        hideDownloadToast();
        hideCollectWindow();
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        ToastUtil.showToast(getString(R.string.unsubscribed));
        backupFlag = 0;
        binding.setIsCollect(false);
    }

    private PopupwindowHelper mPopupwindowHelper;

    public void captureClick(View v) {
        // Each of the three players is snapshotted to its own path. Only the main player's result
        // controls the waiting dialog, the saved-to-album popup and the failure toast; the other
        // two are processed quietly if they succeed. Resolution handling depends on what the
        // device config supports, 5 MP checked first.
        if (!CommonUiHelper.interruptOverClick()) {
            return;
        }
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            return;
        }


        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.downloading), true);
        String picPath = SnapshotHelper.getSnapshotPath();
        boolean isSaved = binding.ijkVideoView.screenShot(picPath);//保存截图文件
        if (isSaved) {
            LogUtil.i(TAG, "ijkVideoView 截图成功");
            NormalDialog.getInstance().dismissWaitingDialog();
            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                SnapshotHelper.modify5millonPictureResolution(GunBallCloudPlayerThreeActivity.this, picPath);
            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                SnapshotHelper.modifyPictureResolution(GunBallCloudPlayerThreeActivity.this, picPath);
            } else {
                SnapshotHelper.handleMsgSnapshotPic(GunBallCloudPlayerThreeActivity.this, new File(picPath));
            }
            hideDownloadToast();
            hideCollectWindow();
            mPopupwindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupwindowHelper).showSavedImages2Album(this);
        } else {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(getResources().getString(R.string.capture_fail));
        }

        String filepath2 = SnapshotHelper.getGunSnapshotPath();
        boolean isSaved2 = binding.ijkVideoView2.screenShot(filepath2);//保存截图文件
        if (isSaved2) {
            LogUtil.i(TAG, "ijkVideoView2 截图成功");
            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                SnapshotHelper.modify5millonPictureResolution(GunBallCloudPlayerThreeActivity.this, filepath2);
            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                SnapshotHelper.modifyPictureResolution(GunBallCloudPlayerThreeActivity.this, filepath2);
            } else {
                SnapshotHelper.handleMsgSnapshotPic(GunBallCloudPlayerThreeActivity.this, new File(filepath2));
            }
        }

        String filepath3 = SnapshotHelper.getGun2SnapshotPath();
        boolean isSaved3 = binding.ijkVideoView3.screenShot(filepath3);//保存截图文件
        if (isSaved3) {
            LogUtil.i(TAG, "ijkVideoView3 截图成功");
            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                SnapshotHelper.modify5millonPictureResolution(GunBallCloudPlayerThreeActivity.this, filepath3);
            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                SnapshotHelper.modifyPictureResolution(GunBallCloudPlayerThreeActivity.this, filepath3);
            } else {
                SnapshotHelper.handleMsgSnapshotPic(GunBallCloudPlayerThreeActivity.this, new File(filepath3));
            }
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The orientation is read from the activity's resources after the change; other values
        // leave the layout alone.
        int ori = getResources().getConfiguration().orientation;//获取屏幕方向
        if (ori == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            showLandPortUI(false);
        } else if (ori == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            showLandPortUI(true);
        }
    }


    /**
     * 横竖屏切换界面大小的变化
     *
     * @param isPortrait
     */
    public void showLandPortUI(boolean isPortrait) {
        // Landscape puts players 2 and 3 side by side at the right edge. With mWidth 1080,
        // videoUnit is 360, the pair is 16*360*2/9 = 1280 wide and 360 high, each player 640x360,
        // and the left margin is mHeight minus 1280.
        if (!isPortrait) {
            binding.ijkVideoView3.setMediaController2(mMediaController);
            binding.lineIjk1.getLayoutParams().height = ComponentManager.mWidth;
            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) binding.lineIjk2.getLayoutParams();
            params5.removeRule(RelativeLayout.BELOW);
            params5.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params5.height = ComponentManager.mWidth;
            binding.lineIjk2.setLayoutParams(params5);

            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.linLiveContent2.getLayoutParams();
            int videoUnit = ComponentManager.mWidth / 3;
            params.width = 16 * videoUnit * 2 / 9;
            params.height = videoUnit;
            params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            params.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.setMargins(ComponentManager.mHeight - params.width, 0, 0, 0);

            RelativeLayout.LayoutParams videoParams2 = (RelativeLayout.LayoutParams) binding.ijkVideoView2.getLayoutParams();
            videoParams2.width = params.width / 2;
            videoParams2.height = params.height;
            videoParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            binding.ijkVideoView2.setLayoutParams(videoParams2);
            binding.imgBg2.setLayoutParams(videoParams2);

            RelativeLayout.LayoutParams videoParams3 = (RelativeLayout.LayoutParams) binding.ijkVideoView3.getLayoutParams();
            videoParams3.width = params.width / 2;
            videoParams3.height = params.height;
            videoParams3.removeRule(RelativeLayout.BELOW);
            videoParams3.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            binding.ijkVideoView3.setLayoutParams(videoParams3);
            binding.imgBg3.setLayoutParams(videoParams3);
        } else {
            // Portrait restores the stacked layout: lineIjk2 below lineIjk1, player 3 below player
            // 2, each playerHeight tall.
            binding.ijkVideoView3.setMediaController(mMediaController);

            binding.lineIjk1.getLayoutParams().height = playerHeight;
            binding.lineIjk2.getLayoutParams().height = playerHeight * 2;
            RelativeLayout.LayoutParams params5 = (RelativeLayout.LayoutParams) binding.lineIjk2.getLayoutParams();
            params5.addRule(RelativeLayout.BELOW, R.id.line_ijk1);
            params5.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params5.height = playerHeight * 2;
            binding.lineIjk2.setLayoutParams(params5);

            RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) binding.linLiveContent2.getLayoutParams();
            params6.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params6.height = playerHeight * 2;
            params6.setMargins(0, 0, 0, 0);

            RelativeLayout.LayoutParams videoParams2 = (RelativeLayout.LayoutParams) binding.ijkVideoView2.getLayoutParams();
            videoParams2.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoParams2.height = playerHeight;
            videoParams2.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            binding.ijkVideoView2.setLayoutParams(videoParams2);
            binding.imgBg2.setLayoutParams(videoParams2);

            RelativeLayout.LayoutParams videoParams3 = (RelativeLayout.LayoutParams) binding.ijkVideoView3.getLayoutParams();
            videoParams3.width = ViewGroup.LayoutParams.MATCH_PARENT;
            videoParams3.height = playerHeight;
            videoParams3.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            videoParams3.addRule(RelativeLayout.BELOW, R.id.ijkVideoView2);
            binding.ijkVideoView3.setLayoutParams(videoParams3);
            binding.imgBg3.setLayoutParams(videoParams3);
        }
    }

    public void guideKnowClick(View view) {
        binding.guideLayout1.setVisibility(View.GONE);
    }

    private void isShowGuide() {
        // The preference defaults to true and is cleared on the first check even when the screen
        // is large enough, so the guide is considered only once.
        if (SharedPrefsManager.getBoolean("showFourGuide2", true)) {
            SharedPrefsManager.putBoolean("showFourGuide2", false);//引导只显示一次
            if (isSmallScreen()) {
                binding.guideLayout1.setVisibility(View.VISIBLE);
            }
        }
    }

    public int usableScreenHeight;

    private boolean isSmallScreen() {
        // Small means fewer than three full player heights fit: width 1080 gives a playerHeight of
        // 607, so a usable height of 1700 is below 1821 and counts as small.
        return usableScreenHeight < 3 * playerHeight;
    }

    @Override
    public void onBackPressedSupport() {
        // Back leaves fullscreen first and finishes only from portrait, like the title bar's back
        // button.
        if (binding.getFullScreen()) {
            cancelFullScreen();
            myHandler.postDelayed(() -> mMediaController.getIv_fullScreen().setSelected(false), 500);
        } else {
            super.onBackPressedSupport();
        }
    }

    @Override
    public void showLoadingDialog() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), true);
    }

    public void downloadClick(View v) {
        // Closes the collection and album popups so the download dialog is not covered, and stops
        // if storage permission is not granted.
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
        PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
        if (!hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 0)) {
            return;
        }
        download();
    }

    @Override
    public void downCloudVideoFail() {
    }

    @Override
    public void downCloudVieoSuccess(String url) {
        // Download results are posted to the UI thread before touching dialogs and toasts.
        runOnUiThread(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(getResources().getString(R.string.m3u_download_success));
        });
    }

    @Override
    public void downCloudVieoNetworkError() {
        runOnUiThread(() -> {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(getString(R.string.network_error_try_again_later));
        });
    }

    private void hideCollectWindow() {
        if (collectionSuccessPopup != null && collectionSuccessPopup.isShowing()) {
            collectionSuccessPopup.dismiss();
        }
    }

    private void hideDownloadToast() {
        if (mDownloadDialog != null && mDownloadDialog.isShowing()) {
            mDownloadDialog.dismiss();
        }
    }

    private void download() {
        // Stops without network or with less than 300 reported by PlayerUtil.getAvailableSize.
        // With backup data present, the button is disabled until onSuccess/onFailure re-enables
        // it, and all three URLs go into one task.
        if (!NetworkUtil.isNetworkAvailable(this)) {
            ToastUtil.showShort(R.string.pls_check_network);
            return;
        }
        if (PlayerUtil.getAvailableSize() < 300) {
            DialogHelper.showWarmingDialog(this, getString(R.string.no_space_for_download));
            return;
        }
        if (mBackupCsData != null) {
            binding.setIsDownloadEnable(false);
            DownloadVideoMonitor.registerFinishListener(this);
            hideDownloadToast();
            mDownloadDialog = DownloadVideoMonitor.addDownloadTask(this, mDevUID, mDeviceInfo.getDevicePasswd(),
                    mBackupCsData, mCloudUrl, isTimeAlum, mGunCloudUrl, mGun2CloudUrl);
        }
    }

    /**
     * Given to DownloadVideoMonitor so a running task for this recording can switch the download
     * button on or off.
     */
    private Function1<Boolean, Unit> downloadEnableListener = new Function1<Boolean, Unit>() {
        @Override
        public Unit invoke(Boolean enable) {
            binding.setIsDownloadEnable(enable);
            return null;
        }
    };

    //检查本视频是否有下载任务
    private void checkDownloading() {
        // The video id is built from the device uid and the recording's source event ids;
        // onSuccess and onFailure compare against the same id.
        DownloadVideoMonitor.checkTaskIfDownloading(
                EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()),
                downloadEnableListener);
    }

    public boolean scrollViewCanScroll() {
        // True only when the scroll view's first child is taller than the scroll view itself.
        boolean canScroll = false;
        View childAt = binding.cameraScrollLayout.getChildAt(0);
        if (childAt != null) {
            int childHeight = childAt.getHeight();
            int parentHeight = binding.cameraScrollLayout.getHeight();
            if (parentHeight < childHeight) {
                canScroll = true;
            }
        }
        return canScroll;
    }

    @Override
    public void onSuccess(@NonNull String videoId) {
        // Finish events arrive for every download task, so only the one whose id matches this
        // recording re-enables the button and updates its dialog.
        if (TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)) {
            binding.setIsDownloadEnable(true);
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
            hideCollectWindow();
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, true);
            MainEventClsLogger.reportEvent("2",
                    "cloud_replay_download",
                    "cloud_replay");
        }
    }

    @Override
    public void onFailure(@NonNull String videoId) {
        if (TextUtils.equals(EventKt.getVideoId(mDeviceInfo.getUId(), mBackupCsData.getSource_event_id_list()), videoId)) {
            binding.setIsDownloadEnable(true);
            hideCollectWindow();
            PopupwindowHelper.hideSaveAlbumDialog(mPopupwindowHelper);
            DownloadVideoMonitor.updateDialogStatus(this, mDownloadDialog, false);
        }
    }

    @Override
    public void onRemove(@Nullable String videoId) {
        //下载任务被移除后重新检查下载状态
        checkDownloading();
    }

    @Override
    public void onDestroy() {
        // Unregisters the download listener, drops every pending handler message, releases the
        // players and clears the shared M3U8 listener, so nothing calls back into this finished
        // activity.
        super.onDestroy();
        DownloadVideoMonitor.unRegisterFinishListener(this);
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        stopCloudPlay();
        ListenerUtils.stopListening(this);
        M3U8Utils.getInstance().setPlayVideoListener(null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(ActionBean beanData) {
        if (null == beanData) {
            return;
        } else if (beanData.getAction() == LockConstant.ACTION_VOLUME_CHANGE) {
            //系统音量调节按键
            currentVolume = Integer.parseInt(beanData.getMessage());
            isSilent = currentVolume == 0;
            LogUtil.d(TAG, "系统音量变化 - isSilent = " + isSilent + ", currentVolume = " + currentVolume);

            View voice = voice_view;
            if (voice == null && mMediaController != null) {
                voice = mMediaController.findViewById(R.id.cloud_play_voice);
            }
            setSilent(isSilent, voice);
        }
    }

    @Override
    public void onRestart() {
        // If the main player can still play, the toggle resumes it, because onStop left the button
        // in the paused state; otherwise all three are loaded again with isReleaseResource set.
        super.onRestart();

        if (binding.ijkVideoView.isInPlaybackState()) {
            playerOrPauseClick(null);
        } else {
            if (mCloudUrl != null && mGunCloudUrl != null && mGun2CloudUrl != null) {
                prePlayCloudVideo(mCloudUrl, mGunCloudUrl, mGun2CloudUrl, true);
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pauses all three together and shows the paused state, so the play button and onRestart
        // resume them.
        if (binding.ijkVideoView.canPause()) {
            playPause();
            binding.ivPlayerOrPause.setSelected(true);
            binding.ivPlayerOrPauseLand.setSelected(true);
            binding.ivPlayerOrPause.setImageResource(R.drawable.ic_selector_cloud_player_or_pause);
            binding.ivPlayerOrPauseLand.setImageResource(R.drawable.ic_selector_cloud_player_or_pause_land);
        }
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Lifting a finger hides the brightness/volume indicator 5 ms later; while the detector
        // exists it consumes every touch.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            mNetworkHandler.sendEmptyMessageDelayed(MSG_HIDE_PROGRESS, 5L);
        }
        if (null != gestureDetector) {
            return gestureDetector.onTouchEvent(event);
        }
        return super.onTouchEvent(event);
    }
}
