/*
 * Offers typed inflate and bind entry points for the activity_lock_cloudy_remaind layout and
 * exposes its one id-bearing text view as a final field. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with this layout id and casts the result. Overloads without a component
 * use DataBindingUtil's default one.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.qiaoanzhilian.R;

public abstract class ActivityLockCloudyRemaindBinding extends ViewDataBinding {
  /**
   * Filled once from slot 1 of the subclass's array and non-null after construction.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView tvOpenPhoneRemind;

  /**
   * _localFieldCount is 0 from the subclass, because nothing is observed.
   */
  protected ActivityLockCloudyRemaindBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView tvOpenPhoneRemind) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenPhoneRemind = tvOpenPhoneRemind;
  }

  @NonNull
  public static ActivityLockCloudyRemaindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root, while false only borrows root's layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockCloudyRemaindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockCloudyRemaindBinding>inflateInternal(inflater, R.layout.activity_lock_cloudy_remaind, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockCloudyRemaindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockCloudyRemaindBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view is returned detached.
    return ViewDataBinding.<ActivityLockCloudyRemaindBinding>inflateInternal(inflater, R.layout.activity_lock_cloudy_remaind, null, false, component);
  }

  public static ActivityLockCloudyRemaindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockCloudyRemaindBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be this layout's root, since the layout id decides which binding is built.
    return (ActivityLockCloudyRemaindBinding)bind(component, view, R.layout.activity_lock_cloudy_remaind);
  }
}
