/*
 * Drives a camera page that has a ball view and two gun views. Three LVLivePlayer instances (ball,
 * gun1, gun2) and three matching LVVodPlayer instances render onto paired texture views. The page
 * switches between live view and SD-card playback, picked on a 24-hour time ruler in portrait and
 * landscape. onCreate runs initData, initPlayers and initTimeRuleUtil in that order. initPlayers
 * creates the players, wires the views, registers the device-message listener and asks for the
 * SD-card state, whose reply loads the day's recording segments and event segments and then starts
 * live play. mCurrentPlayType, the two softMonitorPrepare flags and the segment lists are shared
 * across methods and decide which player acts for sound, snapshots, recording and the play
 * buttons.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

import android.content.Context;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.emuns.Scheme;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequestBuilder;
import com.belvirex.biz_dm.add_device.AliHelper;
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl;
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl;
import com.google.gson.Gson;
import com.raldatro.lib_common_data.bean.ali.AliProperties;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Handler;
import com.aliyun.iotx.linkvisual.media.player.LVLivePlayer;
import com.aliyun.iotx.linkvisual.media.player.LVVodPlayer;
import com.belvirex.androidmysdk.live.help.CameraConnectLogHelper;
import com.belvirex.common.handler.WeakReferenceHandler;
import com.belvirex.lib_common_ui.dialog.DatePickerBottomPopup;
import com.belvirex.lib_common_ui.dialog.LoadingDialog;
import com.belvirex.lib_common_ui.dialog.SelectEventTypeListPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyLandPopup;
import com.belvirex.lib_common_ui.dialog.SelectMultiplyPopup;
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow;
import com.belvirex.qiaoanzhilian.ali.data.bean.RingTypeBean;
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager;
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewThreeBinding;
import com.belvirex.qiaoanzhilian.ui.activity.new_gun_ball.AliPlayerNewBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerStatus;
import com.belvirex.qiaoanzhilian.ui.activity.play.ThreadTimer;
import com.belvirex.qiaoanzhilian.ui.activity.play.TimeRuleUtil;
import com.belvirex.qiaoanzhilian.ui.activity.play.control.status.StatusManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.OutOfTrafficView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PlayLoadingView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.PrivacyHideView;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.SpinnerPopWindow;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.queue.PopWinQueue;
import com.tutk.IOTC.MoniterScaleChangeListener;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import android.os.BaseBundle;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayInfo;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerCode;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerState;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.common.config.PathConfig;
import com.belvirex.common.util.SDCardUtil;
import com.belvirex.lib_common_ui.UnattendedDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.util.TimeUtil;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.GetEventType;
import com.belvirex.qiaoanzhilian.ali.original.manager.SharePreferenceManager;
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper;
import com.raldatro.lib_common_data.OtherUtil;
import java.io.File;
import java.util.Date;
import android.widget.RelativeLayout;
import androidx.annotation.Nullable;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.sdk.android.openaccount.util.safe.Base64;
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback;
import com.aliyun.iotx.linkvisual.media.player.bean.LVPlayerError;
import com.belvirex.common.util.ScreenUtils;
import com.belvirex.common.util.SharedPreferencesUtil;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.HexUtil;
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager;
import com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball.SimpleLVPlayerListener;
import com.raldatro.lib_ad.statistics.EventReportUtils;
import android.content.pm.ActivityInfo;
import android.view.ViewGroup;
import com.aliyun.iotx.linkvisual.media.player.listener.ILVVodPlayerCompletionListener;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.util.BarUtils;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.DateUtil;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import android.content.Intent;
import android.text.TextUtils;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity;
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper;
import android.content.res.Configuration;
import com.belvirex.common.CommonManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl;
import com.belvirex.qiaoanzhilian.ali.original.bean.TimeZoneInfo;
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl;
import com.belvirex.qiaoanzhilian.ui.activity.play.PlayerUtil;
import java.util.HashMap;
import java.util.Map;
import com.aliyun.iotx.linkvisual.media.player.bean.LVStreamType;
import com.belvirex.basic.broadcast.NetWorkUtil;
import com.belvirex.basic.util.HandlerTools;
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper;
import com.belvirex.qiaoanzhilian.ui.activity.helper.VisitRecordHelper;
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;
import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.databinding.DataBindingUtil;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz.main_page.MainPageHelper;
import com.belvirex.common.util.AppUtil;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.UsePhoneDataDialogBuilder;
import com.raldatro.lib_common_data.bean.TimeZoneClass;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.bean.sdcard_capacity.SdCapacityResponseEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.graphics.drawable.BitmapDrawable;
import com.belvirex.common.util.MyBitmapUtil;
import java.util.TimerTask;
import android.app.Dialog;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import com.belvirex.common.util.MainUtil;
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager;
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity;
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity;
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity;

/**
 * Members used here but not declared in this class (mDeviceInfo, createLivePlayer,
 * createVodPlayer, hasWriteExternalStoragePermission, isFirstLiveVideo, snapShotHead, initIntent,
 * isBindDevice, isOnTouchCall) are inherited from AliPlayerNewBaseActivity. The class fills its
 * screen and player logic around them.
 */
