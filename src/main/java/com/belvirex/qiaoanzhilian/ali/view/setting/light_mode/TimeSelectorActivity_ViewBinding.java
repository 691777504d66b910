/*
 * Binds TimeSelectorActivity's views and click handlers. The constructor looks up each required
 * view by id, assigns the six view fields on the activity, and wires debounced click listeners to
 * onStartTime, onEndTime, onSaveTime and onExit. unbind reverses this by clearing the fields and
 * listeners, and it may be called once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class TimeSelectorActivity_ViewBinding implements Unbinder {
  /**
   * unbind clears this, and a null value afterwards marks the bindings as already released.
   */
  private TimeSelectorActivity target;

  /**
   * Click views are kept so unbind can remove their listeners. return_back is held only for that,
   * since the activity has no field for it.
   */
  private View viewLearnStart;

  private View viewLearnStop;

  private View viewSaveSetting;

  private View viewReturnBack;

  @UiThread
  public TimeSelectorActivity_ViewBinding(TimeSelectorActivity target) {
    // The window's decor view serves as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimeSelectorActivity_ViewBinding(final TimeSelectorActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired call fails at bind time if the id is absent or the view has the wrong
    // type, and the quoted field name identifies the culprit.
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.start_time = Utils.findRequiredViewAsType(source, R.id.start_time, "field 'start_time'", TextView.class);
    target.end_time = Utils.findRequiredViewAsType(source, R.id.end_time, "field 'end_time'", TextView.class);
    view = Utils.findRequiredView(source, R.id.learn_start, "field 'learn_start' and method 'onStartTime'");
    target.learn_start = Utils.castView(view, R.id.learn_start, "field 'learn_start'", LinearLayout.class);
    viewLearnStart = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap does not
    // call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.learn_stop, "field 'learn_stop' and method 'onEndTime'");
    target.learn_stop = Utils.castView(view, R.id.learn_stop, "field 'learn_stop'", LinearLayout.class);
    viewLearnStop = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.save_setting, "field 'save_setting' and method 'onSaveTime'");
    target.save_setting = Utils.castView(view, R.id.save_setting, "field 'save_setting'", TextView.class);
    viewSaveSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onExit'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onExit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimeSelectorActivity target = this.target;
    // A second call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.start_time = null;
    target.end_time = null;
    target.learn_start = null;
    target.learn_stop = null;
    target.save_setting = null;

    // Removing the listeners drops their references to the activity along with the view fields.
    viewLearnStart.setOnClickListener(null);
    viewLearnStart = null;
    viewLearnStop.setOnClickListener(null);
    viewLearnStop = null;
    viewSaveSetting.setOnClickListener(null);
    viewSaveSetting = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
