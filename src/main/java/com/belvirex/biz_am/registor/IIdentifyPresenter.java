package com.belvirex.biz_am.registor;

public interface IIdentifyPresenter {

    void checkAccountRegisterStatus(String account);

    /**
     * Asks the server to send a register code to the account.
     *
     * @param type "0" register
     */
    void getAuthCode(String account, String password, String type);

    /**
     * Same as {@link #getAuthCode} after the web slider check; the four values are the check's
     * result, handed on as they came.
     */
    void getAuthCodeByJiYan(String account, String password, int type, String ticket, String randStr, String sig, String sessionId);

    void register(String account, String code, String password, String packageName);
}
