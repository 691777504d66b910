/*
 * Gives typed access to six CheckItemView rows of the activity_lock_night_settings layout, and
 * offers static factories that inflate the layout or wrap a tree already inflated from it. All
 * factories resolve to the base class's inflateInternal or bind, called with this layout id. The
 * concrete subclass for that id finds the six views and passes them up to this constructor. The
 * overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLockNightSettingsBinding extends ViewDataBinding {
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView clAuto;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView clCloseNight;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView clColorNightMode;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView clForceNight;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView clRedNightMode;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView clTvForceDay;

  /**
   * The argument order must match slots 1 to 6 in the subclass: auto, close night, color night
   * mode, force night, red night mode, TV force day. All six share one type, so a swap would put a
   * row in the wrong field with no error at compile time or at run time.
   */
  protected ActivityLockNightSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvirex.lib_common_ui.view.CheckItemView clAuto, com.belvirex.lib_common_ui.view.CheckItemView clCloseNight, com.belvirex.lib_common_ui.view.CheckItemView clColorNightMode, com.belvirex.lib_common_ui.view.CheckItemView clForceNight, com.belvirex.lib_common_ui.view.CheckItemView clRedNightMode, com.belvirex.lib_common_ui.view.CheckItemView clTvForceDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAuto = clAuto;
    this.clCloseNight = clCloseNight;
    this.clColorNightMode = clColorNightMode;
    this.clForceNight = clForceNight;
    this.clRedNightMode = clRedNightMode;
    this.clTvForceDay = clTvForceDay;
  }

  @NonNull
  public static ActivityLockNightSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockNightSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, while the returned binding still
    // wraps the inflated layout and not root.
    return ViewDataBinding.<ActivityLockNightSettingsBinding>inflateInternal(inflater, R.layout.activity_lock_night_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockNightSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockNightSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, so the caller adds binding.getRoot() to a container itself.
    return ViewDataBinding.<ActivityLockNightSettingsBinding>inflateInternal(inflater, R.layout.activity_lock_night_settings, null, false, component);
  }

  public static ActivityLockNightSettingsBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_lock_night_settings, because the
    // layout id given here selects the class that reads its tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockNightSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockNightSettingsBinding)bind(component, view, R.layout.activity_lock_night_settings);
  }
}
