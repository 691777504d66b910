/*
 * Connects AliCardPkgActivity to its layout by finding nine views and storing them in its fields,
 * and routes the back and recharge buttons to back() and recharge(). Each lookup throws when the
 * view is absent or of another type, with a message naming the field. Clicks pass through
 * DebouncingOnClickListener, which ignores taps that arrive before the previous tap has been
 * handled. unbind clears all nine fields and both listeners exactly once; calling it again throws
 * IllegalStateException.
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

public class AliCardPkgActivity_ViewBinding implements Unbinder {
  private AliCardPkgActivity target;

  private View returnBackView;

  private View rechargeView;

  @UiThread
  public AliCardPkgActivity_ViewBinding(AliCardPkgActivity target) {
    // Searches from the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AliCardPkgActivity_ViewBinding(final AliCardPkgActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The field pkg_list is bound to the view with id traffic_pkg_list, and tx_list_title below is
    // bound to tx_current_package, so field names and ids differ here.
    target.pkg_list = Utils.findRequiredViewAsType(source, R.id.traffic_pkg_list, "field 'pkg_list'", RecyclerView.class);
    target.percent_view = Utils.findRequiredViewAsType(source, R.id.percent_view, "field 'percent_view'", PercentArcView.class);
    target.tx_total_flow_value = Utils.findRequiredViewAsType(source, R.id.tx_total_flow_value, "field 'tx_total_flow_value'", TextView.class);
    target.tx_remaining_flow_value = Utils.findRequiredViewAsType(source, R.id.tx_remaining_flow_value, "field 'tx_remaining_flow_value'", TextView.class);
    target.tx_iccid = Utils.findRequiredViewAsType(source, R.id.tx_iccid, "field 'tx_iccid'", TextView.class);
    target.tx_list_title = Utils.findRequiredViewAsType(source, R.id.tx_current_package, "field 'tx_list_title'", TextView.class);
    target.iv_no_packages_available = Utils.findRequiredViewAsType(source, R.id.iv_no_packages_available, "field 'iv_no_packages_available'", ImageView.class);
    target.tx_no_packages_available = Utils.findRequiredViewAsType(source, R.id.tx_no_packages_available, "field 'tx_no_packages_available'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The view is kept so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tx_recharge, "method 'recharge'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AliCardPkgActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.pkg_list = null;
    target.percent_view = null;
    target.tx_total_flow_value = null;
    target.tx_remaining_flow_value = null;
    target.tx_iccid = null;
    target.tx_list_title = null;
    target.iv_no_packages_available = null;
    target.tx_no_packages_available = null;

    // Removing the listeners means the views no longer hold a reference to the activity through
    // the click callbacks.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
  }
}
