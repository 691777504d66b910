/*
 * Binds the views of the camera hotspot selection screen into fields of SelectCameraApActivity and
 * routes four clicks to its methods: the device list to apListClick, the bind button to setWifi,
 * back to returnBack and the not-found link to noFoundApDevice. Click targets go through
 * DebouncingOnClickListener, which ignores rapid repeated taps. The views are kept here so that
 * unbind can detach their listeners. unbind then sets every bound field to null.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class SelectCameraApActivity_ViewBinding implements Unbinder {
  private SelectCameraApActivity target;

  private View wifiLayoutView;
  private View setWifiView;
  private View returnBackView;
  private View noFoundApView;

  @UiThread
  public SelectCameraApActivity_ViewBinding(SelectCameraApActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectCameraApActivity_ViewBinding(final SelectCameraApActivity target, View source) {
    this.target = target;
    View view;
    // The same view is both stored in a field and given a click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.wifi_device_layout, "field 'wifiDeviceLayout' and method 'apListClick'");
    // castView checks that the view is a LinearLayout and throws with the quoted field name if it
    // is not.
    target.wifiDeviceLayout = Utils.castView(view, R.id.wifi_device_layout, "field 'wifiDeviceLayout'", LinearLayout.class);
    wifiLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.apListClick();
      }
    });
    // These views only fill fields and get no listener, so findRequiredViewAsType does the lookup
    // and the type check in one call.
    target.tx_ap_wifi = Utils.findRequiredViewAsType(source, R.id.tx_ap_wifi, "field 'tx_ap_wifi'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_device, "field 'tvBindDevice' and method 'setWifi'");
    target.tvBindDevice = Utils.castView(view, R.id.tv_bind_device, "field 'tvBindDevice'", TextView.class);
    setWifiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setWifi();
      }
    });
    target.wifiDesc = Utils.findRequiredViewAsType(source, R.id.wifi_desc, "field 'wifiDesc'", TextView.class);
    target.wifiHintTv1 = Utils.findRequiredViewAsType(source, R.id.wifi_hint_tv1, "field 'wifiHintTv1'", TextView.class);
    target.iconCenterIv = Utils.findRequiredViewAsType(source, R.id.icon_center_iv, "field 'iconCenterIv'", ImageView.class);
    target.automatic_network_layout = Utils.findRequiredViewAsType(source, R.id.automatic_network_layout, "field 'automatic_network_layout'", RelativeLayout.class);
    target.tv_ap_connect_tips = Utils.findRequiredViewAsType(source, R.id.tv_ap_connect_tips, "field 'tv_ap_connect_tips'", TextView.class);
    target.deviceApText = Utils.findRequiredViewAsType(source, R.id.device_ap_txt, "field 'deviceApText'", TextView.class);
    // The spinner lives under the id sp_text; the field and the layout id names differ.
    target.mApListSpinner = Utils.findRequiredViewAsType(source, R.id.sp_text, "field 'mApListSpinner'", Spinner.class);
    // Back and not-found have no field on the activity, so only the view kept here refers to them.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.no_found_ap_device, "method 'noFoundApDevice'");
    noFoundApView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noFoundApDevice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken so the bound fields can still be cleared after this.target is set to
    // null.
    SelectCameraApActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null drops the activity's references to its views once binding ends.
    target.wifiDeviceLayout = null;
    target.tx_ap_wifi = null;
    target.titleTv = null;
    target.tvBindDevice = null;
    target.wifiDesc = null;
    target.wifiHintTv1 = null;
    target.iconCenterIv = null;
    target.automatic_network_layout = null;
    target.tv_ap_connect_tips = null;
    target.deviceApText = null;
    target.mApListSpinner = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    wifiLayoutView.setOnClickListener(null);
    wifiLayoutView = null;
    setWifiView.setOnClickListener(null);
    setWifiView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    noFoundApView.setOnClickListener(null);
    noFoundApView = null;
  }
}
