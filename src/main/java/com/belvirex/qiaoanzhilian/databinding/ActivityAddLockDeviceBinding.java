/*
 * Gives screens a typed binding for the activity_add_lock_device layout that exposes one view,
 * lockAddNextTv. The subclass pulls that view out of the inflated tree and passes it up through
 * the constructor. Every inflate or bind overload ends in ViewDataBinding with this layout's id.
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

public abstract class ActivityAddLockDeviceBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; the subclass fills it from slot 1 of its bindings
   * array.
   */
  @NonNull
  public final android.widget.TextView lockAddNextTv;

  /**
   * lockAddNextTv must be the TextView with id lock_add_next_tv; the subclass supplies it already
   * cast.
   */
  protected ActivityAddLockDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView lockAddNextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockAddNextTv = lockAddNextTv;
  }

  @NonNull
  public static ActivityAddLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, possibly null, to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLockDeviceBinding>inflateInternal(inflater, R.layout.activity_add_lock_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLockDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached; the caller adds the returned root where it belongs.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddLockDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLockDeviceBinding>inflateInternal(inflater, R.layout.activity_add_lock_device, null, false, component);
  }

  public static ActivityAddLockDeviceBinding bind(@NonNull View view) {
    // Binds an existing root of this layout, finding lockAddNextTv in it instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLockDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddLockDeviceBinding)bind(component, view, R.layout.activity_add_lock_device);
  }
}
