/*
 * Declares the binding for the QR-code add screen layout: seven views that the layout gives ids
 * to, held as public final fields, and two bindable models, the page model and the tool bar model.
 * A subclass hands the views to the constructor and implements the two setters; the getters only
 * return the protected fields that those setters write. Every static inflate and bind method ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.fragment_qr_code_normal, so callers
 * get a typed binding without naming the subclass.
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

public abstract class FragmentQrCodeNormalBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnNext;

  @NonNull
  public final android.widget.ImageView ivQrCode;

  @NonNull
  public final android.widget.TextView qrCodeTips;

  @NonNull
  public final android.widget.ImageView returnBack;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.TextView tvHear;

  @NonNull
  public final android.widget.TextView tvHearNothing;

  /**
   * Written only by the subclass's setViewModel; null is accepted, and the subclass then skips its
   * page-model view updates and clicks.
   */
  @Bindable
  protected AddByQrCodeViewModel mViewModel;

  @Bindable
  protected ToolbarViewModel mToolBar;

  /**
   * _localFieldCount is the number of observed variables the subclass passes on; the views arrive
   * in the same order as the fields and are stored as given.
   */
  protected FragmentQrCodeNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnNext,
      android.widget.ImageView ivQrCode,
      android.widget.TextView qrCodeTips,
      android.widget.ImageView returnBack,
      android.widget.TextView titleTv,
      android.widget.TextView tvHear,
      android.widget.TextView tvHearNothing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivQrCode = ivQrCode;
    this.qrCodeTips = qrCodeTips;
    this.returnBack = returnBack;
    this.titleTv = titleTv;
    this.tvHear = tvHear;
    this.tvHearNothing = tvHearNothing;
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
  public static FragmentQrCodeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The short overloads fill in DataBindingUtil's default component; the four-argument overload
    // does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeNormalBinding>inflateInternal(inflater, R.layout.fragment_qr_code_normal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQrCodeNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentQrCodeNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentQrCodeNormalBinding>inflateInternal(inflater, R.layout.fragment_qr_code_normal, null, false, component);
  }

  public static FragmentQrCodeNormalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQrCodeNormalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_qr_code_normal.
    return (FragmentQrCodeNormalBinding)bind(component, view, R.layout.fragment_qr_code_normal);
  }
}
