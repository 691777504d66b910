package com.belvirex.biz_am.wx.callback;

import com.raldatro.lib_common_data.bean.v3.QueryWxPublicBindInfoResponse;

/**
 * Alarm pushes of a device through the WeChat official account.
 */
public interface WxPubBindPushView {

    void queryWxBindInfoSuccess(QueryWxPublicBindInfoResponse response);

    void queryWxBindInfoFail(String code);

    void wxDeviceUnbindSuccess();

    void wxDeviceUnbindFail();

    void applyWxPubBindAuthSuccess(String wxLoginUrl, String wxWhiteUrl);

    void applyWxPubBindAuthFail();
}
