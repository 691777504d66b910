/*
 * Binds the seven TextViews of a WifiDetectionActivity by id and wires the retest and return
 * views' clicks to its retest and returnBack methods. Missing or mistyped ids fail immediately
 * with a message naming the field or method. unbind nulls every bound field and detaches both
 * listeners, and it can run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.wifi;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class WifiDetectionActivity_ViewBinding implements Unbinder {
  private WifiDetectionActivity target;

  /**
   * Refers to the same view as target.tv_retest, but is kept here so unbind can still detach the
   * listener after the activity field has been nulled.
   */
  private View tvRetestView;

  private View returnBackView;

  @UiThread
  public WifiDetectionActivity_ViewBinding(WifiDetectionActivity target) {
    // Searches the decor view, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WifiDetectionActivity_ViewBinding(final WifiDetectionActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.tv_wifi_name = Utils.findRequiredViewAsType(source, R.id.tv_wifi_name, "field 'tv_wifi_name'", TextView.class);
    target.tv_signal_strength = Utils.findRequiredViewAsType(source, R.id.tv_signal_strength, "field 'tv_signal_strength'", TextView.class);
    target.tv_rssi = Utils.findRequiredViewAsType(source, R.id.tv_rssi, "field 'tv_rssi'", TextView.class);
    View view;
    // A single lookup serves both the field and the click handler, and the error text names both
    // if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_retest, "field 'tv_retest' and method 'retest'");
    // castView verifies the view is a TextView before assigning it to the field.
    target.tv_retest = Utils.castView(view, R.id.tv_retest, "field 'tv_retest'", TextView.class);
    tvRetestView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not start
    // two measurements.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retest();
      }
    });
    target.tv_packet_loss_rate = Utils.findRequiredViewAsType(source, R.id.tv_packet_loss_rate, "field 'tv_packet_loss_rate'", TextView.class);
    target.tv_network_delay = Utils.findRequiredViewAsType(source, R.id.tv_network_delay, "field 'tv_network_delay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    WifiDetectionActivity target = this.target;
    // The first call clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.tv_wifi_name = null;
    target.tv_signal_strength = null;
    target.tv_rssi = null;
    target.tv_retest = null;
    target.tv_packet_loss_rate = null;
    target.tv_network_delay = null;

    // Listeners are removed as well as fields nulled, so the views stop calling back into the
    // finished activity.
    tvRetestView.setOnClickListener(null);
    tvRetestView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
