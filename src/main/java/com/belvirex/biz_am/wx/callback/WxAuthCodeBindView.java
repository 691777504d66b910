/*
 * Callbacks reporting whether binding with a WeChat auth code succeeded.
 */
package com.belvirex.biz_am.wx.callback;

public interface WxAuthCodeBindView {

    void bindSuccess();

    void bindFail(String message);
}
