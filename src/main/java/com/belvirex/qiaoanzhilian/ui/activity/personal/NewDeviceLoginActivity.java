/*
 * Signs a user in on a new device with a verification code sent to the username shown, using the
 * username and password passed in the launching intent. Pressing the get-code button either opens
 * a web verification view, whose listener then asks the retrieve presenter for a code, or asks the
 * presenter directly; the presenter answers through onSuccess or onFailed. onSuccess starts a
 * countdown that locks the get-code button, and isTimeDown shares that lock with the text watcher.
 * The watcher enables the next button once six code characters are typed, and onNext hands
 * username, password, package name and code to the login presenter, whose callbacks open the
 * device list or show an error toast.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.biz_am.login.ILoginPresenter;
import com.belvirex.biz_am.login.LoginPresenterImpl;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.biz_am.person_info.RetrievePresenterImpl;
import com.belvirex.biz_am.registor.RetrieveView;
import com.belvirex.biz_am.util.CommonToast;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

public class NewDeviceLoginActivity extends BelvirexBaseActivity implements RetrieveView, TextWatcher, ILoginView {

    public  TextView tv_retrieve_get_code;
    public  TextView tv_retrieve_next_button;
    public  AppCompatTextView tv_username;
    public  ClearEditText et_get_code;
    private VerificationCodeView mVerificationCodeView; //验证码验证的view
    /**
     * Set true on every countdown tick and false when it finishes, so onTextChanged does not
     * re-enable the get-code button mid-countdown.
     */
    public  boolean isTimeDown = false;
    private RetrievePresenterImpl mRetrievePresenter;
    private ILoginPresenter mPresenter;
    private TimeDownUtil timeDownUtils;
    /**
     * Written by the get-code press and by onNext, and read later by the verification listener
     * when it requests the code.
     */
    private String mPhoneNumber;
    private String mIdCode, mPassword;
    /**
     * Updated on every isClickAllowed call, rejected presses included.
     */
    private long lastClickTime;
    private final int MIN_CLICK_DELAY_TIME = 1000;

    @Override
    public int getLayoutId() {
        return R.layout.activity_new_device_login;
    }


    private void initView() {
        tv_retrieve_get_code = findViewById(R.id.tv_retrieve_get_code);
        tv_retrieve_next_button = findViewById(R.id.tv_retrieve_next_button);
        tv_username = findViewById(R.id.tv_username);
        et_get_code = findViewById(R.id.et_get_code);
        mVerificationCodeView =findViewById(R.id.web_view_code);
        Intent intent = getIntent();
        // Without a "username" extra the field keeps its layout text; the password extra may be
        // null and is passed unchanged to loginCode.
        String usernameStr = intent.getStringExtra("username");
        mPassword = intent.getStringExtra("password");
        if (usernameStr != null) {
            tv_username.setText(usernameStr);
        }
        // Stays unclickable until onTextChanged sees a username and at least six code characters.
        tv_retrieve_next_button.setClickable(false);
        et_get_code.addTextChangedListener(this);
        et_get_code.hideCloseImage();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarImage();
        mRetrievePresenter = new RetrievePresenterImpl(this);
        mPresenter = new LoginPresenterImpl(this);
        initView();
    }

    @OnClick(R.id.rl_click_back)
    public void onBack() {
        finish();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its callbacks stop touching this activity's views after it is
        // destroyed.
        if (timeDownUtils != null) {
            timeDownUtils.onTimeDestroy();
            timeDownUtils = null;
        }
    }

    @Override
    public void onPhoneIsEmpty() {
        ToastUtil.showShort(getResources().getString(R.string.toast_please_input_phone_number));
    }

    @Override
    public void onLoginCodeSuccess() {

    }

    @Override
    public void onLessThanIdentifyCode() {
        ToastUtil.showShort(getResources().getString(R.string.please_enter_verification_code));
    }



    @Override
    public void checkAccountRegisterStatusSuccess() {

    }

    @Override
    public void checkAccountRegisterStatusFailure(String e) {

    }

    @Override
    public void onNextStepSuccess() {
    }

    @Override
    public void onRegisterOneclickSuccess(OneClickRegisterResponse data) {
    }

    @Override
    public void onRegisterOneclickFailureResult(String errorCode, String msg) {
    }

    @Override
    public void onMoreThanIdentifyCode() {
        ToastUtil.showShort(getResources().getString(R.string.toast_please_input_6_code));
    }

    @Override
    public void navigateToDeviceList() {
        // The waiting dialog belongs to this activity and is closed before the next screen starts.
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCheckIdentifySuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void setUsernameError() {
        ToastUtil.showShort(getResources().getString(R.string.user_name_error));
    }

    @Override
    public void setPasswordError() {
        ToastUtil.showShort(getResources().getString(R.string.password_error));
    }

    @Override
    public void onLoginSuccess() {
        // Starts the device list, initialises CommonManager with the application context and a
        // fixed package string, then finishes so Back does not return here.
        navigateToDeviceList();
        CommonManager.init(BasicApplication.getAppContext(), "com.belvirex.smarteye.lenovo", true);
        finish();
    }

    @Override
    public void onLoginFailure() {
        // The localized login-failure text travels as the error code, so it is what the 400/500
        // checks inspect and what ends up in the toast.
        onLoginFailureResult(this.getResources().getString(R.string.login_fail),"");
    }

    @Override
    public void showProgress() {
        NormalDialog.getInstance().showWaitingDialog(this, getResources().getString(R.string.loging_please_wait), true);
    }

    @Override
    public void hideProgress() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }


    @Override
    public void showError() {

    }

    @Override
    public void showErrorMsg(String error) {

    }

    @Override
    public void showPhoneIsEmpty() {
        ToastUtil.showShort(getResources().getString(R.string.toast_phone_is_empty));
    }

    @Override
    public void onFailed() {
        // Unlocks the get-code button, since the failed request will not start a countdown.
        try {
            if (tv_retrieve_get_code != null) {
                tv_retrieve_get_code.setClickable(true);
                tv_retrieve_get_code.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
    }

    @OnClick(R.id.tv_retrieve_get_code)
    public void onGetIdentifyingCodeClick() {
        String phoneNumber = tv_username.getText().toString().trim();
        mPhoneNumber = phoneNumber;
        if (CommonToast.checkPhone(phoneNumber)) {
            // isClickAllowed is true when at least 1000 ms passed since the previous press, so a
            // second press within a second only shows a toast.
            if (isClickAllowed()) {
                // Mobile numbers first pass the web verification, with a waiting dialog until its
                // page finishes loading; other values request a code directly.
                if (ZhengZeUtil.isMobile(phoneNumber)) {
                    String json = VerificationCodeUtils.getVerificationCodeJson(phoneNumber, "0", 1);
                    NormalDialog.getInstance().showWaitingDialog(NewDeviceLoginActivity.this, getString(R.string.loading), false);
                    mVerificationCodeView.loadWebView(json, verificationCodeListener);
                } else {
                    mRetrievePresenter.onRetrieveCode(phoneNumber, "0", this);
                }
                // Locked right away; onFailed, resetGetVerificationBtn, the non-success branch of
                // onSuccess or the end of the countdown unlock it.
                tv_retrieve_get_code.setClickable(false);
                tv_retrieve_get_code.setSelected(true);
            } else {
                ToastUtil.showShort(R.string.click_too_fast);
            }
        }
    }

    private final VerificationCodeListener verificationCodeListener=new VerificationCodeListener() {
        @Override
        public void cancelVerificationCode(int code, int type, String ticket, String randStr, String sig, String token, String scene) {
            mVerificationCodeView.setVisibility(View.GONE);
            // Only a result code of 0 with a known number requests the code, passing the
            // verification outputs; any other outcome just unlocks the button.
            if (code == 0 && !TextUtils.isEmpty(mPhoneNumber)) {
                mRetrievePresenter.onRetrieveCodeByJiyan(mPhoneNumber, 1, randStr, sig, token, scene, NewDeviceLoginActivity.this);
            } else {
                resetGetVerificationBtn();
            }
        }

        @Override
        public void getVerificationCode(String code, String msg) {
            mVerificationCodeView.setVisibility(View.GONE);
            // "0" counts as success and "-1" as failure; any other code hands msg to onSuccess,
            // which shows it and unlocks the button unless it equals the success text.
            if (code.equals("0")) {
                onSuccess("0");
            } else if (code.equals("-1")) {
                onFailed();
            } else {
                onSuccess(msg);
            }
        }

        @Override
        public void onWebPageStart() {
            mVerificationCodeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void onWebReceivedError() {
            mVerificationCodeView.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            // A page load error never reaches the callbacks above, so the button must be unlocked
            // here.
            resetGetVerificationBtn();
        }
    };
    /**
     * 重置获取按钮
     */
    private void resetGetVerificationBtn() {
        try {
            if (tv_retrieve_get_code != null) {
                tv_retrieve_get_code.setClickable(true);
                tv_retrieve_get_code.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSuccess(String args) {
        // Success is either "0" or exactly the localized success text; e.g. onSuccess("0") starts
        // the countdown, while onSuccess("busy") shows "busy" and unlocks the button.
        if (args.equals("0") || args.equals(getResources().getString(R.string.toast_success_get_code))) {
            timeDownUtils = TimeDownUtil.getInstance();
            // Counts from 120 in steps of 1; each tick shows the resend text followed by the value
            // given to onTimeTick and "S".
            timeDownUtils.onTimeStart(120, 1, new TimeDownUtil.TimeListenerCallBack() {
                @Override
                public void onTimeFinish() {
                    if (tv_retrieve_get_code != null) {
                        isTimeDown = false;
                        tv_retrieve_get_code.setClickable(true);
                        tv_retrieve_get_code.setSelected(false);
                        tv_retrieve_get_code.setText(getString(R.string.resend));
                    }
                }

                @Override
                public void onTimeTick(long millisUntilFinished) {
                    if (tv_retrieve_get_code != null) {
                        isTimeDown = true;
                        tv_retrieve_get_code.setClickable(false);
                        tv_retrieve_get_code.setSelected(true);
                        tv_retrieve_get_code.setText(getString(R.string.resend) + millisUntilFinished + "S");
                    }
                }
            });
            ToastUtil.showShort(getResources().getString(R.string.toast_success_get_code));
        } else {
            if (tv_retrieve_get_code != null) {
                tv_retrieve_get_code.setClickable(true);
                tv_retrieve_get_code.setSelected(false);
            }
            ToastUtil.showShort(args);
        }
        // Runs on both branches, closing the dialog shown before the web verification.
        NormalDialog.getInstance().dismissWaitingDialog();
    }


    @OnClick(R.id.tv_retrieve_next_button)
    public void onNext() {
        mPhoneNumber = tv_username.getText().toString().trim();
        mIdCode = et_get_code.getText().toString().trim();
        // Only the phone is checked here; code length is enforced by the next button's
        // clickability set in onTextChanged.
        if (CommonToast.checkPhone(mPhoneNumber)) {
            NormalDialog.getInstance().showWaitingDialog(NewDeviceLoginActivity.this, getString(R.string.loading_please_wait), true);
            mPresenter.loginCode(mPhoneNumber, mPassword, getPackageName(), mIdCode);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The watcher is attached only to the code field, so the get-code state is re-evaluated
        // when the code text changes, and only outside a countdown.
        if (!isTimeDown) {
            if (TextUtils.isEmpty(tv_username.getText().toString().trim())) {
                tv_retrieve_get_code.setClickable(false);
                tv_retrieve_get_code.setSelected(true);
            } else {
                tv_retrieve_get_code.setClickable(true);
                tv_retrieve_get_code.setSelected(false);
            }
        }
        // With a username present, code "12345" (length 5) keeps next locked and "123456" unlocks
        // it.
        if (!TextUtils.isEmpty(tv_username.getText().toString().trim()) && et_get_code.getText().toString().trim().length()>=6) {
            tv_retrieve_next_button.setClickable(true);
            tv_retrieve_next_button.setSelected(true);
        } else {
            tv_retrieve_next_button.setClickable(false);
            tv_retrieve_next_button.setSelected(false);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onLoginFailureResult(String errorCode, String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Matching is by substring, so "HTTP 500" picks the network hint; these two cases return
        // early and msg is never shown.
        if (!TextUtils.isEmpty(errorCode)){
            if (errorCode.contains("400")){
                ToastUtil.showLong(getString(R.string.plz_modify_system_time_and_try_again));
                return;
            }else if (errorCode.contains("500")){
                ToastUtil.showLong(getString(R.string.check_phone_network_and_try_again));
                return;
            }
        }
        // Any other error code, empty included, is shown as it is.
        ToastUtil.showToast(errorCode);
    }

    public boolean isClickAllowed() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowed = true;
        // Compared with the previous press, allowed or not; presses at 4500, 5000 and 5800 ms are
        // rejected at 5000 and at 5800 because each is under 1000 ms after the one before.
        if (currentTimeMillis - this.lastClickTime < 1000) {
            allowed = false;
        }
        this.lastClickTime = currentTimeMillis;
        return allowed;
    }
}
