/*
 * Holds typed references to the views of one playback screen layout, plus a set of boolean state
 * flags, and supplies the static factories that create or attach the binding. A caller gets an
 * instance from inflate, which builds a new view tree from
 * R.layout.activity_gun_ball_sd_playback_new_four, or from bind, which wraps a tree that already
 * exists. A subclass passes every view into the protected constructor once, and the view fields
 * cannot change after that. The flags are shared state with the subclass: it implements each
 * abstract setter and writes the protected field, and the getters here only read that field back.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import androidx.recyclerview.widget.RecyclerView;
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.FourSdScrollView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of activity_gun_ball_sd_playback_new_four.xml; ActivityGunBallSdPlaybackNewFourBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityGunBallSdPlaybackNewFourBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView ballNameTv;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final AppCompatTextView btnCloud;

  @NonNull
  public final RelativeLayout cameraLayout;

  /**
   * This field is declared with the package's own FourSdScrollView type rather than a framework
   * scroll container, so code that reads it gets that type's API directly, without a cast.
   */
  @NonNull
  public final FourSdScrollView cameraScrollLayout;

  @NonNull
  public final LinearLayout capacityLayout;

  @NonNull
  public final LinearLayout capacityLayoutLand;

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
  public final AppCompatImageView ivScreen;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final QMUILinearLayout linDatePricker;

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
  public final LinearLayout llCloudGuideTips;

  @NonNull
  public final LinearLayout llLivePause;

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
  public final RelativeLayout rlTimeAxis;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final AppCompatImageView smallWindowIv;

  /**
   * Three SoftMonitor views are held side by side, each from its own constructor argument. Because
   * they share a type, the compiler cannot catch a mix-up between softMonitor, softMonitor2 and
   * softMonitor3, so callers must pick the field by its number.
   */
  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final SoftMonitor softMonitor2;

  @NonNull
  public final SoftMonitor softMonitor3;

  /**
   * The landscape and portrait time rule views are both held for the whole life of the binding.
   * Nothing in this class copies state from one to the other, so any code that updates one must
   * update the other itself if both are to agree.
   */
  @NonNull
  public final NewTimeRuleView timeRuleViewLand;

  @NonNull
  public final NewTimeRuleView timeRuleViewPort;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCloudTips;

  @NonNull
  public final AppCompatImageView tvDeviceShare;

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

  @Bindable
  protected boolean mIsFast;

  @Bindable
  protected boolean mNoVideoTime;

  @Bindable
  protected boolean mIsPauseOrPlay;

  @Bindable
  protected boolean mShowLinOffLine;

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
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mInitShowToolbar;

  @Bindable
  protected boolean mShowCardError;

  @Bindable
  protected boolean mIsPlaybackState;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  /**
   * The view parameters are positional and must match the field order below. Many of them share a
   * type, such as the AppCompatTextView and AppCompatImageView arguments, so swapping two of them
   * still compiles but wires the wrong view into a field. For example, passing tvRate2 where
   * tvRate1 belongs goes unnoticed until runtime.
   */
  protected ActivityGunBallSdPlaybackNewFourBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView ballNameTv, LinearLayout bottomLayout, AppCompatTextView btnCloud, RelativeLayout cameraLayout, FourSdScrollView cameraScrollLayout, LinearLayout capacityLayout, LinearLayout capacityLayoutLand, LinearLayout datePickerLayout, AppCompatTextView datePickerTv, AppCompatImageView guideIv, RelativeLayout guideLayout1, AppCompatTextView guideTv1, AppCompatTextView gun1NameTv, AppCompatTextView gun2NameTv, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting, AppCompatImageView ivPauseOrPlay, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPlayerThumb2, AppCompatImageView ivPlayerThumb3, AppCompatImageView ivRecord, AppCompatImageView ivScreen, LinearLayout layoutMultiple, LinearLayout layoutScreen, QMUILinearLayout linDatePricker, ConstraintLayout linLiveContent, RelativeLayout linLiveContent2, ConfigurableFrameLayout linLiveContent2Configurable, RelativeLayout linLiveContent2Gun1, RelativeLayout linLiveContent2Gun2, LinearLayout linNoCard, LinearLayoutCompat linOffLine, LinearLayout linOverexposureGun, LinearLayout linRecordTime, LinearLayout linScreen, LinearLayoutCompat linVideoController, LinearLayout llCloudGuideTips, LinearLayout llLivePause, AppCompatImageView nextDayIv, AppCompatTextView offLineHelpTv, AppCompatTextView offlineTimeTv, AppCompatTextView overexposureKonwGunTv, FrameLayout playBtnLayout, LinearLayout playBtnLayoutBall, LinearLayout playBtnLayoutGun, AppCompatImageView preDayIv, SmartRefreshLayout refreshLayout, AppCompatImageView returnBack, RelativeLayout rlTimeAxis, RecyclerView rvEventList, AppCompatImageView smallWindowIv, SoftMonitor softMonitor, SoftMonitor softMonitor2, SoftMonitor softMonitor3, NewTimeRuleView timeRuleViewLand, NewTimeRuleView timeRuleViewPort, ConstraintLayout titleInclude, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCloudTips, AppCompatImageView tvDeviceShare, TextView tvModeSwitch, AppCompatTextView tvMultiple, AppCompatTextView tvMultipleLand, TextView tvNoVideoTime, AppCompatTextView tvPlayBtn, TextView tvPleaseCheck, AppCompatTextView tvRate1, AppCompatTextView tvRate2, AppCompatTextView tvRate3, AppCompatTextView tvRecordTime, AppCompatTextView tvScanTime, AppCompatTextView tvScanTimeLand, AppCompatTextView tvScreen, TextView tvSdStatus, TextView tvSdStatusName, AppCompatTextView tvTitle, AppCompatTextView tvTitle1) {
    // The super call has to come first in Java. It stores the binding component and the root view
    // in ViewDataBinding, and _localFieldCount sizes the base class's table of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Every final view field must be assigned on each path through this constructor, or the class
    // will not compile. Adding a view therefore means adding a matching parameter and assignment
    // here.
    this.ballNameTv = ballNameTv;
    this.bottomLayout = bottomLayout;
    this.btnCloud = btnCloud;
    this.cameraLayout = cameraLayout;
    this.cameraScrollLayout = cameraScrollLayout;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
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
    this.ivScreen = ivScreen;
    this.layoutMultiple = layoutMultiple;
    this.layoutScreen = layoutScreen;
    this.linDatePricker = linDatePricker;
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
    this.llCloudGuideTips = llCloudGuideTips;
    this.llLivePause = llLivePause;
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
    this.rlTimeAxis = rlTimeAxis;
    this.rvEventList = rvEventList;
    this.smallWindowIv = smallWindowIv;
    this.softMonitor = softMonitor;
    this.softMonitor2 = softMonitor2;
    this.softMonitor3 = softMonitor3;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timeRuleViewPort = timeRuleViewPort;
    this.titleInclude = titleInclude;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCloudTips = tvCloudTips;
    this.tvDeviceShare = tvDeviceShare;
    this.tvModeSwitch = tvModeSwitch;
    this.tvMultiple = tvMultiple;
    this.tvMultipleLand = tvMultipleLand;
    this.tvNoVideoTime = tvNoVideoTime;
    this.tvPlayBtn = tvPlayBtn;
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
  }

  /**
   * Each flag comes as a pair: an abstract setter that the concrete subclass implements and that
   * writes the protected field, and a concrete getter. Code that holds only this abstract type can
   * still call both.
   */
  public abstract void setIsFast(boolean isFast);

  /**
   * The getter returns the field directly with no side effect, so it reports whatever the subclass
   * setter last stored. Before any call to setIsFast it returns false.
   */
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

  public abstract void setShowLinOffLine(boolean showLinOffLine);

  public boolean getShowLinOffLine() {
    return mShowLinOffLine;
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

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return mIsSleep;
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

  public abstract void setShowCardError(boolean showCardError);

  public boolean getShowCardError() {
    return mShowCardError;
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
   * This overload delegates to the four-argument form with DataBindingUtil's default component,
   * which is whatever was last registered through setDefaultComponent and may be null.
   */
  @NonNull
  public static ActivityGunBallSdPlaybackNewFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallSdPlaybackNewFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. When attachToRoot is true, the new tree is
    // added to root. When it is false, root only supplies layout parameters for the tree's top
    // view.
    return ViewDataBinding.<ActivityGunBallSdPlaybackNewFourBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_playback_new_four, root, attachToRoot, component);
  }

  /**
   * This overload has no parent to inflate against, so it ends up passing a null root and
   * attachToRoot false. The returned tree is detached, and the caller must add it to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityGunBallSdPlaybackNewFourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallSdPlaybackNewFourBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root, LayoutInflater applies no parent-based layout parameters to the top view
    // of the inflated tree, so any layout_ attributes on that element are ignored until the view
    // is added somewhere.
    return ViewDataBinding.<ActivityGunBallSdPlaybackNewFourBinding>inflateInternal(inflater, R.layout.activity_gun_ball_sd_playback_new_four, null, false, component);
  }

  /**
   * bind wraps a view tree that already exists instead of inflating a new one, using the default
   * component in the same way as the inflate overloads.
   */
  public static ActivityGunBallSdPlaybackNewFourBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGunBallSdPlaybackNewFourBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding. The layout id selects which binding is built for
    // the view, and the cast narrows the result to this type, which relies on the view belonging
    // to activity_gun_ball_sd_playback_new_four.
    return (ActivityGunBallSdPlaybackNewFourBinding)bind(component, view, R.layout.activity_gun_ball_sd_playback_new_four);
  }
}
