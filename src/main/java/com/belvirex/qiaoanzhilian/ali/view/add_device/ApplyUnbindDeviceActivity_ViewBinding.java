/*
 * Connects the unbind screen's layout to the activity. The constructor finds each required view by
 * id, stores it in the matching activity field, and attaches click listeners that call
 * choosePicture, getVerificationCode, back or applyUnbindDevice. The clickable views are also kept
 * in this object so unbind can detach their listeners later. After unbind the activity's view
 * fields are null, and a second unbind throws.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ApplyUnbindDeviceActivity_ViewBinding implements Unbinder {
  private ApplyUnbindDeviceActivity target;

  /**
   * These views have click listeners and are kept only so unbind can remove those listeners.
   */
  private View view7f091e8b;

  private View view7f091449;

  private View view7f091e0e;

  private View view7f0909cf;

  private View view7f0908c7;

  @UiThread
  public ApplyUnbindDeviceActivity_ViewBinding(ApplyUnbindDeviceActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyUnbindDeviceActivity_ViewBinding(final ApplyUnbindDeviceActivity target, View source) {
    this.target = target;

    View view;
    // The lookup helpers fail when a required id is missing or has the wrong type, and the string
    // is the description used in that error.
    target.tx_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tx_title'", TextView.class);
    target.et_contact_phone = Utils.findRequiredViewAsType(source, R.id.et_contact_phone, "field 'et_contact_phone'", EditText.class);
    target.et_bind_phone = Utils.findRequiredViewAsType(source, R.id.et_bind_phone, "field 'et_bind_phone'", EditText.class);
    target.et_unbind_reason = Utils.findRequiredViewAsType(source, R.id.et_unbind_reason, "field 'et_unbind_reason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'iv_add' and method 'choosePicture'");
    target.iv_add = Utils.castView(view, R.id.iv_add, "field 'iv_add'", ImageView.class);
    view7f0908c7 = view;
    // The debouncing listener ignores rapid repeated clicks before it calls the activity method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePicture();
      }
    });
    // Both the add icon and the photo preview open the picker.
    view = Utils.findRequiredView(source, R.id.iv_photo, "field 'iv_photo' and method 'choosePicture'");
    target.iv_photo = Utils.castView(view, R.id.iv_photo, "field 'iv_photo'", RoundedImageView.class);
    view7f0909cf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choosePicture();
      }
    });
    target.et_verification_code = Utils.findRequiredViewAsType(source, R.id.et_verification_code, "field 'et_verification_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tx_get_verification_code, "field 'txGetVerifyCode' and method 'getVerificationCode'");
    target.txGetVerifyCode = Utils.castView(view, R.id.tx_get_verification_code, "field 'txGetVerifyCode'", TextView.class);
    view7f091e0e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getVerificationCode();
      }
    });
    target.mVerificationCodeView = Utils.findRequiredViewAsType(source, R.id.web_view_code, "field 'mVerificationCodeView'", VerificationCodeView.class);
    // return_back and tx_submit_apply have no activity field; only their listeners are bound.
    view = Utils.findRequiredView(source, R.id.return_back, "method 'back'");
    view7f091449 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_submit_apply, "method 'applyUnbindDevice'");
    view7f091e8b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.applyUnbindDevice();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyUnbindDeviceActivity target = this.target;
    // Clearing target first makes a second unbind fail instead of touching fields that are already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tx_title = null;
    target.et_contact_phone = null;
    target.et_bind_phone = null;
    target.et_unbind_reason = null;
    target.iv_add = null;
    target.iv_photo = null;
    target.et_verification_code = null;
    target.txGetVerifyCode = null;
    target.mVerificationCodeView = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0908c7.setOnClickListener(null);
    view7f0908c7 = null;
    view7f0909cf.setOnClickListener(null);
    view7f0909cf = null;
    view7f091e0e.setOnClickListener(null);
    view7f091e0e = null;
    view7f091449.setOnClickListener(null);
    view7f091449 = null;
    view7f091e8b.setOnClickListener(null);
    view7f091e8b = null;
  }
}
