package com.belvirex.biz_am.wx;

public interface WxLoginUnbindPresenter {

    /**
     * Removes the WeChat link of the logged-in account.
     */
    void wxLoginUnbind();
}
