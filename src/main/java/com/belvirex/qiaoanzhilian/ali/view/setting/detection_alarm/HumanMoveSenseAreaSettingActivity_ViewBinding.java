/*
 * Connects the activity's save_all, function_tv and region_bg_v fields to views in the layout, and
 * routes clicks on save_all, function_tv and return_back to saveAllArea, selectAllArea and
 * returnBack through debouncing listeners. Each clicked view is kept in a field so that unbind can
 * detach its listener. unbind clears the fields and listeners and may run only once.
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

public class HumanMoveSenseAreaSettingActivity_ViewBinding implements Unbinder {
  private HumanMoveSenseAreaSettingActivity target;

  private View view7f091603;

  private View view7f0906ca;

  private View view7f091449;

  @UiThread
  public HumanMoveSenseAreaSettingActivity_ViewBinding(
      HumanMoveSenseAreaSettingActivity target) {
    // Searches the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HumanMoveSenseAreaSettingActivity_ViewBinding(
      final HumanMoveSenseAreaSettingActivity target, View source) {
    this.target = target;

    View view;
    // Fails if the layout lacks the view; the description string appears in that error.
    view = Utils.findRequiredView(source, R.id.save_all, "field 'save_all' and method 'saveAllArea'");
    target.save_all = Utils.castView(view, R.id.save_all, "field 'save_all'", TextView.class);
    view7f091603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveAllArea();
      }
    });
    view = Utils.findRequiredView(source, R.id.function_tv, "field 'function_tv' and method 'selectAllArea'");
    target.function_tv = Utils.castView(view, R.id.function_tv, "field 'function_tv'", TextView.class);
    view7f0906ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAllArea();
      }
    });
    // Has no click handler, so no view reference is kept for unbinding.
    target.region_bg_v = Utils.findRequiredViewAsType(source, R.id.region_bg_v, "field 'region_bg_v'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HumanMoveSenseAreaSettingActivity target = this.target;
    // A second unbind call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.save_all = null;
    target.function_tv = null;
    target.region_bg_v = null;

    // Detaching listeners keeps the views from calling into the activity after unbinding.
    view7f091603.setOnClickListener(null);
    view7f091603 = null;
    view7f0906ca.setOnClickListener(null);
    view7f0906ca = null;
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
  }
}
