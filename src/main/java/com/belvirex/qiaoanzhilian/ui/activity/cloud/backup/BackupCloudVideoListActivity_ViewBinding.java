/*
 * Binds the views of a backup video list screen to fields of the target activity and sends clicks
 * on seven of those views to its onClick. The constructor looks up each view under the given root
 * and casts it where the field has a narrower type. It keeps every clickable view in its own field
 * so that unbind can detach the listeners later. unbind may run only once: it nulls the target's
 * fields, then removes each listener and drops the held view, and any second call throws
 * IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud.backup;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class BackupCloudVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a repeated unbind is detected.
   */
  private BackupCloudVideoListActivity target;

  /**
   * This field and the six like it below hold only views that got a click listener, so unbind can
   * clear that listener without looking the view up again.
   */
  private View ivEditView;

  private View txCancelView;

  private View allTrueView;

  private View allFalseView;

  private View returnBackView;

  private View imgCancelView;

  private View deleteMaskView;

  @UiThread
  public BackupCloudVideoListActivity_ViewBinding(BackupCloudVideoListActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BackupCloudVideoListActivity_ViewBinding(final BackupCloudVideoListActivity target,
      View source) {
    this.target = target;

    // A required lookup throws if the id is absent under source or the view is not of the
    // requested class; the quoted text is used only in that error message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.rv_backup_list = Utils.findRequiredViewAsType(source, R.id.rv_backup_list, "field 'rv_backup_list'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'onClick'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    ivEditView = view;
    // A debouncing listener suppresses further taps that arrive in quick succession, so onClick is
    // not fired several times for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_cancel, "field 'tx_cancel' and method 'onClick'");
    target.tx_cancel = Utils.castView(view, R.id.tx_cancel, "field 'tx_cancel'", TextView.class);
    txCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_delete = Utils.findRequiredViewAsType(source, R.id.tx_delete, "field 'tx_delete'", ImageView.class);
    target.tx_delete_new = Utils.findRequiredViewAsType(source, R.id.tx_delete_new, "field 'tx_delete_new'", TextView.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    // The field tx_empty is filled from the view with id tv_data_retry, not from an id of the same
    // name.
    target.tx_empty = Utils.findRequiredViewAsType(source, R.id.tv_data_retry, "field 'tx_empty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.all_true, "field 'all_true' and method 'onClick'");
    target.all_true = Utils.castView(view, R.id.all_true, "field 'all_true'", TextView.class);
    allTrueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.all_false, "field 'all_false' and method 'onClick'");
    target.all_false = Utils.castView(view, R.id.all_false, "field 'all_false'", TextView.class);
    allFalseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "field 'return_back' and method 'onClick'");
    target.return_back = Utils.castView(view, R.id.return_back, "field 'return_back'", ImageView.class);
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'onClick'");
    target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    imgCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tx_mask = Utils.findRequiredViewAsType(source, R.id.tx_mask, "field 'tx_mask'", LinearLayout.class);
    target.tvShowMessageDate = Utils.findRequiredViewAsType(source, R.id.tv_show_message_date, "field 'tvShowMessageDate'", TextView.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    // delete_mask gets a click handler but no field on the target, so deleteMaskView is its only
    // reference.
    view = Utils.findRequiredView(source, R.id.delete_mask, "method 'onClick'");
    deleteMaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BackupCloudVideoListActivity target = this.target;
    // Bindings cannot be cleared twice; a second call stops here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.rv_backup_list = null;
    target.iv_edit = null;
    target.tx_cancel = null;
    target.tx_delete = null;
    target.tx_delete_new = null;
    target.rl_empty = null;
    target.tx_empty = null;
    target.all_true = null;
    target.all_false = null;
    target.return_back = null;
    target.img_cancel = null;
    target.tx_mask = null;
    target.tvShowMessageDate = null;
    target.ll_top = null;

    // Each held view is non-null here because the constructor would have thrown had any lookup
    // failed.
    ivEditView.setOnClickListener(null);
    ivEditView = null;
    txCancelView.setOnClickListener(null);
    txCancelView = null;
    allTrueView.setOnClickListener(null);
    allTrueView = null;
    allFalseView.setOnClickListener(null);
    allFalseView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    imgCancelView.setOnClickListener(null);
    imgCancelView = null;
    deleteMaskView.setOnClickListener(null);
    deleteMaskView = null;
  }
}
