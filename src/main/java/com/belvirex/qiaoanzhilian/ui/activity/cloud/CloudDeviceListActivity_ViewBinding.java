/*
 * Binds CloudDeviceListActivity's title, retry text and two error layouts. Clicks on the
 * iv_return_back view go to onClickBack through a debouncing listener. unbind clears those fields
 * and the listener, and it can run only once; a second call throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CloudDeviceListActivity_ViewBinding implements Unbinder {
  private CloudDeviceListActivity target;

  private View returnBackView;

  @UiThread
  public CloudDeviceListActivity_ViewBinding(CloudDeviceListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudDeviceListActivity_ViewBinding(final CloudDeviceListActivity target, View source) {
    this.target = target;

    View view;
    // The field tv_data_error takes the view whose id is tv_data_retry, so the layout must keep
    // that id for this lookup to succeed.
    target.tv_data_error = Utils.findRequiredViewAsType(source, R.id.tv_data_retry, "field 'tv_data_error'", TextView.class);
    target.rl_data_error = Utils.findRequiredViewAsType(source, R.id.cloud_device_list_data_error, "field 'rl_data_error'", RelativeLayout.class);
    target.rl_internet_error = Utils.findRequiredViewAsType(source, R.id.cloud_device_list_network_error, "field 'rl_internet_error'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    // The back target here is iv_return_back, not the return_back id used by the other screens.
    // The view is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'onClickBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudDeviceListActivity target = this.target;
    // Clearing target before releasing the fields makes a repeated unbind fail at the check above.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_data_error = null;
    target.rl_data_error = null;
    target.rl_internet_error = null;
    target.mTitle = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
