/*
 * Declares the binding type for R.layout.fragment_add_by_qr_code. It holds two included
 * sub-bindings and two bindable variables: a QR-code screen model and a toolbar model. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in ViewDataBinding.bind with the same id. A concrete subclass receives the
 * variables through setViewModel and setToolBar and decides how they reach the views.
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
import com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.add_device.AddByQrCodeViewModel;
import com.belvirex.qiaoanzhilian.ui.activity.web_guard.tool_bar.ToolbarViewModel;

public abstract class AddByQrCodeBinding extends ViewDataBinding {
  /**
   * Sub-binding for the included error layout, passed in once by the constructor and fixed after
   * that.
   */
  @NonNull
  public final FragmentQrCodeErrorBinding qrCodeErrorLayout;

  @NonNull
  public final FragmentQrCodeNormalBinding qrCodeLayout;

  /**
   * Read back by getViewModel, which returns the field without touching any view; it stays null
   * until a subclass assigns it.
   */
  @Bindable
  protected AddByQrCodeViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mToolBar;

  protected AddByQrCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentQrCodeErrorBinding qrCodeErrorLayout,
      FragmentQrCodeNormalBinding qrCodeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrCodeErrorLayout = qrCodeErrorLayout;
    this.qrCodeLayout = qrCodeLayout;
  }

  public abstract void setViewModel(@Nullable AddByQrCodeViewModel viewModel);

  @Nullable
  public AddByQrCodeViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setToolBar(@Nullable ToolbarViewModel toolBar);

  @Nullable
  public ToolbarViewModel getToolBar() {
    return mToolBar;
  }

  @NonNull
  public static AddByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddByQrCodeBinding>inflateInternal(inflater, R.layout.fragment_add_by_qr_code, root, attachToRoot, component);
  }

  @NonNull
  public static AddByQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AddByQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater ignores the root element's layout_ attributes, and the view
    // comes back unattached.
    return ViewDataBinding.<AddByQrCodeBinding>inflateInternal(inflater, R.layout.fragment_add_by_qr_code, null, false, component);
  }

  public static AddByQrCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddByQrCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_add_by_qr_code, so bind resolves it to
    // the binding registered for that layout id.
    return (AddByQrCodeBinding)bind(component, view, R.layout.fragment_add_by_qr_code);
  }
}
