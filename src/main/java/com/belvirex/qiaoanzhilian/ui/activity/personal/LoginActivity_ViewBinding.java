/*
 * Connects a `LoginActivity` to its layout. Four views are only assigned to fields: user name,
 * password, login text and agreement text. Six are both stored in fields and given click handlers,
 * and four are click targets only. Several handlers have two views each: `wxLogin` (icon and
 * text), `novcode` (row and icon), `localLogin` (icon and text) and `agree` (`iv_select` and
 * `lin_select`). Each of the ten clicked views is kept in its own field so `unbind` can detach its
 * listener and drop the reference.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View view7f090e2e;

  private View view7f090a1b;

  private View view7f090a5f;

  private View view7f091c90;

  private View view7f0909b7;

  private View view7f090e0a;

  private View view7f09098d;

  private View view7f091ec2;

  private View view7f091e1f;

  private View view7f091c42;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.mUserNameEditText = Utils.findRequiredViewAsType(source, R.id.et_clear_edittext, "field 'mUserNameEditText'", ClearEditText.class);
    target.mPasswordEditText = Utils.findRequiredViewAsType(source, R.id.et_show_edittext, "field 'mPasswordEditText'", ShowAndClearEditText.class);
    target.mLoginTextView = Utils.findRequiredViewAsType(source, R.id.tv_login, "field 'mLoginTextView'", TextView.class);
    // The same view serves as a field and a click target. It is looked up once, cast to `TextView`
    // for the field, and the quoted text names both uses for the lookup error.
    view = Utils.findRequiredView(source, R.id.tv_password, "field 'mPasswordTextView' and method 'forgetPassword'");
    target.mPasswordTextView = Utils.castView(view, R.id.tv_password, "field 'mPasswordTextView'", TextView.class);
    view7f091c42 = view;
    // A debouncing listener ignores rapid repeated taps, so one tap calls `forgetPassword` once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.forgetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_count, "field 'mRegisterCountTextView' and method 'registerAccount'");
    target.mRegisterCountTextView = Utils.castView(view, R.id.tv_register_count, "field 'mRegisterCountTextView'", TextView.class);
    view7f091c90 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.registerAccount();
      }
    });
    target.tx_agree = Utils.findRequiredViewAsType(source, R.id.tx_agree, "field 'tx_agree'", TextView.class);
    // Tapping the WeChat icon or the WeChat text below both start the same `wxLogin` flow.
    view = Utils.findRequiredView(source, R.id.iv_wechat_login, "field 'mIvWechatLogin' and method 'wxLogin'");
    target.mIvWechatLogin = Utils.castView(view, R.id.iv_wechat_login, "field 'mIvWechatLogin'", ImageView.class);
    view7f090a5f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_wechat_login, "field 'mTxWechatLogin' and method 'wxLogin'");
    target.mTxWechatLogin = Utils.castView(view, R.id.tx_wechat_login, "field 'mTxWechatLogin'", TextView.class);
    view7f091ec2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxLogin();
      }
    });
    // `agree` is reached from `iv_select` here and from `lin_select` further down.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'iv_select' and method 'agree'");
    target.iv_select = Utils.castView(view, R.id.iv_select, "field 'iv_select'", AppCompatImageView.class);
    view7f090a1b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
    // `novcode` is reached from both the row and its icon.
    view = Utils.findRequiredView(source, R.id.lin_no_vcode, "field 'lin_no_vcode' and method 'novcode'");
    target.lin_no_vcode = Utils.castView(view, R.id.lin_no_vcode, "field 'lin_no_vcode'", LinearLayout.class);
    view7f090e0a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.novcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_no_vcode, "field 'iv_no_vcode' and method 'novcode'");
    target.iv_no_vcode = Utils.castView(view, R.id.iv_no_vcode, "field 'iv_no_vcode'", AppCompatImageView.class);
    view7f0909b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.novcode();
      }
    });
    // The local-login icon and text are click targets only and are not assigned to activity
    // fields.
    view = Utils.findRequiredView(source, R.id.iv_local_login, "method 'localLogin'");
    view7f09098d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.localLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_local_login, "method 'localLogin'");
    view7f091e1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.localLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.lin_select, "method 'agree'");
    view7f090e2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second call: `target` is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Sets all eleven view fields to null, so the activity keeps no view references after
    // unbinding.
    target.mUserNameEditText = null;
    target.mPasswordEditText = null;
    target.mLoginTextView = null;
    target.mPasswordTextView = null;
    target.mRegisterCountTextView = null;
    target.tx_agree = null;
    target.mIvWechatLogin = null;
    target.mTxWechatLogin = null;
    target.iv_select = null;
    target.lin_no_vcode = null;
    target.iv_no_vcode = null;

    // Removes the listener from each of the ten clicked views. Each listener holds the activity
    // through `target`.
    view7f091c42.setOnClickListener(null);
    view7f091c42 = null;
    view7f091c90.setOnClickListener(null);
    view7f091c90 = null;
    view7f090a5f.setOnClickListener(null);
    view7f090a5f = null;
    view7f091ec2.setOnClickListener(null);
    view7f091ec2 = null;
    view7f090a1b.setOnClickListener(null);
    view7f090a1b = null;
    view7f090e0a.setOnClickListener(null);
    view7f090e0a = null;
    view7f0909b7.setOnClickListener(null);
    view7f0909b7 = null;
    view7f09098d.setOnClickListener(null);
    view7f09098d = null;
    view7f091e1f.setOnClickListener(null);
    view7f091e1f = null;
    view7f090e2e.setOnClickListener(null);
    view7f090e2e = null;
  }
}
