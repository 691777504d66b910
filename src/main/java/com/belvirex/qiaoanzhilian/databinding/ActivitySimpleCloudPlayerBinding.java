/*
 * Exposes the views of the player layout as public final fields and keeps four boolean layout
 * variables whose setters are left abstract. A subclass calls the protected constructor once with
 * every view already found. The subclass then implements the setters, while the getters here only
 * read back the stored fields. All the static inflate and bind overloads target
 * R.layout.activity_simple_cloud_player, and the short forms fill in DataBindingUtil's default
 * component before calling the library.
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
 * Binding for R.layout.activity_simple_cloud_player: one final reference per bound view and the layout variables;
 * the concrete subclass decides which variables drive views.
 */
public abstract class ActivitySimpleCloudPlayerBinding extends ViewDataBinding {
  /**
   * The progress view comes from lib_common_ui and the video view from lib_video, so these two
   * fields depend on those modules rather than on platform widgets.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress;

  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView;

  @NonNull
  public final android.widget.TableLayout hudView;

  /**
   * The image fields are typed AppCompatImageView, so callers can use its methods without casting.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseFullScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloudPlayNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloudPlayNextLand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloudPlayPrevious;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloudPlayPreviousLand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFavorite;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFullScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLandDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLandFavorite;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivLandScreenshot;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerOrPause;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerOrPauseLand;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPortCloudShotscreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPortDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVoice;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linController;

  @NonNull
  public final android.widget.RelativeLayout llDefaultCloudButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView returnBack;

  @NonNull
  public final android.widget.RelativeLayout rlCloudLiveShow;

  @NonNull
  public final android.widget.RelativeLayout rlFavorite;

  @NonNull
  public final android.widget.RelativeLayout rlPortDownload;

  @NonNull
  public final android.widget.RelativeLayout rlShotscreen;

  /**
   * sbTime is a platform SeekBar, and nothing in this class attaches a listener to it, so callers
   * must set up any seek handling.
   */
  @NonNull
  public final android.widget.SeekBar sbTime;

  @NonNull
  public final android.widget.LinearLayout titlePortraitRl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvPortDownload;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideoPosition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txPackageName;

  /**
   * A Java boolean field starts false, like the other three flags, until something writes it.
   */
  @Bindable
  protected boolean mIsFavorite;

  /**
   * Protected and not final, so subclasses and classes in this package can write it directly as
   * well as through the setter.
   */
  @Bindable
  protected boolean mShowMediaController;

  @Bindable
  protected boolean mFullScreen;

  @Bindable
  protected boolean mIsPlay;

