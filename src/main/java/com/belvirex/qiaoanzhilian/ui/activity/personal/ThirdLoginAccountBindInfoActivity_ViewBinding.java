/*
 * Connects ThirdLoginAccountBindInfoActivity's switch and title fields to views found under a
 * root, either the activity's decor view or a given view. It also wires the back view's debounced
 * click to back(). A missing or wrongly typed view throws during construction. unbind clears the
 * fields and the listener and may run only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class ThirdLoginAccountBindInfoActivity_ViewBinding implements Unbinder {
  private ThirdLoginAccountBindInfoActivity target;

  /**
   * The back view is kept so unbind can detach its click listener.
   */
  private View view7f091449;

  @UiThread
  public ThirdLoginAccountBindInfoActivity_ViewBinding(
      ThirdLoginAccountBindInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ThirdLoginAccountBindInfoActivity_ViewBinding(
      final ThirdLoginAccountBindInfoActivity target, View source) {
    this.target = target;

    View view;
    target.iv_wechat_bind = Utils.findRequiredViewAsType(source, R.id.switchWechatBind, "field 'iv_wechat_bind'", SwitchItemView.class);
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    view7f091449 = view;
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
    ThirdLoginAccountBindInfoActivity target = this.target;
    // A second unbind throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_wechat_bind = null;
    target.tx_title = null;

    view7f091449.setOnClickListener(null);
    view7f091449 = null;
  }
}
