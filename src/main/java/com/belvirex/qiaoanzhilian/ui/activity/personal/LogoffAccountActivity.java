/*
 * Starts account deletion by getting a verification code for the signed-in account and, once the
 * code is sent, opening LogoffAccountIdentifyCodeActivity where the code is entered. A tap on the
 * log-out button checks the network, then routes by the form of AccountManager.getPhone(): a
 * mobile number goes through a web challenge loaded into mVerificationCodeView, and any other
 * value goes straight to the presenter's email request. The challenge reports back through
 * verificationCodeListener. That listener either passes on the result or, after the user completes
 * the challenge, asks the presenter for the code through getVerificationCodeByJiYan. Both paths
 * end in getGetVerificationCodeSuccess or getGetVerificationCodeFail, and each of these closes the
 * waiting dialog.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.biz_am.person_info.GetVerificationCodePresenter;
import com.belvirex.biz_am.person_info.GetVerificationCodePresenterImpl;
import com.belvirex.biz_am.person_info.GetVerificationCodeView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;

public class LogoffAccountActivity extends BelvirexBaseActivity implements GetVerificationCodeView {
    @BindView(R.id.tx_log_out3)
    public TextView tx_log_out3;
    @BindView(R.id.title_tv)
    public TextView title_tv;
    /**
     * Web view that hosts the challenge; it is made visible only when its page starts, and hidden
     * again on a result, a cancel or a load error.
     */
    @BindView(R.id.web_view_code)
    public VerificationCodeView mVerificationCodeView;
    /**
     * Created in onCreate, so it is null until then; logOut and the listener's cancel path both
     * call it.
     */
    public GetVerificationCodePresenter getVerificationCodePresenter;
    @Override
    public int getLayoutId() {
        return R.layout.activity_log_off;
    }

    @OnClick(R.id.return_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tx_log_out)
    public void logOut() {
        // The event is reported before any check, so it is counted even when the network is down
        // or no account value is stored.
        MainEventClsLogger.reportEvent("2", "settings_account_security_logout_apply", "settings");
        String phone = AccountManager.getPhone();
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
            return;
        }
        // With an empty stored value nothing happens: no dialog, no request, no message.
        if (!TextUtils.isEmpty(phone)) {
            NormalDialog.getInstance().showWaitingDialog(LogoffAccountActivity.this, getResources().getString(R.string.apply_log_out), true);
            // The stored value can be an email as well as a mobile number; ZhengZeUtil.isMobile
            // decides which request is made.
            boolean isMobile = ZhengZeUtil.isMobile(phone);
            if (isMobile) {
                //手机号获取验证码
                String verificationCodeJson = VerificationCodeUtils.
                        getVerificationCodeJson(phone, "0", 1);
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
                // The outcome arrives later through the listener; the loading dialog stays up
                // until the page finishes, fails to load, or a success or failure callback closes
                // it.
                mVerificationCodeView.loadWebView(verificationCodeJson, verificationCodeListener);
            } else {
                //邮箱获取验证码
                getVerificationCodePresenter.getVerificationCodeByEmail(phone, "0");
            }
        }
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter gets this activity as its GetVerificationCodeView, so its results come
        // back to the two callbacks below.
        getVerificationCodePresenter = new GetVerificationCodePresenterImpl(this);
        title_tv.setText(R.string.account_log_out);
    }


    @Override
    public void getGetVerificationCodeFail(String errorInfo) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(errorInfo);
    }

    @Override
    public void getGetVerificationCodeSuccess() {
        // Shared end point of the email request, the JiYan request and a successful web challenge;
        // it opens the code-entry screen without finishing this one.
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent logoffAccountIntent = new Intent(LogoffAccountActivity.this, LogoffAccountIdentifyCodeActivity.class);
        startActivity(logoffAccountIntent);
    }

    /**
     * The field initialiser runs when the activity is constructed, so the listener already exists
     * when logOut first passes it on.
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {
        @Override
        public void onWebPageStart() {
            mVerificationCodeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void getVerificationCode(String s, String errorCode) {
            mVerificationCodeView.setVisibility(View.GONE);
            // "0" means success; any other value is a failure, and a failure with an empty error
            // code is dropped silently, which leaves any waiting dialog open.
            if (s.equals("0")) {
                //获取验证码成功
                getGetVerificationCodeSuccess();
            } else {
                //获取验证码失败
                if (!TextUtils.isEmpty(errorCode)) {
                    getGetVerificationCodeFail(errorCode);
                }
            }
        }

        @Override
        public void cancelVerificationCode(int code, int type, String ticket, String randstr, String sessionid, String sig,
                                           String csessionid) {
            mVerificationCodeView.setVisibility(View.GONE);
            String phone = AccountManager.getPhone();
            // Only code 0 goes on, passing randstr, sessionid, sig and csessionid from the
            // finished challenge to request the code; other codes only hide the view.
            if (code == 0) {
                if (!TextUtils.isEmpty(phone)) {
                    NormalDialog.getInstance().showWaitingDialog(LogoffAccountActivity.this, getResources().getString(R.string.apply_log_out), true);
                    getVerificationCodePresenter.getVerificationCodeByJiYan(phone, randstr, sessionid, sig, csessionid);
                }
            }
        }

        @Override
        public void onWebReceivedError() {
            mVerificationCodeView.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };
}
