/*
 * Gives typed access to the eight views of the activity_device_bind_success_set_name layout and
 * one boolean binding variable, input. The inflate and bind methods create or attach the binding
 * through ViewDataBinding helpers with this layout id. The constructor keeps each view in a final
 * field, and the abstract setInput is paired with getInput, which reads mInput.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityDeviceBindSuccessSetNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView deleteIv;

  @NonNull
  public final AppCompatEditText etDeviceName;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final AppCompatImageView returnBack;

  @NonNull
  public final RelativeLayout titleInclude;

  @NonNull
  public final AppCompatTextView titleTv;

  @NonNull
  public final AppCompatTextView tvAddSuccess;

  @NonNull
  public final AppCompatTextView tvDone;

  /**
   * Holds false until setInput stores a value. getInput returns whatever was last stored.
   */
  @Bindable
  public boolean mInput;

  /**
   * _localFieldCount goes to ViewDataBinding for its observed-field table. The views are stored in
   * parameter order, so the arguments must arrive in exactly this sequence or a field will point
   * at the wrong view.
   */
  public ActivityDeviceBindSuccessSetNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView deleteIv, AppCompatEditText etDeviceName,
      GridView gridView, AppCompatImageView returnBack, RelativeLayout titleInclude,
      AppCompatTextView titleTv, AppCompatTextView tvAddSuccess, AppCompatTextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIv = deleteIv;
    this.etDeviceName = etDeviceName;
    this.gridView = gridView;
    this.returnBack = returnBack;
    this.titleInclude = titleInclude;
    this.titleTv = titleTv;
    this.tvAddSuccess = tvAddSuccess;
    this.tvDone = tvDone;
  }

  public abstract void setInput(boolean input);

  public boolean getInput() {
    return mInput;
  }

  @NonNull
  public static ActivityDeviceBindSuccessSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDeviceBindSuccessSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate overloads that take a component are deprecated, but they are still where the
   * layout id is supplied. The other overloads pass DataBindingUtil.getDefaultComponent() into
   * them.
   */
  @Deprecated
  @NonNull
  public static ActivityDeviceBindSuccessSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceBindSuccessSetNameBinding>inflateInternal(inflater, R.layout.activity_device_bind_success_set_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceBindSuccessSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceBindSuccessSetNameBinding>inflateInternal(inflater, R.layout.activity_device_bind_success_set_name, null, false, component);
  }

  public static ActivityDeviceBindSuccessSetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceBindSuccessSetNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityDeviceBindSuccessSetNameBinding)bind(component, view, R.layout.activity_device_bind_success_set_name);
  }
}
