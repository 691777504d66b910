/*
 * Gives typed access to the views of fragment_next_step and holds the two models the layout reads:
 * the password page's NextStepViewModel and the shared ToolbarViewModel. The views are final
 * fields, set once by the constructor. The two models sit in protected fields that the abstract
 * setters fill and the getters read back. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_next_step, so a
 * binding from inflate and one from bind on an existing view have the same shape.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

/**
 * Binding for R.layout.fragment_next_step, the web-guard password page: the title bar include, the
 * password NextStepViewModel shows and its three buttons (modify password, password wrong, back to the
 * main page).
 */
public abstract class NextStepBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout contentContainer;

  @NonNull
  public final android.widget.TextView edPassword;

  @NonNull
  public final android.widget.TextView edPasswordTips;

  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * A nested binding for the included title bar, not a view; its back button and title are reached
   * as include2.ivBack and include2.tvTitle.
   */
  @NonNull
  public final com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding include2;

  @NonNull
  public final android.widget.TextView modifyPassword;

  @NonNull
  public final android.view.View networkErrorContainer;

  @NonNull
  public final android.widget.TextView nextStopBtn;

  @NonNull
  public final android.widget.TextView webGuardFirstTipsTv;

  @NonNull
  public final android.widget.TextView webOpenNoCorrectlyTv;

  /**
   * Null until a model is set; getViewModel returns whatever is stored, so callers must allow for
   * null.
   */
  @Bindable
  protected com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel mViewModel;

  @Bindable
  protected com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel mToolBar;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable objects this binding may
   * watch; each view argument is stored in the field of the same name.
   */
  protected NextStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout contentContainer, android.widget.TextView edPassword, android.widget.TextView edPasswordTips, android.widget.ImageView imageView, com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding include2, android.widget.TextView modifyPassword, android.view.View networkErrorContainer, android.widget.TextView nextStopBtn, android.widget.TextView webGuardFirstTipsTv, android.widget.TextView webOpenNoCorrectlyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentContainer = contentContainer;
    this.edPassword = edPassword;
    this.edPasswordTips = edPasswordTips;
    this.imageView = imageView;
    this.include2 = include2;
    this.modifyPassword = modifyPassword;
    this.networkErrorContainer = networkErrorContainer;
    this.nextStopBtn = nextStopBtn;
    this.webGuardFirstTipsTv = webGuardFirstTipsTv;
    this.webOpenNoCorrectlyTv = webOpenNoCorrectlyTv;
  }

  public abstract void setViewModel(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel viewModel);

  public com.belvirex.qiaoanzhilian.ui.activity.web_guard.next_step.NextStepViewModel getViewModel() {
    return this.mViewModel;
  }

  public abstract void setToolBar(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar);

  public com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel getToolBar() {
    return this.mToolBar;
  }

  /**
   * Uses the default binding component; with attachToRoot true and a non-null root, the inflated
   * view is added to root.
   */
  @NonNull
  public static NextStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_next_step under the given parent and returns the binding
    // created for it.
    return ViewDataBinding.<NextStepBinding>inflateInternal(inflater, R.layout.fragment_next_step, root, attachToRoot, component);
  }

  @NonNull
  public static NextStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NextStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<NextStepBinding>inflateInternal(inflater, R.layout.fragment_next_step, null, false, component);
  }

  public static NextStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NextStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated fragment_next_step layout.
    return (NextStepBinding)bind(component, view, R.layout.fragment_next_step);
  }
}
