/*
 * Gives typed access to the views of the activity_lock_intelligent_algorithm layout through three
 * public View fields, and offers static factories that either inflate that layout or wrap a tree
 * already inflated from it. Every factory ends in the base class's inflateInternal or bind, called
 * with this layout id. The concrete subclass chosen for that id finds the views and fills the
 * fields. The overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLockIntelligentAlgorithmBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View vChildDetection;

  @NonNull
  public final android.view.View vPackageDetection;

  @NonNull
  public final android.view.View vPeopleDetection;

  /**
   * Only the subclass calls this, once the views are found. The views must arrive in the order
   * child, package, people, matching slots 1 to 3 of the subclass's id map. All three share one
   * type, so a swapped argument would compile and silently put the wrong view in a field.
   */
  protected ActivityLockIntelligentAlgorithmBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View vChildDetection, android.view.View vPackageDetection, android.view.View vPeopleDetection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vChildDetection = vChildDetection;
    this.vPackageDetection = vPackageDetection;
    this.vPeopleDetection = vPeopleDetection;
  }

  @NonNull
  public static ActivityLockIntelligentAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockIntelligentAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, but the returned object still wraps
    // the inflated layout and not root itself.
    return ViewDataBinding.<ActivityLockIntelligentAlgorithmBinding>inflateInternal(inflater, R.layout.activity_lock_intelligent_algorithm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockIntelligentAlgorithmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockIntelligentAlgorithmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the layout is inflated detached, and the caller adds binding.getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityLockIntelligentAlgorithmBinding>inflateInternal(inflater, R.layout.activity_lock_intelligent_algorithm, null, false, component);
  }

  public static ActivityLockIntelligentAlgorithmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockIntelligentAlgorithmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockIntelligentAlgorithmBinding)bind(component, view, R.layout.activity_lock_intelligent_algorithm);
  }
}
