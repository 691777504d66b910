/*
 * Wires BatteryStatusActivity's title text, battery list and back button in the Butter Knife
 * binder form. The constructor finds the two fields in the given root, or in the window decor
 * view, and sends return_back clicks to back(). unbind clears them once and throws if called a
 * second time.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.battery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class BatteryStatusActivity_ViewBinding implements Unbinder {
  private BatteryStatusActivity target;

  private View returnBackView;

  @UiThread
  public BatteryStatusActivity_ViewBinding(BatteryStatusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BatteryStatusActivity_ViewBinding(final BatteryStatusActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.rv_battery_status = Utils.findRequiredViewAsType(source, R.id.rv_battery_status, "field 'rv_battery_status'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a burst of taps
    // calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BatteryStatusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound fields and the back listener are cleared; the activity's other state is left
    // untouched.
    target.title_tv = null;
    target.rv_battery_status = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
