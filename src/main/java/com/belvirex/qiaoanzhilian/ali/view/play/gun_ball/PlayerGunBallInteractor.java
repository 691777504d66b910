package com.belvirex.qiaoanzhilian.ali.view.play.gun_ball;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.view.TextureView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.aliyun.iotx.linkvisual.media.liveintercom.bean.LVLiveIntercomError;
import com.aliyun.iotx.linkvisual.media.liveintercom.listener.ILVLiveIntercomListener;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.arch.PermissionDescriptionDialog;
import com.belvirex.basic.arch.ext.BaseInteractor;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.person_info.UploadUserHabitsView;
import com.belvirex.biz_am.person_info.UserHabitsPresenter;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.biz_vas.callback.CameraPlayerView;
import com.belvirex.biz_vas.flow_card.GetOneUnusedPkgPresenterImpl;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoPresenter;
import com.belvirex.biz_vas.flow_card.QueryAliCardInfoView;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgPresenter;
import com.belvirex.biz_vas.flow_card.QueryFlowPkgView;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.dialog.CameraTurnedOffDialog;
import com.belvirex.lib_common_ui.dialog.ConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.dialog.PresetDialog;
import com.belvirex.lib_common_ui.dialog.SpeakDialog;
import com.belvirex.lib_common_ui.dialog.WhistlingNoiseDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.PresetPositionView;
import com.belvirex.lib_common_ui.view.VerticalSeekBar;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.ALiCloudVideoPresenterImpl;
import com.belvirex.qiaoanzhilian.ali.view.cloud.video_list.AliCloudVideoPresenter;
import com.belvirex.qiaoanzhilian.ali.view.play.AliLocalPlayCallBack;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayStateChangeCallback;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerAdapter;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerDataRepo;
import com.belvirex.qiaoanzhilian.ali.view.play.PlayerEntity;
import com.belvirex.qiaoanzhilian.ali.view.play.PresetPositionCallBack;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenter;
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallPlayBackTypeListAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.PopupWindowAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.LivePlayCloudVideoView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.TimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.MyAdapter;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.raldatro.lib_common_data.OtherUtil;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.zyyoona7.popup.EasyPopup;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the state, dialogs and handlers of the gun-ball player screen, and receives the callbacks
 * of the presenters and players it implements. Most runnables and handlers below read mEntity,
 * mAdapter and mInterface, so those must be set before any of them runs.
 */
