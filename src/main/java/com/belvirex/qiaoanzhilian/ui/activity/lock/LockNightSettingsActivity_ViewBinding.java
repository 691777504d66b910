/*
 * Looks up the six night vision check items by resource id under a root view and stores them in
 * the activity's fields, and unbind() clears those fields once. No click listeners are set here;
 * the activity attaches its own in initOnClick().
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class LockNightSettingsActivity_ViewBinding implements Unbinder {
  private LockNightSettingsActivity target;

  @UiThread
  public LockNightSettingsActivity_ViewBinding(LockNightSettingsActivity target) {
    // Binds against the window's decor view, so each id may sit anywhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockNightSettingsActivity_ViewBinding(LockNightSettingsActivity target, View source) {
    this.target = target;

    // A missing id or a view that is not a CheckItemView throws here, naming the field in the
    // message.
    target.clColorNightMode = Utils.findRequiredViewAsType(source, R.id.cl_color_night_mode, "field 'clColorNightMode'", CheckItemView.class);
    target.clRedNightMode = Utils.findRequiredViewAsType(source, R.id.cl_red_night_mode, "field 'clRedNightMode'", CheckItemView.class);
    target.clCloseNight = Utils.findRequiredViewAsType(source, R.id.cl_close_night, "field 'clCloseNight'", CheckItemView.class);
    target.clAuto = Utils.findRequiredViewAsType(source, R.id.cl_auto, "field 'clAuto'", CheckItemView.class);
    target.clTvForceDay = Utils.findRequiredViewAsType(source, R.id.cl_tv_force_day, "field 'clTvForceDay'", CheckItemView.class);
    target.clForceNight = Utils.findRequiredViewAsType(source, R.id.cl_force_night, "field 'clForceNight'", CheckItemView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockNightSettingsActivity target = this.target;
    // A second unbind() throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.clColorNightMode = null;
    target.clRedNightMode = null;
    target.clCloseNight = null;
    target.clAuto = null;
    target.clTvForceDay = null;
    target.clForceNight = null;
  }
}
