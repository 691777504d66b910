/*
 * Provides the typed ways to get a binding for R.layout.error_common_page_layout, either by
 * inflating a new tree or by attaching to one already inflated. The inflate overloads route to
 * ViewDataBinding.inflateInternal and the bind overloads route to ViewDataBinding.bind, each with
 * the same layout id. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent to their deprecated counterparts.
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

/**
 * Binding for R.layout.error_common_page_layout: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ErrorCommonPageLayoutBinding extends ViewDataBinding {
  /**
   * The count of observable fields goes straight to ViewDataBinding; the subclass shown in this
   * package passes 0.
   */
  protected ErrorCommonPageLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ErrorCommonPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCommonPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides the layout parameters for the new view. It becomes the view's parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ErrorCommonPageLayoutBinding>inflateInternal(inflater, R.layout.error_common_page_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorCommonPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCommonPageLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is returned detached and its root layout_ attributes are
    // ignored.
    return ViewDataBinding.<ErrorCommonPageLayoutBinding>inflateInternal(inflater, R.layout.error_common_page_layout, null, false, component);
  }

  public static ErrorCommonPageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorCommonPageLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an error_common_page_layout tree, because the result of bind is
    // cast to this type.
    return (ErrorCommonPageLayoutBinding)bind(component, view, R.layout.error_common_page_layout);
  }
}
