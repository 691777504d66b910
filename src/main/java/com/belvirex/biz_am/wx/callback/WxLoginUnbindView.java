/*
 * Callbacks a view implements to learn the WeChat unbind outcome.
 */
package com.belvirex.biz_am.wx.callback;

public interface WxLoginUnbindView {

    void unbindSuccess();

    void unBindFail(String message);
}
