/*
 * Connects SetTimeSlotActivity to its layout with ButterKnife. The constructor looks up title_tv
 * and four clickable views under a root view and routes their clicks to onStartTime, onEndTime,
 * onSaveDataCallBack and back. DebouncingOnClickListener ignores a click that follows another too
 * closely, so a double tap doesn't open two pickers or save twice. unbind undoes all of it and may
 * be called only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class SetTimeSlotActivity_ViewBinding implements Unbinder {
  private SetTimeSlotActivity target;

  private View startTimeView;

  private View endTimeView;

  private View saveView;

  private View returnBackView;

  @UiThread
  public SetTimeSlotActivity_ViewBinding(SetTimeSlotActivity target) {
    // Uses the window's decor view as the root, so ids are searched across the whole activity view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetTimeSlotActivity_ViewBinding(final SetTimeSlotActivity target, View source) {
    this.target = target;

    View view;
    // findRequired* throws if the id is missing, naming the field or method in the message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_start_time_set_time, "method 'onStartTime'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onStartTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time_set_time, "method 'onEndTime'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEndTime();
      }
    });
    view = Utils.findRequiredView(source, R.id.set_time_for_set_record, "method 'onSaveDataCallBack'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSaveDataCallBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SetTimeSlotActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;

    // Listeners are removed and view references dropped so the views no longer call into the
    // activity.
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
