/*
 * Exposes typed, final references to the views of the door lock cloud playback layout, among them
 * three IjkVideoView players, a SmartRefreshLayout, a RecyclerView and a SeekBar, plus five
 * @Bindable boolean flags. The static inflate and bind methods hand
 * R.layout.activity_doorlock_cloud_play_back to ViewDataBinding.
 * ActivityDoorlockCloudPlayBackBindingImpl is a concrete subclass: it maps the views, passes them
 * to the protected constructor and implements the five setters. Each getter returns its stored
 * flag, which the Impl's setter writes before marking a dirty bit.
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
 * Binding for R.layout.activity_doorlock_cloud_play_back: one final reference per bound view and the layout variables;
 * the concrete subclass decides which variables drive views.
 */
public abstract class ActivityDoorlockCloudPlayBackBinding extends ViewDataBinding {
  /**
   * In the Impl, each view field comes from one slot of the bindings array that mapBindings fills;
   * this one comes from slot 23.
   */
  @NonNull
  public final com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView checkAllIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView checkAllTv;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CloudGuideView cloudGuideView;

  /**
   * One of three IjkVideoView fields, together with gunCloudIjkVideoView and cloudIjkVideoView1.
   * In the Impl they are separate views from slots 17, 21 and 54.
   */
  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout conBottomContent;

  @NonNull
  public final android.widget.LinearLayout datePickerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView datePickerTv;

  @NonNull
  public final android.widget.LinearLayout deleteLayout;

  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView gunCloudIjkVideoView;

  @NonNull
  public final android.widget.TableLayout hudView;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivCloseFullScreen;

  /**
   * The Impl shows or hides this view from isSelfDevice, together with tvDeviceShare. It is found
   * through its layout tag (slot 2), not by id.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivDeviceSetting;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivFullScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivGunPlaceholder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivPlaceholder;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivReplay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVideoPlay;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ivVoice;

  @NonNull
  public final android.widget.LinearLayout layoutScreen;

  /**
   * The Impl drives this view from showMediaController alone, independent of fullScreen.
   */
  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat linController;

  @NonNull
  public final com.qmuiteam.qmui.layout.QMUILinearLayout linDatePricker;

  /**
   * The Impl passes it true when hasData is false, the opposite of what rcyEvent gets.
   */
  @NonNull
  public final android.widget.LinearLayout linEmptyEvent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout linLive;

  @NonNull
  public final android.widget.LinearLayout linScreen;

  @NonNull
  public final com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout lineIjk2;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView nextDayIv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView preDayIv;

  /**
   * The Impl passes it hasData directly, so it always gets the opposite value from linEmptyEvent.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyEvent;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView returnBack;

  @NonNull
  public final android.widget.RelativeLayout rlCloud;

  @NonNull
  public final android.widget.RelativeLayout rlCloudLiveShow;

  @NonNull
  public final android.widget.SeekBar sbTime;

  @NonNull
  public final android.widget.ScrollView scrollContent;

  @NonNull
  public final android.widget.LinearLayout selectAllLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectCancalTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView selectDeleteTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView timeAlbumIv;

  @NonNull
  public final android.widget.LinearLayout timeAlbumLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView timeAlbumTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout titleInclude;

  /**
   * Typed as AppCompatImageView. The Impl applies isSelfDevice to it and to ivDeviceSetting in the
   * same step, so the two always receive the same value.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvDeviceShare;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvDuration;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFace;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvScreen;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvVideoPosition;

  @NonNull
  public final android.view.View viewLine;

  /**
   * The fields from here to tvTitle1 come after viewLine rather than in the alphabetical run
   * above. The constructor takes them in this same trailing order, and the Impl fills them from
   * slots 54 to 61.
   */
  @NonNull
  public final com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView1;

  @NonNull
  public final android.widget.RelativeLayout cloudIjkVideoView1Layout;

  @NonNull
  public final android.widget.RelativeLayout cloudIjkVideoViewLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ijkVideoViewThumb;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView ijkVideoViewThumb1;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockDownTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockUpTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvTitle1;

  /**
   * Written by setHasData in the Impl, which uses property id 28 for it in both setVariable and
   * notifyPropertyChanged. It is false until first set, so the Impl's first bind passes true for
   * linEmptyEvent and false for rcyEvent.
   */
  @Bindable
  protected boolean mHasData;

  /**
   * Property id 84 in the Impl. It controls ivDeviceSetting and tvDeviceShare and nothing else.
   */
  @Bindable
  protected boolean mIsSelfDevice;

  /**
   * Property id 134. On its own it drives linController; combined with mFullScreen it drives one
   * view private to the Impl.
   */
  @Bindable
  protected boolean mShowMediaController;

