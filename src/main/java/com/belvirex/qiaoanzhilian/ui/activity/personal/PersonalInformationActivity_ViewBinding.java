/*
 * ButterKnife binder for the personal-information activity. The constructor looks up each
 * annotated view in the given root, stores it in the activity's public fields and attaches a
 * debouncing click listener that calls the matching activity method. It keeps its own references
 * to the clickable views so that unbind can detach their listeners and clear every field. unbind
 * is meant to be called once.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.belvirex.lib_common_ui.view.EnterItemView;
import com.belvirex.qiaoanzhilian.R;

public class PersonalInformationActivity_ViewBinding implements Unbinder {
  private PersonalInformationActivity target;

  /**
   * Kept only so unbind can remove the listener. The QR, change-password and back rows are used
   * just for clicks and have no activity field.
   */
  private View exitAppBtnView;

  private View thirdPartyLoginView;

  private View qrCodeImgView;

  private View changePasswordView;

  private View returnBackView;

  @UiThread
  public PersonalInformationActivity_ViewBinding(PersonalInformationActivity target) {
    // Uses the window's decor view as the search root, so every id must be somewhere in the
    // activity's inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInformationActivity_ViewBinding(final PersonalInformationActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'titleTv'", TextView.class);
    target.rlEmailNumber = Utils.findRequiredViewAsType(source, R.id.rl_email_number, "field 'rlEmailNumber'", EnterItemView.class);
    target.ivQrCodeImg = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_img, "field 'ivQrCodeImg'", ImageView.class);
    target.ivQrCodeRight = Utils.findRequiredViewAsType(source, R.id.iv_qr_code_right, "field 'ivQrCodeRight'", ImageView.class);
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.exit_app_btn, "field 'exit_app_btn' and method 'exit'");
    target.exit_app_btn = Utils.castView(view, R.id.exit_app_btn, "field 'exit_app_btn'", TextView.class);
    exitAppBtnView = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on a later
    // main-thread pass, which blocks double taps that would open the logout dialog twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_third_party_login, "field 'rl_third_party_login' and method 'thirdPartyLoginAccountBind'");
    target.rl_third_party_login = Utils.castView(view, R.id.rl_third_party_login, "field 'rl_third_party_login'", EnterItemView.class);
    thirdPartyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.thirdPartyLoginAccountBind();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_qr_code_img, "method 'onQrCodeClick'");
    qrCodeImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onQrCodeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "method 'onChangePasswordClick'");
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChangePasswordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.return_back, "method 'Return_back'");
    returnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Return_back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInformationActivity target = this.target;
    // A second call fails fast here, because the target is nulled just after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTv = null;
    target.rlEmailNumber = null;
    target.ivQrCodeImg = null;
    target.ivQrCodeRight = null;
    target.exit_app_btn = null;
    target.rl_third_party_login = null;

    // Listeners are detached before the references are dropped, so the views no longer hold
    // callbacks into the activity after unbinding.
    exitAppBtnView.setOnClickListener(null);
    exitAppBtnView = null;
    thirdPartyLoginView.setOnClickListener(null);
    thirdPartyLoginView = null;
    qrCodeImgView.setOnClickListener(null);
    qrCodeImgView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
    returnBackView.setOnClickListener(null);
    returnBackView = null;
  }
}