public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {

    /**
     * Assigned in onCreate by DataBindingUtil.setContentView. Every view access goes through it,
     * so no method that touches views may run before that line in onCreate.
     */
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;

    /**
     * Set in initLivePlayer to 99 for low-power-firmware devices and to 0 otherwise. It is passed
     * as the record-list version, and processCardVideoListResponse uses it to choose the reply
     * shape: 0 reads the JSON array "RecordList", 99 reads the base64 field "TimeListBase64V1".
     */
    private int CARD_STREAM_TYPE;

    /**
     * Page size of each SD record query, 200 with version 99 and 100 with version 0. A reply
     * holding exactly this many records is taken as a full page, and the next page is requested.
     */
    private int CARD_PAGE_SIZE;


    private String TAG = "AliSDNewThreeActivity";


    /**
     * Matches the page size 90 passed to both alarm queries. A reply with exactly 90 points means
     * more pages may follow, and fewer means the last page.
     */
    private static final int ALARM_TIME_PAGE_SIZE = 90;

    /**
     * Static, so it is shared by every instance of this page. onCreate sets it to true. It gates
     * sdCardNot and whether SD callbacks load the playback list.
     */
    public static boolean isShowSdPlayback = false;

    public static final int HUMAN_DETECTION = 1;  //人形检测

    /**
     * 6 and 8 are the event ids that getEventListByType and onEventTypeSelected test as literals.
     * They map to the type-64 (red) and type-256 (green) event queries.
     */
    public static final int MOVE_DETECTION = 6;

    public static final int VOICE_DETECTION = 8;  //声音检测


    /**
     * Static but not final. Playback is 1 and live is 0; switchTextureView's log line also treats
     * 0 as live.
     */
    private static int PLAY_TYPE_PLAYBACK = 1;

    private static int PLAY_TYPE_LIVE = 0;

    /**
     * Decides which surfaces are visible and which player handles snapshots, recording and sound.
     * liveReadyUI, onPlayBackEnd and the request-code-6 result set it to live. queryAndPlayVideo
     * sets it to playback.
     */
    private int mCurrentPlayType;

    private String mDevUID;

    /**
     * Date string of the selected day, set to today in initData and moved by the date picker and
     * the previous/next-day buttons. With gmtTimeZone it gives the midnight timestamp for every
     * day query. substring(5) of it is the non-today label.
     */
    private String mDate;

    /**
     * Starts from the device info in initData. It is overwritten whenever a pushed
     * "/thing/properties" message carries StreamVideoQuality.
     */
    private int mPreviewDefinition; // 预览清晰度


    /**
     * 回放状态 播放,暂停
     */
    private int mPlaybackState = 0;

    private boolean mPlaybackPanelOpened = false;


    /**
     * The two gun players get the same IPC id in startLivePlay, so gun1 and gun2 show the same
     * stream on two surfaces. The ball player gets the other id.
     */
    private LVLivePlayer mLiveBallPlayer,mLiveGun1Player,mLiveGun2Player; // 直播播放器

    /**
     * All three stay null in local mode, because initVodPlayer returns before creating them.
     * Methods that call them without a null check are reached only in cloud mode.
     */
    private LVVodPlayer mVodBallPlayer,mVodGun1Player,mVodGun2Player; // 回放播放器



    /**
     * Read by the sound, open-sound and settings paths to decide whether talk must be stopped. No
     * method in this class sets it.
     */
    private boolean mIsInterComing;


    /**
     * Hold the last snapshot images loaded by showPlayerDefaultBg. They are used as placeholders
     * behind the three surfaces until a player shows video.
     */
    private Bitmap mPlayerBgBitmap, mGunPlayerBgBitmap, mGun2PlayerBgBitmap;


    /**
     * A single loading view that removeLoading moves between layoutContainer, configLive and
     * configLiveGun2. It can therefore cover all views, only the ball, or only the guns.
     */
    public PlayLoadingView mPlayerLoadingView;

    private DatePickerBottomPopup datePickerBottomPopup;


    /**
     * Reset to false when queryAndPlayVideo starts a new playback search instead of seeking.
     */
    private boolean isPlayBackFast = false;

    /**
     * Created by setGun2Time to refresh the gun time label every second. It is cancelled in
     * onDestroy.
     */
    private Timer timer;

    private SelectMultiplyPopup selectMultiplyPopup;

    private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;



    /**
     * setupPlayingUI marks it as living each time any player becomes ready.
     */
    public StatusManager mStatusManager;

    private int playType;

    /**
     * 屏幕类型
     * -1 默认
     */
    private int screenType = -1;



    /**
     * Chooses how the two IPC ids map to players. false gives the ball id[0] and the guns id[1];
     * true swaps them, in both startLivePlay and queryAndPlayVideoByTime.
     */
    private boolean mIpcStatus;


    /**
     * Copy of mDate taken whenever the day changes.
     */
    private String searchDate;

    private SelectMultiplyLandPopup selectMultiplyLandPopup;


    private LoadingDialog loadingDialog;

    /**
     * Last ruler position the user released, in seconds since the selected day's midnight. It is
     * saved before any early return, so setCurEventNoVideo and the permission results can resume
     * playback at that point.
     */
    private long mSelectTimeValue;

    /**
     * 当前事件
     */
    private int mEnentType = GetEventType.allEventsCode;

    /**
     * 回放暂停标志
     */
    private boolean isPlaybackPause = false;


    /**
     * Height of one 16:9 view at full screen width, computed in initView. Portrait layout stacks
     * three of these heights (ball at the top, guns below), and isSmallScreen compares against the
     * same value.
     */
    private int playerHeight;


    /**
     * 回放播放器-状态日志
     */
    private CameraConnectLogHelper mVodPlayerConnectLogHelper = new CameraConnectLogHelper("replay");


    /**
     * 直播播放器-状态日志
     */
    private CameraConnectLogHelper mLivePlayerConnectLogHelper = new CameraConnectLogHelper("live");


    /**
     * ThreadTimer created when message 0x200 arrives. stopVideoUI stops it and joins it.
     */
    private ThreadTimer mThreadShowRecordTime;

    /**
     * Event filter currently chosen. When it equals mEnentType (all events), the full segment list
     * is used; 6 and 8 select the red and green event lists.
     */
    private int mCurrentEventType = GetEventType.allEventsCode;


    /**
     * 操作时间
     */
    private long mClsTime = 0;

    /**
     * Device time zone, or the phone's when the device reports none. Combined with mDate in
     * CommonUtil.getZeroTimestamp, it gives the selected day's midnight.
     */
    private String gmtTimeZone;

    private String deviceTimeZone;



    private PlayerStatus.VideoType mVideoType = PlayerStatus.VideoType.LIVING;


    /**
     * Recording segments of the selected day, in seconds from that day's midnight.
     * queryPlayBackList clears it, addPlaybackTimeList fills it page by page, and
     * queryRecordListEndNew replaces it with the final list.
     */
    private List<NewTimeRuleView.TimePart> timePartlist = new ArrayList<>();

    /**
     * Alarm points from queryAlarmTimeList, each stored as a 90-second segment for red marking on
     * non-binocular devices.
     */
    private List<NewTimeRuleView.TimePart> alarmTimePartlist = new ArrayList<>();

    /**
     * Type-64 event segments (red), 90 seconds each. getEventListByType returns this list when
     * event 6 is selected.
     */
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist = new ArrayList<>();

    /**
     * Type-256 event segments (green), 90 seconds each. getEventListByType returns this list when
     * event 8 is selected.
     */
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist = new ArrayList<>();

    /**
     * Set to now in initTime. The request-code-1210 result compares against it to skip picks equal
     * to the current value.
     */
    private Calendar mCalendar;

    /**
     * Set by the SD-card callbacks. sdCardNot shows the no-card panel when the card is not ready
     * or not detected, and ruler releases are ignored when mIsSDCardNotDetected is true and this
     * is false.
     */
    public boolean mIsSDCardReady = false;

    /**
     * Cleared once the mobile-data dialog is answered either way, so later live starts on mobile
     * data do not ask again.
     */
    public boolean mShouldShowDataDialogIfNeed = true;

    /**
     * Queues the mobile-data confirmation popup that preStartLivePlay adds and starts.
     */
    private PopWinQueue queue = new PopWinQueue(this);

    private boolean mIsSDCardNotDetected = false;

    /**
     * True while the ball and/or gun1 live player writes an mp4. aliLiveVideo toggles it, and
     * onStop and the gun ENDED state end the recording through that same toggle.
     */
    private boolean mIsLiveRecording;

    /**
     * True while the VOD players record. aliVodVideoRecord toggles it, and it is ended on stop, on
     * playback end and when the ruler lands past the last recording.
     */
    private boolean mIsPlaybackRecording;

    /**
     * Guards startLivingCountDown against scheduling timeoutRunnable twice. timeoutRunnable clears
     * it when it fires.
     */
    private boolean mLivingCountingDown = false;


    /**
     * Built by getEventTypeList: one entry per algorithm bit the device supports, then a final
     * "all events" entry.
     */
    private ArrayList<RingTypeBean> ringTypeList = new ArrayList<>();

    /**
     * 默认是球机 true是枪机 false是球机
     */
    private boolean showCameraIsGun = false;


    /**
     * Tracks whether the small window is shown. toFenestrule flips it, and a change to portrait
     * resets it to true.
     */
    private boolean isFenestruleStatus = true;


    /**
     * Only assigned in local mode by initData. Local-mode sound then changes the system music
     * stream instead of a player.
     */
    public AudioManager audioManager;

    /**
     * Midnight of the selected day in milliseconds, stored by queryPlayBackList.
     * queryAndPlayVideoByTime derives the playback day window from it.
     */
    private long beginTimeOfThisDayInMS;

    /**
     * Music-stream volume saved in initData before local mode mutes it. restoreVolume and
     * local-mode unmute put this level back.
     */
    private int currentVolume;

    /**
     * Set to this in onCreate just before initData. Callbacks and runnables go through it for
     * UI-thread posting and resources, so none of them may run before that line.
     */
    private Activity mActivity;

    /**
     * Set by setMultiply for speeds 4 and 16. When true, showLandPortUI and setMultiply keep the
     * speed label in front.
     */
    private boolean needShowMultiply;

    /**
     * Created in initData and shown instead of starting live play when the device's 4G data is
     * used up and the device is online. Tapping it opens the recharge page.
     */
    public OutOfTrafficView outOfTrafficView;

    public PrivacyHideView privacyHideView;

    public SpinnerPopWindow spinnerPopWindow;

    /**
     * Created in initTimeRuleUtil and destroyed in onDestroy. pauseOrStart(true) freezes the
     * cursor while the user drags or there is nothing to play.
     */
    private TimeRuleUtil timeRuleUtil;

    /**
     * Created lazily by stopRecordShowToast. dismissToastIfAlive closes it 3 seconds after each
     * showing.
     */
    public ToastLikeWindow toastLikeWindow;

    /**
     * Request codes 100 and 101 given to the storage permission checks. onRequestPermissionsResult
     * matches them as literals.
     */
    private final int capturePermissionInt = 100;

    private final int videoPermissionInt = 101;

    /**
     * 正在播放视频
     */
    private boolean isPLaying = false;

    /**
     * 正在切换模式
     */
    public boolean isSwitchingChannel = false;

    /**
     * 点击点击取消全屏
     */
    public boolean clickCancelFullScreen = false;

    /** 球机、枪机播放器是否已出图（STATE_READY），出错或停止时清掉 */
    private boolean softMonitorPrepare, softMonitorPrepare2;

    /** 页面不在前台时，播放器的状态变化不再刷新界面 */
    private boolean pauseNoUpDateUI;


    /**
     * 夏令时状态，默认 0
     */
    private int isDayLightTime = 0;


    /**
     * 当前倍数
     */
    private int curMultiply = 1;

    /**
     * Bit-rate poller. queryAndPlayVideoByTime starts it and release removes it. Each pass samples
     * the ball live player, then the ball VOD player; when both are buffering or ready, the VOD
     * value is written last and stays on screen.
     */
    public Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (mLiveBallPlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING || mLiveBallPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                LVPlayInfo currentPlayInfo = mLiveBallPlayer.getCurrentPlayInfo();
                onBitRate(currentPlayInfo.bitRate);
            }
            if (mVodBallPlayer.getPlayerState() == LVPlayerState.STATE_BUFFERING || mVodBallPlayer.getPlayerState() == LVPlayerState.STATE_READY) {
                LVPlayInfo currentPlayInfo = mVodBallPlayer.getCurrentPlayInfo();
                onBitRate(currentPlayInfo.bitRate);
            }
            // Re-posts itself every second. queryAndPlayVideoByTime removes pending copies before
            // posting, so only one chain runs.
            handler.postDelayed(this, 1000);

        }
    };


    /**
     * Main-looper handler used for the time-zone refresh (0x02), the bit-rate poll and the delayed
     * ruler restart after playback READY.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @SuppressLint("HandlerLeak")
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 0x02 comes only from the DeviceTimeZoneChange event. It re-reads the device
            // properties, which then push the phone's time zone back to the device.
            if (msg.what == 0x02) {
                Log.e(TAG,"阿里--0x02");
                getAliDeviceProperties(mDeviceInfo);
            }
        }
    };


    /**
     * 截图
     */
    public Runnable gunSnaoshortRunnable = new Runnable() {
        @Override
        public void run() {
            // Second link of the snapshot chain: aliLiveScreenshotInner saves the ball image and
            // posts this after 300 ms. This saves the gun image and posts gun2SnaoshortRunnable
            // another 300 ms later.
            String snapPath = SnapshotHelper.getGunSnapshotPath();
            File file = new File(snapPath);
            OtherUtil.createNewFile(file.getAbsolutePath());
            // The player follows mCurrentPlayType: the gun1 VOD player in playback, the gun1 live
            // player otherwise. The resolution helper is picked by whether the device supports
            // 5-megapixel snapshots, then 3-megapixel snapshots, otherwise the original image.
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK){
                // 回放
                if (mVodGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);

                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
                }
            }else {
                // 直播
                if (mLiveGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);

                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
            }
            }
            // Always scheduled, even when the gun snapshot failed, so the second gun image is
            // still attempted.
            mLocalHandler.postDelayed(gun2SnaoshortRunnable,300);

        }
    };


    public Runnable gun2SnaoshortRunnable = new Runnable() {
        @Override
        public void run() {
            // Writes to the second gun snapshot path, using the same player choice and resolution
            // ladder as gunSnaoshortRunnable. It ends the chain.
            String snapPath = SnapshotHelper.getGun2SnapshotPath();
            File file = new File(snapPath);
            OtherUtil.createNewFile(file.getAbsolutePath());
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK){
                // 回放
                if (mVodGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
                }
            }else {
                // 直播
                if (mLiveGun1Player.snapShotToFile(snapPath) == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modify5millonPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);

                    }else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)){
                        SnapshotHelper.modifyPictureResolution60(mActivity, file.getAbsolutePath(), 1, true);
                    }else {
                        SnapshotHelper.originalImageCapture60(mActivity, file.getAbsolutePath(), 1, true);
                    }
                }
            }


        }
    };

     public String videoPath = "";

     public String gunBallVideoPath = "";



    /**
     * Installed on the waiting dialog before a VOD recording starts. Closing the dialog by any
     * route stops recordRunnable's polling.
     */
    public DialogInterface.OnDismissListener dismissListener = new DialogInterface.OnDismissListener() {
        @Override
        public void onDismiss(DialogInterface dialog) {
            mLocalHandler.removeCallbacks(recordRunnable);
        }
    };




    /**
     * Polls once per second after a VOD recording starts. When the recorded duration becomes
     * positive, it closes the waiting dialog and sends message 512; until then it re-posts itself.
     */
    public Runnable recordRunnable = new Runnable() {
        @Override
        public void run() {
            if (mVodBallPlayer.getCurrentRecordingContentDurationInMs() > 0) {
                NormalDialog.getInstance().dismissWaitingDialog();
                mLocalHandler.sendEmptyMessage(512);
            }else {
                mLocalHandler.postDelayed(this,1000);

            }
        }
    };





    /**
     * 球机加载中
     */
    public Runnable ballRunn = new Runnable() {
        // Shows the loading view, then moves it into the ball container only. setUpPlayBtnUi posts
        // it 500 ms after the guns become ready while the ball is not yet ready.
        @Override
        public void run() {
            setupLoadingWidget();
            removeLoading(1);
        }
    };



    /**
     * 枪机加载中
     */
    public Runnable gunRunn = new Runnable() {
        // Same as ballRunn but moves the loading view into the gun container. It is posted when
        // the ball becomes ready first.
        @Override
        public void run() {
            setupLoadingWidget();
            removeLoading(2);
        }
    };




    /**
     * Latest gun timestamp in seconds, taken from the SEI data of the gun1 live or VOD stream. 0
     * means none yet. setGun2Time and the cursor timer read it.
     */
    public long gun2time = 0;

    /**
     * Formats in the phone's default time zone, because no zone is set on it.
     */
    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    public Runnable gun2TimeRunnable = new Runnable() {
        @Override
        public void run() {
            // Converts seconds to milliseconds before formatting, e.g. 3661 becomes 3661000 ms, an
            // instant 1 h 1 min 1 s after the epoch. The String round trip keeps the value
            // unchanged.
            String times = sdf.format(new Date(Long.parseLong(String.valueOf(gun2time * 1000))));
            binding.tvGun2Time.setText(times);
        }
    };


    /**
     * Set by onPlayBackEnd and cleared on VOD READY. The ball VOD ENDED state stops a running
     * playback recording only while this is false.
     */
    public boolean isPlayBackEnd = false;



    public boolean isGetMainHead = false;

    /**
     * Switches to the playing layout and hides all three placeholder images on the UI thread. When
     * the SD card is usable and storage permission is granted, it also creates the main snapshot
     * file while isGetMainHead is false.
     */
    public Runnable localReadyRunnable = new Runnable() {
        @Override
        public void run() {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    setupPlayingUI();
                    binding.imgBallBg.setVisibility(View.GONE);
                    binding.imgGunBg.setVisibility(View.GONE);
                    binding.imgGun2Bg.setVisibility(View.GONE);
                    if (!isGetMainHead && SDCardUtil.isSDCardValid()) {
                        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R.string.str_unopened_redorwrite_perssion), getString(R.string.str_redorwrite_perssion), capturePermissionInt)) {
                            OtherUtil.createNewFile(PathConfig.getMainSnapshotPath(mDeviceInfo.getUId()));
                        }
                    }
                }
            });
        }
    };



    /**
     * Pattern ".0" gives one decimal, so a zoom of 1.5 shows as "X1.5" and exactly 1.0 as "X1.0".
     */
    public DecimalFormat decimalFormat = new DecimalFormat(".0");


    /**
     * Shared by the ball live surface and the ball card surface, both writing tvRate1. Any zoom
     * change cancels a pending hide (123); when the zoom returns to "1.0", the label is hidden 4
     * seconds later.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            binding.tvRate1.setVisibility(View.VISIBLE);
            String rate = decimalFormat.format(v);
            binding.tvRate1.setText("X" + rate);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(123);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(123, 4000);
                }
            }


        }
    };





    /**
     * Gun1 live surface: label tvRate2, hide message 124, same 4-second hide at 1.0.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener1 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            binding.tvRate2.setVisibility(View.VISIBLE);
            String rate = decimalFormat.format(v);
            binding.tvRate2.setText("X" + rate);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(124);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(124, 4000);
                }
            }
        }
    };




    /**
     * Gun2 live surface: label tvRate3, hide message 125.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener2 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            binding.tvRate3.setVisibility(View.VISIBLE);
            String rate = decimalFormat.format(v);
            binding.tvRate3.setText("X" + rate);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(125);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(125, 4000);
                }
            }
        }
    };



    /**
     * Gun1 card surface. It writes the same tvRate2 label as the live gun1 listener but hides it
     * with its own message 126.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener3 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            String rate = decimalFormat.format(v);
            binding.tvRate2.setText("X" + rate);
            binding.tvRate2.setVisibility(View.VISIBLE);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(126);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(126, 4000);
                }

            }

        }
    };


    /**
     * Gun2 card surface: label tvRate3, hide message 127.
     */
    public MoniterScaleChangeListener moniterScaleChangeListener4 = new MoniterScaleChangeListener() {
        @Override
        public void onScaleChange(float v) {
            String rate = decimalFormat.format(v);
            binding.tvRate3.setText("X" + rate);
            binding.tvRate3.setVisibility(View.VISIBLE);
            if (mLocalHandler != null) {
                mLocalHandler.removeMessages(127);
                if (rate.equals("1.0")) {
                    mLocalHandler.sendEmptyMessageDelayed(127, 4000);
                }

            }

        }
    };


    /**
     * Runs 25 seconds after startLivingCountDown. It clears the counting flag and shows the
     * loading widget again.
     */
    private Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            LogUtil.i(TAG, "dev, 直播超时，停止播放，断开连接");
            mLivingCountingDown = false;
            setupLoadingWidget();
        }
    };


    private boolean FIRST_PTZ_CONTROL_TOP = false;


    /**
     * Main-thread handler, weakly tied to this activity, for the record timer (0x200), hiding
     * controls (0x201), the guard check (516), the recording clock (518) and the zoom-label hides
     * (123 to 127).
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler = new WeakReferenceHandler(this) {


                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    BaseBundle bundle;
                    switch (msg.what) {
                        case 0x200:
                            createTimer();
                            break;
                        case 0x201:
                            hideVideoControlBar();
                            break;
                        case 516:
                            guardCtrlDialog();
                            break;
                        case 518:
                            // Message 518 carries recordTime and the text to show. The record-time
                            // view is enabled once recordTime reaches 1500, and the recording flag
                            // is set again on every tick.
                            bundle = msg.getData();
                            long recording = bundle.getLong("recordTime");
                            String showStr = bundle.getString("showStr");
                            binding.tvRecordTime.setText(showStr);
                            if (recording >= 1500) {
                                recordBtnClickable(true);
                            }
                            binding.setRecording(true);
                            binding.linRecordtime.bringToFront();
                            break;
                        case 123:
                            binding.tvRate1.setText("");
                            binding.tvRate1.setVisibility(View.GONE);
                            break;
                        case 124:
                            binding.tvRate2.setText("");
                            binding.tvRate2.setVisibility(View.GONE);
                            break;
                        case 125:
                            binding.tvRate3.setText("");
                            binding.tvRate3.setVisibility(View.GONE);
                            break;

                        case 126:
                            binding.tvRate2.setText("");
                            binding.tvRate2.setVisibility(View.GONE);
                            break;
                        case 127:
                            binding.tvRate3.setText("");
                            binding.tvRate3.setVisibility(View.GONE);
                            break;
                        default:
                            break;
                    }


                }


    };



    public boolean isQueryRecordList = false;



    private int DeviceTimeZoneChangeCount = 0;

    /**
     * Registered in initPlayers and unregistered in onDestroy. Each message is handled on the UI
     * thread because it updates views and mDeviceInfo.
     */
    public ChannelManager.IMobileMsgListener iMobileMsgListener = new ChannelManager.IMobileMsgListener() {


        @Override
        public void onCommand(String topic, String msg) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if ("/thing/properties".equals(topic)) {

                        //初始化设备视频质量
                        JSONObject jsonObject = (JSONObject) JSON.parseObject(msg).get("items");
                        // A properties push without "items" changes nothing. StreamVideoQuality
                        // updates the field, the device info and the saved preference together.
                        if (jsonObject != null) {
                            JSONObject StreamVideoQuality = (JSONObject) jsonObject.get("StreamVideoQuality");
                            if (StreamVideoQuality != null) {
                                mPreviewDefinition = (int) StreamVideoQuality.get("value");
                                mDeviceInfo.setStreamVideoQuality((int) StreamVideoQuality.get("value"));
                                SharePreferenceManager.getInstance().setStreamVideoQuality(mPreviewDefinition);
                                LogUtil.e("aliTest", "StreamVideoQuality:" + mPreviewDefinition);
                            }

                            //设备灯光状态
                            if (jsonObject.containsKey("LightAttr")) {
                                JSONObject lightAttr = (JSONObject) jsonObject.get("LightAttr");
                                if (lightAttr != null) {
                                    NormalDialog.getInstance().dismissWaitingDialog();
                                    JSONObject jsonObject1 = (JSONObject) lightAttr.get("value");
                                    int WhiteLightOn = (int) jsonObject1.get("WhiteLightOn");

                                    mDeviceInfo.setWhiteLightSwitch(WhiteLightOn);
                                }
                            }
                        }
                    } else if ("/thing/events".equals(topic)) {

                        //设备时区变更
                        try {
                            JSONObject jsonObject = JSON.parseObject(msg);
                            String identifier = jsonObject.getString("identifier");
                            // Only the first DeviceTimeZoneChange event per page instance is acted
                            // on, because the counter is raised to 1 and not reset in this class.
                            // Message 0x02 then runs at once on the main handler.
                            if ("DeviceTimeZoneChange".equals(identifier)) {
                                LogUtil.e(TAG, "修改夏令时区--DeviceTimeZoneChange");
                                if (DeviceTimeZoneChangeCount == 0) {
                                    DeviceTimeZoneChangeCount++;
                                    Message message = new Message();
                                    message.what = 0x02;
                                    handler.sendMessageDelayed(message, 0);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };




    /**
     * Set by fullScreen and cleared by exitFullScreen. Showing or hiding the controls allows
     * dragging a small window only while this is true.
     */
    public boolean isFullScreen = false;


    /**
     * Posted with the device's SD-live interruption duration each time a playback first frame
     * renders; onStop removes it. On devices that support it, it stops live play and offers a
     * dialog whose OK leaves the page via returnBackClick.
     */
    public Runnable stopRemoveRunnable = new Runnable() {
        @Override
        public void run() {
            if (DeviceConfig.supportPlayStop(mDeviceInfo)) {
                stopLivePlay();
                isPLaying = false;

                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        UnattendedDialog unattendedDialog = new UnattendedDialog(mActivity, getString(R.string.whether_to_continue_or_not_content2), getString(R.string.back_live_page));
                         unattendedDialog.setButtonOkListener(new UnattendedDialog.ButtonOkListener() {
                             @Override
                             public void onClick() {
                                 returnBackClick();
                             }
                         });
                        unattendedDialog.showUnattendedDialog(mActivity);
                    }
                });
            }
        }
    };




    /**
     * Shared by the portrait and landscape rulers. Dragging freezes the cursor timer and updates
     * both time labels; release decides where to play.
     */
    public NewTimeRuleView.OnTimeChangedListener timeChangedListener = new NewTimeRuleView.OnTimeChangedListener() {

        @Override
        public void onTimeChanged(long time) {
            timeRuleUtil.pauseOrStart(true);
            binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(time));
            binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(time));
        }

        @Override
        public void onTimeChangeEnd(long time) {
            Log.e(TAG, "onTimeChangeEnd:" + time);
            mSelectTimeValue = time;
            // With 4G data used up, nothing plays, but mSelectTimeValue has already been saved.
            if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
                return;
            }
            // First scrub time, kept for the card-playback duration report in onDestroy.
            if (mClsTime == 0) {
                mClsTime = System.currentTimeMillis();
            }

            if (mIsSDCardNotDetected && !mIsSDCardReady) {
                return;
            }
            // playBackTime returns the second to play, -1 past the last recording, or 0 when no
            // segment of the selected type matches. A result of 0 matches neither branch below, so
            // nothing else changes.
            long upTime = playBackTime(time);
            Log.e(TAG, "upTime:" + upTime);
            // Jumps both rulers and labels to the chosen second, stops live play and starts or
            // seeks playback there.
            if (upTime > 0) {
                setNoVideoTime(false);
                binding.configLive.setVisibility(View.VISIBLE);
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(upTime));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(upTime));
                binding.timeRuleViewPort.setCurrentTime((int) upTime);
                binding.timeRuleViewLand.setCurrentTime((int) upTime);
                stopLivePlay();
                queryAndPlayVideo(upTime);

            } else if (upTime == -1) {
                setNoVideoTime(true);
                if (binding.getRecording()) {
                    stopRecordShowToast();
                }
                binding.setLiveEnable(false);
                binding.tvNoVideoTime.bringToFront();
                controllerBringFront();
                if (mIsPlaybackRecording) {
                    aliVodVideoRecord();
                }
                stopLivePlay();
                if (!isPlaybackPause) {
                    vodPause();
                }
                binding.setLiveEnable(false);
                binding.setIsOpenSound(false);

            }
        }

        @Override
        public void beforeDayClick() {

        }

        @Override
        public void afterDayClick() {

        }
    };



    /**
     * Keeps records that overlap the query window (start before endTime and end after startTime)
     * and stores them relative to dayTime. Example with dayTime 86400: a record 90000 to 90600
     * becomes a segment 3600 to 4200. A segment that contains() already finds is not added again.
     */
    private void addPlaybackTimeList(JSONArray cardList, long dayTime, long startTime, long endTime, int type, String hexString) {
        if (type == 0) {//type==0//表示通过json获取的数据；json里面包含有字符串“BeginTime”
            for (int i = 0; i < cardList.size(); i++) {
                JSONObject cover = cardList.getJSONObject(i);
                long BeginTime = Long.parseLong(cover.getString("BeginTime"));
                long EndTime = Long.parseLong(cover.getString("EndTime"));
                if (BeginTime < endTime && EndTime > startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = (int) BeginTime - (int) dayTime;
                    timePart.endTime = (int) EndTime - (int) dayTime;
                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }
            LogUtil.e(TAG, "timePartlist size" + timePartlist.size());
            LogUtil.e(TAG, "timePartlist=\n" + timePartlist.toString());
        } else if (type == 99) {//type==99//表示Base64编码的二进制数据，每个文件占8个字节
            // Version 99 packs 8 bytes per record, so each record is 16 hex characters. Example:
            // 24 decoded bytes give 48 hex characters, which is 3 records.
            String hex = HexUtil.bytesToHexString(Base64.decode(hexString));
            LogUtil.e(TAG, "hex.length:" + hex.length() / 16 + "   base64解密：" + hex);
            LogUtil.e(TAG, "Base64.decode(sbs)：" + Base64.decode(hexString).length);
            LogUtil.e(TAG, "总共" + (hex.length() / 16) + "个文件");
            for (int i = 0; i < hex.length() / 16; i++) {
                // In each 8-byte record, bytes 0 to 3 are the start in seconds and the two bytes
                // at offset 4 are the duration. Example: start 90000 and duration 600 end at
                // 90600, which gives 3600 to 4200 against dayTime 86400.
                int objStartTime = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(hexString), i * 8, 4));
                int durationTime = HexUtil.byte2short(HexUtil.subBytes(Base64.decode(hexString), i * 8, 8), 4);
                int objEndTime = objStartTime + durationTime;
                LogUtil.e(TAG, "第" + i + "个文件" + "  objStartTime:" + objStartTime + "   objEndTime:" + objEndTime + "   durationTime:" + durationTime);
                if (objStartTime < (int) endTime && objEndTime > (int) startTime) {
                    NewTimeRuleView.TimePart timePart = new NewTimeRuleView.TimePart();
                    timePart.startTime = objStartTime - (int) dayTime;
                    timePart.endTime = objEndTime - (int) dayTime;
                    if (!timePartlist.contains(timePart)) {
                        timePartlist.add(timePart);
                    }
                }
            }
        }
    }



    /**
     * Swaps which camera fills the screen and which sits in the small window. showCameraIsGun
     * records the arrangement and flips on each call. Zoom labels are hidden first.
     */
    private void changeWindows() {
        Log.i(TAG, "showCameraIsGun = " + showCameraIsGun);
        initRateUI();
        if (showCameraIsGun) {
            showCameraIsGun = false;
            binding.imgFenestruleHide.setVisibility(View.GONE);
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun1.setLayoutParams(layoutParams);
            // The small window is a third of ComponentManager.mWidth high and 32/9 of that wide.
            // Example: mWidth 1080 gives h 360 and w 1280, each half 640, and a left margin of
            // mHeight minus 1280. One model returned by EventReportUtils.getModel() gets a
            // 10-pixel top margin instead of 0.
            int h = ComponentManager.mWidth / 3;
            int w = h * 16 * 2 / 9;
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.setMargins(ComponentManager.mHeight - layoutParams.width, EventReportUtils.getModel().equals("PFTM20") ? 10 : 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = h;
            binding.rlLiveGun21.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            layoutParams.width = (w / 2);
            layoutParams.height = h;
            binding.rlLiveGun1Left.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            layoutParams.width = (w / 2);
            layoutParams.height = h;
            binding.rlLiveGun2Right.setLayoutParams(layoutParams);
            binding.configLiveGun2.bringToFront();
            binding.configLiveGun2.setEnableDrag(true);
            binding.configLive.setEnableDrag(false);
            switchGunSmall(true, false);
            switchBallSmall(false);
        } else {
            showCameraIsGun = true;
            // In this arrangement, rlLiveGun1 shrinks to a third of each screen size, moved
            // two-thirds across with a quarter-height bottom margin. The ball container becomes
            // draggable, and the main surfaces go back to 1x zoom.
            binding.imgFenestruleHide.setVisibility(View.VISIBLE);
            binding.imgFenestruleHide1.setVisibility(View.GONE);
            binding.configLive.setEnableDrag(true);
            binding.configLive.bringToFront();
            binding.aliLiveTextureview.setElectronicZoom(1f);
            binding.cardPlayerTextureView.setElectronicZoom(1f);
            binding.configLiveGun2.setEnableDrag(false);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            layoutParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun21.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            layoutParams.width = (ScreenUtils.getAppScreenWidth(this) / 2);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding.rlLiveGun1Left.setLayoutParams(layoutParams);
            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            layoutParams.width = (ScreenUtils.getAppScreenWidth(this) / 2);
            layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            binding.rlLiveGun2Right.setLayoutParams(layoutParams);

            layoutParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            layoutParams.width = ComponentManager.mHeight / 3;
            layoutParams.height = ComponentManager.mWidth / 3;
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            if (EventReportUtils.getModel().equals("PFTM20")) {
                layoutParams.setMargins(ComponentManager.mHeight / 3 * 2, 10, 0, ComponentManager.mWidth / 4);
            } else {
                layoutParams.setMargins(ComponentManager.mHeight / 3 * 2, 0, 0, ComponentManager.mWidth / 4);
            }
            binding.rlLiveGun1.setLayoutParams(layoutParams);

            switchGunSmall(true, true);
            switchBallSmall(true);
        }
        // Soft-monitor sizes are applied after layout through post. Only the surfaces of the
        // current play type are updated.
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun1Textureview.post(() -> {
                binding.aliLiveGun1Textureview.setSoftMonitorSize(binding.aliLiveGun1Textureview.getWidth(), binding.aliLiveGun1Textureview.getHeight());
            });
            binding.aliLiveGun2Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun2Textureview.post(() -> {
                binding.aliLiveGun2Textureview.setSoftMonitorSize(binding.aliLiveGun2Textureview.getWidth(), binding.aliLiveGun2Textureview.getHeight());
            });
        } else {
            binding.cardGun1PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun1PlayerTextureView.post(() -> {
                binding.cardGun1PlayerTextureView.setSoftMonitorSize(binding.cardGun1PlayerTextureView.getWidth(), binding.cardGun1PlayerTextureView.getHeight());
            });
            binding.cardGun2PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun2PlayerTextureView.post(() -> {
                binding.cardGun2PlayerTextureView.setSoftMonitorSize(binding.cardGun2PlayerTextureView.getWidth(), binding.cardGun2PlayerTextureView.getHeight());
            });
        }
    }


    /**
     * Mutes the live ball player, then flips the sound flag. It assumes the flag was on, because
     * updateVolumeUI toggles rather than sets it.
     */
    private void closeLiveVolume() {
        setLiveMute(true);
        updateVolumeUI();
    }


    /**
     * bringToFront places each view on top in turn, so the landscape time label ends topmost,
     * above the controller, the ruler and the title.
     */
    private void controllerBringFront() {
        binding.constraintTitleLan.bringToFront();
        binding.timeRuleViewLand.bringToFront();
        binding.linVideoController.bringToFront();
        binding.tvScanTimeLand.bringToFront();
    }



    /**
     * 270 maps to SCREEN_ORIENTATION_LANDSCAPE in fullScreen(int).
     */
    private void fullScreen() {
        fullScreen(270);
    }


    /**
     * Entry point for one page of SD records. It allows a single retry if the reply fails.
     */
    private void getCardVideoList(long dayTime, long startTime, long endTime, int size, int type) {
        LogUtil.d(TAG, "getCardVideoList          startTime:" + startTime + "          endTime:" + endTime);
        getCardVideoListInter(dayTime, startTime, endTime, size, type, true);
    }


    /**
     * The reply handler gets every argument back so it can parse by version, request the next page
     * with the same day, or retry once with oneMoreTime set to false.
     */
    private void getCardVideoListInter(long dayTime, long startTime, long endTime, int size, int type, boolean oneMoreTime) {
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryCardRecordList(startTime, endTime, size, type, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, Object result) {
                LogUtil.d(TAG, "getCardVideoListInter          startTime11:" + startTime + "          endTime:" + endTime);
                processCardVideoListResponse(success, result, dayTime, startTime, endTime, size, type, oneMoreTime);
            }
        });
    }


    //根据事件类型切换列表
    private List<NewTimeRuleView.TimePart> getEventListByType() {
        // Event 6 gives the red list and 8 the green list. Every other id, including all events,
        // gives the full recording list.
        switch (mCurrentEventType) {
            case 6:
                return alarmTimeGunRedPartlist;
            case 8:
                return alarmTimeGunGreenPartlist;
            default:
                return timePartlist;
        }
    }


    /**
     * Reads the supported-algorithm bit mask. Example: 66 has bits 1 and 6 set, giving entries 1
     * and 6, then "all events", with screenType 2 so the selector opens on "all". A mask of 0 or
     * less hides the filter button.
     */
    private void getEventTypeList() {
        int algorithm = DeviceConfig.SupportAlgorithm(mDeviceInfo);
        Log.i(TAG, "algorithm:" + algorithm);
        if (algorithm > 0) {
            binding.layoutScreen.setVisibility(View.VISIBLE);
            if ((ringTypeList != null) && (ringTypeList.size() > 0)) {
                ringTypeList.clear();
            }
            for (int i = 0; i < 32; i++) {
                if (decimalConversion(algorithm, i)) {
                    ringTypeList.add(new RingTypeBean(GetEventType.getStringName(i), GetEventType.getImg(i), i));
                }
            }
            ringTypeList.add(new RingTypeBean(getString(R.string.str_all_event), R.drawable.ic_event_type_all, GetEventType.allEventsCode));
            screenType = ringTypeList.size() - 1;
        } else {
            binding.layoutScreen.setVisibility(View.INVISIBLE);
        }
    }


    /**
     * Capacity-based path: a positive result means the card is ready, 0 means no card detected,
     * and a negative value clears both flags. The playback list loads only for a ready card when a
     * record query was asked for.
     */
    private void getSdCardCallBack(int result, boolean ok) {
        if (result > 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback && ok) {
                querPlayBackList();
            }
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
            if (result == 0) {
                mIsSDCardNotDetected = true;
            }
        }
        sdCardNot();
    }



    private void guardCtrlDialog() {
        ((Boolean) SharedPreferencesUtil.getInstance().getParam(mActivity, "QiaoAnZhiLian_liveView_first", "QiaoAnZhiLian_liveView_first", Boolean.TRUE)).booleanValue();
    }


    /**
     * Chooses the SD query format before any record query can run, then creates the three live
     * players with their callbacks. It starts live play at once unless the 4G data is used up on
     * an online device.
     */
    private void initLivePlayer() {
        if (DeviceConfig.supportNewFirmwareWithLowPowerConsumption(mDeviceInfo)) {
            CARD_STREAM_TYPE = 99;
            CARD_PAGE_SIZE = 200;
        } else {
            CARD_STREAM_TYPE = 0;
            CARD_PAGE_SIZE = 100;
        }
        mLiveBallPlayer = createLivePlayer(binding.aliLiveTextureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                // A ball error is logged to the connect log, stops the ball player, clears its
                // ready flag, shows the idle UI when in live mode and shows the ball's own play
                // button.
                mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", "" + lvPlayerError.getCode() + "(" + lvPlayerError.getMessage() + ")");

                LogUtil.e(TAG, "ali live play " + lvPlayerError.getCode() + " ,getMessage = " + lvPlayerError.getMessage());
                mLiveBallPlayer.stop();
                mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
                softMonitorPrepare = false;
                startLiveError();
                setUpPlayBtnUi(0, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState state) {
                super.onPlayerStateChange(state);
                // Only READY and ENDED states are written to the live connect log.
                if (state == LVPlayerState.STATE_READY || state == LVPlayerState.STATE_ENDED)
                    mLivePlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onPlayerStateChange", "" + state.getValue());
                onBallLivePlayStateChange(state);
            }

            @Override
            public void onRenderedFirstFrame(int arg0) {
                super.onRenderedFirstFrame(arg0);
                uploadLiveEvent();
                LogUtil.e(TAG, "mInterface.aliLiveTextureview.getWidth():" + binding.aliLiveTextureview.getWidth() + "  mInterface.aliLiveTextureview.getHeight():" + binding.aliLiveTextureview.getHeight());

                // On the first ball frame, the visit upload, the head snapshot and the first-frame
                // layout handling all run.
                snapShotHead(mLiveBallPlayer);

                onPlayBackFirstFrame();

            }
        });
        mLiveGun1Player = createLivePlayer(binding.aliLiveGun1Textureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                LogUtil.e(TAG, "ball ali gun1 play " + lvPlayerError.getCode() + " ,getMessage = " + lvPlayerError.getMessage());
                mLiveGun1Player.stop();
                softMonitorPrepare2 = false;
                startLiveError();
                setUpPlayBtnUi(1, false);
            }

            @Override
            public void onPlayerStateChange(@Nullable LVPlayerState state) {
                super.onPlayerStateChange(state);
                onLivePlayStateChange(state);
            }

            @Override
            public void onRenderedFirstFrame(int arg0) {
                super.onRenderedFirstFrame(arg0);
                uploadLiveEvent();
                // With a usable SD card, each gun1 first frame saves a snapshot to the gun main
                // path. showPlayerDefaultBg later loads it as the gun placeholder.
                if (SDCardUtil.isSDCardValid()) {
                    final String snapFileName = PathConfig.getGunMainSnapshotPath(mDeviceInfo.getUId());
                    OtherUtil.createNewFile(snapFileName);
                    mLiveGun1Player.snapShotToFile(snapFileName);
                }
            }

            @Override
            public void onStandardSeiInfoUpdate(@Nullable byte[] seiRaw, int streamId, long timestamp) {
                super.onStandardSeiInfoUpdate(seiRaw, streamId, timestamp);
                try {
                    String sei = HexUtil.bytesToHex(seiRaw);
                    String s = sei.substring(4, sei.length());
                    onLiveTimeStamp(Integer.parseInt(s, 16));
                } catch (NumberFormatException e) {

                }
            }
        });
        // Gun2 shares the gun ready flag with gun1, so an error on either clears it and shows the
        // gun play button.
        mLiveGun2Player = createLivePlayer(binding.aliLiveGun2Textureview, new SimpleLVPlayerListener() {
            @Override
            public void onError(@Nullable LVPlayerError lvPlayerError) {
                super.onError(lvPlayerError);
                mLiveGun2Player.stop();
                softMonitorPrepare2 = false;
                setUpPlayBtnUi(1, false);
            }


            @Override
            public void onRenderedFirstFrame(int arg0) {
                super.onRenderedFirstFrame(arg0);
                uploadLiveEvent();
                if (SDCardUtil.isSDCardValid()) {
                    final String snapFileName = PathConfig.getGunMainSnapshotPath2(mDeviceInfo.getUId());
                    OtherUtil.createNewFile(snapFileName);
                    mLiveGun2Player.snapShotToFile(snapFileName);
                }
            }
        });

        // Same start rule as sdCardNot and onRestart: the out-of-traffic overlay replaces live
        // play only when data is used up and the device is online.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
            outOfTrafficView.setVisibility(View.VISIBLE);
        } else {
            outOfTrafficView.setVisibility(View.GONE);
            preStartLivePlay();
        }


    }



    /**
     * Local mode keeps all three VOD players null, which the pause button, exitLivePlay and
     * release check for.
     */
    private void initVodPlayer() {
        if (mDeviceInfo.isLocalMode()) return;
        mVodBallPlayer =
                createVodPlayer(binding.cardPlayerTextureView, new SimpleLVPlayerListener() {
                    @Override
                    public void onPlayerStateChange(LVPlayerState state) {
                        onPlaybackStateChange(state);
                    }

                    @Override
                    public void onRenderedFirstFrame(int state) {
                        LogUtil.i(TAG, "playBack onRenderedFirstFrame");
                        mLocalHandler.removeCallbacks(stopRemoveRunnable);
                        // Each ball playback first frame restarts the live-interruption timer from
                        // the device's configured duration.
                        mLocalHandler.postDelayed(stopRemoveRunnable, mDeviceInfo.getSDLiveInterruptionDuration());
                        onPlayBackFirstFrame();
                    }

                    @Override
                    public void onError(@Nullable LVPlayerError Error) {
                        super.onError(Error);
                        int errorCode = Error.getCode();
                        mVodPlayerConnectLogHelper.onConnect(mDeviceInfo.getUId(), "onError", Error.getCode() + "(" + Error.getMessage() + ")");
                        LogUtil.e(TAG, "ali ball playback " + errorCode+ " ,message = "+Error.getMessage());
                        // A ball playback error returns the page to the live type through
                        // onPlayBackEnd, shows the ball play button and drops the loading view.
                        onPlayBackEnd();
                        setUpPlayBtnUi(0,false);
                        removeLoading(1);
                        mPlayerLoadingView.setVisibility(View.GONE);
                    }
                });
        // When the ball recording reaches its end, the page returns to live, reports the visit
        // once and starts live play again.
        mVodBallPlayer.setVodCompletionListener(new ILVVodPlayerCompletionListener() {
            @Override
            public void onCompletion() {
                onPlayBackEnd();
                uploadLiveRecordEvent();
                preStartLivePlay();
            }
        });



        mVodGun1Player =
                createVodPlayer(binding.cardGun1PlayerTextureView, new SimpleLVPlayerListener() {
                    @Override
                    public void onError(@Nullable LVPlayerError error) {
                        super.onError(error);
                        int errorCode = error.getCode();
                        LogUtil.e(TAG, "ali gun1 playback " + errorCode);
                        setUpPlayBtnUi(1,false);
                        removeLoading(2);

                        mPlayerLoadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onPlayerStateChange(@Nullable LVPlayerState state) {
                        super.onPlayerStateChange(state);
                        // Gun1 playback READY hides both gun placeholders and applies the
                        // playback-ready UI.
                        onBallPlaybackStateChange(state);
                    }

                    @Override
                    public void onRenderedFirstFrame(int i) {
                        super.onRenderedFirstFrame(i);
                        uploadLiveRecordEvent();
                    }


                    @Override
                    public void onStandardSeiInfoUpdate(@Nullable byte[] bytes, int i, long l) {
                        super.onStandardSeiInfoUpdate(bytes, i, l);
                        try {
                            String data = HexUtil.bytesToHex(bytes);
                            onLiveTimeStamp(Integer.parseInt(data.substring(4, data.length()),16));
                        } catch (NumberFormatException e) {
                        }
                    }


                });
        // Gun2 playback has no callbacks. It only follows the pause, seek, speed and stop calls
        // made on all three players.
        mVodGun2Player =
                createVodPlayer(binding.cardGun2PlayerTextureView, new SimpleLVPlayerListener());

        // Playback starts muted; playbackReadyUI then turns the sound on when the flag is off.
        setVodMute(true);
    }





    private void initRateUI() {
        binding.tvRate1.setVisibility(View.GONE);
        binding.tvRate2.setVisibility(View.GONE);
        binding.tvRate3.setVisibility(View.GONE);
    }


    /**
     * Lays out the three containers for portrait (true) or landscape (false), then shows the
     * surfaces of the current play type and hides the zoom labels.
     */
    private void initZoomableTextHeight(boolean isPortrait) {
        binding.nestScrollView.setScrollable(isPortrait);
        binding.setFullScreen(!isPortrait);
        binding.setBallFullScreen(!isPortrait);
        binding.setSmallWindowsStatus(true);
        binding.setSmallWindowsbtn(!isPortrait);
        if (isPortrait) {//竖屏模式
            updateSelfView();
            // Portrait stacks one view height for the ball container and two for the gun area
            // below config_live. Example: playerHeight 607 gives a 1821-pixel container, 607 on
            // top and 1214 below, with the two gun halves stacked at 607 each.
            int mHeight = playerHeight * 3;
            ViewGroup.LayoutParams mediaParams = binding.liveMonitorLayout.getLayoutParams();
            mediaParams.height = mHeight;
            binding.liveMonitorLayout.setLayoutParams(mediaParams);
            binding.layoutContainer.getLayoutParams().height = mHeight;


            RelativeLayout.LayoutParams ballParams = (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
            ballParams.height = playerHeight;
            ballParams.setMargins(0, 0, 0, 0);
            binding.configLive.setLayoutParams(ballParams);

            RelativeLayout.LayoutParams gunTopParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            gunTopParams.height = playerHeight;
            gunTopParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gunTopParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun1.setLayoutParams(gunTopParams);

            RelativeLayout.LayoutParams gun2Params = (RelativeLayout.LayoutParams) binding.configLiveGun2.getLayoutParams();
            gun2Params.height = playerHeight * 2;
            gun2Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun2Params.addRule(RelativeLayout.BELOW, R.id.config_live);
            binding.configLiveGun2.setLayoutParams(gun2Params);


            RelativeLayout.LayoutParams gunBallBottomParams = (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            gunBallBottomParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gunBallBottomParams.height = playerHeight * 2;
            gunBallBottomParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(gunBallBottomParams);

            RelativeLayout.LayoutParams rlLiveLeftParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            rlLiveLeftParams.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            rlLiveLeftParams.height = playerHeight * 2;
            rlLiveLeftParams.setMargins(0, 0, 0, 0);
            binding.rlLiveGun21.setLayoutParams(rlLiveLeftParams);

            //初始化大小
            RelativeLayout.LayoutParams gun1Params = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            gun1Params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun1Params.height = playerHeight;
            gun1Params.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            gun1Params.setMargins(0, 0, 0, 0);
            binding.rlLiveGun1Left.setLayoutParams(gun1Params);


            RelativeLayout.LayoutParams gun2ParamsRight = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            gun2ParamsRight.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun2ParamsRight.height = playerHeight;
            gun2ParamsRight.removeRule(RelativeLayout.END_OF);
            gun2ParamsRight.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);

            gun2ParamsRight.addRule(RelativeLayout.BELOW, R.id.rl_live_gun_1_left);
            gun2ParamsRight.setMargins(0, 0, 0, 0);
            binding.rlLiveGun2Right.setLayoutParams(gun2ParamsRight);


            switchGunSmall(false,false);
            switchBallSmall(false);
        } else {//横屏
            binding.setBallFullScreen(true);
            // Landscape makes the container ComponentManager.mWidth high and fills it with
            // configLive. The gun area becomes a draggable small window whose size follows the
            // same third-height, 32/9-width rule as changeWindows.
            ViewGroup.LayoutParams mediaParams = binding.liveMonitorLayout.getLayoutParams();
            mediaParams.height = ComponentManager.mWidth;
            binding.liveMonitorLayout.setLayoutParams(mediaParams);
            binding.layoutContainer.getLayoutParams().height = ComponentManager.mWidth;
            RelativeLayout.LayoutParams ballParams =
                    (RelativeLayout.LayoutParams) binding.configLive.getLayoutParams();
            ballParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

            RelativeLayout.LayoutParams gunTopParams = (RelativeLayout.LayoutParams) binding.rlLiveGun1.getLayoutParams();
            gunTopParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;

            RelativeLayout.LayoutParams gun2Params = (RelativeLayout.LayoutParams) binding.configLiveGun2.getLayoutParams();
            gun2Params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
            gun2Params.removeRule(RelativeLayout.BELOW);
            binding.configLiveGun2.setLayoutParams(gun2Params);

            RelativeLayout.LayoutParams gunBallBottomParams =
                    (RelativeLayout.LayoutParams) binding.rlLiveGun2.getLayoutParams();
            int gunBallBottomWidth = (ComponentManager.mWidth / 3);
            int gunBallBottomHeight = gunBallBottomWidth;
            gunBallBottomWidth = gunBallBottomWidth * 16 * 2/ 9;
            gunBallBottomParams.width = gunBallBottomWidth;
            gunBallBottomParams.height = gunBallBottomHeight;
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_LEFT);
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_TOP);
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            gunBallBottomParams.removeRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            gunBallBottomParams.setMargins((ComponentManager.mHeight-gunBallBottomParams.width), 0, 0, 0);
            binding.rlLiveGun2.setLayoutParams(gunBallBottomParams);

            RelativeLayout.LayoutParams rlLiveLeftParams = (RelativeLayout.LayoutParams) binding.rlLiveGun21.getLayoutParams();
            rlLiveLeftParams.width = gunBallBottomWidth;
            rlLiveLeftParams.height = gunBallBottomHeight;
            binding.rlLiveGun21.setLayoutParams(rlLiveLeftParams);

//初始化大小
            RelativeLayout.LayoutParams gun1Params = (RelativeLayout.LayoutParams) binding.rlLiveGun1Left.getLayoutParams();
            gun1Params.width = gunBallBottomWidth / 2;
            gun1Params.height = gunBallBottomHeight;
            gun1Params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            binding.rlLiveGun1Left.setLayoutParams(gun1Params);

            RelativeLayout.LayoutParams gun2ParamsRight = (RelativeLayout.LayoutParams) binding.rlLiveGun2Right.getLayoutParams();
            gun2ParamsRight.width =gun1Params.width;
            gun2ParamsRight.height = gunBallBottomHeight;
            gun2ParamsRight.removeRule(RelativeLayout.BELOW);
            gun2ParamsRight.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            binding.rlLiveGun2Right.setLayoutParams(gun2ParamsRight);

            binding.configLive.setEnableDrag(false);
            binding.configLiveGun2.setEnableDrag(true);
            binding.configLiveGun2.bringToFront();
            switchGunSmall(true,false);
            switchBallSmall(false);

        }

        switchTextureView();

        initRateUI();
    }


    /**
     * The preference is cleared before the screen-size check, so the guide is offered at most
     * once, even when that first time the screen is not small. The guide is skipped while the
     * no-card panel is visible.
     */
    private void isShowGuide() {
        boolean isFirstIn = SharedPrefsManager.getBoolean("showFourGuide1Ali", true);
        if (!isFirstIn || binding.linNoCard.getVisibility() == View.VISIBLE) return;
        SharedPrefsManager.putBoolean("showFourGuide1Ali", false);
        if (isSmallScreen()) {                 //小屏才显示引导
            binding.guideLayout1.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Compares the room left under the player with three view heights. Example: a 2400-pixel
     * screen, a 120-pixel navigation bar, playerHeight 607 and a 400-pixel bottom layout give 2400
     * - 607 - 120 + 607 - 400 = 1880. That is not below 1821, so the result is false.
     */
    private boolean isSmallScreen() {
        int totalHeightPx =
                BarUtils.isNavBarVisible(this) ? QMUIDisplayHelper.getScreenHeight(this) - playerHeight - QMUIDisplayHelper.getNavMenuHeight(this) :
                        QMUIDisplayHelper.getScreenHeight(this) - playerHeight;
        totalHeightPx = totalHeightPx + playerHeight;
        totalHeightPx = totalHeightPx - binding.layoutBottom.getHeight();
        return totalHeightPx < playerHeight * 3;
    }


    /**
     * Runs in onCreate after initIntent has set mDeviceInfo and after mActivity is set, and before
     * any player exists. It only builds overlays and reads device info.
     */
    public void initData() {
        // The loading, privacy and out-of-traffic overlays are stacked on the live container and
        // start hidden. Other code reveals them by changing visibility only; the loading view starts
        // in layoutContainer, where removeLoading moves it from and back to.
        mPlayerLoadingView = new PlayLoadingView(this, null, 0);
        binding.layoutContainer.addView(mPlayerLoadingView);
        mPlayerLoadingView.setVisibility(View.GONE);
        privacyHideView = new PrivacyHideView(this);
        binding.liveMonitorLayout.addView(privacyHideView);
        privacyHideView.setVisibility(View.GONE);
        outOfTrafficView = new OutOfTrafficView(this, mDeviceInfo.selfDevice());
        binding.liveMonitorLayout.addView(outOfTrafficView);
        outOfTrafficView.setVisibility(View.GONE);
        // Tapping the out-of-traffic overlay opens the traffic recharge page for this device.
        outOfTrafficView.setOnClickListener(v -> {
            Bundle bundle = VasProvisionModelImpl.getBundle(mDeviceInfo, getString(R.string.traffic_recharge), "0", getString(R.string.traffic_recharge), mDeviceInfo.getFlowCardVasType());
            BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, this, null);
        });
        mStatusManager = new StatusManager();
        // The selected day starts as today. mDate feeds every day query and the date label.
        mDate = DateUtil.getDateStr(Calendar.getInstance(), "-", "-", "");
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.dialog_loading));
        binding.setIsCowelf(PlatformConstant.PKG_NAME_COWELF.equals(getPackageName()));
        AppUtil.keepScreenOn(this);
        // The title back button runs returnBackClick: turn off the light, restore volume, exit
        // live, finish with the device info.
        binding.returnBack.setOnClickListener(v -> _lambda$initData$0(v));
        binding.setIsSelfDevice(mDeviceInfo.selfDevice());
        binding.setIsLocal(mDeviceInfo.isLocalMode());
        binding.tvTitle.setText(mDeviceInfo.getNickName());
        binding.tvTitle1.setText(mDeviceInfo.getNickName());
        mPreviewDefinition = mDeviceInfo.getStreamVideoQuality();
        // In local mode the music stream is muted and its previous level is saved in
        // currentVolume.
        if (mDeviceInfo.isLocalMode()) {
            audioManager = (AudioManager) mActivity.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
            }
        }
        // Fake PTZ control is enabled only on the ball live surface.
        binding.aliLiveTextureview.setSupportFakePtzControl(DeviceConfig.supportFakePtzControl(mDeviceInfo));
        // May switch the page to the offline layout when the device is offline.
        setShareAccountUI();
    }


    // ---------------------------- 初始化播放器 --------------------------------

    public void initPlayers() {
        // The players must exist before initView wires listeners onto their surfaces; the message
        // listener is registered before the card query so its replies are received.
        initLivePlayer();
        // In local mode this creates nothing, so later VOD calls depend on cloud mode.
        initVodPlayer();
        initView();
        ChannelManager.getInstance().registerListener(iMobileMsgListener);
        // Local mode pushes the phone's current Unix seconds to the device.
        syncPhoneTime();
        // Asks for the SD card state. A usable card with the record flag loads the day's segments,
        // and the card-ready path also starts live play.
        querySdCard(true);
        // Starts the one-second gun time label refresh.
        setGun2Time();
        initTime();
        // Shows the event filter only for devices with a nonzero algorithm mask.
        getEventTypeList();
    }


    public void initTime() {
        // Prefers the device's own time zone and falls back to the phone's, so ruler times follow
        // the camera clock.
        try {
            if (!TextUtils.isEmpty(mDeviceInfo.getTimeZone())) {
                gmtTimeZone = mDeviceInfo.getTimeZone();
            } else {
                gmtTimeZone = CommonUtil.getPhoneTimeZone();
            }
            // mCalendar starts at now. The date result with request code 1210 compares against it.
            mCalendar = Calendar.getInstance();
            mCalendar.setTime(new Date(System.currentTimeMillis()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 支持时间游标的设备，按回放时间刷新时间轴和时间文字
     */
    public void initTimeRuleUtil() {
        // Created for every device, but only devices with a time cursor start the once-per-tick
        // callback.
        timeRuleUtil = new TimeRuleUtil(mActivity);
        if (DeviceConfig.supportTimeCursor(mDeviceInfo)) {
            timeRuleUtil.start(new TimeRuleUtil.TimeRuleListener() {
                @Override
                public void onTimeRuleScheduleListener() {
                    if (gun2time > 0 && mCurrentPlayType != PLAY_TYPE_LIVE) {
                        // gun2time and the midnight timestamp are both in seconds; times outside
                        // the selected day leave the ruler as it is.
                        long zeroTime = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime) / 1000;
                        long currentTime = gun2time - zeroTime;
                        String timeText = TimeUtil.formatTimeHHmmss(currentTime);
                        // Example: with gun2time equal to midnight plus 3600, currentTime is 3600,
                        // so both rulers move to 01:00:00. Values of 0 or less, or 86400 or more,
                        // leave the ruler unchanged.
                        if (currentTime < 86400 && currentTime > 0) {
                            binding.tvScanTime.setText(timeText);
                            binding.tvScanTimeLand.setText(timeText);
                            binding.timeRuleViewPort.setCurrentTime(currentTime);
                            binding.timeRuleViewLand.setCurrentTime(currentTime);
                        }
                    }
                }
            });
        }
    }


    // -------------------------------- 初始化UI ----------------------------------------

    public void initView() {
        // Wires clicks and zoom listeners onto views whose players initLivePlayer and
        // initVodPlayer have already created. It then sizes the portrait layout.
        binding.ivDeviceSetting.setOnClickListener(v -> onSettingClick(v));
        binding.tvDeviceShare.setOnClickListener(v -> onShareClick(v));
        binding.tvSdStatus.setOnClickListener(v -> onSdStatusClick(v));
        binding.ivCloseFullScreen.setOnClickListener(v -> onExitFullScreenClick(v));
        // A child click value of 1 shows or hides the small window. Any other value swaps the two
        // cameras.
        binding.configLive.setOnChildClickListener(i -> _lambda$initView$10(i));
        binding.configLiveGun2.setOnChildClickListener(i -> _lambda$initView$11(i));
        binding.aliLiveTextureview.OnSingleClickListener(() -> _lambda$initView$12());
        binding.aliLiveGun1Textureview.OnSingleClickListener(() -> _lambda$initView$13());
        binding.aliLiveGun2Textureview.OnSingleClickListener(() -> _lambda$initView$14());
        binding.cardPlayerTextureView.OnSingleClickListener(() -> _lambda$initView$15());
        binding.cardGun1PlayerTextureView.OnSingleClickListener(() -> _lambda$initView$16());
        binding.cardGun2PlayerTextureView.OnSingleClickListener(() -> _lambda$initView$17());
        binding.aliLiveTextureview.setScaleChangeListener(moniterScaleChangeListener);
        binding.aliLiveGun1Textureview.setScaleChangeListener(moniterScaleChangeListener1);
        binding.aliLiveGun2Textureview.setScaleChangeListener(moniterScaleChangeListener2);
        // The ball card surface reuses the ball live zoom listener, so both write tvRate1.
        binding.cardPlayerTextureView.setScaleChangeListener(moniterScaleChangeListener);
        binding.cardGun1PlayerTextureView.setScaleChangeListener(moniterScaleChangeListener3);
        binding.cardGun2PlayerTextureView.setScaleChangeListener(moniterScaleChangeListener4);
        binding.txBitRate.setVisibility(CommonManager.isShowBitRate(mActivity.getPackageName()) ? View.VISIBLE : View.GONE);
        // 播放界面高度按屏幕宽度 16:9 计算
        playerHeight = (int) (QMUIDisplayHelper.getScreenWidth(mActivity) * 0.5625f);
        showCameraIsGun = false;
        initZoomableTextHeight(true);
        // Posting defers the work until the surfaces have been laid out; only the surfaces of the
        // current play type are handled.
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.post(() -> _lambda$initView$18());
            binding.aliLiveGun2Textureview.post(() -> _lambda$initView$19());
        } else {
            binding.cardGun1PlayerTextureView.post(() -> _lambda$initView$20());
            binding.cardGun2PlayerTextureView.post(() -> _lambda$initView$21());
        }
        // Starts on today, so moving forward a day is disabled until an earlier day is chosen.
        binding.nextDayIv.setEnabled(false);
        binding.datePickerLayout.setOnClickListener(v -> _lambda$initView$24(v));
        binding.preDayIv.setOnClickListener(v -> _lambda$initView$25(v));
        binding.nextDayIv.setOnClickListener(v -> _lambda$initView$26(v));
        // The pause button acts only in playback once the ball VOD player is READY.
        binding.ivPauseOrPlay.setOnClickListener(v -> _lambda$initView$27(v));
        binding.layoutScreen.setOnClickListener(v -> showEventTypeSelector(v));
        binding.tvNoVideoTime.setOnClickListener(v -> onFullScreenToggleClick(v));
        binding.offLineHelpTv.setOnClickListener(v -> onOfflineHelpClick(v));
        // Both rulers report to the same listener, so portrait and landscape drags behave the
        // same.
        binding.timeRuleViewPort.setOnTimeChangedListener(timeChangedListener);
        binding.timeRuleViewLand.setOnTimeChangedListener(timeChangedListener);
    }


    /**
     * 实时视频准备好后的界面
     */
    public void liveReadyUI() {
        // The live surfaces show and the card surfaces turn invisible (keeping their place);
        // sound is reset to off.
        mCurrentPlayType = PLAY_TYPE_LIVE;
        // Runs on READY of the ball and of the gun players. It switches the page to live, shows
        // the controls, swaps the visible surfaces and resets the sound flag.
        setupPlayingUI();
        binding.aliLiveTextureview.setVisibility(View.VISIBLE);
        binding.aliLiveGun1Textureview.setVisibility(View.VISIBLE);
        binding.aliLiveGun2Textureview.setVisibility(View.VISIBLE);
        binding.cardPlayerTextureView.setVisibility(View.INVISIBLE);
        binding.cardGun1PlayerTextureView.setVisibility(View.INVISIBLE);
        binding.cardGun2PlayerTextureView.setVisibility(View.INVISIBLE);
        binding.setIsOpenSound(false);
    }


    /**
     * Called by the back paths and onStop. Muting first keeps sound from playing while the streams
     * stop.
     */
    public void exitLivePlay() {
        // The players are muted and the sound flag cleared before the streams and talk stop.
        setLiveMute(true);
        if (mVodBallPlayer != null) {
            setVodMute(true);
        }
        binding.setIsOpenSound(false);
        stopLivePlay();
        interCommStop();
    }


    /**
     * control the control-view
     */
    public void hideVideoControlBar() {
        // Dragging a small window is allowed only in full screen; a second gun window that itself
        // fills the screen is never dragged.
        if (showCameraIsGun) {
            // When the gun is the big view, dragging applies to the ball container; otherwise it
            // applies to the gun container.
            binding.configLive.setEnableDrag(isFullScreen);
        } else {
            binding.configLiveGun2.setEnableDrag(!isGunShowFullScreen() && isFullScreen);
        }
        // Only landscape hides the controller flag. Portrait keeps its controls visible.
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            binding.setShowMediaController(false);
        }
        if (mLocalHandler != null) {
            // Any pending message 513 is dropped together with the hide.
            mLocalHandler.removeMessages(513);
        }
    }


    public void exitFullScreen() {
        // Marks that the user left full screen, resets the main surfaces to 1x zoom and returns
        // to sensor portrait; portrait is forced 400 ms later once the rotation has settled.
        clickCancelFullScreen = true;
        binding.configLiveGun2.setEnableDrag(false);
        binding.aliLiveTextureview.setElectronicZoom(1f);
        binding.cardPlayerTextureView.setElectronicZoom(1f);
        isFullScreen = false;
        // SENSOR_PORTRAIT lets the rotation follow the sensor first. The delayed step then locks
        // the page to PORTRAIT.
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
        mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mLocalHandler.postDelayed(() -> _lambda$exitFullScreen$43(), 400);
    }


    /**
     * Snaps a requested start time (seconds of the day) to playable footage of the selected event
     * type: past the last segment -1, inside a segment unchanged, before a segment or in a gap the
     * next segment's start, 0 when no segment matches.
     */
    public long getNextPlayTime(long playBackStartTime) {
        List<NewTimeRuleView.TimePart> list = getEventListByType();
        if (list == null || list.isEmpty()) {
            return 0;
        }
        // Example with segments 100 to 200 and 300 to 400: 50 gives 100, 150 gives 150, 250 gives
        // 300 and 400 gives -1.
        if (playBackStartTime >= list.get(list.size() - 1).endTime) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            NewTimeRuleView.TimePart part = list.get(i);
            if (part == null) {
                continue;
            }
            if (playBackStartTime < part.startTime) {
                return part.startTime;
            }
            if (playBackStartTime < part.endTime) {
                return playBackStartTime;
            }
        }
        return 0;
    }


    /**
     * End time of the last segment of the selected event type, 0 when there is none.
     */
    public long getSelectedEventListEnd() {
        // toTimeLineEnd reads this value: 0 puts the page in the no-video state for the selected
        // event type.
        List<NewTimeRuleView.TimePart> list = getEventListByType();
        if (list != null && !list.isEmpty() && list.get(list.size() - 1) != null) {
            return list.get(list.size() - 1).endTime;
        }
        return 0;
    }


    // ---------------------------------------  SD卡 --------------------------------------

    public void getSdCardCallBack1(int status, boolean hasRecord) {
        // 0 and 3 mean the card is usable (3: not formatted yet), 4 that no card was detected,
        // every other code clears both flags. Only a usable card with playback shown and a record
        // query asked for loads the playback list.
        if (status == 0) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            if (isShowSdPlayback && hasRecord) {
                querPlayBackList();
            }
        } else if (status == 3) {
            mIsSDCardReady = true;
            mIsSDCardNotDetected = false;
            // An unformatted card offers formatting only on the owner's device and only while
            // playback is not shown. OK opens the SD status page.
            if (!isShowSdPlayback && mDeviceInfo.selfDevice()) {
                NormalDialog instance = NormalDialog.getInstance();
                instance.showFunctionDialog(mActivity,
                        mActivity.getString(R.string.tips),
                        mActivity.getString(R.string.sd_card_not_formatted),
                        mActivity.getString(R.string.format_sd),
                        mActivity.getString(R.string.cancel), true);
                instance.setOnButtonOkListener(new NormalDialog.OnButtonOkListener() {
                    @Override
                    public void onClick() {
                        toSdStatus();
                    }
                });
            }
        } else if (status == 4) {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = true;
        } else {
            mIsSDCardReady = false;
            mIsSDCardNotDetected = false;
        }
        sdCardNot();
    }


    /**
     * 白光灯开关（物模型属性 LightAttr 的 WhiteLightOn，1 开 0 关）；设备上报后在属性回调里更新界面
     */
    public void setWhiteLightSwitch(String uid, int lightSwitch) {
        Map<String, Object> light = new HashMap<>();
        light.put("WhiteLightOn", lightSwitch);
        Map<String, Object> params = new HashMap<>();
        params.put("LightAttr", light);
        // The light change is sent as the LightAttr property. The device's LightAttr push, handled
        // in iMobileMsgListener, stores the new state.
        SettingsCtrl.getInstance().updateSettings(uid, params);
    }


    /**
     * 读设备的物模型属性，存进设备信息并按设备时区重设时间
     */
    public void getAliDeviceProperties(NewDeviceInfo deviceInfo) {
        // Requests the device's properties through the IoT API and, on success, stores them on the
        // device info and pushes the phone's time zone.
        Map<String, Object> args = new HashMap<>();
        args.put("iotId", deviceInfo.getUId());
        IoTRequest ioTRequest = new IoTRequestBuilder()
                .setPath("/thing/properties/get")
                .setScheme(Scheme.HTTPS)
                .setApiVersion("1.0.2")
                .setAuthType("iotAuth")
                .setParams(args)
                .build();
        AliHelper.sendIoTRequest(ioTRequest, new IoTCallback() {
            @Override
            public void onFailure(IoTRequest request, Exception e) {
                LogUtil.d("getAliDeviceProperties, onFailure");
            }

            @Override
            public void onResponse(IoTRequest request, IoTResponse response) {
                // Only a 200 reply with data is parsed. Failures are only logged.
                if (response.getCode() == 200 && response.getData() != null) {
                    try {
                        AliProperties aliProperties = new Gson().fromJson(response.getData().toString(), AliProperties.class);
                        // When the device info has no AliInfo, the properties are dropped and
                        // mDeviceInfo is left as it was.
                        if (deviceInfo.getAliInfo() != null) {
                            deviceInfo.getAliInfo().setAliProperties(aliProperties);
                            mDeviceInfo = deviceInfo;
                            setALiTimezone(deviceInfo.getUId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }


    /**
     * Gun1 surfaces are always transformed with true and gun2 surfaces with false, here and in the
     * rotate helpers.
     */
    private void _lambda$changeWindows$32() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }


    private void _lambda$changeWindows$33() {
        binding.aliLiveGun2Textureview.transformVideo(false);
    }


    private void _lambda$changeWindows$34() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }


    private void _lambda$changeWindows$35() {
        binding.cardGun2PlayerTextureView.transformVideo(false);
    }


    /**
     * onConfigurationChanged clears clickCancelFullScreen. The portrait lock therefore runs only
     * when no configuration change arrived within the 400 ms.
     */
    private void _lambda$exitFullScreen$43() {
        if (clickCancelFullScreen) {
            Log.i(TAG, "重新设置竖屏");
            mActivity.setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 强制竖屏
            clickCancelFullScreen = false;
        }

    }


    private void _lambda$initData$0(View v) {
        returnBackClick();
    }


    /**
     * A child value of 1 toggles the small window; any other value swaps the two cameras.
     * configLiveGun2 uses the same rule.
     */
    private void _lambda$initView$10(int i) {
        Log.e(TAG, "直播点击小窗口11  i:" + i);
        if (i == 1) {
            toFenestrule();
        } else {
            changeWindows();
        }

    }


    private void _lambda$initView$11(int i) {
        Log.e(TAG, "直播点击小窗口22  i:" + i);
        if (i == 1) {
            toFenestrule();
        } else {
            changeWindows();
        }
    }


    /**
     * A tap on the ball live surface shows the controls when hidden and hides them when shown,
     * using the binding flag.
     */
    private void _lambda$initView$12() {

        Log.e(TAG, "单击--枪机全屏00");
        if (binding.getShowMediaController()) {
            hideVideoControlBar();
        } else {
            showVideoControlBar();
        }


    }


    private void _lambda$initView$13() {
        Log.e(TAG, "单击--枪机全屏11");
        upOnSingleOnclick();
    }


    private void _lambda$initView$14() {
        Log.e(TAG, "单击--枪机全屏22");
        upOnSingleOnclick();
    }


    /**
     * The ball card surface decides by the controller's visibility instead of the binding flag.
     */
    private void _lambda$initView$15() {
        Log.e(TAG, "单击--枪机全屏33");
        if (binding.linVideoController != null) {
            if (binding.linVideoController.getVisibility() == View.GONE) {
                showVideoControlBar();
            } else {
                hideVideoControlBar();
            }
        }
    }


    private void _lambda$initView$16() {
        Log.e(TAG, "单击--枪机全屏44");
        upOnSingleOnclick();
    }


    private void _lambda$initView$17() {

        Log.e(TAG, "单击--枪机全屏55");
        upOnSingleOnclick();
    }


    private void _lambda$initView$18() {
       binding.aliLiveGun1Textureview.transformVideo(true);
    }


    private void _lambda$initView$19() {
        binding.aliLiveGun2Textureview.transformVideo(false);
    }


    private void _lambda$initView$20() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }


    private void _lambda$initView$21() {
        binding.cardGun2PlayerTextureView.transformVideo(false);
    }


    /**
     * A picked day closes the popup, labels it, and sets the day arrows (today disables "next").
     * It then reloads that day's recordings and marks.
     */
    private void _lambda$initView$22(View parentView, int position, DayInfo dayInfo) {
        datePickerBottomPopup.dismiss();
        mDate = dayInfo.getDate();
        this.searchDate = this.mDate;
        if (dayInfo.isToday()) {
            binding.datePickerTv.setText(getResources().getString(R.string.str_today_event));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(false);
        } else {
            binding.datePickerTv.setText(mDate.substring(5));
            binding.preDayIv.setEnabled(true);
            binding.nextDayIv.setEnabled(true);
        }
        //查询选中日期的数据
        loadingDialog.show();
        long timeOfThisDayInMs = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(timeOfThisDayInMs);
        // Binocular devices clear both event marks and query types 64 and 256. Others clear the
        // red list and query alarm points only when the device marks videos red.
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            //清空红色数据
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            //清空绿色数据
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            // The ruler shows all video only while the all-events filter is selected.
            if (this.mCurrentEventType == mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }
            queryDetRecordAlarmList(timeOfThisDayInMs, 64);
            queryDetRecordAlarmList(timeOfThisDayInMs, 256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(timeOfThisDayInMs);
            }
        }
    }


    private void _lambda$initView$23() {
        datePickerBottomPopup.dismiss();
    }


    /**
     * The popup is created on first tap with the current day and toggled open and closed
     * afterwards.
     */
    private void _lambda$initView$24(View v) {
        if (datePickerBottomPopup == null) {
            datePickerBottomPopup = new DatePickerBottomPopup(this,this.mDate);
            datePickerBottomPopup.setOnItemClickListener((parentView, position, dayInfo)->
                    _lambda$initView$22(parentView, position, dayInfo));
            datePickerBottomPopup.setClose(true);
            datePickerBottomPopup.setCloseClickListener(()-> _lambda$initView$23());
            datePickerBottomPopup.show();
        } else {
            if (datePickerBottomPopup.isShowing()){
                datePickerBottomPopup.dismiss();
            } else {
                datePickerBottomPopup.show();
            }
        }
    }


    /**
     * Steps back one day. setDayData relabels it, sets the arrows and reloads.
     */
    private void _lambda$initView$25(View v) {
        mDate = DateUtil.getProDay(mDate);
        searchDate = this.mDate;
        setDayData();
    }


    /**
     * Steps forward one day. setDayData disables "next" again once today is reached.
     */
    private void _lambda$initView$26(View v) {
        mDate = DateUtil.getNextDay(mDate);
        searchDate = this.mDate;
        setDayData();
    }


    private void _lambda$initView$27(View view) {
        Log.i(TAG, "mPlaybackState:" + mPlaybackState);
        // In local mode mVodBallPlayer is null, so the button does nothing there.
        // Otherwise the button only acts once the ball player is READY.
        if (mVodBallPlayer != null && mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
            if (!isPlaybackPause) {
                vodPause();
                if (mIsPlaybackRecording) {
                    aliVideo();
                    stopRecordShowToast();
                }
                // Pausing ends a running playback recording first, through aliVideo, and shows the
                // saved-recording prompt.
                isPlaybackPause = true;
                binding.setIsPlackPause(true);
            } else {
                vodResume();
                isPlaybackPause = false;
                binding.setIsPlackPause(false);
            }
        }

    }


    /**
     * Picking the filter already selected only closes the popup. The loading dialog shown here is
     * closed again at the end of this method, and again when query results arrive.
     */
    private void onEventTypeSelected(View itemView, int position, RingTypeBean bean) {
        screenType = position;
        selectEventTypeListPopup.dismiss();
        if (mCurrentEventType == bean.getId()) return;
        mCurrentEventType = bean.getId();
        loadingDialog.show();
        Log.i(TAG, "getId = " + bean.getId());
        // All events reloads the whole day through querPlayBackList and restores the neutral
        // filter icon.
        if (bean.getId() == GetEventType.allEventsCode) {
            querPlayBackList();
            binding.ivScreen.setImageResource(R.drawable.ic_screen);
            binding.layoutScreen.setBackgroundResource(R.drawable.bg_white_bottom_round);
        } else {
            long timestamp = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
            // Event 6 queries type 64 and event 8 type 256, after clearing both marks. Other ids
            // only update the filter icon.
            if (bean.getId() == 6) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                //枪球，视频移动侦测事件录像时间轴 type=64
                queryDetRecordAlarmList(timestamp,64);
            } else if (bean.getId() == 8) {
                binding.timeRuleViewPort.clearTimeGunRedPartLists();
                binding.timeRuleViewLand.clearTimeGunRedPartLists();
                binding.timeRuleViewPort.clearTimeGreenPartLists();
                binding.timeRuleViewLand.clearTimeGreenPartLists();
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
                //枪球，音频侦测 type=256
                queryDetRecordAlarmList(timestamp,256);
            }
            GetEventType.setFilterData(binding.ivScreen, binding.layoutScreen, bean.getId());
        }
        loadingDialog.dismiss();
    }


    /**
     * The selector opens on screenType, the last pick or the "all events" entry set by
     * getEventTypeList.
     */
    private void showEventTypeSelector(View view) {
        if (ringTypeList != null && ringTypeList.size() > 0) {
            setScreenSelect(true);
            selectEventTypeListPopup = new SelectEventTypeListPopup<>(this, ringTypeList);
            selectEventTypeListPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    setScreenSelect(false);
                }
            });

            selectEventTypeListPopup.setOnItemClickListener((itemView, position, bean) -> onEventTypeSelected(itemView, position, bean));
            selectEventTypeListPopup.show();
            selectEventTypeListPopup.showAndSelect(screenType);
        }
    }


    /**
     * 全屏化切换按键
     * show/hide bottom-bar/timeLine-bar
     *
     * @param view
     */
    private void onFullScreenToggleClick(View view) {
        // Outside full screen, taps on the no-video text do nothing.
        if (!binding.getFullScreen()) {
            return;
        }
        boolean showMediaController = binding.getShowMediaController();
        if (showMediaController) { //显示状态,点击后全在隐藏
            hideVideoControlBar();
        } else {//隐藏状态,点击后应该显示
            showVideoControlBar();
        }
    }


    /**
     * 离线帮助提示
     */
    private void onOfflineHelpClick(View view) {
        DialogHelper.showOfflineHelpDialog(this, mDeviceInfo);
    }


    /**
     * 设置按键:进入高级设置页面
     *
     * @param view
     */
    private void onSettingClick(View view) {
        toSetting();
    }


    /**
     * 分享按键
     *
     * @param view
     */
    private void onShareClick(View view) {
        // The share page receives the current device info as DEVICE_INFO.
        Intent intent = new Intent(this, NewShareDeviceActivity.class);
        intent.putExtra("DEVICE_INFO", mDeviceInfo);
        startActivity(intent);
    }


    /**
     * 跳到sd状态界面
     *
     * @param view
     */
    private void onSdStatusClick(View view) {
        toSdStatus();
    }


    /**
     * 退出全屏
     *
     * @param view
     */
    private void onExitFullScreenClick(View view) {
        exitFullScreen();
    }


    /**
     * Confirming or cancelling the data dialog both start live play and stop later prompts.
     */
    private void onDataPlayConfirmed() {
        startLivePlay();//开启播放
        mShouldShowDataDialogIfNeed = false;
    }


    private void onDataPlayCancelled() {
        startLivePlay();//开启播放
        mShouldShowDataDialogIfNeed = false;
    }


    /**
     * Dismissing the data dialog leaves the idle UI, the ball play button and the ruler in its
     * scaling state.
     */
    private void showIdleUiWithScaling() {
        setupIdleUI();
        setUpPlayBtnUi(0, false);
        binding.timeRuleViewPort.setScaling(true);
    }


    private void onMultiplyPortSelected(View view, int position, Integer multiply) {
        selectMultiplyPopup.dismiss();
        setMultiply(multiply);
    }


    private void onMultiplyLandSelected(View view, int position, Integer multiply) {
        selectMultiplyLandPopup.dismiss();
        setMultiply(multiply);
    }


    private static void dismissWaitingDialog() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }



    private void rotateAliLiveGun1Video() {
        binding.aliLiveGun1Textureview.transformVideo(true);
    }


    private void rotateAliLiveGun2Video() {
        binding.aliLiveGun2Textureview.transformVideo(false);
    }


    private void rotateCardGun1Video() {
        binding.cardGun1PlayerTextureView.transformVideo(true);
    }


    private void rotateCardGun2Video() {
        binding.cardGun2PlayerTextureView.transformVideo(false);
    }


    private static void showDataPlayToast() {
        //使用流量播放中
         ToastUtil.showToast(ResUtils.getString(R.string.current_use_data_play));
    }


    /**
     * The toast window is closed only while the activity is not destroyed.
     */
    private void dismissToastIfAlive() {
        //非销毁状态
        if (!isDestroyed()) {
            toastLikeWindow.dismiss();
        }
    }


    /**
     * 加载更多回放数据进行追加展示,
     * 当响应数量等于请求的,则加载更多数据
     */
    private void loadMorePlayBackTimeList(JSONArray recordList,long timestamp,long startTime,long endTime,int version,String timeListBase64) {
        // Continues a full page. Version 0 ascending asks from the last record's EndTime to
        // endTime; descending asks from startTime to the last BeginTime. Example: ascending pages
        // ending at 90600 with endTime 172799 ask for 90600 to 172799. Replies with fewer than two
        // records stop here.
        if(version == 0){
            if (recordList == null || recordList.size() < 2) {
                return;
            }

            //  (data["RecordList"][0]["BeginTime"] < data["RecordList"][1]["BeginTime"])
            boolean isOrder = recordList.getJSONObject(0).getLong("BeginTime") < recordList.getJSONObject(1).getLong("BeginTime");
            if (isOrder) {
                long time = recordList.getJSONObject(recordList.size() - 1).getLong("EndTime");
                if(time < endTime) {
                    LogUtil.e(TAG,"loadMorePlayBackTimeList:isOrder==true:"+"  time:"+time+"  endTime"+endTime);
                    getCardVideoList(timestamp,time, endTime,CARD_PAGE_SIZE,CARD_STREAM_TYPE);
                }
            } else {
                long time = recordList.getJSONObject(recordList.size() - 1).getLong("BeginTime");
                if(time > startTime) {
                    LogUtil.e(TAG,"loadMorePlayBackTimeList:isOrder==false:"+"  time:"+startTime+"  time"+time);
                    getCardVideoList(timestamp, startTime,time, CARD_PAGE_SIZE,CARD_STREAM_TYPE);
                }
            }
        }else if(version == 99){
            //取出4个字节代表时间戳
            String sdRecord = null;
            sdRecord = HexUtil.bytesToHexString(Base64.decode(timeListBase64));

            // For version 99, with 200 records, lastIndex is 1592, the byte offset of the last
            // record, and previousLastTimeIndex is 1584, the one before it. Ascending order reads
            // the last start; descending reads the next-to-last start.
            int totalCount  = sdRecord.length() / 16 - 1;
            int lastIndex = (sdRecord.length() / 16 - 1) *8;
            int previousLastTimeIndex = (sdRecord.length() / 16 - 1 -1) *8;
            if (totalCount < 2) {
                return;
            }

            boolean isOrder = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),0,4))< HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),8,4));
            if (isOrder) {
                long time = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),lastIndex,4));
                if(time < endTime) {
                    getCardVideoList(timestamp, time, endTime, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
                }
            } else {

                long time = HexUtil.byteToInt(HexUtil.subBytes(Base64.decode(timeListBase64),previousLastTimeIndex,4));
                if(time > startTime) {
                    getCardVideoList(timestamp,startTime,  time, CARD_PAGE_SIZE,CARD_STREAM_TYPE);
                }
            }
        }

    }



    private void openLiveVolume() {
        setLiveMute(false);
        updateVolumeUI();
    }



    /**
     * Local mode sets the music stream to the saved level or 0. Cloud mode reads
     * PlayerAdapterNew.mCurrentPlayType: 1 drives the live ball player and 2 the VOD ball player,
     * each only while READY; otherwise nothing changes.
     */
    private void openSound(boolean open) {
        if (mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, open ? currentVolume : 0, AudioManager.FLAG_PLAY_SOUND);
                binding.setIsOpenSound(open);
            }
        } else {
            if (PlayerAdapterNew.mCurrentPlayType == 1 && mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                setLiveMute(!open);
                // Muting during a simplex talk ends the talk.
                if (!open && DeviceConfig.isTalkSimplex(mDeviceInfo) && mIsInterComing) {
                    interCommStop();
                }
                binding.setIsOpenSound(open);
            } else if (PlayerAdapterNew.mCurrentPlayType == 2 && mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                setVodMute(!open);
                binding.setIsOpenSound(open);
            }
        }
    }



    /**
     * Turns a page of alarm points into 90-second segments, then either finishes or asks for the
     * next page.
     */
    private void processAlarmTimeResponse(boolean isSucceed, Object result,long todayStartTime,long startTime, long endTime) {
        if (isSucceed && result != null) {
            String response = result.toString();//响应结果
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                JSONObject resultJson = JSON.parseObject(response);
                if (resultJson.containsKey("code") && resultJson.getInteger("code") == 200) {
                    if (resultJson.containsKey("data")) {
                        JSONObject datajson = resultJson.getJSONObject("data");
                        if (datajson == null) return;

                        int num = datajson.getIntValue("num");
                        String dataList = datajson.getString("datalist");

                        //多个用逗号隔开
                        String[] datas = dataList.split(",");
                        if (!TextUtils.isEmpty(dataList) || num > 0) {
                            for (int i = 0; i < datas.length; i++) {
                                //把需要显示的点转成相对于当天0时刻的相对时间长度
                                long alarmTimeSecond = Long.parseLong(datas[i]) - todayStartTime;
                                //时间 添加一个时间段
                                NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
                                // Each point is stored relative to midnight. Example: a point
                                // 90000 with todayStartTime 86400 becomes 3600 to 3690.
                                part.setStartTime((int) alarmTimeSecond);
                                part.setEndTime((int) alarmTimeSecond + 90);
                                alarmTimePartlist.add(part);
                            }
                        }
                        // Example: 90 points ending at 91000 ask for the next page from 91000 to
                        // endTime. Fewer than 90 points, or more than 90, finish with the list
                        // collected so far.
                        if (num < ALARM_TIME_PAGE_SIZE) {//无需分页
                            queryAlarmRedListEndNew(alarmTimePartlist);
                        } else if (num == ALARM_TIME_PAGE_SIZE) {//需要分页
                            //以最后一个值作为下一页的开始时间
                            queryAlarmTimeList(todayStartTime,Long.parseLong(datas[datas.length - 1]),endTime);
                        } else {//例外  num >90
                            queryAlarmRedListEndNew(alarmTimePartlist);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * 处理枪球查询事件类型报警时间段点的响应，type=64 标红, type=256 标绿
     * @param isSucceed
     * @param result
     */
    private void processDetRecordAlarmList(boolean isSucceed, Object result,long todayStartTime,long startTime,long endTime,int eventtype) {
        // Same paging as the alarm list, but with the device's endflag. Type 64 fills the red list
        // and type 256 the green list. Other types are ignored.
        LogUtil.d(TAG, "标红事件: success:" + isSucceed + "response：" + result);
        if (isSucceed && result != null) {
            String response = result.toString();//响应结果
            LogUtil.d(TAG, "标红事件：dataList:" + response);
            if (TextUtils.isEmpty(response)) {
                return;
            }
            try {
                JSONObject resultJson = JSON.parseObject(response);
                if (resultJson.containsKey("code") && resultJson.getInteger("code") == 200) {
                    if (resultJson.containsKey("data")) {
                        JSONObject datajson = resultJson.getJSONObject("data");
                        if (datajson == null) return;
                        int num = datajson.getIntValue("num");
                        String dataList = datajson.getString("datalist");
                        //多个用逗号隔开
                        String[] datas = dataList.split(",");
                        //是否为最后一页
                        int endflag = datajson.getIntValue("endflag");
                        if(eventtype == 64){
                            if (!TextUtils.isEmpty(dataList) || num > 0) {
                                for (int i = 0; i < datas.length; i++) {
                                    //把需要显示的点转成相对于当天0时刻的相对时间长度
                                    long alarmTimeSecond = Long.parseLong(datas[i]) - todayStartTime;
                                    //时间 添加一个时间段
                                    NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
                                    part.setStartTime((int) alarmTimeSecond);
                                    part.setEndTime((int) alarmTimeSecond + 90);
                                    alarmTimeGunRedPartlist.add(part);
                                }
                            }
                            // A short page or endflag 1 finishes. A full page or endflag 0 asks
                            // again from the last point's time.
                            if (num < ALARM_TIME_PAGE_SIZE || endflag == 1) {//无需分页
                                queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                            } else if (num == ALARM_TIME_PAGE_SIZE || endflag == 0) {//需要分页
                                //以最后一个值作为下一页的开始时间
                                queryDetRecordAlarmList(todayStartTime,Long.parseLong(datas[datas.length - 1]),endTime,eventtype);
                            } else {//例外  num >90
                                queryAlarmGunRedListEndNew(alarmTimeGunRedPartlist);
                            }
                        }else if(eventtype == 256){
                            if (!TextUtils.isEmpty(dataList) || num > 0) {
                                for (int i = 0; i < datas.length; i++) {
                                    //把需要显示的点转成相对于当天0时刻的相对时间长度
                                    long alarmTimeSecond = Long.parseLong(datas[i]) - todayStartTime;

                                    //时间 添加一个时间段
                                    NewTimeRuleView.TimePart part = new NewTimeRuleView.TimePart();
                                    part.setStartTime((int) alarmTimeSecond);
                                    part.setEndTime((int) alarmTimeSecond + 90);
                                    alarmTimeGunGreenPartlist.add(part);
                                }
                            }
                            if (num < ALARM_TIME_PAGE_SIZE || endflag == 1) {//无需分页
                                queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                            } else if (num == ALARM_TIME_PAGE_SIZE || endflag == 0) {//需要分页
                                //以最后一个值作为下一页的开始时间
                                queryDetRecordAlarmList(todayStartTime,Long.parseLong(datas[datas.length - 1]),endTime,eventtype);
                            } else {//例外  num >90
                                queryAlarmGunGreenListEndNew(alarmTimeGunGreenPartlist);
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Parses one page of SD records by version, adds the segments, and either finishes the ruler
     * or requests the next page. Replies arriving while the page is finishing are dropped.
     */
    private void processCardVideoListResponse(boolean isSucceed, Object result,long todayStartTime,long startTime, long endTime, int pageSize,int version,boolean enableRetry) {
        LogUtil.e(TAG, "getCardVideoList startTime:" + startTime + " endTime:" + endTime + " isSucceed"+isSucceed+" response:" + (result != null ? String.valueOf(result) : "null"));
        if (isFinishing()) {
            return;
        }
        if (isSucceed && result != null) {
            String response = result.toString();//响应结果
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject resultJson = JSON.parseObject(response);
                    if (resultJson.containsKey("code") && resultJson.getInteger("code") == 200) {
                        if (resultJson.containsKey("data")) {
                            JSONObject datajson = resultJson.getJSONObject("data");
                            if (datajson == null) return;
                            if(version == 0){
                                JSONArray recordList = datajson.getJSONArray("RecordList");
                                if (recordList == null) return;
                                addPlaybackTimeList(recordList,todayStartTime, startTime, endTime,version,null);

                                int numberRecord = recordList.size();//录像段数目

                                // Example: with page size 100, 60 records finish the ruler, 100
                                // request more, and over 100 finish anyway.
                                if (numberRecord < pageSize) { //无需加载更多
                                    //页面滚动到当前点
                                    LogUtil.e(TAG, "加载aaaa");
                                    setTimeRuleViewCurrentTime();

                                } else if (numberRecord == pageSize) {//需要更多分页
                                    LogUtil.e(TAG, "加载bbbb");
                                    loadMorePlayBackTimeList(recordList,todayStartTime, startTime, endTime,version,null);

                                } else if (numberRecord > pageSize) {//容错处理
                                    setTimeRuleViewCurrentTime();

                                    LogUtil.e(TAG, "加载cccc");

                                }
                            }else if(version == 99){
                                String timeListBase64 = datajson.getString("TimeListBase64V1");
                                if (timeListBase64 == null) return;
                                addPlaybackTimeList(null,todayStartTime, startTime, endTime,version,timeListBase64);

                                // The record count is hex length / 16, compared against the page
                                // size.
                                int hexRecord = HexUtil.bytesToHexString(Base64.decode(timeListBase64)).length()/16;
                                if (hexRecord < pageSize) { //无需加载更多
                                    //页面滚动到当前点
                                    LogUtil.e(TAG, "加载11111111111");
                                    setTimeRuleViewCurrentTime();

                                } else if (hexRecord == pageSize) {//需要更多分页
                                    LogUtil.e(TAG, "加载2222222222");
                                    loadMorePlayBackTimeList(null,todayStartTime, startTime, endTime,version,timeListBase64);

                                } else if (hexRecord > pageSize) {//容错处理
                                    LogUtil.e(TAG, "加载333333333");
                                    setTimeRuleViewCurrentTime();

                                }

                            }

                        }
                        // A 200 reply returns here whether or not it held data. A null data object
                        // or record list also returns without retry. Failures, other codes, empty
                        // replies and parse errors reach the retry below.
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtil.e(TAG, "processCardVideoListResponse json process error");
                }
            }
        }
        //沒有成功,重新請求
        if (enableRetry) {
            getCardVideoListInter(todayStartTime, startTime, endTime, pageSize,version,false);
            LogUtil.e(TAG, "加载ddddd");
        }

    }


    /**
     * Reloads the selected day's recordings with the all-events view and re-queries the red or
     * green marks for that day.
     */
    private void querPlayBackList() {
        long timestamp = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);//当天零点时刻
        queryPlayBackList(timestamp);
        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();
            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();
            binding.timeRuleViewPort.setIsAllVideo(true);
            binding.timeRuleViewLand.setIsAllVideo(true);
            //type=64   事件录像查询
            queryDetRecordAlarmList(timestamp,64);
            //type=256
            queryDetRecordAlarmList(timestamp,256);

        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                //只有部分设备有标红
                queryAlarmTimeList(timestamp);
            }
        }
    }


    /**
     * Detaches the loading view from all three containers, then adds it to one: 0 for the whole
     * area, 1 for the ball, 2 for the guns. Any other value leaves it detached.
     */
    private void removeLoading(int i) {
        if (mPlayerLoadingView != null) {
            binding.layoutContainer.removeView(mPlayerLoadingView);
            binding.configLive.removeView(mPlayerLoadingView);
            binding.configLiveGun2.removeView(mPlayerLoadingView);
        }
        if (i == 0) {
            binding.layoutContainer.addView(mPlayerLoadingView);
        }
        if (i == 1) {
            binding.configLive.addView(mPlayerLoadingView);
        }
        if (i == 2) {
            binding.configLiveGun2.addView(mPlayerLoadingView);
        }
    }


    /**
     * 查询录像并播放(选择日期，观看某个时间段的录像)
     */
    private void queryAndPlayVideo(long seek_time) {
        //选择日期查看回放，进行选择时间seek播放
        mCurrentPlayType = PLAY_TYPE_PLAYBACK;
        binding.setIsPlaybackState(true);

        setupLoadingWidget();

        // A new search happens only when neither the ball nor the gun1 VOD player is READY.
        if (mVodBallPlayer.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue() &&
                mVodGun1Player.getPlayerState().getValue() != LVPlayerState.STATE_READY.getValue()) {
            //播放器没处于播放状态,重新搜索录像播放
            isPlayBackFast = false;

            stopVodPlay();

            queryAndPlayVideoByTime(seek_time);
            LogUtil.d(TAG, "queryAndPlayVideoByTime begin");

            if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                showLandPortUI(false);

            } else {
                showLandPortUI(true);
            }
            mPlayerLoadingView.bringToFront();

        } else {
            //播放器已经正在播放，切换不同event type录像 或seek
            vodResume();
            isPlaybackPause = false;
            binding.setIsPlackPause(false);
            // Seek takes milliseconds, so second 3600 of the day becomes 3600000.
            long seektime = seek_time * 1000;
            seekTo(seektime);
            LogUtil.d(TAG, "Seek To..." + seektime + "," + TimeUtil.formatTimeHHmmss(seektime / 1000));

        }

        // mCurrentPlayType was set to playback above, so in full screen the small-window button is
        // hidden.
        if (isFullScreen) {
            //当前为直播
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                binding.imgFenestruleHide1.setVisibility(View.VISIBLE);

            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                binding.imgFenestruleHide1.setVisibility(View.INVISIBLE);
            }
        }
    }


    /**
     * Skipped when data is used up or the device is offline, leaving the rulers in scaling state.
     * Otherwise the flag is stored so the EventBus reply knows whether to load records.
     */
    private void querySdCard(boolean queryRecordList) {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) || !mDeviceInfo.isDeviceOnline()) {
            //流量用接,或设备不在线不查询
            binding.timeRuleViewLand.setScaling(true);
            binding.timeRuleViewPort.setScaling(true);
            return;
        }
        binding.timeRuleViewLand.setScaling(false);
        binding.timeRuleViewPort.setScaling(false);
        isQueryRecordList = queryRecordList;

        if (mDeviceInfo.isLocalMode()) {
            AliLocalModeSettingsCtrl.getInstance().getSdCapacity();

        } else {
            IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).getSdCardInfo(new IPanelCallback() {
                @Override
                public void onComplete(boolean success, @Nullable Object value) {
                    LogUtil.d(TAG, "querySDCard:" + success + "  obj:" + (value != null ? value : "null"));
                    if (success && value != null) {
                        try {
                            JSONObject response = JSON.parseObject(value.toString());
                            JSONObject sdInfo = response.getJSONObject("data");
                            // A missing field throws and is only printed, leaving the card state
                            // unchanged.
                            int totalSpace = sdInfo.getInteger("StorageTotalCapacity");
                            sdInfo.getInteger("StorageRemainCapacity").intValue();

                            int sdcard_status;
                            // Devices that report status and reason use the status-code path.
                            // Others fall back to total capacity.
                            if (sdInfo.containsKey("sdcard_status") && sdInfo.containsKey("sdcard_excepreason")) {
                                sdcard_status = sdInfo.getInteger("sdcard_status");
                                sdInfo.getInteger("sdcard_excepreason").intValue();

                                mActivity.runOnUiThread(() -> getSdCardCallBack1(sdcard_status, queryRecordList));
                            } else {
                                mActivity.runOnUiThread(() -> getSdCardCallBack(totalSpace, queryRecordList));
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A failed query shows the idle UI.
                        mActivity.runOnUiThread(() -> setupIdleUI());
                    }
                }
            });

        }
    }


    private void setLiveMute(boolean isMute) {
        mLiveBallPlayer.audioFocus();
        mLiveBallPlayer.mute(isMute);
    }


    //设置当前事件下的回放时间
    private void setCurEventNoVideo(boolean isNoVideo) {
        binding.setLiveEnable(!isNoVideo);
        binding.setNoVideoTime(isNoVideo);
        timeRuleUtil.pauseOrStart(isNoVideo);
        if (isNoVideo) {
            openSound(false);
            vodPause();
        } else {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                long playTime = getNextPlayTime(mSelectTimeValue);
                if (playTime > 0) {
                    setNoVideoTime(false);
                    timeRuleUtil.pauseOrStart(true);
                    binding.configLive.setVisibility(View.VISIBLE);
                    binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(playTime));
                    binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(playTime));
                    binding.timeRuleViewPort.setCurrentTime((long) (int) playTime);
                    binding.timeRuleViewLand.setCurrentTime((long) (int) playTime);
                    stopLivePlay();
                    queryAndPlayVideo(playTime);
                } else {
                    openSound(false);
                    setCurEventNoVideo(true);
                }
            }
        }
    }


    /**
     * Acts only while playback is shown. A missing or faulty card hides the placeholders and shows
     * the no-card panel with its reason. A good card shows the placeholders and starts live play,
     * or the out-of-traffic overlay.
     */
    private void sdCardNot() {
        if (isShowSdPlayback) {
            if (mIsSDCardNotDetected || !mIsSDCardReady) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.imgGunBg.setVisibility(View.GONE);
                binding.imgGun2Bg.setVisibility(View.GONE);
                binding.linNoCard.setVisibility(View.VISIBLE);

                binding.setIsSdNormal(false);
                Log.e(TAG, "没有检测到SDK或SD卡异常");
                if (mIsSDCardNotDetected) {
                    binding.tvSdStatusName.setText(R.string.sd_card_not_detected1);
                } else if (!mIsSDCardReady) {
                    binding.tvSdStatusName.setText(R.string.sd_error);
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                binding.imgGunBg.setVisibility(View.VISIBLE);
                binding.imgGun2Bg.setVisibility(View.VISIBLE);

                binding.setIsSdNormal(true);
                if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                    outOfTrafficView.setVisibility(View.VISIBLE);
                } else {
                    outOfTrafficView.setVisibility(View.GONE);
                    preStartLivePlay();
                }
            }
        }
    }


    /**
     * Sends the phone's time zone, DST start and end, and zone id as TimeZoneInfo. Without exactly
     * two DST times, both are sent as empty strings.
     */
    private void setALiTimezone(String uuid) {
        //设置时区
        Map<String, Object> mPerameters = new HashMap<>();
        //获取夏令时开关时间
        List<String> dstStartTimeAndEndTime = CommonUtil.getDstStartTimeAndEndTime();
        TimeZoneInfo timeZoneInfo;
        if (dstStartTimeAndEndTime.size() == 2) {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), dstStartTimeAndEndTime.get(0), dstStartTimeAndEndTime.get(1), CommonUtil.getTimeZoneId());
        } else {
            timeZoneInfo = new TimeZoneInfo(CommonUtil.getPhoneTimeZone(), "", "", CommonUtil.getTimeZoneId());
        }
        mPerameters.put("TimeZoneInfo", timeZoneInfo);
        SettingsCtrl.getInstance().updateSettings(uuid, mPerameters);
    }


    /**
     * Ids 1, 6 and 8 set matching icons and borders. Other values leave the button as it is.
     */
    private void setFilterData(int filter) {
        switch (filter) {
            case 1:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_stay);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ffc400);
                break;
            case 6:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_person);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_ff6060);
                break;
            case 8:
                binding.ivScreen.setImageResource(R.drawable.icon_event_type_people_sound);
                binding.layoutScreen.setBackgroundResource(R.drawable.stroke_21de4e);
                break;
        }
    }


    /**
     * Shared by the previous/next-day buttons. It mirrors the date picker's relabel, arrow state
     * and reload. The popup, if created, is closed and kept on the same day.
     */
    private void setDayData() {
        if (datePickerBottomPopup != null) {
            if (datePickerBottomPopup.isShowing()) {
                datePickerBottomPopup.dismiss();
            }
            datePickerBottomPopup.setSelectDay(mDate);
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

        long todaytime = CommonUtil.getZeroTimestamp(mDate, gmtTimeZone, isDayLightTime);
        queryPlayBackList(todaytime);

        if (DeviceConfig.BinocularLensType(mDeviceInfo)) {
            binding.timeRuleViewPort.clearTimeGunRedPartLists();
            binding.timeRuleViewLand.clearTimeGunRedPartLists();

            binding.timeRuleViewPort.clearTimeGreenPartLists();
            binding.timeRuleViewLand.clearTimeGreenPartLists();

            if (mCurrentEventType == this.mEnentType) {
                binding.timeRuleViewPort.setIsAllVideo(true);
                binding.timeRuleViewLand.setIsAllVideo(true);
            } else {
                binding.timeRuleViewPort.setIsAllVideo(false);
                binding.timeRuleViewLand.setIsAllVideo(false);
            }

            queryDetRecordAlarmList(todaytime,64);
            queryDetRecordAlarmList(todaytime,256);
        } else {
            binding.timeRuleViewPort.setTimePartRedList(new ArrayList<>());
            binding.timeRuleViewLand.setTimePartRedList(new ArrayList<>());
            if (DeviceConfig.isVideoMarkRed(mDeviceInfo)) {
                queryAlarmTimeList(todaytime);
            }
        }
    }


    /**
     * Repeating the current speed does nothing. Only 1, 4 and 16 change the player speed and
     * labels; any other value still records curMultiply and sets the fast flag. A waiting dialog
     * covers the change for 2 seconds.
     */
    private void setMultiply(final int multiply) {
        if (multiply == curMultiply) {
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(AliGunBallSdCameraPlayerNewThreeActivity.this, "请稍后", true);
        // close the waiting dialog after the speed change
        mLocalHandler.postDelayed(() -> NormalDialog.getInstance().dismissWaitingDialog(), 2000);
        Log.e(TAG, "multiply:" + multiply);
        if (multiply == 1) {
            setPlaybackSpeed(1.0f);
            binding.tvMultiple.setText("x1");
            binding.tvMultipleLand.setText("x1");
            needShowMultiply = false;
        }
        if (multiply == 4) {
            setPlaybackSpeed(4.0f);
            binding.tvMultiple.setText("x4");
            binding.tvMultipleLand.setText("x4");

            binding.txPlaybackMultiple.setText("x" + multiply);
            needShowMultiply = true;
        }
        if (multiply == 16) {
            setPlaybackSpeed(16.0f);
            binding.tvMultiple.setText("x16");
            binding.tvMultipleLand.setText("x16");
            binding.txPlaybackMultiple.setText("x" + multiply);
            needShowMultiply = true;
        }
        // Any speed other than 1 sets the fast-play flag.
        binding.setIsPlayBackFast(multiply != 1);
        if (needShowMultiply) {
            binding.txPlaybackMultiple.bringToFront();
        }
        curMultiply = multiply;
    }


    /**
     * Showing the no-video state also pauses playback. Hiding it only clears the flag.
     */
    private void setNoVideoTime(boolean isNoVideo) {
        if (isNoVideo) {
            binding.tvNoVideoTime.setText(R.string.there_is_no_video_of_the_current_time);
            vodPause();
        }
        binding.setNoVideoTime(isNoVideo);
    }


    /**
     * Offline layout: idle UI, live actions off, controls hidden, play button gone, offline panel
     * in front with the last offline time.
     */
    private void setOffline() {
        setupIdleUI();

        binding.setLiveEnable(false);
        hideVideoControlBar();

        binding.playBtnLayout.setVisibility(View.GONE);
        binding.linOffLine.setVisibility(View.VISIBLE);
        binding.linOffLine.bringToFront();
        setOfflineTime();
    }


    /**
     * An offline time of 0 means none is known, so the disconnect text is shown instead.
     */
    private void setOfflineTime() {
        if (mDeviceInfo.getDeviceInfo().getMqtt_offline_time() != 0) {
            try {
                String date = com.belvirex.biz.msg_list.TimeUtil.longTimeToStringymdhm(mDeviceInfo.getDeviceInfo().getMqtt_offline_time());
                binding.offlineTimeTv.setText(getString(R.string.offline_time) + ": " + date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            binding.offlineTimeTv.setText(getString(R.string.connstus_disconnect));
        }
    }


    private void setScreenSelect(boolean isSelect) {
        binding.ivScreen.setSelected(isSelect);
        binding.tvScreen.setSelected(isSelect);
    }


    /**
     * Talk and PTZ visibility are set the same way for every device. Owned or local devices also
     * pick a settings icon: the "new" variant when the device has updates, white icons for the
     * listed app builds.
     */
    private void setShareAccountUI() {
        if (mDeviceInfo.isLocalMode() || mDeviceInfo.selfDevice()) {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));

            if (CommonManager.isCowelf() ||
                    CommonManager.isQiaoAn() ||
                    CommonManager.isDuYan() || CommonManager.isDuoDuoJianKong(getPackageName()) || CommonManager.isLenovoApp()) {
                if (mDeviceInfo.getHasNew()) {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_up_write);
                } else {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_white);
                }
            } else {
                if (mDeviceInfo.getHasNew()) {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting_up);
                } else {
                    binding.ivDeviceSetting.setBackgroundResource(R.drawable.show_device_setting);
                }
            }
        } else {
            binding.setIsShareHasVoicePermissions(!DeviceConfig.notSupportTalk(mDeviceInfo));
            binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
        }
        if (!mDeviceInfo.isDeviceOnline()) {
            setOffline();
        } else {
            binding.linOffLine.setVisibility(View.GONE);
        }
        if (PlatformConstant.PKG_NAME_COWELF.equals(mActivity.getPackageName())) {
            binding.txPackageName.setVisibility(View.VISIBLE);
        } else {
            binding.txPackageName.setVisibility(View.GONE);
        }
        binding.setIsPauseOrPlay(DeviceConfig.supportPlaybackPause(mDeviceInfo));
        binding.setIsFast(DeviceConfig.supportFastPlayback(mDeviceInfo));
    }


    /**
     * Passes the collected segments through PlayerUtil.getTimePartListMergeNew, then applies them
     * to the rulers.
     */
    private void setTimeRuleViewCurrentTime() {
        if (this.timePartlist.size() > 0) {
            this.timePartlist = PlayerUtil.getTimePartListMergeNew(this.timePartlist);
        }
        queryRecordListEndNew(this.timePartlist);
    }


    /**
     * Updates placeholders and play buttons after a player state change. Type 0 is the ball and
     * any other type the guns. Skipped while the page is in the background.
     */
    private void setUpPlayBtnUi(int type, boolean isDismiss) {
        LogUtil.i(TAG, "pauseNoUpDateUI = " + pauseNoUpDateUI);
        if (pauseNoUpDateUI) {
            return;
        }
        if (type == 0) {
            // When the ball is ready but the guns are not, the loading view moves onto the guns
            // 500 ms later. The gun branch does the same for the ball.
            if (isDismiss) {
                binding.imgBallBg.setVisibility(View.GONE);
                binding.playBtnLayout1.setVisibility(View.GONE);
                if (!softMonitorPrepare2) {
                    if (gunRunn != null) {
                        Log.e(TAG, "更新播放器状态--显示枪--的load:");
                        mLocalHandler.postDelayed(gunRunn, 500);
                    }
                }
            } else {
                binding.imgBallBg.setVisibility(View.VISIBLE);
                if (!binding.getNoVideoTime()) {
                    binding.playBtnLayout1.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (isDismiss) {
                binding.imgGunBg.setVisibility(View.GONE);
                binding.imgGun2Bg.setVisibility(View.GONE);
                binding.playBtnLayout2.setVisibility(View.GONE);

                if (!softMonitorPrepare) {
                    if (ballRunn != null) {
                        Log.e(TAG, "更新播放器状态--显示球--的load:");
                        mLocalHandler.postDelayed(ballRunn, 500);
                    }
                }
            } else {
                binding.imgGunBg.setVisibility(View.VISIBLE);
                binding.imgGun2Bg.setVisibility(View.VISIBLE);
                if (!binding.getNoVideoTime()) {
                    binding.playBtnLayout2.setVisibility(View.VISIBLE);

                }
            }
        }

        Log.e(TAG, "更新播放器状态--softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" + softMonitorPrepare2);
        // Once both sides are ready, pending loading moves are cancelled and the loading view
        // hides.
        if (softMonitorPrepare && softMonitorPrepare2) {
            if (ballRunn != null) {
                mLocalHandler.removeCallbacks(ballRunn);
            }
            if (gunRunn != null) {
                mLocalHandler.removeCallbacks(gunRunn);
            }
            mPlayerLoadingView.setVisibility(View.GONE);
        }

        // Offline or out-of-data devices never get the big play button from here.
        if (!mDeviceInfo.isDeviceOnline() ||
                DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        //显示播放箭头
        if (!softMonitorPrepare &&
                !softMonitorPrepare2
        ) {
            // With neither side ready, the two single-view buttons hide and the big one shows,
            // unless the no-video state is on.
            binding.playBtnLayout1.setVisibility(View.GONE);
            binding.playBtnLayout2.setVisibility(View.GONE);

            //直播界面显示播放按钮，没有录像界面不显示
            if (!binding.getNoVideoTime()) {
                binding.playBtnLayout.setVisibility(View.VISIBLE);
                binding.playBtnLayout.bringToFront();
            }
        } else {
            binding.playBtnLayout.setVisibility(View.GONE);
        }
    }


    /**
     * An offline device gets the offline layout. Otherwise loading shows, and playback needs at
     * least two IPC ids; with fewer, no player starts.
     */
    private void startLivePlay() {
        if (!mDeviceInfo.isDeviceOnline()) {
            binding.setLiveEnable(false);
            setOffline();
        } else {
            setupLoadingWidget();
            if (mDeviceInfo.getAliIpcIotid() != null && mDeviceInfo.getAliIpcIotid().size() > 1) {
                if (!mIpcStatus) {
                    mLiveBallPlayer.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun1Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun2Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                } else {
                    mLiveBallPlayer.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(1),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun1Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                    mLiveGun2Player.setLiveDataSource(mDeviceInfo.getAliIpcIotid().get(0),
                            LVStreamType.LV_STREAM_TYPE_MAJOR);
                }
                LogUtil.e(TAG, "播放器播放状态：  softMonitorPrepare:" + softMonitorPrepare + "  softMonitorPrepare2:" +
                        softMonitorPrepare2);
                // Only players whose prepare flag is still false are started. removeLoading gets 0
                // for all views, 1 for the ball only, 2 for the guns only. If both flags are true,
                // nothing is started here and the loading view shown above goes, the pictures playing.
                if (!softMonitorPrepare && !softMonitorPrepare2) {
                    mLiveBallPlayer.start();
                    mLiveGun1Player.start();
                    mLiveGun2Player.start();
                    removeLoading(0);
                } else if (!softMonitorPrepare) {
                    mLiveBallPlayer.start();
                    binding.playBtnLayout1.setVisibility(View.GONE);
                    removeLoading(1);
                } else if (!softMonitorPrepare2) {
                    mLiveGun1Player.start();
                    mLiveGun2Player.start();
                    binding.playBtnLayout2.setVisibility(View.GONE);
                    removeLoading(2);
                } else {
                    mPlayerLoadingView.setVisibility(View.GONE);
                }
                mLivePlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
                // A network info of 0 (mobile data) shows the data-usage toast 500 ms later. The
                // connect log above has already been recorded for this attempt.
                if (NetWorkUtil.getNetWorkInfo(this) == 0) {
                    HandlerTools.getInstance().postDealyToUi(() -> {
                        showDataPlayToast();
                    }, 500);
                }
            }
        }
    }


    /**
     * 球机外框
     */
    private void switchBallSmall(boolean isShow) {
        // In the small window the rlLiveGun1 container gets a white frame and 2-pixel padding.
        // Otherwise both are removed.
        if (isShow) {
            binding.rlLiveGun1.setBackgroundResource(R.drawable.bg_line_ffffff);
            binding.rlLiveGun1.setPadding(2, 2, 2, 2);
        } else {
            binding.rlLiveGun1.setBackground(null);
            binding.rlLiveGun1.setPadding(0, 0, 0, 0);
        }
    }


    /**
     * 左右枪外框
     */
    private void switchGunSmall(boolean isShow, boolean isPortrait) {
        // Portrait frames only the inner edges, 2 pixels where the two halves meet. Landscape pads
        // all sides.
        if (isShow) {
            binding.rlLiveGun1Left.setBackgroundResource(R.drawable.bg_line_ffffff);
            binding.rlLiveGun2Right.setBackgroundResource(R.drawable.bg_line_ffffff);
            if (isPortrait) {
                binding.rlLiveGun1Left.setPadding(0, 0, 2, 0);
                binding.rlLiveGun2Right.setPadding(2, 0, 0, 0);
            } else {
                binding.rlLiveGun1Left.setPadding(2, 2, 2, 2);
                binding.rlLiveGun2Right.setPadding(2, 2, 2, 2);
            }
        } else {
            binding.rlLiveGun1Left.setBackground(null);
            binding.rlLiveGun2Right.setBackground(null);
            binding.rlLiveGun1Left.setPadding(0, 0, 0, 0);
            binding.rlLiveGun2Right.setPadding(0, 0, 0, 0);
        }
    }


    /**
     * Live shows the three live surfaces and makes the card surfaces invisible, keeping their
     * layout space. Playback does the reverse.
     */
    private void switchTextureView() {
        LogUtil.i(TAG, "当前播放状态 = " + (mCurrentPlayType == 0 ? "直播":"卡回放"));
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveTextureview.setVisibility(View.VISIBLE);
            binding.aliLiveGun1Textureview.setVisibility(View.VISIBLE);
            binding.aliLiveGun2Textureview.setVisibility(View.VISIBLE);
            binding.cardPlayerTextureView.setVisibility(View.INVISIBLE);
            binding.cardGun1PlayerTextureView.setVisibility(View.INVISIBLE);
            binding.cardGun2PlayerTextureView.setVisibility(View.INVISIBLE);
        } else {
            binding.aliLiveTextureview.setVisibility(View.INVISIBLE);
            binding.aliLiveGun1Textureview.setVisibility(View.INVISIBLE);
            binding.aliLiveGun2Textureview.setVisibility(View.INVISIBLE);
            binding.cardPlayerTextureView.setVisibility(View.VISIBLE);
            binding.cardGun1PlayerTextureView.setVisibility(View.VISIBLE);
            binding.cardGun2PlayerTextureView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The phone's time is sent as whole Unix seconds, e.g. 1500 ms after a second boundary is
     * truncated.
     */
    private void syncPhoneTime() {
        if (mDeviceInfo.isLocalMode()) {
            int mUnixTime = (int) (System.currentTimeMillis() / 1000);
            AliLocalModeSettingsCtrl.getInstance().setDeviceTime(mUnixTime);
        }
    }


    /**
     * Called after event marks load. It puts the page in the no-video state when the selected type
     * has no segments; otherwise it resumes playback from mSelectTimeValue.
     */
    private void toTimeLineEnd() {
        setCurEventNoVideo(getSelectedEventListEnd() == 0);
    }


    private void upOnSingleOnclick() {
        if (binding.getShowMediaController()) {
            hideVideoControlBar();
        } else {
            showVideoControlBar();
        }
    }


    private void updateSelfView() {
        boolean isShareHasVoicePermissions = !DeviceConfig.notSupportTalk(mDeviceInfo);
        binding.setIsShareHasVoicePermissions(isShareHasVoicePermissions);
        binding.setPtzShow(DeviceConfig.supportWheelControlPtz(mDeviceInfo));
    }


    /**
     * The visit is reported once per page: "1" for a live first frame, "2" for a playback one. The
     * two share the flag, so whichever comes first is reported.
     */
    private void uploadLiveEvent() {
        if (isFirstLiveVideo) {
            isFirstLiveVideo = false;
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "1");
        }
    }


    private void uploadLiveRecordEvent() {
        if (isFirstLiveVideo) {
            isFirstLiveVideo = false;
            VisitRecordHelper.uploadRecord(mDeviceInfo.getUId(), "2");
        }
    }


    /**
     * With data used up, no snapshot is taken.
     */
    public void aliLiveScreenshot() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        aliLiveScreenshotInner();
    }


    public void aliLiveScreenshotInner() {
        // Requires a usable SD card, a click that passes the repeat-click guard, and cloud mode.
        // The ball player of the current type must be READY.
        if (SDCardUtil.isSDCardValid() && CommonUiHelper.interruptOverClick() && !mDeviceInfo.isLocalMode()) {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState
                        .STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R
                                    .string.str_unopened_redorwrite_perssion),
                            getString(R.string.str_redorwrite_perssion), 100)) {
                        // Saves the ball image, then starts the 300 ms gun snapshot chain and the
                        // album prompt, both even when the ball snapshot failed.
                        final String urlImage = SnapshotHelper.getSnapshotPath();
                        File file = new File(urlImage);
                        LVPlayerCode lvPlayerCode = mVodBallPlayer.snapShotToFile(urlImage);
                        if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }
                        }
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                        PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(AliGunBallSdCameraPlayerNewThreeActivity.this);
                    }
                }
            } else {
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState
                        .STATE_READY.getValue()) {
                    if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description), getString(R
                                    .string.str_unopened_redorwrite_perssion),
                            getString(R.string.str_redorwrite_perssion), 100)) {
                        final String urlImage = SnapshotHelper.getSnapshotPath();
                        File file = new File(urlImage);
                        LVPlayerCode lvPlayerCode = mLiveBallPlayer.snapShotToFile(urlImage);
                        if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                            if (DeviceConfig.supportScreenshot5MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modify5millonPictureResolution(mActivity, file.getAbsolutePath());
                            } else if (DeviceConfig.supportScreenshot3MillionPixels(mDeviceInfo)) {
                                SnapshotHelper.modifyPictureResolution(mActivity, file.getAbsolutePath());
                            } else {
                                SnapshotHelper.handleMsgSnapshotPic(mActivity, file);
                            }
                        }
                        mLocalHandler.postDelayed(gunSnaoshortRunnable, 300);
                        PopupwindowHelper.getPopupWindowHelper(null).showSavedImages2Album(AliGunBallSdCameraPlayerNewThreeActivity.this);
                    }
                }
            }
        }
    }


    /**
     * Toggles live recording. Starting needs a READY ball player and enough space, and switches
     * the sound on first. Stopping switches the sound off, saves the files and clears the flag.
     */
    public void aliLiveVideo() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsLiveRecording) {
                Log.e(TAG, "mAdapter.getLivePlayState().getValue():" + mLiveBallPlayer.getPlayerState().getValue());
                if (mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    // PlayerUtil.getAvailableSize must exceed 300, or a low-space toast is shown.
                    if (PlayerUtil.getAvailableSize() > 300) {
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        LogUtil.e(TAG, "播放器播放状态--aliLiveVideo：  softMonitorPrepare:" + softMonitorPrepare + "  " +
                                "softMonitorPrepare2:" + softMonitorPrepare2);
                        // With both sides ready, the ball and gun1 streams record to two files.
                        // The gun file name adds 2 to the millisecond clock so it differs from the
                        // ball file, e.g. 1000.mp4 and 1002.mp4 in the same millisecond.
                        if (softMonitorPrepare && softMonitorPrepare2) {
                            videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                            Log.e(TAG, "videoPath:" + videoPath);
                            OtherUtil.createNewFile(videoPath);

                            Long channelId = System.currentTimeMillis() + 2;
                            gunBallVideoPath = PathConfig.PATH_RECORD + channelId + ".mp4";
                            OtherUtil.createNewFile(gunBallVideoPath);
                            try {
                                LVPlayerCode lvPlayerCode = mLiveBallPlayer.startRecordingContent(videoPath);
                                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                }
                                LVPlayerCode lvGunPlayerCode = mLiveGun1Player.startRecordingContent(gunBallVideoPath);
                                if (lvGunPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                    // The record clock (512) starts only when the gun1 recording
                                    // starts.
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if (softMonitorPrepare) {
                            videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                            Log.e(TAG, "videoPath--1:" + videoPath);
                            OtherUtil.createNewFile(videoPath);
                            try {
                                LVPlayerCode lvPlayerCode = mLiveBallPlayer.startRecordingContent(videoPath);
                                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            Long channelId = System.currentTimeMillis() + 2;
                            gunBallVideoPath = PathConfig.PATH_RECORD + channelId + ".mp4";
                            OtherUtil.createNewFile(gunBallVideoPath);

                            try {
                                LVPlayerCode lvPlayerCode = mLiveGun1Player.startRecordingContent(gunBallVideoPath);
                                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                    mIsLiveRecording = true;
                                    mLocalHandler.sendEmptyMessage(512);
                                } else {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                //关闭声音
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                // Stopping follows the ready flags at stop time. Each file that exists is passed
                // to the album; the saved prompt shows after the gun file, or after the ball file
                // when only the ball recorded.
                if (softMonitorPrepare && softMonitorPrepare2) {
                    LVPlayerCode lvPlayerCode = mLiveBallPlayer.stopRecordingContent();
                    if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                    }

                    LVPlayerCode lvGunPlayerCode = mLiveGun1Player.stopRecordingContent();
                    if (lvGunPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(gunBallVideoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        stopRecordShowToast();
                    }
                } else if (softMonitorPrepare) {
                    LVPlayerCode lvPlayerCode = mLiveBallPlayer.stopRecordingContent();
                    if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(videoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        stopRecordShowToast();
                    }
                } else {
                    LVPlayerCode lvGunPlayerCode = mLiveGun1Player.stopRecordingContent();
                    if (lvGunPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                        File file = new File(gunBallVideoPath);
                        if (file.exists()) {
                            SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                        }
                        stopRecordShowToast();
                    }
                }
                mIsLiveRecording = false;
                stopVideoUI();
            }
        }
    }


    /**
     * Does nothing with data used up and refuses while playback is paused. Otherwise it routes to
     * live or playback recording.
     */
    public void aliVideo() {
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }
        if (!isPlaybackPause) {
            if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                aliLiveVideo();
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                aliVodVideoRecord();
            }
        } else {
            ToastUtil.showToast(mActivity.getResources().getString(R.string.playback_pause));
        }
    }


    /**
     * Toggles playback recording of the ball and gun1 VOD players into two files. A waiting dialog
     * stays until recordRunnable sees recorded content.
     */
    public void aliVodVideoRecord() {
        if (hasWriteExternalStoragePermission(getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion), 100)) {
            if (!mIsPlaybackRecording) {
                if (mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                    if (PlayerUtil.getAvailableSize() > 300) {
                        //打开声音
                        if (!binding.getIsOpenSound()) {
                            soundVolumeClick();
                        }
                        NormalDialog.getInstance().setDismissListener(dismissListener);
                        NormalDialog.getInstance().showWaitingDialog(mActivity, mActivity.getString(R.string.video_is_on_please_wait), true);
                        mLocalHandler.postDelayed(recordRunnable, 0);
                        videoPath = PathConfig.PATH_RECORD + System.currentTimeMillis() + ".mp4";
                        OtherUtil.createNewFile(videoPath);
                        try {
                            LVPlayerCode lvPlayerCode = mVodBallPlayer.startRecordingContent(videoPath);
                            if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            } else {
                                // Start failures are reported only for a side whose ready flag is
                                // set.
                                if (softMonitorPrepare) {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                        Long channelId = System.currentTimeMillis() + 2;
                        gunBallVideoPath = PathConfig.PATH_RECORD + channelId + ".mp4";
                        OtherUtil.createNewFile(gunBallVideoPath);
                        try {
                            LVPlayerCode lvPlayerCode1 = mVodGun1Player.startRecordingContent(gunBallVideoPath);
                            if (lvPlayerCode1 == LVPlayerCode.LV_PLAYER_SUCCESS) {
                                mIsPlaybackRecording = true;
                            } else {
                                if (softMonitorPrepare2) {
                                    ToastUtil.showShort(R.string.ipc_main_record_fail);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        ToastUtil.showShort(R.string.recording_tips_size);
                    }
                }
            } else {
                // Stopping cancels the content poll, switches the sound off and saves both files.
                // The prompt follows the gun1 file.
                mLocalHandler.removeCallbacks(recordRunnable);
                //关闭声音
                if (binding.getIsOpenSound()) {
                    soundVolumeClick();
                }
                LVPlayerCode lvPlayerCode = mVodBallPlayer.stopRecordingContent();
                if (lvPlayerCode == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(videoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    }
                }
                LVPlayerCode lvPlayerCode1 = mVodGun1Player.stopRecordingContent();
                if (lvPlayerCode1 == LVPlayerCode.LV_PLAYER_SUCCESS) {
                    File file = new File(gunBallVideoPath);
                    if (file.exists()) {
                        SnapshotHelper.handleMsgSnapshotMp4(mActivity, file);
                    }
                    stopRecordShowToast();
                }
                mIsPlaybackRecording = false;
                stopVideoUI();
            }
        }
    }


    public void captureClick(View view) {
        aliLiveScreenshot();
    }


    /**
     * Low-power night-mode devices with the white light on get it switched off when the page is
     * left.
     */
    public void closeLightSwith() {
        if (DeviceConfig.supportLowPowerNightMode(mDeviceInfo) && mDeviceInfo.getWhiteLightSwitch() == 1) {
            setWhiteLightSwitch(mDeviceInfo.getUId(), 0);
        }
    }


    /**
     * Each call starts a new ThreadTimer posting to mLocalHandler. stopVideoUI stops and joins the
     * one held last.
     */
    public void createTimer() {
        mThreadShowRecordTime = new ThreadTimer(mLocalHandler);
        mThreadShowRecordTime.start();
    }


    /**
     * 判断 number 的第 position 位是否为 1
     */
    public boolean decimalConversion(int number, int position) {
        // Tests one bit. Example: number 66 with position 1 gives n = 2 and 66 & 2 = 2, so true;
        // position 2 gives 66 & 4 = 0, so false.
        int n = (int) Math.pow(2, position);
        int flag;
        if ((number & n) == n) {
            flag = 1;
        } else {
            flag = 0;
        }
        return flag == 1;
    }


    /**
     * The order matters: the binding must exist before any view work, mActivity before initData,
     * players before the ruler cursor.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtil.keepScreenOn(AliGunBallSdCameraPlayerNewThreeActivity.this);
        StatusBarUtil.setStatusBarColor(AliGunBallSdCameraPlayerNewThreeActivity.this, R.color.black);
        StatusBarUtil.setStatusBarTextColorWrite(AliGunBallSdCameraPlayerNewThreeActivity.this);
        binding = DataBindingUtil.setContentView(AliGunBallSdCameraPlayerNewThreeActivity.this, R.layout.activity_gun_ball_sd_camera_player_ali_new_three);
        Log.e(TAG, "onCreate");
        // Set before the SD query starts, so its reply can load the playback list.
        isShowSdPlayback = true;

        Intent mIntent = getIntent();
        isBindDevice = mIntent.getBooleanExtra("isBindDevice", false);
        isOnTouchCall = mIntent.getBooleanExtra("isOnTouchCall", false);
        initIntent(mIntent);
        mActivity = this;
        initData();
        showPlayerDefaultBg();
        initPlayers();
        initTimeRuleUtil();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Configuration cfg = getResources().getConfiguration();
        // Clears the flag so the delayed portrait lock in exitFullScreen does not run after a real
        // change.
        clickCancelFullScreen = false;
        Log.e(TAG, "cfg.orientation:" + cfg.orientation);
        if (cfg.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //横屏
            binding.timeRuleViewLand.setLandscape(true);
            binding.timeRuleViewLand.setCurrentTime(binding.timeRuleViewPort.getCurrentTime());
            showLandPortUI(false);
        } else if (cfg.orientation == Configuration.ORIENTATION_PORTRAIT) {
            //竖屏
            binding.timeRuleViewLand.setLandscape(false);
            binding.timeRuleViewPort.setCurrentTime(binding.timeRuleViewLand.getCurrentTime());
            showLandPortUI(true);
            isFenestruleStatus = true;
            showCameraIsGun = false;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.e(TAG, "onKeyDown");
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {	//横屏
                exitFullScreen();
                return true;
            } else {
                closeLightSwith();
                restoreVolume();
                pauseNoUpDateUI = true;
                exitLivePlay();
                if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
                    MainPageHelper.getDeviceListData().clear();
                }
                setResult(RESULT_OK, new Intent());
                finish();
            }
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onRestart() {
        super.onRestart();
        stopVideoUI();
        if (!mIsSDCardNotDetected || mIsSDCardReady) {
            if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
                binding.setIsPlackPause(false);
                vodResume();
                isPlaybackPause = false;
            } else if (DeviceConfig.is4GDataRunsOut(mDeviceInfo) && mDeviceInfo.isDeviceOnline()) {
                outOfTrafficView.setVisibility(View.VISIBLE);
            } else {
                outOfTrafficView.setVisibility(View.GONE);
                preStartLivePlay();
            }
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        Log.e(TAG, "onResume");
        if (!mDeviceInfo.isDeviceOnline()) {
            resetPlayerBg();
        }
        pauseNoUpDateUI = false;
    }


    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onPause--mIsLiveRecording = " + mIsLiveRecording + "mIsPlaybackRecording = " + mIsPlaybackRecording);
        if (mIsLiveRecording || mIsPlaybackRecording) {
            if (mIsLiveRecording) {
                aliLiveVideo();
            }
            if (mIsPlaybackRecording) {
                aliVodVideoRecord();
            }
            mIsLiveRecording = false;
            mIsPlaybackRecording = false;
            stopRecordShowToast();
        }
        pauseNoUpDateUI = true;
        exitLivePlay();
        if (mCurrentPlayType == PLAY_TYPE_PLAYBACK) {
            vodPause();
            isPlaybackPause = true;
            binding.setIsPlackPause(true);
        }
        if (mLocalHandler != null && stopRemoveRunnable != null) {
            mLocalHandler.removeCallbacks(stopRemoveRunnable);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        timeRuleUtil.destroy();
        Log.e(TAG, "onDestroy");
        if (mLocalHandler != null) {
            mLocalHandler.removeCallbacks(recordRunnable);
        }
        release();
        if (timer != null) {
            timer.cancel();
        }
        restoreVolume();
        EventBus.getDefault().unregister(this);
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener);
        if (mClsTime != 0) {
            //上报卡回放播放时长
            MainEventClsLogger.reportEvent("3", "card_replay_play_time", "card_replay", "playTime=" + (System.currentTimeMillis() - mClsTime));
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onResponse(SdCapacityResponseEvent event) {
        if (TextUtils.isEmpty(event.getSdcard_status())) {
            getSdCardCallBack(event.getSdcard_total(), isQueryRecordList);
        } else {
            try {
                getSdCardCallBack1(Integer.parseInt(event.getSdcard_status()), isQueryRecordList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    @RequiresApi(api = Build.VERSION_CODES.M)
    @SuppressLint("MissingSuperCall")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 2) {
            if (resultCode == RESULT_CANCELED) {
                mActivity.finish();
            } else if (resultCode == RESULT_OK && data != null) {
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (deviceInfo != null)
                    this.mDeviceInfo = deviceInfo;

                mDevUID = data.getStringExtra("dev_uid");
                String name = data.getStringExtra("deviceTimeZone");
                // The returned zone text is looked up in the time-zone table by its time value and
                // replaced by its name. An unmatched text is kept as given.
                List<TimeZoneClass> dateGMTList = OtherUtil.getDateEn();
                if (!TextUtils.isEmpty(name) && dateGMTList != null) {
                    for (int i = 0; i < dateGMTList.size(); i++) {
                        TimeZoneClass zoneClass = dateGMTList.get(i);
                        if (name.equalsIgnoreCase(zoneClass.getTime())) {
                            name = zoneClass.getName();
                            break;
                        }
                    }

                    if (!name.equalsIgnoreCase(deviceTimeZone)) {
                        deviceTimeZone = name;
                        gmtTimeZone = OtherUtil.getGMTByTimeZoneName(deviceTimeZone);
                        isDayLightTime = 0;
                    }
                    if (mVideoType == PlayerStatus.VideoType.PLAYBACK && !name.equalsIgnoreCase(deviceTimeZone)) {
                        mVideoType = PlayerStatus.VideoType.LIVING;
                        mPlaybackPanelOpened = true;
                    }
                }

                binding.tvTitle.setText(mDeviceInfo.getNickName());
                binding.tvTitle1.setText(mDeviceInfo.getNickName());
            }

        } else if (requestCode == 1210 && resultCode == 1211) {
            if (data == null) {
                return;
            }
            Long milliseconds = data.getLongExtra("TIMEINMILLIS", 0);

            if (milliseconds != 0 && milliseconds != mCalendar.getTimeInMillis()) {
                mCalendar.setTimeInMillis(milliseconds);
            } else {    //如果选择相同的时间值，不更新UI
                return;
            }

        } else if (requestCode == 3) {//从设备列表中重新获取mDeviceInfo
            // Without mDevUID, or if no entry matches, mDeviceInfo is left unchanged.
            for (int i = 0; i < MainPageHelper.getDeviceListData().size(); i++) {
                NewDeviceInfo info = MainPageHelper.getDeviceListData().get(i);
                if (mDevUID != null && mDevUID.equalsIgnoreCase(info.getUId())) {
                    mDeviceInfo = info;
                    return;
                }
            }

        } else if (requestCode == 5) {
            if (data != null) {
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    mDeviceInfo = deviceInfo;
                    MainPageHelper.updateNewDeviceInfo(mDeviceInfo);
                }
            }
        } else if (requestCode == 6) {
            if (data != null) {
                NewDeviceInfo deviceInfo = (NewDeviceInfo) data.getSerializableExtra("DEVICE_INFO");
                if (deviceInfo != null) {
                    mDeviceInfo = deviceInfo;
                }
            }
            isPlaybackPause = false;
            mCurrentPlayType = PLAY_TYPE_LIVE;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        Log.i(TAG, "---requestCode = " + requestCode);
        switch (requestCode) {
            case 101:
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    preStartLivePlay();
                } else {
                    if (mDeviceInfo.isLocalMode()) {
                        queryAndPlayVideoByTime(mSelectTimeValue);
                    } else {
                        stopLivePlay();
                        queryAndPlayVideo(mSelectTimeValue);
                    }
                }
                break;
            case 100:
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    preStartLivePlay();
                } else {
                    if (mDeviceInfo.isLocalMode()) {
                        queryAndPlayVideoByTime(mSelectTimeValue);
                    } else {
                        stopLivePlay();
                        queryAndPlayVideo(mSelectTimeValue);
                    }
                }

                aliLiveScreenshot();
                break;
        }
    }


    /**
     * Stores SEI time in seconds, read by the gun time label and the ruler cursor.
     */
    public void onLiveTimeStamp(long timestamp) {
        this.gun2time = timestamp;
    }


    /**
     * Ball live READY marks the ball ready, applies the live layout and hides the ball
     * placeholder. ENDED clears the flag and, in live mode, shows the ball play button.
     */
    public void onBallLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "球机直播播放器状态：" + lvPlayerState + " ,softMonitorPrepare = " + softMonitorPrepare);
        switch (lvPlayerState) {
            case STATE_READY:
                softMonitorPrepare = true;
                liveReadyUI();
                setUpPlayBtnUi(0,true);
                break;
            case STATE_ENDED:
                softMonitorPrepare = false;
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    setUpPlayBtnUi(0, false);
                }
                break;
        }
    }


    /**
     * Reached from the gun1 VOD player's state. READY clears the end flag, hides both gun
     * placeholders and applies the playback layout.
     */
    public void onBallPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.e(TAG, "枪机回放 playback lvPlayerState=" + lvPlayerState.name());
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                binding.imgGunBg.setVisibility(View.GONE);
                binding.imgGun2Bg.setVisibility(View.GONE);
                playbackReadyUI();
                break;
        }
    }


    /**
     * Ball VOD READY restarts the ruler cursor one second later. ENDED ends a running recording
     * unless playback already ended.
     */
    public void onPlaybackStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "球机回放 playback lvPlayerState=" + lvPlayerState);
        switch (lvPlayerState) {
            case STATE_READY:
                isPlayBackEnd = false;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        timeRuleUtil.pauseOrStart(false);
                    }
                }, 1000);
                playbackReadyUI();
                break;
            case STATE_ENDED:
                Log.e(TAG, "isPlayBackEnd:" + isPlayBackEnd);
                if (!isPlayBackEnd) {
                    if (mIsPlaybackRecording) {
                        aliVodVideoRecord();
                    }
                }
                break;
        }
    }


    /**
     * Shows the playing state and hides the ball placeholder. It also switches to the playback
     * surfaces and turns sound on when it is off.
     */
    public void playbackReadyUI() {
        setupPlayingUI();
        binding.imgBallBg.setVisibility(View.GONE);
        switchTextureView();
        if (!binding.getIsOpenSound()) {
            soundVolumeClick();
        }
    }


    /**
     * Returns to the live type at 1x speed, leaves the playback layout for the current orientation
     * and puts the placeholders back.
     */
    public void onPlayBackEnd() {
        Log.e(TAG, "onPlayBackEnd");
        isPlayBackEnd = true;
        mCurrentPlayType = PLAY_TYPE_LIVE;
        binding.tvMultiple.setText("x1");
        binding.tvMultipleLand.setText("x1");
        curMultiply = 1;
        binding.setIsPlayBackFast(false);
        binding.setIsPlaybackState(false);
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {    //横屏
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        showPlayerDefaultBg();
    }


    /**
     * Called for live and playback first frames. It raises the gun window and controls, and asks
     * for the SD state again while no recording segments are loaded.
     */
    public void onPlayBackFirstFrame() {
        if (!isPLaying) {
            isPLaying = true;
        }
        binding.configLiveGun2.bringToFront();
        controllerBringFront();
        if (timePartlist == null || timePartlist.isEmpty()) {
            querySdCard(true);
        }
    }


    /**
     * Bits to kilobytes per second with integer division. Example: 819200 becomes 800, then 100
     * KB/S.
     */
    public void onBitRate(int bitRate) {  // 码率
        binding.txBitRate.setText((bitRate / 1024) / 8 + "KB/S");
    }


    /**
     * Gun live READY marks the guns ready and applies the live layout. ENDED clears the flag,
     * shows the gun play button in live mode and ends a live recording through its toggle.
     */
    public void onLivePlayStateChange(LVPlayerState lvPlayerState) {
        LogUtil.i(TAG, "枪机播放器状态：" + lvPlayerState + " ,softMonitorPrepare2 = " + softMonitorPrepare2);
        switch (lvPlayerState) {
            case STATE_READY:
                softMonitorPrepare2 = true;
                liveReadyUI();
                setUpPlayBtnUi(1, true);
                break;
            case STATE_ENDED:
                softMonitorPrepare2 = false;
                if (mCurrentPlayType == PLAY_TYPE_LIVE) {
                    setUpPlayBtnUi(1, false);
                }
                if (mIsLiveRecording) {
                    aliLiveVideo();
                }
                break;
        }
    }


    /**
     * 预开始直播
     */
    public void preStartLivePlay() {
        if (!mDeviceInfo.isDeviceOnline()) {
            binding.setLiveEnable(false);
            setOffline();
            return;
        }

        if (mShouldShowDataDialogIfNeed && NetWorkUtil.getNetWorkInfo(this) == 0) {
            AliGunBallSdCameraPlayerNewThreeActivity activity = AliGunBallSdCameraPlayerNewThreeActivity.this;
            queue.addBuilder(new UsePhoneDataDialogBuilder(this, () -> activity.onDataPlayConfirmed(), () -> activity.onDataPlayCancelled(), () -> activity.showIdleUiWithScaling()));
            queue.startPopup();
        } else {
            startLivePlay();
        }
    }


    /**
     * Green marks are applied only for the all-events or sound filter. The dialog closes either
     * way.
     */
    public void queryAlarmGunGreenListEndNew(List<NewTimeRuleView.TimePart> timeList) {
        loadingDialog.dismiss();
        if (mCurrentEventType == mEnentType || mCurrentEventType == 8) {
            PlayerUtil.sortTimePartList(timeList);
            binding.timeRuleViewPort.setTimePartGreenList(timeList);
            binding.timeRuleViewLand.setTimePartGreenList(timeList);
            toTimeLineEnd();
        }
    }


    /**
     * Red event marks are applied only for the all-events or motion filter.
     */
    public void queryAlarmGunRedListEndNew(List<NewTimeRuleView.TimePart> timeList) {
        loadingDialog.dismiss();
        if (mCurrentEventType == mEnentType || mCurrentEventType == 6) {
            PlayerUtil.sortTimePartList(timeList);
            binding.timeRuleViewPort.setTimePartGunRedList(timeList);
            binding.timeRuleViewLand.setTimePartGunRedList(timeList);
            toTimeLineEnd();
        }
    }


    /**
     * Sorts, then applies the alarm marks on the UI thread, since the reply can arrive on another
     * thread.
     */
    public void queryAlarmRedListEndNew(List<NewTimeRuleView.TimePart> timeList) {
        PlayerUtil.sortTimePartList(timeList);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.timeRuleViewPort.setTimePartRedList(timeList);
                binding.timeRuleViewLand.setTimePartRedList(timeList);
                toTimeLineEnd();
            }
        });
    }


    /**
     * 根据传入时间查找应播放的回放时间
     * @param mCurrentTime 传入的时间值
     * @return 命中时段内返回传入时间，否则返回其后第一个时段的开始时间；超出录像范围返回-1，未找到返回0
     */
    public long playBackTime(long mCurrentTime) {
        long mNextTimeValue = -1;
        if (timePartlist == null || timePartlist.isEmpty()) {
            return mNextTimeValue;
        }
        NewTimeRuleView.TimePart countTimeForSize = timePartlist.get(timePartlist.size() - 1);
        if (countTimeForSize == null) {
            return mNextTimeValue;
        }
        // Example with segments 100 to 200 and 300 to 400 for the selected type: 50 gives 100, 150
        // gives 150, 250 gives 300, 450 gives -1. The -1 check uses the full recording list, not
        // the filtered one.
        if (mCurrentTime >= countTimeForSize.getEndTime()) {
            return mNextTimeValue;
        } else {
            List<NewTimeRuleView.TimePart> mList = getEventListByType();
            mNextTimeValue = 0;
            if (mList == null || mList.isEmpty()) {
                return 0;
            }
            //判断传进来的时间值在哪个范围
            int index = 0;
            for (NewTimeRuleView.TimePart part : mList) {
                //此时间段在左边
                if(part != null){
                    if(mCurrentTime < part.getStartTime()){
                        mNextTimeValue = part.getStartTime();
                        return mNextTimeValue;
                    }
                }
                if (part != null && part.getStartTime() < mCurrentTime && mCurrentTime < part.getEndTime()) {
                    mNextTimeValue = mCurrentTime;
                    LogUtil.d(TAG, "命中 startTime:" + part.getStartTime() + ", endTime:" + part.getEndTime() + ", currentTime:" + mCurrentTime);
                    return mNextTimeValue;
                }
                // part2 is the next segment, clamped to the last one at the end, so gaps between
                // segments snap forward to the next start.
                index++;
                NewTimeRuleView.TimePart part2 = mList.get(index >= mList.size() ? mList.size() - 1 : index);
                //此时间段在右边
                if (part2 != null && part != null && mCurrentTime > part.getEndTime() && mCurrentTime <= part2.getStartTime()) {
                    mNextTimeValue = part2.getStartTime();
                    LogUtil.d(TAG, "命中2 startTime:" + part.getStartTime() + ", endTime:" + part.getEndTime() + ", currentTime:" + mCurrentTime);
                    return mNextTimeValue;
                }
            }
        }
        return mNextTimeValue;
    }


    /**
     * Without a network, a toast is shown and nothing starts.
     */
    public void playBtnLayoutClick(View v) {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable));
            return;
        }
        preStartLivePlay();
    }



    /**
     * Turns midnight in milliseconds into one day of seconds. Example: 86400000 ms gives 86400 to
     * 172800.
     */
    public void queryAlarmTimeList(long currentTime){
        long beginTime = currentTime / 1000;
        long endTime = beginTime + 60 * 60 * 24;
        queryAlarmTimeList(beginTime, beginTime, endTime);
    }



    /**
     * Sets the day window from the stored midnight and seeks in milliseconds. Example: midnight
     * 86400000 ms gives 86400 to 172799, and second 3600 becomes seek 3600000.
     */
    public void queryAndPlayVideoByTime(long time) {
        LogUtil.i(TAG, "开始回放");
        playType = PLAY_TYPE_PLAYBACK;
        int beginTimeOfThisDay60 = (int) (beginTimeOfThisDayInMS / 1000 );
        int endTimeOfThisDay60 = (int) (beginTimeOfThisDayInMS / 1000 + 60 * 60 * 24 - 1);
        long seekTime = time * 1000;
        // With two or more ids, the ids are mapped by mIpcStatus and the gun players are started.
        // A single id sets no source. With no id list, the ball plays the device's own id.
        if(mDeviceInfo.getAliIpcIotid()!=null) {
            if(mDeviceInfo.getAliIpcIotid().size()>1) {
                // mIpcStatus decides which of the two IPC ids feeds the ball player
                if (!mIpcStatus) {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun2Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                } else {
                    mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(1), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun1Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                    mVodGun2Player.setDataSourceByLocalRecordTime(mDeviceInfo.getAliIpcIotid().get(0), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
                }
                mVodGun1Player.start();
                mVodGun2Player.start();
            }
        }
            else {
            mVodBallPlayer.setDataSourceByLocalRecordTime(mDeviceInfo.getUId(), beginTimeOfThisDay60, endTimeOfThisDay60, seekTime, 99);
            }
        mVodBallPlayer.start();
        mVodPlayerConnectLogHelper.aliStart(mDeviceInfo.getUId());
        // Restarts the once-a-second bit-rate poll for the new playback.
        handler.removeCallbacks(runnable);
        handler.postDelayed(runnable,1000);
    }


    /**
     * Same day window as queryAlarmTimeList, for one event type.
     */
    public void queryDetRecordAlarmList(long time,int type){
        long beginTime = time / 1000;
        long endTime = beginTime + 60 * 60 * 24;
        queryDetRecordAlarmList(beginTime, beginTime, endTime,type);
    }



    /**
     * Stores the day, clears every segment list and the portrait ruler, then requests that day's
     * recordings.
     */
    public void queryPlayBackList(long selectBeginTime) {
        this.beginTimeOfThisDayInMS = selectBeginTime;
        if(timePartlist!=null){timePartlist.clear();}
        if(alarmTimePartlist!=null){alarmTimePartlist.clear();}
        if(alarmTimeGunRedPartlist!=null){alarmTimeGunRedPartlist.clear();}
        if(alarmTimeGunGreenPartlist!=null){alarmTimeGunGreenPartlist.clear();}
        binding.timeRuleViewPort.clearTimePartLists();
        queryVideoForSomeday(selectBeginTime/1000);
    }


    /**
     * With the all-events filter, the ruler and labels jump to the end of the last segment. With
     * no segments, they go to 00:00:00 and the no-video state shows.
     */
    public void queryRecordListEndNew(List<NewTimeRuleView.TimePart> timePartlist){
        this.timePartlist = timePartlist;
        loadingDialog.dismiss();
        if(mCurrentEventType == mEnentType) {
            if (timePartlist.size() > 0) {
                setNoVideoTime(false);
                binding.timeRuleViewPort.setTimePartListAndCurrentTime(timePartlist, timePartlist.get(timePartlist.size() - 1).getEndTime());
                binding.timeRuleViewLand.setTimePartListAndCurrentTime(timePartlist, timePartlist.get(timePartlist.size() - 1).getEndTime());
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(timePartlist.get(timePartlist.size() - 1).getEndTime()));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(timePartlist.get(timePartlist.size() - 1).getEndTime()));
            } else {
                binding.timeRuleViewPort.setCurrentTime(0);
                binding.timeRuleViewLand.setCurrentTime(0);
                binding.tvScanTime.setText(TimeUtil.formatTimeHHmmss(0));
                binding.tvScanTimeLand.setText(TimeUtil.formatTimeHHmmss(0));
                setNoVideoTime(true);
                binding.tvNoVideoTime.bringToFront();
                controllerBringFront();
            }
        }
    }


    /**
     * One day in seconds: 86400 gives 86400 to 172799, using the page size and format set in
     * initLivePlayer.
     */
    public void queryVideoForSomeday(long selectBeginTime) {
        getCardVideoList(selectBeginTime, selectBeginTime, selectBeginTime + 60 * 60 * 24 - 1, CARD_PAGE_SIZE, CARD_STREAM_TYPE);
    }


    public void recordBtnClickable(boolean clickable) {
        if (binding.tvRecordTime != null) {
            binding.tvRecordTime.setEnabled(clickable);
        }
    }


    /**
     * 释放播放器资源
     */
    public void release() {
        mLiveBallPlayer.release();
        mLiveGun1Player.release();
        mLiveGun2Player.release();
        if (mVodBallPlayer != null) {
            mVodBallPlayer.release();
            mVodGun1Player.release();
            mVodGun2Player.release();
        }
        if (handler!=null) {
            handler.removeCallbacks(runnable);
        }
    }

    
    public  void resetPlayerBg() {
        setupIdleUI();
    }


    /**
     * Local mode only: puts the music stream back to the level saved in initData.
     */
    public void restoreVolume() {
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode()
                && audioManager != null) {
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
        }
    }


    /**
     * Returns the current device info with RESULT_OK, so the caller gets any changes made on this
     * page.
     */
    public void returnBackClick(){
        closeLightSwith();
        restoreVolume();
        exitLivePlay();
        if (mDeviceInfo != null && mDeviceInfo.isLocalMode()) {
            MainPageHelper.getDeviceListData().clear();
        }
        Intent intent = new Intent();
        intent.putExtra("DEVICE_INFO",mDeviceInfo);
        mActivity.setResult(RESULT_OK, intent);
        mActivity.finish();;
    }



    @Override
    public  void screenChange(boolean isLandScape, int mode) {
        LogUtil.i(TAG, "横竖屏变化：" + isLandScape);
        if (isLandScape) {
            exitFullScreen();
        } else {
            fullScreen(mode);
        }
    }



    /**
     * Seek is applied to all three players so the views stay together.
     */
    public void seekTo(long time) {
        mVodBallPlayer.seekTo(time);
        mVodGun1Player.seekTo(time);
        mVodGun2Player.seekTo(time);
    }



    /**
     * Portrait and landscape use separate popups, each built once with the supported speeds and
     * opened on the current one.
     */
    public void selectMultiply() {
        List<Integer> supportFastPlaybackMultipleList = DeviceConfig.getSupportFastPlaybackMultipleList(mDeviceInfo);
        if(! binding.getFullScreen()) {
            if (selectMultiplyPopup == null) {
                selectMultiplyPopup = new SelectMultiplyPopup(AliGunBallSdCameraPlayerNewThreeActivity.this, supportFastPlaybackMultipleList);
                selectMultiplyPopup.setOnItemClickListener((view, position, multiply) ->  onMultiplyPortSelected(view, position, multiply));}
            selectMultiplyPopup.showAndSelect(curMultiply);
        } else {
            if (selectMultiplyLandPopup == null) {
                selectMultiplyLandPopup = new SelectMultiplyLandPopup(AliGunBallSdCameraPlayerNewThreeActivity.this, supportFastPlaybackMultipleList);
                selectMultiplyLandPopup.setOnItemClickListener((view, position, multiply) ->  onMultiplyLandSelected(view, position, multiply));}
            selectMultiplyLandPopup.showAndSelect(curMultiply, getWindow().getDecorView());
        }
    }


    public void sendLiveViewBroadcast(){
        Intent intent =new Intent("IpcLiveViewReceiver");
        mActivity.sendBroadcast(intent);
    }



    /**
     * Runs every second on a timer thread after a one-second delay. Known time updates the label
     * 500 ms later; unknown time clears it on the UI thread.
     */
    public void setGun2Time() {
        timer= new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if(mActivity.isDestroyed()){
                    return;
                }
                if(gun2time>0) {
                    mLocalHandler.postDelayed(gun2TimeRunnable,500);
                }
                else {
                    mActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                          if(binding.tvGun2Time!=null){
                              binding.tvGun2Time.setText("");
                          }
                        }
                    });
                    gun2time = 0;
                }
            }},1000,1000);
    }



    public void setPlayMute(boolean mute) {
            mLiveBallPlayer.audioFocus();
            mLiveBallPlayer.mute(mute);
    }


    /**
     * All three players get the same speed so the views stay in step.
     */
    public void setPlaybackSpeed(float multiple) {
        mVodBallPlayer.setPlaybackSpeed(multiple);
        mVodGun1Player.setPlaybackSpeed(multiple);
        mVodGun2Player.setPlaybackSpeed(multiple);
    }


    public void setVodMute(boolean mute) {
            mVodBallPlayer.audioFocus();
            mVodBallPlayer.mute(mute);
    }


    /**
     * Hides loading and frees the ruler. Live actions are disabled only when neither side is
     * ready.
     */
    public void setupIdleUI() {
        if (mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        if (!softMonitorPrepare && !softMonitorPrepare2) {
            binding.setLiveEnable(false);
        }
    }


    /**
     * Moves loading over the whole area and shows it. The ruler is locked only while nothing is
     * playing.
     */
    public  void setupLoadingWidget() {
        if (mPlayerLoadingView != null) {
            removeLoading(0);
            mPlayerLoadingView.setVisibility(View.VISIBLE);
            if (!softMonitorPrepare && !softMonitorPrepare2) {
                binding.timeRuleViewPort.setScaling(true);
            }
            mPlayerLoadingView.bringToFront();
        }
        binding.playBtnLayout.setVisibility(View.GONE);
    }


  /**
   * Hides loading, frees the ruler, marks living and shows the controls.
   */
  public  void setupPlayingUI() {
        if(mPlayerLoadingView != null) {
            mPlayerLoadingView.setVisibility(View.GONE);
            binding.timeRuleViewPort.setScaling(false);
        }
        mStatusManager.setupLivingStatus(true);
        binding.setLiveEnable(true);
        binding.playBtnLayout.setVisibility(View.GONE);
        showVideoControlBar();
    }


    /**
     * true applies the portrait layout (title bar, portrait controls, stacked views) and false the
     * landscape one. Callers pass true when the orientation is portrait.
     */
    public void showLandPortUI(boolean isLandscape) {
        Log.e(TAG,"切换横竖屏UI:"+isLandscape);
        binding.titleInclude.setVisibility(isLandscape ? View.VISIBLE : View.GONE);
        binding.constraintTitleLan.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.linVideoController.setVisibility(isLandscape ? View.GONE : View.VISIBLE);
        binding.configLiveGun2.setVisibility(View.VISIBLE);
        binding.configLiveGun2.bringToFront();
        if (needShowMultiply) {
            binding.txPlaybackMultiple.bringToFront();
        }

        // Entering landscape closes the portrait popups. Returning to portrait closes the
        // landscape speed popup.
        if (!isLandscape) {
            binding.setFullScreen(true);
            binding.rlBallPtzControl.setVisibility(View.GONE);
            binding.imgFenestruleHide1.setVisibility(View.VISIBLE);
            initZoomableTextHeight(false);
            if (selectMultiplyPopup != null) {
                selectMultiplyPopup.dismiss();
            }
            if (selectEventTypeListPopup != null) {
                selectEventTypeListPopup.dismiss();
            }
            if (datePickerBottomPopup != null) {
                datePickerBottomPopup.dismiss();
            }
        } else {
            initZoomableTextHeight(true);
            binding.imgFenestruleHide1.setVisibility(View.INVISIBLE);
            switchTextureView();
            if (selectMultiplyLandPopup != null) {
                selectMultiplyLandPopup.dismiss();
            }
            binding.tvNoVideoTime.bringToFront();
            controllerBringFront();
        }
        Log.e(TAG,"mAdapter.mCurrentPlayType:"+mCurrentPlayType);
        // The gun surfaces of the current type are transformed after layout, in either
        // orientation.
        if (mCurrentPlayType == PLAY_TYPE_LIVE) {
            binding.aliLiveGun1Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun1Textureview.post(() -> rotateAliLiveGun1Video());
            binding.aliLiveGun2Textureview.setSoftMonitorWidth(true);
            binding.aliLiveGun2Textureview.post(() -> rotateAliLiveGun2Video());
        } else {
            binding.cardGun1PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun1PlayerTextureView.post(() -> rotateCardGun1Video());
            binding.cardGun2PlayerTextureView.setSoftMonitorWidth(true);
            binding.cardGun2PlayerTextureView.post(() -> rotateCardGun2Video());
        }
    }


    /**
     * Loads the last snapshots as placeholders from two folders: the main folder for the ball and
     * the gun folder for both gun images. A missing image falls back to the default background.
     */
    public void showPlayerDefaultBg() {
        LogUtil.i(TAG, "hwq showPlayerDefaultBg");
        MyBitmapUtil.getItemBg(PathConfig.getMainSnapshotParentPath(mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mPlayerBgBitmap = bitmap;
                if(binding.imgBallBg!=null) {
                    if (mPlayerBgBitmap != null) {
                        binding.imgBallBg.setBackground(new BitmapDrawable(mPlayerBgBitmap));
                    } else {
                        binding.imgBallBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                    }
                }
            }

            @Override
            public void getHeadPath(String headPath) {

            }
        });

        MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mGunPlayerBgBitmap = bitmap;
                if(binding.imgGunBg!=null) {
                    if (mGunPlayerBgBitmap != null) {
                        binding.imgGunBg.setBackground(new BitmapDrawable(mGunPlayerBgBitmap));
                    } else {
                        binding.imgGunBg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                    }
                }
            }

            @Override
            public void getHeadPath(String headPath) {

            }
        });

       MyBitmapUtil.getItemBg(PathConfig.getGunMainSnapshotParentPath(mDeviceInfo.getUId()), ComponentManager.mWidth, ComponentManager.mHeight, new MyBitmapUtil.HeadPathListener() {
            @Override
            public void getHeadBitmap(Bitmap bitmap) {
                mGun2PlayerBgBitmap = bitmap;
                if(binding.imgGun2Bg!=null) {
                    if (mGun2PlayerBgBitmap != null) {
                        binding.imgGun2Bg.setBackground(new BitmapDrawable(mGun2PlayerBgBitmap));
                    } else {
                        binding.imgGun2Bg.setBackgroundResource(R.drawable.menu_item_large_bg_l2);
                    }
                }
            }

            @Override
            public void getHeadPath(String headPath) {

            }
        });

        binding.imgBallBg.setVisibility(View.VISIBLE);
        binding.imgGunBg.setVisibility(View.VISIBLE);
        binding.imgGun2Bg.setVisibility(View.VISIBLE);
    }

    private static void handleViewClick(View v) {
    }


    private boolean isGunShowFullScreen() {
        return false;
    }


    /**
     * Tells other screens to reload the main image.
     */
    public void updateMainBg() {
        Intent intent = new Intent("changeMainBitmap");
        mActivity.sendBroadcast(intent);
    }


    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/


    public void videoClick(View v) {
        aliVideo();
    }


    /**
     * All three VOD players resume together.
     */
    public void vodResume() {
        mVodBallPlayer.resume();
        mVodGun1Player.resume();
        mVodGun2Player.resume();
    }


    /**
     * All three VOD players pause together.
     */
    public void vodPause() {
        mVodBallPlayer.pause();
        mVodGun1Player.pause();
        mVodGun2Player.pause();
    }


    /**
     * 停止直播
     */
    public void stopLivePlay() {
        // Clears both ready flags, so the next startLivePlay starts all three live players.
        mLiveBallPlayer.stop();
        mLivePlayerConnectLogHelper.aliStop(mDeviceInfo.getUId());
        mLiveGun1Player.stop();
        mLiveGun2Player.stop();
        softMonitorPrepare = false;
        softMonitorPrepare2 = false;
    }


    /**
     * Schedules the 25-second live timeout once until it fires.
     */
    public void startLivingCountDown() {
        if (!mLivingCountingDown) {
            mLocalHandler.postDelayed(timeoutRunnable, 25 * 1000);
            mLivingCountingDown = true;
        }
    }


    public void onLivePlayFirstFrame() {
    }


    /**
     * 开始播放
     */
    public void startPlayClick() {
        //4G条
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)){
            // With data used up on an online device, only the overlay shows.
            if (mDeviceInfo.isDeviceOnline()) {
                outOfTrafficView.setVisibility(View.VISIBLE);
                return;
            }
        }
        // Stops live and restores the layout for the current orientation. Loading and the new
        // start follow 500 ms later.
        stopLivePlay();
        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // 在横屏，所以需按竖屏布局显示视频
            showLandPortUI(false);
        } else {
            showLandPortUI(true);
        }
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setupLoadingWidget();
                preStartLivePlay();
            }
        },500);
    }


    /***
     * 停止播放
     */
    public void stopVodPlay() {
        // The gun players stop only when the ball player is not already ENDED.
        if (mVodBallPlayer.getPlayerState() != LVPlayerState.STATE_ENDED) {
            mVodBallPlayer.stop();
            mVodGun1Player.stop();
            mVodGun2Player.stop();
        }
    }



    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/
    /*================================================视频播放===============================================================*/

    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/
    public void soundClick(View v) {
        soundVolumeClick();
    }


    /**
     * 声音点击
     */
    public void soundVolumeClick() {

        // With data used up, the sound cannot be changed.
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        // In local mode the system music stream is changed instead of the player. The volume
        // follows the flag as it is before the toggle: off gives currentVolume, on gives 0.
        // updateVolumeUI then flips the flag.
        if (mDeviceInfo.isLocalMode()) {
            if (audioManager != null) {
                if (!binding.getIsOpenSound()) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, AudioManager.FLAG_PLAY_SOUND);
                } else {
                    //静音
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, AudioManager.FLAG_PLAY_SOUND);
                }
                updateVolumeUI();
            }
            return;
        }
        //高清流畅切换过程会是空白,点击避免静音或者开启
        if (CommonUiHelper.interruptOverClick(true, 500)) {
            //直播
            if (mCurrentPlayType == PLAY_TYPE_LIVE && mLiveBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                // During a full-duplex talk, sound only toggles; the talk is never stopped.
                if (mIsInterComing && !DeviceConfig.isTalkSimplex(mDeviceInfo)) {//全双工直接静音
                    if (binding.getIsOpenSound()) {//有声音
                        setLiveMute(true);
                    } else {
                        setLiveMute(false);
                    }
                    updateVolumeUI();
                    return;
                } else {//半双工 在通话中 点击 有声音->静音 则结束通话  静音->有声音打开声音不结束通话
                    if (binding.getIsOpenSound()) {
                        setLiveMute(true);
                    } else {
                        if (DeviceConfig.isTalkSimplex(mDeviceInfo) && mIsInterComing) {
                            interCommStop();
                        }
                        setLiveMute(false);
                    }
                    updateVolumeUI();
                }
            } else if (mCurrentPlayType == PLAY_TYPE_PLAYBACK && mVodBallPlayer.getPlayerState().getValue() == LVPlayerState.STATE_READY.getValue()) {
                if (binding.getIsOpenSound()) {
                    setVodMute(true);
                } else {
                    setVodMute(false);
                }
                updateVolumeUI();
            }
        }
    }


    /**
     * Toggles the sound flag. Callers call it after each mute change.
     */
    public void updateVolumeUI() {
        if (!binding.getIsOpenSound()) {
            binding.setIsOpenSound(true);
        } else {
            binding.setIsOpenSound(false);
        }
    }


    public void interCommStart() {
    }


    public void interCommStop() {
    }

    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/
    /*================================================音量调节===============================================================*/


    @Override
    public boolean useEvenusetBus() {
        return true;
    }

    /*================================================视图操作===============================================================*/
    /*================================================视图操作===============================================================*/
    /*================================================视图操作===============================================================*/
    public void fullScreen(int screenOrientation) {
        // Any spinner popup closes first. With data used up, the page stays as it is.
        if(spinnerPopWindow!=null){
            spinnerPopWindow.dismiss();
        }
        if (DeviceConfig.is4GDataRunsOut(mDeviceInfo)) {
            return;
        }

        binding.aliLiveTextureview.setElectronicZoom(1);
        binding.cardPlayerTextureView.setElectronicZoom(1);
        isFullScreen = true;
        //按传入的旋转角度设置横屏方向
        if (screenOrientation == 90) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
        } else if (screenOrientation == 270) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        mActivity.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    public void switchWindowsClick(View v) {
        toFenestrule();
    }


    //枪球分时开窗
    public void toFenestrule() {
        // Hides or shows whichever container is the small window: configLive when the gun is the
        // big view, configLiveGun2 otherwise.
        if (isFenestruleStatus) {
            if (showCameraIsGun) {
                binding.configLive.setVisibility(View.INVISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.INVISIBLE);
            }
            binding.setSmallWindowsStatus(false);
            isFenestruleStatus = false;
        } else {
            if (showCameraIsGun) {
                binding.configLive.setVisibility(View.VISIBLE);
            } else {
                binding.configLiveGun2.setVisibility(View.VISIBLE);
            }
            binding.setSmallWindowsStatus(true);
            isFenestruleStatus = true;
        }
    }

    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/


    public void showVideoControlBar() {
        // Offline devices keep the controls hidden. In landscape, the title, controller, ruler and
        // time label are raised, and then the flag is set.
        if (!mDeviceInfo.isDeviceOnline()) {
            return;
        }
        if (showCameraIsGun) {
            binding.configLive.setEnableDrag(isFullScreen);
        } else {
            binding.configLiveGun2.setEnableDrag(isFullScreen);
        }

        if (mActivity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Animation animation = new TranslateAnimation(0, 0, -MainUtil.dip2px(mActivity, 45.f), 0);
            animation.setDuration(200);
            binding.constraintTitleLan.bringToFront();
            binding.linVideoController.bringToFront();
            binding.timeRuleViewLand.bringToFront();
            binding.tvScanTimeLand.bringToFront();
        }
        binding.setShowMediaController(true);
    }


    /**
     * 停止录像查看文件回放本地视频
     */
    public void stopRecordShowToast() {
        // Creates the saved-recording prompt once. Its action opens the local video list; its back
        // button closes it and, outside full screen, also finishes this page.
        if (toastLikeWindow == null) {
            toastLikeWindow = PopupwindowHelper.showToastLikeWindow(mActivity, new ToastLikeWindow.OnReactiveListener() {

                @Override
                public void onAction() {
                    mActivity.startActivity(new Intent(
                            mActivity,
                            LocalVideoActivity.class));
                }

                @Override
                public void onBack(Dialog dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        if(!isFullScreen){
                            mActivity.finish();
                        }
                    }
                }
            });

        }
        if (toastLikeWindow.isShowing()) {
            return;
        }
        // Shown near the bottom, 300 pixels up, and closed after 3 seconds unless the page is
        // destroyed.
        toastLikeWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 300);
        new Handler().postDelayed(() -> dismissToastIfAlive(), 3000);
    }


    /**
     * 停止录像后界面处理
     */
    public void stopVideoUI() {
        // join makes the calling thread wait until the record timer thread has stopped.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.tvRecordTime.setText("");
                binding.setRecording(false);
            }
        });
        if (mThreadShowRecordTime != null) {
            try {
                mThreadShowRecordTime.stopThread();
                mThreadShowRecordTime.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Errors change the UI only in live mode.
     */
    public void startLiveError() {
        if (mCurrentPlayType==PLAY_TYPE_LIVE){
            setupIdleUI();
        }
    }



    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/
    /*================================================监听事件===============================================================*/

    /*================================================设置===============================================================*/
    /*================================================设置===============================================================*/
    /*================================================设置===============================================================*/
    public void toSetting() {
        // Repeated fast clicks are ignored. A talk in progress is stopped before the settings page
        // opens.
        if (!CommonUtil.isFastClick2()) {
            if (mIsInterComing) {
                interCommStop();
            }
            MixStacksManager.rout2DeviceSettingPage(mDeviceInfo, mDeviceInfo.isLocalMode(), 2);
        }
    }


    /**
     * Opens the SD status page with both a settings entity and the device info.
     */
    public void toSdStatus() {
        if (null == mDeviceInfo) {
            return;
        }
       DeviceSettingEntity mDeviceSetting = new DeviceSettingEntity(mDeviceInfo);
        Intent deviceSettingIntent = new Intent();
        deviceSettingIntent.putExtra("DEVICE_SETTING_ENTITY", mDeviceSetting);
        deviceSettingIntent.putExtra("DEVICE_INFO", mDeviceInfo);
        deviceSettingIntent.setClass(mActivity, NewSDCardActivity.class);
        mActivity.startActivity(deviceSettingIntent);
    }




    /*################################################数据请求##################################################################*/
    private void queryAlarmTimeList(final long dayZeroTime, final long starttime, final long endtime){

        // Asks for one page of up to 90 alarm points in [starttime, endtime] and passes the day's
        // midnight through for the relative times.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryAlarmTimeList(starttime, endtime, 90, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {

               processAlarmTimeResponse(success,result,dayZeroTime,starttime,endtime);


            }
        });
    }

    private void queryDetRecordAlarmList(final long dayZeroTime, final long starttime, final long endtime, int type){
        LogUtil.d(TAG,"queryDetRecordAlarmList long dayZeroTime:"+dayZeroTime+",starttime:"+starttime+",endtime:"+endtime+", type:"+type);
        // Same as the alarm query with an event type. The type comes back to the handler to choose
        // the red or green list.
        IPCManager.getInstance().getDevice(mDeviceInfo.getUId()).queryDetRecordAlarmList(starttime, endtime, 90, type, new IPanelCallback() {
            @Override
            public void onComplete(boolean success, @Nullable Object result) {
                processDetRecordAlarmList(success,result,dayZeroTime,starttime,endtime,type);
            }
        });
    }


    /**
     * The layout is set in onCreate through DataBindingUtil, not through this id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }


    @Override
    public boolean enableButter() {
        return false;
    }
}
