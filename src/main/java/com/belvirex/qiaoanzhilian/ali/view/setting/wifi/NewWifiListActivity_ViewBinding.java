/*
 * Binds three views of a NewWifiListActivity by id into its fields, and wires two views' clicks to
 * its updateWifi and ReturnBack methods. Each lookup fails at once with an error naming the field
 * or method if the id is missing or of the wrong type. The one-argument constructor searches the
 * window's decor view, so the activity's layout must already be set. unbind reverses the binding
 * and works only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.wifi;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewWifiListActivity_ViewBinding implements Unbinder {
  private NewWifiListActivity target;

  /**
   * Held only so unbind can detach its click listener, since this view has no matching field on
   * the activity.
   */
  private View ivWifiUpdateView;

  private View returnBackView;

  @UiThread
  public NewWifiListActivity_ViewBinding(NewWifiListActivity target) {
    // The whole window decor view is the search root, so every id below must be inside the
    // activity's inflated content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewWifiListActivity_ViewBinding(final NewWifiListActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", ListView.class);
    target.notWifiPromptTv = Utils.findRequiredViewAsType(source, R.id.not_wifi_prompt_tv, "field 'notWifiPromptTv'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_wifi_update, "method 'updateWifi'");
    ivWifiUpdateView = view;
    // The debouncing listener filters rapid repeat taps, so a quick double tap starts one Wi-Fi
    // refresh rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.updateWifi();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'ReturnBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ReturnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewWifiListActivity target = this.target;
    // target is cleared on the first call, so any second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.listView = null;
    target.notWifiPromptTv = null;

    ivWifiUpdateView.setOnClickListener(null);
    ivWifiUpdateView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
