/*
 * Typed entry point for inflating or attaching fragment_diagnosis_unbound_devices through the data
 * binding library. Every inflate overload ends in inflateInternal with this layout's id, and both
 * bind overloads pass the same id to ViewDataBinding's bind, which is how the library picks the
 * concrete subclass. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(), so callers that never set a component get the app-wide
 * default.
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
 * Binding for R.layout.fragment_diagnosis_unbound_devices: the layout binds no view and no variable; it only carries its root.
 */
public abstract class FragmentDiagnosisUnboundDevicesBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; _localFieldCount is how many observable slots the base class keeps,
   * and the concrete subclass passes 0.
   */
  protected FragmentDiagnosisUnboundDevicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentDiagnosisUnboundDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root still supplies layout parameters for the inflated view, but
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosisUnboundDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDiagnosisUnboundDevicesBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_unbound_devices, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDiagnosisUnboundDevicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDiagnosisUnboundDevicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false: the root gets no parent layout parameters and stays
    // detached until the caller places it.
    return ViewDataBinding.<FragmentDiagnosisUnboundDevicesBinding>inflateInternal(inflater, R.layout.fragment_diagnosis_unbound_devices, null, false, component);
  }

  public static FragmentDiagnosisUnboundDevicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDiagnosisUnboundDevicesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding class, so the view given here should be a root inflated from
    // this layout.
    return (FragmentDiagnosisUnboundDevicesBinding)bind(component, view, R.layout.fragment_diagnosis_unbound_devices);
  }
}
