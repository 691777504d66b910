package com.belvirex.biz_am.login;

public interface GetAuthCodeLoginPresenter {

    /**
     * Fetches an auth code for the logged-in account and signs in to the Aliyun account with it.
     */
    void getAuthCodeAliLogin(String packageName);
}
