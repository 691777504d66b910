/*
 * Connects an `IdentifyCodeActivity` to its layout. It looks up the web verification view into
 * `mVerificationCodeView` and gives the back, register and resend views debounced click listeners
 * that call `goBack`, `register` and `resetGetCode`. Each clicked view is kept in a field so
 * `unbind` can remove its listener and drop the reference.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.R;

public class IdentifyCodeActivity_ViewBinding implements Unbinder {
  private IdentifyCodeActivity target;

  private View view7f0914c1;

  private View view7f091c8f;

  private View view7f091c9e;

  @UiThread
  public IdentifyCodeActivity_ViewBinding(IdentifyCodeActivity target) {
    // Searches the window's decor view, so it only works after the activity has set its content
    // view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentifyCodeActivity_ViewBinding(final IdentifyCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the view is missing or has the wrong type, and the quoted text names the field in
    // that error.
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.web_view_code, "field 'mVerificationCodeView'", VerificationCodeView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_back, "method 'goBack'");
    view7f0914c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_button, "method 'register'");
    view7f091c8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.register();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_resend, "method 'resetGetCode'");
    view7f091c9e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetGetCode();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentifyCodeActivity target = this.target;
    // Calling `unbind` a second time throws, because the first call already set `target` to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVerificationCodeView = null;

    view7f0914c1.setOnClickListener(null);
    view7f0914c1 = null;
    view7f091c8f.setOnClickListener(null);
    view7f091c8f = null;
    view7f091c9e.setOnClickListener(null);
    view7f091c9e = null;
  }
}
