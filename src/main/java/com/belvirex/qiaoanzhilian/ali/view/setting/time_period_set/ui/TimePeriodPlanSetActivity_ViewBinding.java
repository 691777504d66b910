/*
 * Binds fifteen views from source into TimePeriodPlanSetActivity's fields by id and attaches
 * debounced click listeners that call its methods. unbind undoes both and may run only once. The
 * one-argument constructor searches the window's decor view, so it must run after the activity's
 * content view is set. A missing view, or one of another type, makes Butterknife's findRequired
 * calls throw while binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.belvirex.qiaoanzhilian.R;

/**
 * Binds TimePeriodPlanSetActivity's title bar, edit controls, hour labels and plan grid (inside its sliding layout), and wires the six clicks.
 */
public class TimePeriodPlanSetActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; set to null there, which marks the binding as
   * cleared.
   */
  private TimePeriodPlanSetActivity target;

  /**
   * The six view fields below exist only so unbind can remove their click listeners.
   */
  private View viewReturnBack;

  private View viewTxCancel;

  private View viewTxEdit;

  private View viewImEdit;

  private View viewTxEmpty;

  private View viewTxSelectAll;

  @UiThread
  public TimePeriodPlanSetActivity_ViewBinding(TimePeriodPlanSetActivity target) {
    // The decor view holds the whole window, so any id in the activity's layout can be found from
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TimePeriodPlanSetActivity_ViewBinding(final TimePeriodPlanSetActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the id is missing or has
    // another type.
    target.return_back = Utils.findRequiredViewAsType(source, R.id.return_back, "field 'return_back'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.tx_cancel = Utils.findRequiredViewAsType(source, R.id.tx_cancel, "field 'tx_cancel'", TextView.class);
    target.im_edit = Utils.findRequiredViewAsType(source, R.id.im_edit, "field 'im_edit'", ImageView.class);
    target.tx_edit = Utils.findRequiredViewAsType(source, R.id.tx_edit, "field 'tx_edit'", TextView.class);
    target.line_edit = Utils.findRequiredViewAsType(source, R.id.line_edit, "field 'line_edit'", TextView.class);
    target.tx_edit_select = Utils.findRequiredViewAsType(source, R.id.tx_edit_select, "field 'tx_edit_select'", TextView.class);
    target.tx_edit_unselect = Utils.findRequiredViewAsType(source, R.id.tx_edit_unselect, "field 'tx_edit_unselect'", TextView.class);
    target.tx_empty = Utils.findRequiredViewAsType(source, R.id.tx_empty, "field 'tx_empty'", TextView.class);
    target.tx_select_all = Utils.findRequiredViewAsType(source, R.id.tx_select_all, "field 'tx_select_all'", TextView.class);
    target.tx_unedit_select = Utils.findRequiredViewAsType(source, R.id.tx_unedit_select, "field 'tx_unedit_select'", TextView.class);
    target.tx_unedit_unselect = Utils.findRequiredViewAsType(source, R.id.tx_unedit_unselect, "field 'tx_unedit_unselect'", TextView.class);
    target.time_recyclerview = Utils.findRequiredViewAsType(source, R.id.time_recyclerview, "field 'time_recyclerview'", RecyclerView.class);
    // The ids and field names differ here: id recyclerview fills mRecyclerView and id scl fills
    // mSlidingCheckLayout.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSlidingCheckLayout = Utils.findRequiredViewAsType(source, R.id.scl, "field 'mSlidingCheckLayout'", SlidingCheckLayout.class);
    View view;
    // Looked up again as a plain View; this is the same view already stored in return_back.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    viewReturnBack = view;
    // Butterknife's debouncing listener ignores a click that arrives right after another debounced
    // click, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cancel, "method 'cancel'");
    viewTxCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_edit, "method 'editOrSave'");
    viewTxEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editOrSave();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_edit, "method 'imEdit'");
    viewImEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imEdit();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_empty, "method 'clearEmpty'");
    viewTxEmpty = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearEmpty();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_select_all, "method 'selectAll'");
    viewTxSelectAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selectAll();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TimePeriodPlanSetActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields stops it from holding views after unbind.
    target.return_back = null;
    target.title_tv = null;
    target.tx_cancel = null;
    target.im_edit = null;
    target.tx_edit = null;
    target.line_edit = null;
    target.tx_edit_select = null;
    target.tx_edit_unselect = null;
    target.tx_empty = null;
    target.tx_select_all = null;
    target.tx_unedit_select = null;
    target.tx_unedit_unselect = null;
    target.time_recyclerview = null;
    target.mRecyclerView = null;
    target.mSlidingCheckLayout = null;

    // The anonymous listeners capture target, so removing them stops the views from keeping the
    // activity alive.
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewTxCancel.setOnClickListener(null);
    viewTxCancel = null;
    viewTxEdit.setOnClickListener(null);
    viewTxEdit = null;
    viewImEdit.setOnClickListener(null);
    viewImEdit = null;
    viewTxEmpty.setOnClickListener(null);
    viewTxEmpty = null;
    viewTxSelectAll.setOnClickListener(null);
    viewTxSelectAll = null;
  }
}
