/*
 * Binds AntiFlickerSettingActivity's views and clicks with ButterKnife. The constructor looks up
 * each required view by id, assigns the five view fields and attaches debounced click listeners
 * that forward to onBackClick or onModeClick. Each view7f091449-style field keeps a clicked view
 * so that unbind can clear its listener. unbind then nulls the activity's fields and may run only
 * once.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class AntiFlickerSettingActivity_ViewBinding implements Unbinder {
  private AntiFlickerSettingActivity target;

  private View view7f091449;

  private View view7f091a8a;

  private View view7f091f61;

  private View view7f091f62;

  @UiThread
  public AntiFlickerSettingActivity_ViewBinding(AntiFlickerSettingActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntiFlickerSettingActivity_ViewBinding(final AntiFlickerSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if a view with that id is missing or has a different type.
    target.mIvClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'mIvClose'", ImageView.class);
    target.mIv50Hz = Utils.findRequiredViewAsType(source, R.id.iv_50hz, "field 'mIv50Hz'", ImageView.class);
    target.mIv60Hz = Utils.findRequiredViewAsType(source, R.id.iv_60hz, "field 'mIv60Hz'", ImageView.class);
    target.mTvDescription2 = Utils.findRequiredViewAsType(source, R.id.tv_description_2, "field 'mTvDescription2'", TextView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onBackClick'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    // The three mode views share onModeClick, which tells them apart by the id of the clicked view
    // p0.
    view = Utils.findRequiredView(source, R.id.tv_close, "method 'onModeClick'");
    view7f091a8a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_50hz, "method 'onModeClick'");
    view7f091f61 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.view_60hz, "method 'onModeClick'");
    view7f091f62 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onModeClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AntiFlickerSettingActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvClose = null;
    target.mIv50Hz = null;
    target.mIv60Hz = null;
    target.mTvDescription2 = null;
    target.mTvTitle = null;

    // Clearing the listeners stops the views from holding on to the activity after unbinding.
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f091a8a.setOnClickListener(null);
    view7f091a8a = null;
    view7f091f61.setOnClickListener(null);
    view7f091f61 = null;
    view7f091f62.setOnClickListener(null);
    view7f091f62 = null;
  }
}
