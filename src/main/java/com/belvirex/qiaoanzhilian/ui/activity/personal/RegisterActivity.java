/*
 * Drives the phone registration screen: it enables the next button from the username and password
 * input, asks the presenter whether the typed account already exists, and requests an auth code
 * once the user taps next with the agreement ticked. Username edits are debounced through a
 * Handler and delayRun. That check runs with isRegistered set true, so the presenter's success
 * callback fetches a code only after an explicit tap, which resets isRegistered to false. Mobile
 * numbers first pass a captcha web view, and other usernames go straight to the presenter. A
 * successful code request opens IdentifyCodeActivity with the saved credentials, while an account
 * that is already taken raises a dialog leading to the login screen.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.OnClick;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.registor.IIdentifyPresenter;
import com.belvirex.biz_am.registor.IIdentifyView;
import com.belvirex.biz_am.registor.IdentifyPresenterImpl;
import com.belvirex.biz_am.util.CommonToast;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;

/**
 * Serves as the presenter's view through IIdentifyView and as the password field's TextWatcher;
 * its own onTextChanged updates the button and the password-strength tip.
 */
public class RegisterActivity extends BelvirexBaseActivity implements IIdentifyView, TextWatcher {

    private static final String TAG = "TAG";

    public ClearEditText username_edittext;
    public ShowAndClearEditText passwd_edittext;
    public TextView tx_agree;
    public TextView tv_register_next_button;
    public AppCompatImageView iv_select;
    public TextView rl_register_password_tips;
    public VerificationCodeView mVerificationCodeView;
    public AppCompatTextView mTvPasswordLogin;

    /**
     * Built in onCreate; every status check and code request goes through it, and it reports back
     * through the IIdentifyView methods below.
     */
    private IIdentifyPresenter mPresenter;
    /**
     * mUsername and mPassword are captured in toGetAuthCode and reused later by the captcha
     * callback and getAuthCodeSuccess, so they must be set before the web view loads.
     */
    private String mUsername;
    private String mPassword;
    /**
     * Read from the launching intent, so it is null when the extra is absent, and passed on
     * unchanged to IdentifyCodeActivity.
     */
    private String wxAuthCode;
    private String forgetUsername;
    private boolean isAgreeProtocol = false;//是否同意服务协议
    /**
     * Decides whether checkAccountRegisterStatusSuccess requests a code: true for the debounced
     * typing check, false for the check started by the next button.
     */
    private boolean isRegistered = false;

    /**
     * Taken from the intent; when true, the password-login link is shown.
     */
    public boolean isOnClickRegi = false;
    public AppCompatTextView tv_user_agreement, tv_privacy_policy;

    /**
     * Posts to the thread that created the activity, so delayRun runs on the UI thread and may
     * touch views.
     */
    private Handler handler = new Handler();
    /**
     * Runs 800 ms after the last username edit. It enables the button only when both trimmed
     * fields are non-empty and the password has at least 8 characters, so a 7-character password
     * like abc1234 keeps it disabled. The status check that follows cannot fetch a code, but an
     * account already in use can still bring up the login dialog.
     */
    private Runnable delayRun = new Runnable() {

        @Override
        public void run() {
            String username = username_edittext.getText().toString().trim();
            String password = passwd_edittext.getText().toString().trim();
            LogUtil.e(TAG,"输入完成后："+username);
            //判断按钮是否可以点击
            if (TextUtils.isEmpty(username) || TextUtils.isEmpty(password) || password.length()<8) {
                tv_register_next_button.setClickable(false);
                tv_register_next_button.setSelected(false);
            } else {
                tv_register_next_button.setClickable(true);
                tv_register_next_button.setSelected(true);
            }
            // 输入触发的检查，不自动获取验证码
            isRegistered = true;
            mPresenter.checkAccountRegisterStatus(username);
        }
    };

