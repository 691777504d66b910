/*
 * Wires the power-saving screen's views to the activity. The constructor looks up the two check
 * items and the back button in the given root view, assigns the check items to the activity's
 * fields, and routes clicks from all three to onButtonClick through debouncing listeners. It keeps
 * its own references to the three views so unbind can detach their listeners and clear both
 * activity fields. unbind may run only once; a second call throws IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class LowPowerPowerSavingModeActivity_ViewBinding implements Unbinder {
  private LowPowerPowerSavingModeActivity target;

  private View intelligentPowerSavingModeRlView;
  private View superPowerSavingModeRlView;
  private View returnBackView;

  @UiThread
  public LowPowerPowerSavingModeActivity_ViewBinding(LowPowerPowerSavingModeActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowPowerPowerSavingModeActivity_ViewBinding(final LowPowerPowerSavingModeActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the root, and the description string names
    // the field and method in that failure.
    view = Utils.findRequiredView(source, R.id.intelligent_power_saving_mode_rl, "field 'select_high_modu_v' and method 'onButtonClick'");
    target.select_high_modu_v = Utils.castView(view, R.id.intelligent_power_saving_mode_rl, "field 'select_high_modu_v'", CheckItemView.class);
    intelligentPowerSavingModeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.super_power_saving_mode_rl, "field 'select_middle_modu_v' and method 'onButtonClick'");
    target.select_middle_modu_v = Utils.castView(view, R.id.super_power_saving_mode_rl, "field 'select_middle_modu_v'", CheckItemView.class);
    superPowerSavingModeRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // The back button has no field, so only its listener is set, and the view is kept for unbind.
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
    LowPowerPowerSavingModeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the check above.
    this.target = null;

    target.select_high_modu_v = null;
    target.select_middle_modu_v = null;

    intelligentPowerSavingModeRlView.setOnClickListener(null);
    intelligentPowerSavingModeRlView = null;
    superPowerSavingModeRlView.setOnClickListener(null);
    superPowerSavingModeRlView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
