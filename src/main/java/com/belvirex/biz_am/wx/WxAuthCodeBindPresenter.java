package com.belvirex.biz_am.wx;

public interface WxAuthCodeBindPresenter {

    /**
     * Links the WeChat account of the auth code to the logged-in account.
     */
    void wxAuthCodeBind(String authCode, String packageName);
}
