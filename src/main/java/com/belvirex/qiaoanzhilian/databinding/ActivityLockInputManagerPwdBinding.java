/*
 * Exposes the five views with ids in R.layout.activity_lock_input_manager_pwd as final fields: an
 * edit text, a constraint layout, two text views and an image. It also offers static methods that
 * either inflate the layout or bind to a tree already inflated from it. All of these end in
 * ViewDataBinding, which builds the concrete subclass and passes the found views to the protected
 * constructor. The layout declares no @Bindable state, so these fields are the whole interface.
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

public abstract class ActivityLockInputManagerPwdBinding extends ViewDataBinding {
  /**
   * The field itself is final, but its text is not; what the user types lives in the widget and
   * must be read from it, not from this binding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputFirstPwdEdt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputFirstPwdLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inputPwdCompleteTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inputPwdErrorTipsTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView lockFirstHidePwdImg;

  /**
   * The five views are assigned by position. The two AppCompatTextView arguments share a type, so
   * swapping them would compile and silently exchange inputPwdCompleteTv and inputPwdErrorTipsTv.
   */
  protected ActivityLockInputManagerPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText inputFirstPwdEdt, androidx.constraintlayout.widget.ConstraintLayout inputFirstPwdLayout, androidx.appcompat.widget.AppCompatTextView inputPwdCompleteTv, androidx.appcompat.widget.AppCompatTextView inputPwdErrorTipsTv, androidx.appcompat.widget.AppCompatImageView lockFirstHidePwdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirstPwdEdt = inputFirstPwdEdt;
    this.inputFirstPwdLayout = inputFirstPwdLayout;
    this.inputPwdCompleteTv = inputPwdCompleteTv;
    this.inputPwdErrorTipsTv = inputPwdErrorTipsTv;
    this.lockFirstHidePwdImg = lockFirstHidePwdImg;
  }

  /**
   * With attachToRoot true, the tree is added to root, so root must be non-null; with false, root
   * only provides layout params.
   */
  @NonNull
  public static ActivityLockInputManagerPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockInputManagerPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the inflated tree.
    return ViewDataBinding.<ActivityLockInputManagerPwdBinding>inflateInternal(inflater, R.layout.activity_lock_input_manager_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static ActivityLockInputManagerPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockInputManagerPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockInputManagerPwdBinding>inflateInternal(inflater, R.layout.activity_lock_input_manager_pwd, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout.
   */
  public static ActivityLockInputManagerPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockInputManagerPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result to this type; the layout id is what makes
    // it hold.
    return (ActivityLockInputManagerPwdBinding)bind(component, view, R.layout.activity_lock_input_manager_pwd);
  }
}
