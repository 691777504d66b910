/*
 * Abstract data-binding base for a settings dialog layout: it keeps final references to four text
 * views and the two bindable strings, and offers static factories that inflate the layout or bind
 * an existing view. Callers get an instance through inflate or bind, then call setConfirm and
 * setContent, which DialogCommonSettingBindingImpl implements. The getters only read the fields
 * those setters write. The non-deprecated factories pass DataBindingUtil's default component on to
 * the deprecated overloads, which do the actual inflate or bind against the dialog_common_setting
 * layout id.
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
 * Base binding for R.layout.dialog_common_setting. DialogCommonSettingBindingImpl supplies the binding logic. A setting prompt: its message (content) and the confirm button text (confirm).
 */
public abstract class DialogCommonSettingBinding extends ViewDataBinding {
  /**
   * Final and set once by the constructor from the subclass's binding array, so none of the four
   * views is ever reassigned.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  @NonNull
  public final android.widget.TextView tvContent;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Read by executeBindings in the subclass. Writing the field directly sets no dirty bit, so
   * tvConfirm only follows changes made through setConfirm.
   */
  @Bindable
  public String mConfirm;

  @Bindable
  public String mContent;

  protected DialogCommonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView tvCancel,
      android.widget.TextView tvConfirm,
      android.widget.TextView tvContent,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind. Null is accepted and is
   * handed to the text view as is.
   */
  public abstract void setConfirm(@Nullable String confirm);

  @Nullable
  public String getConfirm() {
    return mConfirm;
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    return mContent;
  }

  @NonNull
  public static DialogCommonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated layout to root at once. False uses root only for layout
    // parameters and leaves adding the view to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the two-argument component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a dialog_common_setting layout, because the lookup is made with that
   * layout id.
   */
  public static DialogCommonSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogCommonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Shared inflate path. The component is passed through to the binding that is created.
    return ViewDataBinding.<DialogCommonSettingBinding>inflateInternal(inflater, R.layout.dialog_common_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogCommonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonSettingBinding>inflateInternal(inflater, R.layout.dialog_common_setting, null, false, component);
  }

  @Deprecated
  public static DialogCommonSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCommonSettingBinding)bind(component, view, R.layout.dialog_common_setting);
  }
}
