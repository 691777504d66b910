/*
 * Holds typed references to the views of the activity_camera_live_player layout, together with
 * boolean and int state variables that the layout's binding expressions read. A caller gets an
 * instance from one of the static inflate or bind factories. Every path ends in a ViewDataBinding
 * helper keyed by R.layout.activity_camera_live_player, and the caller then pushes state in
 * through the setters. View references are final and fixed at construction, while state fields
 * hold Java defaults (false or 0) until something writes them. Setters are abstract, so the
 * concrete subclass decides how a new value reaches the views, and each getter only returns the
 * stored field.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.view.SmallBatteryView;
import com.belvirex.lib_common_ui.view.SmallNotifyView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.BottomBarView;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.MultiMonitorView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ZoomRuleView;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Abstract because every state setter is left to a subclass. The class itself only stores view
 * references, keeps the state fields and routes the static factories to one fixed layout id.
 */
public abstract class ActivityCameraLivePlayerBinding extends ViewDataBinding {
  @NonNull
  public final SmallBatteryView batteryView;

  @NonNull
  public final SmallBatteryView batteryViewLand;

  @NonNull
  public final ConstraintLayout centerView;

  @NonNull
  public final ConstraintLayout clRenewNow;

  @NonNull
  public final FourPictureView fourPictureView;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final AppCompatTextView guideTv1;

  @NonNull
  public final AppCompatImageView imgCloseVolume;

  @NonNull
  public final AppCompatImageView imgCowelf;

  /**
   * A ConstraintLayout Flow is a virtual helper, not a container. It positions the sibling views
   * it references and holds no children of its own, so adding views to it as if it were a
   * ViewGroup is not possible.
   */
  @NonNull
  public final Flow itemFlow;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCapture1;

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivDeviceShare;

  @NonNull
  public final AppCompatImageView ivFourPictures;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivLandPtz;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  @NonNull
  public final AppCompatImageView ivPrivacyHide;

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
  public final AppCompatImageView ivSwitch;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final ConstraintLayout linAiBg;

  @NonNull
  public final LinearLayout linCapture;

  @NonNull
  public final ConstraintLayout linCloudBg;

  @NonNull
  public final LinearLayout linFullScreen;

  @NonNull
  public final LinearLayout linLiveMenu;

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
   * Despite the lin prefix shared with the LinearLayout fields around it, this one is typed as an
   * image view. Code that handles the lin-prefixed fields as layouts must treat this one
   * differently.
   */
  @NonNull
  public final AppCompatImageView linSteerImage;

  @NonNull
  public final LinearLayout linVideoCall;

  @NonNull
  public final ConstraintLayout linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final LinearLayout linVolume;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llExpiredTimer;

  @NonNull
  public final MultiMonitorView multiMonitor;

  @NonNull
  public final ConstraintLayout rlVolume;

  @NonNull
  public final IndicatorSeekBar sbRadio;

  @NonNull
  public final IndicatorSeekBar sbSpeaker;

  @NonNull
  public final SmallNotifyView smallNotifyView;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  /**
   * Held as a plain View, so only base View operations such as visibility, layout params and
   * listeners are available on it without a cast.
   */
  @NonNull
  public final View spaceView;

  @NonNull
  public final CameraStatusView statusView;

  /**
   * steeringWheelView and steeringWheelView2 are two distinct instances of the same type, and
   * steeringWheelViewLand has a separate type. A state change applied to one reaches neither of
   * the others unless it is applied to each.
   */
  @NonNull
  public final SteeringWheelView steeringWheelView;

  @NonNull
  public final SteeringWheelView steeringWheelView2;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  @NonNull
  public final AppCompatTextView tv4gsignalLand;

  @NonNull
  public final AppCompatTextView tvAiContent;

  @NonNull
  public final AppCompatTextView tvAiRenewNow;

  @NonNull
  public final AppCompatTextView tvAiTitle;

  @NonNull
  public final AppCompatTextView tvCapture;

  @NonNull
  public final AppCompatTextView tvCloudContent;

  @NonNull
  public final AppCompatTextView tvCloudeTitle;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvPrivacyHide;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvRadio;

  @NonNull
  public final AppCompatTextView tvRadioValue;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvRenew;

  @NonNull
  public final AppCompatTextView tvRenewNow;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvSpeaker;

