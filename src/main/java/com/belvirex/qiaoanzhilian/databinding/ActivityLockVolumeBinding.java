/*
 * Holds typed references to the four CheckItemView views of the activity_lock_volume layout, which
 * the constructor sets once. Static factories inflate the layout or attach to an existing root
 * through ViewDataBinding. The subclass ActivityLockVolumeBindingImpl gathers the four views by id
 * and passes them to the constructor. No variables are declared, so callers set the views
 * themselves.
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

public abstract class ActivityLockVolumeBinding extends ViewDataBinding {
  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView selectHighModuFl;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView selectLowModuFl;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView selectMiddleModuFl;

  @NonNull
  public final com.belvirex.lib_common_ui.view.CheckItemView selectMuteFl;

  /**
   * The four views arrive in alphabetical order of field name (high, low, middle, mute), matching
   * slots 1 to 4 of the subclass table.
   */
  protected ActivityLockVolumeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.belvirex.lib_common_ui.view.CheckItemView selectHighModuFl, com.belvirex.lib_common_ui.view.CheckItemView selectLowModuFl, com.belvirex.lib_common_ui.view.CheckItemView selectMiddleModuFl, com.belvirex.lib_common_ui.view.CheckItemView selectMuteFl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectHighModuFl = selectHighModuFl;
    this.selectLowModuFl = selectLowModuFl;
    this.selectMiddleModuFl = selectMiddleModuFl;
    this.selectMuteFl = selectMuteFl;
  }

  /**
   * Takes DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static ActivityLockVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root.
   */
  @Deprecated
  @NonNull
  public static ActivityLockVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockVolumeBinding>inflateInternal(inflater, R.layout.activity_lock_volume, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters for the XML root element are not generated.
   */
  @NonNull
  public static ActivityLockVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockVolumeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockVolumeBinding>inflateInternal(inflater, R.layout.activity_lock_volume, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_lock_volume layout.
   */
  public static ActivityLockVolumeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockVolumeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, then casts the result.
    return (ActivityLockVolumeBinding)bind(component, view, R.layout.activity_lock_volume);
  }
}
