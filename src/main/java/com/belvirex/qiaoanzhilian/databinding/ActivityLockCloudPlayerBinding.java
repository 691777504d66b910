/*
 * Declares the typed view handles and the single bound variable for the activity_lock_cloud_player
 * layout. The constructor takes 26 views in the order the subclass reads them from its slot array
 * and keeps them as final public fields, so screen code reaches views without lookups.
 * showMediaController is held in a protected field here, and its setter is left to the subclass,
 * which marks the binding dirty so the next pass shows or hides linController. Static inflate and
 * bind overloads route through ViewDataBinding and cast the result to this type.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityLockCloudPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null. Each is set once by the constructor from slots 1 to 26
   * of the subclass's array, in the order the fields are declared.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress;

  /**
   * Both video view fields share one type, so their constructor positions (slots 2 and 3) can be
   * swapped without a compile error and must be kept in order.
   */
  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView;

  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView downloadIv;

  /**
   * hudView is held as a TableLayout, and the subclass casts slot 5 to that type, so the layout's
   * view must be one.
   */
  @NonNull
  public final android.widget.TableLayout hudView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBg1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView imgBg2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloudPlayNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloudPlayPrevious;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlayerOrPause;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReplay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVoice;

  /**
   * linController is the only view the binding itself drives. Its visibility follows
   * mShowMediaController on every pass where that variable or the invalidate bit is dirty.
   */
  @NonNull
  public final android.widget.LinearLayout linController;

  @NonNull
  public final android.widget.RelativeLayout lineIjk1;

  @NonNull
  public final android.widget.RelativeLayout lineIjk2;

  @NonNull
  public final android.widget.LinearLayout msgDetailLayout;

  @NonNull
  public final android.widget.ImageView returnBack;

  @NonNull
  public final android.widget.RelativeLayout rlCloudLiveShow;

  @NonNull
  public final android.widget.SeekBar sbTime;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView snapshotIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView titleTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideoPosition;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txAlarmType;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txName;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView txTime;

  /**
   * Defaults to false until a setter call. The subclass writes it, and getShowMediaController
   * reads it back.
   */
  protected boolean mShowMediaController;

  /**
   * _localFieldCount is 0 from the subclass. The 26 view arguments arrive in slot order, and
   * swapping two of the same type compiles but binds the wrong view.
   */
  protected ActivityLockCloudPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress, com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView, com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView2, androidx.appcompat.widget.AppCompatImageView downloadIv, android.widget.TableLayout hudView, androidx.appcompat.widget.AppCompatImageView imgBg1, androidx.appcompat.widget.AppCompatImageView imgBg2, androidx.appcompat.widget.AppCompatImageView ivCloudPlayNext, androidx.appcompat.widget.AppCompatImageView ivCloudPlayPrevious, androidx.appcompat.widget.AppCompatImageView ivPlayerOrPause, androidx.appcompat.widget.AppCompatImageView ivReplay, androidx.appcompat.widget.AppCompatImageView ivVoice, android.widget.LinearLayout linController, android.widget.RelativeLayout lineIjk1, android.widget.RelativeLayout lineIjk2, android.widget.LinearLayout msgDetailLayout, android.widget.ImageView returnBack, android.widget.RelativeLayout rlCloudLiveShow, android.widget.SeekBar sbTime, androidx.appcompat.widget.AppCompatImageView snapshotIv, androidx.appcompat.widget.AppCompatTextView titleTv, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvVideoPosition, androidx.appcompat.widget.AppCompatTextView txAlarmType, androidx.appcompat.widget.AppCompatTextView txName, androidx.appcompat.widget.AppCompatTextView txTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPlayerCircleProgress = cameraPlayerCircleProgress;
    this.cloudIjkVideoView = cloudIjkVideoView;
    this.cloudIjkVideoView2 = cloudIjkVideoView2;
    this.downloadIv = downloadIv;
    this.hudView = hudView;
    this.imgBg1 = imgBg1;
    this.imgBg2 = imgBg2;
    this.ivCloudPlayNext = ivCloudPlayNext;
    this.ivCloudPlayPrevious = ivCloudPlayPrevious;
    this.ivPlayerOrPause = ivPlayerOrPause;
    this.ivReplay = ivReplay;
    this.ivVoice = ivVoice;
    this.linController = linController;
    this.lineIjk1 = lineIjk1;
    this.lineIjk2 = lineIjk2;
    this.msgDetailLayout = msgDetailLayout;
    this.returnBack = returnBack;
    this.rlCloudLiveShow = rlCloudLiveShow;
    this.sbTime = sbTime;
    this.snapshotIv = snapshotIv;
    this.titleTv = titleTv;
    this.tvDuration = tvDuration;
    this.tvVideoPosition = tvVideoPosition;
    this.txAlarmType = txAlarmType;
    this.txName = txName;
    this.txTime = txTime;
  }

  /**
   * Left abstract so the subclass can raise its own dirty bit and schedule a rebind along with
   * storing the value.
   */
  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    // Returns the last stored value, not the view's current visibility, which screen code could
    // have changed directly.
    return this.mShowMediaController;
  }

  @NonNull
  public static ActivityLockCloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, and attachToRoot follows LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockCloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockCloudPlayerBinding>inflateInternal(inflater, R.layout.activity_lock_cloud_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockCloudPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockCloudPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parent is null and attachToRoot is false, so the root comes back detached.
    return ViewDataBinding.<ActivityLockCloudPlayerBinding>inflateInternal(inflater, R.layout.activity_lock_cloud_player, null, false, component);
  }

  public static ActivityLockCloudPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockCloudPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_lock_cloud_player, because the layout id selects which
    // binding is built.
    return (ActivityLockCloudPlayerBinding)bind(component, view, R.layout.activity_lock_cloud_player);
  }
}
