/*
 * Static factory for the fragment_face_take binding: each inflate overload calls inflateInternal
 * with this layout's id, and each bind overload hands the same id to ViewDataBinding's bind, from
 * which the library builds the concrete subclass. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.fragment_face_take: the layout binds no view and no variable; it only carries its root.
 */
public abstract class FragmentFaceTakeBinding extends ViewDataBinding {
  /**
   * Called only by the concrete subclass, which passes 0 for _localFieldCount since nothing is
   * observed.
   */
  protected FragmentFaceTakeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentFaceTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the view out of root while still taking root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFaceTakeBinding>inflateInternal(inflater, R.layout.fragment_face_take, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFaceTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFaceTakeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated with no parent and not attached, so the caller decides where the returned root
    // goes.
    return ViewDataBinding.<FragmentFaceTakeBinding>inflateInternal(inflater, R.layout.fragment_face_take, null, false, component);
  }

  public static FragmentFaceTakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFaceTakeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id chooses the binding class; the view passed in should be a root inflated from
    // this layout.
    return (FragmentFaceTakeBinding)bind(component, view, R.layout.fragment_face_take);
  }
}
