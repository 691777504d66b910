/*
 * Holds typed references to the views of the activity_lock_user_detail layout. It has thirty-two
 * public final view fields, a constructor that stores them, and static factories that either
 * inflate the layout or attach to an already inflated root. Every factory passes the layout id to
 * ViewDataBinding. The subclass ActivityLockUserDetailBindingImpl gathers the views by id and
 * hands them up to the constructor here. No variables are declared for this layout, so screen code
 * reads and writes the views itself through these fields.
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

/**
 * Each field is assigned exactly once, in the constructor, and is final. A reference the activity
 * keeps therefore stays the same view for the whole life of the binding.
 */
public abstract class ActivityLockUserDetailBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bleDisconnectLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView disconnectTipTv;

  /**
   * The field's type is AppCompatTextView, not a button class, so only TextView methods are
   * available on it. It comes from slot 3.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockDeleteUserBtn;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockDoorCardDeleteTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockDoorCardLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockDoorCardNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockFaceDeleteTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockFaceLayout;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockFaceTitleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockFingerPrintDeleteTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockFingerPrintLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockFingerPrintNameTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockForceFingerDeleteTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockForceFingerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockForceFingerNameTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockForceFingerTitleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockInputDoorCardTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockInputFaceTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockInputFingerPrintTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockInputForceFingerTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockInputPalmVeinTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockInputPwdTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockNickTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockPalmVeinDeleteTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockPalmVeinLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockPalmVeinNameTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockPalmVeinTitleLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockPwdDeleteTv;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockUserFaceNameTv;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lockUserPwdLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockUserPwdNameTv;

  /**
   * This is the last field and the last slot, 32. Adding a view means appending it here, to the
   * constructor parameters, to the subclass id table and to its super call, keeping all four
   * orders aligned.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView lockUserTypeTv;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. The subclass passes bindings[1] through bindings[32] in this same sequence. Swapping
   * two parameters of the same type would attach the wrong view without any error. A type mismatch
   * fails with ClassCastException while the subclass is being built.
   */
  protected ActivityLockUserDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout bleDisconnectLayout, androidx.appcompat.widget.AppCompatTextView disconnectTipTv, androidx.appcompat.widget.AppCompatTextView lockDeleteUserBtn, androidx.appcompat.widget.AppCompatTextView lockDoorCardDeleteTv, androidx.constraintlayout.widget.ConstraintLayout lockDoorCardLayout, androidx.appcompat.widget.AppCompatTextView lockDoorCardNameTv, androidx.appcompat.widget.AppCompatTextView lockFaceDeleteTv, androidx.constraintlayout.widget.ConstraintLayout lockFaceLayout, androidx.constraintlayout.widget.ConstraintLayout lockFaceTitleLayout, androidx.appcompat.widget.AppCompatTextView lockFingerPrintDeleteTv, androidx.constraintlayout.widget.ConstraintLayout lockFingerPrintLayout, androidx.appcompat.widget.AppCompatTextView lockFingerPrintNameTv, androidx.appcompat.widget.AppCompatTextView lockForceFingerDeleteTv, androidx.constraintlayout.widget.ConstraintLayout lockForceFingerLayout, androidx.appcompat.widget.AppCompatTextView lockForceFingerNameTv, androidx.constraintlayout.widget.ConstraintLayout lockForceFingerTitleLayout, androidx.appcompat.widget.AppCompatTextView lockInputDoorCardTv, androidx.appcompat.widget.AppCompatTextView lockInputFaceTv, androidx.appcompat.widget.AppCompatTextView lockInputFingerPrintTv, androidx.appcompat.widget.AppCompatTextView lockInputForceFingerTv, androidx.appcompat.widget.AppCompatTextView lockInputPalmVeinTv, androidx.appcompat.widget.AppCompatTextView lockInputPwdTv, androidx.appcompat.widget.AppCompatTextView lockNickTv, androidx.appcompat.widget.AppCompatTextView lockPalmVeinDeleteTv, androidx.constraintlayout.widget.ConstraintLayout lockPalmVeinLayout, androidx.appcompat.widget.AppCompatTextView lockPalmVeinNameTv, androidx.constraintlayout.widget.ConstraintLayout lockPalmVeinTitleLayout, androidx.appcompat.widget.AppCompatTextView lockPwdDeleteTv, androidx.appcompat.widget.AppCompatTextView lockUserFaceNameTv, androidx.constraintlayout.widget.ConstraintLayout lockUserPwdLayout, androidx.appcompat.widget.AppCompatTextView lockUserPwdNameTv, androidx.appcompat.widget.AppCompatTextView lockUserTypeTv) {
    // _localFieldCount is the number of observable fields the base class tracks. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bleDisconnectLayout = bleDisconnectLayout;
    this.disconnectTipTv = disconnectTipTv;
    this.lockDeleteUserBtn = lockDeleteUserBtn;
    this.lockDoorCardDeleteTv = lockDoorCardDeleteTv;
    this.lockDoorCardLayout = lockDoorCardLayout;
    this.lockDoorCardNameTv = lockDoorCardNameTv;
    this.lockFaceDeleteTv = lockFaceDeleteTv;
    this.lockFaceLayout = lockFaceLayout;
    this.lockFaceTitleLayout = lockFaceTitleLayout;
    this.lockFingerPrintDeleteTv = lockFingerPrintDeleteTv;
    this.lockFingerPrintLayout = lockFingerPrintLayout;
    this.lockFingerPrintNameTv = lockFingerPrintNameTv;
    this.lockForceFingerDeleteTv = lockForceFingerDeleteTv;
    this.lockForceFingerLayout = lockForceFingerLayout;
    this.lockForceFingerNameTv = lockForceFingerNameTv;
    this.lockForceFingerTitleLayout = lockForceFingerTitleLayout;
    this.lockInputDoorCardTv = lockInputDoorCardTv;
    this.lockInputFaceTv = lockInputFaceTv;
    this.lockInputFingerPrintTv = lockInputFingerPrintTv;
    this.lockInputForceFingerTv = lockInputForceFingerTv;
    this.lockInputPalmVeinTv = lockInputPalmVeinTv;
    this.lockInputPwdTv = lockInputPwdTv;
    this.lockNickTv = lockNickTv;
    this.lockPalmVeinDeleteTv = lockPalmVeinDeleteTv;
    this.lockPalmVeinLayout = lockPalmVeinLayout;
    this.lockPalmVeinNameTv = lockPalmVeinNameTv;
    this.lockPalmVeinTitleLayout = lockPalmVeinTitleLayout;
    this.lockPwdDeleteTv = lockPwdDeleteTv;
    this.lockUserFaceNameTv = lockUserFaceNameTv;
    this.lockUserPwdLayout = lockUserPwdLayout;
    this.lockUserPwdNameTv = lockUserPwdNameTv;
    this.lockUserTypeTv = lockUserTypeTv;
  }

  /**
   * Uses whatever component DataBindingUtil holds as its default, then delegates to the
   * four-argument form.
   */
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters for the inflated root. When
   * it is true, the inflated layout is also added to root as a child.
   */
  @Deprecated
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserDetailBinding>inflateInternal(inflater, R.layout.activity_lock_user_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters for the XML root element cannot be generated. The
   * view's width and height from the XML take effect only once it is added to a parent.
   */
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and no attach, using the caller's component instead of the
   * default.
   */
  @Deprecated
  @NonNull
  public static ActivityLockUserDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityLockUserDetailBinding>inflateInternal(inflater, R.layout.activity_lock_user_detail, null, false, component);
  }

  /**
   * The view must be the root of a layout inflated from activity_lock_user_detail, for example one
   * already set as the content view.
   */
  public static ActivityLockUserDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to the protected ViewDataBinding.bind with this layout id, then casts the result to
   * this type.
   */
  @Deprecated
  public static ActivityLockUserDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLockUserDetailBinding)bind(component, view, R.layout.activity_lock_user_detail);
  }
}
