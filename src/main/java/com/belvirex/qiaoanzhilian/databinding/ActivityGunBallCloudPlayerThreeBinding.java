/*
 * Declares the data-binding contract for the layout activity_gun_ball_cloud_player_three. It holds
 * one final reference per view with an id, three IjkVideoView players among them. It also holds
 * ten bindable boolean flags whose getters read the backing fields and whose setters are left
 * abstract for the implementing subclass. The static inflate and bind factories create an
 * instance, either by inflating the layout or by wrapping a view already inflated from it. Callers
 * obtain an instance from a factory first, then push state through the setters, which drive
 * visibility and selection in the implementation.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.view.CircleProgress;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout;
import com.raldatro.lib_video.ijk.IjkVideoView;

public abstract class ActivityGunBallCloudPlayerThreeBinding extends ViewDataBinding {
  /**
   * Each view field is final and is assigned exactly once in the constructor, so a binding never
   * points at a different view after creation; the implementation fills these from the array that
   * mapBindings builds.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final ScrollView cameraScrollLayout;

  @NonNull
  public final CircleProgress circleProgress;

  @NonNull
  public final AppCompatImageView cowelfIv;

  @NonNull
  public final AppCompatImageView guideIv;

  @NonNull
  public final RelativeLayout guideLayout1;

  @NonNull
  public final AppCompatTextView guideTv1;

  @NonNull
  public final TableLayout hudView;

  @NonNull
  public final IjkVideoView ijkVideoView;

  @NonNull
  public final IjkVideoView ijkVideoView2;

  @NonNull
  public final IjkVideoView ijkVideoView3;

  @NonNull
  public final AppCompatImageView imgBg2;

  @NonNull
  public final AppCompatImageView imgBg3;

  @NonNull
  public final AppCompatImageView ivCloudPlayNext;

  @NonNull
  public final AppCompatImageView ivCloudPlayPrevious;

  @NonNull
  public final AppCompatImageView ivPlayerOrPause;

  @NonNull
  public final AppCompatImageView ivPlayerOrPauseLand;

  @NonNull
  public final RelativeLayout linLiveContent2;

  @NonNull
  public final RelativeLayout lineIjk1;

  @NonNull
  public final ConfigurableFrameLayout lineIjk2;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout rlPlayer;

  @NonNull
  public final ConstraintLayout titleInclude;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * These backing fields are public, so assigning one directly changes what the getter returns but
   * skips the dirty marking and rebind that the implementation's setters perform; go through the
   * setter to update the views.
   */
  @Bindable
  public boolean mFullScreen;

  @Bindable
  public boolean mIsBackUp;

  @Bindable
  public boolean mIsCollect;

  @Bindable
  public boolean mIsCowelf;

  @Bindable
  public boolean mIsDownloadEnable;

  @Bindable
  public boolean mIsPlay;

  @Bindable
  public boolean mIsSelfDevice;

  @Bindable
  public boolean mIsShowCollect;

  @Bindable
  public boolean mIsTimeAlum;

  @Bindable
  public boolean mShowMediaController;

  /**
   * The views must arrive in exactly this parameter order, because each argument is stored into
   * the field of the same name; the implementation passes 0 for _localFieldCount, matching its
   * onFieldChange, which never reacts to observable fields.
   */
  public ActivityGunBallCloudPlayerThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout bottomLayout, ScrollView cameraScrollLayout,
      CircleProgress circleProgress, AppCompatImageView cowelfIv, AppCompatImageView guideIv,
      RelativeLayout guideLayout1, AppCompatTextView guideTv1, TableLayout hudView,
      IjkVideoView ijkVideoView, IjkVideoView ijkVideoView2, IjkVideoView ijkVideoView3,
      AppCompatImageView imgBg2, AppCompatImageView imgBg3, AppCompatImageView ivCloudPlayNext,
      AppCompatImageView ivCloudPlayPrevious, AppCompatImageView ivPlayerOrPause,
      AppCompatImageView ivPlayerOrPauseLand, RelativeLayout linLiveContent2,
      RelativeLayout lineIjk1, ConfigurableFrameLayout lineIjk2, AppCompatImageView returnBack,
      RelativeLayout rlPlayer, ConstraintLayout titleInclude, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.cameraScrollLayout = cameraScrollLayout;
    this.circleProgress = circleProgress;
    this.cowelfIv = cowelfIv;
    this.guideIv = guideIv;
    this.guideLayout1 = guideLayout1;
    this.guideTv1 = guideTv1;
    this.hudView = hudView;
    this.ijkVideoView = ijkVideoView;
    this.ijkVideoView2 = ijkVideoView2;
    this.ijkVideoView3 = ijkVideoView3;
    this.imgBg2 = imgBg2;
    this.imgBg3 = imgBg3;
    this.ivCloudPlayNext = ivCloudPlayNext;
    this.ivCloudPlayPrevious = ivCloudPlayPrevious;
    this.ivPlayerOrPause = ivPlayerOrPause;
    this.ivPlayerOrPauseLand = ivPlayerOrPauseLand;
    this.linLiveContent2 = linLiveContent2;
    this.lineIjk1 = lineIjk1;
    this.lineIjk2 = lineIjk2;
    this.returnBack = returnBack;
    this.rlPlayer = rlPlayer;
    this.titleInclude = titleInclude;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation decides what a setter does: most mark a dirty bit and request a rebind, but
   * setIsBackUp, setIsCowelf and setIsSelfDevice only store the value.
   */
  public abstract void setFullScreen(boolean fullScreen);

  /**
   * Each getter returns the last value stored by its setter, or false if none has been set yet,
   * since a boolean field starts as false.
   */
  public boolean getFullScreen() {
    return this.mFullScreen;
  }

  public abstract void setIsBackUp(boolean isBackUp);

  public boolean getIsBackUp() {
    return this.mIsBackUp;
  }

  public abstract void setIsCollect(boolean isCollect);

  public boolean getIsCollect() {
    return this.mIsCollect;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return this.mIsCowelf;
  }

  public abstract void setIsDownloadEnable(boolean isDownloadEnable);

  public boolean getIsDownloadEnable() {
    return this.mIsDownloadEnable;
  }

  public abstract void setIsPlay(boolean isPlay);

  public boolean getIsPlay() {
    return this.mIsPlay;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return this.mIsSelfDevice;
  }

  public abstract void setIsShowCollect(boolean isShowCollect);

  public boolean getIsShowCollect() {
    return this.mIsShowCollect;
  }

  public abstract void setIsTimeAlum(boolean isTimeAlum);

  public boolean getIsTimeAlum() {
    return this.mIsTimeAlum;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return this.mShowMediaController;
  }

  @NonNull
  public static ActivityGunBallCloudPlayerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default binding component, so calling code never has to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGunBallCloudPlayerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and attachToRoot
    // false, leaving the caller to add the root view to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallCloudPlayerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation is tied to the one layout resource; the returned instance is the concrete subclass
    // chosen for that layout by the binding library.
    return ViewDataBinding.<ActivityGunBallCloudPlayerThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_cloud_player_three, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGunBallCloudPlayerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means layout parameters from a parent are not applied during
    // inflation.
    return ViewDataBinding.<ActivityGunBallCloudPlayerThreeBinding>inflateInternal(inflater, R.layout.activity_gun_ball_cloud_player_three, null, false, component);
  }

  public static ActivityGunBallCloudPlayerThreeBinding bind(@NonNull View view) {
    // Use this when the view was inflated elsewhere; it must be the root of
    // activity_gun_ball_cloud_player_three for the lookup by layout id to yield this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGunBallCloudPlayerThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library call is typed to return ViewDataBinding, so the result is cast down to this
    // binding class.
    return (ActivityGunBallCloudPlayerThreeBinding)bind(component, view, R.layout.activity_gun_ball_cloud_player_three);
  }
}
