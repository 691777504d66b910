/*
 * Second step of account deletion: the user types the code sent to the account and confirms, and
 * the presenter deletes the account. On entry a 120-second countdown starts and locks the resend
 * link. Resending uses the same mobile-or-email split as the first step, with a web challenge that
 * feeds verificationCodeListener, and a successful resend restarts the countdown. A confirmed
 * deletion first asks LinkVisualAPI to log out, then runs signOut whether that call fails or
 * succeeds. signOut either opens a web page in CommonProblemActvity or clears the stored account
 * and returns to LoginActivity. A failed deletion closes the waiting dialog and shows a message,
 * or calls tokenErrorToLogin for one error code.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aliyun.iot.aep.sdk.apiclient.callback.IoTCallback;
import com.aliyun.iot.aep.sdk.apiclient.callback.IoTResponse;
import com.aliyun.iot.aep.sdk.apiclient.request.IoTRequest;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.biz_am.ali.AliAccountHelper;
import com.belvirex.biz_am.lenovo.LenovoSdkHelper;
import com.belvirex.biz_am.login.callback.LogoutAccountView;
import com.belvirex.biz_am.logout.LogOutAccountPresenter;
import com.belvirex.biz_am.logout.LogoffAccountPresenterImpl;
import com.belvirex.biz_am.person_info.GetVerificationCodePresenter;
import com.belvirex.biz_am.person_info.GetVerificationCodePresenterImpl;
import com.belvirex.biz_am.person_info.GetVerificationCodeView;
import com.belvirex.common.AccountManager;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.VerificationCodeUtils;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.callback.VerificationCodeListener;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.VerificationCodeView;
import com.belvirex.lib_common_ui.view.VerifyCodeView;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.original.api.LinkVisualAPI;
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;

public class LogoffAccountIdentifyCodeActivity extends BelvirexBaseActivity implements LogoutAccountView, GetVerificationCodeView {
    @BindView(R.id.vf_code_view)
    public VerifyCodeView verifyCodeView;
    @BindView(R.id.tv_register_button)
    public TextView tx_log_out;
    @BindView(R.id.phone_text)
    public TextView phone_text;
    @BindView(R.id.tv_set_resend_time)
    public TextView resend_time;
    /**
     * A successful resend replaces this timer rather than reusing it; onDestroy cancels whichever
     * instance the field holds at that point.
     */
    public CountDownTimer timer;
    @BindView(R.id.tv_resend)
    public TextView tv_resend;
    @BindView(R.id.web_view_code)
    public VerificationCodeView mVerificationCodeView;
    /**
     * Both presenters are created in onCreate with this activity as their view, so results return
     * through the LogoutAccountView and GetVerificationCodeView callbacks below.
     */
    public LogOutAccountPresenter logOutAccountPresenter;
    public GetVerificationCodePresenter getVerificationCodePresenter;

    /**
     * 注销
     */
    @OnClick(R.id.tv_register_button)
    public void logOut() {
        // The entered text is read straight from verifyCodeView; an empty value stops here with a
        // prompt, before the network is checked.
        String code = verifyCodeView.getEditContent();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showShort(R.string.please_enter_verification_code);
            return;
        }
        code = code.trim();
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
            return;
        }
        NormalDialog.getInstance().showWaitingDialog(LogoffAccountIdentifyCodeActivity.this, getString(R.string.waiting_for_verification), false);
        // The result arrives later in logOutSuccess, logOutFail or logOutError; each path closes
        // the waiting dialog opened above, logOutSuccess by way of signOut.
        logOutAccountPresenter.logoffAccount(code);
    }

    //注销账号失败
    @Override
    public void logOutError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.net_error_try_again_later);
    }

    //注销账号失败
    @Override
    public void logOutFail(String errorCode, String errorMsg) {
        NormalDialog.getInstance().dismissWaitingDialog();
        // Only the exact code "E_000_003" goes to the inherited tokenErrorToLogin; every other
        // code shows the server's message.
        if ("E_000_003".equals(errorCode)) {
            tokenErrorToLogin();
        } else {
            ToastUtil.showShort(errorMsg);
        }
    }

    //注销账号成功
    @Override
    public void logOutSuccess() {
        // The remote logout result is ignored: onFailure and onResponse both hand signOut to post,
        // so the local sign-out runs either way.
        LinkVisualAPI.getInstance().logoutAccount(new IoTCallback() {
            @Override
            public void onFailure(IoTRequest ioTRequest, Exception e) {
                post(() -> signOut());

            }

            @Override
            public void onResponse(IoTRequest ioTRequest, IoTResponse ioTResponse) {
                post(() -> signOut());

            }
        });
    }

    private void signOut() {
        // There are two outcomes. For packages matched by this check, the SDK logout listener is
        // cleared, setLogout is called and a web page replaces this screen. All other packages
        // clear the stored account and go back to login.
        if (CommonManager.isLenovoApp(getPackageName())){
            try {
                if (CommonManager.isLenovoApp(getPackageName())) {
                    LenovoSdkHelper.logoutListener(null);
                    LenovoSdkHelper.setLogout(LogoffAccountIdentifyCodeActivity.this);
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            NormalDialog.getInstance().dismissWaitingDialog();

            String url = "https://iotstatic.vendor.example/unregister/index.html#/";

            Intent intent = new Intent(LogoffAccountIdentifyCodeActivity.this, CommonProblemActvity.class);
            // The page address and the title are passed as the "url" and "title" extras.
            intent.putExtra("url", url);
            intent.putExtra("title",getResources().getString(R.string.account_cancellation));
            startActivity(intent);
            finish();

        }else{
            NormalDialog.getInstance().dismissWaitingDialog();
            ToastUtil.showShort(R.string.log_out_success);
            Intent intent = new Intent(LogoffAccountIdentifyCodeActivity.this, LoginActivity.class);
            // Account data is cleared before the login screen starts, and LoginActivity is
            // launched with FLAG_ACTIVITY_CLEAR_TOP before ActivityManager finishes every activity
            // it tracks.
            AliAccountHelper.logout();
            AccountManager.clearAccount();
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            Log.e("Test", "走到这里logOutSuccess1");
            ActivityManager.getInstance().finishAllActivity();
            Log.e("Test", "走到这里logOutSuccess2");
        }

    }

    private void initView() {
        String pck = getPackageName();
        boolean isCowelf = CommonManager.isCowelf(pck);
        boolean isArmySeeCloud = CommonManager.isArmySeeCloud(pck);
        // Either package check swaps the top background image; other packages keep the layout's
        // default.
        if (isCowelf || isArmySeeCloud) {
            AppCompatImageView loginTopBg = findViewById(R.id.login_top_bg);
            loginTopBg.setImageResource(R.drawable.icon_find_pwd_top_bg1);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarImage();
        // The label shows the stored account value as it is, which may be a mobile number or an
        // email.
        phone_text.setText(getString(R.string.verification_code_sent_to) + AccountManager.getPhone());
        tx_log_out.setText(R.string.confirm_log_out);
        tx_log_out.setBackgroundResource(R.drawable.selecter_eeeeee_fd0100);
        logOutAccountPresenter = new LogoffAccountPresenterImpl(this);
        getVerificationCodePresenter = new GetVerificationCodePresenterImpl(this);
        // The confirm button follows the input: complete input makes it clickable and selected,
        // and invalid content turns both off.
        verifyCodeView.setInputCompleteListener(new VerifyCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                tx_log_out.setClickable(true);
                tx_log_out.setSelected(true);
            }

            @Override
            public void invalidContent() {
                tx_log_out.setClickable(false);
                tx_log_out.setSelected(false);
            }
        });
        //界面获取结束开始倒计时
        timer = countDown();
        timer.start();
        initView();
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_belvirex_verify_code_activity;
    }



    @OnClick(R.id.rl_click_back)
    public void back() {
        finish();
    }

    @OnClick(R.id.tv_resend)
    public void resetGetCode() {
        // Same routing as the first log-off screen: mobile numbers go through the web challenge
        // and other values through the email request; an empty stored value does nothing.
        String phone = AccountManager.getPhone();
        //判断是否有网络
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable_check_network));
            return;
        }
        if (!TextUtils.isEmpty(phone)) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.getting), true);
            boolean isMobile = ZhengZeUtil.isMobile(phone);
            if (isMobile) {
                //手机号获取验证码
                String verificationCodeJson = VerificationCodeUtils.
                        getVerificationCodeJson(phone, "0", 1);
                NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.loading), false);
                // The countdown is not restarted here; getGetVerificationCodeSuccess restarts it
                // once a code has actually been sent.
                mVerificationCodeView.loadWebView(verificationCodeJson, verificationCodeListener);
            } else {
                //邮箱获取验证码
                getVerificationCodePresenter.getVerificationCodeByEmail(phone, "0");
            }
        }
    }

    //倒计时
    private CountDownTimer countDown() {
        // 120000 ms in total with a tick every 1000 ms. A tick with 119400 ms left shows "119s",
        // and integer division makes any tick under 1000 ms show "0s" and unlock resend.
        return new CountDownTimer(120000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                resend_time.setText(millisUntilFinished / 1000 + "s");
                tv_resend.setClickable(false);
                if (millisUntilFinished / 1000 == 0) {
                    tv_resend.setClickable(true);
                }
            }

            @Override
            public void onFinish() {
                // onFinish unlocks resend and clears the label, whatever the last tick showed.
                tv_resend.setClickable(true);
                resend_time.setText("");
            }
        };
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling stops the ticks from writing to views after the activity is destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    @Override
    public void getGetVerificationCodeFail(String errorInfo) {
        // Only the dialog is closed; no message is shown and the countdown keeps running.
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void getGetVerificationCodeSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(R.string.get_verification_code_success);
        // The restart needs both the label and an existing timer. A fresh 120-second timer is then
        // stored in the field and started, and the label shows "120s" until the first tick.
        if (resend_time != null && timer != null) {
            resend_time.setText("120s");
            timer = countDown();
            timer.start();
        }
    }

    /**
     * The field initialiser runs at construction, so the listener is ready before resetGetCode
     * first passes it to mVerificationCodeView.
     */
    private final VerificationCodeListener verificationCodeListener = new VerificationCodeListener() {
        @Override
        public void onWebPageStart() {
            mVerificationCodeView.setVisibility(View.VISIBLE);
        }

        @Override
        public void getVerificationCode(String s, String errorCode) {
            mVerificationCodeView.setVisibility(View.GONE);
            // "0" is success; any other value fails, and with an empty error code nothing else
            // happens, which leaves any waiting dialog open.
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
            // Only code 0 requests the code, passing randstr, sessionid, sig and csessionid from
            // the finished challenge; other codes only hide the view.
            if (code == 0) {
                if (!TextUtils.isEmpty(phone)) {
                    NormalDialog.getInstance().showWaitingDialog(LogoffAccountIdentifyCodeActivity.this, getString(R.string.getting), true);
                    getVerificationCodePresenter.getVerificationCodeByJiYan(phone, randstr, sessionid, sig, csessionid);
                }
            }
        }

        @Override
        public void onWebReceivedError() {
            mVerificationCodeView.setVisibility(View.GONE);
            NormalDialog.getInstance().dismissWaitingDialog();
            // A load error also unlocks resend and clears the countdown text; a timer that is
            // still running sets both again on its next tick.
            tv_resend.setClickable(true);
            resend_time.setText("");
        }

        @Override
        public void onWebPageFinish() {
            NormalDialog.getInstance().dismissWaitingDialog();
        }
    };
}
