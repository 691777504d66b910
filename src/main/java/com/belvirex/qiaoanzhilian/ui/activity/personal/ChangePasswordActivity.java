/*
 * Changes the signed-in user's password. The account's phone or email is shown read-only. Three
 * password fields share one TextWatcher, which enables the submit button once the account and both
 * new-password fields hold at least 6 characters. On submit, the input is checked locally before a
 * ChangePasswordPresenterImpl sends the change. The presenter answers through the
 * ChangePasswordView callbacks, each of which posts its toast or navigation with runOnUiThread. On
 * success the task is cleared and a login screen opens with the account and the new password as
 * extras.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.biz_am.change_pwd.ChangePasswordPresenterImpl;
import com.belvirex.biz_am.change_pwd.ChangePasswordView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;

/**
 * 更改登录密码
 */

public class ChangePasswordActivity extends BelvirexBaseActivity implements ChangePasswordView, TextWatcher {

    @BindView(R.id.title_tv)
    public TextView titleTv;

    @BindView(R.id.et_clear_change_input_phone)
    public TextView et_input_phone;
    @BindView(R.id.et_show_change_old_password)
    public ShowAndClearEditText et_old_password;
    @BindView(R.id.et_show_change_new_password)
    public ShowAndClearEditText et_new_password;
    @BindView(R.id.confirm_new_password)
    public ShowAndClearEditText confirm_new_password;
    @BindView(R.id.tv_change_button)
    public TextView tv_change_button;

    /**
     * Hold the account and new password for the login screen. They are filled on submit and filled
     * again in onChangeSuccess just before navigating.
     */
    private String userName = "";
    private String password = "";

    @Override
    public void onTokenError() {
        tokenErrorToLogin();
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        //默认
        tv_change_button.setSelected(false);
        tv_change_button.setEnabled(false);

        // The watcher is attached only to the password fields. The phone field gets its text once,
        // below, after the listeners are added, so filling it never triggers onTextChanged.
        et_new_password.addTextChangedListener(this);
        confirm_new_password.addTextChangedListener(this);
        et_old_password.addTextChangedListener(this);

        et_input_phone.setText(AccountManager.getPhone());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @OnClick(R.id.return_back)
    public void onBackClick() {
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleTv.setText(getString(R.string.modify_password_title));
    }

    //按钮点击事件
    @OnClick(R.id.tv_change_button)
    public void onChangePasswordButton() {
        // Hides the soft keyboard first, so it is closed whichever check below stops the submit.
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(getResources().getString(R.string.please_check_network));
            return;
        }

        // The account passes if it matches either the mobile or the email pattern; only a match on
        // neither shows the toast and stops.
        if (ZhengZeUtil.isMobile(et_input_phone.getText().toString()) || ZhengZeUtil.isEmail(et_input_phone.getText().toString())) {
        } else {
            ToastUtil.showShort(R.string.input_correct_mobile_number_or_email);
            return;
        }
        // All three values are trimmed, so leading or trailing spaces never count toward a
        // password.
        final String oldPassword = et_old_password.getText().toString().trim();
        final String newPassword = et_new_password.getText().toString().trim();
        String new_password = confirm_new_password.getText().toString().trim();

        // The new-password rule is checked before the comparisons, so it is reported even when the
        // confirmation also differs.
        if (!ZhengZeUtil.isPassword20(et_new_password.getText().toString().trim())) {
            ToastUtil.showShort(getResources().getString(R.string.password_hint));
            return;
        }

        // Only checked when both are non-empty: old "abc123" with new "abc123" stops here, while
        // an empty old password skips this check.
        if (!TextUtils.isEmpty(oldPassword) && !TextUtils.isEmpty(newPassword) && oldPassword.equals(newPassword)) {
            ToastUtil.showShort(R.string.new_pwd_cannot_same_old_pwd);
            return;
        }

        // A mismatch is reported only when both values are non-empty. The button is already
        // disabled unless both hold at least 6 characters.
        if (!TextUtils.isEmpty(new_password) && !TextUtils.isEmpty(newPassword)) {
            if (!new_password.equals(newPassword)) {

                ToastUtil.showShort(R.string.confirm_pwd_different);
                return;
            }
        }

        userName = et_input_phone.getText().toString().trim();
        password = et_new_password.getText().toString().trim();
        // A new presenter is built on each submit with this activity as its view. The activity is
        // also passed again as the last argument.
        ChangePasswordPresenterImpl changePasswordPresenter = new ChangePasswordPresenterImpl(this);
        changePasswordPresenter.onChangePassword(
                et_input_phone.getText().toString().trim(),
                et_old_password.getText().toString().trim(),
                et_new_password.getText().toString().trim(),
                this);
    }

    @Override
    public void onShowPhoneIsEmpty() {
        runOnUiThreadShow(getResources().getString(R.string.toast_phone_is_empty));
    }

    @Override
    public void onShowPasswordIsEmpty() {
        runOnUiThreadShow(getResources().getString(R.string.input_password));
    }

    @Override
    public void onChangeFailed(String msg) {
        // An empty or null failure message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            runOnUiThreadShow(msg);
        }
    }

    @Override
    public void onChangeSuccess(String msg) {
        // The toast is queued before the navigation runnable, so it is posted before the activity
        // finishes.
        runOnUiThreadShow(msg);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                userName = et_input_phone.getText().toString().trim();
                password = et_new_password.getText().toString().trim();
                Intent intent = new Intent(ChangePasswordActivity.this, LoginActivity.class);
                if (CommonManager.isLenovoApp(getPackageName())){
                    intent.setClass(ChangePasswordActivity.this, LenovoLoginActivity.class);
                }
                // CLEAR_TASK together with NEW_TASK drops the whole back stack, so back cannot
                // return to the screens of the old session.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("register", "register");
                // The login screen receives the trimmed account and new password under the 'phone'
                // and 'password' keys.
                intent.putExtra("phone", userName);
                intent.putExtra("password", password);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onPasswordLengthError() {
        runOnUiThreadShow(getResources().getString(R.string.toast_input_6_20_password));
    }


    /**
     * Wraps the toast in runOnUiThread so presenter callbacks can show messages whichever thread
     * they run on.
     */
    private void runOnUiThreadShow(final String content) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showShort(content);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Recomputes the button from all fields, not from s. Example: with the account set, a
     * 6-character new password and a 5-character confirmation leave it disabled; both at 6 enable
     * it. The old password has no minimum here. Over 20 characters in any field still enables the
     * button, but shows a toast on every edit.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String new_password = confirm_new_password.getText().toString().trim();
        if (TextUtils.isEmpty(et_input_phone.getText().toString().trim())
                || et_new_password.getText().toString().trim().length() < 6
                || new_password.length() < 6) {
            tv_change_button.setEnabled(false);
            tv_change_button.setSelected(false);
        } else {
            tv_change_button.setEnabled(true);
            tv_change_button.setSelected(true);

            if (et_old_password.getText().toString().trim().length() > 20
                    || et_new_password.getText().toString().trim().length() > 20
                    || new_password.length() > 20) {
                ToastUtil.showShort(getResources().getString(R.string.toast_input_more_20_password));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
