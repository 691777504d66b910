/*
 * Connects HasBeenBoundActivity's fields and click handlers to the views found under a root view,
 * and later undoes that connection. The constructor looks up each id and stores typed references
 * in the activity's fields. For clickable views it adds a DebouncingOnClickListener that calls a
 * no-argument method on the activity. It also keeps those views in its own fields so unbind can
 * still reach them after the activity's fields are cleared. unbind works only once: it nulls
 * target, so a second call throws IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class HasBeenBoundActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set by the constructor and nulled by unbind; unbind treats null as already
   * unbound.
   */
  private HasBeenBoundActivity target;

  /**
   * Each View field here holds a clickable view only so that unbind can remove its listener.
   */
  private View tvBindDeviceErrorView;

  private View retryBtnView;

  private View txApplyUnbindView;

  private View txUnindPromptView;

  private View functionTvView;

  private View tvReconnectView;

  private View ivGoToMain2ActivityView;

  private View ivApplyView;

  private View returnBackView;

  @UiThread
  public HasBeenBoundActivity_ViewBinding(HasBeenBoundActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HasBeenBoundActivity_ViewBinding(final HasBeenBoundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // method in that error. castView then requires the view to be a TextView.
    view = Utils.findRequiredView(source, R.id.tv_bind_device_error, "field 'tv_bind_device_error' and method 'copyDeviceId'");
    target.tv_bind_device_error = Utils.castView(view, R.id.tv_bind_device_error, "field 'tv_bind_device_error'", TextView.class);
    tvBindDeviceErrorView = view;
    // The debouncing listener ignores a second click that arrives before it re-enables clicks, so
    // a quick double tap calls copyDeviceId once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyDeviceId();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'mRetryBtn' and method 'retryBindDevice'");
    target.mRetryBtn = Utils.castView(view, R.id.retry_btn, "field 'mRetryBtn'", TextView.class);
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.retryBindDevice();
      }
    });
    // Display-only views are fetched with findRequiredViewAsType and get no listener, so no View
    // field is kept for them.
    target.tx_operation_failed = Utils.findRequiredViewAsType(source, R.id.tx_operation_failed, "field 'tx_operation_failed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_apply_unbind, "field 'tx_apply_unbind' and method 'applyUnbind'");
    target.tx_apply_unbind = Utils.castView(view, R.id.tx_apply_unbind, "field 'tx_apply_unbind'", TextView.class);
    txApplyUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyUnbind();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_unind_prompt, "field 'tx_unind_prompt' and method 'cancelApply'");
    target.tx_unind_prompt = Utils.castView(view, R.id.tx_unind_prompt, "field 'tx_unind_prompt'", TextView.class);
    txUnindPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelApply();
      }
    });
    target.cl_tips = Utils.findRequiredViewAsType(source, R.id.cl_tips, "field 'cl_tips'", LinearLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.function_tv, "field 'functionTV' and method 'toFeedBack'");
    target.functionTV = Utils.castView(view, R.id.function_tv, "field 'functionTV'", TextView.class);
    functionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reconnect, "field 'mTvReconnect' and method 'onReconnectClick'");
    target.mTvReconnect = Utils.castView(view, R.id.tv_reconnect, "field 'mTvReconnect'", TextView.class);
    tvReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onReconnectClick();
      }
    });
    // The field mCancelTV is bound to id iv_go_to_main2Activity, and its clicks go to
    // backToMainClick.
    view = Utils.findRequiredView(source, R.id.iv_go_to_main2Activity, "field 'mCancelTV' and method 'backToMainClick'");
    target.mCancelTV = Utils.castView(view, R.id.iv_go_to_main2Activity, "field 'mCancelTV'", TextView.class);
    ivGoToMain2ActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backToMainClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'toApplyShare'");
    target.ivApply = Utils.castView(view, R.id.iv_apply, "field 'ivApply'", TextView.class);
    ivApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toApplyShare();
      }
    });
    // return_back has no field on the activity and is bound only for its click handler, so unbind
    // only clears its listener.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'clickBackBtn'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBackBtn();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the field before any other work makes a repeated
    // unbind throw instead of clearing fields twice.
    HasBeenBoundActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so views are not used after unbinding.
    target.tv_bind_device_error = null;
    target.mRetryBtn = null;
    target.tx_operation_failed = null;
    target.tx_apply_unbind = null;
    target.tx_unind_prompt = null;
    target.cl_tips = null;
    target.title_tv = null;
    target.functionTV = null;
    target.mTvReconnect = null;
    target.mCancelTV = null;
    target.ivApply = null;

    // Each listener captures the activity as final target, so clearing it removes the view's path
    // back to the activity.
    tvBindDeviceErrorView.setOnClickListener(null);
    tvBindDeviceErrorView = null;
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
    txApplyUnbindView.setOnClickListener(null);
    txApplyUnbindView = null;
    txUnindPromptView.setOnClickListener(null);
    txUnindPromptView = null;
    functionTvView.setOnClickListener(null);
    functionTvView = null;
    tvReconnectView.setOnClickListener(null);
    tvReconnectView = null;
    ivGoToMain2ActivityView.setOnClickListener(null);
    ivGoToMain2ActivityView = null;
    ivApplyView.setOnClickListener(null);
    ivApplyView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
