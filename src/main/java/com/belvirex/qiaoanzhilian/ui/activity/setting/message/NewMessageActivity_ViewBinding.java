/*
 * Connects two views of NewMessageActivity to its handlers: the constructor finds the back view
 * and the open-notify view under the given root, attaches debouncing click listeners that call
 * onClickBack and onClickOpenNotify, and keeps each view in a field. unbind removes both listeners
 * and drops the references, and a second call throws. The constructor must run after the
 * activity's layout is set, because a missing view makes the lookup throw.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewMessageActivity_ViewBinding implements Unbinder {
  private NewMessageActivity target;

  private View view7f090125;

  private View view7f0906fb;

  @UiThread
  public NewMessageActivity_ViewBinding(NewMessageActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewMessageActivity_ViewBinding(final NewMessageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClickBack'");
    view7f090125 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_open_notify, "method 'onClickOpenNotify'");
    view7f0906fb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpenNotify();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the already-cleared flag; it is non-null from construction until the first
    // unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090125.setOnClickListener(null);
    view7f090125 = null;
    view7f0906fb.setOnClickListener(null);
    view7f0906fb = null;
  }
}
