/*
 * Binds ProbationActivity's five text views and connects its confirm and back buttons to onConfirm
 * and onClickBack; unbind clears the fields and detaches both listeners. All lookups are required,
 * so a missing id fails at construction.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class ProbationActivity_ViewBinding implements Unbinder {
  private ProbationActivity target;

  private View confirmView;

  private View returnBackView;

  @UiThread
  public ProbationActivity_ViewBinding(ProbationActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProbationActivity_ViewBinding(final ProbationActivity target, View source) {
    this.target = target;

    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.mTv_service_expire_time = Utils.findRequiredViewAsType(source, R.id.tv_cloud_probation_effectiveDate, "field 'mTv_service_expire_time'", TextView.class);
    target.tv_cloud_probation_title = Utils.findRequiredViewAsType(source, R.id.tv_cloud_probation_title, "field 'tv_cloud_probation_title'", TextView.class);
    target.tv_probation_time = Utils.findRequiredViewAsType(source, R.id.tv_probation_time, "field 'tv_probation_time'", TextView.class);
    target.tv_item_cloud_bind_device = Utils.findRequiredViewAsType(source, R.id.tv_item_cloud_bind_device, "field 'tv_item_cloud_bind_device'", TextView.class);
    // The confirm view has no activity field, so it is kept only here, for unbind to remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.tv_cloud_probation_confirm, "method 'onConfirm'");
    confirmView = view;
    // Debounced like the other Butter Knife listeners, so a rapid second tap is dropped; each
    // accepted tap runs onConfirm once and creates a new presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onConfirm();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClickBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProbationActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitle = null;
    target.mTv_service_expire_time = null;
    target.tv_cloud_probation_title = null;
    target.tv_probation_time = null;
    target.tv_item_cloud_bind_device = null;

    // Detaches listeners that capture the activity, so the views no longer reference it.
    confirmView.setOnClickListener(null);
    confirmView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
