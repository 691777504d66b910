/*
 * Connects CruiseSetModelActivity's annotated view fields and click handlers to the views of its
 * inflated layout, and later detaches them. The one-argument constructor uses the window's decor
 * view as the search root. The two-argument constructor fills five fields by id, then attaches a
 * debouncing click listener to four more views that forward to back, setPanoramicCruise,
 * setPresetCruise and save. Those four views are kept in fields so unbind can remove their
 * listeners; unbind clears the activity's fields and may run only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.cruise_set;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CruiseSetModelActivity_ViewBinding implements Unbinder {
  private CruiseSetModelActivity target;

  private View viewReturnBack;

  private View viewItem1;

  private View viewItem2;

  private View viewSave;

  @UiThread
  public CruiseSetModelActivity_ViewBinding(CruiseSetModelActivity target) {
    // Must run after the layout has been set, because every lookup below searches this decor view
    // and a missing id makes the required-view lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CruiseSetModelActivity_ViewBinding(final CruiseSetModelActivity target, View source) {
    this.target = target;

    View view;
    // The quoted text names the target field and appears in the error if the id is absent or the
    // view has the wrong type.
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'txTitle'", TextView.class);
    target.tx_mode1 = Utils.findRequiredViewAsType(source, R.id.tx_item1, "field 'tx_mode1'", TextView.class);
    target.tx_mode2 = Utils.findRequiredViewAsType(source, R.id.tx_item2, "field 'tx_mode2'", TextView.class);
    target.select1 = Utils.findRequiredViewAsType(source, R.id.iv_select1, "field 'select1'", ImageView.class);
    target.select2 = Utils.findRequiredViewAsType(source, R.id.iv_select2, "field 'select2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    viewReturnBack = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap runs back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item1, "method 'setPanoramicCruise'");
    viewItem1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPanoramicCruise();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_item2, "method 'setPresetCruise'");
    viewItem2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.setPresetCruise();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_save, "method 'save'");
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CruiseSetModelActivity target = this.target;
    // A null target marks bindings already released, so a second unbind throws instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.tx_mode1 = null;
    target.tx_mode2 = null;
    target.select1 = null;
    target.select2 = null;

    // Removing each listener drops its reference to the activity, so the views no longer keep it
    // alive.
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewItem1.setOnClickListener(null);
    viewItem1 = null;
    viewItem2.setOnClickListener(null);
    viewItem2 = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
