/*
 * Connects the activity's layout views to its fields and click handlers, and disconnects them
 * again. The constructor finds each required view by id, assigns it to the matching public field,
 * and installs a click listener that calls the mapped activity method. Every view that gets a
 * listener is also kept in a private field so unbind can remove that listener later.
 */
package com.belvirex.qiaoanzhilian.ali.view.cloud.buy;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewBuyCloud_l2Activity_ViewBinding implements Unbinder {
  private NewBuyCloud_l2Activity target;

  /**
   * Kept only so unbind can detach the listeners; tv_cloud_cause and iv_return_back have no
   * activity field and are reachable only through these.
   */
  private View viewAgreeSwitch;

  private View viewBuyTv;

  private View viewCloudCause;

  private View viewReturnBack;

  private View viewBuyCloudConfirm;

  private View viewAgreeCloud;

  @UiThread
  public NewBuyCloud_l2Activity_ViewBinding(NewBuyCloud_l2Activity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewBuyCloud_l2Activity_ViewBinding(final NewBuyCloud_l2Activity target, View source) {
    this.target = target;

    View view;
    target.tv_buyCloudDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_buy_cloud_device_name, "field 'tv_buyCloudDeviceName'", TextView.class);
    // Both tv_buy_cloud_confirm and btn_buy_tv route to onConfirmCloud, so either one starts the
    // same confirm logic.
    view = Utils.findRequiredView(source, R.id.tv_buy_cloud_confirm, "field 'tv_buyCloudConfirm' and method 'onConfirmCloud'");
    target.tv_buyCloudConfirm = Utils.castView(view, R.id.tv_buy_cloud_confirm, "field 'tv_buyCloudConfirm'", TextView.class);
    viewBuyCloudConfirm = view;
    // The debouncing listener drops rapid repeat clicks, which limits double submissions of the
    // purchase or claim.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmCloud();
      }
    });
    target.tv_cloudState = Utils.findRequiredViewAsType(source, R.id.textView3, "field 'tv_cloudState'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_buy_tv, "field 'btn_buy_tv' and method 'onConfirmCloud'");
    target.btn_buy_tv = Utils.castView(view, R.id.btn_buy_tv, "field 'btn_buy_tv'", TextView.class);
    viewBuyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirmCloud();
      }
    });
    // The toggle and the tv_agree_cloud label both call onClickAgreeSwitch, so tapping either one
    // flips the agreement state.
    view = Utils.findRequiredView(source, R.id.agree_switch_view, "field 'agree_switch_view' and method 'onClickAgreeSwitch'");
    target.agree_switch_view = Utils.castView(view, R.id.agree_switch_view, "field 'agree_switch_view'", ImageView.class);
    viewAgreeSwitch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAgreeSwitch();
      }
    });
    target.cameraIv = Utils.findRequiredViewAsType(source, R.id.camera_iv, "field 'cameraIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_cloud_cause, "method 'onCloudStorageClause'");
    viewCloudCause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCloudStorageClause();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'onClickBack'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_cloud, "method 'onClickAgreeSwitch'");
    viewAgreeCloud = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickAgreeSwitch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewBuyCloud_l2Activity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_buyCloudDeviceName = null;
    target.tv_buyCloudConfirm = null;
    target.tv_cloudState = null;
    target.btn_buy_tv = null;
    target.agree_switch_view = null;
    target.cameraIv = null;

    viewBuyCloudConfirm.setOnClickListener(null);
    viewBuyCloudConfirm = null;
    viewBuyTv.setOnClickListener(null);
    viewBuyTv = null;
    viewAgreeSwitch.setOnClickListener(null);
    viewAgreeSwitch = null;
    viewCloudCause.setOnClickListener(null);
    viewCloudCause = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewAgreeCloud.setOnClickListener(null);
    viewAgreeCloud = null;
  }
}
