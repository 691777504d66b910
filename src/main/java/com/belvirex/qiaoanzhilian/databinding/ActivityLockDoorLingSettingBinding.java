/*
 * Exposes typed inflate and bind entry points for the activity_lock_door_ling_setting layout, plus
 * its single id-bearing view as a plain View field. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id and casts the result. The overloads without a
 * component fetch DataBindingUtil's default component first.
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

public abstract class ActivityLockDoorLingSettingBinding extends ViewDataBinding {
  /**
   * Typed only as View, so screen code must cast it to use anything more specific. It is set once
   * from slot 1.
   */
  @NonNull
  public final android.view.View vAppVideo;

  /**
   * _localFieldCount is 0 from the subclass, which observes nothing.
   */
  protected ActivityLockDoorLingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vAppVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAppVideo = vAppVideo;
  }

  @NonNull
  public static ActivityLockDoorLingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockDoorLingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockDoorLingSettingBinding>inflateInternal(inflater, R.layout.activity_lock_door_ling_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockDoorLingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockDoorLingSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent and no attachment.
    return ViewDataBinding.<ActivityLockDoorLingSettingBinding>inflateInternal(inflater, R.layout.activity_lock_door_ling_setting, null, false, component);
  }

  public static ActivityLockDoorLingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockDoorLingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the library picks the binding from the layout id.
    return (ActivityLockDoorLingSettingBinding)bind(component, view, R.layout.activity_lock_door_ling_setting);
  }
}
