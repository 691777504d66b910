package com.belvirex.qiaoanzhilian.ui.activity.setting.share;

import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;

import java.util.List;

/**
 * Receives the users a device is shared with.
 */
public interface QueryShareUsersView {

    void getShareDeviceSuccess(String deviceId, List<QueryDeviceShareUsersResponse.DeviceShareInfo> shareInfo);

    /** The server refused: message is the text to show, errorCode its code. */
    void getShareDeviceResult(String message, String errorCode);

    /** No answer, or an answer without a list. */
    void getShareDeviceFailure();
}
