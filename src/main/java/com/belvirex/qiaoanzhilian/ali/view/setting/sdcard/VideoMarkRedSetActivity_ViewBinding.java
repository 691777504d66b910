/*
 * Connects VideoMarkRedSetActivity to its layout. It stores the two check items and the title in
 * the activity, and sends clicks on the open, close, back and save views to the activity's single
 * onClick, which tells them apart by view id. unbind clears the fields and listeners and may run
 * only once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class VideoMarkRedSetActivity_ViewBinding implements Unbinder {
  private VideoMarkRedSetActivity target;

  private View view7f09154a;

  private View view7f0914c2;

  private View view7f091449;

  private View view7f091e77;

  @UiThread
  public VideoMarkRedSetActivity_ViewBinding(VideoMarkRedSetActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VideoMarkRedSetActivity_ViewBinding(final VideoMarkRedSetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_open, "field 'iv_open' and method 'onClick'");
    target.iv_open = Utils.castView(view, R.id.rl_open, "field 'iv_open'", CheckItemView.class);
    view7f09154a= view;
    // Passing p0 on lets onClick switch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_close, "field 'iv_close' and method 'onClick'");
    target.iv_close = Utils.castView(view, R.id.rl_close, "field 'iv_close'", CheckItemView.class);
    view7f0914c2= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    // Back and save are not stored on the activity; only their listeners are attached.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onClick'");
    view7f091449= view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_save, "method 'onClick'");
    view7f091e77= view;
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
    VideoMarkRedSetActivity target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_open = null;
    target.iv_close = null;
    target.title_tv = null;

    // Removing the listeners drops the reference to the activity that each anonymous listener
    // holds.
    view7f09154a.setOnClickListener(null);
    view7f09154a = null;
    view7f0914c2.setOnClickListener(null);
    view7f0914c2 = null;
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f091e77.setOnClickListener(null);
    view7f091e77 = null;
  }
}
