/*
 * Binds OneTouchCallActivity's views: it looks up the name TextView and wires the reject and
 * answer buttons to reject() and callAnswer() through debouncing click listeners, and unbind
 * undoes all of it.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class OneTouchCallActivity_ViewBinding implements Unbinder {
  private OneTouchCallActivity target;

  private View rejectView;

  private View callAnswerView;

  @UiThread
  public OneTouchCallActivity_ViewBinding(OneTouchCallActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OneTouchCallActivity_ViewBinding(final OneTouchCallActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the id is missing from source; the
    // quoted text names the field or method in that error.
    target.tx_name = Utils.findRequiredViewAsType(source, R.id.tx_name, "field 'tx_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'reject'");
    rejectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.reject();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_call_answer, "method 'callAnswer'");
    callAnswerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.callAnswer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    OneTouchCallActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_name = null;

    // Clearing the listeners drops the anonymous listeners' references back to the activity.
    rejectView.setOnClickListener(null);
    rejectView = null;
    callAnswerView.setOnClickListener(null);
    callAnswerView = null;
  }
}
