/*
 * Wires the return_back view of NonsupportLocalWifiActivity to its back() method through a
 * debounced click listener, and removes that listener again on unbind.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.local_connection;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NonsupportLocalWifiActivity_ViewBinding implements Unbinder {
  private NonsupportLocalWifiActivity target;

  private View viewReturnBack;

  @UiThread
  public NonsupportLocalWifiActivity_ViewBinding(NonsupportLocalWifiActivity target) {
    // Binds against the window's decor view, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonsupportLocalWifiActivity_ViewBinding(final NonsupportLocalWifiActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    viewReturnBack = view;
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
    // A second unbind finds target already null and throws; the first one clears target before
    // detaching the listener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