  @NonNull
  public final AppCompatTextView tvSpeakerValue;

  @NonNull
  public final AppCompatTextView tvSteer;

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
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView tvZoomSet;

  @NonNull
  public final BottomBarView viewBottom;

  @NonNull
  public final RelativeLayout viewTitle;

  @NonNull
  public final AppCompatImageView zoomGuideIcon;

  @NonNull
  public final RelativeLayout zoomGuideLayout;

  @NonNull
  public final AppCompatTextView zoomKnowTv;

  @NonNull
  public final ZoomRuleView zoomRuleView;

  @NonNull
  public final AppCompatImageView imgPtz;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivMenuLittleter;

  @NonNull
  public final AppCompatImageView ivMenuSetting;

  @NonNull
  public final AppCompatImageView ivSmallWindows;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final AppCompatImageView ivSwichOnePlusTwo;

  @NonNull
  public final AppCompatImageView ivTopLeftBack;

  @NonNull
  public final AppCompatImageView ivTopRightAction;

  @NonNull
  public final LinearLayout layoutRedeemVipLeft;

  @NonNull
  public final LinearLayout layoutRedeemVipLittle;

  @NonNull
  public final LinearLayout linVoice;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlReplay;

  @NonNull
  public final AppCompatTextView tvChangeSound;

  @NonNull
  public final AppCompatTextView tvEmailNoticeView;

  @NonNull
  public final AppCompatTextView tvHd;

  @NonNull
  public final AppCompatTextView tvMultiRecord;

  @NonNull
  public final AppCompatTextView tvPressTalk;

  @NonNull
  public final AppCompatTextView tvShareDevice;

  @NonNull
  public final LinearLayout videoQualityViewLand;

  /**
   * A nested binding object rather than a view. The views and variables of the included layout are
   * reached through it, not through fields of this class.
   */
  @NonNull
  public final LayoutOpenPrivacyBinding includeOpenPrivacy;

  @Bindable
  public boolean mIsVodShow;

  /**
   * mIsFull and mFullScreen are separate fields with separate setters. Nothing here keeps them in
   * step, so they can hold different values at the same time.
   */
  @Bindable
  public boolean mIsFull;

  @Bindable
  public boolean mIsDefenseChange;

  @Bindable
  public boolean mCameraSingle;

  /**
   * An int rather than a flag. It reads 0 until setCameraType runs, and the meaning of each value
   * is decided where it is set and read, not in this class.
   */
  @Bindable
  public int mCameraType;

  @Bindable
  public boolean mConfigShowFourPics;

  @Bindable
  public boolean mFourSelected;

  @Bindable
  public boolean mFullScreen;

  @Bindable
  public boolean mIntercom;

  @Bindable
  public boolean mIs4gSignal;

  @Bindable
  public boolean mIsFourPictures;

  @Bindable
  public boolean mIsLocal;

  @Bindable
  public boolean mIsMessageNotice;

  @Bindable
  public boolean mIsOpenSound;

  @Bindable
  public boolean mIsPowerSupply;

  @Bindable
  public boolean mIsPrivacyHide;

  @Bindable
  public boolean mIsSelfDevice;

  @Bindable
  public boolean mIsShareHasVoicePermissions;

  /**
   * Despite its Is prefix this is an int, not a boolean, so its setter takes a number, and the
   * default before any call is 0.
   */
  @Bindable
  public int mIsShowFullScreen;

  @Bindable
  public boolean mIsSleep;

  @Bindable
  public boolean mIsVideoCall;

  @Bindable
  public boolean mLiveEnable;

  @Bindable
  public boolean mNotSolidMenu;

  @Bindable
  public boolean mOnePlusTwoMode;

  /**
   * mPtzShow, mPtzShow2 and mSmallPtzShow are independent flags. Setting one leaves the other two
   * unchanged, so callers that want them to agree must set each.
   */
  @Bindable
  public boolean mPtzShow;

  @Bindable
  public boolean mPtzShow2;

  @Bindable
  public boolean mRecording;

  @Bindable
  public boolean mShowAi;

  @Bindable
  public boolean mShowBanner;

  @Bindable
  public boolean mShowCloud;

  @Bindable
  public boolean mShowMediaController;

  @Bindable
  public boolean mShowSmallNotify;

  @Bindable
  public boolean mSmallPtzShow;

