/*
 * Holds typed handles on the views of one layout resource, a set of boolean layout variables, and
 * static factories that produce a binding in one of two ways: by inflating
 * R.layout.activity_gun_ball_sd_camera_player_ali_new_three, or by attaching to a view already
 * inflated from it. Callers get instances only through inflate or bind, because the constructor is
 * protected; ViewDataBinding then supplies the concrete subclass for that layout id. Afterwards,
 * code reaches views through the public final fields and changes state through the abstract
 * setters. The getters read back the protected fields behind those setters, and because every
 * variable is a primitive boolean, each reads false until first set.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvirex.lib_common_ui.view.CustomScrollView;
import com.belvirex.lib_common_ui.view.StrokeTextView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.widget.AliZoomableTextureView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

/**
 * Views and variables of activity_gun_ball_sd_camera_player_ali_new_three.xml; ActivityGunBallSdCameraPlayerAliNewThreeBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallSdCameraPlayerAliNewThreeBinding extends ViewDataBinding {
  @NonNull
  public final AliZoomableTextureView aliLiveGun1Textureview;

  @NonNull
  public final AliZoomableTextureView aliLiveGun2Textureview;

  @NonNull
  public final AliZoomableTextureView aliLiveTextureview;

  /**
   * Six fields here share the AliZoomableTextureView type, and each refers to its own view. Code
   * that draws into or resizes one of them has to choose the field by name, because the type alone
   * does not tell them apart.
   */
  @NonNull
  public final AliZoomableTextureView cardGun1PlayerTextureView;

  @NonNull
  public final AliZoomableTextureView cardGun2PlayerTextureView;

  @NonNull
  public final AliZoomableTextureView cardPlayerTextureView;

  @NonNull
  public final ConfigurableFrameLayout configLive;

  /**
   * configLive and configLiveGun2 are separate ConfigurableFrameLayout instances. Nothing in this
   * class links either one to a particular texture field, so any pairing between them is decided
   * by the code that uses the binding.
   */
  @NonNull
  public final ConfigurableFrameLayout configLiveGun2;

  @NonNull
  public final ConstraintLayout constraintTitleLan;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView datePickerTv;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final RelativeLayout guideLayout1;

  @NonNull
  public final AppCompatTextView guideTv1;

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

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivPauseOrPlay;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final LinearLayoutCompat layoutBottom;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final QMUILinearLayout linDatePricker;

  @NonNull
  public final LinearLayout linNoCard;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  /**
   * linRecordTime and the next field, linRecordtime, differ only in letter case, and Java treats
   * them as two different names bound to two different views. A mistyped capital letter therefore
   * compiles cleanly but acts on the other view.
   */
  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linRecordtime;

  @NonNull
  public final LinearLayout linScreen;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final RelativeLayout liveMonitorLayout;

  @NonNull
  public final ConstraintLayout nestLl;

  @NonNull
  public final CustomScrollView nestScrollView;

  @NonNull
  public final AppCompatImageView nextDayIv;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final FrameLayout playBtnLayout1;

  @NonNull
  public final FrameLayout playBtnLayout2;

  @NonNull
  public final AppCompatImageView preDayIv;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlBallPtzControl;

  @NonNull
  public final RelativeLayout rlLiveGun1;

  @NonNull
  public final RelativeLayout rlLiveGun1Left;

  @NonNull
  public final RelativeLayout rlLiveGun2;

  @NonNull
  public final RelativeLayout rlLiveGun21;

  @NonNull
  public final RelativeLayout rlLiveGun2Right;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  /**
   * timeRuleViewLand and timeRuleViewPort are two separate NewTimeRuleView instances. This class
   * never copies state from one to the other, so any change meant for both must be applied to each
   * one.
   */
  @NonNull
  public final NewTimeRuleView timeRuleViewLand;

  @NonNull
  public final NewTimeRuleView timeRuleViewPort;

  @NonNull
  public final ConstraintLayout titleInclude;

  /**
   * Despite its prefix, tvDeviceShare is declared as AppCompatImageView, so only image-view
   * members are available on it. The declared type here is what compiles, whatever the name
   * suggests.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  /**
   * tvGun2Time is declared as StrokeTextView, while the other text fields in this class are
   * AppCompatTextView. StrokeTextView members can be called on it directly, without a cast.
   */
  @NonNull
  public final StrokeTextView tvGun2Time;

  @NonNull
  public final AppCompatTextView tvMultiple;

  @NonNull
  public final AppCompatTextView tvMultipleLand;

  @NonNull
  public final AppCompatTextView tvNoVideoTime;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvPlayBtn1;

  @NonNull
  public final AppCompatTextView tvPlayBtn2;

  @NonNull
  public final AppCompatTextView tvPleaseCheck;

  @NonNull
  public final AppCompatTextView tvRate1;

  @NonNull
  public final AppCompatTextView tvRate2;

  @NonNull
  public final AppCompatTextView tvRate3;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvScanTime;

  @NonNull
  public final AppCompatTextView tvScanTimeLand;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final AppCompatTextView tvSdStatus;

  @NonNull
  public final AppCompatTextView tvSdStatusName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView txBitRate;

  @NonNull
  public final AppCompatTextView txPackageName;

  @NonNull
  public final AppCompatTextView txPlaybackMultiple;

  @Bindable
  protected boolean mIsFast;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mNoVideoTime;

  @Bindable
  protected boolean mIsSdNormal;

  @Bindable
  protected boolean mIsPauseOrPlay;

  @Bindable
  protected boolean mIsPlackPause;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mSmallWindowsbtn;

  @Bindable
  protected boolean mBallFullScreen;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mSmallWindowsStatus;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mIsPlayBackFast;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mShowBitRate;

  @Bindable
  protected boolean mIsPlaybackState;

  @Bindable
  protected boolean mIsLocal;

  /**
   * Passes the binding component, the root view and the count of observable local fields to
   * ViewDataBinding, then stores each view argument in the field of the same name. Protected
   * access limits direct construction to subclasses and this package; the static factories below
   * are the public way to get an instance.
   */
  protected ActivityGunBallSdCameraPlayerAliNewThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AliZoomableTextureView aliLiveGun1Textureview, AliZoomableTextureView aliLiveGun2Textureview, AliZoomableTextureView aliLiveTextureview, AliZoomableTextureView cardGun1PlayerTextureView, AliZoomableTextureView cardGun2PlayerTextureView, AliZoomableTextureView cardPlayerTextureView, ConfigurableFrameLayout configLive, ConfigurableFrameLayout configLiveGun2, ConstraintLayout constraintTitleLan, LinearLayout datePickerLayout, AppCompatTextView datePickerTv, AppCompatImageView guideIv, RelativeLayout guideLayout1, AppCompatTextView guideTv1, AppCompatImageView imgBallBg, AppCompatImageView imgFenestruleHide, AppCompatImageView imgFenestruleHide1, AppCompatImageView imgGun2Bg, AppCompatImageView imgGunBg, AppCompatImageView imgPtzBottom, AppCompatImageView imgPtzLeft, AppCompatImageView imgPtzRight, AppCompatImageView imgPtzTop, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting, AppCompatImageView ivPauseOrPlay, AppCompatImageView ivRecord, AppCompatImageView ivScreen, LinearLayoutCompat layoutBottom, RelativeLayout layoutContainer, LinearLayout layoutMultiple, LinearLayout layoutScreen, QMUILinearLayout linDatePricker, LinearLayout linNoCard, LinearLayoutCompat linOffLine, LinearLayout linRecordTime, LinearLayout linRecordtime, LinearLayout linScreen, LinearLayoutCompat linVideoController, RelativeLayout liveMonitorLayout, ConstraintLayout nestLl, CustomScrollView nestScrollView, AppCompatImageView nextDayIv, AppCompatTextView offLineHelpTv, AppCompatTextView offlineTimeTv, FrameLayout playBtnLayout, FrameLayout playBtnLayout1, FrameLayout playBtnLayout2, AppCompatImageView preDayIv, AppCompatImageView returnBack, RelativeLayout rlBallPtzControl, RelativeLayout rlLiveGun1, RelativeLayout rlLiveGun1Left, RelativeLayout rlLiveGun2, RelativeLayout rlLiveGun21, RelativeLayout rlLiveGun2Right, AppCompatImageView smallWindowIcon, SteeringWheelViewLand steeringWheelViewLand, NewTimeRuleView timeRuleViewLand, NewTimeRuleView timeRuleViewPort, ConstraintLayout titleInclude, AppCompatImageView tvDeviceShare, StrokeTextView tvGun2Time, AppCompatTextView tvMultiple, AppCompatTextView tvMultipleLand, AppCompatTextView tvNoVideoTime, AppCompatTextView tvPlayBtn, AppCompatTextView tvPlayBtn1, AppCompatTextView tvPlayBtn2, AppCompatTextView tvPleaseCheck, AppCompatTextView tvRate1, AppCompatTextView tvRate2, AppCompatTextView tvRate3, AppCompatTextView tvRecordTime, AppCompatTextView tvScanTime, AppCompatTextView tvScanTimeLand, AppCompatTextView tvScreen, AppCompatTextView tvSdStatus, AppCompatTextView tvSdStatusName, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView txBitRate, AppCompatTextView txPackageName, AppCompatTextView txPlaybackMultiple) {
    // Java requires the super call to come first. ViewDataBinding sizes its per-field observer
    // storage from _localFieldCount, so this count has to match the number of observable fields
    // the subclass tracks; a count of 0 means none are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once in this constructor or the class does not
    // compile. Adding a view therefore means adding a field, a constructor parameter and an
    // assignment together, in matching order in the parameter list.
    this.aliLiveGun1Textureview = aliLiveGun1Textureview;
    this.aliLiveGun2Textureview = aliLiveGun2Textureview;
    this.aliLiveTextureview = aliLiveTextureview;
    this.cardGun1PlayerTextureView = cardGun1PlayerTextureView;
    this.cardGun2PlayerTextureView = cardGun2PlayerTextureView;
    this.cardPlayerTextureView = cardPlayerTextureView;
    this.configLive = configLive;
    this.configLiveGun2 = configLiveGun2;
    this.constraintTitleLan = constraintTitleLan;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
    this.guideIv = guideIv;
    this.guideLayout1 = guideLayout1;
    this.guideTv1 = guideTv1;
    this.imgBallBg = imgBallBg;
    this.imgFenestruleHide = imgFenestruleHide;
    this.imgFenestruleHide1 = imgFenestruleHide1;
    this.imgGun2Bg = imgGun2Bg;
    this.imgGunBg = imgGunBg;
    this.imgPtzBottom = imgPtzBottom;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzRight = imgPtzRight;
    this.imgPtzTop = imgPtzTop;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivRecord = ivRecord;
    this.ivScreen = ivScreen;
    this.layoutBottom = layoutBottom;
    this.layoutContainer = layoutContainer;
    this.layoutMultiple = layoutMultiple;
    this.layoutScreen = layoutScreen;
    this.linDatePricker = linDatePricker;
    this.linNoCard = linNoCard;
    this.linOffLine = linOffLine;
    this.linRecordTime = linRecordTime;
    this.linRecordtime = linRecordtime;
    this.linScreen = linScreen;
    this.linVideoController = linVideoController;
    this.liveMonitorLayout = liveMonitorLayout;
    this.nestLl = nestLl;
    this.nestScrollView = nestScrollView;
    this.nextDayIv = nextDayIv;
    this.offLineHelpTv = offLineHelpTv;
    this.offlineTimeTv = offlineTimeTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayout1 = playBtnLayout1;
    this.playBtnLayout2 = playBtnLayout2;
    this.preDayIv = preDayIv;
    this.returnBack = returnBack;
    this.rlBallPtzControl = rlBallPtzControl;
    this.rlLiveGun1 = rlLiveGun1;
    this.rlLiveGun1Left = rlLiveGun1Left;
    this.rlLiveGun2 = rlLiveGun2;
    this.rlLiveGun21 = rlLiveGun21;
    this.rlLiveGun2Right = rlLiveGun2Right;
    this.smallWindowIcon = smallWindowIcon;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timeRuleViewPort = timeRuleViewPort;
    this.titleInclude = titleInclude;
    this.tvDeviceShare = tvDeviceShare;
    this.tvGun2Time = tvGun2Time;
    this.tvMultiple = tvMultiple;
    this.tvMultipleLand = tvMultipleLand;
    this.tvNoVideoTime = tvNoVideoTime;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPlayBtn1 = tvPlayBtn1;
    this.tvPlayBtn2 = tvPlayBtn2;
    this.tvPleaseCheck = tvPleaseCheck;
    this.tvRate1 = tvRate1;
    this.tvRate2 = tvRate2;
    this.tvRate3 = tvRate3;
    this.tvRecordTime = tvRecordTime;
    this.tvScanTime = tvScanTime;
    this.tvScanTimeLand = tvScanTimeLand;
    this.tvScreen = tvScreen;
    this.tvSdStatus = tvSdStatus;
    this.tvSdStatusName = tvSdStatusName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.txBitRate = txBitRate;
    this.txPackageName = txPackageName;
    this.txPlaybackMultiple = txPlaybackMultiple;
  }

  /**
   * Every variable is paired with an abstract setter and a concrete getter, and the getter simply
   * returns the protected field. For example, on a fresh binding where no setter has run,
   * getIsFast() returns false.
   */
  public abstract void setIsFast(boolean isFast);

  public boolean getIsFast() {
    return mIsFast;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setNoVideoTime(boolean noVideoTime);

  public boolean getNoVideoTime() {
    return mNoVideoTime;
  }

  public abstract void setIsSdNormal(boolean isSdNormal);

  public boolean getIsSdNormal() {
    return mIsSdNormal;
  }

  public abstract void setIsPauseOrPlay(boolean isPauseOrPlay);

  public boolean getIsPauseOrPlay() {
    return mIsPauseOrPlay;
  }

  public abstract void setIsPlackPause(boolean isPlackPause);

  public boolean getIsPlackPause() {
    return mIsPlackPause;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setSmallWindowsbtn(boolean smallWindowsbtn);

  public boolean getSmallWindowsbtn() {
    return mSmallWindowsbtn;
  }

  /**
   * mBallFullScreen and mFullScreen are independent fields. Calling setBallFullScreen(true) leaves
   * getFullScreen() unchanged as far as this class is concerned.
   */
  public abstract void setBallFullScreen(boolean ballFullScreen);

  public boolean getBallFullScreen() {
    return mBallFullScreen;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return mPtzShow;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return mIsCowelf;
  }

  /**
   * mSmallWindowsStatus and mSmallWindowsbtn are likewise two separate flags with their own
   * setters. Changing one never changes what the other's getter returns.
   */
  public abstract void setSmallWindowsStatus(boolean smallWindowsStatus);

  public boolean getSmallWindowsStatus() {
    return mSmallWindowsStatus;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return mVolumeSelected;
  }

  public abstract void setIsPlayBackFast(boolean isPlayBackFast);

  public boolean getIsPlayBackFast() {
    return mIsPlayBackFast;
  }

  /**
   * mRecording is stored apart from the playback flags. For example, setting recording while
   * mIsPlaybackState stays false still leaves getIsPlaybackState() returning false.
   */
  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return mPtzSelected;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setShowBitRate(boolean showBitRate);

  public boolean getShowBitRate() {
    return mShowBitRate;
  }

  public abstract void setIsPlaybackState(boolean isPlaybackState);

  public boolean getIsPlaybackState() {
    return mIsPlaybackState;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  /**
   * Passes the process-wide component from DataBindingUtil.getDefaultComponent(), which is null
   * unless the app has registered one, on to the four-argument form. With a non-null root and
   * attachToRoot true, the new hierarchy is added to root; with attachToRoot false, root only
   * supplies layout parameters for the new root view.
   */
  @NonNull
  public static ActivityGunBallSdCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which the layout's binding adapters receive in place of the
   * default one. inflateInternal inflates the layout by its resource id and returns the binding
   * built for the result, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallSdCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGunBallSdCameraPlayerAliNewThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_camera_player_ali_new_three, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view. The returned root is therefore detached, and the layout_
   * attributes on the layout's root element are not turned into LayoutParams until the view is
   * added to a parent.
   */
  @NonNull
  public static ActivityGunBallSdCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Behaves like the three-argument form called with root null and attachToRoot false, except that
   * the caller chooses the component.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallSdCameraPlayerAliNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGunBallSdCameraPlayerAliNewThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_camera_player_ali_new_three, null, false, component);
  }

  /**
   * Wraps a view hierarchy that already exists instead of inflating a new one, using the default
   * component. The view passed in has to be the root of a hierarchy inflated from this layout,
   * because the layout id below decides which binding is created.
   */
  public static ActivityGunBallSdCameraPlayerAliNewThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind takes the component first, then the view and the layout id. The cast
   * relies on the binding created for this layout id being of this class.
   */
  @Deprecated
  public static ActivityGunBallSdCameraPlayerAliNewThreeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGunBallSdCameraPlayerAliNewThreeBinding)bind(component, view, R.layout.activity_gun_ball_sd_camera_player_ali_new_three);
  }
}
