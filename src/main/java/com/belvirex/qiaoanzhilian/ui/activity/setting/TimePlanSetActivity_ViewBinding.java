/*
 * Binds TimePlanSetActivity's view fields by id and wires its clicks: tx_add_time and iv_add both
 * call add(), and return_back calls returnBack(). The clickable views are kept so unbind can
 * detach their listeners, and unbind nulls every bound field; a second call throws
 * IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.ScheduleView;
import com.belvirex.qiaoanzhilian.R;

public class TimePlanSetActivity_ViewBinding implements Unbinder {
  private TimePlanSetActivity target;

  private View addTimeView;

  private View ivAddView;

  private View returnBackView;

  /**
   * Looks up the ids in the activity's decor view, so the whole window is searched.
   */
  @UiThread
  public TimePlanSetActivity_ViewBinding(TimePlanSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePlanSetActivity_ViewBinding(final TimePlanSetActivity target, View source) {
    this.target = target;

    View view;
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.scheduleView = Utils.findRequiredViewAsType(source, R.id.view_plan_table, "field 'scheduleView'", ScheduleView.class);
    target.tx_schedule = Utils.findRequiredViewAsType(source, R.id.tx_schedule, "field 'tx_schedule'", TextView.class);
    target.view_line2 = Utils.findRequiredView(source, R.id.view_line2, "field 'view_line2'");
    target.tx_note = Utils.findRequiredViewAsType(source, R.id.tx_note, "field 'tx_note'", TextView.class);
    // tx_add_time is both a bound field and a click target, so one lookup serves the field, the
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.tx_add_time, "field 'tx_add_time' and method 'add'");
    target.tx_add_time = Utils.castView(view, R.id.tx_add_time, "field 'tx_add_time'", TextView.class);
    addTimeView = view;
    // Debouncing listeners ignore further clicks until the main thread re-enables them, so a
    // double tap calls add() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_add, "method 'add'");
    ivAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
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
    TimePlanSetActivity target = this.target;
    // target doubles as the bound flag; it is nulled first, so a repeated call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_title = null;
    target.recyclerView = null;
    target.scheduleView = null;
    target.tx_schedule = null;
    target.view_line2 = null;
    target.tx_note = null;
    target.tx_add_time = null;

    addTimeView.setOnClickListener(null);
    addTimeView = null;
    ivAddView.setOnClickListener(null);
    ivAddView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
