/*
 * Wraps the activity_add_grouping layout in a typed binding. There are two inflate forms, one with
 * a parent and one without, and one bind form. Each non-deprecated overload adds DataBindingUtil's
 * default component and forwards to a deprecated overload that calls ViewDataBinding with
 * R.layout.activity_add_grouping.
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
 * Binding for R.layout.activity_add_grouping: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ActivityAddGroupingBinding extends ViewDataBinding {
  /**
   * The count passed up sizes the base class's observer table; the shown subclass passes 0.
   */
  protected ActivityAddGroupingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityAddGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupingBinding>inflateInternal(inflater, R.layout.activity_add_grouping, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddGroupingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddGroupingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddGroupingBinding>inflateInternal(inflater, R.layout.activity_add_grouping, null, false, component);
  }

  public static ActivityAddGroupingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed through as Object to the base bind together with this layout's id.
   */
  @Deprecated
  public static ActivityAddGroupingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddGroupingBinding)bind(component, view, R.layout.activity_add_grouping);
  }
}
