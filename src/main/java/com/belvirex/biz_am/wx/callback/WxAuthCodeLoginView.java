package com.belvirex.biz_am.wx.callback;

public interface WxAuthCodeLoginView {

    void wxLoginSuccess();

    /**
     * The WeChat account is linked to no account yet; code is the WeChat auth code.
     */
    void wxNoBindUser(String code);

    void wxLoginFail(String msg);

    /**
     * The request did not get an answer.
     */
    void wxLoginRrror();
}
