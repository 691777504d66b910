/*
 * Binds the activity's views to its fields and click methods: save_all to saveAllArea, function_tv
 * to selectAllArea and return_back to returnBack, each through a DebouncingOnClickListener. The
 * one-argument constructor searches the window's decor view; unbind releases the fields and
 * listeners and may run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewMotionSenseAreaActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; null after unbind.
   */
  private NewMotionSenseAreaActivity target;

  private View saveAllView;

  private View functionTvView;

  private View returnBackView;

  @UiThread
  public NewMotionSenseAreaActivity_ViewBinding(NewMotionSenseAreaActivity target) {
    // Uses the decor view as the root, so every id must exist somewhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMotionSenseAreaActivity_ViewBinding(final NewMotionSenseAreaActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is absent from the layout.
    view = Utils.findRequiredView(source, R.id.save_all, "field 'save_all' and method 'saveAllArea'");
    target.save_all = Utils.castView(view, R.id.save_all, "field 'save_all'", TextView.class);
    saveAllView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not start two saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveAllArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.function_tv, "field 'function_tv' and method 'selectAllArea'");
    target.function_tv = Utils.castView(view, R.id.function_tv, "field 'function_tv'", TextView.class);
    functionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAllArea();
      }
    });
    // region_bg_v only fills a field; it gets no click handler.
    target.region_bg_v = Utils.findRequiredViewAsType(source, R.id.region_bg_v, "field 'region_bg_v'", ImageView.class);
    // return_back has no field, only the click method, so only its view is kept for unbinding.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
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
    NewMotionSenseAreaActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the views so later calls see the bindings as gone.
    this.target = null;

    target.save_all = null;
    target.function_tv = null;
    target.region_bg_v = null;

    // Listeners are removed so the views no longer reference this binding or the activity.
    saveAllView.setOnClickListener(null);
    saveAllView = null;
    functionTvView.setOnClickListener(null);
    functionTvView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
