/*
 * Binds CommonProblemActvity's return_back view to its back() method, and releases that binding on
 * unbind.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CommonProblemActvity_ViewBinding implements Unbinder {
  private CommonProblemActvity target;

  private View viewReturnBack;

  @UiThread
  public CommonProblemActvity_ViewBinding(CommonProblemActvity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonProblemActvity_ViewBinding(final CommonProblemActvity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null. Clearing the listener stops the view
    // from keeping the activity reachable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
