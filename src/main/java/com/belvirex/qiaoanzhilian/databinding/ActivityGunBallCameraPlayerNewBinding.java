/*
 * Holds final, typed references to the views of the activity_gun_ball_camera_player_new layout,
 * together with the state variables that drive it, and provides the static factories that produce
 * an instance. A caller gets a binding from an inflate overload, which creates the view tree from
 * the layout id, or from bind, which wraps a tree that already exists. Both hand the work to
 * ViewDataBinding, which builds the concrete subclass and passes the found views to the protected
 * constructor. After that the caller pushes state through the abstract setters, and each getter
 * reads back the protected field behind it.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import com.belvirex.lib_common_ui.view.SmallNotifyView;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views and variables of activity_gun_ball_camera_player_new.xml; ActivityGunBallCameraPlayerNewBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallCameraPlayerNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ball1NameTv;

  @NonNull
  public final AppCompatTextView ball2NameTv;

  /**
   * Space from androidx.legacy draws nothing, so barrier and barrierMsg can be positioned, sized
   * and hidden but hold no content of their own.
   */
  @NonNull
  public final Space barrier;

  @NonNull
  public final Space barrierMsg;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * capacityLayout is a RelativeLayout but capacityLayoutLand is a LinearLayout, so layout
   * parameters or casts written for one do not fit the other.
   */
  @NonNull
  public final RelativeLayout capacityLayout;

  @NonNull
  public final LinearLayout capacityLayoutLand;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * flCameraSwitch and flWipers use QMUIFrameLayout from the QMUI library instead of the platform
   * FrameLayout, so they offer that library's methods as well as the FrameLayout ones.
   */
  @NonNull
  public final QMUIFrameLayout flCameraSwitch;

  @NonNull
  public final QMUIFrameLayout flWipers;

  /**
   * Declared with the app's own FourPictureView type, so its methods can be called on this field
   * directly without a cast.
   */
  @NonNull
  public final FourPictureView fourPictureView;

  @NonNull
  public final FrameLayout framePowerOnPrompt;

  @NonNull
  public final AppCompatImageView imgCowelf;

  /**
   * The direction images exist in two sets: imgPtzTop, imgPtzBottom, imgPtzLeft and imgPtzRight,
   * and the same names with a Second suffix. rlBallPtzControl and rlBallPtzControlSecond follow
   * the same pairing, and each member of a pair is its own field that must be addressed
   * separately.
   */
  @NonNull
  public final AppCompatImageView imgPtzBottom;

  @NonNull
  public final AppCompatImageView imgPtzBottomSecond;

  @NonNull
  public final AppCompatImageView imgPtzLeft;

  @NonNull
  public final AppCompatImageView imgPtzLeftSecond;

  @NonNull
  public final AppCompatImageView imgPtzRight;

  @NonNull
  public final AppCompatImageView imgPtzRightSecond;

  @NonNull
  public final AppCompatImageView imgPtzTop;

  @NonNull
  public final AppCompatImageView imgPtzTopSecond;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivCapacityLand;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCardPlayback;

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivCloudActivity;

  @NonNull
  public final AppCompatImageView ivCloudPlayback;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessageActivity;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

  @NonNull
  public final AppCompatImageView ivPlayerThumb2;

  @NonNull
  public final AppCompatImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivPtz;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivReply;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final AppCompatImageView ivWorkingMode;

  /**
   * The lin prefix does not fix the type. linAiBg is a ConstraintLayout, linCloudBg a
   * RelativeLayout, linOffLine a LinearLayoutCompat and linSteerImage an image view, so check each
   * field's declared type before casting it or building layout parameters for its children.
   */
  @NonNull
  public final ConstraintLayout linAiBg;

  @NonNull
  public final ConstraintLayout linBirdBg;

  @NonNull
  public final LinearLayout linCardPlayback;

  @NonNull
  public final RelativeLayout linCloudBg;

  @NonNull
  public final ConstraintLayout linCloudPlayback;

  @NonNull
  public final LinearLayout linCruiseSet;

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final RelativeLayout linLiveContent2;

  /**
   * Uses the app's ConfigurableFrameLayout from the play.widget package, a different type from the
   * RelativeLayout stored in linLiveContent2 just above.
   */
  @NonNull
  public final ConfigurableFrameLayout linLiveContent2Configurable;

  @NonNull
  public final LinearLayout linLiveMenu;

  @NonNull
  public final LinearLayout linLiveUnavailable;

  @NonNull
  public final ConstraintLayout linMessage;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayout linOverexposure;

  @NonNull
  public final LinearLayout linOverexposureGun;

  @NonNull
  public final LinearLayout linPreset;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linSteer;

  /**
   * An image view rather than a container, so it takes image calls and has no children to add or
   * find.
   */
  @NonNull
  public final AppCompatImageView linSteerImage;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final ConstraintLayout linVolume;

  @NonNull
  public final LinearLayout linWorkingMode;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llLivePause;

  /**
   * Declared as plain View, so only View methods such as visibility, background or click listeners
   * are available without a cast. multipleMotorsSelected2 and viewLine are typed the same way.
   */
  @NonNull
  public final View multipleMotorsSelected1;

  @NonNull
  public final View multipleMotorsSelected2;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offLineHintTv;

  @NonNull
  public final AppCompatImageView offLineIv;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  @NonNull
  public final AppCompatTextView overexposureKonwGunTv;

  @NonNull
  public final AppCompatTextView overexposureKonwTv;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final LinearLayout playBtnLayoutBall;

  @NonNull
  public final LinearLayout playBtnLayoutGun;

  @NonNull
  public final SmallPtzPositionView ptzPositionView;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlBallPtzControl;

  @NonNull
  public final RelativeLayout rlBallPtzControlSecond;

  @NonNull
  public final RelativeLayout rlSetVolume1;

  @NonNull
  public final RelativeLayout rlSetVolume2;

  /**
   * sbRadio and sbSpeaker, like zoomSeekBar and zoomSeekBarLand, are IndicatorSeekBar widgets from
   * the com.warkiz.widget library, not the platform SeekBar, so progress and listener calls go
   * through that library's API.
   */
  @NonNull
  public final IndicatorSeekBar sbRadio;

  @NonNull
  public final IndicatorSeekBar sbSpeaker;

  /**
   * SmallNotifyView is imported from the shared lib_common_ui module, while the other custom views
   * here come from the app's own packages or from the p2p module.
   */
  @NonNull
  public final SmallNotifyView smallNotifyView;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  @NonNull
  public final AppCompatImageView smallWindowIv;

  /**
   * softMonitor and softMonitor2 are two separate fields of the SoftMonitor type from the p2p view
   * package, and each must be driven through its own field.
   */
  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final SoftMonitor softMonitor2;

  /**
   * steeringWheelView and steeringWheelViewLand are declared with two different classes. A call
   * written against SteeringWheelView is checked against that class only, so the same call may not
   * exist on SteeringWheelViewLand.
   */
  @NonNull
  public final SteeringWheelView steeringWheelView;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tv4gsignal;

  @NonNull
  public final AppCompatTextView tv4gsignalLand;

  @NonNull
  public final AppCompatTextView tvAiContent;

  @NonNull
  public final AppCompatTextView tvAiRenewNow;

  @NonNull
  public final AppCompatTextView tvAiTitle;

  @NonNull
  public final AppCompatTextView tvBirdContent;

  @NonNull
  public final AppCompatTextView tvBirdFreeCollection;

  @NonNull
  public final AppCompatTextView tvBirdTitle;

  @NonNull
  public final AppCompatTextView tvCameraSwitch;

  @NonNull
  public final AppCompatTextView tvCameraSwitchTitle;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCardPlayback;

  @NonNull
  public final AppCompatTextView tvCloudContent;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  @NonNull
  public final AppCompatTextView tvCloudeTitle;

  /**
   * Despite the tv prefix this is an AppCompatImageView, so it takes images, and a setText call on
   * this field would not compile.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvFreeCollection;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvPowerOnPrompt;

  @NonNull
  public final AppCompatTextView tvPreset;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityFake;

  @NonNull
  public final AppCompatTextView tvRadio;

  @NonNull
  public final AppCompatTextView tvRadioValue;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  @NonNull
  public final AppCompatTextView tvSpeakerValue;

  @NonNull
  public final AppCompatTextView tvSteer;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvVoiceIntercom;

  @NonNull
  public final AppCompatTextView tvVolume;

  /**
   * This is the only text field declared as a plain TextView instead of AppCompatTextView. It
   * still accepts every TextView call, since AppCompatTextView extends TextView.
   */
  @NonNull
  public final TextView tvWipers;

  @NonNull
  public final AppCompatTextView tvWorkingMode;

  @NonNull
  public final AppCompatTextView txBitRate;

  @NonNull
  public final AppCompatTextView txBitRateLand;

  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  /**
   * The only ProgressBar among the fields, declared with the platform type.
   */
  @NonNull
  public final ProgressBar wakeProgressBar;

  /**
   * Zoom labels, layouts and seek bars mostly come in pairs, one plain and one with the Land
   * suffix, such as zoomEndTv and zoomEndTvLand. zoomTv, zoomKnowTv and zoomMultipleTv have no
   * Land partner among the fields, and zoomIconTvLand has no plain one.
   */
  @NonNull
  public final AppCompatTextView zoomEndTv;

  @NonNull
  public final AppCompatTextView zoomEndTvLand;

  @NonNull
  public final AppCompatImageView zoomGuideIcon;

  @NonNull
  public final AppCompatImageView zoomGuideIcon2;

  @NonNull
  public final RelativeLayout zoomGuideLayout;

  @NonNull
  public final LinearLayout zoomIconLayoutLand;

  @NonNull
  public final AppCompatTextView zoomIconTvLand;

  @NonNull
  public final AppCompatTextView zoomKnowTv;

  @NonNull
  public final RelativeLayout zoomLayout;

  @NonNull
  public final RelativeLayout zoomLayoutLand;

  @NonNull
  public final LinearLayout zoomMultipleLayout;

  @NonNull
  public final AppCompatTextView zoomMultipleTv;

  @NonNull
  public final IndicatorSeekBar zoomSeekBar;

  @NonNull
  public final IndicatorSeekBar zoomSeekBarLand;

  @NonNull
  public final AppCompatTextView zoomStartTv;

  @NonNull
  public final AppCompatTextView zoomStartTvLand;

  @NonNull
  public final AppCompatTextView zoomTv;

  /**
   * The layout variables start here. Each is protected, so only subclasses and classes in this
   * package can write it. Until a setter runs, a boolean reads false and an int reads 0.
   */
  @Bindable
  protected boolean mShowBird;

  @Bindable
  protected boolean mSupportZoom;

  @Bindable
  protected boolean mConfigShowFourPics;

  @Bindable
  protected boolean mFourSelected;

  @Bindable
  protected boolean mShowCloud;

  @Bindable
  protected boolean mZoomGuideVisible;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mSmallPtzShow;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mBallFullScreen;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mShowPresetPoint;

  @Bindable
  protected boolean mIs4gSignal;

  @Bindable
  protected boolean mIsLinkage;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mShowSmallNotify;

  @Bindable
  protected boolean mShowBanner;

  /**
   * This is one of three int variables, with mMultipleMotorsDoubleType and mZoomNum; every other
   * variable is boolean. These three start at 0 rather than false and can carry more than two
   * states.
   */
  @Bindable
  protected int mMultipleMotorsType;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mIsReply;

  @Bindable
  protected boolean mSmallWindows;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  /**
   * The spelling Zomm is part of the API. The setter and getter are setIs5xZomm and getIs5xZomm,
   * so callers must use that exact name.
   */
  @Bindable
  protected boolean mIs5xZomm;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsMessageNotice;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected int mMultipleMotorsDoubleType;

  @Bindable
  protected boolean mIsShowZoom;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mLowPowerDevice;

  @Bindable
  protected boolean mShowBitRate;

  @Bindable
  protected boolean mIsShowLoading;

  @Bindable
  protected boolean mFourCameraFullScreen;

  @Bindable
  protected boolean mSupportVolume;

  @Bindable
  protected boolean mZoomResponse;

  /**
   * This class places no bound on mZoomNum, so any int, including zero or a negative value, is a
   * legal value for the field.
   */
  @Bindable
  protected int mZoomNum;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mIsShutdown;

  @Bindable
  protected boolean mShowAi;

  /**
   * Called by the generated subclass with the views it found in the inflated tree. Many parameters
   * share a type, so the argument order must match the parameter order exactly: swapping two
   * AppCompatImageView arguments would still compile but store the wrong view in each field.
   */
  protected ActivityGunBallCameraPlayerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ball1NameTv, AppCompatTextView ball2NameTv, Space barrier, Space barrierMsg, RelativeLayout cameraLayout, RelativeLayout capacityLayout, LinearLayout capacityLayoutLand, ConstraintLayout clBottom, AppCompatImageView closeIv, QMUIFrameLayout flCameraSwitch, QMUIFrameLayout flWipers, FourPictureView fourPictureView, FrameLayout framePowerOnPrompt, AppCompatImageView imgCowelf, AppCompatImageView imgPtzBottom, AppCompatImageView imgPtzBottomSecond, AppCompatImageView imgPtzLeft, AppCompatImageView imgPtzLeftSecond, AppCompatImageView imgPtzRight, AppCompatImageView imgPtzRightSecond, AppCompatImageView imgPtzTop, AppCompatImageView imgPtzTopSecond, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCapture, AppCompatImageView ivCardPlayback, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivCloudActivity, AppCompatImageView ivCloudPlayback, AppCompatImageView ivDeviceSetting, AppCompatImageView ivFullScreen, AppCompatImageView ivMessage, AppCompatImageView ivMessageActivity, AppCompatImageView ivMessageNotification, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPlayerThumb2, AppCompatImageView ivPreset, AppCompatImageView ivPtz, AppCompatImageView ivRecord, AppCompatImageView ivReply, AppCompatImageView ivSound, AppCompatImageView ivVoiceIntercom, AppCompatImageView ivVoiceIntercom1, AppCompatImageView ivWorkingMode, ConstraintLayout linAiBg, ConstraintLayout linBirdBg, LinearLayout linCardPlayback, RelativeLayout linCloudBg, ConstraintLayout linCloudPlayback, LinearLayout linCruiseSet, ConstraintLayout linLiveContent, RelativeLayout linLiveContent2, ConfigurableFrameLayout linLiveContent2Configurable, LinearLayout linLiveMenu, LinearLayout linLiveUnavailable, ConstraintLayout linMessage, LinearLayoutCompat linOffLine, LinearLayout linOverexposure, LinearLayout linOverexposureGun, LinearLayout linPreset, LinearLayout linRecordTime, LinearLayout linSteer, AppCompatImageView linSteerImage, LinearLayoutCompat linVideoController, LinearLayout linVoiceIntercom, ConstraintLayout linVolume, LinearLayout linWorkingMode, LinkageView linkageView, LinearLayout llBanner, LinearLayout llLivePause, View multipleMotorsSelected1, View multipleMotorsSelected2, AppCompatTextView offLineHelpTv, AppCompatTextView offLineHintTv, AppCompatImageView offLineIv, AppCompatTextView offlineTimeTv, AppCompatTextView overexposureKonwGunTv, AppCompatTextView overexposureKonwTv, FrameLayout playBtnLayout, LinearLayout playBtnLayoutBall, LinearLayout playBtnLayoutGun, SmallPtzPositionView ptzPositionView, AppCompatImageView returnBack, RelativeLayout rlBallPtzControl, RelativeLayout rlBallPtzControlSecond, RelativeLayout rlSetVolume1, RelativeLayout rlSetVolume2, IndicatorSeekBar sbRadio, IndicatorSeekBar sbSpeaker, SmallNotifyView smallNotifyView, AppCompatImageView smallWindowIcon, AppCompatImageView smallWindowIv, SoftMonitor softMonitor, SoftMonitor softMonitor2, SteeringWheelView steeringWheelView, SteeringWheelViewLand steeringWheelViewLand, ConstraintLayout titleInclude, AppCompatTextView tv4gsignal, AppCompatTextView tv4gsignalLand, AppCompatTextView tvAiContent, AppCompatTextView tvAiRenewNow, AppCompatTextView tvAiTitle, AppCompatTextView tvBirdContent, AppCompatTextView tvBirdFreeCollection, AppCompatTextView tvBirdTitle, AppCompatTextView tvCameraSwitch, AppCompatTextView tvCameraSwitchTitle, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCardPlayback, AppCompatTextView tvCloudContent, AppCompatTextView tvCloudPlayback, AppCompatTextView tvCloudeTitle, AppCompatImageView tvDeviceShare, AppCompatTextView tvFreeCollection, AppCompatTextView tvMessage, AppCompatTextView tvPlayBtn, AppCompatTextView tvPowerOnPrompt, AppCompatTextView tvPreset, AppCompatTextView tvQuality, AppCompatTextView tvQualityFake, AppCompatTextView tvRadio, AppCompatTextView tvRadioValue, AppCompatTextView tvRecordTime, AppCompatTextView tvSpeaker, AppCompatTextView tvSpeakerValue, AppCompatTextView tvSteer, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvVoiceIntercom, AppCompatTextView tvVolume, TextView tvWipers, AppCompatTextView tvWorkingMode, AppCompatTextView txBitRate, AppCompatTextView txBitRateLand, View viewLine, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar, AppCompatTextView zoomEndTv, AppCompatTextView zoomEndTvLand, AppCompatImageView zoomGuideIcon, AppCompatImageView zoomGuideIcon2, RelativeLayout zoomGuideLayout, LinearLayout zoomIconLayoutLand, AppCompatTextView zoomIconTvLand, AppCompatTextView zoomKnowTv, RelativeLayout zoomLayout, RelativeLayout zoomLayoutLand, LinearLayout zoomMultipleLayout, AppCompatTextView zoomMultipleTv, IndicatorSeekBar zoomSeekBar, IndicatorSeekBar zoomSeekBarLand, AppCompatTextView zoomStartTv, AppCompatTextView zoomStartTvLand, AppCompatTextView zoomTv) {
    // _bindingComponent, _root and _localFieldCount go to ViewDataBinding unchanged. Java requires
    // this call to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment stores the reference it was given, with no null check and no copy, so the
    // field and the view hierarchy share one view object.
    this.ball1NameTv = ball1NameTv;
    this.ball2NameTv = ball2NameTv;
    this.barrier = barrier;
    this.barrierMsg = barrierMsg;
    this.cameraLayout = cameraLayout;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.clBottom = clBottom;
    this.closeIv = closeIv;
    this.flCameraSwitch = flCameraSwitch;
    this.flWipers = flWipers;
    this.fourPictureView = fourPictureView;
    this.framePowerOnPrompt = framePowerOnPrompt;
    this.imgCowelf = imgCowelf;
    this.imgPtzBottom = imgPtzBottom;
    this.imgPtzBottomSecond = imgPtzBottomSecond;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzLeftSecond = imgPtzLeftSecond;
    this.imgPtzRight = imgPtzRight;
    this.imgPtzRightSecond = imgPtzRightSecond;
    this.imgPtzTop = imgPtzTop;
    this.imgPtzTopSecond = imgPtzTopSecond;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCapture = ivCapture;
    this.ivCardPlayback = ivCardPlayback;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivCloudActivity = ivCloudActivity;
    this.ivCloudPlayback = ivCloudPlayback;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFullScreen = ivFullScreen;
    this.ivMessage = ivMessage;
    this.ivMessageActivity = ivMessageActivity;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPlayerThumb2 = ivPlayerThumb2;
    this.ivPreset = ivPreset;
    this.ivPtz = ivPtz;
    this.ivRecord = ivRecord;
    this.ivReply = ivReply;
    this.ivSound = ivSound;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.ivWorkingMode = ivWorkingMode;
    this.linAiBg = linAiBg;
    this.linBirdBg = linBirdBg;
    this.linCardPlayback = linCardPlayback;
    this.linCloudBg = linCloudBg;
    this.linCloudPlayback = linCloudPlayback;
    this.linCruiseSet = linCruiseSet;
    this.linLiveContent = linLiveContent;
    this.linLiveContent2 = linLiveContent2;
    this.linLiveContent2Configurable = linLiveContent2Configurable;
    this.linLiveMenu = linLiveMenu;
    this.linLiveUnavailable = linLiveUnavailable;
    this.linMessage = linMessage;
    this.linOffLine = linOffLine;
    this.linOverexposure = linOverexposure;
    this.linOverexposureGun = linOverexposureGun;
    this.linPreset = linPreset;
    this.linRecordTime = linRecordTime;
    this.linSteer = linSteer;
    this.linSteerImage = linSteerImage;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linVolume = linVolume;
    this.linWorkingMode = linWorkingMode;
    this.linkageView = linkageView;
    this.llBanner = llBanner;
    this.llLivePause = llLivePause;
    this.multipleMotorsSelected1 = multipleMotorsSelected1;
    this.multipleMotorsSelected2 = multipleMotorsSelected2;
    this.offLineHelpTv = offLineHelpTv;
    this.offLineHintTv = offLineHintTv;
    this.offLineIv = offLineIv;
    this.offlineTimeTv = offlineTimeTv;
    this.overexposureKonwGunTv = overexposureKonwGunTv;
    this.overexposureKonwTv = overexposureKonwTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayoutBall = playBtnLayoutBall;
    this.playBtnLayoutGun = playBtnLayoutGun;
    this.ptzPositionView = ptzPositionView;
    this.returnBack = returnBack;
    this.rlBallPtzControl = rlBallPtzControl;
    this.rlBallPtzControlSecond = rlBallPtzControlSecond;
    this.rlSetVolume1 = rlSetVolume1;
    this.rlSetVolume2 = rlSetVolume2;
    this.sbRadio = sbRadio;
    this.sbSpeaker = sbSpeaker;
    this.smallNotifyView = smallNotifyView;
    this.smallWindowIcon = smallWindowIcon;
    this.smallWindowIv = smallWindowIv;
    this.softMonitor = softMonitor;
    this.softMonitor2 = softMonitor2;
    this.steeringWheelView = steeringWheelView;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.titleInclude = titleInclude;
    this.tv4gsignal = tv4gsignal;
    this.tv4gsignalLand = tv4gsignalLand;
    this.tvAiContent = tvAiContent;
    this.tvAiRenewNow = tvAiRenewNow;
    this.tvAiTitle = tvAiTitle;
    this.tvBirdContent = tvBirdContent;
    this.tvBirdFreeCollection = tvBirdFreeCollection;
    this.tvBirdTitle = tvBirdTitle;
    this.tvCameraSwitch = tvCameraSwitch;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCardPlayback = tvCardPlayback;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvDeviceShare = tvDeviceShare;
    this.tvFreeCollection = tvFreeCollection;
    this.tvMessage = tvMessage;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPowerOnPrompt = tvPowerOnPrompt;
    this.tvPreset = tvPreset;
    this.tvQuality = tvQuality;
    this.tvQualityFake = tvQualityFake;
    this.tvRadio = tvRadio;
    this.tvRadioValue = tvRadioValue;
    this.tvRecordTime = tvRecordTime;
    this.tvSpeaker = tvSpeaker;
    this.tvSpeakerValue = tvSpeakerValue;
    this.tvSteer = tvSteer;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVoiceIntercom = tvVoiceIntercom;
    this.tvVolume = tvVolume;
    this.tvWipers = tvWipers;
    this.tvWorkingMode = tvWorkingMode;
    this.txBitRate = txBitRate;
    this.txBitRateLand = txBitRateLand;
    this.viewLine = viewLine;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
    this.zoomEndTv = zoomEndTv;
    this.zoomEndTvLand = zoomEndTvLand;
    this.zoomGuideIcon = zoomGuideIcon;
    this.zoomGuideIcon2 = zoomGuideIcon2;
    this.zoomGuideLayout = zoomGuideLayout;
    this.zoomIconLayoutLand = zoomIconLayoutLand;
    this.zoomIconTvLand = zoomIconTvLand;
    this.zoomKnowTv = zoomKnowTv;
    this.zoomLayout = zoomLayout;
    this.zoomLayoutLand = zoomLayoutLand;
    this.zoomMultipleLayout = zoomMultipleLayout;
    this.zoomMultipleTv = zoomMultipleTv;
    this.zoomSeekBar = zoomSeekBar;
    this.zoomSeekBarLand = zoomSeekBarLand;
    this.zoomStartTv = zoomStartTv;
    this.zoomStartTvLand = zoomStartTvLand;
    // zoomTv is the last view assigned. The constructor sets none of the layout variables, so they
    // keep Java defaults until their setters are called.
    this.zoomTv = zoomTv;
  }

  /**
   * Abstract, so the subclass decides how a new value reaches mShowBird and the views. Callers
   * should use the setter rather than writing the protected field from package code, which would
   * skip whatever the subclass does on a change.
   */
  public abstract void setShowBird(boolean showBird);

  /**
   * Returns the stored field and reads no view. A result of false means either that false was set
   * or that the setter was never called.
   */
  public boolean getShowBird() {
    return mShowBird;
  }

  public abstract void setSupportZoom(boolean supportZoom);

  public boolean getSupportZoom() {
    return mSupportZoom;
  }

  /**
   * This flag is kept apart from setFourSelected. Nothing in this class derives one from the
   * other, so callers set each flag they need.
   */
  public abstract void setConfigShowFourPics(boolean configShowFourPics);

  public boolean getConfigShowFourPics() {
    return mConfigShowFourPics;
  }

  public abstract void setFourSelected(boolean fourSelected);

  public boolean getFourSelected() {
    return mFourSelected;
  }

  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return mShowCloud;
  }

  public abstract void setZoomGuideVisible(boolean zoomGuideVisible);

  public boolean getZoomGuideVisible() {
    return mZoomGuideVisible;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  /**
   * setSmallPtzShow, setPtzShow and setPtzSelected write three independent fields. Changing one
   * here leaves the other two at their previous values.
   */
  public abstract void setSmallPtzShow(boolean smallPtzShow);

  public boolean getSmallPtzShow() {
    return mSmallPtzShow;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setBallFullScreen(boolean ballFullScreen);

  public boolean getBallFullScreen() {
    return mBallFullScreen;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return mIsCowelf;
  }

  /**
   * This is one of three separate full-screen flags, with setBallFullScreen and
   * setFourCameraFullScreen. This class does not keep them consistent, so a caller that changes
   * full-screen state sets each flag that applies.
   */
  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setShowPresetPoint(boolean showPresetPoint);

  public boolean getShowPresetPoint() {
    return mShowPresetPoint;
  }

  public abstract void setIs4gSignal(boolean is4gSignal);

  public boolean getIs4gSignal() {
    return mIs4gSignal;
  }

  public abstract void setIsLinkage(boolean isLinkage);

  public boolean getIsLinkage() {
    return mIsLinkage;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return mPtzSelected;
  }

  public abstract void setShowSmallNotify(boolean showSmallNotify);

  public boolean getShowSmallNotify() {
    return mShowSmallNotify;
  }

  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return mShowBanner;
  }

  /**
   * Takes any int. This class adds no check, so which values are meaningful depends on how the
   * layout and the subclass use it.
   */
  public abstract void setMultipleMotorsType(int multipleMotorsType);

  /**
   * Returns 0 until setMultipleMotorsType is first called, the same value an explicit call with 0
   * leaves.
   */
  public int getMultipleMotorsType() {
    return mMultipleMotorsType;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setIsReply(boolean isReply);

  public boolean getIsReply() {
    return mIsReply;
  }

  public abstract void setSmallWindows(boolean smallWindows);

  public boolean getSmallWindows() {
    return mSmallWindows;
  }

  /**
   * A plain boolean flag. Nothing in this class links it to setIntercom or setIsReply, so setting
   * one has no effect here on the others.
   */
  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setIs5xZomm(boolean is5xZomm);

  public boolean getIs5xZomm() {
    return mIs5xZomm;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return mPtzShow;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setIsMessageNotice(boolean isMessageNotice);

  public boolean getIsMessageNotice() {
    return mIsMessageNotice;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return mVolumeSelected;
  }

  /**
   * This field is independent of mMultipleMotorsType. Setting one int does not change the other
   * field in this class, so a caller needing both calls both setters.
   */
  public abstract void setMultipleMotorsDoubleType(int multipleMotorsDoubleType);

  public int getMultipleMotorsDoubleType() {
    return mMultipleMotorsDoubleType;
  }

  public abstract void setIsShowZoom(boolean isShowZoom);

  public boolean getIsShowZoom() {
    return mIsShowZoom;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  /**
   * setIsSleep, setIsShutdown and setIsLivePause write separate fields, and this class imposes no
   * rule that only one is true, so several may be true at once.
   */
  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return mIsSleep;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setLowPowerDevice(boolean lowPowerDevice);

  public boolean getLowPowerDevice() {
    return mLowPowerDevice;
  }

  public abstract void setShowBitRate(boolean showBitRate);

  public boolean getShowBitRate() {
    return mShowBitRate;
  }

  public abstract void setIsShowLoading(boolean isShowLoading);

  public boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  public abstract void setFourCameraFullScreen(boolean fourCameraFullScreen);

  public boolean getFourCameraFullScreen() {
    return mFourCameraFullScreen;
  }

  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return mSupportVolume;
  }

  public abstract void setZoomResponse(boolean zoomResponse);

  public boolean getZoomResponse() {
    return mZoomResponse;
  }

  public abstract void setZoomNum(int zoomNum);

  /**
   * mZoomNum starts at 0, so a result of 0 cannot tell an explicit setZoomNum(0) apart from no
   * call at all.
   */
  public int getZoomNum() {
    return mZoomNum;
  }

  public abstract void setIsLivePause(boolean isLivePause);

  public boolean getIsLivePause() {
    return mIsLivePause;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  public abstract void setIsShutdown(boolean isShutdown);

  public boolean getIsShutdown() {
    return mIsShutdown;
  }

  public abstract void setShowAi(boolean showAi);

  public boolean getShowAi() {
    return mShowAi;
  }

  /**
   * Delegates to the four-argument overload and fills the component with
   * DataBindingUtil.getDefaultComponent(), so callers need not pass one.
   */
  @NonNull
  public static ActivityGunBallCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new views to root. With false, root only
    // supplies layout parameters for the layout's top view, and the caller attaches it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and builds the binding through the
    // data binding library. The generic type argument returns the concrete subclass typed as this
    // class.
    return ViewDataBinding.<ActivityGunBallCameraPlayerNewBinding>inflateInternal(inflater, R.layout.activity_gun_ball_camera_player_new, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent. The caller must attach the returned root itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityGunBallCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attachToRoot leave the inflated tree detached. With no parent, the
    // top view's layout attributes are not turned into layout parameters here.
    return ViewDataBinding.<ActivityGunBallCameraPlayerNewBinding>inflateInternal(inflater, R.layout.activity_gun_ball_camera_player_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_gun_ball_camera_player_new, such as one created by
   * setContentView with that layout id, instead of inflating a new one. The view passed should be
   * that layout's root.
   */
  public static ActivityGunBallCameraPlayerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGunBallCameraPlayerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call takes the component first and the layout id last. The cast is needed
    // because that call returns the general ViewDataBinding type.
    return (ActivityGunBallCameraPlayerNewBinding)bind(component, view, R.layout.activity_gun_ball_camera_player_new);
  }
}
