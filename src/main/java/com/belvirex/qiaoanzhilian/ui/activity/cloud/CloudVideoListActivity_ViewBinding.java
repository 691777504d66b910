/*
 * Looks up the views of CloudVideoListActivity's layout, stores them in the activity's fields, and
 * attaches click listeners that call the activity's handler methods; unbind undoes all of it. The
 * one-argument constructor searches from the activity window's decor view, so the layout must
 * already be set. Every lookup is required, so a missing id or a view of the wrong class fails
 * with an exception during construction. Views that get a listener are also kept in private fields
 * here, because unbind needs them to detach the listeners after the activity's own fields have
 * been cleared.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * One instance serves one activity instance: construct it once after the content view exists, and
 * call unbind once, because a second call throws.
 */
public class CloudVideoListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is also how a repeated unbind is detected.
   */
  private CloudVideoListActivity target;

  /**
   * The nine View fields below each hold one view that received a click listener, so unbind can
   * remove every listener.
   */
  private View internetErrorView;

  private View editView;

  private View returnBackView;

  private View timeAlumView;

  private View cancelView;

  private View selectAllView;

  private View deleteView;

  private View downloadView;

  private View calendarView;

  @UiThread
  public CloudVideoListActivity_ViewBinding(CloudVideoListActivity target) {
    // Delegates with the decor view as the source, so ids are searched across the whole window
    // rather than one sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudVideoListActivity_ViewBinding(final CloudVideoListActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so the same View can be cast into the activity field, saved
    // for unbind and given a listener.
    View view;
    target.rv_cloud_video_list = Utils.findRequiredViewAsType(source, R.id.rv_cloud_video_list, "field 'rv_cloud_video_list'", RecyclerView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_cloud_video_time, "field 'tv_time'", TextView.class);
    // For clickable views the lookup and the cast are separate steps. The description names both
    // the field and the handler method and appears in the exception message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.selector_time_iv, "field 'iv_calendar' and method 'onCalendarClick'");
    target.iv_calendar = Utils.castView(view, R.id.selector_time_iv, "field 'iv_calendar'", ImageView.class);
    calendarView = view;
    // Butter Knife's DebouncingOnClickListener shares one enabled flag across all its instances.
    // After one click, any further click on these bound views is dropped until the main thread has
    // run the queued re-enable step.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCalendarClick();
      }
    });
    target.rl_internet_error_include = Utils.findRequiredViewAsType(source, R.id.rl_internet_error_include, "field 'rl_internet_error_include'", RelativeLayout.class);
    target.rl_data_error_include = Utils.findRequiredViewAsType(source, R.id.rl_data_error_include, "field 'rl_data_error_include'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_internet_error, "field 'iv_internet_error' and method 'onInternetError'");
    target.iv_internet_error = Utils.castView(view, R.id.iv_internet_error, "field 'iv_internet_error'", ImageView.class);
    internetErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInternetError();
      }
    });
    target.iv_data_error = Utils.findRequiredViewAsType(source, R.id.iv_data_error, "field 'iv_data_error'", ImageView.class);
    target.tv_data_retry = Utils.findRequiredViewAsType(source, R.id.tv_data_retry, "field 'tv_data_retry'", TextView.class);
    target.tv_internet_retry = Utils.findRequiredViewAsType(source, R.id.tv_internet_retry, "field 'tv_internet_retry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_select_all, "field 'tx_select_all' and method 'selectAll'");
    target.tx_select_all = Utils.castView(view, R.id.tx_select_all, "field 'tx_select_all'", TextView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selectAll();
      }
    });
    target.linCardPlayback = Utils.findRequiredViewAsType(source, R.id.lin_card_playback, "field 'linCardPlayback'", ConstraintLayout.class);
    target.clWeb = Utils.findRequiredViewAsType(source, R.id.cl_web, "field 'clWeb'", ConstraintLayout.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_edit, "field 'iv_edit' and method 'edit'");
    target.iv_edit = Utils.castView(view, R.id.iv_edit, "field 'iv_edit'", ImageView.class);
    editView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    // tx_mask is bound as a plain View with no cast, so any view class is accepted for that id;
    // the same holds for llExpiredTimer, linCloudBg and clRenewNow below.
    target.tx_mask = Utils.findRequiredView(source, R.id.tx_mask, "field 'tx_mask'");
    view = Utils.findRequiredView(source, R.id.tx_delete, "field 'tx_delete' and method 'delete'");
    target.tx_delete = Utils.castView(view, R.id.tx_delete, "field 'tx_delete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_download, "field 'tx_download' and method 'downloadClick'");
    target.tx_download = Utils.castView(view, R.id.tx_download, "field 'tx_download'", TextView.class);
    downloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.downloadClick();
      }
    });
    target.tx_time_alum = Utils.findRequiredViewAsType(source, R.id.tx_time_alum, "field 'tx_time_alum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_time_alum, "field 'cl_time_alum' and method 'timeAlum'");
    target.cl_time_alum = Utils.castView(view, R.id.cl_time_alum, "field 'cl_time_alum'", ConstraintLayout.class);
    timeAlumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.timeAlum();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "field 'return_back' and method 'onClickBack'");
    target.return_back = Utils.castView(view, R.id.return_back, "field 'return_back'", ImageView.class);
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    // img_cancel calls edit(), the same handler as iv_edit, so any change to edit() also changes
    // what the cancel button does.
    view = Utils.findRequiredView(source, R.id.img_cancel, "field 'img_cancel' and method 'edit'");
    target.img_cancel = Utils.castView(view, R.id.img_cancel, "field 'img_cancel'", ImageView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.edit();
      }
    });
    // The remaining views get no handlers here; they are only assigned to activity fields.
    target.tvCloudeTitle = Utils.findRequiredViewAsType(source, R.id.tv_cloude_title, "field 'tvCloudeTitle'", TextView.class);
    target.tvCloudContent = Utils.findRequiredViewAsType(source, R.id.tv_cloud_content, "field 'tvCloudContent'", TextView.class);
    target.tvRenewNow = Utils.findRequiredViewAsType(source, R.id.tv_renew_now, "field 'tvRenewNow'", TextView.class);
    target.tvExpire = Utils.findRequiredViewAsType(source, R.id.tv_expire, "field 'tvExpire'", TextView.class);
    target.tvRenew = Utils.findRequiredViewAsType(source, R.id.tv_renew, "field 'tvRenew'", TextView.class);
    target.ivRenewNow = Utils.findRequiredViewAsType(source, R.id.iv_renew_now, "field 'ivRenewNow'", ImageView.class);
    target.llExpiredTimer = Utils.findRequiredView(source, R.id.ll_expired_timer, "field 'llExpiredTimer'");
    target.linCloudBg = Utils.findRequiredView(source, R.id.lin_cloud_bg, "field 'linCloudBg'");
    target.clRenewNow = Utils.findRequiredView(source, R.id.cl_renew_now, "field 'clRenewNow'");
    target.linGoAndCheck = Utils.findRequiredViewAsType(source, R.id.lin_go_and_check, "field 'linGoAndCheck'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudVideoListActivity target = this.target;
    // Enforces the one-time contract: after the first unbind, target is null, so a second call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binding stops referencing the activity; the local copy is
    // still used below.
    this.target = null;

    // Nulls every field that the constructor filled, in the same order; a field added to the
    // constructor must also be cleared here.
    target.rv_cloud_video_list = null;
    target.mTitle = null;
    target.tv_time = null;
    target.iv_calendar = null;
    target.rl_internet_error_include = null;
    target.rl_data_error_include = null;
    target.iv_internet_error = null;
    target.iv_data_error = null;
    target.tv_data_retry = null;
    target.tv_internet_retry = null;
    target.tx_select_all = null;
    target.linCardPlayback = null;
    target.clWeb = null;
    target.webView = null;
    target.iv_edit = null;
    target.tx_mask = null;
    target.tx_delete = null;
    target.tx_download = null;
    target.tx_time_alum = null;
    target.cl_time_alum = null;
    target.return_back = null;
    target.img_cancel = null;
    target.tvCloudeTitle = null;
    target.tvCloudContent = null;
    target.tvRenewNow = null;
    target.tvExpire = null;
    target.tvRenew = null;
    target.ivRenewNow = null;
    target.llExpiredTimer = null;
    target.linCloudBg = null;
    target.clRenewNow = null;
    target.linGoAndCheck = null;

    // Listeners are detached through the saved views, not through the activity fields, which were
    // nulled above. Without this step, the anonymous listeners, which capture the activity, would
    // stay attached to the views.
    calendarView.setOnClickListener(null);
    calendarView = null;
    internetErrorView.setOnClickListener(null);
    internetErrorView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    editView.setOnClickListener(null);
    editView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    downloadView.setOnClickListener(null);
    downloadView = null;
    timeAlumView.setOnClickListener(null);
    timeAlumView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
