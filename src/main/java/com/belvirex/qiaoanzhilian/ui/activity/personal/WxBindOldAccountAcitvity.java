/*
 * Lets a user who arrives with a WeChat auth code sign in to an existing phone-number account and
 * then link WeChat to it. It reuses the register layout, relabels it and hides the agreement row.
 * The bind button stays unclickable until the username is non-empty and the trimmed password has
 * at least 6 characters. A click checks the phone number and logs in. onLoginSuccess then sends
 * the saved code to the bind presenter, and bindSuccess restarts the task at the device list. A
 * login that asks for a code opens NewDeviceLoginActivity instead.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.biz_am.login.LoginPresenterImpl;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.biz_am.util.CommonToast;
import com.belvirex.biz_am.wx.WxAuthCodeBindPresenter;
import com.belvirex.biz_am.wx.WxAuthCodeBindPresenterImpl;
import com.belvirex.biz_am.wx.callback.WxAuthCodeBindView;
import com.belvirex.common.CommonManager;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ClearEditText;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

public class WxBindOldAccountAcitvity extends BelvirexBaseActivity implements ILoginView, WxAuthCodeBindView {
    @BindView(R.id.title_tv)
    public TextView tx_title;
    @BindView(R.id.agree_layout)
    public LinearLayout agreeLayout;
    @BindView(R.id.tv_register_next_button)
    public TextView tx_bind;
    @BindView(R.id.et_clear_register_edittext)
    public ClearEditText et_user_name;
    @BindView(R.id.et_show_register_edittext)
    public ShowAndClearEditText et_password;
    @BindView(R.id.tx_agree)
    public TextView tx_agree;

    private LoginPresenterImpl iLoginPresenter;
    /**
     * Read from the "wx_auth_code" extra, which WxLoginBindActivity sets. It is passed on
     * unchanged, even when the extra was absent and the value is null.
     */
    private String wxAuthCode ;
    private WxAuthCodeBindPresenter wxAuthCodeBindPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_belvirex_register_activity;
    }

    @OnClick(R.id.rl_click_back)
    public void back(){
        finish();
    }

    /**
     * Calls login only when CommonToast.checkPhone accepts the trimmed username. Here the password
     * is gated only by the watcher's length rule.
     */
    @OnClick(R.id.tv_register_next_button)
    public void bindAccount(){
       String userName = et_user_name.getText().toString().trim();
       String password = et_password.getText().toString().trim();
       if (CommonToast.checkPhone(userName)) {
            iLoginPresenter.login(userName, password, getPackageName());
       }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarImage();
        iLoginPresenter = new LoginPresenterImpl(this);
        wxAuthCodeBindPresenter = new WxAuthCodeBindPresenterImpl(this);
        wxAuthCode = getIntent().getStringExtra("wx_auth_code");
        initView();
    }

    private void initView(){
        tx_title.setText(R.string.bind_account);
        tx_bind.setText(R.string.binding);
        et_password.setHint(R.string.input_6_20_login_pwd);
        // The button starts disabled because both fields are empty. The text watcher turns it on
        // once the input qualifies.
        tx_bind.setClickable(false);
        agreeLayout.setVisibility(View.GONE);

        // For these two package variants, the header image is swapped.
        if(CommonManager.isCowelf(getPackageName()) || CommonManager.isArmySeeCloud(getPackageName())){
            AppCompatImageView iv_login_top_bg = findViewById(R.id.login_top_bg);
            iv_login_top_bg.setImageResource(R.drawable.icon_find_pwd_top_bg1);
        }
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();

        // Both fields share one watcher, so an edit in either field re-checks the button.
        et_user_name.addTextChangedListener(textWatcher);
        et_password.addTextChangedListener(textWatcher);
    }

    public TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            String username = WxBindOldAccountAcitvity.this.et_user_name.getText().toString().trim();
            String password = WxBindOldAccountAcitvity.this.et_password.getText().toString().trim();
            // For example, username "a" with password "12345" keeps the button off, and a sixth
            // character turns it on. The password is trimmed first, so surrounding spaces do not
            // count toward the six.
            if (TextUtils.isEmpty(username) || (password.length() < 6)) {
                tx_bind.setClickable(false);
                tx_bind.setSelected(false);
            } else {
                tx_bind.setClickable(true);
                tx_bind.setSelected(true);
            }

        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };


    /**
     * The new-task and clear-task flags remove this screen and the login screens from the back
     * stack before the device list opens.
     */
    @Override
    public void bindSuccess() {
        NormalDialog.getInstance().dismissWaitingDialog();
        Intent intent = new Intent(this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void bindFail(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(message);
    }

    /**
     * The waiting dialog from showProgress stays up through the bind request. bindSuccess or
     * bindFail closes it.
     */
    @Override
    public void onLoginSuccess() {
        wxAuthCodeBindPresenter.wxAuthCodeBind(wxAuthCode,getPackageName());
    }

    @Override
    public void onLoginFailure() {
        ToastUtil.showToast(getString(R.string.bind_fail));
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    /**
     * For error code 423, the server's own jsonResult text is shown. Every other code falls back
     * to the generic bind-failed message.
     */
    @Override
    public void onLoginFailureResult(String jsonResult, String errorCode) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if ("423".equalsIgnoreCase(errorCode)) {//被锁住了
            ToastUtil.showToast(jsonResult);
        } else {
            ToastUtil.showToast(getString(R.string.bind_fail));
        }
    }

    /**
     * Passes the typed credentials to the verification screen under "username" and "password". The
     * auth code is not forwarded, and this screen is not finished.
     */
    @Override
    public void onLoginCodeSuccess() {
        Intent intent = new Intent(this, NewDeviceLoginActivity.class);
        String userName = et_user_name.getText().toString().trim();
        String password = et_password.getText().toString().trim();
        intent.putExtra("username", userName);
        intent.putExtra("password", password);
        startActivity(intent);
    }

    /**
     * Left empty; navigation after a successful bind is done in bindSuccess.
     */
    @Override
    public void navigateToDeviceList() {
    }

    @Override
    public void onRegisterOneclickSuccess(OneClickRegisterResponse response) {

    }

    @Override
    public void onRegisterOneclickFailureResult(String jsonResult, String errorCode) {

    }

    @Override
    public void setUsernameError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.user_name_error));
    }

    @Override
    public void setPasswordError() {
        NormalDialog.getInstance().dismissWaitingDialog();
        ToastUtil.showShort(getResources().getString(R.string.password_error));
    }

    /**
     * Shows the shared waiting dialog. hideProgress does nothing, so each result callback
     * dismisses the dialog itself.
     */
    @Override
    public void showProgress() {
        NormalDialog.getInstance().showWaitingDialog(this, "", true);
    }

    @Override
    public void hideProgress() {
    }

}
