/*
 * Connects CruiseSetActivity's fields and click methods to views in its layout, for a first and a
 * second set of cruise settings (the _second ids). The constructor looks up each id under the
 * given root, stores views in the activity's fields, and sets click listeners that call the
 * activity's methods. It also keeps here every view that carries a listener. unbind reverses all
 * of this once: it clears the fields, removes the listeners and drops its own references. A second
 * call throws.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Binds the cruise settings page's views and click handlers by resource id. Each lookup throws if
 * the layout lacks the id, and the message names the field or method that needed it.
 */
public class CruiseSetActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind is detected.
   */
  private CruiseSetActivity target;

  /**
   * Every view given a listener is kept in one of these fields so unbind can remove the listener.
   * Six of them (back, save, both cruise mode rows and both time interval rows) have no activity
   * field, so these are their only references.
   */
  private View viewBtBack;

  private View viewBtnSave;

  private View viewClCruisePeriod;

  private View viewCruiseSwitch;

  private View viewClCruiseMode;

  private View viewClCruisePeriodSecond;

  private View viewCruiseSwitchSecond;

  private View viewClCruiseModeSecond;

  private View viewClCruiseTimeIntervalSecond;

  private View viewClCruiseTimeInterval;

  private View viewClPresetStayTimeInterval;

  private View viewClPresetStayTimeIntervalSecond;

  @UiThread
  public CruiseSetActivity_ViewBinding(CruiseSetActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole window. The
    // activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CruiseSetActivity_ViewBinding(final CruiseSetActivity target, View source) {
    this.target = target;

    // Reused for each lookup that also gets a listener, then copied into the matching field here.
    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not the given class. The
    // quoted text names the member that needed it in that exception.
    target.tvBall1SettingTitle = Utils.findRequiredViewAsType(source, R.id.tvBall1SettingTitle, "field 'tvBall1SettingTitle'", TextView.class);
    target.llSecondSetting = Utils.findRequiredViewAsType(source, R.id.ll_second_setting, "field 'llSecondSetting'", LinearLayout.class);
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'txTitle'", TextView.class);
    // The cruise switch is stored as a plain View, so no type is checked. Its click calls
    // cruiseSwitch.
    view = Utils.findRequiredView(source, R.id.cruise_switch, "field 'cruise_switch' and method 'cruiseSwitch'");
    target.cruise_switch = view;
    viewCruiseSwitch = view;
    // A DebouncingOnClickListener drops any click that comes before the main thread has run the
    // re-enable it posted after the previous click, so a quick double tap calls the method only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cruiseSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cruise_period, "field 'cl_cruise_period' and method 'cruisePeriod'");
    // castView checks that the view already found is a ConstraintLayout; the listener then goes on
    // that same view.
    target.cl_cruise_period = Utils.castView(view, R.id.cl_cruise_period, "field 'cl_cruise_period'", ConstraintLayout.class);
    viewClCruisePeriod = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cruisePeriod();
      }
    });
    target.tx_cruise_mode = Utils.findRequiredViewAsType(source, R.id.tx_cruise_mode, "field 'tx_cruise_mode'", TextView.class);
    target.tx_cruise_period_value = Utils.findRequiredViewAsType(source, R.id.tx_cruise_period_value, "field 'tx_cruise_period_value'", TextView.class);
    target.tx_cruise_time_interval_value = Utils.findRequiredViewAsType(source, R.id.tx_cruise_time_interval_value, "field 'tx_cruise_time_interval_value'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_preset_stay_time_interval, "field 'cl_preset_stay_time_interval' and method 'presetStayTimeInterval'");
    target.cl_preset_stay_time_interval = Utils.castView(view, R.id.cl_preset_stay_time_interval, "field 'cl_preset_stay_time_interval'", ConstraintLayout.class);
    viewClPresetStayTimeInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.presetStayTimeInterval();
      }
    });
    target.tx_preset_stay_time_interval_value = Utils.findRequiredViewAsType(source, R.id.tx_preset_stay_time_interval_value, "field 'tx_preset_stay_time_interval_value'", TextView.class);
    // From here the second set mirrors the first, with _second ids and the second* methods. It is
    // bound whatever the state of llSecondSetting, so the layout must contain all of these ids.
    view = Utils.findRequiredView(source, R.id.cruise_switch_second, "field 'cruise_switch_second' and method 'secondCruiseSwitch'");
    target.cruise_switch_second = view;
    viewCruiseSwitchSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondCruiseSwitch();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cruise_period_second, "field 'cl_cruise_period_second' and method 'secondCruisePeriod'");
    target.cl_cruise_period_second = Utils.castView(view, R.id.cl_cruise_period_second, "field 'cl_cruise_period_second'", ConstraintLayout.class);
    viewClCruisePeriodSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondCruisePeriod();
      }
    });
    target.tx_cruise_mode_second = Utils.findRequiredViewAsType(source, R.id.tx_cruise_mode_second, "field 'tx_cruise_mode_second'", TextView.class);
    target.tx_cruise_period_value_second = Utils.findRequiredViewAsType(source, R.id.tx_cruise_period_value_second, "field 'tx_cruise_period_value_second'", TextView.class);
    target.tx_cruise_time_interval_value_second = Utils.findRequiredViewAsType(source, R.id.tx_cruise_time_interval_value_second, "field 'tx_cruise_time_interval_value_second'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_preset_stay_time_interval_second, "field 'cl_preset_stay_time_interval_second' and method 'secondPresetStayTimeInterval'");
    target.cl_preset_stay_time_interval_second = Utils.castView(view, R.id.cl_preset_stay_time_interval_second, "field 'cl_preset_stay_time_interval_second'", ConstraintLayout.class);
    viewClPresetStayTimeIntervalSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondPresetStayTimeInterval();
      }
    });
    target.tx_preset_stay_time_interval_value_second = Utils.findRequiredViewAsType(source, R.id.tx_preset_stay_time_interval_value_second, "field 'tx_preset_stay_time_interval_value_second'", TextView.class);
    // The clicks from here on have no activity field: only the listener and the reference kept in
    // this class.
    view = Utils.findRequiredView(source, R.id.btBack, "method 'back'");
    viewBtBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'save'");
    viewBtnSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cruise_mode, "method 'cruiseMode'");
    viewClCruiseMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cruiseMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cruise_mode_second, "method 'secondCruiseMode'");
    viewClCruiseModeSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondCruiseMode();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cruise_time_interval_second, "method 'secondCruiseTimeInterval'");
    viewClCruiseTimeIntervalSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.secondCruiseTimeInterval();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_cruise_time_interval, "method 'cruiseTimeInterval'");
    viewClCruiseTimeInterval = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cruiseTimeInterval();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the fields can still be cleared through it after this.target is nulled.
    CruiseSetActivity target = this.target;
    // A second unbind throws here, before clearing anything again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor set, so the activity no longer holds the views.
    target.tvBall1SettingTitle = null;
    target.llSecondSetting = null;
    target.txTitle = null;
    target.cruise_switch = null;
    target.cl_cruise_period = null;
    target.tx_cruise_mode = null;
    target.tx_cruise_period_value = null;
    target.tx_cruise_time_interval_value = null;
    target.cl_preset_stay_time_interval = null;
    target.tx_preset_stay_time_interval_value = null;
    target.cruise_switch_second = null;
    target.cl_cruise_period_second = null;
    target.tx_cruise_mode_second = null;
    target.tx_cruise_period_value_second = null;
    target.tx_cruise_time_interval_value_second = null;
    target.cl_preset_stay_time_interval_second = null;
    target.tx_preset_stay_time_interval_value_second = null;

    // Each listener is removed and its view reference dropped. The listeners hold target, so this
    // also stops the views from keeping the activity reachable.
    viewBtBack.setOnClickListener(null);
    viewBtBack = null;
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewClCruisePeriod.setOnClickListener(null);
    viewClCruisePeriod = null;
    viewCruiseSwitch.setOnClickListener(null);
    viewCruiseSwitch = null;
    viewClCruiseMode.setOnClickListener(null);
    viewClCruiseMode = null;
    viewClCruisePeriodSecond.setOnClickListener(null);
    viewClCruisePeriodSecond = null;
    viewCruiseSwitchSecond.setOnClickListener(null);
    viewCruiseSwitchSecond = null;
    viewClCruiseModeSecond.setOnClickListener(null);
    viewClCruiseModeSecond = null;
    viewClCruiseTimeIntervalSecond.setOnClickListener(null);
    viewClCruiseTimeIntervalSecond = null;
    viewClCruiseTimeInterval.setOnClickListener(null);
    viewClCruiseTimeInterval = null;
    viewClPresetStayTimeInterval.setOnClickListener(null);
    viewClPresetStayTimeInterval = null;
    viewClPresetStayTimeIntervalSecond.setOnClickListener(null);
    viewClPresetStayTimeIntervalSecond = null;
  }
}
