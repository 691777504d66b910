package com.belvirex.qiaoanzhilian.ali.view.play.new_three_eye;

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

public class AliGunBallSdCameraPlayerNewThreeActivity extends AliPlayerNewBaseActivity {
    private ActivityGunBallSdCameraPlayerAliNewThreeBinding binding;
    private int CARD_STREAM_TYPE;
    private int CARD_PAGE_SIZE;

    private String TAG = "AliSDNewThreeActivity";

    /**
     * Fixed page size of 90, shared by all instances.
     */
    private static final int ALARM_TIME_PAGE_SIZE = 90;
    /**
     * Static, so one flag is shared by every instance of this activity and survives its recreation
     * until reassigned. Starts false.
     */
    public static boolean isShowSdPlayback = false;
    /**
     * Detection type codes 1, 6 and 8 are public constants and must stay distinct.
     */
    public static final int HUMAN_DETECTION = 1;  //人形检测
    public static final int MOVE_DETECTION = 6;
    public static final int VOICE_DETECTION = 8;  //声音检测

    /**
     * 1 means playback and PLAY_TYPE_LIVE's 0 means live. An int field starts at 0, so
     * mCurrentPlayType equals PLAY_TYPE_LIVE until something assigns it.
     */
    private static int PLAY_TYPE_PLAYBACK = 1;
    private static int PLAY_TYPE_LIVE = 0;
    private int mCurrentPlayType;
    private String mDevUID;
    private String mDate;
    private int mPreviewDefinition; // 预览清晰度
    private int mPlaybackState;
    private boolean mPlaybackPanelOpened = false;

    /**
     * One live player per lens: two gun lenses and one ball lens. The three playback players below
     * follow the same split, so each lens has its own live and playback player.
     */
    private LVLivePlayer mLiveGun1Player; // 直播播放器
    private LVLivePlayer mLiveGun2Player; // 直播播放器
    private LVLivePlayer mLiveBallPlayer; // 直播播放器

    private LVVodPlayer mVodGun1Player; // 回放播放器
    private LVVodPlayer mVodGun2Player; // 回放播放器

    private LVVodPlayer mVodBallPlayer; // 回放播放器


    private boolean mIsInterComing;

    private Bitmap mPlayerBgBitmap;
    private Bitmap mGunPlayerBgBitmap;
    private Bitmap mGun2PlayerBgBitmap;

    public PlayLoadingView mPlayerLoadingView;
    private DatePickerBottomPopup datePickerBottomPopup;
    private boolean isPlayBackFast;
    private Timer timer;
    private SelectMultiplyPopup selectMultiplyPopup;
    private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;


    public StatusManager mStatusManager;
    private int playType;
    private int screenType;


    private boolean mIpcStatus;

    private String searchDate;
    private SelectMultiplyLandPopup selectMultiplyLandPopup;

    private LoadingDialog loadingDialog;
    private long mSelectTimeValue;
    private int mEnentType;

    private boolean isPlaybackPause;

    private int playerHeight;

    private CameraConnectLogHelper mVodPlayerConnectLogHelper; //回放播放器日志
    private CameraConnectLogHelper mLivePlayerConnectLogHelper; //直播播放器日志

    private ThreadTimer mThreadShowRecordTime;
    private int mCurrentEventType;
    private long mClsTime;
    private String gmtTimeZone;
    private String deviceTimeZone;
    private PlayerStatus.VideoType mVideoType;
    private List<NewTimeRuleView.TimePart> timePartlist;
    private List<NewTimeRuleView.TimePart> alarmTimePartlist;
    /**
     * Alarm segments for the gun lens are kept in two lists by colour, apart from
     * alarmTimePartlist.
     */
    private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;//红色警报队列
    private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;//绿色警报队列
    private Calendar mCalendar;
    /**
     * Starts false and becomes true only where the card state is set. mShouldShowDataDialogIfNeed
     * starts true instead.
     */
    public boolean mIsSDCardReady = false;
    public boolean mShouldShowDataDialogIfNeed = true;
    /**
     * Built during field initialisation, which runs before the constructor body, so the queue gets
     * this activity before any constructor code has set up its state.
     */
    private PopWinQueue queue = new PopWinQueue(this);
    private boolean mIsSDCardNotDetected = false;
    private boolean mIsLiveRecording;
    private boolean mIsPlaybackRecording;
    private boolean mLivingCountingDown = false;
    private ArrayList<RingTypeBean> ringTypeList;
    private boolean showCameraIsGun;
    private boolean isFenestruleStatus;

    public AudioManager audioManager;
    private long beginTimeOfThisDayInMS;
    private int currentVolume;
    private Activity mActivity;
    private boolean needShowMultiply;
    public OutOfTrafficView outOfTrafficView;
    public PrivacyHideView privacyHideView;
    public SpinnerPopWindow spinnerPopWindow;
    private TimeRuleUtil timeRuleUtil;
    public ToastLikeWindow toastLikeWindow;
    /**
     * Blank final with no initializer, so every constructor must assign it exactly once or the
     * class will not compile.
     */
    private final int capturePermissionInt;
    private final int videoPermissionInt;
    private boolean isPLaying;
    public boolean isSwitchingChannel;
    public boolean clickCancelFullScreen;
    private int isDayLightTime;
    private int curMultiply;
    public Runnable runnable;
    private Handler handler;
    public Runnable gunSnaoshortRunnable;
    public Runnable gun2SnaoshortRunnable;
    public String videoPath;
    public String gunBallVideoPath;
    public DialogInterface.OnDismissListener dismissListener;
    public Runnable recordRunnable;
    public Runnable ballRunn;
    public Runnable gunRunn;
    public long gun2time;
    public SimpleDateFormat sdf;
    public Runnable gun2TimeRunnable;
    public boolean isPlayBackEnd;
    public boolean isGetMainHead;
    public Runnable localReadyRunnable;
    public DecimalFormat decimalFormat;
    public MoniterScaleChangeListener moniterScaleChangeListener;
    public MoniterScaleChangeListener moniterScaleChangeListener1;
    public MoniterScaleChangeListener moniterScaleChangeListener2;
    public MoniterScaleChangeListener moniterScaleChangeListener3;
    public MoniterScaleChangeListener moniterScaleChangeListener4;
    private Runnable timeoutRunnable;
    private boolean FIRST_PTZ_CONTROL_TOP;
    /**
     * The lint suppression covers only this field declaration.
     */
    @SuppressLint("HandlerLeak")
    public WeakReferenceHandler mLocalHandler;
    public boolean isQueryRecordList;
    private int DeviceTimeZoneChangeCount;
    public ChannelManager.IMobileMsgListener iMobileMsgListener;
    public boolean isFullScreen;
    public Runnable stopRemoveRunnable;
    public NewTimeRuleView.OnTimeChangedListener timeChangedListener;

}
