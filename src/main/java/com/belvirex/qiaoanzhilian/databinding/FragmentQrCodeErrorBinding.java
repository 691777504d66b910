/*
 * Abstract binding for fragment_qr_code_error that exposes the back image, the title text and the
 * retry text, and declares two variables, an AddByQrCodeViewModel and a ToolbarViewModel. The
 * concrete subclass implements both setters, observes each model and wires the two clickable views
 * to them. The getters here only return what was last set. All static inflate and bind overloads
 * reach the library with this layout's id, and the forms without a component fill in
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentQrCodeErrorBinding extends ViewDataBinding {
  /**
   * Slot 1 of the mapped views; the subclass gives it a click listener that calls the tool bar
   * model's back handler.
   */
  @NonNull
  public final android.widget.ImageView returnBack;

  /**
   * Slot 2; the subclass sets its text from the tool bar model's title when that title is
   * non-zero.
   */
  @NonNull
  public final android.widget.TextView titleTv;

  /**
   * Slot 3; the subclass routes its clicks to the page model's retry handler.
   */
  @NonNull
  public final android.widget.TextView tvRetry;

  /**
   * Null until setViewModel runs; the subclass ignores retry clicks while it is null.
   */
  @Bindable
  protected AddByQrCodeViewModel mViewModel;

  /**
   * Null until setToolBar runs; until then the title keeps its current text and back clicks do
   * nothing.
   */
  @Bindable
  protected ToolbarViewModel mToolBar;

  protected FragmentQrCodeErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView returnBack,
      android.widget.TextView titleTv,
      android.widget.TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnBack = returnBack;
    this.titleTv = titleTv;
    this.tvRetry = tvRetry;
  }

  /**
   * The subclass accepts null here, which stops observing the previous model.
   */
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
  public static FragmentQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeErrorBinding>inflateInternal(inflater, R.layout.fragment_qr_code_error, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached, leaving placement to the caller.
    return ViewDataBinding.<FragmentQrCodeErrorBinding>inflateInternal(inflater, R.layout.fragment_qr_code_error, null, false, component);
  }

  public static FragmentQrCodeErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides the binding class, so the view should be a root inflated from this
    // layout.
    return (FragmentQrCodeErrorBinding)bind(component, view, R.layout.fragment_qr_code_error);
  }
}
