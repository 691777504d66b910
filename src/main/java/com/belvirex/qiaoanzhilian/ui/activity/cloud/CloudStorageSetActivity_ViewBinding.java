/*
 * Binds the layout views and click handlers of CloudStorageSetActivity. The constructor looks up
 * each required view by id, stores it in the activity's public fields, and attaches debouncing
 * click listeners that forward to the activity's @OnClick methods. The three clickable views are
 * also kept here, so unbind can detach their listeners and clear every reference.
 */
package com.belvirex.qiaoanzhilian.ui.activity.cloud;

import android.view.View;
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

public class CloudStorageSetActivity_ViewBinding implements Unbinder {
  private CloudStorageSetActivity target;

  private View internetErrorView;

  private View returnBackView;

  private View cloudStorageErrorView;

  @UiThread
  public CloudStorageSetActivity_ViewBinding(CloudStorageSetActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CloudStorageSetActivity_ViewBinding(final CloudStorageSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an error naming the field when the id is missing or the
    // view has a different type.
    target.mRlNoVasPkg = Utils.findRequiredViewAsType(source, R.id.rl_cloud_storage_error, "field 'mRlNoVasPkg'", ConstraintLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitle'", TextView.class);
    target.function_tv = Utils.findRequiredViewAsType(source, R.id.function_tv, "field 'function_tv'", TextView.class);
    target.mListView_cloud_storage = Utils.findRequiredViewAsType(source, R.id.lv_cloud_storage, "field 'mListView_cloud_storage'", RecyclerView.class);
    target.mRlNetworkError = Utils.findRequiredViewAsType(source, R.id.cloud_device_list_network_error, "field 'mRlNetworkError'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_internet_error, "method 'onInternetError'");
    internetErrorView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onInternetError();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'onBackFinish'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud_storage_error, "method 'onClickToBuyCloud'");
    cloudStorageErrorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickToBuyCloud();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudStorageSetActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlNoVasPkg = null;
    target.mTitle = null;
    target.function_tv = null;
    target.mListView_cloud_storage = null;
    target.mRlNetworkError = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    internetErrorView.setOnClickListener(null);
    internetErrorView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    cloudStorageErrorView.setOnClickListener(null);
    cloudStorageErrorView = null;
  }
}
