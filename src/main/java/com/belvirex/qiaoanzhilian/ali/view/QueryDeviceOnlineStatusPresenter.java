/*
 * Receives the outcome of a device online-status query: the response, an error message, or a
 * failure with no message.
 */
package com.belvirex.qiaoanzhilian.ali.view;

import com.raldatro.lib_common_data.bean.v3.QueryDeviceOnlineStatusResponse;

/**
 * 扫码后查询设备是否已在线(已联网的设备走有线/局域网添加)的结果
 */
public interface QueryDeviceOnlineStatusPresenter {
    void queryDeviceOnlineStatusSuccess(QueryDeviceOnlineStatusResponse response);

    void queryDeviceOnlineStatusError(String errorMessage);

    void queryDeviceOnlineStatusFailed();
}