    /**
     * Toggles the tick, updates the icon and persists the choice under register_is_agree_protocal
     * so initAgreeProtocol can restore it. Ticking also calls
     * ComponentManager.agreePrivacyPolicyInit when ComponentManager.isInit is false, and unticking
     * does not undo that.
     */
    @OnClick({R.id.iv_select, R.id.agree_layout})
    public void agree() {
        if (isAgreeProtocol) {
            iv_select.setImageResource(R.drawable.check_normal);
            isAgreeProtocol = false;
            SharedPrefsManager.putBoolean("register_is_agree_protocal", false);
        } else {
            if(!ComponentManager.isInit){
                ComponentManager.agreePrivacyPolicyInit();
            }
            iv_select.setImageResource(R.drawable.check_icon);
            isAgreeProtocol = true;
            SharedPrefsManager.putBoolean("register_is_agree_protocal", true);
        }
    }

    /**
     * Restores the tick from preferences, defaulting to unticked, so the choice carries over
     * between visits to this screen.
     */
    private void initAgreeProtocol() {
        isAgreeProtocol = SharedPrefsManager.getBoolean("register_is_agree_protocal", false);
        if (isAgreeProtocol) {
            iv_select.setImageResource(R.drawable.check_icon);
        } else {
            iv_select.setImageResource(R.drawable.check_normal);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_belvirex_register_activity;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        username_edittext = findViewById(R.id.et_clear_register_edittext);
        passwd_edittext = findViewById(R.id.et_show_register_edittext);
        tv_register_next_button = findViewById(R.id.tv_register_next_button);
        tx_agree = findViewById(R.id.tx_agree);
        iv_select = findViewById(R.id.iv_select);
        rl_register_password_tips = findViewById(R.id.rl_register_password_tips);
        mVerificationCodeView = findViewById(R.id.web_view_code_reg);
        mTvPasswordLogin = findViewById(R.id.tv_password_login);

        setStatusBarImage();
        initAgreeProtocol();

        // Each username change cancels any pending delayRun and posts it again, so only the last
        // edit within 800 ms triggers a check.
        username_edittext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (delayRun != null) {
                    handler.removeCallbacks(delayRun);
                }
                handler.postDelayed(delayRun, 800);

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });

        // The password field uses the activity's own watcher, which reacts at once with no
        // debounce.
        passwd_edittext.addTextChangedListener(this);

        // Starts disabled; only delayRun and onTextChanged enable it.
        tv_register_next_button.setClickable(false);
        tv_user_agreement = findViewById(R.id.tv_user_agreement);
        tv_privacy_policy = findViewById(R.id.tv_privacy_policy);

