/*
 * Connects LocationServiceActivity's three display fields and sends clicks on open_now, not_now
 * and return_back to openNow or notNow. It keeps the clickable views so unbind can remove their
 * listeners, and unbind throws if called twice.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LocationServiceActivity_ViewBinding implements Unbinder {
  private LocationServiceActivity target;

  private View openNowView;

  private View notNowView;

  private View returnBackView;

  @UiThread
  public LocationServiceActivity_ViewBinding(LocationServiceActivity target) {
    // Searches from the decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LocationServiceActivity_ViewBinding(final LocationServiceActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.location_im, "field 'ivIcon'", ImageView.class);
    target.txTips = Utils.findRequiredViewAsType(source, R.id.tips, "field 'txTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.open_now, "method 'openNow'");
    openNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openNow();
      }
    });
    // not_now and return_back each get their own listener, and both call notNow, matching the two
    // ids in the activity's @OnClick.
    view = Utils.findRequiredView(source, R.id.not_now, "method 'notNow'");
    notNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'notNow'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.notNow();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationServiceActivity target = this.target;
    // Nulling target first makes a second unbind throw IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.ivIcon = null;
    target.txTips = null;

    // The listeners capture the activity, so removing them keeps the views from holding it after
    // unbind.
    openNowView.setOnClickListener(null);
    openNowView = null;
    notNowView.setOnClickListener(null);
    notNowView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
