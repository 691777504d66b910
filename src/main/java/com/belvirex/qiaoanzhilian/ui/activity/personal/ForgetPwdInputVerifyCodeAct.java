/*
 * Second step of password recovery: the user enters a six-digit code sent to the phone or email
 * from the intent, and a valid code opens SetPasswordActivity with the account and code. Entering
 * the screen starts a resend countdown at once. The resend button goes down one of two paths.
 * Mobile numbers pass through a web verification view before a code is requested. Emails request a
 * code directly. Every request result funnels into onSuccess or onFailed, which share the tvResend
 * button state and the countdown held in timeDownUtils.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.jakewharton.rxbinding4.view.RxView;
import com.belvirex.basic.arch.mvp.AbstractSimpleActivity;
import com.belvirex.basic.util.Check;
import com.belvirex.basic.util.QMUIStatusBarHelper;
import com.belvirex.basic.util.StatusBarUtil;
import com.belvirex.biz_am.change_pwd.RetrievePasswordModel;
import com.belvirex.biz_am.person_info.RetrievePasswordModelImpl;
import com.belvirex.biz_dm.util.TimeDownUtil;
import com.belvirex.common.util.CommonUtil;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.util.ResUtils;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.lib_common_ui.view.VerifyCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.popupwindow.HuaKuaiDialog;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;

public class ForgetPwdInputVerifyCodeAct extends AbstractSimpleActivity {

    /**
     * Countdown started by onSuccess; onDestroy stops it and clears it so its callbacks do not
     * keep touching tvResend.
     */
    private TimeDownUtil timeDownUtils;
    public  static final String USER_NAME = "user_name";
    public static final String ACCOUNT_TYPE = "account_type";
    public TextView tv_retrieve_next_button,tvResend ;
    public VerifyCodeView et_get_code;
    public TextView tvSendTip  ;
    /**
     * Created lazily once and reused, so repeated successful checks overwrite the same extras and
     * flags rather than building new intents.
     */
    private Intent setIntent;
    private String mUsername, mIdCode;
    public VerificationCodeView mWebVerificationCodeView;


    /**
     * 设置找回密码账号类型
     */
    private String mAccountType = "phone";
    /**
     * Server access for code requests and code checks; every listener passed to it calls back into
     * onSuccess, onFailed or onCheckIdentifySuccess.
     */
    private RetrievePasswordModel mRetrievePasswordModel = new RetrievePasswordModelImpl();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTransparent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(ForgetPwdInputVerifyCodeAct.this);
    }

    @Override
    public void onCreateStart() {
        super.onCreateStart();
        Intent intent = getIntent();
        mUsername = intent.getStringExtra(USER_NAME);
        // May be null if the extra is absent; getSendedTips then falls to the email wording
        // because it compares with "phone".equals.
        mAccountType = intent.getStringExtra(ACCOUNT_TYPE);
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        findViewById(R.id.rl_click_back).setOnClickListener(view -> finish());
        tvSendTip = findViewById(R.id.tv_sended_tip);
        tvResend = findViewById(R.id.tv_retrieve_get_code);
        tv_retrieve_next_button = findViewById(R.id.tv_retrieve_next_button);
        tv_retrieve_next_button.setSelected(true);
        et_get_code = findViewById(R.id.et_get_code);
        mWebVerificationCodeView = findViewById(R.id.web_view_code);
        tvResend.setClickable(false);
        tvResend.setSelected(true);

        // Treats arriving on this screen as a fresh successful send, so the 120-step countdown
        // starts, the sent tip is filled and the success toast shows, all without a request.
        onSuccess(ResUtils.getString(R.string.toast_success_get_code));

        // throttleFirst drops further taps within one second. The button is disabled again right
        // after the request starts, and it is re-enabled only by a failure, a finished countdown
        // or a non-success result.
        RxView.clicks(tvResend).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                NormalDialog.getInstance().showWaitingDialog(ForgetPwdInputVerifyCodeAct.this, getString(R.string.loading), false);
                getImageVerificationCode();
                tvResend.setClickable(false);
                tvResend.setSelected(true);
            }
        });

        RxView.clicks(tv_retrieve_next_button).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(new Consumer<Unit>() {
            @Override
            public void accept(Unit unit) throws Throwable {
                // A null entry becomes "" so the length check below never throws.
                mIdCode = (et_get_code.getEditContent()) == null ? "" : (et_get_code.getEditContent());
                // Fewer than six characters stops here with a toast and no request; longer input
                // is still sent to the server.
                if (Check.isEmpty(mIdCode) || (mIdCode.length()<6)) {
                    ToastUtil.showShort(getResources().getString(R.string.toast_please_input_6_code));
                    return;
                }
                NormalDialog.getInstance().showWaitingDialog(ForgetPwdInputVerifyCodeAct.this, getString(R.string.loading_please_wait), true);
                mRetrievePasswordModel.onCheckIdentify(mUsername, mIdCode, new RetrievePasswordModel.OnCheckIdentifyListener() {
                    @Override
                    public void onCheckSuccess() {
                        onCheckIdentifySuccess();
                    }

                    @Override
                    public void onFailed() {
                        ForgetPwdInputVerifyCodeAct.this.onFailed();
                    }

                    // A failure message from the server is routed through onSuccess. It is not "0"
                    // or the success text, so onSuccess re-enables resend and toasts the message
                    // as given.
                    @Override
                    public void onFailedResult(String result) {
                        ForgetPwdInputVerifyCodeAct.this.onSuccess(result);
                    }
                });

            }
        });
    }



    /**
     * Shared failure path for every request: re-enables resend, closes the waiting dialog and
     * shows a generic failure toast.
     */
    public void onFailed() {
        //失败后恢复重新发送按钮
        try {
            if (tvResend != null) {
                tvResend.setClickable(true);
                tvResend.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.toast_get_data_failed));
    }


    /**
     * Dispatches on the result string. "0" or the success text starts the countdown and sets the
     * tip. The code E_006_088 opens HuaKuaiDialog. Any other value re-enables resend and is shown
     * as a toast. The waiting dialog is closed in every case.
     */
    public void onSuccess(String result) {
        if (result.equals("0") || result.equals(getResources().getString(R.string.toast_success_get_code))) {
            timeDownUtils = TimeDownUtil.getInstance();
            // Each tick keeps resend disabled and labels it with the tick value: a tick of 57
            // shows the resend text followed by 57S. When the countdown finishes, the button is
            // re-enabled with the plain resend label.
            timeDownUtils.onTimeStart(120, 1, new TimeDownUtil.TimeListenerCallBack() {
                @Override
                public void onTimeFinish() {
                    if (tvResend != null) {
                        tvResend.setClickable(true);
                        tvResend.setSelected(false);
                        tvResend.setText(getString(R.string.resend));
                    }
                }

                @Override
                public void onTimeTick(long mills) {
                    if(tvResend != null){
                        tvResend.setClickable(false);
                        tvResend.setSelected(true);
                        tvResend.setText(getString(R.string.resend) + mills + "S");
                    }

                }
            });

            tvSendTip.setText(getSendedTips(mUsername));
            ToastUtil.showShort(getString(R.string.toast_success_get_code));
        } else {
            if (tvResend != null) {
                tvResend.setClickable(true);
                tvResend.setSelected(false);
            }
            if (result.equals("E_006_088")) {
                getHuaKuaiDialog().show();
            }
        }
        NormalDialog.getInstance().dismissWaitingDialog();
        // Suppresses the toast for the three values already handled above, so success does not
        // toast twice and E_006_088 shows only the dialog.
        if (!result.equals("E_006_088") && !result.equals("0")
                && !result.equals(getResources().getString(R.string.toast_success_get_code))) {
            ToastUtil.showShort(result);
        }
    }

    @NonNull
    private HuaKuaiDialog getHuaKuaiDialog() {
        HuaKuaiDialog huaKuaiDialog = new HuaKuaiDialog(this);
        huaKuaiDialog.setListener(new HuaKuaiDialog.OnClickListener() {
            @Override
            public void onClickMatchSuccess() {
                if (mRetrievePasswordModel != null) {
                    // After the dialog reports a match, the code is requested again with type "1"
                    // instead of the "0" used for email, and its result goes through the same
                    // onSuccess/onFailed path.
                    mRetrievePasswordModel.onGetIdentifyingCode(mUsername, "1", new RetrievePasswordModel.OnIdentifyListener() {
                        @Override
                        public void onPhoneIsEmpty() {

                        }

                        @Override
                        public void onFailed() {
                            ForgetPwdInputVerifyCodeAct.this.onFailed();
                        }

                        @Override
                        public void onSuccess(String result) {
                            ForgetPwdInputVerifyCodeAct.this.onSuccess(result);
                        }
                    });
                }
                // Locks resend while that request is in flight; onSuccess or onFailed unlocks it.
                tvResend.setClickable(false);
                tvResend.setSelected(true);
            }
        });
        return huaKuaiDialog;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_input_verification_code;
    }

    /**
     * Phone numbers are masked by CommonUtil; email addresses are shown in full.
     */
    private String getSendedTips(String username) {
        return "phone".equals(mAccountType) ?
                "验证码已发送至手机号" + CommonUtil.maskPhoneNumber(username) :
                "验证码已发送至邮箱" + username;
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before super.onDestroy; the countdown is then stopped and
        // dropped.
        mWebVerificationCodeView.destoryWebview();
        super.onDestroy();
        if (timeDownUtils != null) {
            timeDownUtils.onTimeDestroy();
            timeDownUtils = null;
        }
    }

    /**
     * Mobile numbers load the web verification page with JSON built from the account. Its outcome
     * arrives through verificationCodeListener. Any other account is treated as email and requests
     * a code directly.
     */
    private void getImageVerificationCode() {
        if (ZhengZeUtil.isMobile(mUsername)) {
            String content = VerificationCodeUtils.getVerificationCodeJson(mUsername, "0", 1);
            mWebVerificationCodeView.loadWebView(content, verificationCodeListener);
        } else {//邮箱
            if (mRetrievePasswordModel != null) {
                mRetrievePasswordModel.onGetIdentifyingCode(mUsername, "0", new RetrievePasswordModel.OnIdentifyListener() {
                    @Override
                    public void onPhoneIsEmpty() {

                    }

                    @Override
                    public void onFailed() {
                        ForgetPwdInputVerifyCodeAct.this.onFailed();
                    }

                    @Override
                    public void onSuccess(String result) {
                        ForgetPwdInputVerifyCodeAct.this.onSuccess(result);
                    }
                });
            }

        }
    }

    /**
     * Drives the web verification view. It is shown when the page starts and hidden once the user
     * finishes, cancels or the page errors. Load errors only close the dialog and unlock resend.
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {

        @Override
        public void onWebPageStart() {
            mWebVerificationCodeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void onWebReceivedError() {
            mWebVerificationCodeView.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            resetGetVerificationBtn();
        }

        // "-1" means failure. "0" is passed to onSuccess as "0" and starts the countdown. Any
        // other ticket passes Randstr, which onSuccess shows as a toast unless it equals "0" or
        // the success text.
        @Override
        public void getVerificationCode(String Ticket, String Randstr) {
            mWebVerificationCodeView.setVisibility(View.GONE);
            if (Ticket.equals("-1")) {
                ForgetPwdInputVerifyCodeAct.this.onFailed();
            } else if (Ticket.equals("0")) {
                ForgetPwdInputVerifyCodeAct.this.onSuccess(Ticket);
            } else {
                ForgetPwdInputVerifyCodeAct.this.onSuccess(Randstr);
            }
        }

        @Override
        public void cancelVerificationCode(int ProblemType, int errorCode, String Ticket, String Randstr, String Sig, String server_response_code, String decodedClientResult) {
            mWebVerificationCodeView.setVisibility(View.GONE);
            // Only ProblemType 0 continues to a code request through onGetIdentifyingCodeByJiYan
            // with the returned values; every other type just unlocks resend.
            if (ProblemType == 0) {
                if (mRetrievePasswordModel != null) {
                    NormalDialog.getInstance().showWaitingDialog(ForgetPwdInputVerifyCodeAct.this, getString(R.string.loading), false);
                    mRetrievePasswordModel.onGetIdentifyingCodeByJiYan(mUsername, 1, Randstr, Sig, server_response_code, decodedClientResult, new RetrievePasswordModel.OnIdentifyListener() {
                        @Override
                        public void onPhoneIsEmpty() {

                        }

                        @Override
                        public void onFailed() {
                            ForgetPwdInputVerifyCodeAct.this.onFailed();
                        }

                        @Override
                        public void onSuccess(String result) {
                            ForgetPwdInputVerifyCodeAct.this.onSuccess(result);
                        }
                    });

                } else {
                    resetGetVerificationBtn();
                }
            } else {
                resetGetVerificationBtn();
            }


        }

    };

    /**
     * Same button unlock as in onFailed, without the dialog dismissal or the toast.
     */
    private void resetGetVerificationBtn() {
        try {
            if (tvResend != null) {
                tvResend.setClickable(true);
                tvResend.setSelected(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 验证成功
     */
    public void onCheckIdentifySuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Navigation happens only when the username is non-null and the code is exactly six
        // characters. A longer code that the server accepted closes the dialog but stays on this
        // screen.
        if (setIntent == null)
            setIntent = new Intent(this, SetPasswordActivity.class);
        setIntent.putExtra("phone", mUsername);
        setIntent.putExtra("auth_code", mIdCode);
        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing SetPasswordActivity in the task and removes
        // activities above it, instead of stacking a new copy.
        setIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (mUsername != null && mIdCode.length()==6) {
            startActivity(setIntent);
        }

    }


}
