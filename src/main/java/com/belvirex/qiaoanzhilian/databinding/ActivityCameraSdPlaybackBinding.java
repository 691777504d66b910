/*
 * Holds typed references to the views of the activity_camera_sd_playback layout, plus a set of
 * boolean binding variables for that screen. The static inflate methods build the view tree from
 * the layout resource, and the bind methods attach to a root that is already inflated. Each path
 * ends in a ViewDataBinding helper that returns an instance of this type for that layout id. The
 * constructor receives every view once and keeps it in a final field, so callers reach views
 * directly instead of looking them up by id. Each boolean variable pairs an abstract setter with a
 * concrete getter that reads the matching field.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.view.CustomScrollView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraStatusView;
import com.belvirex.qiaoanzhilian.ui.activity.jartc.MultiMonitorView;
import com.belvirex.qiaoanzhilian.ui.activity.play.CloudBannerView;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract because the bindable setters have no body here. An instance is obtained only through
 * inflate or bind, which return whatever object the data binding library creates for
 * R.layout.activity_camera_sd_playback.
 */
public abstract class ActivityCameraSdPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final CloudBannerView bannerView;

  @NonNull
  public final AppCompatTextView btnCloud;

  @NonNull
  public final LinearLayout capacityLayoutLand;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView datePickerTv;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final RelativeLayout guideLayout;

  @NonNull
  public final AppCompatTextView guideTv1;

  @NonNull
  public final RelativeLayout innerContent;

  @NonNull
  public final AppCompatImageView ivBarCapture;

  @NonNull
  public final AppCompatImageView ivBarFullscreen;

  @NonNull
  public final AppCompatImageView ivBarPlayPause;

  @NonNull
  public final AppCompatImageView ivBarRecord;

  @NonNull
  public final AppCompatImageView ivBarSound;

  @NonNull
  public final AppCompatImageView ivCapacityLand;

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
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivFullScreenLand;

  @NonNull
  public final AppCompatImageView ivFullscreenExitLand;

  @NonNull
  public final AppCompatImageView ivPauseLand;

  @NonNull
  public final AppCompatImageView ivPauseOrPlay;

  @NonNull
  public final AppCompatImageView ivRecord;

  @NonNull
  public final AppCompatImageView ivRecord1;

  @NonNull
  public final AppCompatImageView ivRecord1Land;

  @NonNull
  public final AppCompatImageView ivReplay;

  @NonNull
  public final AppCompatImageView ivScreen;

  @NonNull
  public final AppCompatImageView ivScreenshotLand;

  @NonNull
  public final AppCompatImageView ivSound1;

  @NonNull
  public final AppCompatImageView ivSound1Land;

  @NonNull
  public final AppCompatImageView ivSoundLand;

  /**
   * Flow is a ConstraintLayout helper. It positions the views it references within its parent
   * ConstraintLayout and does not hold child views of its own.
   */
  @NonNull
  public final Flow landControl;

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
  public final LinearLayout linNoCard;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linScreen;

  @NonNull
  public final ConstraintLayout linVideoController;

  @NonNull
  public final LinearLayoutCompat linVideoControllerThree;

  @NonNull
  public final LinearLayout llCloudGuideTips;

  @NonNull
  public final MultiMonitorView multiMonitor;

  @NonNull
  public final CustomScrollView nestScrollView;

  @NonNull
  public final AppCompatImageView nextDayIv;

  @NonNull
  public final AppCompatImageView preDayIv;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final FrameLayout rlTimeAxis;

  /**
   * A RecyclerView lays out no rows until a LayoutManager and an adapter have been set on it, so
   * the caller must supply both.
   */
  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final SeekBar sbTime;

  @NonNull
  public final AppCompatImageView smallWindowIcon;

  @NonNull
  public final CameraStatusView statusView;

  /**
   * Two separate NewTimeRuleView fields are kept, each with its own constructor argument. Updating
   * one through its field does nothing to the other.
   */
  @NonNull
  public final NewTimeRuleView timeRuleViewLand;

  @NonNull
  public final NewTimeRuleView timeRuleViewPort;

  @NonNull
  public final RelativeLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvBeginTime;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCloudTips;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvKnow;

  @NonNull
  public final AppCompatTextView tvModeSwitch;

  @NonNull
  public final AppCompatTextView tvMultiple;

  @NonNull
  public final AppCompatTextView tvMultipleLand;

  @NonNull
  public final AppCompatTextView tvMultipleLand1;

  @NonNull
  public final AppCompatTextView tvNoVideoTime;

  @NonNull
  public final AppCompatTextView tvPleaseCheck;

  @NonNull
  public final AppCompatTextView tvQuality;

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
  public final LinearLayout icBottomJtartcPortrait;

  @NonNull
  public final AppCompatImageView icReturn;

  @NonNull
  public final AppCompatImageView icFull;

  @Bindable
  public boolean mIsBottomTimeTittle;

  @Bindable
  public boolean mFullScreen;

  @Bindable
  public boolean mHasData;

  @Bindable
  public boolean mHideLandPause;

  @Bindable
  public boolean mIntercom;

  @Bindable
  public boolean mIsEventListMode;

  @Bindable
  public boolean mIsFast;

  @Bindable
  public boolean mIsFastPlayBack;

  @Bindable
  public boolean mIsLocal;

  @Bindable
  public boolean mIsOpenSound;

  @Bindable
  public boolean mIsPauseOrPlay;

  @Bindable
  public boolean mIsPlackPause;

  @Bindable
  public boolean mIsPlayBackFast;

  @Bindable
  public boolean mIsPlaybackState;

  @Bindable
  public boolean mIsPrivacyHide;

  @Bindable
  public boolean mIsSelfDevice;

  @Bindable
  public boolean mIsShareHasVoicePermissions;

  @Bindable
  public boolean mIsSleep;

  @Bindable
  public boolean mLiveEnable;

  @Bindable
  public boolean mNoVideoTime;

  @Bindable
  public boolean mRecording;

  @Bindable
  public boolean mShowMediaController;

  @Bindable
  public boolean mSingleBall;

  @Bindable
  public boolean mSmallWindows;

  @Bindable
  public boolean mSupportFastPlaybackMultipleList;

  @Bindable
  public boolean mThreeType;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields from
   * it. The view arguments follow the field order, and many share the type AppCompatImageView, so
   * swapping two of them still compiles but wires a field to the wrong view.
   */
  public ActivityCameraSdPlaybackBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CloudBannerView bannerView, AppCompatTextView btnCloud,
      LinearLayout capacityLayoutLand, ConstraintLayout constraint, LinearLayout datePickerLayout,
      AppCompatTextView datePickerTv, AppCompatImageView guideIv, RelativeLayout guideLayout,
      AppCompatTextView guideTv1, RelativeLayout innerContent, AppCompatImageView ivBarCapture,
      AppCompatImageView ivBarFullscreen, AppCompatImageView ivBarPlayPause,
      AppCompatImageView ivBarRecord, AppCompatImageView ivBarSound,
      AppCompatImageView ivCapacityLand, AppCompatImageView ivCapture, AppCompatImageView ivCapture1,
      AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting,
      AppCompatImageView ivDeviceShare, AppCompatImageView ivFullScreen,
      AppCompatImageView ivFullScreenLand, AppCompatImageView ivFullscreenExitLand,
      AppCompatImageView ivPauseLand, AppCompatImageView ivPauseOrPlay,
      AppCompatImageView ivRecord, AppCompatImageView ivRecord1,
      AppCompatImageView ivRecord1Land, AppCompatImageView ivReplay, AppCompatImageView ivScreen,
      AppCompatImageView ivScreenshotLand, AppCompatImageView ivSound1,
      AppCompatImageView ivSound1Land, AppCompatImageView ivSoundLand, Flow landControl,
      LinearLayout layoutMultiple, LinearLayout layoutScreen, LinearLayoutCompat linController,
      QMUILinearLayout linDatePricker, LinearLayout linEmptyEvent, LinearLayout linNoCard,
      LinearLayout linRecordTime, LinearLayout linScreen, ConstraintLayout linVideoController,
      LinearLayoutCompat linVideoControllerThree, LinearLayout llCloudGuideTips,
      MultiMonitorView multiMonitor, CustomScrollView nestScrollView, AppCompatImageView nextDayIv,
      AppCompatImageView preDayIv, SmartRefreshLayout refreshLayout, AppCompatImageView returnBack,
      FrameLayout rlTimeAxis, RecyclerView rvEventList, SeekBar sbTime,
      AppCompatImageView smallWindowIcon, CameraStatusView statusView,
      NewTimeRuleView timeRuleViewLand, NewTimeRuleView timeRuleViewPort,
      RelativeLayout titleInclude, AppCompatTextView tvBeginTime, AppCompatTextView tvCapacityLand,
      AppCompatTextView tvCloudTips, AppCompatTextView tvEndTime, AppCompatTextView tvKnow,
      AppCompatTextView tvModeSwitch, AppCompatTextView tvMultiple,
      AppCompatTextView tvMultipleLand, AppCompatTextView tvMultipleLand1,
      AppCompatTextView tvNoVideoTime, AppCompatTextView tvPleaseCheck,
      AppCompatTextView tvQuality, AppCompatTextView tvRecordTime, AppCompatTextView tvScanTime,
      AppCompatTextView tvScanTimeLand, AppCompatTextView tvScreen, AppCompatTextView tvSdStatus,
      AppCompatTextView tvSdStatusName, AppCompatTextView tvTitle, AppCompatTextView tvTitle1,
      LinearLayout icBottomJtartcPortrait,
      AppCompatImageView icReturn,
      AppCompatImageView icFull) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored exactly as given, with no check. The @NonNull promise on a field
    // therefore rests on the caller passing a real view.
    this.bannerView = bannerView;
    this.btnCloud = btnCloud;
    this.capacityLayoutLand = capacityLayoutLand;
    this.constraint = constraint;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
    this.guideIv = guideIv;
    this.guideLayout = guideLayout;
    this.guideTv1 = guideTv1;
    this.innerContent = innerContent;
    this.ivBarCapture = ivBarCapture;
    this.ivBarFullscreen = ivBarFullscreen;
    this.ivBarPlayPause = ivBarPlayPause;
    this.ivBarRecord = ivBarRecord;
    this.ivBarSound = ivBarSound;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCapture = ivCapture;
    this.ivCapture1 = ivCapture1;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivDeviceShare = ivDeviceShare;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenLand = ivFullScreenLand;
    this.ivFullscreenExitLand = ivFullscreenExitLand;
    this.ivPauseLand = ivPauseLand;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivRecord = ivRecord;
    this.ivRecord1 = ivRecord1;
    this.ivRecord1Land = ivRecord1Land;
    this.ivReplay = ivReplay;
    this.ivScreen = ivScreen;
    this.ivScreenshotLand = ivScreenshotLand;
    this.ivSound1 = ivSound1;
    this.ivSound1Land = ivSound1Land;
    this.ivSoundLand = ivSoundLand;
    this.landControl = landControl;
    this.layoutMultiple = layoutMultiple;
    this.layoutScreen = layoutScreen;
    this.linController = linController;
    this.linDatePricker = linDatePricker;
    this.linEmptyEvent = linEmptyEvent;
    this.linNoCard = linNoCard;
    this.linRecordTime = linRecordTime;
    this.linScreen = linScreen;
    this.linVideoController = linVideoController;
    this.linVideoControllerThree = linVideoControllerThree;
    this.llCloudGuideTips = llCloudGuideTips;
    this.multiMonitor = multiMonitor;
    this.nestScrollView = nestScrollView;
    this.nextDayIv = nextDayIv;
    this.preDayIv = preDayIv;
    this.refreshLayout = refreshLayout;
    this.returnBack = returnBack;
    this.rlTimeAxis = rlTimeAxis;
    this.rvEventList = rvEventList;
    this.sbTime = sbTime;
    this.smallWindowIcon = smallWindowIcon;
    this.statusView = statusView;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timeRuleViewPort = timeRuleViewPort;
    this.titleInclude = titleInclude;
    this.tvBeginTime = tvBeginTime;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCloudTips = tvCloudTips;
    this.tvEndTime = tvEndTime;
    this.tvKnow = tvKnow;
    this.tvModeSwitch = tvModeSwitch;
    this.tvMultiple = tvMultiple;
    this.tvMultipleLand = tvMultipleLand;
    this.tvMultipleLand1 = tvMultipleLand1;
    this.tvNoVideoTime = tvNoVideoTime;
    this.tvPleaseCheck = tvPleaseCheck;
    this.tvQuality = tvQuality;
    this.tvRecordTime = tvRecordTime;
    this.tvScanTime = tvScanTime;
    this.tvScanTimeLand = tvScanTimeLand;
    this.tvScreen = tvScreen;
    this.tvSdStatus = tvSdStatus;
    this.tvSdStatusName = tvSdStatusName;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    // These last three come after tvTitle1 rather than in alphabetical position, both in the
    // parameter list and here. A caller must pass them at the very end of the argument list.
    this.icBottomJtartcPortrait = icBottomJtartcPortrait;
    this.icReturn = icReturn;
    this.icFull = icFull;
  }

  /**
   * Each setter in this run is abstract: storing the value in its m-field and refreshing the bound
   * views is left to the subclass. The paired getter only reads the field, so it shows a new value
   * only once the subclass setter has stored it.
   */
  public abstract void setFullScreen(boolean fullScreen);

  /**
   * Reads mFullScreen directly. For example, right after inflate and before any setFullScreen
   * call, it returns false.
   */
  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return mHasData;
  }

  public abstract void setHideLandPause(boolean hideLandPause);

  public boolean getHideLandPause() {
    return mHideLandPause;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setIsEventListMode(boolean isEventListMode);

  public boolean getIsEventListMode() {
    return mIsEventListMode;
  }

  public abstract void setIsFast(boolean isFast);

  /**
   * mIsFast, mIsFastPlayBack and mIsPlayBackFast are three separate fields. Each getter reads only
   * its own field, so a value stored through setIsFast is not seen by getIsFastPlayBack or
   * getIsPlayBackFast.
   */
  public boolean getIsFast() {
    return mIsFast;
  }

  public abstract void setIsFastPlayBack(boolean isFastPlayBack);

  public boolean getIsFastPlayBack() {
    return mIsFastPlayBack;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
  }

  public abstract void setIsPauseOrPlay(boolean isPauseOrPlay);

  /**
   * mIsPauseOrPlay and mIsPlackPause are independent fields. Reading one tells nothing about the
   * other.
   */
  public boolean getIsPauseOrPlay() {
    return mIsPauseOrPlay;
  }

  public abstract void setIsPlackPause(boolean isPlackPause);

  public boolean getIsPlackPause() {
    return mIsPlackPause;
  }

  public abstract void setIsPlayBackFast(boolean isPlayBackFast);

  public boolean getIsPlayBackFast() {
    return mIsPlayBackFast;
  }

  public abstract void setIsPlaybackState(boolean isPlaybackState);

  public boolean getIsPlaybackState() {
    return mIsPlaybackState;
  }

  public abstract void setIsPrivacyHide(boolean isPrivacyHide);

  public boolean getIsPrivacyHide() {
    return mIsPrivacyHide;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return mIsSelfDevice;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return mIsShareHasVoicePermissions;
  }

  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return mIsSleep;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return mLiveEnable;
  }

  public abstract void setNoVideoTime(boolean noVideoTime);

  public boolean getNoVideoTime() {
    return mNoVideoTime;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setSingleBall(boolean singleBall);

  public boolean getSingleBall() {
    return mSingleBall;
  }

  public abstract void setSmallWindows(boolean smallWindows);

  public boolean getSmallWindows() {
    return mSmallWindows;
  }

  public abstract void setSupportFastPlaybackMultipleList(boolean supportFastPlaybackMultipleList);

  public boolean getSupportFastPlaybackMultipleList() {
    return mSupportFastPlaybackMultipleList;
  }

  public abstract void setThreeType(boolean threeType);

  public boolean getThreeType() {
    return mThreeType;
  }

  /**
   * Goes through the two-argument overload with the default DataBindingComponent. That is whatever
   * DataBindingUtil.setDefaultComponent last installed, and it may be null. The tree is created
   * with no parent and is not attached anywhere.
   */
  @NonNull
  public static ActivityCameraSdPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater rules apply. With a non-null root and attachToRoot false, root only supplies
   * layout parameters for the new top view. With attachToRoot true, the tree is also added to
   * root.
   */
  @NonNull
  public static ActivityCameraSdPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the two-argument one below both pass R.layout.activity_camera_sd_playback to
   * inflateInternal. Every inflate path therefore yields a binding for this layout.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraSdPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraSdPlaybackBinding>inflateInternal(inflater, R.layout.activity_camera_sd_playback, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false. Layout parameters
   * declared on the layout's top view are then not resolved against a parent.
   */
  @Deprecated
  @NonNull
  public static ActivityCameraSdPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraSdPlaybackBinding>inflateInternal(inflater, R.layout.activity_camera_sd_playback, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout, using the default component.
   */
  public static ActivityCameraSdPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public abstract void setIsBottomTimeTittle(boolean isBottomTimeTittle);

  public boolean getIsBottomTimeTittle() {
    return this.mIsBottomTimeTittle;
  }

  /**
   * The superclass helper returns a plain ViewDataBinding built for this layout id. The cast gives
   * callers the typed fields.
   */
  public static ActivityCameraSdPlaybackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCameraSdPlaybackBinding)bind(component, view, R.layout.activity_camera_sd_playback);
  }
}
