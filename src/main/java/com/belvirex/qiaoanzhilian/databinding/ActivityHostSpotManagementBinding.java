/*
 * Declares a typed handle for the activity_host_spot_management layout: two EditText fields, the
 * included title binding and the tvAddToGroup TextView, all set once in the constructor, plus the
 * bindable inSelect flag. Each static inflate and bind overload either adds DataBindingUtil's
 * default component and delegates, or hands the layout id to the ViewDataBinding runtime. The
 * runtime returns the concrete subclass whose constructor fills these fields. setInSelect is
 * abstract so that subclass can mark the flag dirty and schedule a rebind, while getInSelect only
 * reads the stored value.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

/**
 * Holds the views of activity_host_spot_management (hotspot name, password, save) and inSelect, which enables the save button once either field differs from what is stored.
 */
public abstract class ActivityHostSpotManagementBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.EditText editTextName;

  @NonNull
  public final android.widget.EditText editTextPass;

  @NonNull
  public final com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding title;

  @NonNull
  public final android.widget.TextView tvAddToGroup;

  /**
   * Holds the last value passed to setInSelect and is false until then. Views pick it up on the
   * next rebind, not at the moment it is assigned.
   */
  @Bindable
  protected boolean mInSelect;

  protected ActivityHostSpotManagementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText editTextName,
      android.widget.EditText editTextPass,
      com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding title,
      android.widget.TextView tvAddToGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextName = editTextName;
    this.editTextPass = editTextPass;
    this.title = title;
    this.tvAddToGroup = tvAddToGroup;
  }

  /**
   * Implementations store the flag and request a rebind, so the view change happens later and not
   * inside this call.
   */
  public abstract void setInSelect(boolean inSelect);

  public boolean getInSelect() {
    return mInSelect;
  }

  @NonNull
  public static ActivityHostSpotManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience form that supplies the default component and delegates to the four-argument
    // inflate below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityHostSpotManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityHostSpotManagementBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of building a new tree; view should be this
    // layout's root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityHostSpotManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The call is keyed by the layout id, so the runtime builds the binding class that matches
    // this layout.
    return ViewDataBinding.<ActivityHostSpotManagementBinding>inflateInternal(inflater, R.layout.activity_host_spot_management, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityHostSpotManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityHostSpotManagementBinding>inflateInternal(inflater, R.layout.activity_host_spot_management, null, false, component);
  }

  @Deprecated
  public static ActivityHostSpotManagementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if view came from this same layout, because the base bind selects the
    // binding by layout id.
    return (ActivityHostSpotManagementBinding)bind(component, view, R.layout.activity_host_spot_management);
  }
}
