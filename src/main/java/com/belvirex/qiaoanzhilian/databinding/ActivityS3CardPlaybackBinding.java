/*
 * Declares the views and boolean variables of the activity_s3_card_playback layout, plus the
 * static methods that inflate or bind it. The protected constructor receives every exposed view
 * once, in field order, and keeps each one in a public final field, so callers reach views without
 * findViewById. Thirty boolean variables live in protected @Bindable fields. Their setters are
 * abstract and left to the subclass, while each getter returns its field, which starts as false.
 * All inflate and bind overloads end in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_s3_card_playback.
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
import com.belvirex.p2p.view.SoftMonitor;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Views and variables of activity_s3_card_playback.xml; ActivityS3CardPlaybackBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityS3CardPlaybackBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnCloud;

  /**
   * capacityLayout and capacityLayoutLand are two distinct views, as are the other field pairs
   * ending in Land; changing one does not touch its pair.
   */
  @NonNull
  public final LinearLayout capacityLayout;

  @NonNull
  public final LinearLayout capacityLayoutLand;

  @NonNull
  public final ConstraintLayout clRenewNow;

  @NonNull
  public final LinearLayout datePickerLayout;

  @NonNull
  public final AppCompatTextView datePickerTv;

  /**
   * fastPlayImgLand and fastPlaybackImg are separate image views, and fastPlayLl is a
   * LinearLayout; this class links none of them to the others.
   */
  @NonNull
  public final AppCompatImageView fastPlayImgLand;

  @NonNull
  public final LinearLayout fastPlayLl;

  @NonNull
  public final AppCompatImageView fastPlaybackImg;

  @NonNull
  public final FrameLayout framePowerOnPrompt;

  @NonNull
  public final AppCompatImageView ivCapacity;

  @NonNull
  public final AppCompatImageView ivCapacityLand;

  @NonNull
  public final AppCompatImageView ivCapture1;

  @NonNull
  public final AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final AppCompatImageView ivDeviceSetting;

  @NonNull
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivFullscreenExitLand;

  @NonNull
  public final AppCompatImageView ivPauseOrPlay;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

  @NonNull
  public final AppCompatImageView ivPrivacyHide;

  /**
   * ivRadicalOpenCloudStorage is a platform ImageView rather than an AppCompatImageView, so
   * AppCompat-only methods such as setSupportImageTintList are not available through this field.
   */
  @NonNull
  public final ImageView ivRadicalOpenCloudStorage;

  @NonNull
  public final AppCompatImageView ivRecord1;

  @NonNull
  public final AppCompatImageView ivRecord1Land;

  @NonNull
  public final AppCompatImageView ivRenewNow;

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
  public final AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final LinearLayout layoutMultiple;

  @NonNull
  public final LinearLayout layoutScreen;

  @NonNull
  public final ConstraintLayout linAiBg;

  @NonNull
  public final ConstraintLayout linCloudBg;

  /**
   * linController, linOffLine, linOutOfTraffic, linTitle and linVideoController are
   * LinearLayoutCompat containers, while the other lin fields are LinearLayout, ConstraintLayout
   * or QMUILinearLayout.
   */
  @NonNull
  public final LinearLayoutCompat linController;

  /**
   * linDatePricker is a QMUILinearLayout from the QMUI library, so its QMUI-specific methods are
   * reachable only through this field's type.
   */
  @NonNull
  public final QMUILinearLayout linDatePricker;

  @NonNull
  public final LinearLayout linEmptyEvent;

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final LinearLayout linNoCard;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final LinearLayoutCompat linOutOfTraffic;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linScreen;

  @NonNull
  public final LinearLayoutCompat linTitle;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout llBanner;

  @NonNull
  public final LinearLayout llCloudGuideTips;

  @NonNull
  public final LinearLayout llExpiredTimer;

  @NonNull
  public final LinearLayout llLivePause;

  /**
   * preDayIv and nextDayIv are plain image views here; this class attaches no click handling to
   * them.
   */
  @NonNull
  public final AppCompatImageView nextDayIv;

  @NonNull
  public final FrameLayout playBtnLayout;

  @NonNull
  public final AppCompatImageView preDayIv;

  /**
   * refreshLayout is a SmartRefreshLayout; this class sets no listener on it, no adapter on
   * rvEventList and no listener on sbTime, so that wiring happens elsewhere.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlTimeAxis;

  @NonNull
  public final RecyclerView rvEventList;

  @NonNull
  public final SeekBar sbTime;

  /**
   * softMonitor and the two NewTimeRuleView fields are custom views of this program; the binding
   * only holds the references and calls nothing on them.
   */
  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final NewTimeRuleView timeRuleViewLand;

  /**
   * timeRuleViewLand and timeRuleViewPort are two separate instances, and this class copies no
   * state from one to the other.
   */
  @NonNull
  public final NewTimeRuleView timeRuleViewPort;

  /**
   * titleInclude is held as a plain ConstraintLayout, not as a nested binding object, so no typed
   * fields of an included layout are reachable through it.
   */
  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvAiContent;

  @NonNull
  public final AppCompatTextView tvAiRenewNow;

  @NonNull
  public final AppCompatTextView tvAiTitle;

  @NonNull
  public final AppCompatTextView tvBeginTime;

  @NonNull
  public final AppCompatTextView tvCameraSwitchTitle;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCloudContent;

  @NonNull
  public final AppCompatTextView tvCloudTips;

  @NonNull
  public final AppCompatTextView tvCloudeTitle;

  /**
   * tvDeviceShare is an AppCompatImageView, not a text view, so it takes image calls such as
   * setImageResource, not setText.
   */
  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvEndTime;

  @NonNull
  public final AppCompatTextView tvExpire;

  /**
   * tvModeSwitch, tvNoVideoTime, tvPleaseCheck, tvSdStatus and tvSdStatusName are platform
   * TextViews, while the other text fields are AppCompatTextViews; all of them accept setText.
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
  public final AppCompatTextView tvOfflineHelp;

  @NonNull
  public final AppCompatTextView tvOutLoad;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final TextView tvPleaseCheck;

  @NonNull
  public final AppCompatTextView tvPowerOnPrompt;

  @NonNull
  public final AppCompatTextView tvPrivacyHide;

  /**
   * tvQuality and tvQualityHorizontal are another pair of independent views, even though their
   * naming differs from the Land pairs.
   */
  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityHorizontal;

  @NonNull
  public final AppCompatTextView tvRechargeTraffic;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvRenew;

  @NonNull
  public final AppCompatTextView tvRenewNow;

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
  public final AppCompatTextView tvShowUpdate;

  /**
   * tvTime1 to tvTime7 are seven separate fields with no array or list behind them, so code that
   * updates all of them has to name each one.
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
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  /**
   * wakeProgressBar is the only ProgressBar field; this class sets neither its progress nor its
   * visibility.
   */
  @NonNull
  public final ProgressBar wakeProgressBar;

  @Bindable
  protected boolean mIsFast;

  /**
   * Every variable field is protected, so code outside the package writes it only through the
   * abstract setters and reads it through the getters.
   */
  @Bindable
  protected boolean mShowBanner;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mNoVideoTime;

  /**
   * mIsFast, mIsFastPlayBack and mIsPlayBackFast are three independent fields; nothing here keeps
   * them in step, so setting one leaves the other two as they were.
   */
  @Bindable
  protected boolean mIsFastPlayBack;

  @Bindable
  protected boolean mIsPauseOrPlay;

  /**
   * mIsPauseOrPlay, mIsPlackPause and mIsLivePause are likewise independent of each other.
   */
  @Bindable
  protected boolean mIsPlackPause;

  /**
   * mShowCloud, mShowAi, mShowRadical, mShowBanner and mShowMediaController are separate flags; in
   * this class, none of them implies another.
   */
  @Bindable
  protected boolean mShowCloud;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mIsEventListMode;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mOutOffTraffic;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mShowRadical;

  /**
   * In this class, mSupportFastPlaybackMultipleList has no link to layoutMultiple or the
   * tvMultiple fields; no view is touched from here.
   */
  @Bindable
  protected boolean mSupportFastPlaybackMultipleList;

  @Bindable
  protected boolean mIsPlayBackFast;

  @Bindable
  protected boolean mReplayIsShow;

  @Bindable
  protected boolean mHasData;

  @Bindable
  protected boolean mRecording;

  /**
   * mIsSleep, mIsShutdown and mLiveEnable are unrelated here; any link between them is not kept in
   * this class.
   */
  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mIsPrivacyHide;

  @Bindable
  protected boolean mIsPlaybackState;

  @Bindable
  protected boolean mIsLivePause;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mIsShutdown;

  /**
   * Boolean fields start as false, so every getter returns false until something writes the
   * matching field.
   */
  @Bindable
  protected boolean mShowAi;

  /**
   * The parameters come in the same order as the field declarations, and the subclass has to pass
   * the views in that order. Swapping two arguments of the same type, such as tvTime1 and tvTime2,
   * still compiles but puts the wrong view in each field.
   */
  protected ActivityS3CardPlaybackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnCloud, LinearLayout capacityLayout, LinearLayout capacityLayoutLand, ConstraintLayout clRenewNow, LinearLayout datePickerLayout, AppCompatTextView datePickerTv, AppCompatImageView fastPlayImgLand, LinearLayout fastPlayLl, AppCompatImageView fastPlaybackImg, FrameLayout framePowerOnPrompt, AppCompatImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCapture1, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting, AppCompatImageView ivFullScreen, AppCompatImageView ivFullscreenExitLand, AppCompatImageView ivPauseOrPlay, AppCompatImageView ivPlayerThumb, AppCompatImageView ivPrivacyHide, ImageView ivRadicalOpenCloudStorage, AppCompatImageView ivRecord1, AppCompatImageView ivRecord1Land, AppCompatImageView ivRenewNow, AppCompatImageView ivReplay, AppCompatImageView ivScreen, AppCompatImageView ivScreenshotLand, AppCompatImageView ivSound1, AppCompatImageView ivSound1Land, AppCompatImageView ivVoiceIntercom1, LinearLayout layoutMultiple, LinearLayout layoutScreen, ConstraintLayout linAiBg, ConstraintLayout linCloudBg, LinearLayoutCompat linController, QMUILinearLayout linDatePricker, LinearLayout linEmptyEvent, ConstraintLayout linLiveContent, LinearLayout linNoCard, LinearLayoutCompat linOffLine, LinearLayoutCompat linOutOfTraffic, LinearLayout linRecordTime, LinearLayout linScreen, LinearLayoutCompat linTitle, LinearLayoutCompat linVideoController, LinearLayout llBanner, LinearLayout llCloudGuideTips, LinearLayout llExpiredTimer, LinearLayout llLivePause, AppCompatImageView nextDayIv, FrameLayout playBtnLayout, AppCompatImageView preDayIv, SmartRefreshLayout refreshLayout, AppCompatImageView returnBack, RelativeLayout rlTimeAxis, RecyclerView rvEventList, SeekBar sbTime, SoftMonitor softMonitor, NewTimeRuleView timeRuleViewLand, NewTimeRuleView timeRuleViewPort, ConstraintLayout titleInclude, AppCompatTextView tvAiContent, AppCompatTextView tvAiRenewNow, AppCompatTextView tvAiTitle, AppCompatTextView tvBeginTime, AppCompatTextView tvCameraSwitchTitle, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCloudContent, AppCompatTextView tvCloudTips, AppCompatTextView tvCloudeTitle, AppCompatImageView tvDeviceShare, AppCompatTextView tvEndTime, AppCompatTextView tvExpire, TextView tvModeSwitch, AppCompatTextView tvMultiple, AppCompatTextView tvMultipleLand, TextView tvNoVideoTime, AppCompatTextView tvOfflineHelp, AppCompatTextView tvOutLoad, AppCompatTextView tvPlayBtn, TextView tvPleaseCheck, AppCompatTextView tvPowerOnPrompt, AppCompatTextView tvPrivacyHide, AppCompatTextView tvQuality, AppCompatTextView tvQualityHorizontal, AppCompatTextView tvRechargeTraffic, AppCompatTextView tvRecordTime, AppCompatTextView tvRenew, AppCompatTextView tvRenewNow, AppCompatTextView tvScanTime, AppCompatTextView tvScanTimeLand, AppCompatTextView tvScreen, TextView tvSdStatus, TextView tvSdStatusName, AppCompatTextView tvShowUpdate, AppCompatTextView tvTime1, AppCompatTextView tvTime2, AppCompatTextView tvTime3, AppCompatTextView tvTime4, AppCompatTextView tvTime5, AppCompatTextView tvTime6, AppCompatTextView tvTime7, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; it is
    // passed on unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores with no view access, so their order has no effect; each field is
    // written exactly once.
    this.btnCloud = btnCloud;
    this.capacityLayout = capacityLayout;
    this.capacityLayoutLand = capacityLayoutLand;
    this.clRenewNow = clRenewNow;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
    this.fastPlayImgLand = fastPlayImgLand;
    this.fastPlayLl = fastPlayLl;
    this.fastPlaybackImg = fastPlaybackImg;
    this.framePowerOnPrompt = framePowerOnPrompt;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCapture1 = ivCapture1;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFullScreen = ivFullScreen;
    this.ivFullscreenExitLand = ivFullscreenExitLand;
    this.ivPauseOrPlay = ivPauseOrPlay;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPrivacyHide = ivPrivacyHide;
    this.ivRadicalOpenCloudStorage = ivRadicalOpenCloudStorage;
    this.ivRecord1 = ivRecord1;
    this.ivRecord1Land = ivRecord1Land;
    this.ivRenewNow = ivRenewNow;
    this.ivReplay = ivReplay;
    this.ivScreen = ivScreen;
    this.ivScreenshotLand = ivScreenshotLand;
    this.ivSound1 = ivSound1;
    this.ivSound1Land = ivSound1Land;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.layoutMultiple = layoutMultiple;
    this.layoutScreen = layoutScreen;
    this.linAiBg = linAiBg;
    this.linCloudBg = linCloudBg;
    this.linController = linController;
    this.linDatePricker = linDatePricker;
    this.linEmptyEvent = linEmptyEvent;
    this.linLiveContent = linLiveContent;
    this.linNoCard = linNoCard;
    this.linOffLine = linOffLine;
    this.linOutOfTraffic = linOutOfTraffic;
    this.linRecordTime = linRecordTime;
    this.linScreen = linScreen;
    this.linTitle = linTitle;
    this.linVideoController = linVideoController;
    this.llBanner = llBanner;
    this.llCloudGuideTips = llCloudGuideTips;
    this.llExpiredTimer = llExpiredTimer;
    this.llLivePause = llLivePause;
    this.nextDayIv = nextDayIv;
    this.playBtnLayout = playBtnLayout;
    this.preDayIv = preDayIv;
    this.refreshLayout = refreshLayout;
    this.returnBack = returnBack;
    this.rlTimeAxis = rlTimeAxis;
    this.rvEventList = rvEventList;
    this.sbTime = sbTime;
    this.softMonitor = softMonitor;
    this.timeRuleViewLand = timeRuleViewLand;
    this.timeRuleViewPort = timeRuleViewPort;
    this.titleInclude = titleInclude;
    this.tvAiContent = tvAiContent;
    this.tvAiRenewNow = tvAiRenewNow;
    this.tvAiTitle = tvAiTitle;
    this.tvBeginTime = tvBeginTime;
    this.tvCameraSwitchTitle = tvCameraSwitchTitle;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudTips = tvCloudTips;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvDeviceShare = tvDeviceShare;
    this.tvEndTime = tvEndTime;
    this.tvExpire = tvExpire;
    this.tvModeSwitch = tvModeSwitch;
    this.tvMultiple = tvMultiple;
    this.tvMultipleLand = tvMultipleLand;
    this.tvNoVideoTime = tvNoVideoTime;
    this.tvOfflineHelp = tvOfflineHelp;
    this.tvOutLoad = tvOutLoad;
    this.tvPlayBtn = tvPlayBtn;
    this.tvPleaseCheck = tvPleaseCheck;
    this.tvPowerOnPrompt = tvPowerOnPrompt;
    this.tvPrivacyHide = tvPrivacyHide;
    this.tvQuality = tvQuality;
    this.tvQualityHorizontal = tvQualityHorizontal;
    this.tvRechargeTraffic = tvRechargeTraffic;
    this.tvRecordTime = tvRecordTime;
    this.tvRenew = tvRenew;
    this.tvRenewNow = tvRenewNow;
    this.tvScanTime = tvScanTime;
    this.tvScanTimeLand = tvScanTimeLand;
    this.tvScreen = tvScreen;
    this.tvSdStatus = tvSdStatus;
    this.tvSdStatusName = tvSdStatusName;
    this.tvShowUpdate = tvShowUpdate;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
    this.tvTime5 = tvTime5;
    this.tvTime6 = tvTime6;
    this.tvTime7 = tvTime7;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    // After this line every view field is set, and the variable fields are still false.
    this.wakeProgressBar = wakeProgressBar;
  }

  /**
   * Each variable has an abstract setter, implemented by the subclass, paired with a concrete
   * getter that returns the stored field.
   */
  public abstract void setIsFast(boolean isFast);

  /**
   * getIsFast reads mIsFast directly, without a lock or a pending-binding check, so it reports the
   * stored value whether or not the views have been updated.
   */
  public boolean getIsFast() {
    return mIsFast;
  }

  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return mShowBanner;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setNoVideoTime(boolean noVideoTime);

  public boolean getNoVideoTime() {
    return mNoVideoTime;
  }

  public abstract void setIsFastPlayBack(boolean isFastPlayBack);

  public boolean getIsFastPlayBack() {
    return mIsFastPlayBack;
  }

  public abstract void setIsPauseOrPlay(boolean isPauseOrPlay);

  public boolean getIsPauseOrPlay() {
    return mIsPauseOrPlay;
  }

  public abstract void setIsPlackPause(boolean isPlackPause);

  public boolean getIsPlackPause() {
    return mIsPlackPause;
  }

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

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return mIsOpenSound;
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

  /**
   * getIsCowelf and the other getters are plain reads; they never trigger a rebind.
   */
  public boolean getIsCowelf() {
    return mIsCowelf;
  }

  public abstract void setOutOffTraffic(boolean outOffTraffic);

  public boolean getOutOffTraffic() {
    return mOutOffTraffic;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return mFullScreen;
  }

  public abstract void setShowRadical(boolean showRadical);

  public boolean getShowRadical() {
    return mShowRadical;
  }

  public abstract void setSupportFastPlaybackMultipleList(boolean supportFastPlaybackMultipleList);

  public boolean getSupportFastPlaybackMultipleList() {
    return mSupportFastPlaybackMultipleList;
  }

  /**
   * setIsPlayBackFast is a different setter from setIsFast and setIsFastPlayBack, and each pairs
   * with its own field and getter.
   */
  public abstract void setIsPlayBackFast(boolean isPlayBackFast);

  public boolean getIsPlayBackFast() {
    return mIsPlayBackFast;
  }

  public abstract void setReplayIsShow(boolean replayIsShow);

  public boolean getReplayIsShow() {
    return mReplayIsShow;
  }

  /**
   * Setter calls on this abstract type dispatch to the subclass, so a caller holding an
   * ActivityS3CardPlaybackBinding needs no cast to set variables.
   */
  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return mHasData;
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

  public abstract void setIsPrivacyHide(boolean isPrivacyHide);

  public boolean getIsPrivacyHide() {
    return mIsPrivacyHide;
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
   * A new variable needs a field, an abstract setter here and an implementation in the subclass,
   * or the subclass will not compile.
   */
  public abstract void setShowAi(boolean showAi);

  public boolean getShowAi() {
    return mShowAi;
  }

  /**
   * root only supplies layout params unless attachToRoot is true, in which case the inflated view
   * is also added to it.
   */
  @NonNull
  public static ActivityS3CardPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() is null until a default component is set, and that
    // null is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityS3CardPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with this layout id, which
    // builds the concrete subclass and returns it typed as this class.
    return ViewDataBinding.<ActivityS3CardPlaybackBinding>inflateInternal(inflater, R.layout.activity_s3_card_playback, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityS3CardPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are not applied and the view is not
    // attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityS3CardPlaybackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityS3CardPlaybackBinding>inflateInternal(inflater, R.layout.activity_s3_card_playback, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_s3_card_playback layout; the default component
   * is used just as in inflate.
   */
  public static ActivityS3CardPlaybackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityS3CardPlaybackBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the concrete subclass for the layout id; the cast only narrows it to
    // this abstract type.
    return (ActivityS3CardPlaybackBinding)bind(component, view, R.layout.activity_s3_card_playback);
  }
}
