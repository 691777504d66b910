/*
 * Binds MessageActivity's return_back view to onClickBack through a DebouncingOnClickListener, so
 * rapid repeat taps are dropped. The single-argument constructor searches from the window's decor
 * view. unbind detaches the listener and clears the target, and a second call throws
 * IllegalStateException.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.message;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity target;

  private View returnBackView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if return_back is missing from the layout, so a missing view shows
    // up at binding time.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClickBack'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
