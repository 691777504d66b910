/*
 * Exposes the eight views with ids in R.layout.activity_lock_input_pwd as final fields: a first
 * and a second edit text, constraint layout and image, plus two text views. Static inflate and
 * bind methods route through ViewDataBinding. ViewDataBinding builds the concrete subclass for
 * this layout and hands the found views to the protected constructor. The layout declares no
 * @Bindable state, so nothing here drives the views.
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
 * Several of its field names match those in ActivityLockInputManagerPwdBinding, but it is a
 * separate type, so neither binding can stand in for the other.
 */
public abstract class ActivityLockInputPwdBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputFirstPwdEdt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputFirstPwdLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inputPwdCompleteTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inputPwdErrorTipsTv;

  /**
   * Like the first edit text, this field is final, but the typed text lives in the widget and is
   * read from it.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatEditText inputSecondPwdEdt;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout inputSecondPwdLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView lockFirstHidePwdImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView lockSecondHidePwdImg;

  /**
   * The eight views are assigned by position. Four pairs share a type: the edit texts, the
   * constraint layouts, the text views and the images. Swapping either member of a pair would
   * compile and quietly mix up the first and second fields.
   */
  protected ActivityLockInputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatEditText inputFirstPwdEdt, androidx.constraintlayout.widget.ConstraintLayout inputFirstPwdLayout, androidx.appcompat.widget.AppCompatTextView inputPwdCompleteTv, androidx.appcompat.widget.AppCompatTextView inputPwdErrorTipsTv, androidx.appcompat.widget.AppCompatEditText inputSecondPwdEdt, androidx.constraintlayout.widget.ConstraintLayout inputSecondPwdLayout, androidx.appcompat.widget.AppCompatImageView lockFirstHidePwdImg, androidx.appcompat.widget.AppCompatImageView lockSecondHidePwdImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputFirstPwdEdt = inputFirstPwdEdt;
    this.inputFirstPwdLayout = inputFirstPwdLayout;
    this.inputPwdCompleteTv = inputPwdCompleteTv;
    this.inputPwdErrorTipsTv = inputPwdErrorTipsTv;
    this.inputSecondPwdEdt = inputSecondPwdEdt;
    this.inputSecondPwdLayout = inputSecondPwdLayout;
    this.lockFirstHidePwdImg = lockFirstHidePwdImg;
    this.lockSecondHidePwdImg = lockSecondHidePwdImg;
  }

  /**
   * With attachToRoot true, the tree is added to root, so root must be non-null; with false, root
   * only provides layout params.
   */
  @NonNull
  public static ActivityLockInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the new tree.
    return ViewDataBinding.<ActivityLockInputPwdBinding>inflateInternal(inflater, R.layout.activity_lock_input_pwd, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot() in a container.
   */
  @NonNull
  public static ActivityLockInputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockInputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockInputPwdBinding>inflateInternal(inflater, R.layout.activity_lock_input_pwd, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from R.layout.activity_lock_input_pwd.
   */
  public static ActivityLockInputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockInputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base ViewDataBinding result; the layout id passed in is what makes it
    // hold.
    return (ActivityLockInputPwdBinding)bind(component, view, R.layout.activity_lock_input_pwd);
  }
}
