package com.belvirex.biz_am.login.callback;

import com.raldatro.lib_common_data.bean.v3.OneClickRegisterResponse;

/**
 * Screens that log in through {@link com.belvirex.biz_am.login.LoginPresenterImpl}: the login page,
 * the code page after register, the new-phone check, set password and the WeChat bind page.
 */
public interface ILoginView {

    void setUsernameError();

    void setPasswordError();

    void navigateToDeviceList();

    /**
     * The server asks for an SMS code before this phone may log in.
     */
    void onLoginCodeSuccess();

    void showProgress();

    void hideProgress();

    void onLoginSuccess();

    void onLoginFailure();

    void onLoginFailureResult(String msg, String errorCode);

    void onRegisterOneclickSuccess(OneClickRegisterResponse response);

    void onRegisterOneclickFailureResult(String msg, String errorCode);
}
