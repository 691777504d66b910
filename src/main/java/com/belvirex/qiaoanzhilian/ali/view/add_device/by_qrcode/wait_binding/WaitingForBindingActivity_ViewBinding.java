/*
 * The click listener is set once, when the binding is created with the activity, and unbind
 * releases both references it holds.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.by_qrcode.wait_binding;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Connects the exit control of the layout to WaitingForBindingActivity.exitPage. unbind may run only once.
 */
public class WaitingForBindingActivity_ViewBinding implements Unbinder {
  private WaitingForBindingActivity target;

  private View exitView;

  @UiThread
  public WaitingForBindingActivity_ViewBinding(WaitingForBindingActivity target) {
    // Uses the window's decor view as the root, so the exit control is looked up across the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WaitingForBindingActivity_ViewBinding(final WaitingForBindingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names exitPage.
    view = Utils.findRequiredView(source, R.id.exit_add_device_widget, "method 'exitPage'");
    exitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap does
    // not run exitPage twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared first, a second unbind throws here instead of reaching the already
    // cleared view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    exitView.setOnClickListener(null);
    exitView = null;
  }
}
