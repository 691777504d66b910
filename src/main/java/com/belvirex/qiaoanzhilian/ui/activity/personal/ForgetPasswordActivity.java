/*
 * Runs the first step of password recovery: the user enters a phone number or email, and the model
 * checks its registration status. A success callback from that check shows a not-registered dialog
 * that offers registration. A failure callback with code E_006_010 or E_006_011 starts a
 * verification-code request instead. Phone numbers go through a web captcha, and other accounts go
 * straight to the model. Each result funnels into onSuccess or onFailed, which either opens
 * ForgetPwdInputVerifyCodeAct or shows a slider puzzle that retries the request.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import com.jakewharton.rxbinding4.view.RxView;
import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;
import com.belvirex.basic.util.Check;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_am.change_pwd.RetrievePasswordModel;
import com.belvirex.biz_am.person_info.RetrievePasswordModelImpl;
import com.belvirex.biz_am.util.CommonToast;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.HuaKuaiDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

/**
 * Description: 忘记密码-验证账号
 */
public class ForgetPasswordActivity extends AbstractSimpleActivity {

    /**
     * Intent extra key read in onCreateStart to prefill the account field.
     */
    public static final String ACCOUNT = "username";

    /**
     * Source-retention marker for the account-type strings; the nested constants are the values
     * actually stored in mAccountType.
     */
    @Target({ElementType.FIELD, ElementType.LOCAL_VARIABLE, ElementType.PARAMETER, ElementType.METHOD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface AccountType {
        String PHONE = "phone";
        String EMAIL = "email";
    }

    public TextView tv_retrieve_next_button;
    public ClearEditText et_retrieve_username;

    private RadioGroup mRgAccountType;
    /**
     * Defaults to PHONE and stays PHONE when the passed account matches neither the mobile nor the
     * email pattern.
     */
    private String mAccountType = AccountType.PHONE;

    /**
     * Holds the passed account until the next button is pressed, then the trimmed field text; the
     * captcha and code callbacks all read it from here.
     */
    private String mUsername;
    /**
     * Created in onCreate; the null checks in the callbacks only guard against it never having
     * been assigned.
     */
    private RetrievePasswordModel mRetrievePasswordModel;
    public VerificationCodeView mWebVerificationCodeView;
    /**
     * Each holds the trimmed text of the tab that is not shown, so switching tabs restores what
     * was typed there before.
     */
    private String temPhone = "";
    private String temEmail = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mRetrievePasswordModel = new RetrievePasswordModelImpl();
        StatusBarUtil.setTransparent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initView reads tv_retrieve_next_button, which is assigned in onViewCreated, so it has to
        // run after super.onCreate has built the views.
        initView();
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        // 获取传递过来的账号
        mUsername = getIntent().getStringExtra(ACCOUNT);
        // Empty or missing extras leave mAccountType at PHONE.
        if (Check.isNotEmpty(mUsername)) {
            // 自适应账号类型
            if (ZhengZeUtil.isMobile(mUsername)) {
                mAccountType = AccountType.PHONE;
            } else if (ZhengZeUtil.isEmail(mUsername)) {
                mAccountType = AccountType.EMAIL;
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_retrieve_password;
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        tv_retrieve_next_button = (TextView) findViewById(R.id.tv_retrieve_next_button);
        et_retrieve_username = (ClearEditText) findViewById(R.id.et_retrieve_username);
        mWebVerificationCodeView = (VerificationCodeView) findViewById(R.id.web_view_code);

        findViewById(R.id.rl_click_back).setOnClickListener(view -> {
            finish();
        });

        // Selected state is set once here and never cleared, so the button keeps its selected look
        // regardless of input.
        tv_retrieve_next_button.setSelected(true);


        mRgAccountType = findViewById(R.id.rg_account_type);
        // Uses the type picked in onCreateStart; the check is applied further down, after the
        // listener and filter are attached.
        int checkId = AccountType.EMAIL.equals(mAccountType) ? R.id.rb_type_email : R.id.rb_type_phone;

        mRgAccountType.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == R.id.rb_type_phone) {
                // Saves the email draft before the phone draft replaces it; the input type
                // switches to digits so the keyboard matches.
                temEmail = et_retrieve_username.getText().toString().trim();
                et_retrieve_username.setText(temPhone);
                mAccountType = AccountType.PHONE;
                et_retrieve_username.setHint(R.string.please_input_phone);
                et_retrieve_username.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else if (checkedId == R.id.rb_type_email) {
                temPhone = et_retrieve_username.getText().toString().trim();
                et_retrieve_username.setText(temEmail);
                mAccountType = AccountType.EMAIL;
                et_retrieve_username.setHint(R.string.please_input_email);
                et_retrieve_username.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            }
        });

        // When an inserted chunk contains any space character, returning "" drops the whole chunk,
        // not just the spaces. For example, pasting "a b" inserts nothing, while returning null
        // keeps "ab" typed key by key.
        et_retrieve_username.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isSpaceChar(source.charAt(i))) {
                        return "";
                    }
                }
                return null;
            }
        }});

        // Called after the listener is set so that a change of selection goes through it and
        // applies the hint and input type. The passed username is filled in afterwards; otherwise
        // the listener's setText of an empty draft would overwrite it.
        mRgAccountType.check(checkId);

        if (Check.isNotEmpty(mUsername)) {
            et_retrieve_username.setText(mUsername);
            et_retrieve_username.setSelection(mUsername.length());
        }

        // throttleFirst keeps the first tap and drops further taps within the next 500 ms, which
        // avoids duplicate status checks.
        RxView.clicks(tv_retrieve_next_button)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(new Consumer<Unit>() {
                    @Override
                    public void accept(Unit o) throws Throwable {
                                mUsername = et_retrieve_username.getText().toString().trim();
                                // Nothing happens unless CommonToast.checkAccount accepts the
                                // trimmed text for the current tab type.
                                if (CommonToast.checkAccount(mUsername, mAccountType)) {
                                    // Component setup is done here, before the first network
                                    // request, only when it has not already run.
                                    if (!ComponentManager.isInit) {
                                        ComponentManager.agreePrivacyPolicyInit();
                                    }

                                    NormalDialog.getInstance().showWaitingDialog(ForgetPasswordActivity.this, getString(R.string.loading_please_wait), true);
                                    // The waiting dialog shown above is dismissed in both
                                    // callbacks.
                                    mRetrievePasswordModel.checkAccountRegisterStatus(mUsername, new RetrievePasswordModel.OncheckAccountRegister() {

                                        @Override
                                        public void checkAccountRegisterStatusFailure(String code) {
                                            NormalDialog.getInstance().dismissWaitingDialog();
                                            // Any failure code other than these two only dismisses
                                            // the waiting dialog and gives no feedback.
                                            if ("E_006_010".equals(code) || "E_006_011".equals(code)) {
                                                getImageVerificationCode();
                                            }
                                        }

                                        @Override
                                        public void checkAccountRegisterStatusSuccess() {
                                            NormalDialog.getInstance().dismissWaitingDialog();
                                            // The left button and the back key only dismiss the
                                            // dialog; the right button also opens registration.
                                            final NewConfirmOrCancelDialog unbindOrUseDialog = new NewConfirmOrCancelDialog(ForgetPasswordActivity.this, ForgetPasswordActivity.this.getString(R.string.tips),
                                                    ForgetPasswordActivity.this.getString(R.string.the_account_you_entered_is_not_registered),
                                                    ForgetPasswordActivity.this.getString(R.string.cancel),
                                                    ForgetPasswordActivity.this.getString(R.string.go_register)
                                            );
                                            unbindOrUseDialog.setOnClickListener(new NewConfirmOrCancelDialog.onClickListener() {
                                                @Override
                                                public void onKeyBack() {
                                                    unbindOrUseDialog.dismiss();
                                                }

                                                @Override
                                                public void onLeftBtnClick() {
                                                    unbindOrUseDialog.dismiss();
                                                }

                                                /**
                                                 * 去注册
                                                 */
                                                @Override
                                                public void onRightBtnClick() {
                                                    unbindOrUseDialog.dismiss();
                                                    Intent intent = new Intent(ForgetPasswordActivity.this, RegisterActivity.class);
                                                    // Passes the typed account so the registration
                                                    // screen can prefill it.
                                                    intent.putExtra("forgetUsername", mUsername);
                                                    startActivity(intent);
                                                }
                                            });
                                            unbindOrUseDialog.show();
                                        }
                                    });
                                }
                    }
                });
    }


    /**
     * 获取图形验证码
     */
    private void getImageVerificationCode() {
        // The branch depends on the text itself, not on the selected tab, so a mobile-pattern
        // string always takes the web captcha path.
        if (ZhengZeUtil.isMobile(mUsername)) {
            // The "0" and 1 arguments are passed as they stand to build the JSON that the web
            // captcha view loads.
            String verificationCodeJson = VerificationCodeUtils.getVerificationCodeJson(mUsername, "0", 1);
            mWebVerificationCodeView.loadWebView(verificationCodeJson, verificationCodeListener);
        } else {
            if (mRetrievePasswordModel != null) {
                // Non-mobile accounts skip the captcha; the "0" flag matches the first attempt,
                // while the slider retry in getHuaKuaiDialog sends "1".
                mRetrievePasswordModel.onGetIdentifyingCode(mUsername, "0",
                        new RetrievePasswordModel.OnIdentifyListener() {

                            @Override
                            public void onPhoneIsEmpty() {

                            }

                            @Override
                            public void onSuccess(String code) {
                                ForgetPasswordActivity.this.onSuccess(code);
                            }

                            @Override
                            public void onFailed() {
                                ForgetPasswordActivity.this.onFailed();
                            }

                        });
            }
        }
    }


    /**
     * Built when the activity is constructed, but it only touches mWebVerificationCodeView inside
     * its callbacks, after onViewCreated has assigned it.
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {

        @Override
        public void onWebPageStart() {
            mWebVerificationCodeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void getVerificationCode(String errorCode, String json) {
            mWebVerificationCodeView.setVisibility(View.GONE);
            // errorCode must be non-null. "-1" counts as failure, and "0" is forwarded as the
            // success code. Any other code forwards the json text instead, which onSuccess then
            // treats as a message to toast.
            if (errorCode.equals("-1")) {
                onFailed();
            } else if (errorCode.equals("0")) {
                onSuccess(errorCode);
            } else {
                onSuccess(json);
            }
        }

        @Override
        public void onWebReceivedError() {
            mWebVerificationCodeView.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void cancelVerificationCode(int errorCode, int captchaId, String challenge, String validate, String seccode, String nc, String sessionToken) {
            mWebVerificationCodeView.setVisibility(View.GONE);
            if (errorCode == 0) {
                if (mRetrievePasswordModel != null) {
                    NormalDialog.getInstance().showWaitingDialog(ForgetPasswordActivity.this, getString(R.string.loading), false);
                    // Sends the validate, seccode, nc and sessionToken results; the reply goes
                    // through the same onSuccess and onFailed handlers as the other paths.
                    mRetrievePasswordModel.onGetIdentifyingCodeByJiYan(mUsername, 1, validate, seccode, nc, sessionToken, new RetrievePasswordModel.OnIdentifyListener() {

                        @Override
                        public void onSuccess(String code) {
                            ForgetPasswordActivity.this.onSuccess(code);
                        }

                        @Override
                        public void onPhoneIsEmpty() {

                        }

                        @Override
                        public void onFailed() {
                            ForgetPasswordActivity.this.onFailed();
                        }
                    });
                }
            }
        }

    };

    /**
     * Shared handler for every code-request path; the waiting dialog is dismissed before any
     * branch runs.
     */
    public void onSuccess(String code) {
        NormalDialog.getInstance().dismissWaitingDialog();

        // Success is either "0" or a reply equal to the localized success text. The account type
        // sent on is derived again with isMobile rather than taken from mAccountType.
        if (code.equals("0") || code.equals(getResources().getString(R.string.toast_success_get_code))) {
            //成功啦
            Intent intent = new Intent(ForgetPasswordActivity.this, ForgetPwdInputVerifyCodeAct.class);
            if (ZhengZeUtil.isMobile(mUsername)) {
                intent.putExtra("account_type", "phone");
            } else {
                intent.putExtra("account_type", "email");
            }
            intent.putExtra("user_name", mUsername);
            startActivity(intent);
        } else if (code.equals("E_006_088")) {
            // E_006_088 opens a fresh slider puzzle, and solving it requests the code again.
            getHuaKuaiDialog().show();
        }
        NormalDialog.getInstance().dismissWaitingDialog();
        // Every code except E_006_088 is toasted as it stands, including the success value, so a
        // "0" reply shows a toast alongside the navigation.
        if (!code.equals("E_006_088")) {
            ToastUtil.showShort(code);
        }

        NormalDialog.getInstance().dismissWaitingDialog();
    }

    /**
     * Shows the same generic failure toast for every failure path.
     */
    public void onFailed() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
    }

    @NonNull
    private HuaKuaiDialog getHuaKuaiDialog() {
        // A new dialog is built on each call, so repeated E_006_088 replies each show a new
        // puzzle.
        HuaKuaiDialog dialog = new HuaKuaiDialog(this);
        dialog.setListener(new HuaKuaiDialog.OnClickListener() {
            @Override
            public void onClickMatchSuccess() {    //拼图成功
                if (mRetrievePasswordModel != null) {
                    // Retries with flag "1" after the puzzle is solved. Its reply reenters
                    // onSuccess, so another E_006_088 shows yet another puzzle.
                    mRetrievePasswordModel.onGetIdentifyingCode(mUsername, "1",
                            new RetrievePasswordModel.OnIdentifyListener() {

                                @Override
                                public void onPhoneIsEmpty() {
                                }

                                @Override
                                public void onSuccess(String code) {
                                    ForgetPasswordActivity.this.onSuccess(code);
                                }

                                @Override
                                public void onFailed() {
                                    ForgetPasswordActivity.this.onFailed();
                                }
                            });
                }
            }
        });
        return dialog;
    }


    private void initView() {
        //定制版本使用专用顶部背景
        if (CommonManager.isCowelf(getPackageName()) ||
                CommonManager.isArmySeeCloud(getPackageName())) {
            AppCompatImageView existingAccount = findViewById(R.id.login_top_bg);
            existingAccount.setImageResource(R.drawable.icon_find_pwd_top_bg1);
        }
        if (CommonManager.isArmySeeCloud(getPackageName())) {
            tv_retrieve_next_button.setText(getResources().getString(R.string.ok));
        }
    }

}
