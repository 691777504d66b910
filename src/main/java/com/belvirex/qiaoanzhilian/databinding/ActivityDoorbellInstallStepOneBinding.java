/*
 * Typed handle for the activity_doorbell_install_step_one layout: the constructor keeps the
 * included title bar's own binding plus one image view and two text views. Static factories
 * inflate or bind the layout, with or without an explicit binding component. The layout has no
 * variables, so there are no setters, and callers configure the views directly through the fields.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.databinding.TitleIncludeWhiteBinding;
import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityDoorbellInstallStepOneBinding extends ViewDataBinding {
  /**
   * This is a nested binding, not a View: the title bar's views are reached through includeTitle,
   * and its getRoot() is the included layout's root.
   */
  @NonNull
  public final TitleIncludeWhiteBinding includeTitle;

  @NonNull
  public final ImageView ivInstallStep;

  @NonNull
  public final TextView tvInstallStepContent;

  @NonNull
  public final TextView tvNext;

  /**
   * Fields are assigned in parameter order; the subclass passes 1 for _localFieldCount because it
   * watches includeTitle.
   */
  public ActivityDoorbellInstallStepOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleIncludeWhiteBinding includeTitle, ImageView ivInstallStep, TextView tvInstallStepContent,
      TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivInstallStep = ivInstallStep;
    this.tvInstallStepContent = tvInstallStepContent;
    this.tvNext = tvNext;
  }

  @NonNull
  public static ActivityDoorbellInstallStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorbellInstallStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching it only if attachToRoot is true,
    // and returns the binding for its root.
    return ViewDataBinding.<ActivityDoorbellInstallStepOneBinding>inflateInternal(inflater, R.layout.activity_doorbell_install_step_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorbellInstallStepOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDoorbellInstallStepOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorbellInstallStepOneBinding>inflateInternal(inflater, R.layout.activity_doorbell_install_step_one, null, false, component);
  }

  public static ActivityDoorbellInstallStepOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorbellInstallStepOneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of activity_doorbell_install_step_one for this cast to hold.
    return (ActivityDoorbellInstallStepOneBinding)bind(component, view, R.layout.activity_doorbell_install_step_one);
  }
}
