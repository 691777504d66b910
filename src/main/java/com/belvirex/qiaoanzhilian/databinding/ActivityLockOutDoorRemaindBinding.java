/*
 * Gives typed access to two rows of the activity_lock_out_door_remaind layout: a SwitchItemView
 * for capture mode and an EnterItemView for record duration. It also offers static factories that
 * inflate the layout or wrap a tree already inflated from it. Each factory ends in the base
 * class's inflateInternal or bind, called with this layout id. The overloads without a component
 * argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLockOutDoorRemaindBinding extends ViewDataBinding {
  @NonNull
  public final com.belvirex.lib_common_ui.view.SwitchItemView rlCaptureMode;

  @NonNull
  public final com.belvirex.lib_common_ui.view.EnterItemView rlRecordDuration;

  /**
   * Two views of different types arrive in slot order, first 1 then 2. The subclass's casts decide
   * which view is which, so the layout must use these exact classes.
   */
  protected ActivityLockOutDoorRemaindBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvirex.lib_common_ui.view.SwitchItemView rlCaptureMode, com.belvirex.lib_common_ui.view.EnterItemView rlRecordDuration) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlCaptureMode = rlCaptureMode;
    this.rlRecordDuration = rlRecordDuration;
  }

  @NonNull
  public static ActivityLockOutDoorRemaindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockOutDoorRemaindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout joins root, but the returned binding wraps the
    // inflated layout and not root.
    return ViewDataBinding.<ActivityLockOutDoorRemaindBinding>inflateInternal(inflater, R.layout.activity_lock_out_door_remaind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockOutDoorRemaindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockOutDoorRemaindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityLockOutDoorRemaindBinding>inflateInternal(inflater, R.layout.activity_lock_out_door_remaind, null, false, component);
  }

  public static ActivityLockOutDoorRemaindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockOutDoorRemaindBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockOutDoorRemaindBinding)bind(component, view, R.layout.activity_lock_out_door_remaind);
  }
}
