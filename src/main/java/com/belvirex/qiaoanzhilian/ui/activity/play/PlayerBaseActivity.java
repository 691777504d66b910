/*
 * Base for the old P2P play pages. It keeps the device, the TUTK camera, the soft-decode monitor
 * and all play state as public fields that subclasses read and write directly, and turns that
 * state into camera calls for live view, SD-card playback, sound, talk, recording, snapshots and
 * PTZ repeat. Live runs through startLivePlay (start, attach, show, delayed I-frame) and ends in
 * stopPlay or stopPlayAndDisconnect; playback switches mVideoType and mPlaybackState and clears
 * the living flag. Timers and repeats are Runnables on mP2PHandler, so they do nothing while it is
 * null, and destroy_2 empties it. Results come back to the subclass as mP2PHandler and
 * mLocalHandler messages.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvirex.androidmysdk.live.bean.MYCamera;
import com.belvirex.androidmysdk.live.bean.PlaybackBean;
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean;
import com.belvirex.basic.arch.BaseActivity;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.raldatro.lib_common_data.bean.v3.FcUserPkgInfo;
import com.raldatro.lib_common_data.bean.v3.VasPkgInfo;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.p2p.presenter.CameraListener2;
import com.belvirex.p2p.view.SoftMonitorOld;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.router.Router;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.cloud.IdlePackageBind;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.ue.UERefresher;
import com.belvirex.qiaoanzhilian.ui.activity.play.float_window.FloatWindowService;
import com.belvirex.qiaoanzhilian.ui.activity.play.listener.SimpleIRegisterIOTCListener;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_common_data.constant.SharePermission;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import ioctrl.ByteUtils;
import ioctrl.IoctrlCommand;

/**
 * 旧 P2P（TUTK）播放页的基类：持有设备、相机、软解画面和页面状态（直播 / 卡回放 / 云回放，
 * 回放状态 0 无、1 播放中、2 暂停、3 正在开始），提供连接后的出图、回放、对讲、监听、录像、截图、
 * 直播超时、横竖屏和跳转等操作。设备回复经 SimpleIRegisterIOTCListener 到子类的 mP2PHandler
 */
public abstract class PlayerBaseActivity extends BaseActivity implements CameraListener2 {

    private static final String TAG = "PlayerBaseActivity";

    /**
     * 直播多久无人操作就停止并断开（低功耗设备更短，省电）
     */
    private static final long LIVING_TIMEOUT_MS = 10 * 60 * 1000L;
    private static final long LOW_POWER_LIVING_TIMEOUT_MS = 3 * 60 * 1000L;

    /**
     * 开始出图后多久再要一次 I 帧（首个 I 帧丢了时画面才能出来）
     */
    private static final long DELAY_I_FRAME_MS = 1500L;

    /**
     * 云台方向键按住时重复发送的间隔
     */
    private static final long PTZ_REPEAT_MS = 300L;

    /**
     * Applied by startAVFilter(true); disabling passes an empty string instead.
     */
    private static final String AV_FILTER = "eq=contrast=1.2:brightness=0:saturation=1.2";

