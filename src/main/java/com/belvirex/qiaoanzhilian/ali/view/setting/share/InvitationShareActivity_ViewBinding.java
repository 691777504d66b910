/*
 * Attaches InvitationShareActivity's four click methods to views in its layout and removes them in
 * unbind. The back view calls back() and the cloud-storage-video view calls save(). The
 * share-picture view calls shareQq() and the save-picture view calls shareWetch(). Each view is
 * kept in a field so unbind can clear its listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class InvitationShareActivity_ViewBinding implements Unbinder {
  private InvitationShareActivity target;

  private View view7f0901c8;

  private View view7f090919;

  private View view7f090a22;

  private View view7f090a11;

  @UiThread
  public InvitationShareActivity_ViewBinding(InvitationShareActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InvitationShareActivity_ViewBinding(final InvitationShareActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, so all four views must exist in the layout;
    // the quoted text goes into that error.
    view = Utils.findRequiredView(source, R.id.back_finish, "method 'back'");
    view7f0901c8 = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, so a double tap does
    // not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cloud_storage_video, "method 'save'");
    view7f090919 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_picture, "method 'shareQq'");
    view7f090a22 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareQq();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_save_picture, "method 'shareWetch'");
    view7f090a11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.shareWetch();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InvitationShareActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listeners drops the anonymous listeners, which hold a reference to the
    // activity.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f090919.setOnClickListener(null);
    view7f090919 = null;
    view7f090a22.setOnClickListener(null);
    view7f090a22 = null;
    view7f090a11.setOnClickListener(null);
    view7f090a11 = null;
  }
}
