/*
 * Connects WechatBindPublicAccountActivity to its layout. It finds the QR image and title views
 * and stores them in the activity's fields, and it routes the back and save buttons to back() and
 * save(). Each lookup throws if a required view is missing. Clicks go through
 * DebouncingOnClickListener, which drops repeated taps that arrive before the previous one is
 * handled. unbind reverses all of this once by clearing the fields and listeners, and a second
 * call throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.detection_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class WechatBindPublicAccountActivity_ViewBinding implements Unbinder {
  private WechatBindPublicAccountActivity target;

  private View returnBackView;

  private View saveView;

  @UiThread
  public WechatBindPublicAccountActivity_ViewBinding(
      WechatBindPublicAccountActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WechatBindPublicAccountActivity_ViewBinding(
      final WechatBindPublicAccountActivity target, View source) {
    this.target = target;

    View view;
    target.iv_qr_code = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'iv_qr_code'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_save, "method 'save'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WechatBindPublicAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first so that a repeat unbind fails the check above.
    this.target = null;

    target.iv_qr_code = null;
    target.title_tv = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
