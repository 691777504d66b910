/*
 * Connects a FlashAlarmActivity to its layout with Butter Knife. The constructor looks up the
 * flash alarm switch and the flash mode row by id and stores them in the activity. It also
 * attaches a debounced listener to return_back that forwards clicks to onButtonClick. unbind
 * clears both fields, detaches that listener and may run only once per binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class FlashAlarmActivity_ViewBinding implements Unbinder {
  private FlashAlarmActivity target;

  private View returnBackView;

  @UiThread
  public FlashAlarmActivity_ViewBinding(FlashAlarmActivity target) {
    // With no source view given, the lookups search the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashAlarmActivity_ViewBinding(final FlashAlarmActivity target, View source) {
    this.target = target;

    target.v_flash_alarm_switch = Utils.findRequiredViewAsType(source, R.id.v_flash_alarm_switch, "field 'v_flash_alarm_switch'", SwitchItemView.class);
    target.flash_mode_rl = Utils.findRequiredView(source, R.id.flash_mode_rl, "field 'flash_mode_rl'");
    View view;
    // return_back is only a click target, so it is kept in a private field just so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashAlarmActivity target = this.target;
    // A null target means unbind already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.v_flash_alarm_switch = null;
    target.flash_mode_rl = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
