/*
 * Connects LogoffAccountActivity's annotated fields and click methods to views under a root view,
 * and undoes that in unbind. The one-argument constructor uses the activity window's decor view as
 * the root. Each lookup is required, so a missing id or a view of the wrong type throws during
 * construction instead of leaving a null field.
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
import com.belvirex.qiaoanzhilian.R;

public class LogoffAccountActivity_ViewBinding implements Unbinder {
  private LogoffAccountActivity target;

  private View view7f091449;

  private View view7f091e22;

  @UiThread
  public LogoffAccountActivity_ViewBinding(LogoffAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoffAccountActivity_ViewBinding(final LogoffAccountActivity target, View source) {
    this.target = target;

    View view;
    target.tx_log_out3 = Utils.findRequiredViewAsType(source, R.id.tx_log_out3, "field 'tx_log_out3'", TextView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.web_view_code, "field 'mVerificationCodeView'", VerificationCodeView.class);
    // The two clickable views are kept in fields only so unbind can remove their listeners; the
    // debounced listeners call back() and logOut() on the activity.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_log_out, "method 'logOut'");
    view7f091e22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logOut();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LogoffAccountActivity target = this.target;
    // Unbinding twice is an error: the first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_log_out3 = null;
    // Nulling the fields and removing the listeners means neither the views nor their listeners
    // keep pointing at the activity.
    target.title_tv = null;
    target.mVerificationCodeView = null;

    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f091e22.setOnClickListener(null);
    view7f091e22 = null;
  }
}
