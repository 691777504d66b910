/*
 * Exposes the views of fragment_web_guard as final fields, filled once by the constructor and
 * unchanged afterwards. The class also holds two bindable variables, a WebGuardViewModel and a
 * ToolbarViewModel, which the layout's expressions read. Their setters are abstract and left to
 * the implementing subclass, and the getters read back the protected fields those setters fill.
 * inflate and bind obtain an instance through ViewDataBinding, keyed on
 * R.layout.fragment_web_guard, with the default component when none is passed.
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
 * Binding for R.layout.fragment_web_guard, the first web-guard page: the title bar include, the tips
 * text and the two buttons (page does not open, next step) of WebGuardViewModel.
 */
public abstract class WebGuarderBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView imageView;

  /**
   * Binding of the included title layout; the title bar's own views are reached through this
   * object rather than through this class.
   */
  @NonNull
  public final com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding include2;

  @NonNull
  public final android.widget.TextView nextStopBtn;

  @NonNull
  public final android.widget.TextView webGuardFirstTipsTv;

  @NonNull
  public final android.widget.TextView webOpenNoCorrectlyTv;

  @Bindable
  protected com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel mViewModel;

  @Bindable
  protected com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel mToolBar;

  /**
   * The views arrive already looked up, and each is stored in a final field, so this binding keeps
   * the same view objects for its whole life.
   */
  protected WebGuarderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView imageView, com.belvirex.qiaoanzhilian.databinding.TitleIncludeNewBinding include2, android.widget.TextView nextStopBtn, android.widget.TextView webGuardFirstTipsTv, android.widget.TextView webOpenNoCorrectlyTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.include2 = include2;
    this.nextStopBtn = nextStopBtn;
    this.webGuardFirstTipsTv = webGuardFirstTipsTv;
    this.webOpenNoCorrectlyTv = webOpenNoCorrectlyTv;
  }

  /**
   * getViewModel returns mViewModel, so an implementation of this setter has to store the value
   * there for the getter to see it; null is allowed.
   */
  public abstract void setViewModel(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel viewModel);

  public com.belvirex.qiaoanzhilian.ui.activity.web_guard.main.WebGuardViewModel getViewModel() {
    return this.mViewModel;
  }

  /**
   * getToolBar reads mToolBar, so an implementation must keep the value in that field; null is
   * allowed.
   */
  public abstract void setToolBar(@Nullable com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar);

  public com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel getToolBar() {
    return this.mToolBar;
  }

  @NonNull
  public static WebGuarderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebGuarderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_web_guard and adds it to root only when attachToRoot is true.
    return ViewDataBinding.<WebGuarderBinding>inflateInternal(inflater, R.layout.fragment_web_guard, root, attachToRoot, component);
  }

  @NonNull
  public static WebGuarderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebGuarderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root.
    return ViewDataBinding.<WebGuarderBinding>inflateInternal(inflater, R.layout.fragment_web_guard, null, false, component);
  }

  public static WebGuarderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebGuarderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id alone picks the binding class, so view should be the root of a
    // fragment_web_guard tree.
    return (WebGuarderBinding)bind(component, view, R.layout.fragment_web_guard);
  }
}
