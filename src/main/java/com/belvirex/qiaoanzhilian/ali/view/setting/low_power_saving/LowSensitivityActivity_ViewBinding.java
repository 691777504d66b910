/*
 * Connects LowSensitivityActivity to its layout: it looks up the title TextView and routes clicks
 * on the back button to the activity's onButtonClick, then detaches both on unbind.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.low_power_saving;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LowSensitivityActivity_ViewBinding implements Unbinder {
  private LowSensitivityActivity target;

  private View returnBackView;

  @UiThread
  public LowSensitivityActivity_ViewBinding(LowSensitivityActivity target) {
    // Uses the window's decor view as the root for the view lookups, so the activity's content
    // must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LowSensitivityActivity_ViewBinding(final LowSensitivityActivity target, View source) {
    this.target = target;

    View view;
    target.mTitleTV = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTitleTV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    returnBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that follow too quickly after one
    // already handled, so onButtonClick does not fire twice for one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onButtonClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LowSensitivityActivity target = this.target;
    // A second call to unbind throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTV = null;

    // Removing the listener means the view no longer holds the anonymous listener, which refers to
    // the activity.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
