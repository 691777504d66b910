/*
 * Declares the three views of the device row and the bound item, and offers static factories that
 * inflate or bind the layout through ViewDataBinding. The plain factories use DataBindingUtil's
 * default component, and the deprecated ones take the component as an argument. setItem is left
 * abstract: the subclass stores the item and turns it into view state. The device list adapter
 * does not use these factories; it inflates through DataBindingUtil with the layout id.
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
 * Base binding for R.layout.adapter_device_item. AdapterDeviceItemBindingImpl supplies the binding logic. One device of the device picker: its name, its id and a mark when picked.
 */
public abstract class AdapterDeviceItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSelect;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvValue;

  /**
   * mItem is public, but assigning it directly neither marks it dirty nor requests a rebind. Only
   * setItem refreshes the views.
   */
  @Bindable
  public com.raldatro.lib_common_data.bean.v3.DeviceResponse.DeviceData mItem;

  protected AdapterDeviceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivSelect,
      android.widget.TextView tvName,
      android.widget.TextView tvValue) {
    // _localFieldCount is the number of observable fields this binding listens to. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  public abstract void setItem(@Nullable com.raldatro.lib_common_data.bean.v3.DeviceResponse.DeviceData item);

  @Nullable
  public com.raldatro.lib_common_data.bean.v3.DeviceResponse.DeviceData getItem() {
    return mItem;
  }

  @NonNull
  public static AdapterDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters; the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterDeviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterDeviceItemBinding bind(@NonNull View view) {
    // For a view that was already inflated from adapter_device_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterDeviceItemBinding>inflateInternal(inflater, R.layout.adapter_device_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterDeviceItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AdapterDeviceItemBinding>inflateInternal(inflater, R.layout.adapter_device_item, null, false, component);
  }

  @Deprecated
  public static AdapterDeviceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from adapter_device_item.
    return (AdapterDeviceItemBinding)bind(component, view, R.layout.adapter_device_item);
  }
}
