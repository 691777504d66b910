/*
 * Holds typed references to the views of R.layout.activity_lock_door_player and twenty @Bindable
 * state values that the layout reads: eighteen booleans and two ints. A caller gets an instance
 * from one of the static inflate methods or from bind. Each of these ends in ViewDataBinding,
 * which builds the concrete subclass for this layout and passes the views it found to the
 * protected constructor. The constructor only stores those views, so every view field stays fixed
 * for the life of the binding. Each state value is written through an abstract setter that a
 * concrete subclass must implement, and is read back through a getter that returns the protected
 * field.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

/**
 * Abstract because it declares only the view references and the state accessors; instances come
 * from the data-binding library through the static methods below, since the constructor is
 * protected.
 */
public abstract class ActivityLockDoorPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null, and is assigned exactly once in the constructor
   * from the view the library located in the inflated tree.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ball1NameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView ball2NameTv;

  @NonNull
  public final android.widget.RelativeLayout cameraLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView doorStatusTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout doorUnlockResult;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView gifTrySwipe;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCapture;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerThumb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerThumb2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivRecord;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReturnBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivSound;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVoiceIntercom1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linLiveContent;

  @NonNull
  public final androidx.core.widget.NestedScrollView linLiveContent1;

  @NonNull
  public final android.widget.RelativeLayout linLiveContent2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linOffLine;

  @NonNull
  public final android.widget.LinearLayout linRecordTime;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linVideoController;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView offLineHelpTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView offlineTimeTv;

  @NonNull
  public final android.widget.FrameLayout playBtnLayout;

  @NonNull
  public final android.widget.LinearLayout playBtnLayoutBall;

  @NonNull
  public final android.widget.LinearLayout playBtnLayoutGun;

  @NonNull
  public final android.widget.LinearLayout recordVeiwLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView showVoiceGuide;

  /**
   * The binding only stores this custom slide view; nothing in this class configures it or reads
   * from it.
   */
  @NonNull
  public final com.belvirex.qiaoanzhilian.ui.activity.lock.views.SlideVerView slideVer;

  /**
   * softMonitor and softMonitor2 are both held, as are the two player thumbnails, and this class
   * gives neither member of a pair any priority over the other.
   */
  @NonNull
  public final com.belvirex.p2p.view.SoftMonitor softMonitor;

  @NonNull
  public final com.belvirex.p2p.view.SoftMonitor softMonitor2;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat titleLayout;

  /**
   * Typed as a plain View, so only the generic View API is available on it without a cast.
   */
  @NonNull
  public final android.view.View topView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCameraType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPlayBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvQuality;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvRecordTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView unlockImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView unlockTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wakeDeviceBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView wakeDeviceTv;

  @NonNull
  public final android.widget.ProgressBar wakeProgressBar;

  @Bindable
  protected boolean mSupportZoom;

  /**
   * One of only two int properties; no range is checked at this level, so any int that reaches the
   * setter is accepted.
   */
  @Bindable
  protected int mMultipleMotorsType;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mLowPowerDevice;

  @Bindable
  protected boolean mShowUnLockBtn;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mShowDoorStatus;

  @Bindable
  protected boolean mShowPauseUI;

  @Bindable
  protected boolean mSupportVolume;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mZoomResponse;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mShowUnLockResult;

  @Bindable
  protected int mMultipleMotorsDoubleType;

  @Bindable
  protected boolean mIsLocal;

  /**
   * _localFieldCount is the number of observable objects the concrete binding watches, and
   * ViewDataBinding sizes its listener storage from it. The other arguments are assigned by
   * position, so they must arrive in field order. Many share a type, so swapping two of them would
   * still compile but would point a field at the wrong view.
   */
  protected ActivityLockDoorPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView ball1NameTv,
      androidx.appcompat.widget.AppCompatTextView ball2NameTv,
      android.widget.RelativeLayout cameraLayout,
      androidx.appcompat.widget.AppCompatTextView doorStatusTv,
      androidx.constraintlayout.widget.ConstraintLayout doorUnlockResult,
      androidx.appcompat.widget.AppCompatImageView gifTrySwipe,
      androidx.appcompat.widget.AppCompatImageView ivCapture,
      androidx.appcompat.widget.AppCompatImageView ivPlayerThumb,
      androidx.appcompat.widget.AppCompatImageView ivPlayerThumb2,
      androidx.appcompat.widget.AppCompatImageView ivRecord,
      androidx.appcompat.widget.AppCompatImageView ivReturnBack,
      androidx.appcompat.widget.AppCompatImageView ivSound,
      androidx.appcompat.widget.AppCompatImageView ivVoiceIntercom1,
      androidx.constraintlayout.widget.ConstraintLayout linLiveContent,
      androidx.core.widget.NestedScrollView linLiveContent1,
      android.widget.RelativeLayout linLiveContent2,
      androidx.appcompat.widget.LinearLayoutCompat linOffLine,
      android.widget.LinearLayout linRecordTime,
      androidx.appcompat.widget.LinearLayoutCompat linVideoController,
      androidx.appcompat.widget.AppCompatTextView offLineHelpTv,
      androidx.appcompat.widget.AppCompatTextView offlineTimeTv,
      android.widget.FrameLayout playBtnLayout,
      android.widget.LinearLayout playBtnLayoutBall,
      android.widget.LinearLayout playBtnLayoutGun,
      android.widget.LinearLayout recordVeiwLayout,
      androidx.appcompat.widget.AppCompatTextView showVoiceGuide,
      com.belvirex.qiaoanzhilian.ui.activity.lock.views.SlideVerView slideVer,
      com.belvirex.p2p.view.SoftMonitor softMonitor,
      com.belvirex.p2p.view.SoftMonitor softMonitor2,
      androidx.appcompat.widget.LinearLayoutCompat titleLayout,
      android.view.View topView,
      androidx.appcompat.widget.AppCompatTextView tvCameraType,
      androidx.appcompat.widget.AppCompatTextView tvPlayBtn,
      androidx.appcompat.widget.AppCompatTextView tvQuality,
      androidx.appcompat.widget.AppCompatTextView tvRecordTime,
      androidx.appcompat.widget.AppCompatTextView tvTitle,
      androidx.appcompat.widget.AppCompatImageView unlockImg,
      androidx.appcompat.widget.AppCompatTextView unlockTv,
      androidx.appcompat.widget.AppCompatTextView wakeDeviceBtn,
      androidx.appcompat.widget.AppCompatTextView wakeDeviceTv,
      android.widget.ProgressBar wakeProgressBar) {
    // The base class records the root and the component first; the view fields are assigned only
    // after it returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.ball1NameTv = ball1NameTv;
    this.ball2NameTv = ball2NameTv;
    this.cameraLayout = cameraLayout;
    this.doorStatusTv = doorStatusTv;
    this.doorUnlockResult = doorUnlockResult;
    this.gifTrySwipe = gifTrySwipe;
    this.ivCapture = ivCapture;
    this.ivPlayerThumb = ivPlayerThumb;
    this.ivPlayerThumb2 = ivPlayerThumb2;
    this.ivRecord = ivRecord;
    this.ivReturnBack = ivReturnBack;
    this.ivSound = ivSound;
    this.ivVoiceIntercom1 = ivVoiceIntercom1;
    this.linLiveContent = linLiveContent;
    this.linLiveContent1 = linLiveContent1;
    this.linLiveContent2 = linLiveContent2;
    this.linOffLine = linOffLine;
    this.linRecordTime = linRecordTime;
    this.linVideoController = linVideoController;
    this.offLineHelpTv = offLineHelpTv;
    this.offlineTimeTv = offlineTimeTv;
    this.playBtnLayout = playBtnLayout;
    this.playBtnLayoutBall = playBtnLayoutBall;
    this.playBtnLayoutGun = playBtnLayoutGun;
    this.recordVeiwLayout = recordVeiwLayout;
    this.showVoiceGuide = showVoiceGuide;
    this.slideVer = slideVer;
    this.softMonitor = softMonitor;
    this.softMonitor2 = softMonitor2;
    this.titleLayout = titleLayout;
    this.topView = topView;
    this.tvCameraType = tvCameraType;
    this.tvPlayBtn = tvPlayBtn;
    this.tvQuality = tvQuality;
    this.tvRecordTime = tvRecordTime;
    this.tvTitle = tvTitle;
    this.unlockImg = unlockImg;
    this.unlockTv = unlockTv;
    this.wakeDeviceBtn = wakeDeviceBtn;
    this.wakeDeviceTv = wakeDeviceTv;
    this.wakeProgressBar = wakeProgressBar;
  }

  /**
   * The setters are abstract, so a concrete subclass supplies the body. getSupportZoom reflects a
   * new value only once that body has written mSupportZoom.
   */
  public abstract void setSupportZoom(boolean supportZoom);

  public boolean getSupportZoom() {
    return mSupportZoom;
  }

  /**
   * The int is accepted as given; this class checks no bounds and maps no values.
   */
  public abstract void setMultipleMotorsType(int multipleMotorsType);

  public int getMultipleMotorsType() {
    return mMultipleMotorsType;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return mIntercom;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return mRecording;
  }

  /**
   * The Is prefix is kept in both accessor names, so callers use setIsSleep and getIsSleep.
   */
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

  public abstract void setShowUnLockBtn(boolean showUnLockBtn);

  public boolean getShowUnLockBtn() {
    return mShowUnLockBtn;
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

  public abstract void setShowDoorStatus(boolean showDoorStatus);

  public boolean getShowDoorStatus() {
    return mShowDoorStatus;
  }

  public abstract void setShowPauseUI(boolean showPauseUI);

  public boolean getShowPauseUI() {
    return mShowPauseUI;
  }

  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return mSupportVolume;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return mShowMediaController;
  }

  public abstract void setZoomResponse(boolean zoomResponse);

  public boolean getZoomResponse() {
    return mZoomResponse;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return mVolumeSelected;
  }

  public abstract void setShowUnLockResult(boolean showUnLockResult);

  public boolean getShowUnLockResult() {
    return mShowUnLockResult;
  }

  /**
   * Like multipleMotorsType, this is an unchecked int; the getter returns 0 until the setter is
   * called.
   */
  public abstract void setMultipleMotorsDoubleType(int multipleMotorsDoubleType);

  public int getMultipleMotorsDoubleType() {
    return mMultipleMotorsDoubleType;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return mIsLocal;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless the app has installed
   * one. With attachToRoot true, the new tree is added to root, so root must then be non-null.
   * With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static ActivityLockDoorPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component, which must be a DataBindingComponent or null. The layout id
   * passed on is what tells the library which binding class to build.
   */
  @Deprecated
  @NonNull
  public static ActivityLockDoorPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockDoorPlayerBinding>inflateInternal(inflater, R.layout.activity_lock_door_player, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached; the caller must add getRoot() to a view itself.
   */
  @NonNull
  public static ActivityLockDoorPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockDoorPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockDoorPlayerBinding>inflateInternal(inflater, R.layout.activity_lock_door_player, null, false, component);
  }

  /**
   * Attaches to an already inflated tree instead of inflating. The view must be the root of a tree
   * inflated from R.layout.activity_lock_door_player.
   */
  public static ActivityLockDoorPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockDoorPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns ViewDataBinding. It holds because the
    // layout id passed in selects this binding type.
    return (ActivityLockDoorPlayerBinding)bind(component, view, R.layout.activity_lock_door_player);
  }
}
