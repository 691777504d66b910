/*
 * Connects LockUserDetailActivity's disconnectLayout field to the ble_disconnect_layout view in a
 * given root view. It nulls that field on unbind, and a second unbind throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockUserDetailActivity_ViewBinding implements Unbinder {
  private LockUserDetailActivity target;

  @UiThread
  public LockUserDetailActivity_ViewBinding(LockUserDetailActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockUserDetailActivity_ViewBinding(LockUserDetailActivity target, View source) {
    this.target = target;

    target.disconnectLayout = Utils.findRequiredViewAsType(source, R.id.ble_disconnect_layout, "field 'disconnectLayout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockUserDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.disconnectLayout = null;
  }
}
