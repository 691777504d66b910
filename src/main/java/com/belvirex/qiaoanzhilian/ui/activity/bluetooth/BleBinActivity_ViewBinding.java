/*
 * Binds BleBinActivity's title bar to its exitPage method with a ButterKnife debouncing click
 * listener, and removes that listener on unbind.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Connects the exit control of the layout to BleBinActivity.exitPage. unbind may run only once.
 */
public class BleBinActivity_ViewBinding implements Unbinder {
  private BleBinActivity target;

  private View titleBarView;

  @UiThread
  public BleBinActivity_ViewBinding(BleBinActivity target) {
    // Looks views up in the window's decor view, so the activity's content view must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BleBinActivity_ViewBinding(final BleBinActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout has no title_bar_ll; the string only names this
    // binding in that error.
    view = Utils.findRequiredView(source, R.id.title_bar_ll, "method 'exitPage'");
    titleBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exitPage();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    titleBarView.setOnClickListener(null);
    titleBarView = null;
  }
}
