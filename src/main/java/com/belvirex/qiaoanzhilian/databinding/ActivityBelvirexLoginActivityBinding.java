/*
 * Holds typed references to the 25 views of the login layout and offers static factories that
 * either inflate activity_belvirex_login_activity or attach to a root that is already inflated.
 * Every factory path ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id. The result is the ActivityBelvirexLoginActivityBindingImpl subclass, which passes
 * each view into the constructor below. The overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent() and then delegate to the deprecated overloads that take
 * one.
 */
package com.belvirex.qiaoanzhilian.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;

/**
 * Typed holder for the views of activity_belvirex_login_activity. Every field is final and non-null
 * and is set exactly once, in the constructor, so views must not be swapped out afterwards.
 */
public abstract class ActivityBelvirexLoginActivityBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout editPwdLayout;

  @NonNull
  public final RelativeLayout editUserLayout;

  @NonNull
  public final ClearEditText etClearEdittext;

  @NonNull
  public final ShowAndClearEditText etShowEdittext;

  @NonNull
  public final AppCompatImageView imgLogo;

  @NonNull
  public final ImageView ivLocalLogin;

  @NonNull
  public final AppCompatImageView ivNoVcode;

  @NonNull
  public final AppCompatImageView ivSelect;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout linNoVcode;

  @NonNull
  public final LinearLayout linSelect;

  @NonNull
  public final AppCompatImageView loginPwdIv;

  @NonNull
  public final AppCompatImageView loginTopBg;

  @NonNull
  public final AppCompatImageView loginUserIv;

  @NonNull
  public final ConstraintLayout rlOtherLogin;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatTextView tvPassword;

  @NonNull
  public final AppCompatTextView tvPrivacyPolicy;

  @NonNull
  public final AppCompatTextView tvRegisterCount;

  @NonNull
  public final AppCompatTextView tvUserAgreement;

  @NonNull
  public final AppCompatTextView txAgree;

  @NonNull
  public final TextView txLocalLogin;

  @NonNull
  public final AppCompatTextView txNoVcode;

  @NonNull
  public final TextView txOtherLogin;

  @NonNull
  public final TextView txWechatLogin;

  /**
   * Parameters follow the alphabetical order of the field names, not the order in the layout, and
   * each one is copied straight into the field of the same name. A subclass must pass the views in
   * exactly this order. Several slots share a type, such as the seven AppCompatTextView
   * parameters, so two swapped arguments still compile but wire a field to the wrong view.
   * _localFieldCount is passed unchanged to ViewDataBinding, where it sizes the table of observed
   * fields.
   */
  public ActivityBelvirexLoginActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout editPwdLayout, RelativeLayout editUserLayout,
      ClearEditText etClearEdittext, ShowAndClearEditText etShowEdittext,
      AppCompatImageView imgLogo, ImageView ivLocalLogin, AppCompatImageView ivNoVcode,
      AppCompatImageView ivSelect, ImageView ivWechatLogin, LinearLayout linNoVcode,
      LinearLayout linSelect, AppCompatImageView loginPwdIv, AppCompatImageView loginTopBg,
      AppCompatImageView loginUserIv, ConstraintLayout rlOtherLogin, AppCompatTextView tvLogin,
      AppCompatTextView tvPassword, AppCompatTextView tvPrivacyPolicy,
      AppCompatTextView tvRegisterCount, AppCompatTextView tvUserAgreement,
      AppCompatTextView txAgree, TextView txLocalLogin, AppCompatTextView txNoVcode,
      TextView txOtherLogin, TextView txWechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPwdLayout = editPwdLayout;
    this.editUserLayout = editUserLayout;
    this.etClearEdittext = etClearEdittext;
    this.etShowEdittext = etShowEdittext;
    this.imgLogo = imgLogo;
    this.ivLocalLogin = ivLocalLogin;
    this.ivNoVcode = ivNoVcode;
    this.ivSelect = ivSelect;
    this.ivWechatLogin = ivWechatLogin;
    this.linNoVcode = linNoVcode;
    this.linSelect = linSelect;
    this.loginPwdIv = loginPwdIv;
    this.loginTopBg = loginTopBg;
    this.loginUserIv = loginUserIv;
    this.rlOtherLogin = rlOtherLogin;
    this.tvLogin = tvLogin;
    this.tvPassword = tvPassword;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRegisterCount = tvRegisterCount;
    this.tvUserAgreement = tvUserAgreement;
    this.txAgree = txAgree;
    this.txLocalLogin = txLocalLogin;
    this.txNoVcode = txNoVcode;
    this.txOtherLogin = txOtherLogin;
    this.txWechatLogin = txWechatLogin;
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the root's layout params are not
   * resolved against any container. Use the three-argument overload when the parent is known.
   */
  @NonNull
  public static ActivityBelvirexLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the caller's component through unchanged. The non-deprecated single-argument overload
   * reaches this method with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityBelvirexLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBelvirexLoginActivityBinding>inflateInternal(inflater, R.layout.activity_belvirex_login_activity, null, false, component);
  }

  /**
   * With attachToRoot true, the inflated tree is added to root and root's params apply. With
   * false, root only supplies layout params. Root may be null, as the annotation allows.
   */
  @NonNull
  public static ActivityBelvirexLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBelvirexLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBelvirexLoginActivityBinding>inflateInternal(inflater, R.layout.activity_belvirex_login_activity, root, attachToRoot, component);
  }

  /**
   * The view must be the root of activity_belvirex_login_activity, because binding looks it up by
   * that layout id.
   */
  public static ActivityBelvirexLoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the ViewDataBinding that the library resolves for this layout id. The concrete type is
   * the Impl subclass, so the cast holds whenever the view is really this layout's root.
   */
  @Deprecated
  public static ActivityBelvirexLoginActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBelvirexLoginActivityBinding)bind(component, view, R.layout.activity_belvirex_login_activity);
  }
}
