package com.belvirex.biz_am.wx;

public interface WxLoginPresenter {

    /**
     * Logs in with the auth code WeChat returned to the app.
     */
    void wxAuthCodeLogin(String authCode, String packageName);
}
