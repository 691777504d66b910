/*
 * Typed access to the views of fragment_qr_code_clicked and the two models it reads: a
 * QrCodeViewModel for the picture and a ToolbarViewModel for the title and back key. The models
 * sit in protected fields that the abstract setters fill and that the getters return, possibly
 * null. Each factory resolves to ViewDataBinding.inflateInternal or bind with that layout id.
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
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.show_qrcode.QrCodeViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;

public abstract class QrCodeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivQrCodeImg;

  @NonNull
  public final android.widget.ImageView returnBack;

  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Null until set; getViewModel returns it as stored.
   */
  @Bindable
  protected QrCodeViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mToolBar;

  /**
   * The three views are stored as given; _localFieldCount goes to ViewDataBinding.
   */
  protected QrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivQrCodeImg,
      android.widget.ImageView returnBack,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCodeImg = ivQrCodeImg;
    this.returnBack = returnBack;
    this.titleTv = titleTv;
  }

  public abstract void setViewModel(@Nullable QrCodeViewModel viewModel);

  @Nullable
  public QrCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolBar(@Nullable ToolbarViewModel toolBar);

  @Nullable
  public ToolbarViewModel getToolBar() {
    return mToolBar;
  }

  /**
   * Default component; the view is added to root only when attachToRoot is true and root is
   * non-null.
   */
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code_clicked, root, attachToRoot, component);
  }

  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static QrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches getRoot() itself.
    return ViewDataBinding.<QrCodeBinding>inflateInternal(inflater, R.layout.fragment_qr_code_clicked, null, false, component);
  }

  public static QrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_qr_code_clicked.
    return (QrCodeBinding)bind(component, view, R.layout.fragment_qr_code_clicked);
  }
}
