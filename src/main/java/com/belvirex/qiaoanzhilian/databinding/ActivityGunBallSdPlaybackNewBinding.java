/*
 * Holds typed handles on the views of the activity_gun_ball_sd_playback_new layout, a set of
 * boolean layout variables, and static factories that either inflate that layout or attach to a
 * view already inflated from it. The protected constructor leaves inflate and bind as the only
 * public entry points, and ViewDataBinding supplies the concrete subclass for the layout id. Code
 * uses the public final fields to reach views and the abstract setters to change variables, while
 * each getter returns the protected field of the same name. Every variable is a primitive boolean,
 * so each starts at false. Field names shared with other binding classes carry no shared state and
 * do not always share types.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import androidx.recyclerview.widget.RecyclerView;
import com.belvirex.lib_common_ui.view.CustomScrollView;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.SteeringWheelViewLand;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of activity_gun_ball_sd_playback_new.xml; ActivityGunBallSdPlaybackNewBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallSdPlaybackNewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCloud;

  @NonNull
  public final RelativeLayout cameraLayout;

  @NonNull
  public final LinearLayout capacityLayout;

  @NonNull
  public final LinearLayout capacityLayoutLand;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView datePickerTv;

  @NonNull
  public final FrameLayout framePowerOnPrompt;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivCapacityLand;

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivPauseOrPlay;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

  @NonNull
  public final AppCompatImageView ivPlayerThumb2;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final LinearLayoutCompat linController;

  @NonNull
  public final QMUILinearLayout linDatePricker;

  @NonNull
  public final LinearLayout linEmptyEvent;

  /**
   * linLiveContent is a ConstraintLayout, while linLiveContent2 is a RelativeLayout and
   * linLiveContent2Configurable is a ConfigurableFrameLayout. Because the three share a name stem
   * but not a type, any cast or LayoutParams code has to follow the declared type of the specific
   * field.
   */
  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final RelativeLayout linLiveContent2;

  @NonNull
  public final ConfigurableFrameLayout linLiveContent2Configurable;

  @NonNull
  public final LinearLayout linLiveUnavailable;

  @NonNull
  public final LinearLayout linNoCard;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linScreen;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  /**
   * linVideoController and linVideoController2 are two separate LinearLayoutCompat views. Showing
   * or hiding one has no effect on the other through this class.
   */
  @NonNull
  public final LinearLayoutCompat linVideoController2;

  @NonNull
  public final LinearLayout llCloudGuideTips;

  @NonNull
  public final LinearLayout llLivePause;

  /**
   * In this class nestLl is a LinearLayout, whereas a field with the same name in another binding
   * of the package is a ConstraintLayout. Code shared between the two bindings therefore cannot
   * assume a single type for nestLl.
   */
  @NonNull
  public final LinearLayout nestLl;

  @NonNull
  public final CustomScrollView nestScrollView;

  @NonNull
  public final AppCompatImageView nextDayIv;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offLineHintTv;

  @NonNull
  public final AppCompatImageView offLineIv;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final LinearLayout playBtnLayoutBall;

  @NonNull
  public final LinearLayout playBtnLayoutGun;

  @NonNull
  public final AppCompatImageView preDayIv;

  /**
   * refreshLayout is a SmartRefreshLayout from an external library. This class attaches no refresh
   * listener to it; whatever responds to a pull is wired up by the code that holds the binding.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlTimeAxis;

  /**
   * This class sets no adapter on rvEventList, so the list shows nothing until the code using the
   * binding supplies one.
   */
  @NonNull
  public final RecyclerView rvEventList;

  /**
   * sbTime is a platform SeekBar, so its progress is an int from 0 to getMax(). This class stores
   * no mapping from that value to a time.
   */
  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  @NonNull
  public final AppCompatImageView smallWindowIv;

  /**
   * softMonitor and softMonitor2 share the SoftMonitor type but are separate views. Video shown in
   * one is not mirrored into the other by anything in this class.
   */
  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final SoftMonitor softMonitor2;

  @NonNull
  public final SteeringWheelViewLand steeringWheelViewLand;

  @NonNull
  public final NewTimeRuleView timeRuleViewLand;

  @NonNull
  public final NewTimeRuleView timeRuleViewPort;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvBeginTime;

  @NonNull
  public final AppCompatTextView tvCameraSwitchTitle;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCloudTips;

  /**
   * Despite its prefix, tvDeviceShare is declared as AppCompatImageView, so text methods cannot be
   * called on it without a different view. The declared type is what compiles.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvEndTime;

  /**
   * tvModeSwitch is declared as a plain TextView, as are tvNoVideoTime, tvPleaseCheck, tvSdStatus
   * and tvSdStatusName, while most other tv fields are AppCompatTextView. Code relying on members
   * that exist only on AppCompatTextView has to check which type each field has.
   */
  @NonNull
  public final TextView tvModeSwitch;

  @NonNull
  public final AppCompatTextView tvMultiple;

  @NonNull
  public final AppCompatTextView tvMultipleLand;

  @NonNull
  public final TextView tvNoVideoTime;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final TextView tvPleaseCheck;

  @NonNull
  public final AppCompatTextView tvPowerOnPrompt;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvScanTime;

  @NonNull
  public final AppCompatTextView tvScanTimeLand;

  @NonNull
  public final AppCompatTextView tvScreen;

  @NonNull
  public final TextView tvSdStatus;

  @NonNull
  public final TextView tvSdStatusName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  /**
   * viewLine is declared only as View, so only members of the base View class are reachable
   * through this field.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  @NonNull
  public final ProgressBar wakeProgressBar;

  @Bindable
  protected boolean mShowEventListSeekbar;

  @Bindable
  protected boolean mIsFast;

  @Bindable
  protected boolean mNoVideoTime;

  @Bindable
  protected boolean mIsPauseOrPlay;

  @Bindable
  protected boolean mIsPlackPause;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mSmallWindows;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mBallFullScreen;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mIsEventListMode;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mIsPlayBackFast;

  @Bindable
  protected boolean mReplayIsShow;

  @Bindable
  protected boolean mHasData;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mEventListItemClick;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mIsPlaybackState;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mIsShutdown;

  /**
   * Hands the binding component, the root view and the observable local field count to
   * ViewDataBinding, then stores each view argument in its same-named field. Protected access
   * leaves construction to subclasses and this package, while the public route is through the
   * static factories.
   */
  protected ActivityGunBallSdPlaybackNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCloud, RelativeLayout cameraLayout, LinearLayout capacityLayout, LinearLayout capacityLayoutLand, LinearLayout datePickerLayout, AppCompatTextView datePickerTv, FrameLayout framePowerOnPrompt, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting, AppCompatImageView ivPauseOrPlay, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPlayerThumb2, AppCompatImageView ivRecord, AppCompatImageView ivReplay, AppCompatImageView ivScreen, LinearLayout layoutMultiple, LinearLayout layoutScreen, LinearLayoutCompat linController, QMUILinearLayout linDatePricker, LinearLayout linEmptyEvent, ConstraintLayout linLiveContent, RelativeLayout linLiveContent2, ConfigurableFrameLayout linLiveContent2Configurable, LinearLayout linLiveUnavailable, LinearLayout linNoCard, LinearLayoutCompat linOffLine, LinearLayout linRecordTime, LinearLayout linScreen, LinearLayoutCompat linVideoController, LinearLayoutCompat linVideoController2, LinearLayout llCloudGuideTips, LinearLayout llLivePause, LinearLayout nestLl, CustomScrollView nestScrollView, AppCompatImageView nextDayIv, AppCompatTextView offLineHelpTv, AppCompatTextView offLineHintTv, AppCompatImageView offLineIv, AppCompatTextView offlineTimeTv, FrameLayout playBtnLayout, LinearLayout playBtnLayoutBall, LinearLayout playBtnLayoutGun, AppCompatImageView preDayIv, SmartRefreshLayout refreshLayout, AppCompatImageView returnBack, RelativeLayout rlTimeAxis, RecyclerView rvEventList, SeekBar sbTime, AppCompatImageView smallWindowIcon, AppCompatImageView smallWindowIv, SoftMonitor softMonitor, SoftMonitor softMonitor2, SteeringWheelViewLand steeringWheelViewLand, NewTimeRuleView timeRuleViewLand, NewTimeRuleView timeRuleViewPort, ConstraintLayout titleInclude, AppCompatTextView tvBeginTime, AppCompatTextView tvCameraSwitchTitle, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCloudTips, AppCompatImageView tvDeviceShare, AppCompatTextView tvEndTime, TextView tvModeSwitch, AppCompatTextView tvMultiple, AppCompatTextView tvMultipleLand, TextView tvNoVideoTime, AppCompatTextView tvPlayBtn, TextView tvPleaseCheck, AppCompatTextView tvPowerOnPrompt, AppCompatTextView tvRecordTime, AppCompatTextView tvScanTime, AppCompatTextView tvScanTimeLand, AppCompatTextView tvScreen, TextView tvSdStatus, TextView tvSdStatusName, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, View viewLine, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar) {
    // The super call must come first. ViewDataBinding sizes its per-field observer storage from
    // _localFieldCount, so this count has to match the number of observable fields the subclass
    // tracks; 0 means none.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned exactly once here or the class does not compile. Adding a
    // view takes a new field, a constructor parameter in the matching position, and an assignment,
    // all together.
    this.btnCloud = btnCloud;
    this.cameraLayout = cameraLayout;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
    this.framePowerOnPrompt = framePowerOnPrompt;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPlayerThumb2 = ivPlayerThumb2;
    this.ivRecord = ivRecord;
    this.ivReplay = ivReplay;
    this.ivScreen = ivScreen;
    this.layoutMultiple = layoutMultiple;
    this.layoutScreen = layoutScreen;
    this.linController = linController;
    this.linDatePricker = linDatePricker;
    this.linEmptyEvent = linEmptyEvent;
    this.linLiveContent = linLiveContent;
    this.linLiveContent2 = linLiveContent2;
    this.linLiveContent2Configurable = linLiveContent2Configurable;
    this.linLiveUnavailable = linLiveUnavailable;
    this.linNoCard = linNoCard;
    this.linOffLine = linOffLine;
    this.linRecordTime = linRecordTime;
    this.linScreen = linScreen;
    this.linVideoController = linVideoController;
    this.linVideoController2 = linVideoController2;
    this.llCloudGuideTips = llCloudGuideTips;
    this.llLivePause = llLivePause;
    this.nestLl = nestLl;
    this.nestScrollView = nestScrollView;
    this.nextDayIv = nextDayIv;
    this.offLineHelpTv = offLineHelpTv;
    this.offLineHintTv = offLineHintTv;
    this.offLineIv = offLineIv;
    this.offlineTimeTv = offlineTimeTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayoutBall = playBtnLayoutBall;
    this.playBtnLayoutGun = playBtnLayoutGun;
    this.preDayIv = preDayIv;
    this.refreshLayout = refreshLayout;
    this.returnBack = returnBack;
    this.rlTimeAxis = rlTimeAxis;
    this.rvEventList = rvEventList;
    this.sbTime = sbTime;
    this.smallWindowIcon = smallWindowIcon;
    this.smallWindowIv = smallWindowIv;
    this.softMonitor = softMonitor;
    this.softMonitor2 = softMonitor2;
    this.steeringWheelViewLand = steeringWheelViewLand;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timeRuleViewPort = timeRuleViewPort;
    this.titleInclude = titleInclude;
    this.tvBeginTime = tvBeginTime;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCloudTips = tvCloudTips;
    this.tvDeviceShare = tvDeviceShare;
    this.tvEndTime = tvEndTime;
    this.tvModeSwitch = tvModeSwitch;
    this.tvMultiple = tvMultiple;
    this.tvMultipleLand = tvMultipleLand;
    this.tvNoVideoTime = tvNoVideoTime;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPleaseCheck = tvPleaseCheck;
    this.tvPowerOnPrompt = tvPowerOnPrompt;
    this.tvRecordTime = tvRecordTime;
    this.tvScanTime = tvScanTime;
    this.tvScanTimeLand = tvScanTimeLand;
    this.tvScreen = tvScreen;
    this.tvSdStatus = tvSdStatus;
    this.tvSdStatusName = tvSdStatusName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.viewLine = viewLine;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
  }

  /**
   * Every variable is paired with an abstract setter and a concrete getter, and the getter returns
   * the protected field unchanged. For example, getShowEventListSeekbar() on a fresh binding
   * returns false until the setter has run.
   */
  public abstract void setShowEventListSeekbar(boolean showEventListSeekbar);

  public boolean getShowEventListSeekbar() {
    return mShowEventListSeekbar;
  }

  public abstract void setIsFast(boolean isFast);

  public boolean getIsFast() {
    return mIsFast;
  }

  public abstract void setNoVideoTime(boolean noVideoTime);

  public boolean getNoVideoTime() {
    return mNoVideoTime;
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

  public abstract void setSmallWindows(boolean smallWindows);

  public boolean getSmallWindows() {
    return mSmallWindows;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setBallFullScreen(boolean ballFullScreen);

  public boolean getBallFullScreen() {
    return mBallFullScreen;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return mPtzShow;
  }

  /**
   * mIsEventListMode and mEventListItemClick are separate flags. Setting either one leaves the
   * other's getter returning whatever it held before.
   */
  public abstract void setIsEventListMode(boolean isEventListMode);

  public boolean getIsEventListMode() {
    return mIsEventListMode;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return mIsCowelf;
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

  public abstract void setReplayIsShow(boolean replayIsShow);

  public boolean getReplayIsShow() {
    return mReplayIsShow;
  }

  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return mHasData;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  /**
   * mIsSleep, mIsShutdown and mIsLivePause are three independent fields. For example, after
   * setIsSleep(true) alone, getIsShutdown() and getIsLivePause() still return false on a fresh
   * binding.
   */
  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return mIsSleep;
  }

  public abstract void setEventListItemClick(boolean eventListItemClick);

  public boolean getEventListItemClick() {
    return mEventListItemClick;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return mPtzSelected;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setIsPlaybackState(boolean isPlaybackState);

  public boolean getIsPlaybackState() {
    return mIsPlaybackState;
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

  /**
   * Forwards to the four-argument form with DataBindingUtil.getDefaultComponent(), which is null
   * unless the app has registered a component. With a non-null root and attachToRoot true, the
   * inflated views are added to root; otherwise root only provides layout parameters for the new
   * root view.
   */
  @NonNull
  public static ActivityGunBallSdPlaybackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller supply a component, which the layout's binding adapters receive instead of the
   * default one. inflateInternal inflates the layout by its resource id and returns the binding
   * created for it, cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallSdPlaybackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGunBallSdPlaybackNewBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_playback_new, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no LayoutParams from
   * its layout_ attributes until it is added to a parent.
   */
  @NonNull
  public static ActivityGunBallSdPlaybackNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Matches the three-argument form with root null and attachToRoot false, except that the
   * component is chosen by the caller.
   */
  @NonNull
  @Deprecated
  public static ActivityGunBallSdPlaybackNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGunBallSdPlaybackNewBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_playback_new, null, false, component);
  }

  /**
   * Binds to a view hierarchy that was already inflated, using the default component, instead of
   * creating new views. The view passed in has to be the root of this layout, because the layout
   * id decides which binding is built.
   */
  public static ActivityGunBallSdPlaybackNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component goes first, then the view and the layout id. The cast relies on the binding that
   * ViewDataBinding builds for this layout id being of this class.
   */
  @Deprecated
  public static ActivityGunBallSdPlaybackNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGunBallSdPlaybackNewBinding)bind(component, view, R.layout.activity_gun_ball_sd_playback_new);
  }
}
