/*
 * Connects the record mode screen's views to its fields and click methods. The constructor looks
 * up each required view by id and stores the title and the three check items into the activity. It
 * gives the check items, the timed-plan row and the back button debounced click listeners that
 * call the matching activity method. The clickable views are also kept here, so unbind can remove
 * their listeners and clear both the activity's fields and its own references. unbind may run only
 * once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class RecordModeSetActivity_ViewBinding implements Unbinder {
  private RecordModeSetActivity target;

  private View allDayVideoView;
  private View detectVideoView;
  private View smartVideoView;
  private View timeVideoRecordView;
  private View returnBackView;

  @UiThread
  public RecordModeSetActivity_ViewBinding(RecordModeSetActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordModeSetActivity_ViewBinding(final RecordModeSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the given description when the id is absent, so every id used
    // here must exist in the layout.
    target.mTxTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTxTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vselect_all_day_video, "field 'vselect_all_day_video' and method 'setAllDayVideo'");
    target.vselect_all_day_video = Utils.castView(view, R.id.vselect_all_day_video, "field 'vselect_all_day_video'", CheckItemView.class);
    allDayVideoView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables, so a quick double
    // tap triggers one mode change.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAllDayVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.vselect_detect_video, "field 'vselect_detect_video' and method 'setDetectVideo'");
    target.vselect_detect_video = Utils.castView(view, R.id.vselect_detect_video, "field 'vselect_detect_video'", CheckItemView.class);
    detectVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDetectVideo();
      }
    });
    view = Utils.findRequiredView(source, R.id.vselect_smart_video, "field 'vselect_smart_video' and method 'setSmartVideo'");
    target.vselect_smart_video = Utils.castView(view, R.id.vselect_smart_video, "field 'vselect_smart_video'", CheckItemView.class);
    smartVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setSmartVideo();
      }
    });
    // The timed-plan row and the back button get listeners only; the activity has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.fl_time_video_record, "method 'timeVideoRecord'");
    timeVideoRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.timeVideoRecord();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordModeSetActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on views that were
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxTitle = null;
    target.vselect_all_day_video = null;
    target.vselect_detect_video = null;
    target.vselect_smart_video = null;

    // Removing each listener stops the views from calling into the activity after unbinding.
    allDayVideoView.setOnClickListener(null);
    allDayVideoView = null;
    detectVideoView.setOnClickListener(null);
    detectVideoView = null;
    smartVideoView.setOnClickListener(null);
    smartVideoView = null;
    timeVideoRecordView.setOnClickListener(null);
    timeVideoRecordView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
