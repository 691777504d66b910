/*
 * Connects the share-device screen's views to fields of NewShareDeviceActivity and later drops
 * those references. Construction finds each view by id under a source view and stores it in the
 * target. unbind clears the target and every field again, so it must follow construction and can
 * run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;

public class NewShareDeviceActivity_ViewBinding implements Unbinder {
  private NewShareDeviceActivity target;

  @UiThread
  public NewShareDeviceActivity_ViewBinding(NewShareDeviceActivity target) {
    // Uses the activity window's decor view as the root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewShareDeviceActivity_ViewBinding(NewShareDeviceActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is absent or the view is not of the given class,
    // naming the field in the message.
    target.rl_input = Utils.findRequiredViewAsType(source, R.id.rl_input, "field 'rl_input'", RelativeLayout.class);
    target.enterItemViewQr = Utils.findRequiredViewAsType(source, R.id.enterItemViewQr, "field 'enterItemViewQr'", EnterItemView.class);
    target.enterItemViewMobile = Utils.findRequiredViewAsType(source, R.id.enterItemViewMobile, "field 'enterItemViewMobile'", EnterItemView.class);
    target.et_clear_edittext = Utils.findRequiredViewAsType(source, R.id.et_clear_edittext, "field 'et_clear_edittext'", ClearEditText.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tv_ok'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NewShareDeviceActivity target = this.target;
    // Clearing target before the fields makes a second unbind call throw instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rl_input = null;
    target.enterItemViewQr = null;
    target.enterItemViewMobile = null;
    target.et_clear_edittext = null;
    target.tv_ok = null;
    target.line2 = null;
  }
}
