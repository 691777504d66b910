package com.belvirex.biz_am.person_info;

/**
 * Sends a code to the logged-in account's phone or mail, e.g. before deleting the account.
 */
public interface GetVerificationCodePresenter {

    void getVerificationCodeByEmail(String account, String type);

    /**
     * After the web slider check; the four values are its result, handed on as they came.
     */
    void getVerificationCodeByJiYan(String account, String ticket, String randStr, String sig, String sessionId);
}