    // ---------------- 设备与相机 ----------------
    public NewDeviceInfo mDeviceInfo;
    public MYCamera mCamera;
    public String mDevUID;
    public P2PCommander mP2PCommander;
    public SimpleIRegisterIOTCListener mSimpleIRegisterIOTCListener;
    public Handler mP2PHandler;
    /**
     * Receives 512 or 519 from startRecord.
     */
    @SuppressWarnings("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    /**
     * The living flag that gates live-only controls; setupPlayingUI sets it for live, and
     * stopLiveOperation and startPlayback clear it.
     */
    public StatusManager mStatusManager;
    public UERefresher mUERefresher;

    // ---------------- 播放状态 ----------------
    public PlayerStatus.VideoType mVideoType = PlayerStatus.VideoType.LIVING;
    public PlayerStatus.ScreenMode mScreenMode = PlayerStatus.ScreenMode.PORTRAIT;
    /**
     * Set to 3 by a fresh startPlayback, to 1 by startShowPlayback, and to 0 by stopPlay and
     * switchToLivePLay; 1 and 2 both count as in playback for seeking and stopping.
     */
    public int mPlaybackState = 0;
    /**
     * Channel used for live show, listening, recording, snapshots and the delayed I-frame;
     * startShowPlayback replaces it with the playback channel.
     */
    public int mSelectedChannel = 0;
    public int mPreviewDefinition;
    public int mTmpDefinition;
    public boolean isRunSoft;
    public boolean isPlayBackFast;
    public boolean isNoTimeVideo;
    public boolean isFullScreen;
    public boolean isFirstSwitch = true;
    public boolean isGunBall;
    public boolean isSetSurface;
    public int isSetCount;
    public boolean firstLiveAfterBind;
    public boolean mLoadingVideo;
    public boolean mP2PConnecting;
    /**
     * Only stopListening clears it; initVoiceAndVideoParams reads it to reopen sound after the
     * first frame.
     */
    public boolean mVolumeOn;
    /**
     * Read by stopLiveOperation, stopCameraOperations and startTalking; sound to the device always
     * uses channel 0 in this class.
     */
    public boolean mSpeaking;
    public boolean mRecording;
    public int audioFormat;
    /**
     * True only while timeoutRunnable is pending, so removeLivingCountDownInBase can skip the
     * removal otherwise.
     */
    public boolean mLivingCountingDown = false;
    public ThreadTimer mThreadShowRecordTime;

    // ---------------- 分享设备的权限 ----------------
    public boolean sharedDeviceCanCloudControl;
    public boolean sharedDeviceCanPlaybackVideo;
    public boolean sharedDeviceCanVoiceIntercom;

    // ---------------- 画面 ----------------
    public SoftMonitorOld mSoftMonitor;
    public View mTextureView;
    public ViewGroup mLiveMonitorLayout;
    public ViewGroup mCloudPlayMonitorLayout;
    public ImageView mPlayerBg;
    public ImageView mPlayBtn;
    public PlayLoadingView mPlayerLoadingView;
    public View mPlayerPortController;
    public TextView mTxBitRate;
    public ImageView mButtonVolume;
    public ImageView mButtonVolumeLandscape;
    public Button btn_ConnectionStatus;
    public TextView tx_offline;
    public Bitmap mBitmap;
    public int mVideoWidth;
    public int mVideoHeight;
    public int mMonitorHeight;
    public int mMonitorPortInitHeight;
    public String mSnapshotPath;
    public String mItemBgPath;

    // ---------------- 时间与回放数据 ----------------
    public Calendar mCalendar = Calendar.getInstance();
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public String searchDate;
    public long searchTime;
    public long mCurrentTime;
    public String gmtTimeZone;
    public String deviceTimeZone;
    public int isDayLightTime;
    public List<PlaybackBean> mPlaybackBeanList = new ArrayList<>();
    public List<AlarmRecordTimeBean> mAlarmRecordBeanList = new ArrayList<>();

    // ---------------- 空闲套餐绑定 ----------------
    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;
    private IdlePackageBind mIdlePackageBind;

    /**
     * Set on the first destroy_2 call; later calls return at once.
     */
    private boolean mDestroyed2 = false;
    /**
     * Direction code sent by the repeat runnable; 0 means no key is held and ends the loop.
     */
    private int mPtzRepeatCode;

    /**
     * 直播到时：停止出图并断开连接，画面显示加载中，等用户再次点播放
     */
    public Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "hwq, 直播超时，停止播放，断开连接");
            // The runnable has already fired, so the flag is cleared first and stopPlay finds
            // nothing to remove.
            mLivingCountingDown = false;
            setupLoadingWidget();
            stopPlayAndDisconnect();
        }
    };

    /**
     * 出图后再要一次 I 帧
     */
    private final Runnable mDelayRunIFrame = new Runnable() {
        @Override
        public void run() {
            // mSelectedChannel is read when the request fires, so a channel change within the
            // delay sends it to the new channel; with no camera it is dropped.
            if (mCamera != null) {
                mCamera.TK_sendIOCtrlToChannel(mSelectedChannel, 805306375,
                        com.tutk.IOTC.AVIOCTRLDEFs.SMsgAVIoctrlGetIDRFrameReq.parseContent(mSelectedChannel));
            }
        }
    };

    /**
     * 云台方向键按住时，按间隔把方向码交给 mP2PHandler（501 左、502 右、503 上、504 下）去发转动命令
     */
    private final Runnable mPtzRepeatRunnable = new Runnable() {
        @Override
        public void run() {
            // Each run sends one message and re-posts itself; the loop ends when the code is 0,
            // the runnable is removed or the handler is null.
            if (mP2PHandler != null && mPtzRepeatCode != 0) {
                mP2PHandler.sendEmptyMessage(mPtzRepeatCode);
                mP2PHandler.postDelayed(this, PTZ_REPEAT_MS);
            }
        }
    };

    /**
     * 绑定空闲套餐的结果
     */
    public GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack callback = new GetOneUnusedPkgPresenterImpl.GetOneUnusedPkgCallBack() {
        @Override
        public void getOneUnusedPkgSuccess(FcUserPkgInfo fcUserPkgInfo, VasPkgInfo vasPkgInfo, String title) {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void getOneUnusedPkgFail() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void onTokenError() {
            NormalDialog.getInstance().dismissWaitingDialog();
            tokenErrorToLogin();
        }

        @Override
        public void onBindSuccess(String msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(msg);
        }

        @Override
        public void onBindResultOther(String msg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(msg);
        }

        @Override
        public void onBindFailed() {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(getString(R.string.bind_fail));
        }

        @Override
        public void useFlowPkgSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void useFlowPkgFail(String error) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(error);
        }

        @Override
        public void flowCardSecretPkgUseSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void flowCardSecretPkgUseFail(String code, String error) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(error);
        }

        @Override
        public void aliCloudStoragePkgEnableSuccess() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void aliCloudStoragePkgEnableFail(String errorMsg) {
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showToast(errorMsg);
        }
    };

    // ---------------- 子类提供 ----------------

    /**
     * 是否显示直播页的新手引导
     */
    public abstract boolean isShowGuide();

    /**
     * 直播计时到（无人值守）时停止播放
     */
    public abstract void timeStopPlay();

    /**
     * 停止录像并恢复录像按钮
     */
    public abstract void initRecord();

    /**
     * 停止对讲
     */
    public abstract void stopSpeaking();

    /**
     * 第一阶段的释放：关监听、释放相机、清状态（由 destroy_2 先调）
     */
    public abstract void destroyPlayer();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // ---------------- 画面 ----------------

    /**
     * 切换显示哪种画面：IJK（云视频的硬解播放器）、SOFT（P2P 软解）、PANO（全景 GL 画面，
     * 两个普通画面都隐藏）
     */
    public void showMonitor(PlayerStatus.MonitorType type) {
        // The hard layout is looked up on each call and may be absent from the layout.
        View hardLayout = findViewById(R.id.hard_monitor_layout);
        if (hardLayout != null) {
            hardLayout.setVisibility(type == PlayerStatus.MonitorType.IJK ? View.VISIBLE : View.GONE);
        }
        if (mSoftMonitor != null) {
            mSoftMonitor.setVisibility(type == PlayerStatus.MonitorType.SOFT ? View.VISIBLE : View.GONE);
        }
        // Only SOFT leaves mTextureView set; IJK and PANO clear it.
        mTextureView = type == PlayerStatus.MonitorType.SOFT ? mSoftMonitor : null;
    }

    public void attachCameraMonitor(int avChannel) {
        // Nothing is attached unless both the monitor and the camera exist.
        if (mSoftMonitor != null && mCamera != null) {
            mSoftMonitor.TK_attachCamera(mCamera, avChannel);
        }
    }

    public void detachCameraMonitor() {
        if (mSoftMonitor != null) {
            mSoftMonitor.TK_deattachCamera();
        }
    }

    /**
     * 竖屏时画面按 16:9 铺满宽度，记下这个高度供横竖屏切换还原
     */
    public void initMonitorPortraitSize() {
        if (mLiveMonitorLayout == null) {
            return;
        }
        // Before layout the width is 0, so the screen width is used. Example: 1080 gives 1080 * 9
        // / 16 = 607 px, since integer division drops the .5.
        int width = mLiveMonitorLayout.getMeasuredWidth();
        if (width <= 0) {
            width = getResources().getDisplayMetrics().widthPixels;
        }
        mMonitorPortInitHeight = width * 9 / 16;
        // The height is stored in every orientation but applied only when not landscape.
        if (getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE) {
            ViewGroup.LayoutParams lp = mLiveMonitorLayout.getLayoutParams();
            lp.height = mMonitorPortInitHeight;
            mLiveMonitorLayout.setLayoutParams(lp);
        }
    }

    /**
     * 按当前屏幕方向调整画面区域：横屏铺满，竖屏还原 16:9 的高度
     */
    public void switchLandAndPort() {
        boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // The mode is set before the null check, so it is right even without a monitor layout.
        mScreenMode = land ? PlayerStatus.ScreenMode.LANDSCAPE_ROW_MAJOR : PlayerStatus.ScreenMode.PORTRAIT;
        if (mLiveMonitorLayout == null) {
            return;
        }
        ViewGroup.LayoutParams lp = mLiveMonitorLayout.getLayoutParams();
        if (land) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            // Falls back to 16:9 of the screen width when initMonitorPortraitSize has not run yet.
            if (mMonitorPortInitHeight <= 0) {
                mMonitorPortInitHeight = getResources().getDisplayMetrics().widthPixels * 9 / 16;
            }
            lp.height = mMonitorPortInitHeight;
        }
        mLiveMonitorLayout.setLayoutParams(lp);
    }

    /**
     * 支持变焦的设备显示变焦入口
     */
    public void supportZoomUI() {
        View zoom = findViewById(R.id.fl_zoom);
        if (zoom != null) {
            zoom.setVisibility(DeviceConfig.supportZoom(mDeviceInfo) ? View.VISIBLE : View.GONE);
        }
    }

    public void setupIdleUI() {
        if (mUERefresher != null) {
            mUERefresher.showIdle();
        }
    }

    public void setupLoadingWidget() {
        if (mUERefresher != null) {
            mUERefresher.showLoading();
        }
    }

    /**
     * 画面出来了；直播的画面出来即为直播中（云台、对讲、截图等从此响应）
     */
    public void setupPlayingUI() {
        // Playback frames do not set the living flag, so live-only controls stay blocked during
        // playback.
        if (mStatusManager != null && mVideoType == PlayerStatus.VideoType.LIVING) {
            mStatusManager.setupLivingStatus(true);
        }
        if (mUERefresher != null) {
            mUERefresher.showPlayerContent();
        }
    }

    // ---------------- 直播 ----------------

    /**
     * 回到直播：状态清为直播、无回放，画面显示加载中
     */
    public void switchToLivePLay() {
        // Resets only local state and UI; no command goes to the device here.
        mVideoType = PlayerStatus.VideoType.LIVING;
        mPlaybackState = 0;
        isPlayBackFast = false;
        setupLoadingWidget();
    }

    /**
     * 在当前通道开始出图（连接建立后由页面调用）
     */
    public void startLivePlay() {
        if (mCamera == null) {
            return;
        }
        mVideoType = PlayerStatus.VideoType.LIVING;
        // The channel is started, the monitor attached to it, and only then are frames shown.
        mCamera.TK_start(mSelectedChannel);
        attachCameraMonitor(mSelectedChannel);
        mCamera.TK_startShow(mSelectedChannel, true, isRunSoft, false);
        // Any pending I-frame request is removed first, so at most one is queued; with no
        // mP2PHandler none is scheduled.
        removeDelayRunIFrame();
        if (mP2PHandler != null) {
            mP2PHandler.postDelayed(mDelayRunIFrame, DELAY_I_FRAME_MS);
        }
    }

    public void removeDelayRunIFrame() {
        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacks(mDelayRunIFrame);
        }
    }

    /**
     * 停止直播出图（不断开连接），对讲中的声音也停掉
     */
    public void stopLiveOperation() {
        // The living flag drops even with no camera, before the early return.
        if (mStatusManager != null) {
            mStatusManager.setupLivingStatus(false);
        }
        if (mCamera == null) {
            return;
        }
        removeDelayRunIFrame();
        mCamera.TK_stopShow(mSelectedChannel);
        // Sound to the device stops, but mSpeaking is left as it is.
        if (mSpeaking) {
            mCamera.TK_stopSoundToDevice(0);
        }
    }

    /**
     * 停止直播和回放，画面回到待播放
     */
    public void stopPlay() {
        removeLivingCountDownInBase();
        if (mCamera != null) {
            // Only states 1 and 2 send stop command 1 and reset to 0; any other state is left
            // unchanged.
            if (mPlaybackState == 1 || mPlaybackState == 2) {
                sendPlaybackCommand(1);
                mPlaybackState = 0;
            }
            stopLiveOperation();
            if (mVolumeOn) {
                stopListening(mSelectedChannel);
            }
        }
        // Runs with or without a camera, so the idle UI is requested either way.
        mP2PConnecting = false;
        setupIdleUI();
    }

    /**
     * 停止播放并断开 P2P 连接（直播超时、连不上设备时）
     */
    public void stopPlayAndDisconnect() {
        stopPlay();
        if (mCamera != null) {
            // The channel is stopped and the connection closed only after stopPlay has ended show,
            // playback and sound.
            mCamera.TK_stop(mSelectedChannel);
            mCamera.TK_disconnect();
        }
        detachCameraMonitor();
    }

    /**
     * 离开页面时停掉相机上进行中的操作：录像、对讲、监听、出图
     */
    public void stopCameraOperations() {
        // Recording and talk are ended through the subclass hooks; listening and show are stopped
        // directly.
        if (mRecording) {
            initRecord();
        }
        if (mSpeaking) {
            stopSpeaking();
        }
        if (mVolumeOn) {
            stopListening(mSelectedChannel);
        }
        stopLiveOperation();
    }

    /**
     * 开始直播超时计时；已在计时时重新计时
     */
    public void startLivingCountDown() {
        if (mP2PHandler == null) {
            return;
        }
        // Removing first makes a repeated call restart the full timeout instead of queuing a
        // second one.
        mP2PHandler.removeCallbacks(timeoutRunnable);
        mLivingCountingDown = true;
        // Example: a low-power device gets 180,000 ms (3 min) and any other device 600,000 ms (10
        // min).
        long timeout = DeviceConfig.isLowPowerDevice(mDeviceInfo) ? LOW_POWER_LIVING_TIMEOUT_MS : LIVING_TIMEOUT_MS;
        mP2PHandler.postDelayed(timeoutRunnable, timeout);
    }

    /**
     * 观看时长到了（timeStopPlay 切到主线程后调）：结束计时并停止播放
     */
    public void stopPlayTime() {
        removeLivingCountDownInBase();
        stopPlay();
    }

    private void removeLivingCountDownInBase() {
        // The runnable is removed only while counting; the flag is cleared in every case.
        if (mLivingCountingDown && mP2PHandler != null) {
            mP2PHandler.removeCallbacks(timeoutRunnable);
        }
        mLivingCountingDown = false;
    }

    /**
     * 首次解码出图后：恢复监听（声音开着时）并查询清晰度
     */
    public void initVoiceAndVideoParams() {
        if (mCamera == null) {
            return;
        }
        // Sound to the phone reopens only if it was on before.
        if (mVolumeOn) {
            mCamera.TK_startSoundToPhone(mSelectedChannel, true);
        }
        if (mP2PCommander != null) {
            mP2PCommander.getClarity();
        }
    }

    /**
     * 直播画面加对比度 / 饱和度滤镜，回放时关掉
     */
    public void startAVFilter(boolean enable) {
        if (mCamera != null) {
            mCamera.TK_startAVFilter(mSelectedChannel, enable ? AV_FILTER : "", enable);
        }
    }

    // ---------------- 回放 ----------------

    /**
     * 回放控制命令：0 暂停、1 停止、5 正常速度、17 / 18 回放声音开关、20 继续，以及倍速（4 2X、22 4X、23 16X）
     */
    public void sendPlaybackCommand(int command) {
        if (mCamera == null) {
            return;
        }
        // The type depends on the device's live/playback channel support; the command always goes
        // on channel 0 with a zero time argument.
        int type = DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo) ? 66332 : 66330;
        mCamera.TK_sendIOCtrlToChannel(0, type, IoctrlCommand.build(command, ByteUtils.LongToBytes(0L)));
    }

    /**
     * 从某一秒开始卡回放：第一次进入回放发 16，已在回放中拖动发 6；结果由回放回调（16）接着处理
     */
    public void startPlayback(long timeInSecond) {
        if (mCamera == null) {
            return;
        }
        // State 1 or 2 means already in playback, so 6 seeks; any other state, 3 included, sends
        // 16 and marks state 3 until startShowPlayback sets 1.
        int command = (mPlaybackState == 1 || mPlaybackState == 2) ? 6 : 16;
        if (command == 16) {
            mPlaybackState = 3;
        }
        mVideoType = PlayerStatus.VideoType.PLAYBACK;
        if (mStatusManager != null) {
            // While playback loads, live-only controls stop responding.
            mStatusManager.setupLivingStatus(false);
        }
        int type = DeviceConfig.supportLivePlaybackSameChannel(mDeviceInfo) ? 66332 : 66330;
        mCamera.TK_sendIOCtrlToChannel(0, type, IoctrlCommand.build(command, ByteUtils.LongToBytes(timeInSecond)));
        setupLoadingWidget();
    }

    /**
     * 回放通道连上后开始显示回放画面
     */
    public void startShowPlayback(int avChannel) {
        mSelectedChannel = avChannel;
        mPlaybackState = 1;
        mVideoType = PlayerStatus.VideoType.PLAYBACK;
        attachCameraMonitor(avChannel);
    }

    /**
     * 查询某天的 SD 卡录像（回复 66329 由页面解析）
     *
     * @param zeroTime 当天零点（毫秒或秒）
     */
    public void getVideoEventList(long zeroTime, int eventType, int avChannel, String date, boolean isLocal) {
        if (mCamera == null) {
            return;
        }
        // Values above 100000000000 are taken as milliseconds, so 200000000000 becomes 200000000
        // s; smaller values are already seconds.
        long seconds = zeroTime > 100000000000L ? zeroTime / 1000 : zeroTime;
        LogUtil.i(TAG, "getVideoEventList date = " + date + ", zero = " + seconds + ", local = " + isLocal);
        // 24-byte request: channel at bytes 0–3, start second as a little-endian int at 8–11 and
        // event type at 16; the other bytes stay zero.
        byte[] data = new byte[24];
        System.arraycopy(com.tutk.IOTC.Packet.intToByteArray_Little(avChannel), 0, data, 0, 4);
        System.arraycopy(com.tutk.IOTC.Packet.intToByteArray_Little((int) seconds), 0, data, 8, 4);
        // An event type of 0 is sent as 1, and only the low byte of eventType is kept.
        data[16] = (byte) (eventType == 0 ? 1 : eventType);
        mCamera.TK_sendIOCtrlToChannel(0, 66328, data);
    }

    /**
     * 回放列表收齐后刷新时间轴（子类按需覆盖）
     */
    public void updatePlaybackVideoUI() {
        LogUtil.i(TAG, "playback list size = " + mPlaybackBeanList.size());
    }

    /**
     * 秒级时间戳转成设备时区的 "HH:mm:ss"
     */
    public String stampToDate(String timestamp) {
        if (TextUtils.isEmpty(timestamp)) {
            return "";
        }
        try {
            long seconds = Long.parseLong(timestamp);
            // Example: "3600" is below the threshold, becomes 3,600,000 ms and, with the device
            // zone set to UTC, formats as "01:00:00".
            long millis = seconds > 100000000000L ? seconds : seconds * 1000;
            SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH);
            // When no device zone is known, the formatter keeps the phone's default zone.
            if (!TextUtils.isEmpty(deviceTimeZone)) {
                format.setTimeZone(TimeZone.getTimeZone(deviceTimeZone));
            }
            return format.format(new Date(millis));
        } catch (NumberFormatException e) {
            return "";
        }
    }

    // ---------------- 时区 ----------------

    public void handleDeviceTimezone(byte[] data) {
        // Both timezone formats are parsed by the SDK's PlayerUtil and then share applyTimezone.
        applyTimezone(com.belvirex.androidmysdk.util.PlayerUtil.handleDeviceTimezone(data));
    }

    public void handleNewDeviceTimezone(byte[] data) {
        applyTimezone(com.belvirex.androidmysdk.util.PlayerUtil.handleNewDeviceTimezone(data));
    }

    private void applyTimezone(Map<String, Object> zone) {
        // A null map leaves every timezone field as it was.
        if (zone == null) {
            return;
        }
        Object gmt = zone.get("gmtTimeZone");
        Object name = zone.get("deviceTimeZone");
        // Missing or empty values keep the earlier ones, so a partial reply does not wipe a known
        // zone.
        if (gmt != null && !TextUtils.isEmpty(gmt.toString())) {
            gmtTimeZone = gmt.toString();
        }
        if (name != null && !TextUtils.isEmpty(name.toString())) {
            deviceTimeZone = name.toString();
        }
        // Only a Boolean TRUE counts as daylight time; anything else, a missing key included,
        // gives 0.
        isDayLightTime = Boolean.TRUE.equals(zone.get("isDayLightTime")) ? 1 : 0;
        // The device info gets the latest known GMT string, which may be one kept from an earlier
        // reply.
        if (mDeviceInfo != null && !TextUtils.isEmpty(gmtTimeZone)) {
            mDeviceInfo.setTimeZone(gmtTimeZone);
        }
        LogUtil.i(TAG, "device timezone: " + deviceTimeZone + " " + gmtTimeZone + " dst=" + isDayLightTime);
    }

    // ---------------- 声音、对讲 ----------------

    /**
     * 音频格式（SDK 的音频编码）是否能用于对讲
     */
    public boolean initAudioFormat(int format) {
        // Returns true only for the six listed codes and does not write audioFormat.
        switch (format) {
            case 0x88: // AAC
            case 0x89: // G711U
            case 0x8A: // G711A
            case 0x8B: // ADPCM
            case 0x8C: // PCM
            case 0x8F: // G726
                return true;
            default:
                LogUtil.e(TAG, "unsupported audio format " + format);
                return false;
        }
    }

    /**
     * 开始对讲：打开手机到设备的音频通道，结果由 retStartChannel（消息 97）回来
     */
    public void startSpeaking() {
        if (mCamera == null) {
            return;
        }
        // The audio-out format is requested before sending starts, both on channel 0; mSpeaking is
        // not set here.
        mCamera.commandGetAudioOutFormatWithChannel(0);
        mCamera.TK_startSoundToDevice(0);
    }

    /**
     * 重新连上或拿到音频格式后，对讲中就重新打开发送
     */
    public void startTalking() {
        // Does nothing unless talk is marked active.
        if (mCamera != null && mSpeaking) {
            mCamera.TK_startSoundToDevice(0);
        }
    }

    public void stopListening(int avChannel) {
        if (mCamera != null) {
            mCamera.TK_stopSoundToPhone(avChannel);
        }
        // The flag is cleared even without a camera.
        mVolumeOn = false;
    }

    // ---------------- 录像、截图 ----------------

    /**
     * 开始把当前通道录成文件；成功后 512 消息让页面开始计时
     */
    public void startRecord(boolean withAudio) {
        if (mCamera == null) {
            return;
        }
        // Same folder and file-name scheme as LivePlayController's recording.
        String path = PlayerUtil.prepareRecordFolder().getAbsolutePath() + File.separator + PlayerUtil.getFileNameWithTime(1);
        // withAudio picks the SDK call; both record mSelectedChannel.
        boolean ok = withAudio
                ? mCamera.TK_startRecordingForChannel(path, false, mSelectedChannel, 0)
                : mCamera.TK_startRecordingWithoutAudio(path, false, mSelectedChannel, 0);
        // On success the path is kept for stopRecording and 512 is sent; on failure 519 is sent;
        // without mLocalHandler nothing is reported.
        if (ok) {
            mRecording = true;
            mRecordPath = path;
            if (mLocalHandler != null) {
                mLocalHandler.sendEmptyMessage(512);
            }
        } else if (mLocalHandler != null) {
            mLocalHandler.sendEmptyMessage(519);
        }
    }

    /**
     * Set only by a successful startRecord and cleared by stopRecording.
     */
    private String mRecordPath;

    /**
     * 结束录像，文件存进相册
     */
    public void stopRecording() {
        // The display timer stops even when no recording is active.
        if (mThreadShowRecordTime != null) {
            mThreadShowRecordTime.stopThread();
            mThreadShowRecordTime = null;
        }
        if (!mRecording) {
            return;
        }
        mRecording = false;
        if (mCamera != null) {
            mCamera.TK_stopRecording(mSelectedChannel);
        }
        // The toast shows only when the file reached the album; the path is cleared either way.
        if (mRecordPath != null && SnapshotHelper.handleMsgSnapshotMp4(this, new File(mRecordPath))) {
            ToastUtil.showToast(getString(R.string.tips_record_ok));
        }
        mRecordPath = null;
    }

    /**
     * 退出页面或回放时：录像中就结束录像
     */
    public void stopRecord() {
        // Goes through the subclass's initRecord, which also resets the record button.
        if (mRecording) {
            initRecord();
        }
    }

    public void sendSnapshotCommand(String path, boolean isSave) {
        // This activity is both context and listener, so the result comes back in
        // onSnapshotComplete.
        P2pPlayHelper.snapshotCommand(mCamera, mSelectedChannel, path, this, isSave, this, false);
    }

    /**
     * 枪球机的枪机画面（通道 1）截图
     */
    public void sendSnapshotGunCommand(String path, boolean isSave) {
        P2pPlayHelper.snapshotCommand(mCamera, 1, path, this, isSave, this, false);
    }

    /**
     * 预置位截图：结果交给调用方
     */
    public void presetSnapshotCommand(String path, CameraListener2 listener) {
        // isSave is false and the result goes to the given listener, so no thumbnail is shown.
        P2pPlayHelper.snapshotCommand(mCamera, mSelectedChannel, path, this, false, listener, false);
    }

    /**
     * 截图结果（工作线程）：存到相册的截图由 100 消息在画面角上显示缩略图
     */
    @Override
    public void onSnapshotComplete(String path, boolean isSuccess, File bitmapFile, boolean isUpdate, boolean isSave, boolean isLazyInterval) {
        LogUtil.i(TAG, "snapshot " + path + " success = " + isSuccess + " save = " + isSave);
        // The path is stored before the message, so handleSnapShowSuccess can read it on the
        // handler's thread; failed or unsaved snapshots send nothing.
        if (isSuccess && isSave && mP2PHandler != null) {
            mSnapshotPath = path;
            mP2PHandler.sendEmptyMessage(100);
        }
    }

    /**
     * 在截图缩略图位置显示刚存的截图，3 秒后隐藏
     */
    public void handleSnapShowSuccess() {
        ImageView screenshot = findViewById(R.id.iv_screenshot);
        View frame = findViewById(R.id.fl_screenshot);
        if (screenshot == null || frame == null || TextUtils.isEmpty(mSnapshotPath)) {
            return;
        }
        // A file that cannot be decoded shows nothing.
        Bitmap bitmap = BitmapFactory.decodeFile(mSnapshotPath);
        if (bitmap == null) {
            return;
        }
        screenshot.setImageBitmap(bitmap);
        frame.setVisibility(View.VISIBLE);
        frame.postDelayed(() -> frame.setVisibility(View.GONE), 3000);
    }

    // ---------------- 云台 ----------------

    /**
     * 方向键按下：开始按间隔重复转动
     */
    public void updateAddOrSubtract(int code) {
        if (mP2PHandler == null) {
            return;
        }
        // Removing and re-posting restarts the loop with the new code, so two keys never run two
        // loops, and the first command goes out without delay.
        mP2PHandler.removeCallbacks(mPtzRepeatRunnable);
        mPtzRepeatCode = code;
        mP2PHandler.post(mPtzRepeatRunnable);
    }

    /**
     * 方向键抬起：停止重复
     */
    public void stopAddOrSubtract() {
        // The code is zeroed first, so a run already in progress does not re-post.
        mPtzRepeatCode = 0;
        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacks(mPtzRepeatRunnable);
        }
    }

    /**
     * 按设备和权限决定画面上的单指拖动是否用来转云台：直播中、无回放、有云台控制权限
     */
    public void updateMonitorPlatformControl() {
        if (mSoftMonitor == null || mDeviceInfo == null) {
            return;
        }
        // Example: a shared device without cloud-control permission, or any device in playback
        // (state not 0), gets false.
        boolean canControl = mPlaybackState == 0 && (mDeviceInfo.selfDevice() || sharedDeviceCanCloudControl);
        mSoftMonitor.setShareType(canControl);
    }

    public void updatePlatformControl() {
        updateMonitorPlatformControl();
        View ptz = findViewById(R.id.rl_ptz_control);
        // This only hides the PTZ panel; nothing here shows it again.
        if (ptz != null && mDeviceInfo != null && !mDeviceInfo.selfDevice() && !sharedDeviceCanCloudControl) {
            ptz.setVisibility(View.GONE);
        }
    }

    // ---------------- 分享设备 ----------------

    /**
     * 分享来的设备按分享权限决定能否回放、对讲、转云台；自己的设备全部可以
     */
    public void initSharePermission() {
        if (mDeviceInfo == null) {
            return;
        }
        boolean self = mDeviceInfo.selfDevice();
        // A null permission list denies all three rights for a shared device.
        List<Integer> permissions = mDeviceInfo.getSharePermission();
        sharedDeviceCanPlaybackVideo = self || (permissions != null && permissions.contains(SharePermission.PERMISSION_201_PLAYBACK_VIDEO));
        sharedDeviceCanVoiceIntercom = self || (permissions != null && permissions.contains(SharePermission.PERMISSION_202_VOICE_INTERCOM));
        sharedDeviceCanCloudControl = self || (permissions != null && permissions.contains(SharePermission.PERMISSION_203_CLOUD_CONTROL));
    }

    // ---------------- 跳转 ----------------

    public void toSettingActivity(boolean isLocalMonitor) {
        if (mDeviceInfo == null) {
            return;
        }
        // isLocalMonitor only goes to the log; the same detail page opens either way.
        LogUtil.i(TAG, "toSettingActivity local = " + isLocalMonitor);
        Router.toCameraDetailActivity(this, mDeviceInfo);
    }

    public void toMsgListActivity() {
        if (mDeviceInfo != null) {
            Router.toMsgListActivity(this, mDeviceInfo);
        }
    }

    public void toBuyCloudActivity() {
        if (mDeviceInfo != null) {
            Router.toBuyCloudActivity(this, mDeviceInfo, false);
        }
    }

    public void tokenErrorToLogin() {
        Router.tokenErrorToLogin(this);
    }

    public void shareBtnClick(Activity activity) {
        if (mDeviceInfo == null) {
            return;
        }
        Intent intent = new Intent(activity, NewShareDeviceActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        // Request code 22 lets the calling activity match the share result.
        activity.startActivityForResult(intent, 22);
    }

    /**
     * 云存储过期或未开通时，提示绑定账号里闲置的套餐
     */
    public void idlePackBin(Activity activity) {
        // The bind helper is created once and reused.
        if (mIdlePackageBind == null) {
            mIdlePackageBind = new IdlePackageBind();
        }
        mIdlePackageBind.idlePackBin(activity, activity, mDeviceInfo, false);
    }

    /**
     * 直播画面结束后通知首页刷新设备封面
     */
    public void sendLiveViewBroadcast() {
        // A plain broadcast with the action "IpcLiveViewReceiver" and no extras.
        sendBroadcast(new Intent("IpcLiveViewReceiver"));
    }

    /**
     * 悬浮窗继续看直播：交给悬浮窗服务，页面关闭
     */
    public void startSuspensionWinService() {
        if (mDeviceInfo == null) {
            return;
        }
        // The monitor is detached before the service takes over the device UID and channel, and
        // then this page finishes.
        detachCameraMonitor();
        Intent intent = new Intent(this, FloatWindowService.class);
        intent.putExtra(FloatWindowService.EXTRA_UID, mDeviceInfo.getUId());
        intent.putExtra(FloatWindowService.EXTRA_CHANNEL, mSelectedChannel);
        startService(intent);
        finish();
    }

    /**
     * 第二阶段的释放（onDestroy 和结束中的 onPause 都会调，只做一次）：清掉所有待处理的消息和计时
     */
    public void destroy_2() {
        if (mDestroyed2) {
            return;
        }
        mDestroyed2 = true;
        // The subclass release runs first; then the PTZ repeat, countdown, I-frame and record
        // timer are cancelled before both handlers are emptied, so nothing queued fires after
        // release.
        destroyPlayer();
        stopAddOrSubtract();
        removeLivingCountDownInBase();
        removeDelayRunIFrame();
        if (mThreadShowRecordTime != null) {
            mThreadShowRecordTime.stopThread();
            mThreadShowRecordTime = null;
        }
        if (mP2PHandler != null) {
            mP2PHandler.removeCallbacksAndMessages(null);
        }
        if (mLocalHandler != null) {
            mLocalHandler.removeCallbacksAndMessages(null);
        }
        detachCameraMonitor();
    }
}
