/*
 * Connects a FlashModeActivity to its layout with Butter Knife. The two mode items are looked up
 * by id, cast to CheckItemView, stored in the activity and given debounced listeners that forward
 * to onButtonClick. return_back gets the same listener without a field. The three clicked views
 * are kept in private fields so unbind can detach their listeners. unbind clears the activity
 * fields and may run only once per binding.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.CheckItemView;
import com.belvirex.qiaoanzhilian.R;

public class FlashModeActivity_ViewBinding implements Unbinder {
  private FlashModeActivity target;

  private View smartFlashView;

  private View continuousFlashingView;

  private View returnBackView;

  @UiThread
  public FlashModeActivity_ViewBinding(FlashModeActivity target) {
    // With no source view given, the lookups search the window's decor view, so setContentView
    // must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FlashModeActivity_ViewBinding(final FlashModeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.select_smart_flash_fl, "field 'intelligenceCheckIv' and method 'onButtonClick'");
    // The view is found as a plain View, then cast separately, because the same reference is used
    // both for the CheckItemView field and for the click listener. If the view is not a
    // CheckItemView, the cast fails during binding.
    target.intelligenceCheckIv = Utils.castView(view, R.id.select_smart_flash_fl, "field 'intelligenceCheckIv'", CheckItemView.class);
    smartFlashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.select_continuous_flashing_fl, "field 'sustainCheckIv' and method 'onButtonClick'");
    target.sustainCheckIv = Utils.castView(view, R.id.select_continuous_flashing_fl, "field 'sustainCheckIv'", CheckItemView.class);
    continuousFlashingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    // return_back has no activity field, so only the private reference keeps it reachable for
    // unbind.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onButtonClick'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FlashModeActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of detaching
    // listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intelligenceCheckIv = null;
    target.sustainCheckIv = null;

    smartFlashView.setOnClickListener(null);
    smartFlashView = null;
    continuousFlashingView.setOnClickListener(null);
    continuousFlashingView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