  @Bindable
  public boolean mSmallWindows;

  @Bindable
  public boolean mSupportLinkage;

  @Bindable
  public boolean mSupportVolume;

  @Bindable
  public boolean mThreeType;

  @Bindable
  public boolean mVolumeSelected;

  /**
   * Receives every view already resolved from the inflated hierarchy. The parameters are
   * positional and many share a type, with dozens of AppCompatImageView and AppCompatTextView
   * arguments. Swapping two of the same type still compiles but wires the wrong view to a field.
   * Adding a view therefore means adding a field, a parameter and an assignment, all in matching
   * order.
   */
  public ActivityCameraLivePlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SmallBatteryView batteryView, SmallBatteryView batteryViewLand, ConstraintLayout centerView,
      ConstraintLayout clRenewNow, FourPictureView fourPictureView, AppCompatImageView guideIv,
      RelativeLayout guideLayout, AppCompatTextView guideTv1, AppCompatImageView imgCloseVolume,
      AppCompatImageView imgCowelf, Flow itemFlow, AppCompatImageView ivBack,
      AppCompatImageView ivCapture, AppCompatImageView ivCapture1, AppCompatImageView ivCloseFullScreen,
      AppCompatImageView ivDeviceSetting, AppCompatImageView ivDeviceShare,
      AppCompatImageView ivFourPictures, AppCompatImageView ivFullScreen,
      AppCompatImageView ivLandPtz, AppCompatImageView ivMessageNotification,
      AppCompatImageView ivPrivacyHide, AppCompatImageView ivRecord, AppCompatImageView ivRecord1,
      AppCompatImageView ivRenewNow, AppCompatImageView ivSound, AppCompatImageView ivSound1,
      AppCompatImageView ivSwitch, AppCompatImageView ivVoiceIntercom,
      AppCompatImageView ivVoiceIntercom1, ConstraintLayout linAiBg, LinearLayout linCapture,
      ConstraintLayout linCloudBg, LinearLayout linFullScreen, LinearLayout linLiveMenu,
      LinearLayout linPrivacyHide, LinearLayout linRecord, LinearLayout linRecordTime,
      LinearLayout linSound, LinearLayout linSteer, AppCompatImageView linSteerImage,
      LinearLayout linVideoCall, ConstraintLayout linVideoController, LinearLayout linVoiceIntercom,
      LinearLayout linVolume, LinkageView linkageView, LinearLayout llBanner,
      LinearLayout llExpiredTimer, MultiMonitorView multiMonitor, ConstraintLayout rlVolume,
      IndicatorSeekBar sbRadio, IndicatorSeekBar sbSpeaker, SmallNotifyView smallNotifyView,
      AppCompatImageView smallWindowIcon, View spaceView, CameraStatusView statusView,
      SteeringWheelView steeringWheelView, SteeringWheelView steeringWheelView2,
      SteeringWheelViewLand steeringWheelViewLand, AppCompatTextView tv4gsignalLand,
      AppCompatTextView tvAiContent, AppCompatTextView tvAiRenewNow, AppCompatTextView tvAiTitle,
      AppCompatTextView tvCapture, AppCompatTextView tvCloudContent,
      AppCompatTextView tvCloudeTitle, AppCompatTextView tvExpire, AppCompatTextView tvKnow,
      AppCompatTextView tvPrivacyHide, AppCompatTextView tvQuality, AppCompatTextView tvRadio,
      AppCompatTextView tvRadioValue, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime,
      AppCompatTextView tvRenew, AppCompatTextView tvRenewNow, AppCompatTextView tvSound,
      AppCompatTextView tvSpeaker, AppCompatTextView tvSpeakerValue, AppCompatTextView tvSteer,
      AppCompatTextView tvTime1, AppCompatTextView tvTime2, AppCompatTextView tvTime3,
      AppCompatTextView tvTime4, AppCompatTextView tvTime5, AppCompatTextView tvTime6,
      AppCompatTextView tvTime7, AppCompatTextView tvTitle, AppCompatTextView tvTitle1,
      AppCompatTextView tvVoiceIntercom, AppCompatTextView tvVolume, AppCompatTextView tvZoomSet,
      BottomBarView viewBottom, RelativeLayout viewTitle, AppCompatImageView zoomGuideIcon,
      RelativeLayout zoomGuideLayout, AppCompatTextView zoomKnowTv, ZoomRuleView zoomRuleView,
      AppCompatImageView imgPtz,
      AppCompatImageView ivClose,
      AppCompatImageView ivMenuLittleter,
      AppCompatImageView ivMenuSetting,
      AppCompatImageView ivSmallWindows,
      AppCompatImageView ivSplash,
      AppCompatImageView ivSwichOnePlusTwo,
      AppCompatImageView ivTopLeftBack,
      AppCompatImageView ivTopRightAction,
      LinearLayout layoutRedeemVipLeft,
      LinearLayout layoutRedeemVipLittle,
      LinearLayout linVoice,
      LinearLayout llLoading,
      RelativeLayout rlReplay,
      AppCompatTextView tvChangeSound,
      AppCompatTextView tvEmailNoticeView,
      AppCompatTextView tvHd,
      AppCompatTextView tvMultiRecord,
      AppCompatTextView tvPressTalk,
      AppCompatTextView tvShareDevice,
      LinearLayout videoQualityViewLand,
      LayoutOpenPrivacyBinding includeOpenPrivacy) {
    // Must come first, as Java requires. ViewDataBinding keeps the component and the root view,
    // and uses _localFieldCount to size its tracking of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // One-to-one stores with no lookups or null checks. Each field ends up holding exactly the
    // reference passed in, so the constructor's caller alone decides which view each field names.
    this.batteryView = batteryView;
    this.batteryViewLand = batteryViewLand;
    this.centerView = centerView;
    this.clRenewNow = clRenewNow;
    this.fourPictureView = fourPictureView;
    this.guideIv = guideIv;
    this.guideLayout = guideLayout;
    this.guideTv1 = guideTv1;
    this.imgCloseVolume = imgCloseVolume;
    this.imgCowelf = imgCowelf;
    this.itemFlow = itemFlow;
    this.ivBack = ivBack;
    this.ivCapture = ivCapture;
    this.ivCapture1 = ivCapture1;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivDeviceShare = ivDeviceShare;
    this.ivFourPictures = ivFourPictures;
    this.ivFullScreen = ivFullScreen;
    this.ivLandPtz = ivLandPtz;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPrivacyHide = ivPrivacyHide;
    this.ivRecord = ivRecord;
    this.ivRecord1 = ivRecord1;
    this.ivRenewNow = ivRenewNow;
    this.ivSound = ivSound;
    this.ivSound1 = ivSound1;
    this.ivSwitch = ivSwitch;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.linAiBg = linAiBg;
    this.linCapture = linCapture;
    this.linCloudBg = linCloudBg;
    this.linFullScreen = linFullScreen;
    this.linLiveMenu = linLiveMenu;
    this.linPrivacyHide = linPrivacyHide;
    this.linRecord = linRecord;
    this.linRecordTime = linRecordTime;
    this.linSound = linSound;
    this.linSteer = linSteer;
    this.linSteerImage = linSteerImage;
    this.linVideoCall = linVideoCall;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linVolume = linVolume;
    this.linkageView = linkageView;
    this.llBanner = llBanner;
    this.llExpiredTimer = llExpiredTimer;
    this.multiMonitor = multiMonitor;
    this.rlVolume = rlVolume;
    this.sbRadio = sbRadio;
    this.sbSpeaker = sbSpeaker;
    this.smallNotifyView = smallNotifyView;
    this.smallWindowIcon = smallWindowIcon;
    this.spaceView = spaceView;
    this.statusView = statusView;
    this.steeringWheelView = steeringWheelView;
    this.steeringWheelView2 = steeringWheelView2;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.tv4gsignalLand = tv4gsignalLand;
    this.tvAiContent = tvAiContent;
    this.tvAiRenewNow = tvAiRenewNow;
    this.tvAiTitle = tvAiTitle;
    this.tvCapture = tvCapture;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvExpire = tvExpire;
    this.tvKnow = tvKnow;
    this.tvPrivacyHide = tvPrivacyHide;
    this.tvQuality = tvQuality;
    this.tvRadio = tvRadio;
    this.tvRadioValue = tvRadioValue;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvRenew = tvRenew;
    this.tvRenewNow = tvRenewNow;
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
    this.tvVolume = tvVolume;
    this.tvZoomSet = tvZoomSet;
    this.viewBottom = viewBottom;
    this.viewTitle = viewTitle;
    this.zoomGuideIcon = zoomGuideIcon;
    this.zoomGuideLayout = zoomGuideLayout;
    this.zoomKnowTv = zoomKnowTv;
    this.zoomRuleView = zoomRuleView;
    this.imgPtz = imgPtz;
    this.ivClose = ivClose;
    this.ivMenuLittleter = ivMenuLittleter;
    this.ivMenuSetting = ivMenuSetting;
    this.ivSmallWindows = ivSmallWindows;
    this.ivSplash = ivSplash;
    this.ivSwichOnePlusTwo = ivSwichOnePlusTwo;
    this.ivTopLeftBack = ivTopLeftBack;
    this.ivTopRightAction = ivTopRightAction;
    this.layoutRedeemVipLeft = layoutRedeemVipLeft;
    this.layoutRedeemVipLittle = layoutRedeemVipLittle;
    this.linVoice = linVoice;
    this.llLoading = llLoading;
    this.rlReplay = rlReplay;
    this.tvChangeSound = tvChangeSound;
    this.tvEmailNoticeView = tvEmailNoticeView;
    this.tvHd = tvHd;
    this.tvMultiRecord = tvMultiRecord;
    this.tvPressTalk = tvPressTalk;
    this.tvShareDevice = tvShareDevice;
    this.videoQualityViewLand = videoQualityViewLand;
    // The included layout's binding is stored the same way as the views, so it is fixed for the
    // life of this object.
    this.includeOpenPrivacy = includeOpenPrivacy;
  }

  /**
   * Abstract, so the concrete subclass chooses how to store the value in mCameraSingle and how the
   * bound views react. The same pattern repeats for every setter below.
   */
  public abstract void setCameraSingle(boolean cameraSingle);

  /**
   * Returns the last stored value with no side effect. It reflects a direct assignment to the
   * public field just as much as a setter call.
   */
  public boolean getCameraSingle() {
    return this.mCameraSingle;
  }

  /**
   * Unlike most setters here this one takes an int. Any value the caller passes becomes the new
   * mCameraType, since nothing in this class limits its range.
   */
  public abstract void setCameraType(int cameraType);

  public int getCameraType() {
    return this.mCameraType;
  }

  public abstract void setConfigShowFourPics(boolean configShowFourPics);

  public boolean getConfigShowFourPics() {
    return this.mConfigShowFourPics;
  }

  public abstract void setFourSelected(boolean fourSelected);

  public boolean getFourSelected() {
    return this.mFourSelected;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return this.mFullScreen;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return this.mIntercom;
  }

  public abstract void setIs4gSignal(boolean is4gSignal);

  public boolean getIs4gSignal() {
    return this.mIs4gSignal;
  }

  public abstract void setIsFourPictures(boolean isFourPictures);

  public boolean getIsFourPictures() {
    return this.mIsFourPictures;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return this.mIsLocal;
  }

  public abstract void setIsMessageNotice(boolean isMessageNotice);

  public boolean getIsMessageNotice() {
    return this.mIsMessageNotice;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return this.mIsOpenSound;
  }

  public abstract void setIsPowerSupply(boolean isPowerSupply);

  public boolean getIsPowerSupply() {
    return this.mIsPowerSupply;
  }

  public abstract void setIsPrivacyHide(boolean isPrivacyHide);

  public boolean getIsPrivacyHide() {
    return this.mIsPrivacyHide;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return this.mIsSelfDevice;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return this.mIsShareHasVoicePermissions;
  }

  /**
   * Takes an int although the name reads like a yes or no question; see mIsShowFullScreen.
   */
  public abstract void setIsShowFullScreen(int isShowFullScreen);

  public int getIsShowFullScreen() {
    return this.mIsShowFullScreen;
  }

  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return this.mIsSleep;
  }

  public abstract void setIsVideoCall(boolean isVideoCall);

  public boolean getIsVideoCall() {
    return this.mIsVideoCall;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return this.mLiveEnable;
  }

  public abstract void setNotSolidMenu(boolean notSolidMenu);

  public boolean getNotSolidMenu() {
    return this.mNotSolidMenu;
  }

  public abstract void setOnePlusTwoMode(boolean onePlusTwoMode);

  public boolean getOnePlusTwoMode() {
    return this.mOnePlusTwoMode;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return this.mPtzShow;
  }

  public abstract void setPtzShow2(boolean ptzShow2);

  public boolean getPtzShow2() {
    return this.mPtzShow2;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return this.mRecording;
  }

  public abstract void setShowAi(boolean showAi);

  public boolean getShowAi() {
    return this.mShowAi;
  }

  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return this.mShowBanner;
  }

  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return this.mShowCloud;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return this.mShowMediaController;
  }

  public abstract void setShowSmallNotify(boolean showSmallNotify);

  public boolean getShowSmallNotify() {
    return this.mShowSmallNotify;
  }

  public abstract void setSmallPtzShow(boolean smallPtzShow);

  public boolean getSmallPtzShow() {
    return this.mSmallPtzShow;
  }

  public abstract void setSmallWindows(boolean smallWindows);

  public boolean getSmallWindows() {
    return this.mSmallWindows;
  }

  public abstract void setSupportLinkage(boolean supportLinkage);

  public boolean getSupportLinkage() {
    return this.mSupportLinkage;
  }

  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return this.mSupportVolume;
  }

  public abstract void setThreeType(boolean threeType);

  public boolean getThreeType() {
    return this.mThreeType;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return this.mVolumeSelected;
  }

  /**
   * Supplies DataBindingUtil's default component and forwards to the four-argument inflate below.
   * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
   * params and does not add the view. With attachToRoot true, the inflated view is added to root.
   */
  @NonNull
  public static ActivityCameraLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on every call rather than cached here, so a component
    // installed later through DataBindingUtil is picked up.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without any parent. The returned root view is detached, and layout params declared on
   * the layout's top element are not applied until the caller adds it to a parent, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityCameraLivePlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload, which hard-codes a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated, using the default component. The layout id passed
   * further down is fixed, so the view is expected to be the root of activity_camera_live_player.
   */
  public static ActivityCameraLivePlayerBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind at the end of the class, which does the actual lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCameraLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every three- and four-argument inflate ends here. ViewDataBinding.inflateInternal inflates
    // R.layout.activity_camera_live_player under the given parent settings and returns its
    // binding, typed through the explicit generic argument.
    return ViewDataBinding.<ActivityCameraLivePlayerBinding>inflateInternal(inflater, R.layout.activity_camera_live_player, root, attachToRoot, component);
  }

  /**
   * Deprecated like the overload above. It differs only in taking no parent or attach flag.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraLivePlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same helper call as the four-argument overload, with the parent fixed to null and
    // attachToRoot fixed to false.
    return ViewDataBinding.<ActivityCameraLivePlayerBinding>inflateInternal(inflater, R.layout.activity_camera_live_player, null, false, component);
  }

  /**
   * The setter is deprecated while the getter below is not, so code that only reads the value gets
   * no warning.
   */
  @Deprecated
  public abstract void setIsDefenseChange(boolean isDefenseChange);

  /**
   * Returns mIsDefenseChange as last written. Until setIsDefenseChange or a direct assignment
   * runs, it reads false.
   */
  public boolean getIsDefenseChange() {
    return this.mIsDefenseChange;
  }

  /**
   * Writes the flag behind getIsFull. It is unrelated to setFullScreen, which targets mFullScreen.
   */
  public abstract void setIsFull(boolean isFull);

  /**
   * Reads mIsFull only. A caller checking full-screen state must know which of the two fields the
   * rest of the program maintains.
   */
  public boolean getIsFull() {
    return this.mIsFull;
  }

  /**
   * Stores into mIsVodShow. Like the other setters, how the change reaches the views is up to the
   * subclass.
   */
  public abstract void setIsVodShow(boolean isVodShow);

  /**
   * Returns false until setIsVodShow or a direct assignment has set the field.
   */
  public boolean getIsVodShow() {
    return this.mIsVodShow;
  }

  /**
   * Explicit-component form of bind. The component may be null, and it is passed through unchanged
   * to the ViewDataBinding helper.
   */
  public static ActivityCameraLivePlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper is declared to return the base ViewDataBinding type, which is why the result is
    // cast. The layout id passed is always activity_camera_live_player, whatever view is supplied.
    return (ActivityCameraLivePlayerBinding)bind(component, view, R.layout.activity_camera_live_player);
  }
}
