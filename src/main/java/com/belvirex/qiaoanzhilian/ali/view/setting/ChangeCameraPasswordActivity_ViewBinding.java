/*
 * Binds ChangeCameraPasswordActivity's four view fields from its layout and wires the delete icon
 * to onSetUP and the back button to onBack through debouncing click listeners. The one-argument
 * constructor uses the window's decor view as the lookup root. unbind undoes this by nulling the
 * fields and detaching both listeners.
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

public class ChangeCameraPasswordActivity_ViewBinding implements Unbinder {
  private ChangeCameraPasswordActivity target;

  /**
   * Click-source views are kept only so unbind can detach their listeners.
   */
  private View viewPasswordDelete;

  private View viewReturnBack;

  @UiThread
  public ChangeCameraPasswordActivity_ViewBinding(ChangeCameraPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeCameraPasswordActivity_ViewBinding(final ChangeCameraPasswordActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.title_tv, "field 'tv_title'", TextView.class);
    target.et_input_local_wifi_password = Utils.findRequiredViewAsType(source, R.id.et_input_local_wifi_password, "field 'et_input_local_wifi_password'", EditText.class);
    // password_delete is looked up once and serves as both the field and the click source; if a
    // required view is missing from the layout, the lookup throws.
    view = Utils.findRequiredView(source, R.id.password_delete, "field 'password_delete' and method 'onSetUP'");
    target.password_delete = Utils.castView(view, R.id.password_delete, "field 'password_delete'", ImageView.class);
    viewPasswordDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSetUP();
      }
    });
    target.tv_local_set_password_select = Utils.findRequiredViewAsType(source, R.id.tv_local_set_password_select, "field 'tv_local_set_password_select'", TextView.class);
    view = Utils.findRequiredView(source, R.id.return_back, "method 'onBack'");
    viewReturnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeCameraPasswordActivity target = this.target;
    // target is cleared before the views are released, so a second unbind throws instead of
    // detaching twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.et_input_local_wifi_password = null;
    target.password_delete = null;
    target.tv_local_set_password_select = null;

    viewPasswordDelete.setOnClickListener(null);
    viewPasswordDelete = null;
    viewReturnBack.setOnClickListener(null);
    viewReturnBack = null;
  }
}
