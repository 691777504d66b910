/*
 * Connects LockCloudyRemindActivity to its layout. The constructor finds the open-reminder button
 * and sends its clicks to openPhoneRemind. It keeps that view so that unbind can remove the
 * listener and drop both references.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockCloudyRemindActivity_ViewBinding implements Unbinder {
  private LockCloudyRemindActivity target;
  private View tvOpenPhoneRemind;

  @UiThread
  public LockCloudyRemindActivity_ViewBinding(LockCloudyRemindActivity target) {
    // Uses the window's decor view as the search root, so the button is found anywhere in the
    // activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockCloudyRemindActivity_ViewBinding(final LockCloudyRemindActivity target,
      View source) {
    this.target = target;

    View view;
    // The lookup is required: if the layout lacks tv_open_phone_remind, it throws, and the message
    // names the method 'openPhoneRemind'.
    view = Utils.findRequiredView(source, R.id.tv_open_phone_remind, "method 'openPhoneRemind'");
    tvOpenPhoneRemind = view;
    // ButterKnife's debouncing listener ignores a second click that arrives before the first has
    // been handled, so a quick double tap calls openPhoneRemind once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPhoneRemind();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Because target is cleared on the first call, calling unbind a second time fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    tvOpenPhoneRemind.setOnClickListener(null);
    tvOpenPhoneRemind = null;
  }
}
