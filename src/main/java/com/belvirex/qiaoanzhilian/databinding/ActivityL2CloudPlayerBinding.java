/*
 * Declares the views of the cloud video player screen and five primitive boolean layout variables,
 * with abstract setters that a generated subclass implements. The constructor stores each view the
 * subclass hands over once, in a final field. Here titleInclude is a plain ConstraintLayout rather
 * than an included binding, so nothing is forwarded to it. Callers get an instance from inflate or
 * bind and then set the variables; each getter only reads back the stored field.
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
 * Binding for R.layout.activity_l2_cloud_player: one final reference per bound view and the layout variables;
 * the concrete subclass decides which variables drive views.
 */
public abstract class ActivityL2CloudPlayerBinding extends ViewDataBinding {
  /**
   * Custom progress view from lib_common_ui, held only as a reference.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress;

  /**
   * Player view type from the lib_video module; this class only holds the reference and starts no
   * playback.
   */
  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView collectionTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView downloadTv;

  @NonNull
  public final android.widget.TableLayout hudView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFullScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlaceholder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReplay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoPlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVoice;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linController;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linLive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView returnBack;

  @NonNull
  public final android.widget.RelativeLayout rlCloudLiveShow;

  @NonNull
  public final android.widget.RelativeLayout rlFavorite;

  @NonNull
  public final android.widget.SeekBar sbTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView shotTv;

  /**
   * A ConstraintLayout reference, unlike the screens where titleInclude is an included binding;
   * there is no invalidateAll or lifecycle to forward to it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleInclude;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideoPosition;

  /**
   * Primitive, so it reads false until setIsFavorite is called; unlike the Boolean variables of
   * the settings screen, it cannot hold null.
   */
  @Bindable
  protected boolean mIsFavorite;

  @Bindable
  protected boolean mHasData;

  @Bindable
  protected boolean mShowMediaController;

  /**
   * Defaults to false like the other variables; the abstract setter leaves both storing the value
   * and updating any view to the subclass.
   */
  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mIsSelfDevice;

  /**
   * Parameters follow the field order of this class, not the slot order of the layout, so the
   * subclass must pass views in exactly this order; swapping two views of the same type, such as
   * two AppCompatImageView arguments, would still compile.
   */
  protected ActivityL2CloudPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress, com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView, androidx.appcompat.widget.AppCompatImageView collectionTv, androidx.appcompat.widget.AppCompatTextView downloadTv, android.widget.TableLayout hudView, androidx.appcompat.widget.AppCompatImageView ivCloseFullScreen, androidx.appcompat.widget.AppCompatImageView ivFullScreen, androidx.appcompat.widget.AppCompatImageView ivPlaceholder, androidx.appcompat.widget.AppCompatImageView ivReplay, androidx.appcompat.widget.AppCompatImageView ivVideoPlay, androidx.appcompat.widget.AppCompatImageView ivVoice, androidx.appcompat.widget.LinearLayoutCompat linController, androidx.constraintlayout.widget.ConstraintLayout linLive, androidx.appcompat.widget.AppCompatImageView returnBack, android.widget.RelativeLayout rlCloudLiveShow, android.widget.RelativeLayout rlFavorite, android.widget.SeekBar sbTime, androidx.appcompat.widget.AppCompatTextView shotTv, androidx.constraintlayout.widget.ConstraintLayout titleInclude, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvVideoPosition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPlayerCircleProgress = cameraPlayerCircleProgress;
    this.cloudIjkVideoView = cloudIjkVideoView;
    this.collectionTv = collectionTv;
    this.downloadTv = downloadTv;
    this.hudView = hudView;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivFullScreen = ivFullScreen;
    this.ivPlaceholder = ivPlaceholder;
    this.ivReplay = ivReplay;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVoice = ivVoice;
    this.linController = linController;
    this.linLive = linLive;
    this.returnBack = returnBack;
    this.rlCloudLiveShow = rlCloudLiveShow;
    this.rlFavorite = rlFavorite;
    this.sbTime = sbTime;
    this.shotTv = shotTv;
    this.titleInclude = titleInclude;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
    this.tvVideoPosition = tvVideoPosition;
  }

  public abstract void setIsFavorite(boolean isFavorite);

  /**
   * Returns the last stored value, or false if no setter has run.
   */
  public boolean getIsFavorite() {
    return this.mIsFavorite;
  }

  public abstract void setHasData(boolean hasData);

  public boolean getHasData() {
    return this.mHasData;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return this.mShowMediaController;
  }

  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return this.mFullScreen;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return this.mIsSelfDevice;
  }

  @NonNull
  public static ActivityL2CloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered on DataBindingUtil; the view is attached to
    // root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityL2CloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_l2_cloud_player and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<ActivityL2CloudPlayerBinding>inflateInternal(inflater, R.layout.activity_l2_cloud_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityL2CloudPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML width and height are not turned
    // into layout params until it is added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityL2CloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityL2CloudPlayerBinding>inflateInternal(inflater, R.layout.activity_l2_cloud_player, null, false, component);
  }

  public static ActivityL2CloudPlayerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the base bind call with
    // R.layout.activity_l2_cloud_player resolves its binding, and the cast assumes the view
    // belongs to this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityL2CloudPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityL2CloudPlayerBinding)bind(component, view, R.layout.activity_l2_cloud_player);
  }
}
