/*
 * Binds TransferDeviceActivity's title, account field, transfer button and clear icon from a root
 * view. It wires clicks on the transfer, clear and return-back views to transferDevice, imDelete
 * and back. Construct it after the layout is inflated. unbind clears the fields and detaches each
 * listener, and a second unbind throws.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.qiaoanzhilian.R;

public class TransferDeviceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind, and unbind relies on that to detect a repeated call.
   */
  private TransferDeviceActivity target;

  private View viewTransferDevice;

  private View viewImDelete;

  private View viewReturnBack;

  /**
   * Searches from the window's decor view, so the activity's content must already be set.
   */
  @UiThread
  public TransferDeviceActivity_ViewBinding(TransferDeviceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TransferDeviceActivity_ViewBinding(final TransferDeviceActivity target, View source) {
    this.target = target;

    View view;
    target.txTitle = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'txTitle'", TextView.class);
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditText.class);
    // The same found view fills the field and receives the click listener. It is kept in
    // viewTransferDevice so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tx_transfer_device, "field 'tx_transfer_device' and method 'transferDevice'");
    target.tx_transfer_device = Utils.castView(view, R.id.tx_transfer_device, "field 'tx_transfer_device'", TextView.class);
    viewTransferDevice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.transferDevice();
      }
    });
    view = Utils.findRequiredView(source, R.id.im_delete, "field 'im_delete' and method 'imDelete'");
    target.im_delete = Utils.castView(view, R.id.im_delete, "field 'im_delete'", ImageView.class);
    viewImDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imDelete();
      }
    });
    // The return-back view has no field on the activity, so this binding keeps the only reference
    // to it, for unbind.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TransferDeviceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txTitle = null;
    target.etAccount = null;
    target.tx_transfer_device = null;
    target.im_delete = null;

    viewTransferDevice.setOnClickListener(null);
    viewTransferDevice = null;
    viewImDelete.setOnClickListener(null);
    viewImDelete = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
