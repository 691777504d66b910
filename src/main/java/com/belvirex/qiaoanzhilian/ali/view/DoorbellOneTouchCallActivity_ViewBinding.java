/*
 * Binds DoorbellOneTouchCallActivity's three views into its public fields, and its reject and
 * answer buttons to reject() and callAnswer(). unbind releases all of these bindings.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class DoorbellOneTouchCallActivity_ViewBinding implements Unbinder {
  private DoorbellOneTouchCallActivity target;

  private View viewReject;

  private View viewCallAnswer;

  @UiThread
  public DoorbellOneTouchCallActivity_ViewBinding(DoorbellOneTouchCallActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoorbellOneTouchCallActivity_ViewBinding(final DoorbellOneTouchCallActivity target,
      View source) {
    // Each lookup throws, naming the field or method, if the id is missing from source or the view
    // has the wrong type. Both buttons use debounced listeners, so taps that arrive together
    // result in a single handler call.
    this.target = target;

    View view;
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
    target.appCompatImageView3 = Utils.findRequiredViewAsType(source, R.id.appCompatImageView3, "field 'appCompatImageView3'", AppCompatImageView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'reject'");
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reject();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_answer, "method 'callAnswer'");
    viewCallAnswer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callAnswer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is kept in a local so the activity's fields can still be nulled after this.target is
    // cleared; a second unbind throws. Clearing both listeners stops the buttons from keeping the
    // activity reachable.
    DoorbellOneTouchCallActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_name = null;
    target.appCompatImageView3 = null;
    target.tv_content = null;

    viewReject.setOnClickListener(null);
    viewReject = null;
    viewCallAnswer.setOnClickListener(null);
    viewCallAnswer = null;
  }
}
