/*
 * Lets the user set a password and then logs in with it. onViewCreated attaches the text watcher
 * and creates a LoginPresenterImpl. Each edit enables the submit button once the trimmed text
 * reaches 8 characters and shows a strength tip. A submit click checks the network and
 * isPassword20, shows a waiting dialog, and passes the password, the isOnClickRegi flag and the
 * launching intent to a new SetPasswordPresenterImpl. On success onSuccessShow logs in with the
 * intent's phone extra, and onLoginSuccess replaces the task with the device list; the failure
 * callbacks dismiss the dialog and show a toast.
 */
package com.belvirex.qiaoanzhilian.ui.activity.personal;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.biz_am.login.ILoginPresenter;
import com.belvirex.biz_am.login.LoginPresenterImpl;
import com.belvirex.biz_am.login.callback.ILoginView;
import com.belvirex.biz_am.person_info.SetPasswordPresenterImpl;
import com.belvirex.biz_am.reset_pwd.SetPasswordView;
import com.belvirex.common.CommonManager;
import com.belvirex.common.util.EmojiFilter;
import com.belvirex.common.util.NetworkUtil;
import com.belvirex.common.util.ZhengZeUtil;
import com.belvirex.lib_common_ui.dialog.NormalDialog;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.lib_common_ui.view.ShowAndClearEditText;
import com.belvirex.qiaoanzhilian.ComponentManager;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseActivity;
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity;
import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

public class SetPasswordActivity extends BelvirexBaseActivity<LoginPresenterImpl> implements ILoginView, SetPasswordView, TextWatcher {

    @BindView(R.id.tv_setting_button)
    public TextView tv_setting_button;
    @BindView(R.id.et_clear_setting_edittext)
    public ShowAndClearEditText et_clear_setting_edittext;
    @BindView(R.id.rl_setting_password_tips)
    public TextView rl_setting_password_tips;
    /**
     * The launching intent, saved in onViewCreated; onSuccessShow reads its phone extra, so it
     * must be set before any password is submitted.
     */
    private Intent mIntent;
    /**
     * Used only for the follow-up login; the password itself is set through a separate
     * SetPasswordPresenterImpl created on each click.
     */
    private ILoginPresenter mPresenter;
    /**
     * Read from the isOnClickRegi extra and passed as the second argument of setPasswordClick.
     */
    public boolean isOnClickRegi = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Swaps the top background image when either of CommonManager's two package checks matches;
     * other packages keep the image from the layout.
     */
    private void initView() {
        if(CommonManager.isCowelf(getPackageName())
        ||CommonManager.isArmySeeCloud(getPackageName())){
            AppCompatImageView setLogoImageView = findViewById(R.id.login_top_bg);
            setLogoImageView.setImageResource(R.drawable.icon_find_pwd_top_bg1);
        }
    }

    @Override
    public void hideProgress() {
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void navigateToDeviceList() {
        com.belvirex.basic.component.ActivityManager.getInstance().finishAllActivity();
        Intent intent = new Intent(SetPasswordActivity.this, NewMainDeviceListActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    @OnClick(R.id.rl_click_back)
    public void onBack() {
        finish();
    }

    @Override
    public void onFailed() {
        SetPasswordActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                NormalDialog.getInstance().dismissWaitingDialog();
                ToastUtil.showShort(getResources().getString(R.string.toast_set_password_failed));
            }
        });
    }

    @Override
    public void onLoginCodeSuccess() {

    }

    @Override
    public void onLoginFailure() {
        onLoginFailureResult(getString(R.string.login_fail), "");
    }

    @Override
    public void onLoginFailureResult(String msg, String loginTag) {
        ToastUtil.showToast(msg);
        NormalDialog.getInstance().dismissWaitingDialog();
    }

    @Override
    public void onLoginSuccess() {
        LogUtil.d("login", "onLoginSuccess");
        ToastUtil.showShort(R.string.set_password_success);

        ComponentManager.initTopOn();
        // Re-initialises CommonManager with a fixed package identifier and the flag true before
        // the device list opens.
        CommonManager.init(BasicApplication.getAppContext(),
                "com.belvirex.smarteye.lenovo", true);
        navigateToDeviceList();
        finish();
    }

    @Override
    public void onPleaseBackToPreviousPage() {
        ToastUtil.showShort(getResources().getString(R.string.toast_code_false_back));
    }

    @Override
    public void onPleaseInputPassword() {
        ToastUtil.showShort(getResources().getString(R.string.input_password));
    }

