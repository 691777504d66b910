/*
 * Connects LockTempPwdListActivity's addPwdImg field to the lock_add_temp_pwd_img view found in a
 * given root view, and clears that field again on unbind.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockTempPwdListActivity_ViewBinding implements Unbinder {
  private LockTempPwdListActivity target;

  @UiThread
  public LockTempPwdListActivity_ViewBinding(LockTempPwdListActivity target) {
    // Without an explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockTempPwdListActivity_ViewBinding(LockTempPwdListActivity target, View source) {
    this.target = target;

    target.addPwdImg = Utils.findRequiredViewAsType(source, R.id.lock_add_temp_pwd_img, "field 'addPwdImg'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockTempPwdListActivity target = this.target;
    // Unbinding twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addPwdImg = null;
  }
}
