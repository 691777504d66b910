/*
 * Wires SecuritySettingsActivity's annotated fields to views under a root view and sends clicks on
 * the change-password row, the eye icon and the back button to onButtonClick through debouncing
 * listeners. unbind clears those fields and listeners and may run only once. tv_security_pwd is
 * not set here.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class SecuritySettingsActivity_ViewBinding implements Unbinder {
  private SecuritySettingsActivity target;

  private View viewChangeSecurityPwd;

  private View viewEyeIcon;

  private View viewReturnBack;

  @UiThread
  public SecuritySettingsActivity_ViewBinding(SecuritySettingsActivity target) {
    // Uses the activity window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecuritySettingsActivity_ViewBinding(final SecuritySettingsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is absent or the view has another type, so the layout
    // must contain all of these ids.
    target.v_security_pwd_switch = Utils.findRequiredViewAsType(source, R.id.rl_security_pwd_switch, "field 'v_security_pwd_switch'", SwitchItemView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.refreshLayout2 = Utils.findRequiredViewAsType(source, R.id.refreshLayout2, "field 'refreshLayout2'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_change_security_pwd, "field 'rl_change_security_pwd' and method 'onButtonClick'");
    target.rl_change_security_pwd = view;
    viewChangeSecurityPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.eye_icon, "field 'eyeIcon' and method 'onButtonClick'");
    target.eyeIcon = Utils.castView(view, R.id.eye_icon, "field 'eyeIcon'", AppCompatImageView.class);
    viewEyeIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // The back button has no field; only its click is wired.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SecuritySettingsActivity target = this.target;
    // A second unbind throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_security_pwd_switch = null;
    target.tv_title = null;
    target.refreshLayout2 = null;
    target.rl_change_security_pwd = null;
    target.eyeIcon = null;

    // Removing the listeners stops the views from calling back into the unbound activity.
    viewChangeSecurityPwd.setOnClickListener(null);
    viewChangeSecurityPwd = null;
    viewEyeIcon.setOnClickListener(null);
    viewEyeIcon = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
