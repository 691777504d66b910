/*
 * Connects the bound-device screen's views to its activity. The constructor finds each required
 * view by ID under a root view and stores it in the activity's field. It also attaches debounced
 * click listeners that call the activity's handler methods. Views that carry a listener are kept
 * here as well, so unbind can detach those listeners and clear the activity's fields. The
 * constructor must run on the UI thread after the layout exists, and unbind may run only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class BleHasBeenBoundActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects a second
   * call.
   */
  private BleHasBeenBoundActivity target;

  /**
   * This View field and the ones below are kept only so unbind can remove their click listeners;
   * views bound only as fields, such as title_tv, are not kept.
   */
  private View clTipsView;

  private View tvCommonCausesView;

  private View txUnindPromptView;

  private View txApplyUnbindView;

  private View retryBtnView;

  private View tvReconnectView;

  private View functionTvView;

  private View ivApplyView;

  private View returnBackView;

  private View ivGoToMain2ActivityView;

  private View ivGoToMain2Activity2View;

  @UiThread
  public BleHasBeenBoundActivity_ViewBinding(BleHasBeenBoundActivity target) {
    // Uses the window's decor view as the search root, so IDs are found anywhere in the activity's
    // layout; the content view must already be set or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleHasBeenBoundActivity_ViewBinding(final BleHasBeenBoundActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the ID is absent or the view is not
    // a TextView; the quoted text only names the field in that error message.
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // cl_tips is both a field and a click target, so it is found once with findRequiredView and
    // then cast, and the same View gets the listener.
    view = Utils.findRequiredView(source, R.id.cl_tips, "field 'cl_tips' and method 'copyDeviceId'");
    target.cl_tips = Utils.castView(view, R.id.cl_tips, "field 'cl_tips'", ConstraintLayout.class);
    clTipsView = view;
    // The debouncing listener ignores further debounced clicks until a runnable it posts to the
    // main thread has run, so a fast double tap calls copyDeviceId only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyDeviceId();
      }
    });
    target.tv_bind_state = Utils.findRequiredViewAsType(source, R.id.tv_bind_state, "field 'tv_bind_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_common_causes, "field 'tv_common_causes' and method 'toCommonCauses'");
    target.tv_common_causes = Utils.castView(view, R.id.tv_common_causes, "field 'tv_common_causes'", TextView.class);
    tvCommonCausesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toCommonCauses();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_unind_prompt, "field 'tx_unind_prompt' and method 'cancelApply'");
    target.tx_unind_prompt = Utils.castView(view, R.id.tx_unind_prompt, "field 'tx_unind_prompt'", TextView.class);
    txUnindPromptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelApply();
      }
    });
    target.tv_bind_device_error = Utils.findRequiredViewAsType(source, R.id.tv_bind_device_error, "field 'tv_bind_device_error'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tx_apply_unbind, "field 'tx_apply_unbind' and method 'applyUnbind'");
    target.tx_apply_unbind = Utils.castView(view, R.id.tx_apply_unbind, "field 'tx_apply_unbind'", TextView.class);
    txApplyUnbindView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.applyUnbind();
      }
    });
    view = Utils.findRequiredView(source, R.id.retry_btn, "field 'mRetryBtn' and method 'retryBindDevice'");
    target.mRetryBtn = Utils.castView(view, R.id.retry_btn, "field 'mRetryBtn'", TextView.class);
    retryBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.retryBindDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reconnect, "field 'mTvReconnect' and method 'onReconnectClick'");
    target.mTvReconnect = Utils.castView(view, R.id.tv_reconnect, "field 'mTvReconnect'", TextView.class);
    tvReconnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onReconnectClick();
      }
    });
    target.con_connect_failed = Utils.findRequiredViewAsType(source, R.id.con_connect_failed, "field 'con_connect_failed'", ConstraintLayout.class);
    target.re_hasbeenbound = Utils.findRequiredViewAsType(source, R.id.re_hasbeenbound, "field 're_hasbeenbound'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.function_tv, "field 'functionTV' and method 'toFeedBack'");
    target.functionTV = Utils.castView(view, R.id.function_tv, "field 'functionTV'", AppCompatTextView.class);
    functionTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toFeedBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_apply, "field 'ivApply' and method 'toApplyShare'");
    target.ivApply = Utils.castView(view, R.id.iv_apply, "field 'ivApply'", TextView.class);
    ivApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toApplyShare();
      }
    });
    // return_back has no field in the activity, only a click handler, so its view is kept solely
    // for unbind.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'clickBackBtn'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickBackBtn();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_go_to_main2Activity, "method 'backToMainClick'");
    ivGoToMain2ActivityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToMainClick();
      }
    });
    // A second view routes to the same backToMainClick handler, so either view triggers the same
    // action.
    view = Utils.findRequiredView(source, R.id.iv_go_to_main2Activity_2, "method 'backToMainClick'");
    ivGoToMain2Activity2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.backToMainClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BleHasBeenBoundActivity target = this.target;
    // A second unbind call fails here with IllegalStateException, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbind; activity code must
    // not use these fields afterwards.
    target.title_tv = null;
    target.cl_tips = null;
    target.tv_bind_state = null;
    target.tv_common_causes = null;
    target.tx_unind_prompt = null;
    target.tv_bind_device_error = null;
    target.tx_apply_unbind = null;
    target.mRetryBtn = null;
    target.mTvReconnect = null;
    target.con_connect_failed = null;
    target.re_hasbeenbound = null;
    target.functionTV = null;
    target.ivApply = null;

    // Removing each listener drops the anonymous listener that captures the activity, so the view
    // no longer references it; the kept field is then nulled.
    clTipsView.setOnClickListener(null);
    clTipsView = null;
    tvCommonCausesView.setOnClickListener(null);
    tvCommonCausesView = null;
    txUnindPromptView.setOnClickListener(null);
    txUnindPromptView = null;
    txApplyUnbindView.setOnClickListener(null);
    txApplyUnbindView = null;
    retryBtnView.setOnClickListener(null);
    retryBtnView = null;
    tvReconnectView.setOnClickListener(null);
    tvReconnectView = null;
    functionTvView.setOnClickListener(null);
    functionTvView = null;
    ivApplyView.setOnClickListener(null);
    ivApplyView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    ivGoToMain2ActivityView.setOnClickListener(null);
    ivGoToMain2ActivityView = null;
    ivGoToMain2Activity2View.setOnClickListener(null);
    ivGoToMain2Activity2View = null;
  }
}