    @Override
    public void onSuccessShow(String message) {
        SetPasswordActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mPresenter.login(mIntent.getStringExtra("phone"), et_clear_setting_edittext.getText().toString().trim(), getPackageName());
            }
        });
    }

    @Override
    public void onViewCreated() {
        super.onViewCreated();
        setStatusBarImage();
        tv_setting_button.setClickable(false);
        tv_setting_button.setSelected(false);
        et_clear_setting_edittext.addTextChangedListener(this);
        mIntent = getIntent();
        if (mIntent != null) {
            isOnClickRegi = mIntent.getBooleanExtra("isOnClickRegi", false);
        }
        mPresenter = new LoginPresenterImpl(this);
        InputFilter[] filters = {new EmojiFilter(50)};
        et_clear_setting_edittext.setFilters(filters);
        initView();
    }

    @OnClick(R.id.tv_setting_button)
    public void setPasswordClickBtn() {
        // Hides the keyboard before any toast or the waiting dialog appears.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showShort(getResources().getString(R.string.please_check_network));
            return;
        }
        // Trimmed, so leading or trailing spaces are never sent; onSuccessShow reads the field
        // again the same way for login.
        String belvirexPassword = et_clear_setting_edittext.getText().toString().trim();
        // On failure only the hint toast is shown and no request is made.
        if (ZhengZeUtil.isPassword20(belvirexPassword)) {
            NormalDialog.getInstance().showWaitingDialog(this, getString(R.string.set_password_please_wait), false);
            // The two branches differ only in the register flag passed on.
            if (isOnClickRegi) {
                new SetPasswordPresenterImpl(this).setPasswordClick(belvirexPassword, true,getIntent(),this);
            } else {
                new SetPasswordPresenterImpl(this).setPasswordClick(belvirexPassword, false,getIntent(),this);
            }
        } else {
            ToastUtil.showShort(getResources().getString(R.string.password_hint));
        }
    }

    @Override
    public void setPasswordError() {
        ToastUtil.showShort(R.string.password_error);
    }

    @Override
    public void setUsernameError() {
        ToastUtil.showShort(R.string.user_name_error);
    }

    @Override
    public void onRegisterOneclickSuccess(OneClickRegisterResponse response) {

    }

    @Override
    public void onRegisterOneclickFailureResult(String errorMessage, String errorCode) {

    }

    @Override
    public void showErrorMsg(String errorCode) {

    }

    @Override
    public void onFailed(String message) {
        NormalDialog.getInstance().dismissWaitingDialog();
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShort(message);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String pwd = et_clear_setting_edittext.getText().toString().trim();

        if (!TextUtils.isEmpty(et_clear_setting_edittext.getText().toString().trim()) && et_clear_setting_edittext.getText().toString().trim().length() >= 8) {
            tv_setting_button.setClickable(true);
            tv_setting_button.setSelected(true);
            if (et_clear_setting_edittext.getText().toString().trim().length() > 20) {
                ToastUtil.showShort(getResources().getString(R.string.toast_input_more_20_password));
            }
        } else {
            tv_setting_button.setClickable(false);
            tv_setting_button.setSelected(false);
            rl_setting_password_tips.setVisibility(View.INVISIBLE);
        }

        // Below 8 characters the else branch above has already hidden the tip, so strength is
        // judged only here.
        if (pwd.length() >= 8) {
            // 1 means strong, 2 medium and 3 weak. Any other value falls back to the isPassword20
            // check on the untrimmed s, unlike pwd. It shows weak if that check passes and hides
            // the tip otherwise.
            switch (ZhengZeUtil.checkStrength(pwd)) {
                case 1:
                    rl_setting_password_tips.setVisibility(View.VISIBLE);
                    rl_setting_password_tips.setText("密码强度：强");
                    rl_setting_password_tips.setTextColor(Color.parseColor("#46CE00"));
                    break;
                case 2:
                    rl_setting_password_tips.setVisibility(View.VISIBLE);
                    rl_setting_password_tips.setText("密码强度：中");
                    rl_setting_password_tips.setTextColor(Color.parseColor("#FF9900"));
                    break;
                case 3:
                    rl_setting_password_tips.setVisibility(View.VISIBLE);
                    rl_setting_password_tips.setText("密码强度：弱");
                    rl_setting_password_tips.setTextColor(Color.parseColor("#FD0100"));
                    break;
                default:
                    if (ZhengZeUtil.isPassword20(s.toString())) {
                        rl_setting_password_tips.setVisibility(View.VISIBLE);
                        rl_setting_password_tips.setText("密码强度：弱");
                        rl_setting_password_tips.setTextColor(Color.parseColor("#FD0100"));
                    } else {
                        rl_setting_password_tips.setVisibility(View.INVISIBLE);
                    }
                    break;
            }
        }

    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
