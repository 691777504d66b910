package com.belvirex.biz_am.login;

public interface ILoginPresenter {

    void login(String phone, String password, String packageName);

    /**
     * Login of a phone the server does not know yet, with the SMS code sent to the account.
     */
    void loginCode(String phone, String password, String packageName, String code);

    /**
     * One-click register with the operator token of the China Mobile SDK.
     */
    void registerOneclick(String accessToken, String packageName);
}
