/*
 * Connects WxBindOldAccountAcitvity's six annotated fields to views found under a root, either the
 * decor view or a given view. It also wires debounced clicks from the bind button to bindAccount
 * and from the back row to back. Any missing or wrongly typed view throws while the object is
 * being constructed. unbind nulls every field, detaches both click listeners, and throws if it is
 * called a second time.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;

public class WxBindOldAccountAcitvity_ViewBinding implements Unbinder {
  private WxBindOldAccountAcitvity target;

  /**
   * The bind button is held here as well as in tx_bind, so unbind can detach its listener after
   * that field is cleared.
   */
  private View view7f091c91;

  /**
   * The back row has no field on the activity, so this reference is the only handle unbind has for
   * removing its listener.
   */
  private View view7f0914c1;

  @UiThread
  public WxBindOldAccountAcitvity_ViewBinding(WxBindOldAccountAcitvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WxBindOldAccountAcitvity_ViewBinding(final WxBindOldAccountAcitvity target, View source) {
    this.target = target;

    View view;
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
    target.agreeLayout = Utils.findRequiredViewAsType(source, R.id.agree_layout, "field 'agreeLayout'", LinearLayout.class);
    // One view lookup serves both the tx_bind field and the bindAccount click. The description
    // names both uses, so an error message points at either.
    view = Utils.findRequiredView(source, R.id.tv_register_next_button, "field 'tx_bind' and method 'bindAccount'");
    target.tx_bind = Utils.castView(view, R.id.tv_register_next_button, "field 'tx_bind'", TextView.class);
    view7f091c91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bindAccount();
      }
    });
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_clear_register_edittext, "field 'et_user_name'", ClearEditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_show_register_edittext, "field 'et_password'", ShowAndClearEditText.class);
    target.tx_agree = Utils.findRequiredViewAsType(source, R.id.tx_agree, "field 'tx_agree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_click_back, "method 'back'");
    view7f0914c1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WxBindOldAccountAcitvity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_title = null;
    target.agreeLayout = null;
    target.tx_bind = null;
    target.et_user_name = null;
    target.et_password = null;
    target.tx_agree = null;

    // The listeners are removed after the fields are nulled. This works because the views are
    // still held here.
    view7f091c91.setOnClickListener(null);
    view7f091c91 = null;
    view7f0914c1.setOnClickListener(null);
    view7f0914c1 = null;
  }
}
