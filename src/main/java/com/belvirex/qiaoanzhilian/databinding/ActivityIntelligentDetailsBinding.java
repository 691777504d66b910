/*
 * Gives a typed handle for the activity_intelligent_details layout, and callers mostly use it for
 * getRoot(). Each inflate and bind overload either adds DataBindingUtil's default component and
 * delegates, or passes the layout id to the ViewDataBinding runtime. The runtime then builds the
 * concrete subclass and returns it through the cast.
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
 * Binding for R.layout.activity_intelligent_details: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ActivityIntelligentDetailsBinding extends ViewDataBinding {
  protected ActivityIntelligentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass watches; the subclass shown
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityIntelligentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root and root supplies the layout params;
    // with false, root only supplies the params.
    return ViewDataBinding.<ActivityIntelligentDetailsBinding>inflateInternal(inflater, R.layout.activity_intelligent_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIntelligentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate that goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIntelligentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false means the tree is neither attached nor given parent layout params.
    return ViewDataBinding.<ActivityIntelligentDetailsBinding>inflateInternal(inflater, R.layout.activity_intelligent_details, null, false, component);
  }

  public static ActivityIntelligentDetailsBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIntelligentDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout, since the runtime picks the binding by
    // layout id.
    return (ActivityIntelligentDetailsBinding)bind(component, view, R.layout.activity_intelligent_details);
  }
}
