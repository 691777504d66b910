/*
 * Finds the login screen's views in the activity's window and writes two of them into the
 * activity's fields. It then attaches debounced click listeners that call login, localLogin or
 * agree on the activity. Each clickable view is kept in its own field so unbind can detach its
 * listener. unbind clears the activity fields and those references, and it may run only once per
 * instance.
 */
package com.belvirex.qiaoanzhilian.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Binds the partner-account login screen: the agreement tick and text, the two login triggers
 * (0x7f0902c6, 0x7f0902c7), the three local-login triggers (0x7f09098d, 0x7f091e1f, 0x7f091e20)
 * and the agreement row. The numeric ids of the activity's @OnClick are pinned in public.xml.
 */
public class LenovoLoginActivity_ViewBinding implements Unbinder {
  private LenovoLoginActivity target;

  private View view7f0902c6;

  private View view7f0902c7;

  private View view7f09098d;

  private View view7f091e1f;

  private View view7f091e20;

  private View viewRlAgree;

  @UiThread
  public LenovoLoginActivity_ViewBinding(LenovoLoginActivity target) {
    // Searches the window's decor view, so the activity's content must be set before this runs or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LenovoLoginActivity_ViewBinding(final LenovoLoginActivity target, View source) {
    this.target = target;

    View view;
    // A view missing from the layout makes the lookup throw, with the quoted description naming
    // the field.
    target.iv_select = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'iv_select'", ImageView.class);
    target.tx_agree = Utils.findRequiredViewAsType(source, R.id.tx_agree, "field 'tx_agree'", TextView.class);
    // btn_login and btn_login_icon both lead to login, so a tap on either starts the same flow.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'login'");
    view7f0902c6 = view;
    // The debouncing listener ignores a click that closely follows another, so a quick double tap
    // does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_icon, "method 'login'");
    view7f0902c7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // Three views share localLogin, but each still needs its own listener and field, because
    // unbind detaches them one by one.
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
    view = Utils.findRequiredView(source, R.id.tx_local_login_tip, "method 'localLogin'");
    view7f091e20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.localLogin();
      }
    });
    // A tap anywhere on the agreement row calls agree, not only a tap on the tick icon.
    view = Utils.findRequiredView(source, R.id.rl_agree, "method 'agree'");
    viewRlAgree = view;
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
    LenovoLoginActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than running on references that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_select = null;
    target.tx_agree = null;

    // The anonymous listeners capture the activity, so each one is removed before its view
    // reference is dropped.
    view7f0902c6.setOnClickListener(null);
    view7f0902c6 = null;
    view7f0902c7.setOnClickListener(null);
    view7f0902c7 = null;
    view7f09098d.setOnClickListener(null);
    view7f09098d = null;
    view7f091e1f.setOnClickListener(null);
    view7f091e1f = null;
    view7f091e20.setOnClickListener(null);
    view7f091e20 = null;
    viewRlAgree.setOnClickListener(null);
    viewRlAgree = null;
  }
}
