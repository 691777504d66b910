/*
 * Holds the state of an activity, built on AliPlayerNewBaseActivity, that shows a device's live
 * video and SD-card recordings through Aliyun LinkVisual players. There are separate live and
 * on-demand (vod) player fields for a gun channel and a ball channel. Other fields hold the
 * NewTimeRuleView timeline segments, popups, runnables and recording flags. Every field starts at
 * the Java default (null, 0 or false) unless it has an initializer, so code must assign a field
 * before it reads it.
 */
package com.belvirex.qiaoanzhilian.ali.view.play.new_gun_ball;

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
import com.belvirex.qiaoanzhilian.databinding.ActivityGunBallSdCameraPlayerAliNewBinding;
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

public class AliGunBallSdCameraPlayerNewActivity extends AliPlayerNewBaseActivity  {

   private String TAG = "AliSDNewThreeActivity";
   private static final int ALARM_TIME_PAGE_SIZE = 90;
   /**
    * With no initializer this holds the int default 0, so it differs from PLAY_TYPE_PLAYBACK's 1.
    * Neither field is final, so any assignment changes the value for every instance.
    */
   private static int PLAY_TYPE_LIVE;
   private static int PLAY_TYPE_PLAYBACK = 1;
   /**
    * Being static, this flag is shared by all instances of the activity and keeps its value after
    * an instance is destroyed, for as long as the class stays loaded.
    */
   public static boolean isShowSdPlayback;

   private ActivityGunBallSdCameraPlayerAliNewBinding binding;
   private Activity mActivity;

   private String mDevUID;
   private String mDate;
   private String deviceTimeZone;
   private String gmtTimeZone;
   private boolean mIpcStatus;

   private DatePickerBottomPopup datePickerBottomPopup;
   private LoadingDialog loadingDialog;

   private long beginTimeOfThisDayInMS;

   private long mSelectTimeValue;


   private Calendar mCalendar;


   public StatusManager mStatusManager;

   public PlayLoadingView mPlayerLoadingView;

   private String searchDate;


   /**
    * 标记当前是否有来电正在通话
    */
   private boolean mIsInterComing;

   public OutOfTrafficView outOfTrafficView;
   public PrivacyHideView privacyHideView;
   private int CARD_STREAM_TYPE;
   private int CARD_PAGE_SIZE ;
   private PopWinQueue queue;
   private SelectMultiplyPopup selectMultiplyPopup;
   private SelectMultiplyLandPopup selectMultiplyLandPopup;
   private SelectEventTypeListPopup<RingTypeBean> selectEventTypeListPopup;
   public SpinnerPopWindow spinnerPopWindow;
   private TimeRuleUtil timeRuleUtil;
   public boolean isQueryRecordList;
   private boolean isPLaying;
   private boolean needShowMultiply;
   public NewTimeRuleView.OnTimeChangedListener timeChangedListener;
   /**
    * These four timeline segment lists start as null, so a list must be created before segments
    * are added to it or it is handed to the timeline.
    */
   private List<NewTimeRuleView.TimePart> timePartlist;
   private List<NewTimeRuleView.TimePart> alarmTimePartlist;
   private List<NewTimeRuleView.TimePart> alarmTimeGunRedPartlist;
   private List<NewTimeRuleView.TimePart> alarmTimeGunGreenPartlist;
   public ToastLikeWindow toastLikeWindow;

   public boolean isSwitchingChannel;

   private long mClsTime;

   /**
    * Static final int constants with literal values are inlined into every class that reads them,
    * so changing one means recompiling those callers. The values 1, 6 and 8 must stay distinct for
    * the types to be told apart.
    */
   public final static int HUMAN_DETECTION = 1;
   public final static int MOVE_DETECTION = 6;
   //声
   public final static int VOICE_DETECTION = 8;

   public AudioManager audioManager;
   private int currentVolume;
   private Bitmap mPlayerBgBitmap;
   private Bitmap mGunPlayerBgBitmap;
   private Bitmap mGun2PlayerBgBitmap;
   private boolean mLivingCountingDown;
   private boolean mPlaybackPanelOpened;
   private int mPreviewDefinition;
   private int playType;
   private int playerHeight;
   /**
    * The explicit false is the same as the default, so the card counts as not ready until code
    * sets this flag.
    */
   public boolean mIsSDCardReady = false;
   private boolean mIsSDCardNotDetected = false;
   public boolean clickCancelFullScreen;
   private int mPlaybackState;
   private ArrayList<RingTypeBean> ringTypeList;
   private int screenType;
   private int mEnentType;
   private PlayerStatus.VideoType mVideoType;
   private CameraConnectLogHelper mVodPlayerConnectLogHelper;
   private CameraConnectLogHelper mLivePlayerConnectLogHelper;
   private int mCurrentEventType;
   public Runnable runnable;
   private Handler handler;
   public Runnable gunSnaoshortRunnable;
   public String videoPath;
   public String gunBallVideoPath;
   public DialogInterface.OnDismissListener dismissListener;
   public Runnable recordRunnable;
   public Runnable ballRunn;
   public Runnable gunRunn;
   public Runnable gun2TimeRunnable;
   public MoniterScaleChangeListener moniterScaleChangeListener;
   public MoniterScaleChangeListener moniterScaleChangeListener1;
   public MoniterScaleChangeListener moniterScaleChangeListener3;
   private Runnable timeoutRunnable;
   public ChannelManager.IMobileMsgListener iMobileMsgListener;
   public boolean isFullScreen;
   public Runnable stopRemoveRunnable;
   private boolean isFenestruleStatus;

   private boolean isPlayBackFast;
   private int mCurrentPlayType;
   private boolean mIsLiveRecording;
   private boolean mIsPlaybackRecording;

   private int DeviceTimeZoneChangeCount;


   public DecimalFormat decimalFormat;
   /**
    * SimpleDateFormat keeps mutable state while it formats and parses and is not thread-safe. This
    * shared instance should therefore be used from a single thread, such as the main thread.
    */
   public SimpleDateFormat sdf;


   private boolean FIRST_PTZ_CONTROL_TOP;

   public long gun2time;
   /**
    * The annotation only turns off the lint HandlerLeak warning for this field and has no effect
    * at runtime.
    */
   @SuppressLint("HandlerLeak")
   public WeakReferenceHandler mLocalHandler;


   public boolean isPlayBackEnd;


   /**
    * These final fields have no initializer, so Java requires each constructor to assign them
    * exactly once, and they cannot change after construction.
    */
   private final int capturePermissionInt;
   private final int videoPermissionInt;





   private boolean showCameraIsGun;
   private int isDayLightTime;
   private ThreadTimer mThreadShowRecordTime;
   private Timer timer;

   /**
    * Each of the two channels has its own vod player and live player, four fields in all. Each
    * starts null, so it must be checked or created before use.
    */
   private LVVodPlayer mVodGun1Player;

   private LVLivePlayer mLiveGun1Player;
   private LVVodPlayer mVodBallPlayer;
   private LVLivePlayer mLiveBallPlayer;

   private int curMultiply;
   private boolean isPlaybackPause;



}
