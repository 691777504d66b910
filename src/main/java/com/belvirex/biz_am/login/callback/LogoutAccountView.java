package com.belvirex.biz_am.login.callback;

/**
 * Result of deleting (logging off) the account.
 */
public interface LogoutAccountView {

    void logOutSuccess();

    void logOutFail(String errorCode, String errorMsg);

    /**
     * The request did not reach the server or its answer could not be read.
     */
    void logOutError();
}
