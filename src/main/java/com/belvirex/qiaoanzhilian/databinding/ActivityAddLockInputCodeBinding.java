/*
 * Typed binding for the activity_add_lock_input_code layout that exposes six views with ids: a
 * ConstraintLayout, a CodeEditView, two AppCompatImageViews and two AppCompatTextViews. The
 * concrete subclass finds these in the inflated tree and hands them to the constructor, which
 * stores each in a final field. All inflate and bind overloads end in ViewDataBinding with this
 * layout id.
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

public abstract class ActivityAddLockInputCodeBinding extends ViewDataBinding {
  /**
   * Each field below is final, non-null by annotation, and fixed at construction from the
   * subclass's bindings array.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clSureTip;

  /**
   * Declared with the CodeEditView type, so changing the layout to another view class would break
   * the cast in the subclass.
   */
  @NonNull
  public final com.belvirex.qiaoanzhilian.ui.activity.lock.views.CodeEditView codeEdt;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView inputCodeImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvConfirmImg;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvInputCompleteInSeconds;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvLockInputCodeTips;

  /**
   * Argument order must match the casts of bindings[1] to bindings[6] in the subclass; swapping
   * two arguments of the same type, such as the two image views, would compile but wire the wrong
   * views.
   */
  protected ActivityAddLockInputCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clSureTip, com.belvirex.qiaoanzhilian.ui.activity.lock.views.CodeEditView codeEdt, androidx.appcompat.widget.AppCompatImageView inputCodeImg, androidx.appcompat.widget.AppCompatImageView tvConfirmImg, androidx.appcompat.widget.AppCompatTextView tvInputCompleteInSeconds, androidx.appcompat.widget.AppCompatTextView tvLockInputCodeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSureTip = clSureTip;
    this.codeEdt = codeEdt;
    this.inputCodeImg = inputCodeImg;
    this.tvConfirmImg = tvConfirmImg;
    this.tvInputCompleteInSeconds = tvInputCompleteInSeconds;
    this.tvLockInputCodeTips = tvLockInputCodeTips;
  }

  @NonNull
  public static ActivityAddLockInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddLockInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLockInputCodeBinding>inflateInternal(inflater, R.layout.activity_add_lock_input_code, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddLockInputCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddLockInputCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLockInputCodeBinding>inflateInternal(inflater, R.layout.activity_add_lock_input_code, null, false, component);
  }

  /**
   * Binds a root already inflated from this layout and resolves the six views from it.
   */
  public static ActivityAddLockInputCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLockInputCodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddLockInputCodeBinding)bind(component, view, R.layout.activity_add_lock_input_code);
  }
}
