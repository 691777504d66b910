/*
 * Wires AddDeviceBindSuccessActivity to its views. It puts title_tv into txTitle and sets
 * debouncing click listeners on three views that call back, share and ignore. It keeps each
 * clicked view so that unbind can detach its listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class AddDeviceBindSuccessActivity_ViewBinding implements Unbinder {
  private AddDeviceBindSuccessActivity target;

  private View view7f090a0a;

  private View view7f091e84;

  private View view7f091e13;

  @UiThread
  public AddDeviceBindSuccessActivity_ViewBinding(AddDeviceBindSuccessActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDeviceBindSuccessActivity_ViewBinding(final AddDeviceBindSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw when the view is missing, and the message names the field or
    // method that needed it.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'txTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'back'");
    view7f090a0a = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not call back, share
    // or ignore twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_share, "method 'share'");
    view7f091e84 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_ignore, "method 'ignore'");
    view7f091e13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ignore();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDeviceBindSuccessActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;

    // Removing the listeners stops the views from keeping references to the activity after
    // unbinding.
    view7f090a0a.setOnClickListener(null);
    view7f090a0a = null;
    view7f091e84.setOnClickListener(null);
    view7f091e84 = null;
    view7f091e13.setOnClickListener(null);
    view7f091e13 = null;
  }
}
