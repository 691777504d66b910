/*
 * Abstract data-binding class for the S3 player layout. It holds public final references to the
 * layout's views and fifteen @Bindable boolean flags with plain getters. Instances come from the
 * static inflate and bind factories. These pass R.layout.activity_s3_player to
 * ViewDataBinding.inflateInternal or bind, so the data-binding library builds the concrete
 * subclass for that layout and hands the located views to the protected constructor. The flag
 * setters are abstract. Each getter reads only its protected field, so a subclass setter has to
 * store the value there for the getter to report it.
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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelView;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.warkiz.widget.IndicatorSeekBar;

/**
 * Views and variables of activity_s3_player.xml; ActivityS3PlayerBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityS3PlayerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCloseVolume;

  @NonNull
  public final ImageView imgPtzBottom;

  @NonNull
  public final ImageView imgPtzLeft;

  @NonNull
  public final ImageView imgPtzRight;

  @NonNull
  public final ImageView imgPtzTop;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivCapture;

  @NonNull
  public final AppCompatImageView ivCapture1;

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
  public final AppCompatImageView ivLandPtz;

  @NonNull
  public final AppCompatImageView ivMessage;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

  @NonNull
  public final AppCompatImageView ivPreset;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecord1;

  @NonNull
  public final AppCompatImageView ivSound;

  @NonNull
  public final AppCompatImageView ivSound1;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom;

  @NonNull
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final AppCompatImageView ivVoicePhone;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final LinearLayout linCapture;

  @NonNull
  public final LinearLayout linCardPlayback;

  @NonNull
  public final RelativeLayout linCloudBg;

  @NonNull
  public final LinearLayout linCloudPlayback;

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final LinearLayout linLiveMenu;

  @NonNull
  public final LinearLayout linLiveUnavailable;

  @NonNull
  public final LinearLayout linMessage;

  @NonNull
  public final LinearLayout linPreset;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final LinearLayout linSteer;

  @NonNull
  public final AppCompatImageView linSteerImage;

  @NonNull
  public final LinearLayoutCompat linTitle;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final LinearLayout linVoicePhone;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offLineHintTv;

  @NonNull
  public final AppCompatImageView offLineIv;

  @NonNull
  public final FrameLayout playBtnLayout;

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

  /**
   * sbRadio and sbSpeaker are IndicatorSeekBar widgets from the com.warkiz library rather than the
   * platform SeekBar, so their progress and listener methods follow that library's API.
   */
  @NonNull
  public final IndicatorSeekBar sbRadio;

  @NonNull
  public final IndicatorSeekBar sbSpeaker;

  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final SteeringWheelView steeringWheelView;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapture;

  @NonNull
  public final AppCompatTextView tvCardPlayback;

  @NonNull
  public final AppCompatTextView tvCloudContent;

  @NonNull
  public final AppCompatTextView tvCloudPlayback;

  @NonNull
  public final AppCompatTextView tvCloudeTitle;

  /**
   * tvDeviceShare is typed AppCompatImageView, so it takes image calls such as setImageResource,
   * not setText.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvExpire;

  @NonNull
  public final AppCompatTextView tvFreeCollection;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvPreset;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityHorizontal;

  @NonNull
  public final AppCompatTextView tvRadio;

  @NonNull
  public final AppCompatTextView tvRadioValue;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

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
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvVoiceIntercom;

  @NonNull
  public final AppCompatTextView tvVoicePhone;

  @NonNull
  public final AppCompatTextView tvVolume;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  @NonNull
  public final ProgressBar wakeProgressBar;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mShowCloud;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mSmallPtzShow;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mSupportVolume;

  @Bindable
  protected boolean mIsLocal;

  /**
   * Receives views that the caller has already located in the inflated tree; it performs no lookup
   * itself. Arguments are matched by position, so any change to the layout's views means changing
   * this parameter list and every call to it together.
   */
  protected ActivityS3PlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCloseVolume, ImageView imgPtzBottom, ImageView imgPtzLeft, ImageView imgPtzRight, ImageView imgPtzTop, AppCompatImageView ivCapacity, AppCompatImageView ivCapture, AppCompatImageView ivCapture1, AppCompatImageView ivCardPlayback, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivCloudPlayback, AppCompatImageView ivDeviceSetting, AppCompatImageView ivFullScreen, AppCompatImageView ivLandPtz, AppCompatImageView ivMessage, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPreset, AppCompatImageView ivRecord, AppCompatImageView ivRecord1, AppCompatImageView ivSound, AppCompatImageView ivSound1, AppCompatImageView ivVoiceIntercom, AppCompatImageView ivVoiceIntercom1, AppCompatImageView ivVoicePhone, LinearLayout lin2, LinearLayout linCapture, LinearLayout linCardPlayback, RelativeLayout linCloudBg, LinearLayout linCloudPlayback, ConstraintLayout linLiveContent, LinearLayout linLiveMenu, LinearLayout linLiveUnavailable, LinearLayout linMessage, LinearLayout linPreset, LinearLayout linRecord, LinearLayout linRecordTime, LinearLayout linSound, LinearLayout linSteer, AppCompatImageView linSteerImage, LinearLayoutCompat linTitle, LinearLayoutCompat linVideoController, LinearLayout linVoiceIntercom, LinearLayout linVoicePhone, AppCompatTextView offLineHelpTv, AppCompatTextView offLineHintTv, AppCompatImageView offLineIv, FrameLayout playBtnLayout, AppCompatImageView returnBack, RelativeLayout rlBallPtzControl, RelativeLayout rlSetVolume1, RelativeLayout rlSetVolume2, RelativeLayout rlVolume, IndicatorSeekBar sbRadio, IndicatorSeekBar sbSpeaker, SoftMonitor softMonitor, SteeringWheelView steeringWheelView, SteeringWheelViewLand steeringWheelViewLand, ConstraintLayout titleInclude, AppCompatTextView tvCapacity, AppCompatTextView tvCapture, AppCompatTextView tvCardPlayback, AppCompatTextView tvCloudContent, AppCompatTextView tvCloudPlayback, AppCompatTextView tvCloudeTitle, AppCompatImageView tvDeviceShare, AppCompatTextView tvExpire, AppCompatTextView tvFreeCollection, AppCompatTextView tvMessage, AppCompatTextView tvPlayBtn, AppCompatTextView tvPreset, AppCompatTextView tvQuality, AppCompatTextView tvQualityHorizontal, AppCompatTextView tvRadio, AppCompatTextView tvRadioValue, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime, AppCompatTextView tvRenewNow, AppCompatTextView tvSound, AppCompatTextView tvSpeaker, AppCompatTextView tvSpeakerValue, AppCompatTextView tvSteer, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvVoiceIntercom, AppCompatTextView tvVoicePhone, AppCompatTextView tvVolume, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar) {
    // ViewDataBinding stores the binding component, the root view and the number of observable
    // local fields it must track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class does not compile; a null
    // argument would be stored as is, because nothing here checks it.
    this.imgCloseVolume = imgCloseVolume;
    this.imgPtzBottom = imgPtzBottom;
    this.imgPtzLeft = imgPtzLeft;
    this.imgPtzRight = imgPtzRight;
    this.imgPtzTop = imgPtzTop;
    this.ivCapacity = ivCapacity;
    this.ivCapture = ivCapture;
    this.ivCapture1 = ivCapture1;
    this.ivCardPlayback = ivCardPlayback;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivCloudPlayback = ivCloudPlayback;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFullScreen = ivFullScreen;
    this.ivLandPtz = ivLandPtz;
    this.ivMessage = ivMessage;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPreset = ivPreset;
    this.ivRecord = ivRecord;
    this.ivRecord1 = ivRecord1;
    this.ivSound = ivSound;
    this.ivSound1 = ivSound1;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.ivVoicePhone = ivVoicePhone;
    this.lin2 = lin2;
    this.linCapture = linCapture;
    this.linCardPlayback = linCardPlayback;
    this.linCloudBg = linCloudBg;
    this.linCloudPlayback = linCloudPlayback;
    this.linLiveContent = linLiveContent;
    this.linLiveMenu = linLiveMenu;
    this.linLiveUnavailable = linLiveUnavailable;
    this.linMessage = linMessage;
    this.linPreset = linPreset;
    this.linRecord = linRecord;
    this.linRecordTime = linRecordTime;
    this.linSound = linSound;
    this.linSteer = linSteer;
    this.linSteerImage = linSteerImage;
    this.linTitle = linTitle;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linVoicePhone = linVoicePhone;
    this.offLineHelpTv = offLineHelpTv;
    this.offLineHintTv = offLineHintTv;
    this.offLineIv = offLineIv;
    this.playBtnLayout = playBtnLayout;
    this.returnBack = returnBack;
    this.rlBallPtzControl = rlBallPtzControl;
    this.rlSetVolume1 = rlSetVolume1;
    this.rlSetVolume2 = rlSetVolume2;
    this.rlVolume = rlVolume;
    this.sbRadio = sbRadio;
    this.sbSpeaker = sbSpeaker;
    this.softMonitor = softMonitor;
    this.steeringWheelView = steeringWheelView;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.titleInclude = titleInclude;
    this.tvCapacity = tvCapacity;
    this.tvCapture = tvCapture;
    this.tvCardPlayback = tvCardPlayback;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudPlayback = tvCloudPlayback;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvDeviceShare = tvDeviceShare;
    this.tvExpire = tvExpire;
    this.tvFreeCollection = tvFreeCollection;
    this.tvMessage = tvMessage;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPreset = tvPreset;
    this.tvQuality = tvQuality;
    this.tvQualityHorizontal = tvQualityHorizontal;
    this.tvRadio = tvRadio;
    this.tvRadioValue = tvRadioValue;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvRenewNow = tvRenewNow;
    this.tvSound = tvSound;
    this.tvSpeaker = tvSpeaker;
    this.tvSpeakerValue = tvSpeakerValue;
    this.tvSteer = tvSteer;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVoiceIntercom = tvVoiceIntercom;
    this.tvVoicePhone = tvVoicePhone;
    this.tvVolume = tvVolume;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
  }

  /**
   * Abstract: the concrete binding decides how a new value reaches the views. For getIntercom to
   * stay consistent, that implementation has to write mIntercom.
   */
  public abstract void setIntercom(boolean intercom);

  /**
   * Returns the value last written to mIntercom, or false if nothing has stored one yet. It only
   * reads the field and starts no binding pass.
   */
  public boolean getIntercom() {
    return mIntercom;
  }

  /**
   * The remaining fourteen setter/getter pairs follow the same contract as setIntercom and
   * getIntercom. Each setter name is its field name without the m prefix, for example setShowCloud
   * for mShowCloud.
   */
  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return mShowCloud;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setSmallPtzShow(boolean smallPtzShow);

  public boolean getSmallPtzShow() {
    return mSmallPtzShow;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return mPtzShow;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return mVolumeSelected;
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

  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return mSupportVolume;
  }

  /**
   * Last flag pair. Like the others, getIsLocal reflects only what a subclass setter has stored in
   * mIsLocal.
   */
  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  /**
   * Uses the default binding component, which is whatever DataBindingUtil.setDefaultComponent
   * installed, or null if nothing was installed. root supplies layout params for the inflated
   * root, and when attachToRoot is true it also becomes its parent.
   */
  @NonNull
  public static ActivityS3PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityS3PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_s3_player under the given root and binds the
    // resulting tree, returning the concrete binding for that layout id.
    return ViewDataBinding.<ActivityS3PlayerBinding>inflateInternal(inflater, R.layout.activity_s3_player, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, getDefaultComponent()), which calls
   * inflateInternal(inflater, layout, null, false, component). The new tree therefore has no
   * parent, and the caller must attach getRoot() itself, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityS3PlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityS3PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With root null and attachToRoot false, no parent layout params are applied to the root view
    // at inflation time.
    return ViewDataBinding.<ActivityS3PlayerBinding>inflateInternal(inflater, R.layout.activity_s3_player, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, such as content set earlier, using the default
   * component instead of inflating a new tree.
   */
  public static ActivityS3PlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityS3PlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an activity_s3_player layout. The library binds it
    // against that layout id, and the result is cast to this type.
    return (ActivityS3PlayerBinding)bind(component, view, R.layout.activity_s3_player);
  }
}
