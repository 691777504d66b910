/*
 * Declares the binding for layout_cloud_banner_view: thirteen views with ids, held as public final
 * fields, plus two bindable boolean flags. The subclass passes the views to the constructor in the
 * order of the field list and implements both setters, and the getters return the protected fields
 * those setters write. All static inflate and bind methods end in ViewDataBinding's
 * inflateInternal or bind with R.layout.layout_cloud_banner_view, and the short overloads add
 * DataBindingUtil's default component.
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
 * Holds the views of layout_cloud_banner_view (the cloud storage card and the AI card under the
 * SD playback) and showCloud / showAi, which show or hide the two cards.
 */
public abstract class LayoutCloudBannerViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clRenewNow;

  @NonNull
  public final android.widget.ImageView ivRenewNow;

  @NonNull
  public final android.widget.LinearLayout linAiBg;

  @NonNull
  public final android.widget.LinearLayout linCloudBg;

  @NonNull
  public final android.widget.LinearLayout llExpiredTimer;

  @NonNull
  public final android.widget.TextView tvAiContent;

  @NonNull
  public final android.widget.TextView tvAiRenewNow;

  @NonNull
  public final android.widget.TextView tvAiTitle;

  @NonNull
  public final android.widget.TextView tvCloudContent;

  @NonNull
  public final android.widget.TextView tvCloudeTitle;

  @NonNull
  public final android.widget.TextView tvExpire;

  @NonNull
  public final android.widget.TextView tvRenew;

  @NonNull
  public final android.widget.TextView tvRenewNow;

  /**
   * False until setShowCloud is called, as Java defaults a boolean field; the subclass's first
   * pass therefore hides the cloud card unless the setter ran before it.
   */
  @Bindable
  protected boolean mShowCloud;

  /**
   * Also false by default; it drives the AI card the same way.
   */
  @Bindable
  protected boolean mShowAi;

  /**
   * The thirteen views must arrive in this parameter order, which is the order of the slots 1 to
   * 13 that the subclass maps.
   */
  protected LayoutCloudBannerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clRenewNow,
      android.widget.ImageView ivRenewNow,
      android.widget.LinearLayout linAiBg,
      android.widget.LinearLayout linCloudBg,
      android.widget.LinearLayout llExpiredTimer,
      android.widget.TextView tvAiContent,
      android.widget.TextView tvAiRenewNow,
      android.widget.TextView tvAiTitle,
      android.widget.TextView tvCloudContent,
      android.widget.TextView tvCloudeTitle,
      android.widget.TextView tvExpire,
      android.widget.TextView tvRenew,
      android.widget.TextView tvRenewNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRenewNow = clRenewNow;
    this.ivRenewNow = ivRenewNow;
    this.linAiBg = linAiBg;
    this.linCloudBg = linCloudBg;
    this.llExpiredTimer = llExpiredTimer;
    this.tvAiContent = tvAiContent;
    this.tvAiRenewNow = tvAiRenewNow;
    this.tvAiTitle = tvAiTitle;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvExpire = tvExpire;
    this.tvRenew = tvRenew;
    this.tvRenewNow = tvRenewNow;
  }

  /**
   * The subclass stores the value and schedules a rebind, so the card's visibility changes on the
   * next pass and not during this call.
   */
  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return mShowCloud;
  }

  public abstract void setShowAi(boolean showAi);

  public boolean getShowAi() {
    return mShowAi;
  }

  @NonNull
  public static LayoutCloudBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutCloudBannerViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds the root to a view tree
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCloudBannerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCloudBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root but attached only when attachToRoot is true.
    return ViewDataBinding.<LayoutCloudBannerViewBinding>inflateInternal(inflater, R.layout.layout_cloud_banner_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutCloudBannerViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCloudBannerViewBinding>inflateInternal(inflater, R.layout.layout_cloud_banner_view, null, false, component);
  }

  @Deprecated
  public static LayoutCloudBannerViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_cloud_banner_view.
    return (LayoutCloudBannerViewBinding)bind(component, view, R.layout.layout_cloud_banner_view);
  }
}
