/*
 * Binds the title, the circular progress view and the connection state view of the send-to-device
 * screen into fields of SendMsgToDeviceActivity, and wires the return icon to exitPage through a
 * debouncing click listener. The one-argument constructor searches from the window's decor view.
 * unbind clears those fields and the listener once, and throws if it is called again.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.DeviceConnectStateView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.CircleProgressView;

public class SendMsgToDeviceActivity_ViewBinding implements Unbinder {
  private SendMsgToDeviceActivity target;

  private View returnIvView;

  @UiThread
  public SendMsgToDeviceActivity_ViewBinding(SendMsgToDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendMsgToDeviceActivity_ViewBinding(final SendMsgToDeviceActivity target, View source) {
    this.target = target;
    View view;
    // The title comes from the id title_tv2, not title_tv, so layouts that use this binding must
    // define that id.
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv2, "field 'titleTv'", TextView.class);
    target.circleProgressView = Utils.findRequiredViewAsType(source, R.id.progress, "field 'circleProgressView'", CircleProgressView.class);
    target.deviceConnectStateView = Utils.findRequiredViewAsType(source, R.id.device_connect_view, "field 'deviceConnectStateView'", DeviceConnectStateView.class);
    view = Utils.findRequiredView(source, R.id.return_iv, "method 'exitPage'");
    returnIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exitPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fields reachable for clearing after this.target is set to null.
    SendMsgToDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.circleProgressView = null;
    target.deviceConnectStateView = null;

    // Detaching the listener stops a late tap from calling exitPage on an unbound activity.
    returnIvView.setOnClickListener(null);
    returnIvView = null;
  }
}
