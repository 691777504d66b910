/*
 * Wires LockDoorLingSettingActivity's app-video switch view into its public field, and clears that
 * field again on unbind. Click handling is not set up here; the activity does it in initView.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockDoorLingSettingActivity_ViewBinding implements Unbinder {
  private LockDoorLingSettingActivity target;

  @UiThread
  public LockDoorLingSettingActivity_ViewBinding(LockDoorLingSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockDoorLingSettingActivity_ViewBinding(LockDoorLingSettingActivity target, View source) {
    this.target = target;

    // Required lookup: a layout without v_app_video fails here, naming 'mAppVideoSwitch'.
    target.mAppVideoSwitch = Utils.findRequiredView(source, R.id.v_app_video, "field 'mAppVideoSwitch'");
  }

  @Override
  @CallSuper
  public void unbind() {
    LockDoorLingSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target makes a second unbind call throw.
    this.target = null;

    target.mAppVideoSwitch = null;
  }
}
