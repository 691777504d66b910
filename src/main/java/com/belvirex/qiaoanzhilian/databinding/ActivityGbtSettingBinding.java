/*
 * Provides the static ways to get a binding for activity_gbt_setting. Each inflate or bind
 * overload ends in ViewDataBinding.inflateInternal or bind with that layout id, and the result is
 * the generated subclass cast to this type.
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
 * Binding for R.layout.activity_gbt_setting: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ActivityGbtSettingBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; there are no bound views to store.
   */
  protected ActivityGbtSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGbtSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGbtSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the work for the overload above; inflateInternal inflates the layout by its id.
    return ViewDataBinding.<ActivityGbtSettingBinding>inflateInternal(inflater, R.layout.activity_gbt_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGbtSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view stays detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGbtSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityGbtSettingBinding>inflateInternal(inflater, R.layout.activity_gbt_setting, null, false, component);
  }

  public static ActivityGbtSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGbtSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_gbt_setting.
    return (ActivityGbtSettingBinding)bind(component, view, R.layout.activity_gbt_setting);
  }
}
