package com.belvirex.biz_am.logout;

public interface LogOutAccountPresenter {

    /**
     * Deletes the logged-in account; code is the one sent by the get-code step.
     */
    void logoffAccount(String code);
}
