/*
 * Holds typed references to the views of the activity_gun_ball_camera_player_new_four layout,
 * along with the boolean and int state that is bound into that layout, and offers static factories
 * that inflate or bind the layout. The factories pass the layout id to the ViewDataBinding base,
 * which returns a concrete instance. A concrete subclass hands each view to the protected
 * constructor, which stores it in a final field. State lives in protected @Bindable fields: the
 * subclass implements the abstract setters, and the getters here only read the fields back, so
 * every value is false or 0 until a setter writes it. Because the class is abstract and its
 * constructor protected, callers get an instance only through inflate or bind.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import androidx.legacy.widget.Space;
import com.belvirex.lib_common_ui.view.SmallNotifyView;
import com.belvirex.lib_common_ui.view.VerticalTextImgView;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.four_picture.FourPictureView;
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.LinkageView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SmallPtzPositionView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views and variables of activity_gun_ball_camera_player_new_four.xml; ActivityGunBallCameraPlayerNewFourBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallCameraPlayerNewFourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ballNameTv;

  /**
   * barrier, barrierMsg and barrierMsg2 are typed as Space from the androidx legacy widget
   * package, so only Space and View methods are available through these fields without a cast.
   */
  @NonNull
  public final Space barrier;

  @NonNull
  public final Space barrierMsg;

  @NonNull
  public final Space barrierMsg2;

  @NonNull
  public final LinearLayout bottomFunctionLayout;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final ScrollView cameraScrollLayout;

  @NonNull
  public final RelativeLayout cameraTotalLayout;

  @NonNull
  public final LinearLayout capacityLayout;

  /**
   * Several views come in portrait and landscape pairs, such as capacityLayout and
   * capacityLayoutLand. Both references exist at the same time, and this class never copies a
   * value from one to its Land twin, so code that changes one must set the other itself.
   */
  @NonNull
  public final LinearLayout capacityLayoutLand;

  @NonNull
  public final AppCompatImageView changeUiIv;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final AppCompatImageView closeIv;

  @NonNull
  public final FourPictureView fourPictureView;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final AppCompatTextView guideTv1;

  @NonNull
  public final AppCompatTextView gun1NameTv;

  @NonNull
  public final AppCompatTextView gun2NameTv;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final AppCompatImageView imgCowelf;

  @NonNull
  public final AppCompatImageView imgPtzBottom;

  @NonNull
  public final AppCompatImageView imgPtzLeft;

  @NonNull
  public final AppCompatImageView imgPtzRight;

  @NonNull
  public final AppCompatImageView imgPtzTop;

  /**
   * indicator is declared as a plain View, so only View methods can be called on it without a
   * cast.
   */
  @NonNull
  public final View indicator;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivCapacityLand;

  @NonNull
  public final AppCompatImageView ivCardPlayback;

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivCloudActivity;

  @NonNull
  public final AppCompatImageView ivCloudActivity2;

  @NonNull
  public final AppCompatImageView ivCloudPlayback;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivMessageActivity;

  @NonNull
  public final AppCompatImageView ivMessageActivity2;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

  @NonNull
  public final AppCompatImageView ivPlayerThumb2;

  @NonNull
  public final AppCompatImageView ivPlayerThumb3;

  @NonNull
  public final AppCompatImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivPtz;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom2;

  @NonNull
  public final LinearLayout linCapture;

  @NonNull
  public final LinearLayout linCardPlayback;

  @NonNull
  public final ConstraintLayout linCloudPlayback;

  @NonNull
  public final LinearLayout linCruiseSet;

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final RelativeLayout linLiveContent2;

  /**
   * linLiveContent2Configurable is a ConfigurableFrameLayout from the app's play widget package.
   * It is a separate field from the RelativeLayouts linLiveContent2, linLiveContent2Gun1 and
   * linLiveContent2Gun2, so changing one of them does not change the others.
   */
  @NonNull
  public final ConfigurableFrameLayout linLiveContent2Configurable;

  @NonNull
  public final RelativeLayout linLiveContent2Gun1;

  @NonNull
  public final RelativeLayout linLiveContent2Gun2;

  @NonNull
  public final LinearLayout linLiveMenu;

  @NonNull
  public final LinearLayout linLiveMenuBottom;

  @NonNull
  public final ConstraintLayout linMessage;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayout linOverexposure;

  @NonNull
  public final LinearLayout linOverexposureGun;

  @NonNull
  public final LinearLayout linOverexposureGun2;

  @NonNull
  public final LinearLayout linPreset;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final LinearLayout linVoiceIntercom2;

  @NonNull
  public final ConstraintLayout linVolume;

  @NonNull
  public final LinkageView linkageView;

  @NonNull
  public final LinearLayout llLivePause;

  /**
   * multipleMotorsSelected1 to multipleMotorsSelected3 are three separate plain View fields.
   * Nothing here maps them to an index, so a caller must pick one by its field name.
   */
  @NonNull
  public final View multipleMotorsSelected1;

  @NonNull
  public final View multipleMotorsSelected2;

  @NonNull
  public final View multipleMotorsSelected3;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  @NonNull
  public final AppCompatTextView overexposureKonwGunTv;

  @NonNull
  public final AppCompatTextView overexposureKonwGunTv2;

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
  public final RelativeLayout rlSetVolume1;

  @NonNull
  public final RelativeLayout rlSetVolume2;

  /**
   * sbRadio and sbSpeaker are IndicatorSeekBar widgets from the com.warkiz library. They are
   * independent objects, and each one needs its own progress updates and listeners.
   */
  @NonNull
  public final IndicatorSeekBar sbRadio;

  @NonNull
  public final IndicatorSeekBar sbSpeaker;

  @NonNull
  public final LinearLayout sleepLayout;

  @NonNull
  public final SmallNotifyView smallNotifyView;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  @NonNull
  public final AppCompatImageView smallWindowIv;

  /**
   * Three SoftMonitor instances from the p2p view package are exposed one by one. This class does
   * no routing between them, so each caller decides which instance it drives.
   */
  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final SoftMonitor softMonitor2;

  @NonNull
  public final SoftMonitor softMonitor3;

  /**
   * steeringWheelView and steeringWheelView2 share the SteeringWheelView type, while
   * steeringWheelViewLand has its own SteeringWheelViewLand type. A landscape field therefore
   * can't be used where a portrait one is expected unless the type changes.
   */
  @NonNull
  public final SteeringWheelView steeringWheelView;

  @NonNull
  public final SteeringWheelView steeringWheelView2;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tv4gsignal;

  @NonNull
  public final AppCompatTextView tv4gsignalLand;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCapture;

  @NonNull
  public final AppCompatTextView tvCardPlayback;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  /**
   * tvDeviceShare is an AppCompatImageView, not a text view, so only image and View APIs are
   * available on it.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvGuideKnow;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvPreset;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQuality2;

  @NonNull
  public final AppCompatTextView tvQualityFake;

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
  public final AppCompatTextView txBitRateLand;

  @NonNull
  public final RelativeLayout videoMoveGuideLayout;

  @NonNull
  public final VerticalTextImgView vtMessageIv;

  @NonNull
  public final VerticalTextImgView vtxiv;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  @NonNull
  public final ProgressBar wakeProgressBar;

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
  public final RelativeLayout zoomLayoutPort;

  @NonNull
  public final LinearLayout zoomMultipleLayout;

  @NonNull
  public final AppCompatTextView zoomMultipleTv;

  /**
   * zoomSeekBar and zoomSeekBarLand are separate IndicatorSeekBar instances. This class does not
   * keep their progress in step, so a zoom change shown in one orientation has to be written to
   * both bars if both must agree.
   */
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

  @Bindable
  protected boolean mShowAICornerMarker;

  @Bindable
  protected boolean mSupportZoom;

  @Bindable
  protected boolean mHasPromotion;

  @Bindable
  protected boolean mConfigShowFourPics;

  @Bindable
  protected boolean mShowLinOffLine;

  @Bindable
  protected boolean mFourSelected;

  @Bindable
  protected boolean mZoomGuideVisible;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mGunIsHide;

  /**
   * mSmallPtzShow, mPtzShow, mPtzShow2 and mPtzSelected are four independent flags. No getter here
   * derives one from another, so each must be set on its own.
   */
  @Bindable
  protected boolean mSmallPtzShow;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mBallFullScreen;

  @Bindable
  protected boolean mClickPreset;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mIsOneAndTwoMode;

  @Bindable
  protected boolean mSupportCruiseSet;

  /**
   * mFullScreen, mBallFullScreen, mFourCameraFullScreen and the int mIsShowFullScreen are stored
   * apart. Setting one leaves the others at whatever value they last held.
   */
  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mIs4gSignal;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mSupportCloudBack;

  @Bindable
  protected boolean mShowSmallNotify;

  @Bindable
  protected boolean mSupportCardBack;

  /**
   * mIsShowFullScreen is an int even though its name reads like a boolean. Nothing in this class
   * limits its range, so any int a caller passes is stored as given.
   */
  @Bindable
  protected int mIsShowFullScreen;

  /**
   * mGun1Overexposure, mGun2Overexposure and mBallOverexposure are separate flags with no link to
   * one another in this class.
   */
  @Bindable
  protected boolean mGun2Overexposure;

  @Bindable
  protected boolean mSupportMessage;

  /**
   * mMultipleMotorsType is an unchecked int. This class assigns no meaning to its values, so the
   * setter's implementation and the callers decide which values are valid.
   */
  @Bindable
  protected int mMultipleMotorsType;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mShowTitlePopWindow;

  @Bindable
  protected boolean mSupportPreset;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mGun1Overexposure;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsMessageNotice;

  @Bindable
  protected boolean mVolumeSelected;

  /**
   * mMultipleMotorsDoubleType is a separate int from mMultipleMotorsType. Neither is computed from
   * the other here.
   */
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
  protected boolean mBallOverexposure;

  @Bindable
  protected boolean mFourCameraFullScreen;

  @Bindable
  protected boolean mSupportVolume;

  @Bindable
  protected boolean mZoomResponse;

  @Bindable
  protected boolean mPtzShow2;

  /**
   * mZoomNum holds whatever int the setter receives. Nothing here clamps it to the range of the
   * zoom seek bars, so a caller passing a value outside that range gets it stored unchanged.
   */
  @Bindable
  protected int mZoomNum;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  /**
   * Takes the binding component, the root view, the count of observed local fields, and then one
   * argument per view field in a fixed order. Only subclasses can call it, because it is protected
   * and the class is abstract.
   */
  protected ActivityGunBallCameraPlayerNewFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ballNameTv, Space barrier, Space barrierMsg, Space barrierMsg2, LinearLayout bottomFunctionLayout, RelativeLayout cameraLayout, ScrollView cameraScrollLayout, RelativeLayout cameraTotalLayout, LinearLayout capacityLayout, LinearLayout capacityLayoutLand, AppCompatImageView changeUiIv, ConstraintLayout clBottom, AppCompatImageView closeIv, FourPictureView fourPictureView, AppCompatImageView guideIv, AppCompatTextView guideTv1, AppCompatTextView gun1NameTv, AppCompatTextView gun2NameTv, HorizontalScrollView horizontalScrollView, AppCompatImageView imgCowelf, AppCompatImageView imgPtzBottom, AppCompatImageView imgPtzLeft, AppCompatImageView imgPtzRight, AppCompatImageView imgPtzTop, View indicator, LinearLayout indicatorLayout, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCardPlayback, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivCloudActivity, AppCompatImageView ivCloudActivity2, AppCompatImageView ivCloudPlayback, AppCompatImageView ivDeviceSetting, AppCompatImageView ivMessage, AppCompatImageView ivMessageActivity, AppCompatImageView ivMessageActivity2, AppCompatImageView ivMessageNotification, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPlayerThumb2, AppCompatImageView ivPlayerThumb3, AppCompatImageView ivPreset, AppCompatImageView ivPtz, AppCompatImageView ivVoiceIntercom, AppCompatImageView ivVoiceIntercom1, AppCompatImageView ivVoiceIntercom2, LinearLayout linCapture, LinearLayout linCardPlayback, ConstraintLayout linCloudPlayback, LinearLayout linCruiseSet, ConstraintLayout linLiveContent, RelativeLayout linLiveContent2, ConfigurableFrameLayout linLiveContent2Configurable, RelativeLayout linLiveContent2Gun1, RelativeLayout linLiveContent2Gun2, LinearLayout linLiveMenu, LinearLayout linLiveMenuBottom, ConstraintLayout linMessage, LinearLayoutCompat linOffLine, LinearLayout linOverexposure, LinearLayout linOverexposureGun, LinearLayout linOverexposureGun2, LinearLayout linPreset, LinearLayout linRecord, LinearLayout linRecordTime, LinearLayout linSound, LinearLayoutCompat linVideoController, LinearLayout linVoiceIntercom, LinearLayout linVoiceIntercom2, ConstraintLayout linVolume, LinkageView linkageView, LinearLayout llLivePause, View multipleMotorsSelected1, View multipleMotorsSelected2, View multipleMotorsSelected3, AppCompatTextView offLineHelpTv, AppCompatTextView offlineTimeTv, AppCompatTextView overexposureKonwGunTv, AppCompatTextView overexposureKonwGunTv2, AppCompatTextView overexposureKonwTv, FrameLayout playBtnLayout, LinearLayout playBtnLayoutBall, LinearLayout playBtnLayoutGun, SmallPtzPositionView ptzPositionView, AppCompatImageView returnBack, RelativeLayout rlBallPtzControl, RelativeLayout rlSetVolume1, RelativeLayout rlSetVolume2, IndicatorSeekBar sbRadio, IndicatorSeekBar sbSpeaker, LinearLayout sleepLayout, SmallNotifyView smallNotifyView, AppCompatImageView smallWindowIcon, AppCompatImageView smallWindowIv, SoftMonitor softMonitor, SoftMonitor softMonitor2, SoftMonitor softMonitor3, SteeringWheelView steeringWheelView, SteeringWheelView steeringWheelView2, SteeringWheelViewLand steeringWheelViewLand, ConstraintLayout titleInclude, AppCompatTextView tv4gsignal, AppCompatTextView tv4gsignalLand, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCapture, AppCompatTextView tvCardPlayback, AppCompatTextView tvCloudPlayback, AppCompatImageView tvDeviceShare, AppCompatTextView tvGuideKnow, AppCompatTextView tvMessage, AppCompatTextView tvPlayBtn, AppCompatTextView tvPreset, AppCompatTextView tvQuality, AppCompatTextView tvQuality2, AppCompatTextView tvQualityFake, AppCompatTextView tvRadio, AppCompatTextView tvRadioValue, AppCompatTextView tvRate1, AppCompatTextView tvRate2, AppCompatTextView tvRate3, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime, AppCompatTextView tvSound, AppCompatTextView tvSpeaker, AppCompatTextView tvSpeakerValue, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvVoiceIntercom, AppCompatTextView tvVoiceIntercom2, AppCompatTextView tvVolume, AppCompatTextView txBitRate, AppCompatTextView txBitRateLand, RelativeLayout videoMoveGuideLayout, VerticalTextImgView vtMessageIv, VerticalTextImgView vtxiv, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar, AppCompatTextView zoomEndTv, AppCompatTextView zoomEndTvLand, AppCompatImageView zoomGuideIcon, AppCompatImageView zoomGuideIcon2, RelativeLayout zoomGuideLayout, LinearLayout zoomIconLayoutLand, AppCompatTextView zoomIconTvLand, AppCompatTextView zoomKnowTv, RelativeLayout zoomLayout, RelativeLayout zoomLayoutLand, RelativeLayout zoomLayoutPort, LinearLayout zoomMultipleLayout, AppCompatTextView zoomMultipleTv, IndicatorSeekBar zoomSeekBar, IndicatorSeekBar zoomSeekBarLand, AppCompatTextView zoomStartTv, AppCompatTextView zoomStartTvLand, AppCompatTextView zoomTv) {
    // Java requires the super call to come before the field assignments. The base ViewDataBinding
    // uses _localFieldCount to size its table of observed local fields and keeps _root as the
    // binding's root view.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned in the same order as the parameters. Many parameters share a type, such
    // as AppCompatTextView or AppCompatImageView, so a caller that swaps two of them still
    // compiles but fills two fields with each other's views; argument order is the only guard.
    this.ballNameTv = ballNameTv;
    this.barrier = barrier;
    this.barrierMsg = barrierMsg;
    this.barrierMsg2 = barrierMsg2;
    this.bottomFunctionLayout = bottomFunctionLayout;
    this.cameraLayout = cameraLayout;
    this.cameraScrollLayout = cameraScrollLayout;
    this.cameraTotalLayout = cameraTotalLayout;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.changeUiIv = changeUiIv;
    this.clBottom = clBottom;
    this.closeIv = closeIv;
    this.fourPictureView = fourPictureView;
    this.guideIv = guideIv;
    this.guideTv1 = guideTv1;
    this.gun1NameTv = gun1NameTv;
    this.gun2NameTv = gun2NameTv;
    this.horizontalScrollView = horizontalScrollView;
    this.imgCowelf = imgCowelf;
    this.imgPtzBottom = imgPtzBottom;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzRight = imgPtzRight;
    this.imgPtzTop = imgPtzTop;
    this.indicator = indicator;
    this.indicatorLayout = indicatorLayout;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCardPlayback = ivCardPlayback;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivCloudActivity = ivCloudActivity;
    this.ivCloudActivity2 = ivCloudActivity2;
    this.ivCloudPlayback = ivCloudPlayback;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivMessage = ivMessage;
    this.ivMessageActivity = ivMessageActivity;
    this.ivMessageActivity2 = ivMessageActivity2;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPlayerThumb2 = ivPlayerThumb2;
    this.ivPlayerThumb3 = ivPlayerThumb3;
    this.ivPreset = ivPreset;
    this.ivPtz = ivPtz;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.ivVoiceIntercom2 = ivVoiceIntercom2;
    this.linCapture = linCapture;
    this.linCardPlayback = linCardPlayback;
    this.linCloudPlayback = linCloudPlayback;
    this.linCruiseSet = linCruiseSet;
    this.linLiveContent = linLiveContent;
    this.linLiveContent2 = linLiveContent2;
    this.linLiveContent2Configurable = linLiveContent2Configurable;
    this.linLiveContent2Gun1 = linLiveContent2Gun1;
    this.linLiveContent2Gun2 = linLiveContent2Gun2;
    this.linLiveMenu = linLiveMenu;
    this.linLiveMenuBottom = linLiveMenuBottom;
    this.linMessage = linMessage;
    this.linOffLine = linOffLine;
    this.linOverexposure = linOverexposure;
    this.linOverexposureGun = linOverexposureGun;
    this.linOverexposureGun2 = linOverexposureGun2;
    this.linPreset = linPreset;
    this.linRecord = linRecord;
    this.linRecordTime = linRecordTime;
    this.linSound = linSound;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linVoiceIntercom2 = linVoiceIntercom2;
    this.linVolume = linVolume;
    this.linkageView = linkageView;
    this.llLivePause = llLivePause;
    this.multipleMotorsSelected1 = multipleMotorsSelected1;
    this.multipleMotorsSelected2 = multipleMotorsSelected2;
    this.multipleMotorsSelected3 = multipleMotorsSelected3;
    this.offLineHelpTv = offLineHelpTv;
    this.offlineTimeTv = offlineTimeTv;
    this.overexposureKonwGunTv = overexposureKonwGunTv;
    this.overexposureKonwGunTv2 = overexposureKonwGunTv2;
    this.overexposureKonwTv = overexposureKonwTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayoutBall = playBtnLayoutBall;
    this.playBtnLayoutGun = playBtnLayoutGun;
    this.ptzPositionView = ptzPositionView;
    this.returnBack = returnBack;
    this.rlBallPtzControl = rlBallPtzControl;
    this.rlSetVolume1 = rlSetVolume1;
    this.rlSetVolume2 = rlSetVolume2;
    this.sbRadio = sbRadio;
    this.sbSpeaker = sbSpeaker;
    this.sleepLayout = sleepLayout;
    this.smallNotifyView = smallNotifyView;
    this.smallWindowIcon = smallWindowIcon;
    this.smallWindowIv = smallWindowIv;
    this.softMonitor = softMonitor;
    this.softMonitor2 = softMonitor2;
    this.softMonitor3 = softMonitor3;
    this.steeringWheelView = steeringWheelView;
    this.steeringWheelView2 = steeringWheelView2;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.titleInclude = titleInclude;
    this.tv4gsignal = tv4gsignal;
    this.tv4gsignalLand = tv4gsignalLand;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCapture = tvCapture;
    this.tvCardPlayback = tvCardPlayback;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvDeviceShare = tvDeviceShare;
    this.tvGuideKnow = tvGuideKnow;
    this.tvMessage = tvMessage;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPreset = tvPreset;
    this.tvQuality = tvQuality;
    this.tvQuality2 = tvQuality2;
    this.tvQualityFake = tvQualityFake;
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
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVoiceIntercom = tvVoiceIntercom;
    this.tvVoiceIntercom2 = tvVoiceIntercom2;
    this.tvVolume = tvVolume;
    this.txBitRate = txBitRate;
    this.txBitRateLand = txBitRateLand;
    this.videoMoveGuideLayout = videoMoveGuideLayout;
    this.vtMessageIv = vtMessageIv;
    this.vtxiv = vtxiv;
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
    this.zoomLayoutPort = zoomLayoutPort;
    this.zoomMultipleLayout = zoomMultipleLayout;
    this.zoomMultipleTv = zoomMultipleTv;
    this.zoomSeekBar = zoomSeekBar;
    this.zoomSeekBarLand = zoomSeekBarLand;
    this.zoomStartTv = zoomStartTv;
    this.zoomStartTvLand = zoomStartTvLand;
    this.zoomTv = zoomTv;
  }

  /**
   * Each variable has an abstract setter, implemented by the concrete subclass, and a concrete
   * getter. The getter returns only the protected field, so it reflects a new value only if the
   * setter's implementation writes that field. For example, before setShowAICornerMarker is ever
   * called, getShowAICornerMarker returns false.
   */
  public abstract void setShowAICornerMarker(boolean showAICornerMarker);

  public boolean getShowAICornerMarker() {
    return mShowAICornerMarker;
  }

  /**
   * The remaining boolean setter and getter pairs follow the same pattern: the getter is a plain
   * field read, with no fallback or derived value.
   */
  public abstract void setSupportZoom(boolean supportZoom);

  public boolean getSupportZoom() {
    return mSupportZoom;
  }

  public abstract void setHasPromotion(boolean hasPromotion);

  public boolean getHasPromotion() {
    return mHasPromotion;
  }

  public abstract void setConfigShowFourPics(boolean configShowFourPics);

  public boolean getConfigShowFourPics() {
    return mConfigShowFourPics;
  }

  public abstract void setShowLinOffLine(boolean showLinOffLine);

  public boolean getShowLinOffLine() {
    return mShowLinOffLine;
  }

  public abstract void setFourSelected(boolean fourSelected);

  public boolean getFourSelected() {
    return mFourSelected;
  }

  public abstract void setZoomGuideVisible(boolean zoomGuideVisible);

  public boolean getZoomGuideVisible() {
    return mZoomGuideVisible;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  public abstract void setGunIsHide(boolean gunIsHide);

  public boolean getGunIsHide() {
    return mGunIsHide;
  }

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

  public abstract void setClickPreset(boolean clickPreset);

  public boolean getClickPreset() {
    return mClickPreset;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return mIsCowelf;
  }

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

  public abstract void setIs4gSignal(boolean is4gSignal);

  public boolean getIs4gSignal() {
    return mIs4gSignal;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return mPtzSelected;
  }

  public abstract void setSupportCloudBack(boolean supportCloudBack);

  public boolean getSupportCloudBack() {
    return mSupportCloudBack;
  }

  public abstract void setShowSmallNotify(boolean showSmallNotify);

  public boolean getShowSmallNotify() {
    return mShowSmallNotify;
  }

  public abstract void setSupportCardBack(boolean supportCardBack);

  public boolean getSupportCardBack() {
    return mSupportCardBack;
  }

  /**
   * Unlike setFullScreen, this setter takes an int, so a caller can't pass a boolean here. The
   * stored value is returned unchanged by getIsShowFullScreen.
   */
  public abstract void setIsShowFullScreen(int isShowFullScreen);

  public int getIsShowFullScreen() {
    return mIsShowFullScreen;
  }

  public abstract void setGun2Overexposure(boolean gun2Overexposure);

  public boolean getGun2Overexposure() {
    return mGun2Overexposure;
  }

  public abstract void setSupportMessage(boolean supportMessage);

  public boolean getSupportMessage() {
    return mSupportMessage;
  }

  /**
   * Takes a raw int with no range check in this class. Whatever number is passed,
   * getMultipleMotorsType returns the same number once the subclass stores it.
   */
  public abstract void setMultipleMotorsType(int multipleMotorsType);

  public int getMultipleMotorsType() {
    return mMultipleMotorsType;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setShowTitlePopWindow(boolean showTitlePopWindow);

  public boolean getShowTitlePopWindow() {
    return mShowTitlePopWindow;
  }

  public abstract void setSupportPreset(boolean supportPreset);

  public boolean getSupportPreset() {
    return mSupportPreset;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setGun1Overexposure(boolean gun1Overexposure);

  public boolean getGun1Overexposure() {
    return mGun1Overexposure;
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
   * Also an int variable, stored independently of setMultipleMotorsType. Setting one does not
   * reset the other.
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

  public abstract void setBallOverexposure(boolean ballOverexposure);

  public boolean getBallOverexposure() {
    return mBallOverexposure;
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

  public abstract void setPtzShow2(boolean ptzShow2);

  public boolean getPtzShow2() {
    return mPtzShow2;
  }

  /**
   * The zoom number is passed as an int and read back through getZoomNum. Any clamping or mapping
   * onto the seek bars has to come from the subclass or the caller.
   */
  public abstract void setZoomNum(int zoomNum);

  public int getZoomNum() {
    return mZoomNum;
  }

  public abstract void setIsLivePause(boolean isLivePause);

  public boolean getIsLivePause() {
    return mIsLivePause;
  }

  public abstract void setIsLocal(boolean isLocal);

  /**
   * getIsLocal, like the other getters, just reads the field and returns false until setIsLocal
   * has stored a value.
   */
  public boolean getIsLocal() {
    return mIsLocal;
  }

  /**
   * Inflates the layout using the default binding component. It returns a non-null binding whose
   * root view is attached to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityGunBallCameraPlayerNewFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was last registered with
    // DataBindingUtil.setDefaultComponent, or null if none was registered. Either value is passed
    // on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component. The non-deprecated overload reaches
   * the same code with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallCameraPlayerNewFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this one layout resource and casts the result to this binding type.
    // The explicit type witness lets the generic return value be assigned without a further cast.
    return ViewDataBinding.<ActivityGunBallCameraPlayerNewFourBinding>inflateInternal(inflater, R.layout.activity_gun_ball_camera_player_new_four, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. The new root is detached, and LayoutInflater ignores the root
   * element's layout parameters when no parent is given, so the caller must add the root to a
   * container or use it as the content view.
   */
  @NonNull
  public static ActivityGunBallCameraPlayerNewFourBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component, so both parentless paths
    // end in the same inflateInternal call.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated parentless form, for callers that pass an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallCameraPlayerNewFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null as the parent and false for attachToRoot. This is the only combination that
    // makes sense with no parent, because attaching requires a parent to attach to.
    return ViewDataBinding.<ActivityGunBallCameraPlayerNewFourBinding>inflateInternal(inflater, R.layout.activity_gun_ball_camera_player_new_four, null, false, component);
  }

  public static ActivityGunBallCameraPlayerNewFourBinding bind(@NonNull View view) {
    // Uses the default component, the same way inflate does, so a bound view and an inflated one
    // get the same component unless a caller picks the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated bind form, for callers that supply a specific binding component.
   */
  @Deprecated
  public static ActivityGunBallCameraPlayerNewFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class's static bind resolves the binding for the given view and this layout id, and
    // returns it as a ViewDataBinding. The cast narrows that result to this type, so view should
    // be the root of activity_gun_ball_camera_player_new_four.
    return (ActivityGunBallCameraPlayerNewFourBinding)bind(component, view, R.layout.activity_gun_ball_camera_player_new_four);
  }
}