  protected ActivitySimpleCloudPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress, com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView, android.widget.TableLayout hudView, androidx.appcompat.widget.AppCompatImageView ivCloseFullScreen, androidx.appcompat.widget.AppCompatImageView ivCloudPlayNext, androidx.appcompat.widget.AppCompatImageView ivCloudPlayNextLand, androidx.appcompat.widget.AppCompatImageView ivCloudPlayPrevious, androidx.appcompat.widget.AppCompatImageView ivCloudPlayPreviousLand, androidx.appcompat.widget.AppCompatImageView ivFavorite, androidx.appcompat.widget.AppCompatImageView ivFullScreen, androidx.appcompat.widget.AppCompatImageView ivLandDownload, androidx.appcompat.widget.AppCompatImageView ivLandFavorite, androidx.appcompat.widget.AppCompatImageView ivLandScreenshot, androidx.appcompat.widget.AppCompatImageView ivPlayerOrPause, androidx.appcompat.widget.AppCompatImageView ivPlayerOrPauseLand, androidx.appcompat.widget.AppCompatImageView ivPortCloudShotscreen, androidx.appcompat.widget.AppCompatImageView ivPortDownload, androidx.appcompat.widget.AppCompatImageView ivVoice, androidx.appcompat.widget.LinearLayoutCompat linController, android.widget.RelativeLayout llDefaultCloudButton, androidx.appcompat.widget.AppCompatImageView returnBack, android.widget.RelativeLayout rlCloudLiveShow, android.widget.RelativeLayout rlFavorite, android.widget.RelativeLayout rlPortDownload, android.widget.RelativeLayout rlShotscreen, android.widget.SeekBar sbTime, android.widget.LinearLayout titlePortraitRl, androidx.appcompat.widget.AppCompatTextView titleTv, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvPortDownload, androidx.appcompat.widget.AppCompatTextView tvVideoPosition, androidx.appcompat.widget.AppCompatTextView txPackageName) {
    // The local field count is passed through unchanged; the base class uses it to size how many
    // observed fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPlayerCircleProgress = cameraPlayerCircleProgress;
    this.cloudIjkVideoView = cloudIjkVideoView;
    this.hudView = hudView;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivCloudPlayNext = ivCloudPlayNext;
    this.ivCloudPlayNextLand = ivCloudPlayNextLand;
    this.ivCloudPlayPrevious = ivCloudPlayPrevious;
    this.ivCloudPlayPreviousLand = ivCloudPlayPreviousLand;
    this.ivFavorite = ivFavorite;
    this.ivFullScreen = ivFullScreen;
    this.ivLandDownload = ivLandDownload;
    this.ivLandFavorite = ivLandFavorite;
    this.ivLandScreenshot = ivLandScreenshot;
    this.ivPlayerOrPause = ivPlayerOrPause;
    this.ivPlayerOrPauseLand = ivPlayerOrPauseLand;
    this.ivPortCloudShotscreen = ivPortCloudShotscreen;
    this.ivPortDownload = ivPortDownload;
    this.ivVoice = ivVoice;
    this.linController = linController;
    this.llDefaultCloudButton = llDefaultCloudButton;
    this.returnBack = returnBack;
    this.rlCloudLiveShow = rlCloudLiveShow;
    this.rlFavorite = rlFavorite;
    this.rlPortDownload = rlPortDownload;
    this.rlShotscreen = rlShotscreen;
    this.sbTime = sbTime;
    this.titlePortraitRl = titlePortraitRl;
    this.titleTv = titleTv;
    this.tvDuration = tvDuration;
    this.tvPortDownload = tvPortDownload;
    this.tvVideoPosition = tvVideoPosition;
    this.txPackageName = txPackageName;
  }

  /**
   * Callers set the flag through this abstract method, but getIsFavorite reads mIsFavorite, so the
   * two agree only if the implementation writes that field.
   */
  public abstract void setIsFavorite(boolean isFavorite);

  /**
   * Reads the field directly and without a lock, so it returns the last value written even if the
   * views have not been rebound yet.
   */
  public boolean getIsFavorite() {
    return this.mIsFavorite;
  }

  /**
   * Has the same contract as setIsFavorite and is paired with mShowMediaController.
   */
  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return this.mShowMediaController;
  }

  /**
   * Has the same contract as setIsFavorite and is paired with mFullScreen.
   */
  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return this.mFullScreen;
  }

  /**
   * Has the same contract as setIsFavorite and is paired with mIsPlay.
   */
  public abstract void setIsPlay(boolean isPlay);

  public boolean getIsPlay() {
    return this.mIsPlay;
  }

  @NonNull
  public static ActivitySimpleCloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fetches the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleCloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, the parent that receives the
    // inflated tree.
    return ViewDataBinding.<ActivitySimpleCloudPlayerBinding>inflateInternal(inflater, R.layout.activity_simple_cloud_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySimpleCloudPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySimpleCloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the result is never attached and gets no layout params
    // from a parent.
    return ViewDataBinding.<ActivitySimpleCloudPlayerBinding>inflateInternal(inflater, R.layout.activity_simple_cloud_player, null, false, component);
  }

  public static ActivitySimpleCloudPlayerBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout; it fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySimpleCloudPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call returns a general ViewDataBinding, which is narrowed here by a cast.
    return (ActivitySimpleCloudPlayerBinding)bind(component, view, R.layout.activity_simple_cloud_player);
  }
}
