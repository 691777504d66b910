/*
 * Butter Knife binding for DismantleAlarmActivity. A constructor looks up the four views by id
 * under a root view and assigns them to the activity's public fields. unbind clears those fields
 * and allows only one call.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class DismantleAlarmActivity_ViewBinding implements Unbinder {
  private DismantleAlarmActivity target;

  @UiThread
  public DismantleAlarmActivity_ViewBinding(DismantleAlarmActivity target) {
    // Uses the window's decor view as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DismantleAlarmActivity_ViewBinding(DismantleAlarmActivity target, View source) {
    this.target = target;

    // Butter Knife fails here with an exception that names the field when the view is missing or
    // has a different type.
    target.return_back = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'return_back'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.swDismantleAlarm = Utils.findRequiredViewAsType(source, R.id.sw_dismantle_alarm, "field 'swDismantleAlarm'", SwitchItemView.class);
    target.imgDismantle = Utils.findRequiredViewAsType(source, R.id.img_dismantle, "field 'imgDismantle'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DismantleAlarmActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.return_back = null;
    target.title_tv = null;
    target.swDismantleAlarm = null;
    target.imgDismantle = null;
  }
}
