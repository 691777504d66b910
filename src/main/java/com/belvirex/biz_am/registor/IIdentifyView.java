package com.belvirex.biz_am.registor;

/**
 * Register screens: the account/password page and the page where the SMS or mail code is typed.
 */
public interface IIdentifyView {

    void setUsernameError();

    void setPasswordError();

    void showProgress();

    void hideProgress();

    void onRegisterSuccess();

    void onRegisterFailure(String errorMsg, String errorCode);

    /**
     * The account is not registered yet.
     */
    void checkAccountRegisterStatusSuccess();

    /**
     * The account is registered already (E_006_010 / E_006_011) or the check failed.
     */
    void checkAccountRegisterStatusFailure(String errorCode);

    void getAuthCodeSuccess();

    void getAuthCodeFailure(String msg);
}
