/*
 * Supplies the typed inflate and bind paths for R.layout.fragment_diagnosis_offline_devices. Each
 * inflate overload ends in ViewDataBinding.inflateInternal and each bind overload ends in
 * ViewDataBinding.bind, both with this layout id. Overloads that omit the component fetch it from
 * DataBindingUtil.getDefaultComponent and pass it to their deprecated counterparts.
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
 * Binding for R.layout.fragment_diagnosis_offline_devices: the layout binds no view and no variable; it only carries its root.
 */
public abstract class FragmentDiagnosisOfflineDevicesBinding extends ViewDataBinding {
  /**
   * The observable-field count is handed to ViewDataBinding unchanged; the subclass in this
   * package passes 0.
   */
  protected FragmentDiagnosisOfflineDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiagnosisOfflineDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, called with the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosisOfflineDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root is used only to build layout parameters and the view stays
    // unattached.
    return ViewDataBinding.<FragmentDiagnosisOfflineDevicesBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_offline_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosisOfflineDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosisOfflineDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the returned root keeps no layout_ attributes from the XML and is not
    // attached.
    return ViewDataBinding.<FragmentDiagnosisOfflineDevicesBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_offline_devices, null, false, component);
  }

  public static FragmentDiagnosisOfflineDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosisOfflineDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_diagnosis_offline_devices, because bind
    // resolves by this layout id before the cast.
    return (FragmentDiagnosisOfflineDevicesBinding)bind(component, view, R.layout.fragment_diagnosis_offline_devices);
  }
}
