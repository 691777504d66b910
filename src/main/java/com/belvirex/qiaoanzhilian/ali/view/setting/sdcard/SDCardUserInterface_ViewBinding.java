/*
 * Connects an SDCardUserInterface to the views of its layout. The constructor looks up each
 * required view in source, stores it in the target's fields and attaches click listeners that
 * forward to target methods, and unbind reverses all of it. The four View fields keep the
 * clickable views so that unbind can remove their listeners after the target reference is gone.
 * unbind may run only once per binding; a second call throws.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.lib_common_ui.view.MyProgressView;
import com.belvirex.qiaoanzhilian.R;

public class SDCardUserInterface_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a repeated call.
   */
  private SDCardUserInterface target;

  /**
   * Resolution item view, kept only so unbind can detach its click listener.
   */
  private View view7f0905d5;

  private View view7f0915bb;

  private View view7f0905d4;

  private View view7f091449;

  /**
   * Every id looked up here must exist in source; a missing view, or one of the wrong type, makes
   * Utils throw an IllegalStateException whose message includes the quoted field or method
   * description.
   */
  @UiThread
  public SDCardUserInterface_ViewBinding(final SDCardUserInterface target, View source) {
    this.target = target;

    View view;
    target.titleName = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleName'", TextView.class);
    target.sd_use_capacity_tv = Utils.findRequiredViewAsType(source, R.id.sd_use_capacity_tv, "field 'sd_use_capacity_tv'", TextView.class);
    target.sd_total_capacity_tv = Utils.findRequiredViewAsType(source, R.id.sd_total_capacity_tv, "field 'sd_total_capacity_tv'", TextView.class);
    target.sd_residual_capacity_tv = Utils.findRequiredViewAsType(source, R.id.sd_residual_capacity_tv, "field 'sd_residual_capacity_tv'", TextView.class);
    // record_time_rl is bound as a plain View, so no type check is applied to it.
    target.record_time_rl = Utils.findRequiredView(source, R.id.record_time_rl, "field 'record_time_rl'");
    target.myProgressView = Utils.findRequiredViewAsType(source, R.id.progressView, "field 'myProgressView'", MyProgressView.class);
    // One lookup serves both the field and the click handler, so the stored field and the view
    // that gets the listener are the same instance.
    view = Utils.findRequiredView(source, R.id.enterItemResolution, "field 'enterItemResolution' and method 'gotoRecordModel'");
    target.enterItemResolution = Utils.castView(view, R.id.enterItemResolution, "field 'enterItemResolution'", EnterItemView.class);
    view7f0905d5 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap calls gotoRecordModel only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRecordModel();
      }
    });
    target.bt_format = Utils.findRequiredViewAsType(source, R.id.bt_format, "field 'bt_format'", TextView.class);
    target.rl_sd_total_capacity = Utils.findRequiredViewAsType(source, R.id.rl_sd_total_capacity, "field 'rl_sd_total_capacity'", RelativeLayout.class);
    target.rl_sd_remaining_capacity = Utils.findRequiredViewAsType(source, R.id.rl_sd_remaining_capacity, "field 'rl_sd_remaining_capacity'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_video_mark_red, "field 'rl_video_mark_red' and method 'videoMarkRedSet'");
    target.rl_video_mark_red = Utils.castView(view, R.id.rl_video_mark_red, "field 'rl_video_mark_red'", EnterItemView.class);
    view7f0915bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.videoMarkRedSet();
      }
    });
    view = Utils.findRequiredView(source, R.id.enterItemRecordMode, "field 'enterItemRecordMode' and method 'setRecordMode'");
    target.enterItemRecordMode = Utils.castView(view, R.id.enterItemRecordMode, "field 'enterItemRecordMode'", EnterItemView.class);
    view7f0905d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setRecordMode();
      }
    });
    target.pbTotalCapacity = Utils.findRequiredViewAsType(source, R.id.pb_total_capacity, "field 'pbTotalCapacity'", ProgressBar.class);
    target.pbRemainingCapacity = Utils.findRequiredViewAsType(source, R.id.pb_remaining_capacity, "field 'pbRemainingCapacity'", ProgressBar.class);
    target.fl_progress = Utils.findRequiredViewAsType(source, R.id.fl_progress, "field 'fl_progress'", FrameLayout.class);
    target.rl_sd_status = Utils.findRequiredViewAsType(source, R.id.rl_sd_status, "field 'rl_sd_status'", RelativeLayout.class);
    target.tx_sd_status = Utils.findRequiredViewAsType(source, R.id.tx_sd_status, "field 'tx_sd_status'", TextView.class);
    // The back button is not stored on the target; it only gets a listener, so view7f091449 is the
    // only reference this class keeps to it.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBackClick'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBackClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SDCardUserInterface target = this.target;
    // Reading and clearing target first makes a second unbind fail at once instead of touching the
    // views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleName = null;
    target.sd_use_capacity_tv = null;
    target.sd_total_capacity_tv = null;
    target.sd_residual_capacity_tv = null;
    target.record_time_rl = null;
    target.myProgressView = null;
    target.enterItemResolution = null;
    target.bt_format = null;
    target.rl_sd_total_capacity = null;
    target.rl_sd_remaining_capacity = null;
    target.rl_video_mark_red = null;
    target.enterItemRecordMode = null;
    target.pbTotalCapacity = null;
    target.pbRemainingCapacity = null;
    target.fl_progress = null;
    target.rl_sd_status = null;
    target.tx_sd_status = null;

    // Each anonymous listener captured target, so leaving one attached would keep the screen
    // reachable from its view.
    view7f0905d5.setOnClickListener(null);
    view7f0905d5 = null;
    view7f0915bb.setOnClickListener(null);
    view7f0915bb = null;
    view7f0905d4.setOnClickListener(null);
    view7f0905d4 = null;
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
  }
}
