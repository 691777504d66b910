/*
 * Callbacks for a WeChat authorization result: the auth code, or failure.
 */
package com.belvirex.biz_am.wx.callback;

public interface WxOnRespView {

    void authSuccess(String code);

    void authFail();
}
