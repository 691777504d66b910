/*
 * Gives typed access to ten views of the activity_lock_power_manager_new layout: three mode
 * containers, four text views and three image views. It also offers static factories that inflate
 * the layout or wrap a tree already inflated from it. All factories end in the base class's
 * inflateInternal or bind, called with this layout id. The concrete subclass for that id finds the
 * views, casts each one to its field type and passes them to this constructor. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityLockPowerManagerNewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clLowPowerMode;

  @NonNull
  public final android.widget.RelativeLayout rlSavePowerMode;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rlStandardMode;

  @NonNull
  public final android.widget.TextView tvLowModeTip2;

  @NonNull
  public final android.widget.TextView tvLowPowerModeTip;

  @NonNull
  public final android.widget.TextView tvSavePowerMode;

  @NonNull
  public final android.widget.TextView tvStandardMode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vLowPowerMode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vSavePowerMode;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView vStandardMode;

  /**
   * The arguments must follow slots 1 to 10 of the subclass's id map. Slots of the same type can
   * be swapped without any error: the two ConstraintLayouts, the four TextViews and the three
   * image views. A swap would quietly wire the wrong view to a field. Mismatched types fail
   * sooner, with a ClassCastException in the subclass.
   */
  protected ActivityLockPowerManagerNewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clLowPowerMode, android.widget.RelativeLayout rlSavePowerMode, androidx.constraintlayout.widget.ConstraintLayout rlStandardMode, android.widget.TextView tvLowModeTip2, android.widget.TextView tvLowPowerModeTip, android.widget.TextView tvSavePowerMode, android.widget.TextView tvStandardMode, androidx.appcompat.widget.AppCompatImageView vLowPowerMode, androidx.appcompat.widget.AppCompatImageView vSavePowerMode, androidx.appcompat.widget.AppCompatImageView vStandardMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLowPowerMode = clLowPowerMode;
    this.rlSavePowerMode = rlSavePowerMode;
    this.rlStandardMode = rlStandardMode;
    this.tvLowModeTip2 = tvLowModeTip2;
    this.tvLowPowerModeTip = tvLowPowerModeTip;
    this.tvSavePowerMode = tvSavePowerMode;
    this.tvStandardMode = tvStandardMode;
    this.vLowPowerMode = vLowPowerMode;
    this.vSavePowerMode = vSavePowerMode;
    this.vStandardMode = vStandardMode;
  }

  @NonNull
  public static ActivityLockPowerManagerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockPowerManagerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the layout is added to root, but the returned binding wraps the
    // inflated layout and not root.
    return ViewDataBinding.<ActivityLockPowerManagerNewBinding>inflateInternal(inflater, R.layout.activity_lock_power_manager_new, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLockPowerManagerNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLockPowerManagerNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller attaches binding.getRoot() itself.
    return ViewDataBinding.<ActivityLockPowerManagerNewBinding>inflateInternal(inflater, R.layout.activity_lock_power_manager_new, null, false, component);
  }

  public static ActivityLockPowerManagerNewBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from activity_lock_power_manager_new, because the
    // layout id passed on selects the class that maps its tags.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLockPowerManagerNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockPowerManagerNewBinding)bind(component, view, R.layout.activity_lock_power_manager_new);
  }
}
