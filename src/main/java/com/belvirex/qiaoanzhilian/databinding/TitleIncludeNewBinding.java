/*
 * Typed access to the two views of title_include_new, the back image and the title text, plus the
 * ToolbarViewModel the layout reads. The model is held in a protected field that the abstract
 * setToolBar fills and that getToolBar returns, possibly null. The factories all pass
 * R.layout.title_include_new to ViewDataBinding.inflateInternal or bind; NextStepBinding holds one
 * of these bindings as include2.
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
 * Binding for R.layout.title_include_new, the title bar the web-guard pages include: the back button
 * and the title, both driven by the page's ToolbarViewModel.
 */
public abstract class TitleIncludeNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Null until setToolBar is called; getToolBar returns it as stored.
   */
  @Bindable
  protected com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel mToolBar;

  /**
   * Both views are stored as given; _localFieldCount goes to ViewDataBinding.
   */
  protected TitleIncludeNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivBack, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  public abstract void setToolBar(com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel toolBar);

  public com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel getToolBar() {
    return this.mToolBar;
  }

  /**
   * Default component; attaching happens only when attachToRoot is true and root is non-null.
   */
  @NonNull
  public static TitleIncludeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleIncludeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleIncludeNewBinding>inflateInternal(inflater, R.layout.title_include_new, root, attachToRoot, component);
  }

  @NonNull
  public static TitleIncludeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleIncludeNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the caller adds getRoot() itself.
    return ViewDataBinding.<TitleIncludeNewBinding>inflateInternal(inflater, R.layout.title_include_new, null, false, component);
  }

  public static TitleIncludeNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleIncludeNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from title_include_new.
    return (TitleIncludeNewBinding)bind(component, view, R.layout.title_include_new);
  }
}
