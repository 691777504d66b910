/*
 * Connects LogoffAccountIdentifyCodeActivity's annotated fields and click methods to views under a
 * root view, and detaches them again in unbind. The one-argument constructor takes the activity
 * window's decor view as the root. Every lookup is required, so a missing id or a view of the
 * wrong type throws while binding. The three clickable views are stored only so unbind can remove
 * their listeners.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.lib_common_ui.view.VerifyCodeView;
import com.belvirex.qiaoanzhilian.R;

public class LogoffAccountIdentifyCodeActivity_ViewBinding implements Unbinder {
  private LogoffAccountIdentifyCodeActivity target;

  private View view7f091c8f;

  private View view7f091c9e;

  private View view7f0914c1;

  @UiThread
  public LogoffAccountIdentifyCodeActivity_ViewBinding(
          LogoffAccountIdentifyCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffAccountIdentifyCodeActivity_ViewBinding(
          final LogoffAccountIdentifyCodeActivity target, View source) {
    this.target = target;

    View view;
    target.verifyCodeView = Utils.findRequiredViewAsType(source, R.id.vf_code_view, "field 'verifyCodeView'", VerifyCodeView.class);
    // The confirm button is looked up once and serves both as the tx_log_out field and as the
    // click source for logOut; castView checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_register_button, "field 'tx_log_out' and method 'logOut'");
    target.tx_log_out = Utils.castView(view, R.id.tv_register_button, "field 'tx_log_out'", TextView.class);
    view7f091c8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
    target.phone_text = Utils.findRequiredViewAsType(source, R.id.phone_text, "field 'phone_text'", TextView.class);
    target.resend_time = Utils.findRequiredViewAsType(source, R.id.tv_set_resend_time, "field 'resend_time'", TextView.class);
    // The resend link is bound the same way, as the tv_resend field and as the trigger for
    // resetGetCode; the countdown later toggles whether it is clickable.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'tv_resend' and method 'resetGetCode'");
    target.tv_resend = Utils.castView(view, R.id.tv_resend, "field 'tv_resend'", TextView.class);
    view7f091c9e = view;
    // These are ButterKnife's debounced listeners, so a quick second tap is dropped before it
    // reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetGetCode();
      }
    });
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.web_view_code, "field 'mVerificationCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_back, "method 'back'");
    view7f0914c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoffAccountIdentifyCodeActivity target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled and listeners removed so the views no longer call into the activity or
    // keep it reachable.
    target.verifyCodeView = null;
    target.tx_log_out = null;
    target.phone_text = null;
    target.resend_time = null;
    target.tv_resend = null;
    target.mVerificationCodeView = null;

    view7f091c8f.setOnClickListener(null);
    view7f091c8f = null;
    view7f091c9e.setOnClickListener(null);
    view7f091c9e = null;
    view7f0914c1.setOnClickListener(null);
    view7f0914c1 = null;
  }
}
