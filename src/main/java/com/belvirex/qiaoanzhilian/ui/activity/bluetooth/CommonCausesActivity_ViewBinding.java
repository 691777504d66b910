/*
 * Binds CommonCausesActivity's title TextView and connects its back view and add-device-again view
 * to clickBackBtn and toAddDeviceAgain through debouncing listeners. Both clicked views are kept
 * so unbind can detach their listeners. Each binding can be unbound only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CommonCausesActivity_ViewBinding implements Unbinder {
  private CommonCausesActivity target;

  private View returnBackView;

  private View addDeviceAgainView;

  @UiThread
  public CommonCausesActivity_ViewBinding(CommonCausesActivity target) {
    // The window's decor view is the lookup root, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonCausesActivity_ViewBinding(final CommonCausesActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, and the quoted text names
    // the field or method in that error.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'clickBackBtn'");
    returnBackView = view;
    // The debouncing listener ignores repeat clicks until it re-enables itself on the main thread,
    // so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBackBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_device_again, "method 'toAddDeviceAgain'");
    addDeviceAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toAddDeviceAgain();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonCausesActivity target = this.target;
    // A second call throws, because target is cleared here before the views are released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
    addDeviceAgainView.setOnClickListener(null);
    addDeviceAgainView = null;
  }
}
