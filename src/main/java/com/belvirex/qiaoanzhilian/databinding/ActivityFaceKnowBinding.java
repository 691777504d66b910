/*
 * Creates the data binding for R.layout.activity_face_know, either by inflating the layout or by
 * wrapping a view already inflated from it. The overloads without a component look up
 * DataBindingUtil.getDefaultComponent() and forward to their deprecated twins, which pass the
 * layout id straight to ViewDataBinding.inflateInternal or to its bind.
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
 * Binding for R.layout.activity_face_know: the layout binds no view and no variable; it only carries its root.
 */
public abstract class ActivityFaceKnowBinding extends ViewDataBinding {
  /**
   * Protected so only the subclass builds instances; it forwards all three values unchanged.
   */
  protected ActivityFaceKnowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFaceKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root, yet the binding still refers to
    // the layout's own root view.
    return ViewDataBinding.<ActivityFaceKnowBinding>inflateInternal(inflater, R.layout.activity_face_know, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceKnowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceKnowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceKnowBinding>inflateInternal(inflater, R.layout.activity_face_know, null, false, component);
  }

  public static ActivityFaceKnowBinding bind(@NonNull View view) {
    // Use this when the view came from a plain LayoutInflater rather than from an inflate overload
    // here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceKnowBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceKnowBinding)bind(component, view, R.layout.activity_face_know);
  }
}
