/*
 * Connects a LockVolumeSettingActivity to its layout using ButterKnife. The constructor looks up
 * four CheckItemView views by id, stores them in the activity's mHighV, mMiddleV, mLowV and mMuteV
 * fields, and gives each view a debounced click listener that calls the matching click method on
 * the activity. unbind reverses this: it nulls those fields and detaches the listeners. Both run
 * on the UI thread, the constructor once after the layout exists and unbind at most once
 * afterwards.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class LockVolumeSettingActivity_ViewBinding implements Unbinder {
  private LockVolumeSettingActivity target;

  private View viewHigh;

  private View viewMiddle;

  private View viewLow;

  private View viewMute;

  @UiThread
  public LockVolumeSettingActivity_ViewBinding(LockVolumeSettingActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set or the required views will not be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockVolumeSettingActivity_ViewBinding(final LockVolumeSettingActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string is used in
    // that error message.
    view = Utils.findRequiredView(source, R.id.select_high_modu_fl, "field 'mHighV' and method 'clickHigh'");
    target.mHighV = Utils.castView(view, R.id.select_high_modu_fl, "field 'mHighV'", CheckItemView.class);
    // The view is also kept here because unbind nulls target's field first and still needs the
    // view to detach its listener.
    viewHigh = view;
    // The debouncing listener filters rapid repeat taps, so one burst of taps leads to a single
    // clickHigh call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickHigh();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_middle_modu_fl, "field 'mMiddleV' and method 'clickMiddle'");
    target.mMiddleV = Utils.castView(view, R.id.select_middle_modu_fl, "field 'mMiddleV'", CheckItemView.class);
    viewMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMiddle();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_low_modu_fl, "field 'mLowV' and method 'clickLow'");
    target.mLowV = Utils.castView(view, R.id.select_low_modu_fl, "field 'mLowV'", CheckItemView.class);
    viewLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickLow();
      }
    });
    view = Utils.findRequiredView(source, R.id.select_mute_fl, "field 'mMuteV' and method 'clickMute'");
    target.mMuteV = Utils.castView(view, R.id.select_mute_fl, "field 'mMuteV'", CheckItemView.class);
    viewMute = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMute();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LockVolumeSettingActivity target = this.target;
    // A second unbind finds target already nulled by the first call and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHighV = null;
    target.mMiddleV = null;
    target.mLowV = null;
    target.mMuteV = null;

    // Removing the listeners means the views stop holding the anonymous classes that reference the
    // activity.
    viewHigh.setOnClickListener(null);
    viewHigh = null;
    viewMiddle.setOnClickListener(null);
    viewMiddle = null;
    viewLow.setOnClickListener(null);
    viewLow = null;
    viewMute.setOnClickListener(null);
    viewMute = null;
  }
}
