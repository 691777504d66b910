/*
 * Connects NewLightControlActivity's annotated fields and click handlers to views in its layout,
 * and later undoes this. The constructor looks up each view in source (the window's decor view by
 * default) and assigns the title and the three check items to the activity. It gives the three
 * rows and the back arrow debounced click listeners that call modeClick or returnBack. unbind
 * nulls those fields and removes the listeners, using the view references this object keeps for
 * that purpose.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_control;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class NewLightControlActivity_ViewBinding implements Unbinder {
  private NewLightControlActivity target;

  private View selectHighModuView;

  private View selectMiddleModuView;

  private View selectLowModuView;

  private View returnBackView;

  @UiThread
  public NewLightControlActivity_ViewBinding(NewLightControlActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLightControlActivity_ViewBinding(final NewLightControlActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is absent from source, and
    // castView fails when the view is not of the given type.
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.select_high_modu_fl, "field 'select_high_modu_v' and method 'modeClick'");
    target.select_high_modu_v = Utils.castView(view, R.id.select_high_modu_fl, "field 'select_high_modu_v'", CheckItemView.class);
    selectHighModuView = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a rapid double tap
    // reaches modeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_middle_modu_fl, "field 'select_middle_modu_v' and method 'modeClick'");
    target.select_middle_modu_v = Utils.castView(view, R.id.select_middle_modu_fl, "field 'select_middle_modu_v'", CheckItemView.class);
    selectMiddleModuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_low_modu_fl, "field 'select_low_modu_v' and method 'modeClick'");
    target.select_low_modu_v = Utils.castView(view, R.id.select_low_modu_fl, "field 'select_low_modu_v'", CheckItemView.class);
    selectLowModuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.modeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'returnBack'");
    returnBackView = view;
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
    NewLightControlActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;
    target.select_high_modu_v = null;
    target.select_middle_modu_v = null;
    target.select_low_modu_v = null;

    // Removing the listeners stops the views from reaching the activity through these callbacks.
    selectHighModuView.setOnClickListener(null);
    selectHighModuView = null;
    selectMiddleModuView.setOnClickListener(null);
    selectMiddleModuView = null;
    selectLowModuView.setOnClickListener(null);
    selectLowModuView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
