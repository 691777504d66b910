/*
 * Connects the back button's click to the activity's back method and keeps that view so unbind can
 * remove the listener, throwing IllegalStateException if bindings are cleared twice.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.backup;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CloudVideoBackupDeviceListActivity_ViewBinding implements Unbinder {
  private CloudVideoBackupDeviceListActivity target;

  private View returnBackView;

  @UiThread
  public CloudVideoBackupDeviceListActivity_ViewBinding(CloudVideoBackupDeviceListActivity target) {
    // The decor view is the lookup root, so a missing return_back view makes the required lookup
    // throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudVideoBackupDeviceListActivity_ViewBinding(final CloudVideoBackupDeviceListActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoBackupDeviceListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;


    // returnBackView is non-null here because the constructor would have thrown if the lookup
    // failed.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
