/*
 * Exposes the title_include_white layout's back button and title text as final fields. It offers
 * static factories that inflate the layout or attach to an existing view. The short overloads
 * supply DataBindingUtil's default component and forward to the overloads that take a component.
 * Those hand R.layout.title_include_white to ViewDataBinding, which creates the concrete subclass,
 * and that subclass fills the fields once through the protected constructor.
 */
package com.belvirex.lib_common_ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.R;

/**
 * Base binding for R.layout.title_include_white. TitleIncludeWhiteBindingImpl supplies the binding logic. A white title bar: back button and title.
 */
public abstract class TitleIncludeWhiteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView returnBack;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * The subclass passes 0 local fields, because the layout observes nothing.
   */
  protected TitleIncludeWhiteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView returnBack,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnBack = returnBack;
    this.titleTv = titleTv;
  }

  @NonNull
  public static TitleIncludeWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleIncludeWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an already-inflated title_include_white layout, for example one
   * brought in by an include tag.
   */
  public static TitleIncludeWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleIncludeWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleIncludeWhiteBinding>inflateInternal(inflater, R.layout.title_include_white, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TitleIncludeWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to its hierarchy.
    return ViewDataBinding.<TitleIncludeWhiteBinding>inflateInternal(inflater, R.layout.title_include_white, null, false, component);
  }

  @Deprecated
  public static TitleIncludeWhiteBinding bind(@NonNull View view, @Nullable Object component) {
    // Forwards to ViewDataBinding's static bind with this layout id and narrows the result.
    return (TitleIncludeWhiteBinding)bind(component, view, R.layout.title_include_white);
  }
}
