/*
 * Typed entry points for inflating or binding include_30_days_combo_guide; each one ends in
 * ViewDataBinding's inflateInternal or bind with that layout id. The layout has no variables, so
 * the constructor only passes the observed-field count on and holds nothing else.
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
 * include_30_days_combo_guide.xml, the 30-day cloud combo guide included in the doorbell player; no
 * view of it is bound.
 */
public abstract class Include30DaysComboGuideBinding extends ViewDataBinding {

  protected Include30DaysComboGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static Include30DaysComboGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Include30DaysComboGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated under root but attached only when attachToRoot is true.
    return ViewDataBinding.<Include30DaysComboGuideBinding>inflateInternal(inflater, R.layout.include_30_days_combo_guide, root, attachToRoot, component);
  }

  public static Include30DaysComboGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Include30DaysComboGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_30_days_combo_guide.
    return (Include30DaysComboGuideBinding)bind(component, view, R.layout.include_30_days_combo_guide);
  }
}
