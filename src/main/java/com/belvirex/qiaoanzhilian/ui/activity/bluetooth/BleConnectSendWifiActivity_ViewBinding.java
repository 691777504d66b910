/*
 * Fills BleConnectSendWifiActivity's view fields from its layout and sets click listeners with
 * ButterKnife. Four controls (the connect text, scan, back and forget password) call the
 * activity's onClick with the view that was clicked. The Wi-Fi name field and the layout around it
 * both call selectWiFi. unbind nulls the fields and removes the listeners; the views that have
 * listeners are kept here only so that unbind can reach them.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;

/**
 * Connects the layout views and click handlers to BleConnectSendWifiActivity. unbind may run only once.
 */
public class BleConnectSendWifiActivity_ViewBinding implements Unbinder {
  private BleConnectSendWifiActivity target;

  /**
   * Only views that have a listener are kept in fields here; views bound to activity fields alone
   * are not held.
   */
  private View selectWifiConnectView;

  private View scanView;

  private View returnBackView;

  private View forgetWifiPasView;

  private View wifiNameView;

  private View wifiNameLayoutView;

  @UiThread
  public BleConnectSendWifiActivity_ViewBinding(BleConnectSendWifiActivity target) {
    // Searches the decor view, so the activity's content must be set before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleConnectSendWifiActivity_ViewBinding(final BleConnectSendWifiActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequiredViewAsType throws if the id is missing or the view is not of the given
    // class; note that the id title_tv goes to the field tx_title_name.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.img_1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img_1'", ImageView.class);
    target.txSelectWifi = Utils.findRequiredViewAsType(source, R.id.tx_select_wifi, "field 'txSelectWifi'", TextView.class);
    target.et_input_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_input_wifi_password, "field 'et_input_wifi_password'", ShowAndClearEditText.class);
    target.tx_title_name = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title_name'", TextView.class);
    // A view that serves both as a field and as a click source is looked up once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_select_wifi_connect, "field 'tv_select_wifi_connect' and method 'onClick'");
    target.tv_select_wifi_connect = Utils.castView(view, R.id.tv_select_wifi_connect, "field 'tv_select_wifi_connect'", TextView.class);
    selectWifiConnectView = view;
    // A DebouncingOnClickListener ignores further clicks from any debouncing listener until the
    // current one has been posted through, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onClick gets the clicked view, which is how the activity tells the four controls that
        // share this method apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.scan_tv, "method 'onClick'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_wifi_pas_tv, "method 'onClick'");
    forgetWifiPasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping the name field or its container (the next binding) both open selectWiFi, so the
    // whole row responds.
    view = Utils.findRequiredView(source, R.id.et_input_wifi_name, "field 'et_input_wifi_name' and method 'selectWiFi'");
    target.et_input_wifi_name = Utils.castView(view, R.id.et_input_wifi_name, "field 'et_input_wifi_name'", TextView.class);
    wifiNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWiFi();
      }
    });
    view = Utils.findRequiredView(source, R.id.constraintLayout3, "field 'clWifiName' and method 'selectWiFi'");
    target.clWifiName = Utils.castView(view, R.id.constraintLayout3, "field 'clWifiName'", ConstraintLayout.class);
    wifiNameLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectWiFi();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BleConnectSendWifiActivity target = this.target;
    // target is copied to a local so the activity's fields can still be cleared after this.target
    // is nulled; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views once it is unbound.
    target.et_input_wifi_name = null;
    target.tv_title = null;
    target.img_1 = null;
    target.txSelectWifi = null;
    target.et_input_wifi_password = null;
    target.tx_title_name = null;
    target.tv_select_wifi_connect = null;
    target.clWifiName = null;

    // The listeners refer to the activity, so they are removed from the views before the view
    // references are dropped.
    selectWifiConnectView.setOnClickListener(null);
    selectWifiConnectView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    forgetWifiPasView.setOnClickListener(null);
    forgetWifiPasView = null;
    wifiNameView.setOnClickListener(null);
    wifiNameView = null;
    wifiNameLayoutView.setOnClickListener(null);
    wifiNameLayoutView = null;
  }
}
