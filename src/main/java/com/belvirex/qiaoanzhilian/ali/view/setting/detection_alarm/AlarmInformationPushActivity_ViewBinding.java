/*
 * Connects an AlarmInformationPushActivity to its layout with Butter Knife. The constructor finds
 * each required view by id under the source view and stores it in the activity's fields. Three
 * views get debounced click listeners that forward to the activity's onButtonClick, and those
 * views are also kept in private fields. unbind clears the activity's fields, detaches those
 * listeners and drops the references. It may run only once per binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;

public class AlarmInformationPushActivity_ViewBinding implements Unbinder {
  private AlarmInformationPushActivity target;

  private View rlAlarmTypeView;

  private View rlAlarmPushRateView;

  private View returnBackView;

  @UiThread
  public AlarmInformationPushActivity_ViewBinding(AlarmInformationPushActivity target) {
    // With no source view given, lookups run against the window's decor view, so the activity's
    // content view must already be set or the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmInformationPushActivity_ViewBinding(final AlarmInformationPushActivity target,
      View source) {
    this.target = target;

    target.switchItemView = Utils.findRequiredViewAsType(source, R.id.indicator_light_rl, "field 'switchItemView'", SwitchItemView.class);
    target.rl_alarm_push_period = Utils.findRequiredView(source, R.id.rl_alarm_push_period_set, "field 'rl_alarm_push_period'");
    View view;
    // rl_alarm_type is both a field and a click target, so one lookup feeds the activity field,
    // the private reference used by unbind, and the listener.
    view = Utils.findRequiredView(source, R.id.rl_alarm_type, "field 'rl_alarm_type' and method 'onButtonClick'");
    target.rl_alarm_type = view;
    rlAlarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alarm_push_rate, "field 'rl_alarm_push_rate' and method 'onButtonClick'");
    target.rl_alarm_push_rate = view;
    rlAlarmPushRateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.tv_device_name = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tv_device_name'", TextView.class);
    // return_back has no field on the activity; it is found only to attach the click listener, and
    // the private reference exists so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmInformationPushActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchItemView = null;
    target.rl_alarm_push_period = null;
    target.rl_alarm_type = null;
    target.rl_alarm_push_rate = null;
    target.tv_device_name = null;

    rlAlarmTypeView.setOnClickListener(null);
    rlAlarmTypeView = null;
    rlAlarmPushRateView.setOnClickListener(null);
    rlAlarmPushRateView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
