/*
 * Holds final references to the activity_search_device views plus the showView value. It offers
 * four inflate overloads and two bind overloads, all of which resolve to
 * R.layout.activity_search_device. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call the library. The included title bar is
 * wrapped as its own TitleIncludeWhiteBinding and is linked to this binding in the constructor.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

/**
 * Holds the views of activity_search_device. showView picks the part shown under the search row:
 * 1 the empty page, 2 the found devices, 3 the searching animation.
 */
public abstract class ActivitySearchDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyIv;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final RecyclerView rvNameList;

  @NonNull
  public final TextView searchTv;

  @NonNull
  public final TitleIncludeWhiteBinding titleLayout;

  /**
   * Starts at 0, which matches none of the values 1 to 3, so the subclass's first rebind hides all
   * three parts until the value is set.
   */
  @Bindable
  protected int mShowView;

  public ActivitySearchDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyIv, LinearLayout emptyLayout, TextView emptyTv, ImageView loadingIv,
      FrameLayout loadingLayout, EditText nameEt, RecyclerView rvNameList, TextView searchTv,
      TitleIncludeWhiteBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyIv = emptyIv;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.loadingIv = loadingIv;
    this.loadingLayout = loadingLayout;
    this.nameEt = nameEt;
    this.rvNameList = rvNameList;
    this.searchTv = searchTv;
    this.titleLayout = titleLayout;
    // Marks this binding as the container of the title bar binding, so rebinds the title bar asks
    // for are handled through this binding.
    setContainedBinding(this.titleLayout);
  }

  public abstract void setShowView(int showView);

  /**
   * Returns the value last stored, not what the views show; the views change only when
   * executeBindings runs.
   */
  public int getShowView() {
    return mShowView;
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params and, when attachToRoot is true, the parent the inflated tree is
    // added to.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySearchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the tree is not attached and gets no layout params from a parent.
    return ViewDataBinding.<ActivitySearchDeviceBinding>inflateInternal(inflater, R.layout.activity_search_device, null, false, component);
  }

  public static ActivitySearchDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ActivitySearchDeviceBinding)bind(component, view, R.layout.activity_search_device);
  }
}
