/*
 * Gives typed access to the views of R.layout.activity_face_manager: a title bar, a RecyclerView
 * list and a text view for the empty state, all held as final public fields. The Impl subclass
 * finds these views in the inflated tree and passes them to the protected constructor, so the
 * fields are set once and never change. Creation follows the usual paths: inflate a new tree or
 * bind an existing one, with the default DataBindingComponent filled in when none is passed.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.view.TitleBar;
import com.belvirex.qiaoanzhilian.R;

/**
 * Binding for R.layout.activity_face_manager: the title bar, the list of known faces and the word shown when there are none.
 */
public abstract class ActivityFaceManagerBinding extends ViewDataBinding {
  /**
   * Taken from the view with id rv_face; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvFace;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Taken from the view with id tv_empty; its visibility is left to the code that uses the
   * binding.
   */
  @NonNull
  public final AppCompatTextView tvEmpty;

  protected ActivityFaceManagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvFace, TitleBar titleBar, AppCompatTextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFace = rvFace;
    this.titleBar = titleBar;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public static ActivityFaceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceManagerBinding>inflateInternal(inflater, R.layout.activity_face_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceManagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceManagerBinding>inflateInternal(inflater, R.layout.activity_face_manager, null, false, component);
  }

  public static ActivityFaceManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceManagerBinding)bind(component, view, R.layout.activity_face_manager);
  }
}
