package com.belvirex.biz_am.lenovo.callback;

/**
 * Result of the Lenovo ID SDK sign-in.
 */
public interface LenovoLoginCallback {

    /**
     * @param tokenOrName the Lenovo token (or account name, for the bound-phone query)
     * @param accountOrPhone the Lenovo user name (or bound phone)
     */
    void loginSuccess(String tokenOrName, String accountOrPhone);

    void loginFail();
}
