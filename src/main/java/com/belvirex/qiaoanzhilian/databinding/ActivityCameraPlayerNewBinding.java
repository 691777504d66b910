/*
 * Declares the views of the camera player layout as public final fields, plus 32 boolean @Bindable
 * state flags, each with a stored field, a getter and an abstract setter. Views arrive once, in a
 * fixed argument order, through the protected constructor. Flags start at Java's default false.
 * Because the setters are abstract, the concrete subclass decides how a new value is stored and
 * how it reaches the views, and the getters return whatever is stored. The static inflate and bind
 * overloads all lead to ViewDataBinding with R.layout.activity_camera_player_new, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views and variables of activity_camera_player_new.xml; ActivityCameraPlayerNewBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityCameraPlayerNewBinding extends ViewDataBinding {
  @NonNull
  public final Space barrier;

  @NonNull
  public final Space barrierMsg;

  @NonNull
  public final RelativeLayout capacityLayout;

  /**
   * A separate view from capacityLayout, with its own icon and text fields (ivCapacityLand,
   * tvCapacityLand). Changing one set of views does not touch the other.
   */
  @NonNull
  public final RelativeLayout capacityLayoutLand;

  @NonNull
  public final ConstraintLayout clRenewNow;

  @NonNull
  public final QMUIFrameLayout flCameraSwitch;

  @NonNull
  public final FourPictureView fourPictureView;

  @NonNull
  public final FrameLayout framePowerOnPrompt;

  @NonNull
  public final AppCompatImageView imgCloseVolume;

  @NonNull
  public final AppCompatImageView imgJidianqi1;

  @NonNull
  public final AppCompatImageView imgJidianqi2;

  /**
   * The four PTZ arrow images are plain ImageView, while most other icons here are
   * AppCompatImageView; code that needs the AppCompat type cannot use these four as declared.
   */
  @NonNull
  public final ImageView imgPtzBottom;

  @NonNull
  public final ImageView imgPtzLeft;

  @NonNull
  public final ImageView imgPtzRight;

  @NonNull
  public final ImageView imgPtzTop;

  @NonNull
  public final AppCompatImageView ivActivity;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivCapacityLand;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCapture1;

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
  public final AppCompatImageView ivFourPictures;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLandPtz;

  @NonNull
  public final AppCompatImageView ivLocationMap;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessageActivity;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  @NonNull
  public final AppCompatImageView ivPlayback;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

  @NonNull
  public final AppCompatImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivPrivacyHide;

  /**
   * Declared as a plain ImageView, unlike the AppCompatImageView icons around it.
   */
  @NonNull
  public final ImageView ivRadicalOpenCloudStorage;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecord1;

  @NonNull
  public final AppCompatImageView ivRenewNow;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivSound1;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final ConstraintLayout linAiBg;

  @NonNull
  public final LinearLayout linBottomMenu;

  @NonNull
  public final LinearLayout linCapture;

  @NonNull
  public final LinearLayout linCardPlayback;

  @NonNull
  public final ConstraintLayout linCloudBg;

  @NonNull
  public final ConstraintLayout linCloudPlayback;

  @NonNull
  public final LinearLayout linCruiseSet;

  @NonNull
  public final LinearLayout linFullScreen;

  @NonNull
  public final LinearLayout linJidianqi1;

  @NonNull
  public final LinearLayout linJidianqi2;

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final LinearLayout linLiveMenu;

  @NonNull
  public final LinearLayout linLocationMap;

  @NonNull
  public final ConstraintLayout linMessage;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayoutCompat linOutOfTraffic;

  @NonNull
  public final LinearLayout linOverexposure;

  @NonNull
  public final ConstraintLayout linPlayback;

  @NonNull
  public final LinearLayout linPreset;

  @NonNull
  public final LinearLayout linPrivacyHide;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final LinearLayout linSteer;

  /**
   * Named like a layout but typed AppCompatImageView; go by the type when calling methods on it.
   */
  @NonNull
  public final AppCompatImageView linSteerImage;

  @NonNull
  public final LinearLayoutCompat linTitle;

  @NonNull
  public final LinearLayout linVideoCall;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final LinearLayout linVolume;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llExpiredTimer;

  @NonNull
  public final LinearLayout llLivePause;

  @NonNull
  public final LinearLayout llRadicalRoot;

  @NonNull
  public final AppCompatTextView offlineHelpTv;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final SmallPtzPositionView ptzPositionView;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlBallPtzControl;

  @NonNull
  public final RelativeLayout rlSetVolume1;

  @NonNull
  public final RelativeLayout rlSetVolume2;

  @NonNull
  public final RelativeLayout rlVolume;

  @NonNull
  public final Space sBarrier;

  @NonNull
  public final IndicatorSeekBar sbRadio;

  @NonNull
  public final IndicatorSeekBar sbSpeaker;

  @NonNull
  public final SmallNotifyView smallNotifyView;

  @NonNull
  public final SoftMonitor softMonitor;

  /**
   * This view and steeringWheelViewLand have different types and are both held at the same time,
   * so code that drives one must handle the other separately.
   */
  @NonNull
  public final SteeringWheelView steeringWheelView;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  /**
   * A plain ConstraintLayout, not an included binding like includeTitle in
   * ActivityCacheSettingBinding, so it has no fields of its own for the views inside it.
   */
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
  public final AppCompatTextView tvCameraSwitch;

  @NonNull
  public final AppCompatTextView tvCameraSwitchTitle;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCapture;

  @NonNull
  public final AppCompatTextView tvCardPlayback;

  @NonNull
  public final TextView tvCloseOverexposure;

  @NonNull
  public final AppCompatTextView tvCloudContent;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  @NonNull
  public final AppCompatTextView tvCloudeTitle;

  /**
   * Despite the tv prefix, this is an AppCompatImageView.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvLocationMap;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvOutLoad;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvPlayback;

  @NonNull
  public final AppCompatTextView tvPowerOnPrompt;

  @NonNull
  public final AppCompatTextView tvPreset;

  @NonNull
  public final AppCompatTextView tvPrivacyHide;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityFake;

  @NonNull
  public final AppCompatTextView tvRadio;

  @NonNull
  public final AppCompatTextView tvRadioValue;

  @NonNull
  public final AppCompatTextView tvRechargeTraffic;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvRenew;

  @NonNull
  public final AppCompatTextView tvRenewNow;

  @NonNull
  public final AppCompatTextView tvShowUpdate;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  @NonNull
  public final AppCompatTextView tvSpeakerValue;

  @NonNull
  public final AppCompatTextView tvSteer;

  /**
   * tvTime1 to tvTime7 are seven separate fields with no array behind them. Code that treats them
   * as a row has to name each one, and one more entry means one more field and one more
   * constructor parameter.
   */
  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvTime4;

  @NonNull
  public final AppCompatTextView tvTime5;

  @NonNull
  public final AppCompatTextView tvTime6;

  @NonNull
  public final AppCompatTextView tvTime7;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvVoiceIntercom;

  @NonNull
  public final TextView txZoomSet;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  @NonNull
  public final ProgressBar wakeProgressBar;

  @NonNull
  public final ZoomRuleView zoomRuleView;

  @Bindable
  protected boolean mConfigShowFourPics;

  @Bindable
  protected boolean mShowCloud;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mIsFourPictures;

  @Bindable
  protected boolean mSmallPtzShow;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mIs4gSignal;

  @Bindable
  protected boolean mIsPrivacyEnable;

  @Bindable
  protected boolean mIsPowerSupply;

  @Bindable
  protected boolean mShowSmallNotify;

  @Bindable
  protected boolean mIsVideoCall;

  @Bindable
  protected boolean mShowBanner;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsMessageNotice;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mShowRadical;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mIsPrivacyHide;

  @Bindable
  protected boolean mIsShowLoading;

  @Bindable
  protected boolean mSupportVolume;

  @Bindable
  protected boolean mIsInSpiritDevice;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mIsShutdown;

  @Bindable
  protected boolean mShowAi;

  /**
   * Arguments are matched by position only, and long runs of the same type sit side by side, such
   * as AppCompatImageView and AppCompatTextView. A swapped pair still compiles and silently puts
   * the wrong view in a field. Adding or removing a view means editing this parameter list, the
   * field list and the call that builds the binding, all in the same order.
   */
  protected ActivityCameraPlayerNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space barrier, Space barrierMsg, RelativeLayout capacityLayout, RelativeLayout capacityLayoutLand, ConstraintLayout clRenewNow, QMUIFrameLayout flCameraSwitch, FourPictureView fourPictureView, FrameLayout framePowerOnPrompt, AppCompatImageView imgCloseVolume, AppCompatImageView imgJidianqi1, AppCompatImageView imgJidianqi2, ImageView imgPtzBottom, ImageView imgPtzLeft, ImageView imgPtzRight, ImageView imgPtzTop, AppCompatImageView ivActivity, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCapture, AppCompatImageView ivCapture1, AppCompatImageView ivCardPlayback, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivCloudActivity, AppCompatImageView ivCloudPlayback, AppCompatImageView ivDeviceSetting, AppCompatImageView ivFourPictures, AppCompatImageView ivFullScreen, AppCompatImageView ivLandPtz, AppCompatImageView ivLocationMap, AppCompatImageView ivMessage, AppCompatImageView ivMessageActivity, AppCompatImageView ivMessageNotification, AppCompatImageView ivPlayback, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPreset, AppCompatImageView ivPrivacyHide, ImageView ivRadicalOpenCloudStorage, AppCompatImageView ivRecord, AppCompatImageView ivRecord1, AppCompatImageView ivRenewNow, AppCompatImageView ivSound, AppCompatImageView ivSound1, AppCompatImageView ivVoiceIntercom, AppCompatImageView ivVoiceIntercom1, LinearLayout lin2, ConstraintLayout linAiBg, LinearLayout linBottomMenu, LinearLayout linCapture, LinearLayout linCardPlayback, ConstraintLayout linCloudBg, ConstraintLayout linCloudPlayback, LinearLayout linCruiseSet, LinearLayout linFullScreen, LinearLayout linJidianqi1, LinearLayout linJidianqi2, ConstraintLayout linLiveContent, LinearLayout linLiveMenu, LinearLayout linLocationMap, ConstraintLayout linMessage, LinearLayoutCompat linOffLine, LinearLayoutCompat linOutOfTraffic, LinearLayout linOverexposure, ConstraintLayout linPlayback, LinearLayout linPreset, LinearLayout linPrivacyHide, LinearLayout linRecord, LinearLayout linRecordTime, LinearLayout linSound, LinearLayout linSteer, AppCompatImageView linSteerImage, LinearLayoutCompat linTitle, LinearLayout linVideoCall, LinearLayoutCompat linVideoController, LinearLayout linVoiceIntercom, LinearLayout linVolume, LinearLayout llBanner, LinearLayout llExpiredTimer, LinearLayout llLivePause, LinearLayout llRadicalRoot, AppCompatTextView offlineHelpTv, FrameLayout playBtnLayout, SmallPtzPositionView ptzPositionView, AppCompatImageView returnBack, RelativeLayout rlBallPtzControl, RelativeLayout rlSetVolume1, RelativeLayout rlSetVolume2, RelativeLayout rlVolume, Space sBarrier, IndicatorSeekBar sbRadio, IndicatorSeekBar sbSpeaker, SmallNotifyView smallNotifyView, SoftMonitor softMonitor, SteeringWheelView steeringWheelView, SteeringWheelViewLand steeringWheelViewLand, ConstraintLayout titleInclude, AppCompatTextView tv4gsignal, AppCompatTextView tv4gsignalLand, AppCompatTextView tvAiContent, AppCompatTextView tvAiRenewNow, AppCompatTextView tvAiTitle, AppCompatTextView tvCameraSwitch, AppCompatTextView tvCameraSwitchTitle, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCapture, AppCompatTextView tvCardPlayback, TextView tvCloseOverexposure, AppCompatTextView tvCloudContent, AppCompatTextView tvCloudPlayback, AppCompatTextView tvCloudeTitle, AppCompatImageView tvDeviceShare, AppCompatTextView tvExpire, AppCompatTextView tvLocationMap, AppCompatTextView tvMessage, AppCompatTextView tvOutLoad, AppCompatTextView tvPlayBtn, AppCompatTextView tvPlayback, AppCompatTextView tvPowerOnPrompt, AppCompatTextView tvPreset, AppCompatTextView tvPrivacyHide, AppCompatTextView tvQuality, AppCompatTextView tvQualityFake, AppCompatTextView tvRadio, AppCompatTextView tvRadioValue, AppCompatTextView tvRechargeTraffic, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime, AppCompatTextView tvRenew, AppCompatTextView tvRenewNow, AppCompatTextView tvShowUpdate, AppCompatTextView tvSound, AppCompatTextView tvSpeaker, AppCompatTextView tvSpeakerValue, AppCompatTextView tvSteer, AppCompatTextView tvTime1, AppCompatTextView tvTime2, AppCompatTextView tvTime3, AppCompatTextView tvTime4, AppCompatTextView tvTime5, AppCompatTextView tvTime6, AppCompatTextView tvTime7, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvVoiceIntercom, TextView txZoomSet, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar, ZoomRuleView zoomRuleView) {
    // The local field count reaches ViewDataBinding before any view field is set; the base sizes
    // its list of observed objects from it.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned exactly once here, so a binding keeps the same views for its
    // whole life; a fresh inflate gives a fresh set.
    this.barrier = barrier;
    this.barrierMsg = barrierMsg;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.clRenewNow = clRenewNow;
    this.flCameraSwitch = flCameraSwitch;
    this.fourPictureView = fourPictureView;
    this.framePowerOnPrompt = framePowerOnPrompt;
    this.imgCloseVolume = imgCloseVolume;
    this.imgJidianqi1 = imgJidianqi1;
    this.imgJidianqi2 = imgJidianqi2;
    this.imgPtzBottom = imgPtzBottom;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzRight = imgPtzRight;
    this.imgPtzTop = imgPtzTop;
    this.ivActivity = ivActivity;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCapture = ivCapture;
    this.ivCapture1 = ivCapture1;
    this.ivCardPlayback = ivCardPlayback;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivCloudActivity = ivCloudActivity;
    this.ivCloudPlayback = ivCloudPlayback;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFourPictures = ivFourPictures;
    this.ivFullScreen = ivFullScreen;
    this.ivLandPtz = ivLandPtz;
    this.ivLocationMap = ivLocationMap;
    this.ivMessage = ivMessage;
    this.ivMessageActivity = ivMessageActivity;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPlayback = ivPlayback;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPreset = ivPreset;
    this.ivPrivacyHide = ivPrivacyHide;
    this.ivRadicalOpenCloudStorage = ivRadicalOpenCloudStorage;
    this.ivRecord = ivRecord;
    this.ivRecord1 = ivRecord1;
    this.ivRenewNow = ivRenewNow;
    this.ivSound = ivSound;
    this.ivSound1 = ivSound1;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.lin2 = lin2;
    this.linAiBg = linAiBg;
    this.linBottomMenu = linBottomMenu;
    this.linCapture = linCapture;
    this.linCardPlayback = linCardPlayback;
    this.linCloudBg = linCloudBg;
    this.linCloudPlayback = linCloudPlayback;
    this.linCruiseSet = linCruiseSet;
    this.linFullScreen = linFullScreen;
    this.linJidianqi1 = linJidianqi1;
    this.linJidianqi2 = linJidianqi2;
    this.linLiveContent = linLiveContent;
    this.linLiveMenu = linLiveMenu;
    this.linLocationMap = linLocationMap;
    this.linMessage = linMessage;
    this.linOffLine = linOffLine;
    this.linOutOfTraffic = linOutOfTraffic;
    this.linOverexposure = linOverexposure;
    this.linPlayback = linPlayback;
    this.linPreset = linPreset;
    this.linPrivacyHide = linPrivacyHide;
    this.linRecord = linRecord;
    this.linRecordTime = linRecordTime;
    this.linSound = linSound;
    this.linSteer = linSteer;
    this.linSteerImage = linSteerImage;
    this.linTitle = linTitle;
    this.linVideoCall = linVideoCall;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linVolume = linVolume;
    this.llBanner = llBanner;
    this.llExpiredTimer = llExpiredTimer;
    this.llLivePause = llLivePause;
    this.llRadicalRoot = llRadicalRoot;
    this.offlineHelpTv = offlineHelpTv;
    this.playBtnLayout = playBtnLayout;
    this.ptzPositionView = ptzPositionView;
    this.returnBack = returnBack;
    this.rlBallPtzControl = rlBallPtzControl;
    this.rlSetVolume1 = rlSetVolume1;
    this.rlSetVolume2 = rlSetVolume2;
    this.rlVolume = rlVolume;
    this.sBarrier = sBarrier;
    this.sbRadio = sbRadio;
    this.sbSpeaker = sbSpeaker;
    this.smallNotifyView = smallNotifyView;
    this.softMonitor = softMonitor;
    this.steeringWheelView = steeringWheelView;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.titleInclude = titleInclude;
    this.tv4gsignal = tv4gsignal;
    this.tv4gsignalLand = tv4gsignalLand;
    this.tvAiContent = tvAiContent;
    this.tvAiRenewNow = tvAiRenewNow;
    this.tvAiTitle = tvAiTitle;
    this.tvCameraSwitch = tvCameraSwitch;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCapture = tvCapture;
    this.tvCardPlayback = tvCardPlayback;
    this.tvCloseOverexposure = tvCloseOverexposure;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvDeviceShare = tvDeviceShare;
    this.tvExpire = tvExpire;
    this.tvLocationMap = tvLocationMap;
    this.tvMessage = tvMessage;
    this.tvOutLoad = tvOutLoad;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPlayback = tvPlayback;
    this.tvPowerOnPrompt = tvPowerOnPrompt;
    this.tvPreset = tvPreset;
    this.tvPrivacyHide = tvPrivacyHide;
    this.tvQuality = tvQuality;
    this.tvQualityFake = tvQualityFake;
    this.tvRadio = tvRadio;
    this.tvRadioValue = tvRadioValue;
    this.tvRechargeTraffic = tvRechargeTraffic;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvRenew = tvRenew;
    this.tvRenewNow = tvRenewNow;
    this.tvShowUpdate = tvShowUpdate;
    this.tvSound = tvSound;
    this.tvSpeaker = tvSpeaker;
    this.tvSpeakerValue = tvSpeakerValue;
    this.tvSteer = tvSteer;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTime7 = tvTime7;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVoiceIntercom = tvVoiceIntercom;
    this.txZoomSet = txZoomSet;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
    this.zoomRuleView = zoomRuleView;
  }

  /**
   * Abstract: the concrete subclass decides how the new value reaches the views.
   * getConfigShowFourPics below returns mConfigShowFourPics as stored, so set(true) followed by
   * get gives true only if the subclass stores the value in that field.
   */
  public abstract void setConfigShowFourPics(boolean configShowFourPics);

  public boolean getConfigShowFourPics() {
    // Reads the field without synchronization or volatile, so a value written on another thread is
    // not guaranteed to be visible here at once.
    return mConfigShowFourPics;
  }

  /**
   * Like every flag here, mShowCloud is false until a setter stores true, so getShowCloud reports
   * false on a new binding.
   */
  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return mShowCloud;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  /**
   * Kept in a field of its own, apart from mConfigShowFourPics; whether setting one affects the
   * other is up to the concrete setters.
   */
  public abstract void setIsFourPictures(boolean isFourPictures);

  public boolean getIsFourPictures() {
    return mIsFourPictures;
  }

  public abstract void setSmallPtzShow(boolean smallPtzShow);

  public boolean getSmallPtzShow() {
    return mSmallPtzShow;
  }

  /**
   * Getter and setter names follow the variable name as written: isOpenSound gives setIsOpenSound
   * and getIsOpenSound, while fullScreen gives getFullScreen.
   */
  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  /**
   * Stored in mIsCowelf and returned unchanged by getIsCowelf.
   */
  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return mIsCowelf;
  }

  /**
   * No is-prefix in this variable's name, so its getter is getFullScreen rather than
   * getIsFullScreen.
   */
  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setIs4gSignal(boolean is4gSignal);

  public boolean getIs4gSignal() {
    return mIs4gSignal;
  }

  /**
   * A separate flag from isPrivacyHide further down; each has its own field, setter and getter,
   * and this class does not tie them together.
   */
  public abstract void setIsPrivacyEnable(boolean isPrivacyEnable);

  public boolean getIsPrivacyEnable() {
    return mIsPrivacyEnable;
  }

  public abstract void setIsPowerSupply(boolean isPowerSupply);

  public boolean getIsPowerSupply() {
    return mIsPowerSupply;
  }

  /**
   * Starts false, so getShowSmallNotify reports false until the subclass stores true.
   */
  public abstract void setShowSmallNotify(boolean showSmallNotify);

  public boolean getShowSmallNotify() {
    return mShowSmallNotify;
  }

  public abstract void setIsVideoCall(boolean isVideoCall);

  public boolean getIsVideoCall() {
    return mIsVideoCall;
  }

  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return mShowBanner;
  }

  /**
   * Named without an is-prefix, so the accessors are setIntercom and getIntercom.
   */
  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  /**
   * Kept apart from intercom; each flag has its own field, and this class does not tie them
   * together.
   */
  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  /**
   * A separate flag from smallPtzShow: mPtzShow and mSmallPtzShow are distinct fields with their
   * own setters.
   */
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

  /**
   * Stored in mVolumeSelected; supportVolume is a separate flag with its own field.
   */
  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return mVolumeSelected;
  }

  public abstract void setShowRadical(boolean showRadical);

  public boolean getShowRadical() {
    return mShowRadical;
  }

  /**
   * getRecording returns mRecording as stored: false on a new binding, and the last stored value
   * after that.
   */
  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return mIsSleep;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  /**
   * Distinct from isPrivacyEnable; each getter returns only its own field.
   */
  public abstract void setIsPrivacyHide(boolean isPrivacyHide);

  public boolean getIsPrivacyHide() {
    return mIsPrivacyHide;
  }

  public abstract void setIsShowLoading(boolean isShowLoading);

  public boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  /**
   * getSupportVolume returns false until the setter stores true.
   */
  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return mSupportVolume;
  }

  public abstract void setIsInSpiritDevice(boolean isInSpiritDevice);

  public boolean getIsInSpiritDevice() {
    return mIsInSpiritDevice;
  }

  /**
   * A separate flag from liveEnable: mIsLivePause and mLiveEnable are independent fields.
   */
  public abstract void setIsLivePause(boolean isLivePause);

  public boolean getIsLivePause() {
    return mIsLivePause;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  /**
   * Stored in mIsShutdown, separate from isSleep, which has its own field and setter.
   */
  public abstract void setIsShutdown(boolean isShutdown);

  public boolean getIsShutdown() {
    return mIsShutdown;
  }

  /**
   * Last of the 32 flags; getShowAi returns mShowAi, which is false until a setter stores true.
   */
  public abstract void setShowAi(boolean showAi);

  public boolean getShowAi() {
    return mShowAi;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated tree is
   * returned unattached.
   */
  @NonNull
  public static ActivityCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the fixed layout id to inflateInternal, so the layout cannot be chosen by the caller;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraPlayerNewBinding>inflateInternal(inflater, R.layout.activity_camera_player_new, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ActivityCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static ActivityCameraPlayerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraPlayerNewBinding>inflateInternal(inflater, R.layout.activity_camera_player_new, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using DataBindingUtil's default component.
   */
  public static ActivityCameraPlayerNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraPlayerNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to activity_camera_player_new and is not read from the view; the
    // result is cast to this class.
    return (ActivityCameraPlayerNewBinding)bind(component, view, R.layout.activity_camera_player_new);
  }
}
