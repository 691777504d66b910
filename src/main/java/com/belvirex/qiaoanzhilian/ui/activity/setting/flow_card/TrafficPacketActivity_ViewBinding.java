/*
 * Connects TrafficPacketActivity to its layout: each view field is looked up by id and cast to its
 * type, and four views get click listeners that call historyPackage, back, copyBtn and recharge.
 * The clickable views are kept in fields so that unbind can remove their listeners. unbind also
 * sets every bound field of the activity back to null, which is why the activity checks its views
 * for null before use. unbind may run only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.flow_card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.biz_vas.widget.PercentArcView;
import com.belvirex.qiaoanzhilian.R;

public class TrafficPacketActivity_ViewBinding implements Unbinder {
  private TrafficPacketActivity target;

  private View view7f091e0f;

  private View view7f091449;

  private View view7f0904be;

  private View view7f091e6b;

  @UiThread
  public TrafficPacketActivity_ViewBinding(TrafficPacketActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TrafficPacketActivity_ViewBinding(final TrafficPacketActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the text
    // names the field in that error.
    target.traffic_pkg_list = Utils.findRequiredViewAsType(source, R.id.traffic_pkg_list, "field 'traffic_pkg_list'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.percent_view = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'percent_view'", PercentArcView.class);
    target.tx_total_flow_value = Utils.findRequiredViewAsType(source, R.id.tx_total_flow_value, "field 'tx_total_flow_value'", TextView.class);
    target.tx_remaining_flow_value = Utils.findRequiredViewAsType(source, R.id.tx_remaining_flow_value, "field 'tx_remaining_flow_value'", TextView.class);
    target.tx_iccid = Utils.findRequiredViewAsType(source, R.id.tx_iccid, "field 'tx_iccid'", TextView.class);
    target.tx_current_package = Utils.findRequiredViewAsType(source, R.id.tx_current_package, "field 'tx_current_package'", TextView.class);
    // This view is both a field and the history click target, so it is found once and then cast.
    view = Utils.findRequiredView(source, R.id.tx_history_package, "field 'tx_history_package' and method 'historyPackage'");
    target.tx_history_package = Utils.castView(view, R.id.tx_history_package, "field 'tx_history_package'", TextView.class);
    view7f091e0f = view;
    // The debouncing listener drops a click that comes while another is still pending, so a quick
    // double tap opens HistoryPackageActivity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.historyPackage();
      }
    });
    target.iv_no_packages_available = Utils.findRequiredViewAsType(source, R.id.iv_no_packages_available, "field 'iv_no_packages_available'", ImageView.class);
    target.tx_no_packages_available = Utils.findRequiredViewAsType(source, R.id.tx_no_packages_available, "field 'tx_no_packages_available'", TextView.class);
    // return_back, copy_tv and tx_recharge only need click handlers, so they are kept in view
    // fields but not assigned to the activity.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.copy_tv, "method 'copyBtn'");
    view7f0904be = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_recharge, "method 'recharge'");
    view7f091e6b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TrafficPacketActivity target = this.target;
    // Clearing target first makes a second unbind fail here instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.traffic_pkg_list = null;
    target.title_tv = null;
    target.percent_view = null;
    target.tx_total_flow_value = null;
    target.tx_remaining_flow_value = null;
    target.tx_iccid = null;
    target.tx_current_package = null;
    target.tx_history_package = null;
    target.iv_no_packages_available = null;
    target.tx_no_packages_available = null;

    // Removing the listeners drops the references these views held to the activity through the
    // click callbacks.
    view7f091e0f.setOnClickListener(null);
    view7f091e0f = null;
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f0904be.setOnClickListener(null);
    view7f0904be = null;
    view7f091e6b.setOnClickListener(null);
    view7f091e6b = null;
  }
}
