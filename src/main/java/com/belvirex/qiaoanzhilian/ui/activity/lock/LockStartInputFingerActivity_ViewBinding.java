/*
 * Wires the views of the fingerprint-entry screen into fields of its activity and later releases
 * them. A constructor looks up six views by id inside a root view, checks each one's type and
 * stores it in the matching activity field. unbind sets those fields back to null and detaches the
 * target, so it must run after binding and only once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class LockStartInputFingerActivity_ViewBinding implements Unbinder {
  private LockStartInputFingerActivity target;

  @UiThread
  public LockStartInputFingerActivity_ViewBinding(LockStartInputFingerActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LockStartInputFingerActivity_ViewBinding(LockStartInputFingerActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or the
    // view has a different type.
    target.mLockFingerImg = Utils.findRequiredViewAsType(source, R.id.lock_finger_img, "field 'mLockFingerImg'", AppCompatImageView.class);
    target.mStartInputTv = Utils.findRequiredViewAsType(source, R.id.lock_start_input_tv, "field 'mStartInputTv'", AppCompatTextView.class);
    target.mStartInputContentTv = Utils.findRequiredViewAsType(source, R.id.lock_start_input_finger_content_tv, "field 'mStartInputContentTv'", AppCompatTextView.class);
    target.inputFingerLayout = Utils.findRequiredViewAsType(source, R.id.lock_start_input_finger_tip_layout, "field 'inputFingerLayout'", ConstraintLayout.class);
    target.inputFingerTipTv = Utils.findRequiredViewAsType(source, R.id.lock_start_input_finger_tip_tv, "field 'inputFingerTipTv'", AppCompatTextView.class);
    target.inputFingerNumTv = Utils.findRequiredViewAsType(source, R.id.lock_start_input_finger_num_tv, "field 'inputFingerNumTv'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LockStartInputFingerActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLockFingerImg = null;
    target.mStartInputTv = null;
    target.mStartInputContentTv = null;
    target.inputFingerLayout = null;
    target.inputFingerTipTv = null;
    target.inputFingerNumTv = null;
  }
}
