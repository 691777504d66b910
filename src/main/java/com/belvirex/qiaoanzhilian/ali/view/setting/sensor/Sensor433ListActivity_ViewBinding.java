/*
 * Connects Sensor433ListActivity's annotated fields and click methods to views in its layout, and
 * undoes that in unbind. The one-argument constructor binds against the activity's window decor
 * view. The two-argument constructor looks up each id, stores the cast views in the activity's
 * fields, and keeps every clickable view in a field of its own so unbind can remove its listener.
 * Both the add view and the pair view call add(), and the back view calls back().
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sensor;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class Sensor433ListActivity_ViewBinding implements Unbinder {
  private Sensor433ListActivity target;

  private View view7f091da0;

  private View view7f091ded;

  private View view7f091449;

  private View view7f091e4f;

  @UiThread
  public Sensor433ListActivity_ViewBinding(Sensor433ListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Sensor433ListActivity_ViewBinding(final Sensor433ListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw when the id is missing from source, so the
    // layout must contain every listed view. The quoted text goes into that error message.
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tx_add, "field 'tx_add' and method 'add'");
    target.tx_add = Utils.castView(view, R.id.tx_add, "field 'tx_add'", TextView.class);
    view7f091da0 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so rapid taps do not
    // start add() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_delete, "field 'tx_delete' and method 'delete'");
    target.tx_delete = Utils.castView(view, R.id.tx_delete, "field 'tx_delete'", TextView.class);
    view7f091ded = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.cl_sensor = Utils.findRequiredViewAsType(source, R.id.cl_sensor, "field 'cl_sensor'", ConstraintLayout.class);
    target.cl_sensor_empty = Utils.findRequiredViewAsType(source, R.id.cl_sensor_empty, "field 'cl_sensor_empty'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    // The pair view has no field in the activity; it is kept here only so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.tx_pair, "method 'add'");
    view7f091e4f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.add();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    Sensor433ListActivity target = this.target;
    // A second unbind call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
    target.tx_add = null;
    target.tx_delete = null;
    target.title_tv = null;
    target.cl_sensor = null;
    target.cl_sensor_empty = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view7f091da0.setOnClickListener(null);
    view7f091da0 = null;
    view7f091ded.setOnClickListener(null);
    view7f091ded = null;
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f091e4f.setOnClickListener(null);
    view7f091e4f = null;
  }
}
