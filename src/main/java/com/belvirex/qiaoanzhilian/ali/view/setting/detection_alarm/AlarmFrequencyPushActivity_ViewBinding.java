/*
 * Binds AlarmFrequencyPushActivity's six CheckItemView fields to their rows and routes clicks on
 * those rows and on the back button to its onButtonClick, then detaches everything in unbind. Each
 * row is looked up once and used both as a field value and as a click source; the back button is
 * bound for clicks only. All seven listeners pass the clicked view through, so onButtonClick tells
 * them apart by id. The clicked views are kept in fields so unbind can remove their listeners, and
 * unbind may run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class AlarmFrequencyPushActivity_ViewBinding implements Unbinder {
  private AlarmFrequencyPushActivity target;

  private View viewAlways;

  private View viewPush1Minute;

  private View viewPush5Minute;

  private View viewPush10Minute;

  private View viewPush30Minute;

  private View viewPush1Hour;

  private View viewReturnBack;

  @UiThread
  public AlarmFrequencyPushActivity_ViewBinding(AlarmFrequencyPushActivity target) {
    // Must run after the layout has been set, since all ids are searched under this decor view and
    // a missing one makes the required-view lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlarmFrequencyPushActivity_ViewBinding(final AlarmFrequencyPushActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method so a failed lookup reports which binding
    // needs this id.
    view = Utils.findRequiredView(source, R.id.rl_always, "field 'iv_always' and method 'onButtonClick'");
    // castView fails with the field name in its message if the view at this id is not a
    // CheckItemView.
    target.iv_always = Utils.castView(view, R.id.rl_always, "field 'iv_always'", CheckItemView.class);
    viewAlways = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap sends only one rate request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_1_minute, "field 'iv_push_1_minute' and method 'onButtonClick'");
    target.iv_push_1_minute = Utils.castView(view, R.id.rl_push_1_minute, "field 'iv_push_1_minute'", CheckItemView.class);
    viewPush1Minute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_5_minute, "field 'iv_push_5_minute' and method 'onButtonClick'");
    target.iv_push_5_minute = Utils.castView(view, R.id.rl_push_5_minute, "field 'iv_push_5_minute'", CheckItemView.class);
    viewPush5Minute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_10_minute, "field 'iv_push_10_minute' and method 'onButtonClick'");
    target.iv_push_10_minute = Utils.castView(view, R.id.rl_push_10_minute, "field 'iv_push_10_minute'", CheckItemView.class);
    viewPush10Minute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_30_minute, "field 'iv_push_30_minute' and method 'onButtonClick'");
    target.iv_push_30_minute = Utils.castView(view, R.id.rl_push_30_minute, "field 'iv_push_30_minute'", CheckItemView.class);
    viewPush30Minute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_push_1_hour, "field 'iv_push_1_hour' and method 'onButtonClick'");
    target.iv_push_1_hour = Utils.castView(view, R.id.rl_push_1_hour, "field 'iv_push_1_hour'", CheckItemView.class);
    viewPush1Hour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
    // The back button has no field, only a click listener, and unbind clears its listener like the
    // others.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onButtonClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlarmFrequencyPushActivity target = this.target;
    // A null target means unbind already ran; a second call throws rather than acting on cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields makes the activity's setChoose return early if it is called after
    // unbinding.
    target.iv_always = null;
    target.iv_push_1_minute = null;
    target.iv_push_5_minute = null;
    target.iv_push_10_minute = null;
    target.iv_push_30_minute = null;
    target.iv_push_1_hour = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    viewAlways.setOnClickListener(null);
    viewAlways = null;
    viewPush1Minute.setOnClickListener(null);
    viewPush1Minute = null;
    viewPush5Minute.setOnClickListener(null);
    viewPush5Minute = null;
    viewPush10Minute.setOnClickListener(null);
    viewPush10Minute = null;
    viewPush30Minute.setOnClickListener(null);
    viewPush30Minute = null;
    viewPush1Hour.setOnClickListener(null);
    viewPush1Hour = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
