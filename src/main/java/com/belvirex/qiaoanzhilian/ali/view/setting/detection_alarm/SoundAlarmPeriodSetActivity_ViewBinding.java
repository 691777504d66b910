/*
 * Looks up the views of the sound alarm period screen, stores them in fields of
 * SoundAlarmPeriodSetActivity and wires five of them to its click handlers. The constructor must
 * run on the UI thread after the activity's layout is in place, because every lookup is required
 * and fails if an id is missing. Clicks go through debouncing listeners to alarmSoundPeriodSet or
 * the shared onButtonClick. unbind later nulls the activity fields and detaches every listener, so
 * it may be called only once per binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.SwitchItemView;
import com.belvirex.qiaoanzhilian.R;
import com.warkiz.widget.IndicatorSeekBar;

public class SoundAlarmPeriodSetActivity_ViewBinding implements Unbinder {
  private SoundAlarmPeriodSetActivity target;

  /**
   * Each clickable view is also kept here, not only in the activity, because return_back and
   * tv_audition have no activity field and unbind still has to detach their listeners.
   */
  private View alarmPeriodSetView;

  private View voiceWarmSwitchView;

  private View alarmTypeView;

  private View returnBackView;

  private View auditionView;

  @UiThread
  public SoundAlarmPeriodSetActivity_ViewBinding(SoundAlarmPeriodSetActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SoundAlarmPeriodSetActivity_ViewBinding(final SoundAlarmPeriodSetActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_alarm_sound_period_set, "field 'rl_alarm_sound_period_set' and method 'alarmSoundPeriodSet'");
    target.rl_alarm_sound_period_set = view;
    alarmPeriodSetView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a double tap runs the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.alarmSoundPeriodSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_voice_warm_switch_f8e, "field 'rl_voice_warm_switch_f8e' and method 'onButtonClick'");
    target.rl_voice_warm_switch_f8e = view;
    voiceWarmSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Four views share onButtonClick, and the clicked view p0 is passed through, so it is the
        // only way the handler can tell them apart.
        target.onButtonClick(p0);
      }
    });
    // This view is bound as a field only; no click listener is attached to it.
    target.rl_voice_warm_switch = Utils.findRequiredViewAsType(source, R.id.rl_voice_warm_switch, "field 'rl_voice_warm_switch'", SwitchItemView.class);
    view = Utils.findRequiredView(source, R.id.rl_sound_alarm_type, "field 'rl_sound_alarm_type' and method 'onButtonClick'");
    target.rl_sound_alarm_type = view;
    alarmTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    target.rl_alert_volume = Utils.findRequiredViewAsType(source, R.id.rl_alert_volume, "field 'rl_alert_volume'", RelativeLayout.class);
    target.sb_audition = Utils.findRequiredViewAsType(source, R.id.sb_audition, "field 'sb_audition'", IndicatorSeekBar.class);
    target.tv_warning_voice_value = Utils.findRequiredViewAsType(source, R.id.tv_warning_voice_value, "field 'tv_warning_voice_value'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_audition, "method 'onButtonClick'");
    auditionView = view;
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
    SoundAlarmPeriodSetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call hit the exception above instead of nulling
    // the fields twice.
    this.target = null;

    target.rl_alarm_sound_period_set = null;
    target.rl_voice_warm_switch_f8e = null;
    target.rl_voice_warm_switch = null;
    target.rl_sound_alarm_type = null;
    target.rl_alert_volume = null;
    target.sb_audition = null;
    target.tv_warning_voice_value = null;

    alarmPeriodSetView.setOnClickListener(null);
    alarmPeriodSetView = null;
    voiceWarmSwitchView.setOnClickListener(null);
    voiceWarmSwitchView = null;
    alarmTypeView.setOnClickListener(null);
    alarmTypeView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    auditionView.setOnClickListener(null);
    auditionView = null;
  }
}
