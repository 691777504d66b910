/*
 * Binds a WifiOptionsActivity's title TextView and switch row by id, and wires the switch, return
 * and detection views' clicks to wifiSwitch, returnBack and wifiDetection. Lookups fail
 * immediately if an id is missing or has the wrong type. unbind nulls both fields and detaches all
 * three listeners, and only the first call succeeds.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;

public class WifiOptionsActivity_ViewBinding implements Unbinder {
  private WifiOptionsActivity target;

  /**
   * The click views are held here so unbind can remove their listeners. rl_wifi_detection and
   * return_back have no activity field at all.
   */
  private View rlWifiSwitchView;

  private View returnBackView;

  private View rlWifiDetectionView;

  @UiThread
  public WifiOptionsActivity_ViewBinding(WifiOptionsActivity target) {
    // The decor view is the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiOptionsActivity_ViewBinding(final WifiOptionsActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    View view;
    // One lookup feeds both the rl_wifi_switch field and its click handler.
    view = Utils.findRequiredView(source, R.id.rl_wifi_switch, "field 'rl_wifi_switch' and method 'wifiSwitch'");
    // castView checks that the view is an EnterItemView before assigning it.
    target.rl_wifi_switch = Utils.castView(view, R.id.rl_wifi_switch, "field 'rl_wifi_switch'", EnterItemView.class);
    rlWifiSwitchView = view;
    // Debouncing filters rapid repeat taps, so a fast double tap does not stack two copies of the
    // list screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wifiSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
    // This view is bound for its click only, with no field on the activity.
    view = Utils.findRequiredView(source, R.id.rl_wifi_detection, "method 'wifiDetection'");
    rlWifiDetectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.wifiDetection();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiOptionsActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rl_wifi_switch = null;

    // Detaching listeners stops taps after unbind from reaching the released activity.
    rlWifiSwitchView.setOnClickListener(null);
    rlWifiSwitchView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    rlWifiDetectionView.setOnClickListener(null);
    rlWifiDetectionView = null;
  }
}
