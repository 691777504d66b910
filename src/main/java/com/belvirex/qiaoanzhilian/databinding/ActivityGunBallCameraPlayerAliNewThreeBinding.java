/*
 * Declares typed view references and bindable variables for the
 * activity_gun_ball_camera_player_ali_new_three layout, as the abstract base type that screens
 * hold. The inflate methods build the view tree from that layout, and the bind methods attach a
 * binding to a tree that is already inflated. Overloads without a component fetch
 * DataBindingUtil's default one and delegate to the deprecated overloads that take it. The
 * subclass passes every view to the constructor, which stores each one in a final field. The
 * abstract setters are left to the subclass, and each getter reads back its protected field, one
 * of which is an int.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvirex.lib_common_ui.view.StrokeTextView;
import com.belvirex.lib_common_ui.view.VerticalTextImgView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.qmuiteam.qmui.layout.QMUIFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views and variables of activity_gun_ball_camera_player_ali_new_three.xml; ActivityGunBallCameraPlayerAliNewThreeBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallCameraPlayerAliNewThreeBinding extends ViewDataBinding {
  /**
   * This is the first of three AliZoomableTextureView fields, with aliLiveGun2Textureview and
   * aliLiveTextureview. Only the field name tells them apart, and
   * ActivityGunBallCameraPlayerAliNewBinding has no aliLiveGun2Textureview.
   */
  @NonNull
  public final AliZoomableTextureView aliLiveGun1Textureview;

  @NonNull
  public final AliZoomableTextureView aliLiveGun2Textureview;

  @NonNull
  public final AliZoomableTextureView aliLiveTextureview;

  @NonNull
  public final LinearLayout bottomFunctionLayout;

  @NonNull
  public final RelativeLayout cameraTotalLayout;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView closeIv;

  /**
   * This field and configLiveGun2 share one type and are adjacent constructor parameters. Swapping
   * those two arguments would compile and quietly exchange the views.
   */
  @NonNull
  public final ConfigurableFrameLayout configLive;

  @NonNull
  public final ConfigurableFrameLayout configLiveGun2;

  @NonNull
  public final ConstraintLayout constraintTitleLan;

  @NonNull
  public final QMUIFrameLayout flCameraSwitch;

  @NonNull
  public final FrameLayout framePowerOnPrompt;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final AppCompatTextView guideTv1;

  /**
   * This binding holds both this HorizontalScrollView and a vertical ScrollView in scrollView.
   * They are separate fields of separate platform classes.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView imgBallBg;

  @NonNull
  public final AppCompatImageView imgFenestruleHide;

  @NonNull
  public final AppCompatImageView imgFenestruleHide1;

  @NonNull
  public final AppCompatImageView imgGun2Bg;

  @NonNull
  public final AppCompatImageView imgGunBg;

  @NonNull
  public final AppCompatImageView imgPtzBottom;

  @NonNull
  public final AppCompatImageView imgPtzLeft;

  @NonNull
  public final AppCompatImageView imgPtzRight;

  @NonNull
  public final AppCompatImageView imgPtzTop;

  /**
   * Declared only as android.view.View. Any method beyond the base View API needs a cast, and that
   * cast is checked at run time.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final AppCompatImageView ivCameraSwitch1;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCaptureLand;

  @NonNull
  public final AppCompatImageView ivCardPlayback;

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivCloudPlayback;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  @NonNull
  public final AppCompatImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivPtz;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecordLand;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivSoundLand;

  @NonNull
  public final AppCompatImageView ivSwitchMode;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom2;

  @NonNull
  public final LinearLayout linCameraSwitch1;

  @NonNull
  public final LinearLayout linCapture;

  @NonNull
  public final LinearLayout linCardPlayback;

  @NonNull
  public final LinearLayout linCloudPlayback;

  @NonNull
  public final LinearLayout linCruiseSet;

  @NonNull
  public final LinearLayout linFullScreen;

  @NonNull
  public final LinearLayout linLiveMenu;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayout linPreset;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linRecordTime;

  /**
   * This is a separate view from linRecordTime just above. The names differ only in the case of
   * one letter.
   */
  @NonNull
  public final LinearLayout linRecordtime;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final LinearLayout linSteer;

  /**
   * Despite the lin prefix, this is an image view, so LinearLayout methods are not available on
   * it.
   */
  @NonNull
  public final AppCompatImageView linSteerImage;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final LinearLayout linVoiceIntercom2;

  @NonNull
  public final ConstraintLayout linVolume;

  @NonNull
  public final RelativeLayout liveMonitorLayout;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  /**
   * There are three play-button frames, numbered from none to 2. They match tvPlayBtn, tvPlayBtn1
   * and tvPlayBtn2 by name only, because nothing in this class links a frame to its text.
   */
  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final FrameLayout playBtnLayout1;

  @NonNull
  public final FrameLayout playBtnLayout2;

  @NonNull
  public final SmallPtzPositionView ptzPositionView;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlBallPtzControl;

  /**
   * Five RelativeLayout fields share the rlLiveGun prefix: rlLiveGun, rlLiveGun1, rlLiveGun1Left,
   * rlLiveGun2 and rlLiveGun2Right. Each is filled from its own constructor parameter, so keep
   * names and parameters matched when the list changes.
   */
  @NonNull
  public final RelativeLayout rlLiveGun;

  @NonNull
  public final RelativeLayout rlLiveGun1;

  @NonNull
  public final RelativeLayout rlLiveGun1Left;

  @NonNull
  public final RelativeLayout rlLiveGun2;

  @NonNull
  public final RelativeLayout rlLiveGun2Right;

  @NonNull
  public final RelativeLayout rlSetVolume1;

  @NonNull
  public final RelativeLayout rlSetVolume2;

  /**
   * Both seek bars are IndicatorSeekBar from the imported com.warkiz.widget package. They pair
   * with tvRadioValue and tvSpeakerValue by name only.
   */
  @NonNull
  public final IndicatorSeekBar sbRadio;

  @NonNull
  public final IndicatorSeekBar sbSpeaker;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  @NonNull
  public final SteeringWheelView steeringWheelView;

  /**
   * This is the same class as steeringWheelView, unlike steeringWheelViewLand below. The two can
   * share handling code while staying separate views.
   */
  @NonNull
  public final SteeringWheelView steeringWheelView2;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvCameraSwitch;

  @NonNull
  public final AppCompatTextView tvCameraSwitch1;

  @NonNull
  public final AppCompatTextView tvCameraSwitchTitle;

  @NonNull
  public final AppCompatTextView tvCapture;

  @NonNull
  public final AppCompatTextView tvCardPlayback;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  /**
   * Typed as an image view even though it has a tv prefix, so casting it to a text view class
   * would fail at run time.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  /**
   * Declared as StrokeTextView from the lib_common_ui module rather than AppCompatTextView like
   * the other tv fields. Code that needs that class's own methods can use this field without a
   * cast.
   */
  @NonNull
  public final StrokeTextView tvGun2Time;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvPlayBtn1;

  @NonNull
  public final AppCompatTextView tvPlayBtn2;

  @NonNull
  public final AppCompatTextView tvPowerOnPrompt;

  @NonNull
  public final AppCompatTextView tvPreset;

  /**
   * This binding has tvQuality but no tvQualityFake or txPlaybackMultiple, which the other binding
   * has. Code shared by both screens cannot reach those through this type.
   */
  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvRadio;

  @NonNull
  public final AppCompatTextView tvRadioValue;

  @NonNull
  public final AppCompatTextView tvRate1;

  @NonNull
  public final AppCompatTextView tvRate2;

  @NonNull
  public final AppCompatTextView tvRate3;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvSound;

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
  public final AppCompatTextView tvVoiceIntercom2;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView txBitRate;

  @NonNull
  public final AppCompatTextView txPackageName;

  @NonNull
  public final RelativeLayout videoMoveGuideLayout;

  /**
   * Declared as VerticalTextImgView from the lib_common_ui module. It is the only field of that
   * class here.
   */
  @NonNull
  public final VerticalTextImgView wipers2;

  /**
   * Each bindable field is protected so that the subclass can store into it. The booleans start
   * false and mIsShowFullScreen starts at 0, so every getter returns that default until its setter
   * implementation stores a value.
   */
  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mSmallPtzShow;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mSmallWindowsbtn;

  @Bindable
  protected boolean mBallFullScreen;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mIsOneAndTwoMode;

  @Bindable
  protected boolean mSupportCruiseSet;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mSupportCloudBack;

  @Bindable
  protected boolean mSupportCardBack;

  /**
   * This is the only int variable in either binding, even though its name has the Is prefix used
   * by the booleans. Its setter takes an int, and it starts at 0.
   */
  @Bindable
  protected int mIsShowFullScreen;

  @Bindable
  protected boolean mSupportMessage;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mSupportPreset;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mSmallWindowsStatus;

  @Bindable
  protected boolean mIsMessageNotice;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mShowBitRate;

  @Bindable
  protected boolean mIsShowLoading;

  @Bindable
  protected boolean mSupportVolume;

  /**
   * This field is kept apart from mPtzShow, with its own setter and getter. Nothing in this class
   * ties the value of one to the other.
   */
  @Bindable
  protected boolean mPtzShow2;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mIsShutdown;

  /**
   * Called by the subclass with the views it found in the inflated tree. The parameters follow the
   * fields' name order, and many share a type, so swapping two arguments of the same type would
   * compile but would put the wrong view in a field.
   */
  protected ActivityGunBallCameraPlayerAliNewThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliZoomableTextureView aliLiveGun1Textureview, AliZoomableTextureView aliLiveGun2Textureview, AliZoomableTextureView aliLiveTextureview, LinearLayout bottomFunctionLayout, RelativeLayout cameraTotalLayout, ConstraintLayout clBottom, AppCompatImageView closeIv, ConfigurableFrameLayout configLive, ConfigurableFrameLayout configLiveGun2, ConstraintLayout constraintTitleLan, QMUIFrameLayout flCameraSwitch, FrameLayout framePowerOnPrompt, AppCompatImageView guideIv, AppCompatTextView guideTv1, HorizontalScrollView horizontalScrollView, AppCompatImageView imgBallBg, AppCompatImageView imgFenestruleHide, AppCompatImageView imgFenestruleHide1, AppCompatImageView imgGun2Bg, AppCompatImageView imgGunBg, AppCompatImageView imgPtzBottom, AppCompatImageView imgPtzLeft, AppCompatImageView imgPtzRight, AppCompatImageView imgPtzTop, View indicator, LinearLayout indicatorLayout, AppCompatImageView ivCameraSwitch1, AppCompatImageView ivCapture, AppCompatImageView ivCaptureLand, AppCompatImageView ivCardPlayback, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivCloudPlayback, AppCompatImageView ivDeviceSetting, AppCompatImageView ivFullScreen, AppCompatImageView ivMessage, AppCompatImageView ivMessageNotification, AppCompatImageView ivPreset, AppCompatImageView ivPtz, AppCompatImageView ivRecord, AppCompatImageView ivRecordLand, AppCompatImageView ivSound, AppCompatImageView ivSoundLand, AppCompatImageView ivSwitchMode, AppCompatImageView ivVoiceIntercom, AppCompatImageView ivVoiceIntercom1, AppCompatImageView ivVoiceIntercom2, LinearLayout linCameraSwitch1, LinearLayout linCapture, LinearLayout linCardPlayback, LinearLayout linCloudPlayback, LinearLayout linCruiseSet, LinearLayout linFullScreen, LinearLayout linLiveMenu, LinearLayout linMessage, LinearLayoutCompat linOffLine, LinearLayout linPreset, LinearLayout linRecord, LinearLayout linRecordTime, LinearLayout linRecordtime, LinearLayout linSound, LinearLayout linSteer, AppCompatImageView linSteerImage, LinearLayoutCompat linVideoController, LinearLayout linVoiceIntercom, LinearLayout linVoiceIntercom2, ConstraintLayout linVolume, RelativeLayout liveMonitorLayout, AppCompatTextView offLineHelpTv, AppCompatTextView offlineTimeTv, FrameLayout playBtnLayout, FrameLayout playBtnLayout1, FrameLayout playBtnLayout2, SmallPtzPositionView ptzPositionView, AppCompatImageView returnBack, RelativeLayout rlBallPtzControl, RelativeLayout rlLiveGun, RelativeLayout rlLiveGun1, RelativeLayout rlLiveGun1Left, RelativeLayout rlLiveGun2, RelativeLayout rlLiveGun2Right, RelativeLayout rlSetVolume1, RelativeLayout rlSetVolume2, IndicatorSeekBar sbRadio, IndicatorSeekBar sbSpeaker, ScrollView scrollView, AppCompatImageView smallWindowIcon, SteeringWheelView steeringWheelView, SteeringWheelView steeringWheelView2, SteeringWheelViewLand steeringWheelViewLand, ConstraintLayout titleInclude, AppCompatTextView tvCameraSwitch, AppCompatTextView tvCameraSwitch1, AppCompatTextView tvCameraSwitchTitle, AppCompatTextView tvCapture, AppCompatTextView tvCardPlayback, AppCompatTextView tvCloudPlayback, AppCompatImageView tvDeviceShare, StrokeTextView tvGun2Time, AppCompatTextView tvMessage, AppCompatTextView tvPlayBtn, AppCompatTextView tvPlayBtn1, AppCompatTextView tvPlayBtn2, AppCompatTextView tvPowerOnPrompt, AppCompatTextView tvPreset, AppCompatTextView tvQuality, AppCompatTextView tvRadio, AppCompatTextView tvRadioValue, AppCompatTextView tvRate1, AppCompatTextView tvRate2, AppCompatTextView tvRate3, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime, AppCompatTextView tvSound, AppCompatTextView tvSpeaker, AppCompatTextView tvSpeakerValue, AppCompatTextView tvSteer, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvVoiceIntercom, AppCompatTextView tvVoiceIntercom2, AppCompatTextView tvVolume, AppCompatTextView txBitRate, AppCompatTextView txPackageName, RelativeLayout videoMoveGuideLayout, VerticalTextImgView wipers2) {
    // Java requires this call to come first. ViewDataBinding keeps the component and the root
    // view, and uses _localFieldCount to size its table of observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Java requires every final field to be assigned in the constructor. A new view field without
    // an assignment here fails to compile, and once assigned a reference cannot change for the
    // binding's life.
    this.aliLiveGun1Textureview = aliLiveGun1Textureview;
    this.aliLiveGun2Textureview = aliLiveGun2Textureview;
    this.aliLiveTextureview = aliLiveTextureview;
    this.bottomFunctionLayout = bottomFunctionLayout;
    this.cameraTotalLayout = cameraTotalLayout;
    this.clBottom = clBottom;
    this.closeIv = closeIv;
    this.configLive = configLive;
    this.configLiveGun2 = configLiveGun2;
    this.constraintTitleLan = constraintTitleLan;
    this.flCameraSwitch = flCameraSwitch;
    this.framePowerOnPrompt = framePowerOnPrompt;
    this.guideIv = guideIv;
    this.guideTv1 = guideTv1;
    this.horizontalScrollView = horizontalScrollView;
    this.imgBallBg = imgBallBg;
    this.imgFenestruleHide = imgFenestruleHide;
    this.imgFenestruleHide1 = imgFenestruleHide1;
    this.imgGun2Bg = imgGun2Bg;
    this.imgGunBg = imgGunBg;
    this.imgPtzBottom = imgPtzBottom;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzRight = imgPtzRight;
    this.imgPtzTop = imgPtzTop;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.ivCameraSwitch1 = ivCameraSwitch1;
    this.ivCapture = ivCapture;
    this.ivCaptureLand = ivCaptureLand;
    this.ivCardPlayback = ivCardPlayback;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivCloudPlayback = ivCloudPlayback;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFullScreen = ivFullScreen;
    this.ivMessage = ivMessage;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPreset = ivPreset;
    this.ivPtz = ivPtz;
    this.ivRecord = ivRecord;
    this.ivRecordLand = ivRecordLand;
    this.ivSound = ivSound;
    this.ivSoundLand = ivSoundLand;
    this.ivSwitchMode = ivSwitchMode;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.ivVoiceIntercom2 = ivVoiceIntercom2;
    this.linCameraSwitch1 = linCameraSwitch1;
    this.linCapture = linCapture;
    this.linCardPlayback = linCardPlayback;
    this.linCloudPlayback = linCloudPlayback;
    this.linCruiseSet = linCruiseSet;
    this.linFullScreen = linFullScreen;
    this.linLiveMenu = linLiveMenu;
    this.linMessage = linMessage;
    this.linOffLine = linOffLine;
    this.linPreset = linPreset;
    this.linRecord = linRecord;
    this.linRecordTime = linRecordTime;
    // This assignment is for the lower-case-t field. The one just above it fills linRecordTime.
    this.linRecordtime = linRecordtime;
    this.linSound = linSound;
    this.linSteer = linSteer;
    this.linSteerImage = linSteerImage;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linVoiceIntercom2 = linVoiceIntercom2;
    this.linVolume = linVolume;
    this.liveMonitorLayout = liveMonitorLayout;
    this.offLineHelpTv = offLineHelpTv;
    this.offlineTimeTv = offlineTimeTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayout1 = playBtnLayout1;
    this.playBtnLayout2 = playBtnLayout2;
    this.ptzPositionView = ptzPositionView;
    this.returnBack = returnBack;
    this.rlBallPtzControl = rlBallPtzControl;
    this.rlLiveGun = rlLiveGun;
    this.rlLiveGun1 = rlLiveGun1;
    this.rlLiveGun1Left = rlLiveGun1Left;
    this.rlLiveGun2 = rlLiveGun2;
    this.rlLiveGun2Right = rlLiveGun2Right;
    this.rlSetVolume1 = rlSetVolume1;
    this.rlSetVolume2 = rlSetVolume2;
    this.sbRadio = sbRadio;
    this.sbSpeaker = sbSpeaker;
    this.scrollView = scrollView;
    this.smallWindowIcon = smallWindowIcon;
    this.steeringWheelView = steeringWheelView;
    this.steeringWheelView2 = steeringWheelView2;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.titleInclude = titleInclude;
    this.tvCameraSwitch = tvCameraSwitch;
    this.tvCameraSwitch1 = tvCameraSwitch1;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCapture = tvCapture;
    this.tvCardPlayback = tvCardPlayback;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvDeviceShare = tvDeviceShare;
    this.tvGun2Time = tvGun2Time;
    this.tvMessage = tvMessage;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPlayBtn1 = tvPlayBtn1;
    this.tvPlayBtn2 = tvPlayBtn2;
    this.tvPowerOnPrompt = tvPowerOnPrompt;
    this.tvPreset = tvPreset;
    this.tvQuality = tvQuality;
    this.tvRadio = tvRadio;
    this.tvRadioValue = tvRadioValue;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvSound = tvSound;
    this.tvSpeaker = tvSpeaker;
    this.tvSpeakerValue = tvSpeakerValue;
    this.tvSteer = tvSteer;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVoiceIntercom = tvVoiceIntercom;
    this.tvVoiceIntercom2 = tvVoiceIntercom2;
    this.tvVolume = tvVolume;
    this.txBitRate = txBitRate;
    this.txPackageName = txPackageName;
    this.videoMoveGuideLayout = videoMoveGuideLayout;
    this.wipers2 = wipers2;
  }

  /**
   * The setters are abstract and are filled in by the subclass. Each getter that follows only
   * returns its protected field, so it shows whatever the setter implementation last stored.
   */
  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  public abstract void setSmallPtzShow(boolean smallPtzShow);

  public boolean getSmallPtzShow() {
    return mSmallPtzShow;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setSmallWindowsbtn(boolean smallWindowsbtn);

  public boolean getSmallWindowsbtn() {
    return mSmallWindowsbtn;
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
   * This setter and those for SupportCruiseSet, SupportCloudBack, SupportCardBack,
   * IsShowFullScreen, SupportMessage, SupportPreset and PtzShow2 have no counterpart in
   * ActivityGunBallCameraPlayerAliNewBinding. Code that drives both screens can call them only
   * through this type.
   */
  public abstract void setIsOneAndTwoMode(boolean isOneAndTwoMode);

  public boolean getIsOneAndTwoMode() {
    return mIsOneAndTwoMode;
  }

  public abstract void setSupportCruiseSet(boolean supportCruiseSet);

  public boolean getSupportCruiseSet() {
    return mSupportCruiseSet;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return mPtzSelected;
  }

  public abstract void setSupportCloudBack(boolean supportCloudBack);

  public boolean getSupportCloudBack() {
    return mSupportCloudBack;
  }

  public abstract void setSupportCardBack(boolean supportCardBack);

  public boolean getSupportCardBack() {
    return mSupportCardBack;
  }

  /**
   * Takes an int, not a boolean, so callers pass a number. Any int value is accepted here, because
   * the declaration puts no bound on it.
   */
  public abstract void setIsShowFullScreen(int isShowFullScreen);

  /**
   * Returns 0 until the setter implementation stores another value, from the field's default.
   */
  public int getIsShowFullScreen() {
    return mIsShowFullScreen;
  }

  public abstract void setSupportMessage(boolean supportMessage);

  public boolean getSupportMessage() {
    return mSupportMessage;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setSupportPreset(boolean supportPreset);

  public boolean getSupportPreset() {
    return mSupportPreset;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return mPtzShow;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setSmallWindowsStatus(boolean smallWindowsStatus);

  public boolean getSmallWindowsStatus() {
    return mSmallWindowsStatus;
  }

  public abstract void setIsMessageNotice(boolean isMessageNotice);

  public boolean getIsMessageNotice() {
    return mIsMessageNotice;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return mVolumeSelected;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setShowBitRate(boolean showBitRate);

  public boolean getShowBitRate() {
    return mShowBitRate;
  }

  public abstract void setIsShowLoading(boolean isShowLoading);

  public boolean getIsShowLoading() {
    return mIsShowLoading;
  }

  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return mSupportVolume;
  }

  /**
   * This setter is independent of setPtzShow. Changing one leaves the other's field untouched in
   * this class.
   */
  public abstract void setPtzShow2(boolean ptzShow2);

  public boolean getPtzShow2() {
    return mPtzShow2;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  public abstract void setIsShutdown(boolean isShutdown);

  public boolean getIsShutdown() {
    return mIsShutdown;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless one was registered through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static ActivityGunBallCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload so that both paths inflate the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly. As with LayoutInflater, root supplies layout parameters for
   * the top view, and when attachToRoot is true that view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout's resource id and returns its binding. The explicit
    // type argument gives the result this class's type without a cast.
    return ViewDataBinding.<ActivityGunBallCameraPlayerAliNewThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_camera_player_ali_new_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the top view's parent-dependent layout attributes are not applied
   * until the caller attaches it, for example through setContentView.
   */
  @NonNull
  public static ActivityGunBallCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot set to false leaves the new tree detached. Adding it to a
    // window or a parent is up to the caller.
    return ViewDataBinding.<ActivityGunBallCameraPlayerAliNewThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_camera_player_ali_new_three, null, false, component);
  }

  /**
   * Use this for a tree already inflated from this layout, instead of inflating a fresh one. It
   * uses the default component.
   */
  public static ActivityGunBallCameraPlayerAliNewThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGunBallCameraPlayerAliNewThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the base ViewDataBinding type, so this cast depends on view
    // being the root of this layout.
    return (ActivityGunBallCameraPlayerAliNewThreeBinding)bind(component, view, R.layout.activity_gun_ball_camera_player_ali_new_three);
  }
}
