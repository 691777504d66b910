/*
 * Offers the inflate and bind entry points for activity_lock_power_manager. Every overload ends in
 * the base class's inflateInternal or bind, called with that layout id. The overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_lock_power_manager: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ActivityLockPowerManagerBinding extends ViewDataBinding {
  /**
   * No view fields are set here. The subclass passes 0 for _localFieldCount because it observes
   * nothing.
   */
  protected ActivityLockPowerManagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityLockPowerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockPowerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, while the returned binding still
    // wraps the inflated layout and not root.
    return ViewDataBinding.<ActivityLockPowerManagerBinding>inflateInternal(inflater, R.layout.activity_lock_power_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockPowerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLockPowerManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller places binding.getRoot() itself.
    return ViewDataBinding.<ActivityLockPowerManagerBinding>inflateInternal(inflater, R.layout.activity_lock_power_manager, null, false, component);
  }

  public static ActivityLockPowerManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockPowerManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id given here picks the concrete class, so view should be the root of an inflated
    // activity_lock_power_manager tree.
    return (ActivityLockPowerManagerBinding)bind(component, view, R.layout.activity_lock_power_manager);
  }
}
