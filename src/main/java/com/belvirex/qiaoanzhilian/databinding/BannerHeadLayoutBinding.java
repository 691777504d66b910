/*
 * Lets callers inflate or attach R.layout.banner_head_layout and get back a typed handle to its
 * five views and two boolean flags. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with the banner layout id, and the bind overloads end in ViewDataBinding.bind with the same id.
 * The returned object is therefore whatever subclass the data binding mapper registers for that
 * layout. Flags travel in through the abstract setters and come back out through the plain
 * getters.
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
 * Binding for R.layout.banner_head_layout: one final reference per bound view and the layout variables;
 * the concrete subclass decides which variables drive views.
 */
public abstract class BannerHeadLayoutBinding extends ViewDataBinding {
  /**
   * View references are handed in by the subclass constructor and are final, so each one stays the
   * same object for the whole life of the binding.
   */
  @NonNull
  public final android.widget.RelativeLayout linCloudBg;

  @NonNull
  public final android.widget.LinearLayout llBanner;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCloudContent;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvCloudeTitle;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvFreeCollection;

  /**
   * Java's default makes this false, so getShowBanner returns false until a subclass assigns the
   * field.
   */
  @Bindable
  protected boolean mShowBanner;

  /**
   * Also false by default. It is read back by getShowCloud exactly as a subclass last stored it.
   */
  @Bindable
  protected boolean mShowCloud;

  protected BannerHeadLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.RelativeLayout linCloudBg, android.widget.LinearLayout llBanner, androidx.appcompat.widget.AppCompatTextView tvCloudContent, androidx.appcompat.widget.AppCompatTextView tvCloudeTitle, androidx.appcompat.widget.AppCompatTextView tvFreeCollection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linCloudBg = linCloudBg;
    this.llBanner = llBanner;
    this.tvCloudContent = tvCloudContent;
    this.tvCloudeTitle = tvCloudeTitle;
    this.tvFreeCollection = tvFreeCollection;
  }

  /**
   * Implemented by the subclass. The getter below reads only the field, so it reports whatever
   * value the subclass stored, not the state of any view.
   */
  public abstract void setShowBanner(boolean showBanner);

  public boolean getShowBanner() {
    return this.mShowBanner;
  }

  public abstract void setShowCloud(boolean showCloud);

  public boolean getShowCloud() {
    return this.mShowCloud;
  }

  @NonNull
  public static BannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters for the inflated view. When attachToRoot is true, it
    // also becomes the view's parent.
    return ViewDataBinding.<BannerHeadLayoutBinding>inflateInternal(inflater, R.layout.banner_head_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BannerHeadLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root's layout_ attributes are not resolved and the view
    // stays detached.
    return ViewDataBinding.<BannerHeadLayoutBinding>inflateInternal(inflater, R.layout.banner_head_layout, null, false, component);
  }

  public static BannerHeadLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BannerHeadLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from banner_head_layout, because the cast relies on bind
    // returning that layout's binding.
    return (BannerHeadLayoutBinding)bind(component, view, R.layout.banner_head_layout);
  }
}
