/*
 * Exposes the popup_face layout's three views as final fields, with static factories that either
 * inflate the layout or attach to a view that is already inflated. The short inflate and bind
 * overloads fill in DataBindingUtil's default component and forward to the overloads that take a
 * component. Those pass R.layout.popup_face to ViewDataBinding, which builds the concrete
 * subclass. That subclass's constructor then fills the fields through the protected constructor,
 * so the fields are set once and never change.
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
 * Base binding for R.layout.popup_face. PopupFaceBindingImpl supplies the binding logic. The face filter list that drops down over the player.
 */
public abstract class PopupFaceBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout linContent;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rcyFace;

  @NonNull
  public final android.view.View vTouchOutside;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the concrete class passes
   * 0, as the layout declares none.
   */
  protected PopupFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout linContent,
      androidx.recyclerview.widget.RecyclerView rcyFace,
      android.view.View vTouchOutside) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linContent = linContent;
    this.rcyFace = rcyFace;
    this.vTouchOutside = vTouchOutside;
  }

  @NonNull
  public static PopupFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an already-inflated popup_face layout; the result may be null, as
   * the method carries no non-null mark.
   */
  public static PopupFaceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFaceBinding>inflateInternal(inflater, R.layout.popup_face, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PopupFaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a container
    // itself.
    return ViewDataBinding.<PopupFaceBinding>inflateInternal(inflater, R.layout.popup_face, null, false, component);
  }

  @Deprecated
  public static PopupFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id, then narrows the result to
    // this type.
    return (PopupFaceBinding)bind(component, view, R.layout.popup_face);
  }
}
