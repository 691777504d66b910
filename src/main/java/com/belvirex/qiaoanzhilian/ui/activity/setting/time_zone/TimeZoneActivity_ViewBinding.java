/*
 * Connects TimeZoneActivity's annotated fields and its back button to views in the inflated
 * layout, and undoes that on unbind. The constructor looks up the title text view and the list
 * view, failing if either is missing. It also wires the return_back view to returnBack through a
 * debouncing click listener, which unbind clears together with the fields.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.time_zone;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class TimeZoneActivity_ViewBinding implements Unbinder {
  private TimeZoneActivity target;

  private View viewReturnBack;

  @UiThread
  public TimeZoneActivity_ViewBinding(TimeZoneActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeZoneActivity_ViewBinding(final TimeZoneActivity target, View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeZoneLv = Utils.findRequiredViewAsType(source, R.id.belvirex_setting_device_time_zone_lv, "field 'timeZoneLv'", ListView.class);
    // The view is kept so that unbind can remove its click listener.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeZoneActivity target = this.target;
    // A second unbind is rejected, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeZoneLv = null;

    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
