/*
 * Provides typed access to the view_event_message_guide layout. The inflate overloads create a new
 * view tree for it, and the bind overloads accept a root view inflated elsewhere. ViewDataBinding
 * chooses the binding class from R.layout.view_event_message_guide in every case. The overloads
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated variants.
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
 * Binding for R.layout.view_event_message_guide: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ViewEventMessageGuideBinding extends ViewDataBinding {
  /**
   * Passes on the number of observable fields the subclass follows.
   */
  protected ViewEventMessageGuideBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewEventMessageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventMessageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaching happens only when attachToRoot is true; otherwise root, which may be null, is used
    // only for layout parameters.
    return ViewDataBinding.<ViewEventMessageGuideBinding>inflateInternal(inflater, R.layout.view_event_message_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEventMessageGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEventMessageGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // This overload has no parent, so the caller places the returned root.
    return ViewDataBinding.<ViewEventMessageGuideBinding>inflateInternal(inflater, R.layout.view_event_message_guide, null, false, component);
  }

  public static ViewEventMessageGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEventMessageGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class comes from the layout id alone, so the view is expected to be the root of
    // a view_event_message_guide tree.
    return (ViewEventMessageGuideBinding)bind(component, view, R.layout.view_event_message_guide);
  }
}
