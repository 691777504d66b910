/*
 * Holds final, typed references to the views of a second playback screen layout, together with
 * bindable state made up of many boolean flags and one int, and provides static factories that
 * inflate or attach the binding. The inflate overloads build a new tree from
 * R.layout.activity_gun_ball_sd_playback_new_three, and the bind overloads wrap an existing tree.
 * The concrete subclass supplies every view to the protected constructor and implements each
 * abstract setter, which writes the matching protected field. The getters here read those fields
 * and nothing else, so they see exactly what the setters stored.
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
import com.belvirex.lib_common_ui.view.CustomScrollView2;
import com.belvirex.lib_common_ui.view.StrokeTextView;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of activity_gun_ball_sd_playback_new_three.xml; ActivityGunBallSdPlaybackNewThreeBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallSdPlaybackNewThreeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ballNameTv;

  @NonNull
  public final LinearLayout bottomLayout;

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
  public final AppCompatImageView guideIv;

  @NonNull
  public final RelativeLayout guideLayout1;

  @NonNull
  public final AppCompatTextView guideTv1;

  @NonNull
  public final AppCompatTextView gun1NameTv;

  @NonNull
  public final AppCompatTextView gun2NameTv;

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
  public final AppCompatImageView ivPlayerThumb3;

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

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final RelativeLayout linLiveContent2;

  @NonNull
  public final ConfigurableFrameLayout linLiveContent2Configurable;

  @NonNull
  public final RelativeLayout linLiveContent2Gun1;

  @NonNull
  public final RelativeLayout linLiveContent2Gun2;

  @NonNull
  public final LinearLayout linNoCard;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayout linOverexposureGun;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linScreen;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayoutCompat linVideoControllerLand;

  @NonNull
  public final LinearLayout llCloudGuideTips;

  @NonNull
  public final LinearLayout llLivePause;

  @NonNull
  public final LinearLayout llSleepMask;

  /**
   * This scroll container has the CustomScrollView2 type from lib_common_ui rather than a
   * framework class, so callers get that type's methods without casting.
   */
  @NonNull
  public final CustomScrollView2 nestScrollView;

  @NonNull
  public final AppCompatImageView nextDayIv;

  @NonNull
  public final AppCompatTextView offLineHelpTv;

  @NonNull
  public final AppCompatTextView offlineTimeTv;

  @NonNull
  public final AppCompatTextView overexposureKonwGunTv;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final LinearLayout playBtnLayoutBall;

  @NonNull
  public final LinearLayout playBtnLayoutGun;

  @NonNull
  public final AppCompatImageView preDayIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlTimeAxis;

  @NonNull
  public final RecyclerView rvEventList;

  /**
   * A standard framework SeekBar. This class neither sets its range, progress nor listener, so all
   * of that must be configured by code outside this binding.
   */
  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final AppCompatImageView smallWindowIv;

  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final SoftMonitor softMonitor2;

  @NonNull
  public final SoftMonitor softMonitor3;

  /**
   * Both time rule views exist at the same time in this binding, whichever orientation is showing.
   * Nothing here keeps their state in step, so callers must update each one they need.
   */
  @NonNull
  public final NewTimeRuleView timeRuleViewLand;

  @NonNull
  public final NewTimeRuleView timeRuleViewPort;

  @NonNull
  public final ConstraintLayout titleInclude;

  /**
   * tvBallTime, tvGun1Time and tvGun2Time are StrokeTextView instances rather than
   * AppCompatTextView, unlike most text fields here. Code that treats them as one text type must
   * use the StrokeTextView API.
   */
  @NonNull
  public final StrokeTextView tvBallTime;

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

  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final StrokeTextView tvGun1Time;

  @NonNull
  public final StrokeTextView tvGun2Time;

  @NonNull
  public final AppCompatTextView tvGunTime;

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
  public final TextView tvSdStatus;

  @NonNull
  public final TextView tvSdStatusName;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  /**
   * A framework ProgressBar, held like the other views with no state or visibility set by this
   * class.
   */
  @NonNull
  public final ProgressBar wakeProgressBar;

  @Bindable
  protected boolean mShowEventListSeekbar;

  @Bindable
  protected boolean mIsFast;

  @Bindable
  protected boolean mNoVideoTime;

  /**
   * This is the only int among the bindable fields. Nothing in this class limits its range, so
   * negative or very large values pass straight through the setter and getter.
   */
  @Bindable
  protected int mGun2Pos;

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
  protected boolean mErrorShowTitle;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mEventListItemClick;

  @Bindable
  protected boolean mIsScrollToTop;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mInitShowToolbar;

  @Bindable
  protected boolean mIsPlaybackState;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mIsShutdown;

  /**
   * The constructor takes the views by position, in the same order as the field assignments. Many
   * arguments share a type, for example the AppCompatTextView values tvRate1, tvRate2 and tvRate3,
   * so passing them in the wrong order compiles but binds each field to the wrong view.
   */
  protected ActivityGunBallSdPlaybackNewThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ballNameTv, LinearLayout bottomLayout, AppCompatTextView btnCloud, RelativeLayout cameraLayout, LinearLayout capacityLayout, LinearLayout capacityLayoutLand, LinearLayout datePickerLayout, AppCompatTextView datePickerTv, FrameLayout framePowerOnPrompt, AppCompatImageView guideIv, RelativeLayout guideLayout1, AppCompatTextView guideTv1, AppCompatTextView gun1NameTv, AppCompatTextView gun2NameTv, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting, AppCompatImageView ivPauseOrPlay, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPlayerThumb2, AppCompatImageView ivPlayerThumb3, AppCompatImageView ivRecord, AppCompatImageView ivReplay, AppCompatImageView ivScreen, LinearLayout layoutMultiple, LinearLayout layoutScreen, LinearLayoutCompat linController, QMUILinearLayout linDatePricker, LinearLayout linEmptyEvent, ConstraintLayout linLiveContent, RelativeLayout linLiveContent2, ConfigurableFrameLayout linLiveContent2Configurable, RelativeLayout linLiveContent2Gun1, RelativeLayout linLiveContent2Gun2, LinearLayout linNoCard, LinearLayoutCompat linOffLine, LinearLayout linOverexposureGun, LinearLayout linRecordTime, LinearLayout linScreen, LinearLayoutCompat linVideoController, LinearLayoutCompat linVideoControllerLand, LinearLayout llCloudGuideTips, LinearLayout llLivePause, LinearLayout llSleepMask, CustomScrollView2 nestScrollView, AppCompatImageView nextDayIv, AppCompatTextView offLineHelpTv, AppCompatTextView offlineTimeTv, AppCompatTextView overexposureKonwGunTv, FrameLayout playBtnLayout, LinearLayout playBtnLayoutBall, LinearLayout playBtnLayoutGun, AppCompatImageView preDayIv, SmartRefreshLayout refreshLayout, AppCompatImageView returnBack, RelativeLayout rl, RelativeLayout rlTimeAxis, RecyclerView rvEventList, SeekBar sbTime, AppCompatImageView smallWindowIv, SoftMonitor softMonitor, SoftMonitor softMonitor2, SoftMonitor softMonitor3, NewTimeRuleView timeRuleViewLand, NewTimeRuleView timeRuleViewPort, ConstraintLayout titleInclude, StrokeTextView tvBallTime, AppCompatTextView tvBeginTime, AppCompatTextView tvCameraSwitchTitle, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCloudTips, AppCompatImageView tvDeviceShare, AppCompatTextView tvEndTime, StrokeTextView tvGun1Time, StrokeTextView tvGun2Time, AppCompatTextView tvGunTime, TextView tvModeSwitch, AppCompatTextView tvMultiple, AppCompatTextView tvMultipleLand, TextView tvNoVideoTime, AppCompatTextView tvPlayBtn, TextView tvPleaseCheck, AppCompatTextView tvPowerOnPrompt, AppCompatTextView tvRate1, AppCompatTextView tvRate2, AppCompatTextView tvRate3, AppCompatTextView tvRecordTime, AppCompatTextView tvScanTime, AppCompatTextView tvScanTimeLand, AppCompatTextView tvScreen, TextView tvSdStatus, TextView tvSdStatusName, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar) {
    // Java requires the super call first. ViewDataBinding records the component and the root, and
    // _localFieldCount sets how many local observable fields the base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field must be assigned here exactly once for the class to compile. A new view
    // therefore needs both a parameter and an assignment.
    this.ballNameTv = ballNameTv;
    this.bottomLayout = bottomLayout;
    this.btnCloud = btnCloud;
    this.cameraLayout = cameraLayout;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
    this.framePowerOnPrompt = framePowerOnPrompt;
    this.guideIv = guideIv;
    this.guideLayout1 = guideLayout1;
    this.guideTv1 = guideTv1;
    this.gun1NameTv = gun1NameTv;
    this.gun2NameTv = gun2NameTv;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPlayerThumb2 = ivPlayerThumb2;
    this.ivPlayerThumb3 = ivPlayerThumb3;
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
    this.linLiveContent2Gun1 = linLiveContent2Gun1;
    this.linLiveContent2Gun2 = linLiveContent2Gun2;
    this.linNoCard = linNoCard;
    this.linOffLine = linOffLine;
    this.linOverexposureGun = linOverexposureGun;
    this.linRecordTime = linRecordTime;
    this.linScreen = linScreen;
    this.linVideoController = linVideoController;
    this.linVideoControllerLand = linVideoControllerLand;
    this.llCloudGuideTips = llCloudGuideTips;
    this.llLivePause = llLivePause;
    this.llSleepMask = llSleepMask;
    this.nestScrollView = nestScrollView;
    this.nextDayIv = nextDayIv;
    this.offLineHelpTv = offLineHelpTv;
    this.offlineTimeTv = offlineTimeTv;
    this.overexposureKonwGunTv = overexposureKonwGunTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayoutBall = playBtnLayoutBall;
    this.playBtnLayoutGun = playBtnLayoutGun;
    this.preDayIv = preDayIv;
    this.refreshLayout = refreshLayout;
    this.returnBack = returnBack;
    this.rl = rl;
    this.rlTimeAxis = rlTimeAxis;
    this.rvEventList = rvEventList;
    this.sbTime = sbTime;
    this.smallWindowIv = smallWindowIv;
    this.softMonitor = softMonitor;
    this.softMonitor2 = softMonitor2;
    this.softMonitor3 = softMonitor3;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timeRuleViewPort = timeRuleViewPort;
    this.titleInclude = titleInclude;
    this.tvBallTime = tvBallTime;
    this.tvBeginTime = tvBeginTime;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCloudTips = tvCloudTips;
    this.tvDeviceShare = tvDeviceShare;
    this.tvEndTime = tvEndTime;
    this.tvGun1Time = tvGun1Time;
    this.tvGun2Time = tvGun2Time;
    this.tvGunTime = tvGunTime;
    this.tvModeSwitch = tvModeSwitch;
    this.tvMultiple = tvMultiple;
    this.tvMultipleLand = tvMultipleLand;
    this.tvNoVideoTime = tvNoVideoTime;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPleaseCheck = tvPleaseCheck;
    this.tvPowerOnPrompt = tvPowerOnPrompt;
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
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
  }

  /**
   * Each flag is paired: the abstract setter is implemented by the concrete subclass, which stores
   * the value in the protected field, and the getter returns that field. Callers that hold only
   * this base type can still use both.
   */
  public abstract void setShowEventListSeekbar(boolean showEventListSeekbar);

  /**
   * The getter only reads the field. It returns false until setShowEventListSeekbar has been
   * called with true.
   */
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

  /**
   * The setter takes an int. With no setter call, getGun2Pos returns 0, so a caller cannot tell
   * "never set" apart from an explicit 0.
   */
  public abstract void setGun2Pos(int gun2Pos);

  public int getGun2Pos() {
    return mGun2Pos;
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

  public abstract void setErrorShowTitle(boolean errorShowTitle);

  public boolean getErrorShowTitle() {
    return mErrorShowTitle;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return mIsSleep;
  }

  public abstract void setEventListItemClick(boolean eventListItemClick);

  public boolean getEventListItemClick() {
    return mEventListItemClick;
  }

  public abstract void setIsScrollToTop(boolean isScrollToTop);

  public boolean getIsScrollToTop() {
    return mIsScrollToTop;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return mPtzSelected;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setInitShowToolbar(boolean initShowToolbar);

  public boolean getInitShowToolbar() {
    return mInitShowToolbar;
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

  /**
   * The last flag setter follows the same contract as the others. Its getter below returns false
   * until this setter has stored true.
   */
  public abstract void setIsShutdown(boolean isShutdown);

  public boolean getIsShutdown() {
    return mIsShutdown;
  }

  /**
   * This overload delegates with DataBindingUtil.getDefaultComponent(), which returns the
   * component last registered through setDefaultComponent, or null if none was set.
   */
  @NonNull
  public static ActivityGunBallSdPlaybackNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallSdPlaybackNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root. With attachToRoot true, the new tree is
    // added to root. With it false, root only provides layout parameters and the caller attaches
    // the tree.
    return ViewDataBinding.<ActivityGunBallSdPlaybackNewThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_playback_new_three, root, attachToRoot, component);
  }

  /**
   * No parent is passed, so this path inflates with a null root and attachToRoot false, and
   * returns a tree that is not yet part of any hierarchy.
   */
  @NonNull
  public static ActivityGunBallSdPlaybackNewThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallSdPlaybackNewThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root means LayoutInflater builds no parent layout parameters for the top view, so
    // layout_ attributes on that element take no effect until the view is added to a parent.
    return ViewDataBinding.<ActivityGunBallSdPlaybackNewThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_playback_new_three, null, false, component);
  }

  /**
   * bind attaches a binding to a view tree that was already inflated, using the default component
   * in the same way as the inflate overloads above.
   */
  public static ActivityGunBallSdPlaybackNewThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGunBallSdPlaybackNewThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the given layout id and returns it as a
    // ViewDataBinding. The cast narrows it to this class, which relies on the view coming from
    // activity_gun_ball_sd_playback_new_three.
    return (ActivityGunBallSdPlaybackNewThreeBinding)bind(component, view, R.layout.activity_gun_ball_sd_playback_new_three);
  }
}
