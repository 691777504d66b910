/*
 * Exposes the views of activity_device_map as final fields, each set once through the protected
 * constructor. A concrete subclass finds each view by its id and passes it in. The static inflate
 * and bind factories build the binding, either by inflating the layout or by attaching to a view
 * already inflated from it. The non-deprecated factories add DataBindingUtil's default component
 * and delegate to the deprecated overloads, which call the ViewDataBinding helpers with
 * R.layout.activity_device_map.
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
 * Holds the views of activity_device_map: the web map, the toolbar with its back button, the
 * refresh-position button and the bottom panel (address, distance, navigation).
 */
public abstract class ActivityDeviceMapBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView mMapWebView;

  @NonNull
  public final android.widget.ImageView returnBack;

  @NonNull
  public final android.widget.RelativeLayout rlBottomView;

  @NonNull
  public final android.widget.RelativeLayout rlLocation;

  @NonNull
  public final android.widget.RelativeLayout rlNavigation;

  @NonNull
  public final android.widget.RelativeLayout rlToolbar;

  @NonNull
  public final android.widget.TextView tvDistance;

  @NonNull
  public final android.widget.TextView tvLocationDetail;

  /**
   * The view arguments come from the subclass in the same order as these parameters. Mixing up two
   * views of the same type, such as the four RelativeLayouts, would compile but wire the wrong
   * view to a field.
   */
  protected ActivityDeviceMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView mMapWebView,
      android.widget.ImageView returnBack,
      android.widget.RelativeLayout rlBottomView,
      android.widget.RelativeLayout rlLocation,
      android.widget.RelativeLayout rlNavigation,
      android.widget.RelativeLayout rlToolbar,
      android.widget.TextView tvDistance,
      android.widget.TextView tvLocationDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so each field points at the same view for the binding's whole life.
    this.mMapWebView = mMapWebView;
    this.returnBack = returnBack;
    this.rlBottomView = rlBottomView;
    this.rlLocation = rlLocation;
    this.rlNavigation = rlNavigation;
    this.rlToolbar = rlToolbar;
    this.tvDistance = tvDistance;
    this.tvLocationDetail = tvLocationDetail;
  }

  @NonNull
  public static ActivityDeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice, and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDeviceMapBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed unchanged to inflateInternal. Null is allowed by the annotation.
    return ViewDataBinding.<ActivityDeviceMapBinding>inflateInternal(inflater, R.layout.activity_device_map, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must place the returned root into a hierarchy.
    return ViewDataBinding.<ActivityDeviceMapBinding>inflateInternal(inflater, R.layout.activity_device_map, null, false, component);
  }

  @Deprecated
  public static ActivityDeviceMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view comes from activity_device_map.
    return (ActivityDeviceMapBinding)bind(component, view, R.layout.activity_device_map);
  }
}
