/*
 * Gives typed access to the activity_test_play layout: three SoftMonitor views stored once by the
 * protected constructor, plus twenty-five boolean flags and one int, each a @Bindable field with
 * an abstract setter and a concrete getter. Reads go straight to the protected fields, while
 * writes go through setters a concrete subclass must supply, so each getter returns false or 0
 * until something stores a value. Callers get an instance only from the static inflate and bind
 * overloads, which hand R.layout.activity_test_play to ViewDataBinding or DataBindingUtil and
 * return the binding built for it under this abstract type.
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
 * Binding for R.layout.activity_test_play: three soft monitors side by side and the player flags the
 * test screen sets (no view reads them).
 */
public abstract class ActivityTestPlayBinding extends ViewDataBinding {
  @NonNull
  public final com.belvirex.p2p.view.SoftMonitor softMonitor1;

  @NonNull
  public final com.belvirex.p2p.view.SoftMonitor softMonitor2;

  @NonNull
  public final com.belvirex.p2p.view.SoftMonitor softMonitor3;

  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mIsSleep;

  @Bindable
  protected boolean mSmallPtzShow;

  @Bindable
  protected boolean mFourCameraFullScreen;

  @Bindable
  protected boolean mSmallWindows;

  @Bindable
  protected boolean mPtzSelected;

  @Bindable
  protected boolean mIntercom;

  @Bindable
  protected boolean mRecording;

  @Bindable
  protected boolean mLowPowerDevice;

  @Bindable
  protected boolean mSupportVolume;

  @Bindable
  protected boolean mSupportZoom;

  @Bindable
  protected boolean mIsSelfDevice;

  @Bindable
  protected boolean mZoomResponse;

  @Bindable
  protected boolean mPtzShow;

  @Bindable
  protected boolean mVolumeSelected;

  @Bindable
  protected boolean mIsShareHasVoicePermissions;

  @Bindable
  protected boolean mLiveEnable;

  @Bindable
  protected boolean mIsCowelf;

  @Bindable
  protected boolean mIsOpenSound;

  @Bindable
  protected boolean mIsLocal;

  @Bindable
  protected boolean mFourSelected;

  @Bindable
  protected boolean mIsShowZoom;

  @Bindable
  protected boolean mBallFullScreen;

  /**
   * The one int property; it starts at 0 and nothing in this class bounds it, so getZoomNum
   * returns whatever value was last stored.
   */
  @Bindable
  protected int mZoomNum;

  @Bindable
  protected boolean mShowBitRate;

  /**
   * Protected, so only a subclass builds it; _localFieldCount sizes ViewDataBinding's table of
   * observed local fields, and the monitors must be passed in the order 1, 2, 3 because same-typed
   * arguments would compile in any order.
   */
  protected ActivityTestPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvirex.p2p.view.SoftMonitor softMonitor1, com.belvirex.p2p.view.SoftMonitor softMonitor2, com.belvirex.p2p.view.SoftMonitor softMonitor3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.softMonitor1 = softMonitor1;
    this.softMonitor2 = softMonitor2;
    this.softMonitor3 = softMonitor3;
  }

  /**
   * Abstract: storing the value and requesting a rebind is left to the concrete binding; the
   * paired getter only reads the field.
   */
  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return this.mShowMediaController;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return this.mFullScreen;
  }

  public abstract void setIsSleep(boolean isSleep);

  public boolean getIsSleep() {
    return this.mIsSleep;
  }

  public abstract void setSmallPtzShow(boolean smallPtzShow);

  public boolean getSmallPtzShow() {
    return this.mSmallPtzShow;
  }

  public abstract void setFourCameraFullScreen(boolean fourCameraFullScreen);

  public boolean getFourCameraFullScreen() {
    return this.mFourCameraFullScreen;
  }

  public abstract void setSmallWindows(boolean smallWindows);

  public boolean getSmallWindows() {
    return this.mSmallWindows;
  }

  public abstract void setPtzSelected(boolean ptzSelected);

  public boolean getPtzSelected() {
    return this.mPtzSelected;
  }

  public abstract void setIntercom(boolean intercom);

  public boolean getIntercom() {
    return this.mIntercom;
  }

  public abstract void setRecording(boolean recording);

  public boolean getRecording() {
    return this.mRecording;
  }

  public abstract void setLowPowerDevice(boolean lowPowerDevice);

  public boolean getLowPowerDevice() {
    return this.mLowPowerDevice;
  }

  public abstract void setSupportVolume(boolean supportVolume);

  public boolean getSupportVolume() {
    return this.mSupportVolume;
  }

  public abstract void setSupportZoom(boolean supportZoom);

  public boolean getSupportZoom() {
    return this.mSupportZoom;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return this.mIsSelfDevice;
  }

  public abstract void setZoomResponse(boolean zoomResponse);

  public boolean getZoomResponse() {
    return this.mZoomResponse;
  }

  public abstract void setPtzShow(boolean ptzShow);

  public boolean getPtzShow() {
    return this.mPtzShow;
  }

  public abstract void setVolumeSelected(boolean volumeSelected);

  public boolean getVolumeSelected() {
    return this.mVolumeSelected;
  }

  public abstract void setIsShareHasVoicePermissions(boolean isShareHasVoicePermissions);

  public boolean getIsShareHasVoicePermissions() {
    return this.mIsShareHasVoicePermissions;
  }

  public abstract void setLiveEnable(boolean liveEnable);

  public boolean getLiveEnable() {
    return this.mLiveEnable;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return this.mIsCowelf;
  }

  public abstract void setIsOpenSound(boolean isOpenSound);

  public boolean getIsOpenSound() {
    return this.mIsOpenSound;
  }

  public abstract void setIsLocal(boolean isLocal);

  public boolean getIsLocal() {
    return this.mIsLocal;
  }

  public abstract void setFourSelected(boolean fourSelected);

  public boolean getFourSelected() {
    return this.mFourSelected;
  }

  public abstract void setIsShowZoom(boolean isShowZoom);

  public boolean getIsShowZoom() {
    return this.mIsShowZoom;
  }

  public abstract void setBallFullScreen(boolean ballFullScreen);

  public boolean getBallFullScreen() {
    return this.mBallFullScreen;
  }

  public abstract void setZoomNum(int zoomNum);

  public int getZoomNum() {
    return this.mZoomNum;
  }

  public abstract void setShowBitRate(boolean showBitRate);

  public boolean getShowBitRate() {
    return this.mShowBitRate;
  }

  /**
   * Uses DataBindingUtil's default component, which stays null unless the app set one with
   * setDefaultComponent.
   */
  @NonNull
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only lends layout parameters to the inflated root; with true,
   * the inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPlayBinding>inflateInternal(inflater, R.layout.activity_test_play, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout_ attributes on the layout's root element are not applied; use
   * the ViewGroup overload when they matter.
   */
  @NonNull
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTestPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTestPlayBinding>inflateInternal(inflater, R.layout.activity_test_play, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the layout id tells the data binding mapper
   * which binding to create for it.
   */
  public static ActivityTestPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestPlayBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityTestPlayBinding)bind(component, view, R.layout.activity_test_play);
  }
}
