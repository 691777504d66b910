/*
 * Wires NewAutoFocusActivity's views and clicks in the Butter Knife binder form. The constructor
 * looks up the two images and the title text in the given root and sends clicks on the four
 * clickable views to the activity's onClick. unbind undoes all of this and may be called only
 * once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.auto_focus;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class NewAutoFocusActivity_ViewBinding implements Unbinder {
  private NewAutoFocusActivity target;

  private View returnBackView;

  private View rlOpenView;

  private View rlCloseView;

  private View txSaveView;

  @UiThread
  public NewAutoFocusActivity_ViewBinding(NewAutoFocusActivity target) {
    // With no root given, the activity's whole window decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAutoFocusActivity_ViewBinding(final NewAutoFocusActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the layout lacks the id or the view has another type, so
    // the layout and these fields must stay in step.
    target.iv_open = Utils.findRequiredViewAsType(source, R.id.iv_open, "field 'iv_open'", ImageView.class);
    target.iv_close = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'iv_close'", ImageView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
    returnBackView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession before the first
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_open, "method 'onClick'");
    rlOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "method 'onClick'");
    rlCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_save, "method 'onClick'");
    txSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAutoFocusActivity target = this.target;
    // Clearing target first makes a second unbind throw here instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_open = null;
    target.iv_close = null;
    target.title_tv = null;

    // The listeners are removed as well as the references, so the views no longer call back into
    // the activity.
    returnBackView.setOnClickListener(null);
    returnBackView = null;
    rlOpenView.setOnClickListener(null);
    rlOpenView = null;
    rlCloseView.setOnClickListener(null);
    rlCloseView = null;
    txSaveView.setOnClickListener(null);
    txSaveView = null;
  }
}
