package com.belvirex.biz_am.lenovo;

public interface LenovoLoginPresenter {

    /**
     * Logs in with the Lenovo ID token and the phone bound to that Lenovo account.
     *
     * @param isTryAgain retry once when the request itself fails
     */
    void lenovoLogin(String lenovoToken, String phoneNo, String pkgName, boolean isTryAgain);
}
