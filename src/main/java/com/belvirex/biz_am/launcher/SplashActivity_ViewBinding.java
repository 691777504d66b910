/*
 * Binds five views of a splash screen into fields of the given activity, then clears them. The
 * constructor looks each view up by id under a root view, and unbind nulls the same fields to drop
 * the references.
 */
package com.belvirex.biz_am.launcher;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.biz_am.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target) {
    // With no root given, lookups run against the window's decor view, so the layout must already
    // be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SplashActivity_ViewBinding(SplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tx_content = Utils.findRequiredViewAsType(source, R.id.tx_content, "field 'tx_content'", TextView.class);
    target.fl_ad = Utils.findRequiredViewAsType(source, R.id.fl_ad, "field 'fl_ad'", FrameLayout.class);
    target.iv_backgound = Utils.findRequiredViewAsType(source, R.id.iv_backgound, "field 'iv_backgound'", ImageView.class);
    target.tx_time = Utils.findRequiredViewAsType(source, R.id.tx_time, "field 'tx_time'", TextView.class);
    target.rl_bottom_logo = Utils.findRequiredViewAsType(source, R.id.rl_bottom_logo, "field 'rl_bottom_logo'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding may be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_content = null;
    target.fl_ad = null;
    target.iv_backgound = null;
    target.tx_time = null;
    target.rl_bottom_logo = null;
  }
}
