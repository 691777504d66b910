/*
 * Binds HistoryPackageActivity's RecyclerView and title fields to their views and routes the back
 * button to back(). Required lookups throw if a view is missing. DebouncingOnClickListener drops
 * taps that arrive before the previous one is handled. unbind nulls the fields and the listener
 * once, and a second call throws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.flow_card;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class HistoryPackageActivity_ViewBinding implements Unbinder {
  private HistoryPackageActivity target;

  private View returnBackView;

  @UiThread
  public HistoryPackageActivity_ViewBinding(HistoryPackageActivity target) {
    // Uses the decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HistoryPackageActivity_ViewBinding(final HistoryPackageActivity target, View source) {
    this.target = target;

    View view;
    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPackageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind fail the check above.
    this.target = null;

    target.recycle_view = null;
    target.title_tv = null;

    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
