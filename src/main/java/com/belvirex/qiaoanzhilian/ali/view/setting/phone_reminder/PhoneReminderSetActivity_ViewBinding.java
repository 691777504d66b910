/*
 * Connects PhoneReminderSetActivity's annotated fields and its back click handler to the inflated
 * views, in the form ButterKnife uses for binding classes.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class PhoneReminderSetActivity_ViewBinding implements Unbinder {
  private PhoneReminderSetActivity target;

  private View view7f091449;

  @UiThread
  public PhoneReminderSetActivity_ViewBinding(PhoneReminderSetActivity target) {
    // Uses the window's decor view as the root for finding the activity's views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneReminderSetActivity_ViewBinding(final PhoneReminderSetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type.
    target.fl_content = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'fl_content'", FrameLayout.class);
    target.title_tv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    view7f091449 = view;
    // DebouncingOnClickListener drops clicks that repeat too quickly, so back runs once per quick
    // series of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneReminderSetActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fl_content = null;
    target.title_tv = null;

    // Removes the click listener so the view no longer calls into the activity after unbinding.
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
  }
}