  /**
   * Property id 45. On its own it drives one private view of the Impl; combined with mFullScreen
   * it drives another.
   */
  @Bindable
  protected boolean mIsCowelf;

  /**
   * Property id 23. No view depends on it alone; it matters only combined with
   * mShowMediaController or mIsCowelf. For example, fullScreen true with both others false gives
   * false to both combined views.
   */
  @Bindable
  protected boolean mFullScreen;

  /**
   * The Impl calls this with _localFieldCount 0, since it observes no local fields. Parameter
   * order must match the Impl's super call: many adjacent parameters share a type, so a swap still
   * compiles but binds a field to the wrong view.
   */
  protected ActivityDoorlockCloudPlayBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.belvirex.lib_common_ui.view.CircleProgress cameraPlayerCircleProgress, androidx.appcompat.widget.AppCompatImageView checkAllIv, androidx.appcompat.widget.AppCompatTextView checkAllTv, com.belvirex.lib_common_ui.view.CloudGuideView cloudGuideView, com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView, androidx.constraintlayout.widget.ConstraintLayout conBottomContent, android.widget.LinearLayout datePickerLayout, androidx.appcompat.widget.AppCompatTextView datePickerTv, android.widget.LinearLayout deleteLayout, com.raldatro.lib_video.ijk.IjkVideoView gunCloudIjkVideoView, android.widget.TableLayout hudView, androidx.appcompat.widget.AppCompatImageView ivCloseFullScreen, androidx.appcompat.widget.AppCompatImageView ivDeviceSetting, androidx.appcompat.widget.AppCompatImageView ivFullScreen, androidx.appcompat.widget.AppCompatImageView ivGunPlaceholder, androidx.appcompat.widget.AppCompatImageView ivPlaceholder, androidx.appcompat.widget.AppCompatImageView ivReplay, androidx.appcompat.widget.AppCompatImageView ivScreen, androidx.appcompat.widget.AppCompatImageView ivVideoPlay, androidx.appcompat.widget.AppCompatImageView ivVoice, android.widget.LinearLayout layoutScreen, androidx.appcompat.widget.LinearLayoutCompat linController, com.qmuiteam.qmui.layout.QMUILinearLayout linDatePricker, android.widget.LinearLayout linEmptyEvent, androidx.constraintlayout.widget.ConstraintLayout linLive, android.widget.LinearLayout linScreen, com.belvirex.qiaoanzhilian.ui.activity.play.widget.ConfigurableFrameLayout lineIjk2, androidx.appcompat.widget.AppCompatImageView nextDayIv, androidx.appcompat.widget.AppCompatImageView preDayIv, androidx.recyclerview.widget.RecyclerView rcyEvent, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.appcompat.widget.AppCompatImageView returnBack, android.widget.RelativeLayout rlCloud, android.widget.RelativeLayout rlCloudLiveShow, android.widget.SeekBar sbTime, android.widget.ScrollView scrollContent, android.widget.LinearLayout selectAllLayout, androidx.appcompat.widget.AppCompatTextView selectCancalTv, androidx.appcompat.widget.AppCompatTextView selectDeleteTv, androidx.appcompat.widget.AppCompatImageView timeAlbumIv, android.widget.LinearLayout timeAlbumLayout, androidx.appcompat.widget.AppCompatTextView timeAlbumTv, androidx.constraintlayout.widget.ConstraintLayout titleInclude, androidx.appcompat.widget.AppCompatImageView tvDeviceShare, androidx.appcompat.widget.AppCompatTextView tvDuration, androidx.appcompat.widget.AppCompatTextView tvFace, androidx.appcompat.widget.AppCompatTextView tvScreen, androidx.appcompat.widget.AppCompatTextView tvTitle, androidx.appcompat.widget.AppCompatTextView tvVideoPosition, android.view.View viewLine, com.raldatro.lib_video.ijk.IjkVideoView cloudIjkVideoView1, android.widget.RelativeLayout cloudIjkVideoView1Layout, android.widget.RelativeLayout cloudIjkVideoViewLayout, androidx.appcompat.widget.AppCompatImageView ijkVideoViewThumb, androidx.appcompat.widget.AppCompatImageView ijkVideoViewThumb1, androidx.appcompat.widget.AppCompatTextView lockDownTv, androidx.appcompat.widget.AppCompatTextView lockUpTv, androidx.appcompat.widget.AppCompatTextView tvTitle1) {
    // Runs first, so ViewDataBinding holds the root and component before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraPlayerCircleProgress = cameraPlayerCircleProgress;
    this.checkAllIv = checkAllIv;
    this.checkAllTv = checkAllTv;
    this.cloudGuideView = cloudGuideView;
    this.cloudIjkVideoView = cloudIjkVideoView;
    this.conBottomContent = conBottomContent;
    this.datePickerLayout = datePickerLayout;
    this.datePickerTv = datePickerTv;
    this.deleteLayout = deleteLayout;
    this.gunCloudIjkVideoView = gunCloudIjkVideoView;
    this.hudView = hudView;
    this.ivCloseFullScreen = ivCloseFullScreen;
    this.ivDeviceSetting = ivDeviceSetting;
    this.ivFullScreen = ivFullScreen;
    this.ivGunPlaceholder = ivGunPlaceholder;
    this.ivPlaceholder = ivPlaceholder;
    this.ivReplay = ivReplay;
    this.ivScreen = ivScreen;
    this.ivVideoPlay = ivVideoPlay;
    this.ivVoice = ivVoice;
    this.layoutScreen = layoutScreen;
    this.linController = linController;
    this.linDatePricker = linDatePricker;
    this.linEmptyEvent = linEmptyEvent;
    this.linLive = linLive;
    this.linScreen = linScreen;
    this.lineIjk2 = lineIjk2;
    this.nextDayIv = nextDayIv;
    this.preDayIv = preDayIv;
    this.rcyEvent = rcyEvent;
    this.refreshLayout = refreshLayout;
    this.returnBack = returnBack;
    this.rlCloud = rlCloud;
    this.rlCloudLiveShow = rlCloudLiveShow;
    this.sbTime = sbTime;
    this.scrollContent = scrollContent;
    this.selectAllLayout = selectAllLayout;
    this.selectCancalTv = selectCancalTv;
    this.selectDeleteTv = selectDeleteTv;
    this.timeAlbumIv = timeAlbumIv;
    this.timeAlbumLayout = timeAlbumLayout;
    this.timeAlbumTv = timeAlbumTv;
    this.titleInclude = titleInclude;
    this.tvDeviceShare = tvDeviceShare;
    this.tvDuration = tvDuration;
    this.tvFace = tvFace;
    this.tvScreen = tvScreen;
    this.tvTitle = tvTitle;
    this.tvVideoPosition = tvVideoPosition;
    this.viewLine = viewLine;
    this.cloudIjkVideoView1 = cloudIjkVideoView1;
    this.cloudIjkVideoView1Layout = cloudIjkVideoView1Layout;
    this.cloudIjkVideoViewLayout = cloudIjkVideoViewLayout;
    this.ijkVideoViewThumb = ijkVideoViewThumb;
    this.ijkVideoViewThumb1 = ijkVideoViewThumb1;
    this.lockDownTv = lockDownTv;
    this.lockUpTv = lockUpTv;
    this.tvTitle1 = tvTitle1;
  }

  /**
   * The Impl stores the value, ORs in dirty bit 0x1, notifies property 28 and requests a rebind.
   * The views change only after that rebind runs.
   */
  public abstract void setHasData(boolean hasData);

  /**
   * Returns the stored field directly, so it reflects a setter call at once even if the views have
   * not been rebound yet.
   */
  public boolean getHasData() {
    return this.mHasData;
  }

  public abstract void setIsSelfDevice(boolean isSelfDevice);

  public boolean getIsSelfDevice() {
    return this.mIsSelfDevice;
  }

  public abstract void setShowMediaController(boolean showMediaController);

  public boolean getShowMediaController() {
    return this.mShowMediaController;
  }

  public abstract void setIsCowelf(boolean isCowelf);

  public boolean getIsCowelf() {
    return this.mIsCowelf;
  }

  /**
   * In the Impl, changing only this flag recomputes the two combined views and leaves
   * linController and the isCowelf-only view untouched.
   */
  public abstract void setFullScreen(boolean fullScreen);

  public boolean getFullScreen() {
    return this.mFullScreen;
  }

  /**
   * Inflates under root with DataBindingUtil's default component. attachToRoot decides whether the
   * inflated view is added to root or root only provides layout parameters.
   */
  @NonNull
  public static ActivityDoorlockCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorlockCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the binding the data binding
    // runtime creates for it, typed through the explicit type argument.
    return ViewDataBinding.<ActivityDoorlockCloudPlayBackBinding>inflateInternal(inflater, R.layout.activity_doorlock_cloud_play_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorlockCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which fixes root to null and attachToRoot to false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorlockCloudPlayBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorlockCloudPlayBackBinding>inflateInternal(inflater, R.layout.activity_doorlock_cloud_play_back, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated activity_doorlock_cloud_play_back layout, since
   * the overload below binds against that layout id.
   */
  public static ActivityDoorlockCloudPlayBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorlockCloudPlayBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind returns the base type, so the result is cast to this class.
    return (ActivityDoorlockCloudPlayBackBinding)bind(component, view, R.layout.activity_doorlock_cloud_play_back);
  }
}
