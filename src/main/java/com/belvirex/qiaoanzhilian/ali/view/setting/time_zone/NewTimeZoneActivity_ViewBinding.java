/*
 * Binds the title, the list and the back button to NewTimeZoneActivity, routes back-button clicks
 * to returnBack, and undoes all of it in unbind.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_zone;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewTimeZoneActivity_ViewBinding implements Unbinder {
  private NewTimeZoneActivity target;

  private View returnBackView;

  @UiThread
  public NewTimeZoneActivity_ViewBinding(NewTimeZoneActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewTimeZoneActivity_ViewBinding(final NewTimeZoneActivity target, View source) {
    this.target = target;

    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.timeZoneLv = Utils.findRequiredViewAsType(source, R.id.belvirex_setting_device_time_zone_lv, "field 'timeZoneLv'", ListView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
    // Butterknife's debouncing listener ignores a click that arrives right after another one.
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
    NewTimeZoneActivity target = this.target;
    // A second unbind fails because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.timeZoneLv = null;

    // The click listener is removed so the view no longer points back to the activity.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
