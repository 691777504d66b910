/*
 * Binds IntercomSetActivity's title and its two CheckItemView fields, and routes clicks on the
 * speak item, the call-mode item and the back button to the single onClick method through
 * debouncing listeners. onClick tells the three apart by view id, so each listener passes its
 * clicked view through. unbind nulls the fields, detaches every listener and drops the stored
 * views.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class IntercomSetActivity_ViewBinding implements Unbinder {
  private IntercomSetActivity target;

  private View viewSpeak;

  private View viewCallMode;

  private View viewReturnBack;

  @UiThread
  public IntercomSetActivity_ViewBinding(IntercomSetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntercomSetActivity_ViewBinding(final IntercomSetActivity target, View source) {
    this.target = target;

    View view;
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // The speak item is both the iv_select1 field and a click source, so one lookup serves both
    // and castView checks that it is a CheckItemView.
    view = Utils.findRequiredView(source, R.id.rl_speak, "field 'iv_select1' and method 'onClick'");
    target.iv_select1 = Utils.castView(view, R.id.rl_speak, "field 'iv_select1'", CheckItemView.class);
    viewSpeak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view on lets onClick switch on its id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_call_mode, "field 'iv_select2' and method 'onClick'");
    target.iv_select2 = Utils.castView(view, R.id.rl_call_mode, "field 'iv_select2'", CheckItemView.class);
    viewCallMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back button has no field and shares the same onClick, where its id leads to finish.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
    viewReturnBack = view;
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
    IntercomSetActivity target = this.target;
    // target is cleared first, so a second unbind throws rather than detaching listeners again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title_tv = null;
    target.iv_select1 = null;
    target.iv_select2 = null;

    viewSpeak.setOnClickListener(null);
    viewSpeak = null;
    viewCallMode.setOnClickListener(null);
    viewCallMode = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
