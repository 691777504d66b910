/*
 * Binds OtherSetActivity: it finds the title TextView and the two CheckItemViews, and routes
 * clicks on the open, close, save and back views to the single onClick(View) through debouncing
 * listeners; unbind reverses this.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class OtherSetActivity_ViewBinding implements Unbinder {
  private OtherSetActivity target;

  private View adOpenView;

  private View adCloseView;

  private View saveView;

  private View returnBackView;

  @UiThread
  public OtherSetActivity_ViewBinding(OtherSetActivity target) {
    // With only the activity given, views are looked up under its window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OtherSetActivity_ViewBinding(final OtherSetActivity target, View source) {
    this.target = target;

    View view;
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
    // adOpen is both a field and a click target, so it is found once and then cast to
    // CheckItemView; castView throws if the view has another type.
    view = Utils.findRequiredView(source, R.id.adOpen, "field 'iv_open_ad' and method 'onClick'");
    target.iv_open_ad = Utils.castView(view, R.id.adOpen, "field 'iv_open_ad'", CheckItemView.class);
    adOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.adClose, "field 'iv_close_ad' and method 'onClick'");
    target.iv_close_ad = Utils.castView(view, R.id.adClose, "field 'iv_close_ad'", CheckItemView.class);
    adCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Save and back get a listener but no field; onClick tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.tx_save, "method 'onClick'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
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
    OtherSetActivity target = this.target;
    // target is nulled first, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_title = null;
    target.iv_open_ad = null;
    target.iv_close_ad = null;

    // All four listeners are cleared and the view references dropped, so the binding no longer
    // reaches the activity.
    adOpenView.setOnClickListener(null);
    adOpenView = null;
    adCloseView.setOnClickListener(null);
    adCloseView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
