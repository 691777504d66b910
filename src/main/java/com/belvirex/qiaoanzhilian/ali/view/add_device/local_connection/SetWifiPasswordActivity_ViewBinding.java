/*
 * Connects the views of SetWifiPasswordActivity to its fields and click methods, and releases them
 * again. The constructor looks up each id in the source view, stores four view fields on the
 * target, and puts a debounced click listener on four views. The submit and factory-reset views
 * are both stored in a field and given a listener, so each is bound once and shared. unbind clears
 * the target's view fields and all four listeners, after which the activity's bound views read as
 * null.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class SetWifiPasswordActivity_ViewBinding implements Unbinder {
  private SetWifiPasswordActivity target;

  private View viewSetPassword;

  private View viewFactoryReset;

  private View viewReturnBack;

  private View viewClosePwd;

  @UiThread
  public SetWifiPasswordActivity_ViewBinding(SetWifiPasswordActivity target) {
    // Uses the decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWifiPasswordActivity_ViewBinding(final SetWifiPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, so a layout change fails here at bind time, not later.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.et_input_local_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_input_local_wifi_password, "field 'et_input_local_wifi_password'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_local_set_password_select, "field 'tv_local_set_password_select' and method 'onSetPassword'");
    target.tv_local_set_password_select = Utils.castView(view, R.id.tv_local_set_password_select, "field 'tv_local_set_password_select'", TextView.class);
    viewSetPassword = view;
    // DebouncingOnClickListener drops clicks that arrive too close together, which guards
    // onSetPassword and factoryReset against a double tap starting two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetPassword();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_factory_reset, "field 'tx_factory_reset' and method 'factoryReset'");
    target.tx_factory_reset = Utils.castView(view, R.id.tx_factory_reset, "field 'tx_factory_reset'", TextView.class);
    viewFactoryReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.factoryReset();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'quit'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.quit();
      }
    });
    view = Utils.findRequiredView(source, R.id.close_pwd_iv, "method 'closePwdBtn'");
    viewClosePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closePwdBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies target first because the field is nulled before the target's view fields are cleared;
    // a second unbind throws.
    SetWifiPasswordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.et_input_local_wifi_password = null;
    target.tv_local_set_password_select = null;
    target.tx_factory_reset = null;

    viewSetPassword.setOnClickListener(null);
    viewSetPassword = null;
    viewFactoryReset.setOnClickListener(null);
    viewFactoryReset = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewClosePwd.setOnClickListener(null);
    viewClosePwd = null;
  }
}
