/*
 * Wires LenovoH5PayActivity to its views once, in the constructor, and undoes that in unbind. The
 * constructor writes the found views into the activity's title_tv and tv_useCardPassword fields.
 * It also keeps the two clickable views so unbind can remove their listeners later. unbind may
 * follow construction only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

/**
 * Connects title_tv and function_tv of LenovoH5PayActivity and routes the back and card-code clicks
 * to its onClick.
 */
public class LenovoH5PayActivity_ViewBinding implements Unbinder {
  private LenovoH5PayActivity target;

  private View returnBackView;

  private View functionView;

  @UiThread
  public LenovoH5PayActivity_ViewBinding(LenovoH5PayActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set or
    // the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LenovoH5PayActivity_ViewBinding(final LenovoH5PayActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The description names both the field and the method, so a missing function_tv is reported
    // with both uses in the exception text.
    view = Utils.findRequiredView(source, R.id.function_tv, "field 'tv_useCardPassword' and method 'onClick'");
    target.tv_useCardPassword = Utils.castView(view, R.id.function_tv, "field 'tv_useCardPassword'", TextView.class);
    functionView = view;
    // The debouncing listener ignores a click that arrives right after another, so a double tap
    // enters onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_return_back, "method 'onClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LenovoH5PayActivity target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of touching fields
    // already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.tv_useCardPassword = null;

    // Removes the listeners, which hold the activity, before the view references are dropped.
    functionView.setOnClickListener(null);
    functionView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
