/*
 * Gives activity code typed, final references to the views of the doorbell player layout plus
 * twelve @Bindable boolean flags, so no view lookups are needed. A binding comes from the static
 * inflate or bind methods, which pass R.layout.activity_doorbell_player to ViewDataBinding's
 * inflateInternal or bind. The data binding runtime then builds the concrete subclass, which hands
 * the mapped views to the protected constructor. View references never change after construction.
 * Each flag is written by a subclass's implementation of its abstract setter and read back by the
 * matching getter, so a getter reflects only what that implementation stores.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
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
import com.belvirex.qiaoanzhilian.databinding.Include30DaysComboGuideBinding;

/**
 * Views and variables of activity_doorbell_player.xml; ActivityDoorbellPlayerBindingImpl maps the views and writes the variables to them.
 */
public abstract class ActivityDoorbellPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and set exactly once in the constructor from the view the subclass
   * maps, so a reference stays fixed for the binding's life and cannot be pointed at another view
   * later.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final LinearLayout capacityLayoutLand;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  /**
   * Unlike its neighbours, this field is typed as Include30DaysComboGuideBinding rather than as a
   * View class, so the views it covers are reached through that object's own members, not through
   * fields on this class.
   */
  @NonNull
  public final Include30DaysComboGuideBinding include30DaysCombo;

  @NonNull
  public final ImageView ivCapacity;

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
  public final AppCompatImageView ivFullScreen;

  @NonNull
  public final AppCompatImageView ivMessageNotification;

  @NonNull
  public final AppCompatImageView ivPlayerThumb;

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
  public final LinearLayout linCapture;

  @NonNull
  public final ConstraintLayout linCloudPlayBack;

  @NonNull
  public final ConstraintLayout linLiveContent;

  @NonNull
  public final LinearLayout linLiveMenu;

  @NonNull
  public final LinearLayout linLiveUnavailable;

  @NonNull
  public final LinearLayoutCompat linOffLine;

  @NonNull
  public final ConstraintLayout linQuickReply;

  @NonNull
  public final LinearLayout linRecord;

  @NonNull
  public final LinearLayout linRecordTime;

  @NonNull
  public final LinearLayout linSound;

  @NonNull
  public final ConstraintLayout linSounder;

  @NonNull
  public final LinearLayoutCompat linTitle;

  @NonNull
  public final LinearLayoutCompat linVideoController;

  @NonNull
  public final LinearLayout linVoiceIntercom;

  @NonNull
  public final ConstraintLayout linWorkModel;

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
  public final AppCompatImageView returnBack;

  @NonNull
  public final SoftMonitor softMonitor;

  @NonNull
  public final AppCompatTextView textview1;

  @NonNull
  public final AppCompatTextView textview2;

  @NonNull
  public final AppCompatTextView textview3;

  @NonNull
  public final AppCompatTextView textview4;

  @NonNull
  public final AppCompatTextView textview5;

  @NonNull
  public final AppCompatTextView textview6;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvCapacity;

  @NonNull
  public final AppCompatTextView tvCapacityLand;

  @NonNull
  public final AppCompatTextView tvCapture;

  @NonNull
  public final AppCompatImageView tvDeviceShare;

  @NonNull
  public final AppCompatTextView tvPlayBtn;

  @NonNull
  public final AppCompatTextView tvQuality;

  @NonNull
  public final AppCompatTextView tvQualityFake;

  @NonNull
  public final AppCompatTextView tvQualityHorizontal;

  @NonNull
  public final AppCompatTextView tvRecord;

  @NonNull
  public final AppCompatTextView tvRecordTime;

  @NonNull
  public final AppCompatTextView tvSound;

  @NonNull
  public final AppCompatTextView tvSounder;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTitle1;

  @NonNull
  public final AppCompatTextView tvVoiceIntercom;

  /**
   * vLiveUnavailableMask1 to 3 are typed as plain View, so only View methods such as setVisibility
   * can be used on them without a cast.
   */
  @NonNull
  public final View vLiveUnavailableMask1;

  @NonNull
  public final View vLiveUnavailableMask2;

  @NonNull
  public final View vLiveUnavailableMask3;

  @NonNull
  public final AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final AppCompatTextView wakeDeviceTv;

  @NonNull
  public final ProgressBar wakeProgressBar;

  @NonNull
  public final AppCompatTextView workModelTv;

  @NonNull
  public final AppCompatTextView workModelTv3;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mRecording;

  /**
   * Like the other flags, nothing in this class writes it; whether it moves any view depends
   * entirely on the subclass that implements setIsSleep.
   */
  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mIsShowLoading;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mFullScreen;

  /**
   * Adding a thirteenth flag means adding a field, an abstract setter and a getter here. Every
   * concrete subclass must then implement the new setter, or Java keeps that subclass abstract and
   * it cannot be instantiated.
   */
  @Bindable
  protected boolean mIsMessageNotice;

  /**
   * Only subclasses can call this, since it is protected and the class is abstract.
   * _localFieldCount goes straight to ViewDataBinding, which sizes its per-field observer table
   * from it. The view arguments are stored in parameter order. Many neighbouring parameters share
   * the AppCompatImageView or AppCompatTextView type, so a call that passes two of them swapped
   * still compiles but attaches each field to the other view.
   */
  protected ActivityDoorbellPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView4, LinearLayout capacityLayoutLand, AppCompatImageView imageView3, AppCompatImageView imageView4, AppCompatImageView imageView5, AppCompatImageView imageView7, AppCompatImageView imageView8, Include30DaysComboGuideBinding include30DaysCombo, ImageView ivCapacity, AppCompatImageView ivCapacityLand, AppCompatImageView ivCapture, AppCompatImageView ivCapture1, AppCompatImageView ivCloseFullScreen, AppCompatImageView ivDeviceSetting, AppCompatImageView ivFullScreen, AppCompatImageView ivMessageNotification, AppCompatImageView ivPlayerThumb, AppCompatImageView ivRecord, AppCompatImageView ivRecord1, AppCompatImageView ivSound, AppCompatImageView ivSound1, AppCompatImageView ivVoiceIntercom, AppCompatImageView ivVoiceIntercom1, LinearLayout linCapture, ConstraintLayout linCloudPlayBack, ConstraintLayout linLiveContent, LinearLayout linLiveMenu, LinearLayout linLiveUnavailable, LinearLayoutCompat linOffLine, ConstraintLayout linQuickReply, LinearLayout linRecord, LinearLayout linRecordTime, LinearLayout linSound, ConstraintLayout linSounder, LinearLayoutCompat linTitle, LinearLayoutCompat linVideoController, LinearLayout linVoiceIntercom, ConstraintLayout linWorkModel, AppCompatTextView offLineHelpTv, AppCompatTextView offLineHintTv, AppCompatImageView offLineIv, AppCompatTextView offlineTimeTv, FrameLayout playBtnLayout, AppCompatImageView returnBack, SoftMonitor softMonitor, AppCompatTextView textview1, AppCompatTextView textview2, AppCompatTextView textview3, AppCompatTextView textview4, AppCompatTextView textview5, AppCompatTextView textview6, ConstraintLayout titleInclude, AppCompatTextView tvCapacity, AppCompatTextView tvCapacityLand, AppCompatTextView tvCapture, AppCompatImageView tvDeviceShare, AppCompatTextView tvPlayBtn, AppCompatTextView tvQuality, AppCompatTextView tvQualityFake, AppCompatTextView tvQualityHorizontal, AppCompatTextView tvRecord, AppCompatTextView tvRecordTime, AppCompatTextView tvSound, AppCompatTextView tvSounder, AppCompatTextView tvTitle, AppCompatTextView tvTitle1, AppCompatTextView tvVoiceIntercom, View vLiveUnavailableMask1, View vLiveUnavailableMask2, View vLiveUnavailableMask3, AppCompatTextView wakeDeviceBtn, AppCompatTextView wakeDeviceTv, ProgressBar wakeProgressBar, AppCompatTextView workModelTv, AppCompatTextView workModelTv3) {
    // Java requires the superclass constructor to run first, so ViewDataBinding holds the root
    // view and binding component before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView4 = appCompatImageView4;
    this.capacityLayoutLand = capacityLayoutLand;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.include30DaysCombo = include30DaysCombo;
    this.ivCapacity = ivCapacity;
    this.ivCapacityLand = ivCapacityLand;
    this.ivCapture = ivCapture;
    this.ivCapture1 = ivCapture1;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFullScreen = ivFullScreen;
    this.ivMessageNotification = ivMessageNotification;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivRecord = ivRecord;
    this.ivRecord1 = ivRecord1;
    this.ivSound = ivSound;
    this.ivSound1 = ivSound1;
    this.ivVoiceIntercom = ivVoiceIntercom;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.linCapture = linCapture;
    this.linCloudPlayBack = linCloudPlayBack;
    this.linLiveContent = linLiveContent;
    this.linLiveMenu = linLiveMenu;
    this.linLiveUnavailable = linLiveUnavailable;
    this.linOffLine = linOffLine;
    this.linQuickReply = linQuickReply;
    this.linRecord = linRecord;
    this.linRecordTime = linRecordTime;
    this.linSound = linSound;
    this.linSounder = linSounder;
    this.linTitle = linTitle;
    this.linVideoController = linVideoController;
    this.linVoiceIntercom = linVoiceIntercom;
    this.linWorkModel = linWorkModel;
    this.offLineHelpTv = offLineHelpTv;
    this.offLineHintTv = offLineHintTv;
    this.offLineIv = offLineIv;
    this.offlineTimeTv = offlineTimeTv;
    this.playBtnLayout = playBtnLayout;
    this.returnBack = returnBack;
    this.softMonitor = softMonitor;
    this.textview1 = textview1;
    this.textview2 = textview2;
    this.textview3 = textview3;
    this.textview4 = textview4;
    this.textview5 = textview5;
    this.textview6 = textview6;
    this.titleInclude = titleInclude;
    this.tvCapacity = tvCapacity;
    this.tvCapacityLand = tvCapacityLand;
    this.tvCapture = tvCapture;
    this.tvDeviceShare = tvDeviceShare;
    this.tvPlayBtn = tvPlayBtn;
    this.tvQuality = tvQuality;
    this.tvQualityFake = tvQualityFake;
    this.tvQualityHorizontal = tvQualityHorizontal;
    this.tvRecord = tvRecord;
    this.tvRecordTime = tvRecordTime;
    this.tvSound = tvSound;
    this.tvSounder = tvSounder;
    this.tvTitle = tvTitle;
    this.tvTitle1 = tvTitle1;
    this.tvVoiceIntercom = tvVoiceIntercom;
    this.vLiveUnavailableMask1 = vLiveUnavailableMask1;
    this.vLiveUnavailableMask2 = vLiveUnavailableMask2;
    this.vLiveUnavailableMask3 = vLiveUnavailableMask3;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
    this.workModelTv = workModelTv;
    this.workModelTv3 = workModelTv3;
  }

  /**
   * Declared without a body, so the behaviour of every setter lives in the subclass. getIntercom
   * returns a new value only if that implementation stores it in mIntercom.
   */
  public abstract void setIntercom(boolean intercom);

  /**
   * A plain field read: it neither triggers a rebind nor flushes pending bindings, so it says
   * nothing about whether views have caught up with the value.
   */
  public boolean getIntercom() {
    return mIntercom;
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

  public abstract void setIsShowLoading(boolean isShowLoading);

  public boolean getIsShowLoading() {
    return mIsShowLoading;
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

  public abstract void setIsMessageNotice(boolean isMessageNotice);

  public boolean getIsMessageNotice() {
    return mIsMessageNotice;
  }

  /**
   * This is the usual entry point. It inflates the layout under root using the default component
   * from DataBindingUtil. With attachToRoot true the inflated view is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityDoorbellPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Kept for callers that supply their own binding component, which may be null. The layout id is
   * fixed to R.layout.activity_doorbell_player, so the returned binding belongs to that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityDoorbellPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument lets inflateInternal's generic result be returned as this class
    // without a cast.
    return ViewDataBinding.<ActivityDoorbellPlayerBinding>inflateInternal(inflater, R.layout.activity_doorbell_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and the root view's layout_ attributes get no
   * LayoutParams until the caller adds it to a container.
   */
  @NonNull
  public static ActivityDoorbellPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload below rather than the three-argument one, so root is
    // null and attachToRoot is false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorbellPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The null root and false attach flag are fixed here, which is what the single-argument
    // overload relies on.
    return ViewDataBinding.<ActivityDoorbellPlayerBinding>inflateInternal(inflater, R.layout.activity_doorbell_player, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_doorbell_player layout, because the
   * overload below binds against that layout id. The default component is supplied here.
   */
  public static ActivityDoorbellPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorbellPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind returns the base type, so the result is cast. The object
    // returned is the concrete binding the runtime creates for that layout id.
    return (ActivityDoorbellPlayerBinding)bind(component, view, R.layout.activity_doorbell_player);
  }
}
