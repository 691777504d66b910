/*
 * Binds CommonUseToolsActivity's title view and attaches debouncing click listeners that call
 * onBackClick and onDiagnosisModeClick. The one-argument constructor looks views up under the
 * window's decor view. unbind nulls the title field, removes both listeners and drops the stored
 * views, so the activity no longer holds them.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class CommonUseToolsActivity_ViewBinding implements Unbinder {
  private CommonUseToolsActivity target;

  /**
   * Both click-source views are held only so unbind can remove their listeners.
   */
  private View viewReturnBack;

  private View viewDiagnosisMode;

  @UiThread
  public CommonUseToolsActivity_ViewBinding(CommonUseToolsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonUseToolsActivity_ViewBinding(final CommonUseToolsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tvTitle'", TextView.class);
    // Neither clickable view is bound to a field, so only the listener and the stored reference
    // use it.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onBackClick'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_diagnosis_mode, "method 'onDiagnosisModeClick'");
    viewDiagnosisMode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDiagnosisModeClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonUseToolsActivity target = this.target;
    // target is nulled first, so calling unbind twice throws instead of running on cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;

    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
    viewDiagnosisMode.setOnClickListener(null);
    viewDiagnosisMode = null;
  }
}
