/*
 * Drives the screen where a user types the verification code sent to `userName` to finish
 * registering, and can ask for a new code once a 120-second countdown ends. The user name,
 * password and optional WeChat auth code arrive as intent extras and are shared by every step.
 * Taps call the identify presenter, and results come back through the `IIdentifyView`,
 * `ILoginView` and `WxAuthCodeBindView` callbacks on this class. With no WeChat code, a successful
 * registration opens the login screen. With a WeChat code, the chain is register, then log in with
 * the same credentials, then bind the WeChat code, then open the device list.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.biz_am.login.LoginPresenterImpl;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.biz_am.registor.IIdentifyPresenter;
import com.belvirex.biz_am.registor.IIdentifyView;
import com.belvirex.biz_am.registor.IdentifyPresenterImpl;
import com.belvirex.biz_am.wx.WxAuthCodeBindPresenterImpl;
import com.belvirex.biz_am.wx.callback.WxAuthCodeBindView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.lib_common_ui.view.VerifyCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

public class IdentifyCodeActivity extends BelvirexBaseActivity<IdentifyPresenterImpl> implements IIdentifyView, WxAuthCodeBindView, ILoginView {

    /**
     * Set only by `onRegisterSuccess`. Once it is true on the WeChat path, `register()` retries
     * the login instead of sending the registration again.
     */
    public boolean isRegister = false;
    private String userName;
    private String password;
    /**
     * A non-empty value selects the WeChat path. It makes registration continue into login and
     * binding, keeps the waiting dialog open in `hideProgress`, and makes the two account errors
     * in `onRegisterFailure` just close this screen.
     */
    private String wxAuthCode; //微信授权码

    public TextView tv_register_button;
    public VerifyCodeView vf_code_view;
    public TextView phone_text;
    public IIdentifyPresenter mPresenter;
    public TextView tv_resend;
    /**
     * Each successful code request replaces this timer, and `onDestroy` cancels it.
     */
    public CountDownTimer timer;
    public TextView resend_time;
    @BindView(R.id.web_view_code)
    public VerificationCodeView mVerificationCodeView;
    private WxAuthCodeBindPresenterImpl wxAuthCodeBindPresenter;
    private LoginPresenterImpl iLoginPresenter;

    /**
     * Builds a timer that is not started: it runs 120 × 1000 = 120,000 ms and ticks every 1000 ms.
     * Each tick shows the whole seconds left and keeps resend unclickable; `onFinish` re-enables
     * resend and clears the label.
     */
    private CountDownTimer countDown() {
        long time = 2 * 60 * 1000;
        return new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 119,400 ms left shows "119s", and a last tick
                // with under 1000 ms left gives 0, which unlocks resend at once.
                long second = millisUntilFinished / 1000;
                resend_time.setText(second + "s");
                tv_resend.setClickable(false);
                if (second == 0) {
                    tv_resend.setClickable(true);
                }
            }

            @Override
            public void onFinish() {
                tv_resend.setClickable(true);
                resend_time.setText("");
            }
        };

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_belvirex_verify_code_activity;
    }

    private void initView() {
        // Only the two package variants checked here get a different top background image; other
        // packages keep the layout's image.
        if (CommonManager.isCowelf(getPackageName()) || CommonManager.isArmySeeCloud(getPackageName())) {
            AppCompatImageView loginTopBg = findViewById(R.id.login_top_bg);
            loginTopBg.setImageResource(R.drawable.icon_find_pwd_top_bg1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarImage();
        tv_register_button = findViewById(R.id.tv_register_button);
        vf_code_view = findViewById(R.id.vf_code_view);
        phone_text = findViewById(R.id.phone_text);
        resend_time = findViewById(R.id.tv_set_resend_time);
        tv_resend = findViewById(R.id.tv_resend);
        mPresenter = new IdentifyPresenterImpl(this);
        wxAuthCodeBindPresenter = new WxAuthCodeBindPresenterImpl(this);
        iLoginPresenter = new LoginPresenterImpl(this);
        Intent intent = getIntent();
        if (intent != null) {
            userName = intent.getStringExtra("username");
            password = intent.getStringExtra("password");
            wxAuthCode = getIntent().getStringExtra("wx_auth_code");
        }
        phone_text.setText(getString(R.string.verification_code_sent_to) + userName);
        // The countdown starts as soon as the screen opens, so resend stays blocked for the first
        // 120 seconds.
        timer = countDown();
        timer.start();
        initView();
        // The register button is clickable and drawn as selected only while the code view reports
        // complete input, and it is turned off again when the content becomes invalid.
        vf_code_view.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                tv_register_button.setClickable(true);
                tv_register_button.setSelected(true);
            }

            @Override
            public void invalidContent() {
                tv_register_button.setClickable(false);
                tv_register_button.setSelected(false);
            }
        });

    }

    @OnClick(R.id.rl_click_back)
    public void goBack() {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the ticks so they do not keep writing to this screen's views after it is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void setUsernameError() {
        ToastUtil.showShort(R.string.user_name_error);
    }

    @Override
    public void setPasswordError() {
        ToastUtil.showShort(R.string.password_error);
    }

    @Override
    public void navigateToDeviceList() {

    }

    @Override
    public void onLoginCodeSuccess() {

    }

    @Override
    public void showProgress() {
        NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading_please_wait), false);
    }

    @Override
    public void hideProgress() {
        // On the WeChat path the dialog stays up across register, login and bind. `bindSuccess`,
        // `bindFail` and the login failure callbacks dismiss it instead.
        if (TextUtils.isEmpty(wxAuthCode)) {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    }

    /**
     * Receives events from the web verification view: page start and finish, load errors, a direct
     * code result, or a ticket to pass on to the presenter.
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {

        @Override
        public void getVerificationCode(String verificationCode, String t) {
            mVerificationCodeView.setVisibility(View.GONE);
            // "0" counts as success and restarts the countdown. Any other result shows `t` only
            // when it is non-empty; otherwise nothing is shown.
            if (verificationCode.equals("0")) {
                getAuthCodeSuccess();
            } else if (!TextUtils.isEmpty(t)) {
                getAuthCodeFailure(t);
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
            // After a page error, resend becomes clickable and the countdown label is cleared, so
            // the user can try again straight away.
            tv_resend.setClickable(true);
            resend_time.setText("");
        }

        @Override
        public void cancelVerificationCode(int code, int longValue, String token, String ticket, String randstr, String wxTicket, String userdata) {
            mVerificationCodeView.setVisibility(View.GONE);
            // Only `code` 0 sends the ticket, `randstr`, `wxTicket` and `userdata` on, together
            // with the stored user name and password; any other code just hides the view.
            if (code == 0) {
                mPresenter.getAuthCodeByJiYan(userName, password, 0, ticket, randstr, wxTicket, userdata);
            }
        }
    };

    @Override
    public void getAuthCodeSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.get_verification_code_success);
        // Shows "120s" right away so the label does not sit empty until the first tick arrives.
        resend_time.setText("120s");
        // The old timer is cancelled before a new one is built, so two timers never write to the
        // same label at once.
        if (timer != null) {
            timer.cancel();
        }
        timer = countDown();
        timer.start();
    }

    /**
     * 获取验证码失败
     */
    @Override
    public void getAuthCodeFailure(String msg) {
        ToastUtil.showShort(msg);
    }

    /**
     * Always shows the message and dismisses the dialog. Only error codes `E_006_010` and
     * `E_006_011` leave this screen; any other code keeps the user here to try again.
     */
    @Override
    public void onRegisterFailure(String errorMsg, String errorCode) {
        if (!TextUtils.isEmpty(errorMsg)) {
            ToastUtil.showLong(errorMsg);
        }
        NormalDialog.getInstance().dismissWaitingDialog();
        if (TextUtils.isEmpty(errorCode)) {
            return;
        }
        if ("E_006_010".equals(errorCode) || "E_006_011".equals(errorCode)) {
            if (!TextUtils.isEmpty(wxAuthCode)) {
                finish();
            } else {
                Intent intent = new Intent(IdentifyCodeActivity.this, LoginActivity.class);
                // `setClass` replaces the target component, so Lenovo builds open
                // `LenovoLoginActivity` instead of `LoginActivity`.
                if (CommonManager.isLenovoApp(getPackageName())){
                    intent.setClass(this, LenovoLoginActivity.class);
                }
                // `NEW_TASK | CLEAR_TASK` clears the back stack, so Back cannot return to this
                // screen.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("username", userName);
                startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void onRegisterSuccess() {
        isRegister = true;
        // WeChat path: log in with the same credentials. `onLoginSuccess` then binds the WeChat
        // code.
        if (!TextUtils.isEmpty(wxAuthCode)) {
            iLoginPresenter.login(userName, password, getPackageName());
            return;
        }
        ToastUtil.showShort(R.string.registration_success);
        Intent intent = new Intent(IdentifyCodeActivity.this, LoginActivity.class);
        if (CommonManager.isLenovoApp(getPackageName())){
            intent.setClass(this, LenovoLoginActivity.class);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Without a WeChat code, the login screen gets the "register" marker and the phone and
        // password as extras.
        intent.putExtra("register", "register");
        intent.putExtra("phone", userName);
        intent.putExtra("password", password);
        startActivity(intent);
        finish();
    }

    @OnClick(R.id.tv_register_button)
    public void register() {
        String code = "";
        // The code is trimmed after the empty check, so input of only spaces becomes "" and falls
        // into the prompt below.
        if (vf_code_view != null && !TextUtils.isEmpty(vf_code_view.getEditContent())) {
            code = vf_code_view.getEditContent().toString().trim();
        }
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(R.string.please_enter_verification_code);
        } else {
            // Both conditions are needed. On the WeChat path after registration has succeeded, a
            // second tap only repeats the login and never registers twice.
            if (!TextUtils.isEmpty(wxAuthCode) && isRegister) {
                iLoginPresenter.login(userName, password, getPackageName());
            } else {
                mPresenter.register(userName, code, password, getPackageName());
            }
        }
    }

    @OnClick(R.id.tv_resend)
    public void resetGetCode() {
        // Mobile numbers go through the web verification view with a JSON request. Any other user
        // name asks the presenter for a code directly, with no web check.
        if (ZhengZeUtil.isMobile(userName)) {
            String params = VerificationCodeUtils.getVerificationCodeJson(userName, "0", 0);
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
            mVerificationCodeView.loadWebView(params, verificationCodeListener);
        } else {
            mPresenter.getAuthCode(userName, password, "0");
        }
    }

    @Override
    public void checkAccountRegisterStatusSuccess() {

    }

    @Override
    public void checkAccountRegisterStatusFailure(String errorMsg) {

    }

    @Override
    public void onRegisterOneclickSuccess(OneClickRegisterResponse entity) {

    }

    @Override
    public void onRegisterOneclickFailureResult(String msg, String errorCode) {

    }

    @Override
    public void bindSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        // Opens the device list in a cleared task, so the registration screens are gone from the
        // back stack.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void bindFail(String msg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(msg);
    }

    /**
     * In this class login is started only when `wxAuthCode` is non-empty, so a successful login
     * always goes on to bind that code.
     */
    @Override
    public void onLoginSuccess() {
        wxAuthCodeBindPresenter.wxAuthCodeBind(wxAuthCode, getPackageName());
    }

    @Override
    public void onLoginFailure() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showToast(getString(R.string.login_fail));
    }

    @Override
    public void onLoginFailureResult(String msg, String errorCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showToast(msg);
    }
}
