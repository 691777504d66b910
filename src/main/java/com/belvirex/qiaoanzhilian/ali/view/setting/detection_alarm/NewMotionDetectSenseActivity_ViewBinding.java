/*
 * Binds NewMotionDetectSenseActivity's title view, its three CheckItemView options and the back
 * button, and releases them in unbind(). Each option is stored in a field and wired to modeClick,
 * which receives the clicked view. The back button calls returnBack().
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class NewMotionDetectSenseActivity_ViewBinding implements Unbinder {
  private NewMotionDetectSenseActivity target;

  private View viewSelectHigh;

  private View viewSelectMiddle;

  private View viewSelectLow;

  private View viewReturnBack;

  @UiThread
  public NewMotionDetectSenseActivity_ViewBinding(NewMotionDetectSenseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMotionDetectSenseActivity_ViewBinding(final NewMotionDetectSenseActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    // Each option view is looked up once, cast to CheckItemView for its field (failing if the
    // layout uses another class), and kept for unbind().
    view = Utils.findRequiredView(source, R.id.select_high_modu_fl, "field 'select_high_modu_v' and method 'modeClick'");
    target.select_high_modu_v = Utils.castView(view, R.id.select_high_modu_fl, "field 'select_high_modu_v'", CheckItemView.class);
    viewSelectHigh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_middle_modu_fl, "field 'select_middle_modu_v' and method 'modeClick'");
    target.select_middle_modu_v = Utils.castView(view, R.id.select_middle_modu_fl, "field 'select_middle_modu_v'", CheckItemView.class);
    viewSelectMiddle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modeClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_low_modu_fl, "field 'select_low_modu_v' and method 'modeClick'");
    target.select_low_modu_v = Utils.castView(view, R.id.select_low_modu_fl, "field 'select_low_modu_v'", CheckItemView.class);
    viewSelectLow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.modeClick(v);
      }
    });
    // The back button is only wired to a listener, not stored in the Activity.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.returnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewMotionDetectSenseActivity target = this.target;
    // Throws on a second call, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.select_high_modu_v = null;
    target.select_middle_modu_v = null;
    target.select_low_modu_v = null;

    // Removing the listeners releases the anonymous classes that hold the Activity.
    viewSelectHigh.setOnClickListener(null);
    viewSelectHigh = null;
    viewSelectMiddle.setOnClickListener(null);
    viewSelectMiddle = null;
    viewSelectLow.setOnClickListener(null);
    viewSelectLow = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