public class PlayerGunBallInteractor extends BaseInteractor implements CameraPlayerView,
        View.OnTouchListener, PlayStateChangeCallback, QueryFlowPkgView, ALiCloudVideoPresenterImpl.GetCloudVideoFirstCallBack, UploadUserHabitsView, AliLocalPlayCallBack, QueryAliCardInfoView, PresetPositionCallBack, TweCallView {
    /**
     * 隐藏变焦控件
     */
    public Runnable zoomHideRunnable = new Runnable() {
        // Posted with a delay by seekBarChangeListener; the zoom UI hides only if the post is not
        // removed first.
        @Override
        public void run() {
            hideZoomUI();
        }
    };

    /**
     * Notified when a token error is reported.
     */
    public interface TokenErrorCallback {
        void onTokenError();
    }

    /**
     * Asks the owner to reload the cloud video list.
     */
    public interface RefreshListCallback {
        void refreshCloudVideoList();
    }

    /**
     * Called by clickLive so the caller decides whether to start the live countdown.
     */
    public interface ClickLiveCallback {
        void startCountDown();
    }

    private static final String TAG = "PlayerGunBallInteractor";
    /**
     * Static, so its value is shared by every instance and outlives a single screen.
     */
    public static boolean isShowSdPlayback;

    private View view, view_all_select;
    private RelativeLayout rl_all_videos;
    private RecyclerView recycleview;

    public GunBallPlayBackTypeListAdapter gunBallPlayBackTypeListAdapter;

    private ScheduledExecutorService scheduledExecutor;

    private LinearLayout lin_down;
    private boolean mShowItemSDCard = true;
    public boolean mIsSDCardReady = false;
    /**
     * 提醒SD卡未检测到
     */
    private boolean mIsSDCardNotDetected = false;

    private boolean isPLaying = false;
    private boolean isPullDown = false;
    private List<TimeRuleView.TimePart> timePartlist;
    private TimeRuleUtil timeRuleUtil;

    private TokenErrorCallback mTokenErrorCallback;
    /**
     * 窗口
     */
    public EasyPopup popWindow;
    /**
     * 切换设备，多个NewDeviceInfo的数据载体
     */
    public List<NewDeviceInfo> switchNewDeviceInfo = new ArrayList<>();
    /**
     * 切换设备适配器
     */
    public PopupWindowAdapter adapter;
    public PopupWindow popupWindow;
    public int pwHeigh;
    public int pwWith;
    /**
     * 是否在切换设备
     */
    public boolean isSwitchingChannel = false;
    public boolean isGunLivePlay = true;

    private boolean isVolumeState = false;

    private PlayerGunBallUserInterface mInterface;
    private Activity mActivity;
    private PlayerEntity mEntity;

    public long lastUpTime;
    public long lastInterComStartErrorTime;
    private UserHabitsPresenter userHabitsPresenter;
    private TextView tv_recording_settings;

    /**
     * 音频读写
     */
    public PermissionDescriptionDialog audioAndwrithDialog;
    public PermissionDescriptionDialog readAndwrithDialog;
    public SpinnerPopWindow spinnerPopWindow;

    /**
     * 获取一个未使用的流量包
     */
    public GetOneUnusedPkgPresenterImpl getOneUnusedPkgPresenter;
    public TextureView mTextureView;
    /**
     * 对讲
     */
    public SpeakDialog speakDialog;
    private QueryFlowPkgPresenter mPresenter;
    private TweCallPresenter mTweCallPresenter;
    private String cloudPlayUrl;//云存回放地址
    /**
     * add preset
     */
    public PresetDialog addPresetDialog, modifyPresetNameDialog;

    /**
     * preset item
     */
    public PresetPositionView presetPositionView;
    private PlayerDataRepo mRepo;
    private boolean isNoTimeVideo = false;
    private long mSelectTimeValue;
    private long mNewTimeValue = 0;
    /**
     * 阿里云云储存视频列表
     */
    public RefreshListCallback refreshListCallback;

    public MyAdapter myAdapter;

    public StatusManager mStatusManager;
    private AliCloudVideoPresenter aliCloudVideoPresenter;
    private int itemCount;
    private int currentVolume;
    private int aiVolume;
    private int aoVolume;
    public AudioManager audioManager;

    private PlayerAdapter mAdapter;
    private LivePlayCloudVideoView mCloudVideoView;
    private String currentUid;
    private ThreadTimer mThreadShowRecordTime;

    public CameraTurnedOffDialog cameraTurnedOffDialog;
    public ConfirmOrCancelDialog cloudStorageDialog;
    public WhistlingNoiseDialog whistlingNoiseDialog;

    public boolean sharedDeviceCanCloudControl;
    public boolean sharedDeviceCanPlaybackVideo;
    public boolean sharedDeviceCanVoiceIntercom;

    private Dialog dialog;
    /*云平台套餐相关的变量*/
    private QueryAliCardInfoPresenter queryAliCardInfoPresenter;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs this object, so
     * construction must happen on a thread with a Looper.
     */
    private Handler handler = new Handler() {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0x01:
                    showLandPortUI(true);
                    //初始化但前设置
                    initVars(mEntity, mActivity);
                    //加载预览默认画质
                    mEntity.mPreviewDefinition = mEntity.mDeviceInfo.getStreamVideoQuality();
                    getVideoQualitySwitch(mEntity.mPreviewDefinition);

                    mInterface.timeRuleViewPort.setOnTimeChangedListener(timeChangedListener);
                    mInterface.timeRuleViewLand.setOnTimeChangedListener(timeChangedListener);

                    // Players are created before the live player is initialized and started below.
                    initPlayers();

                    // When 4G data has run out, the live player is never initialized or started;
                    // only the out-of-traffic view is shown.
                    if (!DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) {
                        mInterface.outOfTrafficView.setVisibility(View.GONE);
                        initLivePlayer();
                        mAdapter.startLivePlay();
                    } else {
                        mInterface.outOfTrafficView.setVisibility(View.VISIBLE);
                    }
                    LogUtil.e(TAG, "mAdapter.mCurrentPlayType：" + PlayerAdapter.mCurrentPlayType);
                    break;
                case 0x02:
                    LogUtil.e(TAG, "阿里--0x02");
                    getAliDeviceProperties(mEntity.mDeviceInfo);
                    break;
            }
        }
    };

    /**
     * 枪机截图
     */
    public Runnable gunSnaoshortRunnable = new Runnable() {
        @Override
        public void run() {
            String gunSnapshotPath = SnapshotHelper.getGunSnapshotPath();
            File file = new File(gunSnapshotPath);
            // The target file is created before snapshot2 writes to that path.
            OtherUtil.createNewFile(file.getAbsolutePath());
            // The toast and the resolution change happen only on success; on any other code
            // nothing is shown.
            if (mAdapter.snapshot2(gunSnapshotPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                ToastUtil.showShort(R.string.tips_snapshot_ok);
                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
            }
        }
    };

    public String videoPath = "";
    public NormalDialog sdErrorDialog;
    public String gunBallVideoPath = "";
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            // 清除本地录像计时更新
            mLocalHandler.removeCallbacks(recordRunnable);
        }
    };

    /**
     * 刷新UI --- 本地录像计时
     */
    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            // 判断是否启动录像
            if (mAdapter.getCurrentRecordingContentDuration() > 0) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mLocalHandler.sendEmptyMessage(512);
            } else {
                mLocalHandler.postDelayed(this, 1000);
            }
        }
    };
    public boolean lastLiveVolum = true;
    private ILVLiveIntercomListener ilvLiveIntercomListener = new ILVLiveIntercomListener() {
        /**
         * 对讲失败（获取信令超时|SDP交互失败|录音器与播放器启动失败|其他错误）
         * @param error 对讲状态错误码
         */
        @Override
        public void onError(LVLiveIntercomError error) {
            // Records when the intercom last failed, alongside the toast asking the user to wait
            // before trying again.
            lastInterComStartErrorTime = System.currentTimeMillis();
            ToastUtil.showShort(R.string.click_fast_try_again_after_a_while);
            updateInterComUI(false);
            // Status 3 is reported on error and 2 on start. Ending normally reports no status.
            aliCallStatus(3);
        }

        /**
         * 对讲结束
         */
        @Override
        public void onRecorderEnd() {
            mEntity.mIsInterComing = false;
            updateInterComUI(false);
            enableInterComBtn(true);
        }

        /**
         * 对讲开始
         */
        @Override
        public void onRecorderStart() {
            mEntity.mIsInterComing = true;
            updateInterComUI(true);
            // The intercom button is enabled again once the recorder has started.
            enableInterComBtn(true);
            aliCallStatus(2);
        }

        /**
         * 对讲音频音量
         * @param volume 音量
         */
        @Override
        public void onRecorderVolume(int volume) {

        }

        /**
         * 建立信令连接
         */
        @Override
        public void onTalkReady() {
        }
    };
    /**
     * Instant replay selection multiple
     */
    public String selectMultiple = "1X";
    public long gun2time = 0;
    private int mItemClickedTimes = 0;

    /**
     * 用来标记是否播放结束
     */
    public boolean isPlayBackEnd = false;
    /**
     * 获取主摄像头封面
     */
    public boolean isGetMainHead = false;

    /**
     * 本地加载界面
     */
    public Runnable localReadyRunnable = new Runnable() {
        @Override
        public void run() {
            // The posted work touches views, so it is moved to the UI thread whatever thread runs
            // this runnable.
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() { // UI thread
                    setupPlayingUI();
                    mInterface.img_ball_bg.setVisibility(View.GONE);
                    mInterface.img_gun_bg.setVisibility(View.GONE);
                    // The definition switch is shown only for live play, not for playback.
                    if (mAdapter.isLive()) {
                        setDefinitionSwitchVisible(true);
                    }else {
                        setDefinitionSwitchVisible(false);
                    }
                    /**
                     * 获取主摄像头封面
                     */
                    if (!isGetMainHead) {
                        if (SDCardUtil.isSDCardValid()) {
                            if (hasWriteExternalStoragePermission(mActivity)) {
                                OtherUtil.createNewFile(PathConfig.getMainSnapshotPath(mEntity.mDeviceInfo.getUId()));
                            }
                        }
                    }

                }
            });
        }
    };
    /**
     * 滚动条
     */
    public VerticalSeekBar.OnVerticalSeekBarChangeListener seekBarChangeListener = new VerticalSeekBar.OnVerticalSeekBarChangeListener() {
        @Override
        public void actionDown() {
            // Cancels the pending hide so the zoom control stays visible while it is being
            // dragged.
            mLocalHandler.removeCallbacks(zoomHideRunnable);
        }

        @Override
        public void actionUp() {
            // Removing before posting leaves at most one pending hide, which fires 4 seconds after
            // the last release.
            mLocalHandler.removeCallbacks(zoomHideRunnable);
            mLocalHandler.postDelayed(zoomHideRunnable, 4000);

        }

        @Override
        public void changeProgress(float value) {
        }
    };

    public boolean isStartSpeak = false;
    /**
     * 云存进度条
     */
    public Runnable cloudProRunnable = new Runnable() {
        @Override
        public void run() {

            // Reschedules itself only while the cloud player is READY. Once the state leaves READY
            // the loop ends and has to be posted again.
            if (mAdapter.getCloudPlayState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                final float currentTime = (float) mAdapter.getCloudCurrentPosition();
                // Float division keeps the fraction, e.g. 30000 of 120000 gives 25. A zero
                // duration gives Infinity, and the int cast turns that into Integer.MAX_VALUE. The
                // value is only logged here.
                final int progress = (int) (currentTime / mAdapter.getCloudPlayDuration() * 100.0F);
                LogUtil.e(TAG, "startGetProgress currentTime=" + currentTime + "-->getDuration=" + mAdapter.getCloudPlayDuration() + "-->progress=" + progress + "-->" + (currentTime / mAdapter.getCloudPlayDuration()));

                mLocalHandler.postDelayed(this, 1000);
            }

        }
    };

    public View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Intercom clicks are ignored while 4G data has run out.
            if (DeviceConfig.is4GDataRunsOut(mEntity.mDeviceInfo)) return;
            interComClick();
        }
    };

    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "hwq, 直播超时，停止播放，断开连接");
            // Clears the countdown flag before the loading widget is reset.
            mEntity.mLivingCountingDown = false;
            setupLoadingWidget();
        }
    };

    /**
     * 网络状态与播放切换消息
     */
    public Handler mNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Messages 10 and 12 start live play only when it is not already running, so a
                // repeated message does not restart the stream.
                case 10:
                case 12:
                    if (!mStatusManager.getLivingStatus()) {
                        clickLive(new ClickLiveCallback() {
                            @Override
                            public void startCountDown() {
                                startLivingCountDown();
                            }
                        });
                    }
                    break;
                case 11:

                    handleMobileConnected();

                    break;
                // Messages 33 and 44 only show and hide the circular progress.
                case 33:
                    mInterface.mCircleProgress.setVisibility(View.VISIBLE);
                    break;
                case 44:
                    mInterface.mCircleProgress.setVisibility(View.GONE);

                    break;
                default:
                    break;
            }
        }
    };
}