        // Both agreement links open CommonProblemActvity with a URL chosen by package name and a
        // localized title.
        tv_user_agreement.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterActivity.this, CommonProblemActvity.class);
            intent.putExtra("url", CommonManager.getServiceAgreementUrl(getPackageName()));
            intent.putExtra("title", getResources().getString(R.string.user_agreement));
            startActivity(intent);
        });

        tv_privacy_policy.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterActivity.this, CommonProblemActvity.class);
            intent.putExtra("url", CommonManager.getPrivacyAgreementPolicyUrl(getPackageName()));
            intent.putExtra("title", getResources().getString(R.string.privacy_policy));
            startActivity(intent);
        });

        // The clear-task and new-task flags replace the whole back stack with the login screen.
        mTvPasswordLogin.setOnClickListener(view -> {
            Intent intent = new Intent(RegisterActivity.this, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        });
    }

    private void initView() {
        if (CommonManager.isCowelf(getPackageName()) || CommonManager.isArmySeeCloud(getPackageName())) {
            final AppCompatImageView ivBg = findViewById(R.id.login_top_bg);
            ivBg.setImageResource(R.drawable.icon_find_pwd_top_bg1);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAuthCode = getIntent().getStringExtra("wx_auth_code");
        forgetUsername = getIntent().getStringExtra("forgetUsername");
        isOnClickRegi = getIntent().getBooleanExtra("isOnClickRegi", false);
        mPresenter = new IdentifyPresenterImpl(this);

        if (!TextUtils.isEmpty(forgetUsername)) {
            username_edittext.setText(forgetUsername);
        }
        if (isOnClickRegi) {
            mTvPasswordLogin.setVisibility(View.VISIBLE);
        } else {
            mTvPasswordLogin.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            handler.removeCallbacks(delayRun);
        }
    }

    @OnClick({R.id.tv_register_next_button})
    public void clickRegister() {
        if (!isAgreeProtocol) {
            ToastUtil.showShort(R.string.please_tick_have_read_and_agree);
            return;
        }

        String username = username_edittext.getText().toString().trim();
        if (CommonToast.checkPhone(username)) {
            if (TextUtils.isEmpty(passwd_edittext.getText().toString())) {
                ToastUtil.showShort(R.string.input_password);
                return;
            }
            // 点击触发的检查，未注册时获取验证码
            handler.removeCallbacks(delayRun);
            isRegistered = false;

            mPresenter.checkAccountRegisterStatus(username);
        }
    }

    @OnClick(R.id.rl_click_back)
    public void clickBack() {
        finish();
    }

    // 设置用户名错误信息
    @Override
    public void setUsernameError() {
        ToastUtil.showShort(R.string.user_name_error);
    }

    // 设置密码错误信息
    @Override
    public void setPasswordError() {
        ToastUtil.showShort(R.string.password_error);
    }

    // 显示ProgressBar
    @Override
    public void showProgress() {
        // Uses the shared NormalDialog instance, and hideProgress dismisses the waiting dialog
        // through that same instance.
        NormalDialog.getInstance().showWaitingDialog(RegisterActivity.this, getString(R.string.loading_please_wait), true);
    }

    // 隐藏ProgressBar
    @Override
    public void hideProgress() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    // 注册成功
    @Override
    public void onRegisterSuccess() {
    }

    // 注册失败
    @Override
    public void onRegisterFailure(String errorCode, String msg) {

    }

    // 账号未被注册
    @Override
    public void checkAccountRegisterStatusSuccess() {
        if (!TextUtils.isEmpty(passwd_edittext.getText().toString().trim()) && !isRegistered && isAgreeProtocol) {
            toGetAuthCode(username_edittext.getText().toString().trim(),
                    passwd_edittext.getText().toString().trim(), "0");
        }
    }

    // 账号已经注册
    @Override
    public void checkAccountRegisterStatusFailure(String errorcode) {
        if ("E_006_010".equals(errorcode) || "E_006_011".equals(errorcode)) {
            NewConfirmOrCancelDialog unbindOrUseDialog = new NewConfirmOrCancelDialog(RegisterActivity.this,
                    getString(R.string.tips), getString(R.string.account_already_in_use), getString(R.string.cancel),
                    getString(R.string.go_log_in));

            unbindOrUseDialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {
                @Override
                public void onKeyBack() {
                    unbindOrUseDialog.dismiss();
                }

                @Override
                public void onRightBtnClick() {
                    unbindOrUseDialog.dismiss();

                    // Stores the typed number through AccountManager before opening login. When
                    // CommonManager.isLenovoApp holds, LenovoLoginActivity is used instead, and
                    // the flags clear the back stack.
                    AccountManager.setPhone(username_edittext.getText().toString().trim());
                    Intent loginIntent = new Intent(RegisterActivity.this, LoginActivity.class);
                    if (CommonManager.isLenovoApp(getPackageName())) {
                        loginIntent.setClass(RegisterActivity.this, LenovoLoginActivity.class);
                    }
                    loginIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(loginIntent);
                }

                @Override
                public void onLeftBtnClick() {
                    unbindOrUseDialog.dismiss();
                }
            });
            unbindOrUseDialog.show();
        }
    }

    // 校验密码后获取验证码
    private void toGetAuthCode(String username, String password, String code) {
        if (ZhengZeUtil.isPassword20(passwd_edittext.getText().toString())) {
            // 获取验证码
            mUsername = username;
            mPassword = password;
            if (ZhengZeUtil.isMobile(username)) {
                // The waiting dialog shown here is dismissed by onWebPageFinish or
                // onWebReceivedError.
                String codeJson = VerificationCodeUtils.getVerificationCodeJson(mUsername, "0", 0);
                NormalDialog.getInstance().showWaitingDialog(RegisterActivity.this, getString(R.string.loading), false);
                mVerificationCodeView.loadWebView(codeJson, verificationCodeListener);
            } else {
                mPresenter.getAuthCode(username, password, code);
            }
        } else {
            ToastUtil.showShort(getResources().getString(R.string.password_hint));
        }
    }

    /**
     * Handles the captcha web view's results: the view becomes visible on page start and is hidden
     * again on a result, a cancel or a load error.
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {
        @Override
        public void getVerificationCode(String code, String msg) {
            mVerificationCodeView.setVisibility(View.GONE);
            // Code "0" counts as success and opens the code screen directly; any other code shows
            // msg, or nothing when msg is empty.
            if (code.equals("0")) {
                getAuthCodeSuccess();
            } else if (!TextUtils.isEmpty(msg)) {
                getAuthCodeFailure(msg);
            }
        }

        @Override
        public void cancelVerificationCode(int randomCode, int code, String ticket, String randStr, String
                sig, String sessionId, String traceId) {
            mVerificationCodeView.setVisibility(View.GONE);
            // Only randomCode 0 goes on, sending the saved mUsername and mPassword with randStr,
            // sig, sessionId and traceId to getAuthCodeByJiYan behind a waiting dialog.
            if (randomCode == 0) {
                NormalDialog.getInstance().showWaitingDialog(RegisterActivity.this,
                        getString(R.string.loading_please_wait), true);
                mPresenter.getAuthCodeByJiYan(mUsername, mPassword, 0, randStr, sig, sessionId, traceId);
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
        }
    };

    // 获取验证码成功
    @Override
    public void getAuthCodeSuccess() {
        Intent intent = new Intent(this, IdentifyCodeActivity.class);
        intent.putExtra("username", mUsername);
        intent.putExtra("password", mPassword);
        intent.putExtra("wx_auth_code", wxAuthCode);
        startActivity(intent);
    }

    // 获取验证码失败
    @Override
    public void getAuthCodeFailure(String errMsg) {
        ToastUtil.showShort(errMsg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        LogUtil.e(TAG, "beforeTextChanged");
    }

    @Override
    public void afterTextChanged(Editable s) {
        LogUtil.e(TAG, "afterTextChanged");
    }

    /**
     * Runs on every password change. The button is enabled when the username is non-empty and the
     * trimmed password has at least 8 characters; a 21-character password enables it but also
     * shows the over-20 toast. The tip hidden in the first branch is shown again below for any
     * password of 8 or more characters, even with an empty username.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String password = passwd_edittext.getText().toString().trim();
        if (TextUtils.isEmpty(username_edittext.getText().toString().trim()) ||
                passwd_edittext.getText().toString().trim().length() < 8) {
            tv_register_next_button.setClickable(false);
            tv_register_next_button.setSelected(false);
            rl_register_password_tips.setVisibility(View.INVISIBLE);
        } else {
            tv_register_next_button.setClickable(true);
            tv_register_next_button.setSelected(true);

            if (passwd_edittext.getText().toString().trim().length() > 20) {
                ToastUtil.showShort(getResources().getString(R.string.toast_input_more_20_password));
            }
        }
        // checkStrength levels 1, 2 and 3 show the strong, medium and weak labels, each in its own
        // color. Any other level shows weak only when isPassword20 accepts the untrimmed text s,
        // and otherwise hides the tip.
        if (password.length() >= 8) {
            int level = ZhengZeUtil.checkStrength(password);
            switch (level) {
                case 1:
                    rl_register_password_tips.setVisibility(View.VISIBLE);
                    rl_register_password_tips.setText("密码强度：强");
                    rl_register_password_tips.setTextColor(Color.parseColor("#46CE00"));
                    break;
                case 2:
                    rl_register_password_tips.setVisibility(View.VISIBLE);
                    rl_register_password_tips.setText("密码强度：中");
                    rl_register_password_tips.setTextColor(Color.parseColor("#FF9900"));
                    break;
                case 3:
                    rl_register_password_tips.setVisibility(View.VISIBLE);
                    rl_register_password_tips.setText("密码强度：弱");
                    rl_register_password_tips.setTextColor(Color.parseColor("#FD0100"));
                    break;
                default:
                    if (ZhengZeUtil.isPassword20(s.toString())) {
                        rl_register_password_tips.setVisibility(View.VISIBLE);
                        rl_register_password_tips.setText("密码强度：弱");
                        rl_register_password_tips.setTextColor(Color.parseColor("#FD0100"));
                    } else {
                        rl_register_password_tips.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }
    }
}
