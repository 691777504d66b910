package com.belvirex.qiaoanzhilian.ali.view.setting.share.function;

import com.belvirex.qiaoanzhilian.ali.view.setting.share.ShareListResponse;
import com.raldatro.lib_common_data.bean.v3.QueryDeviceShareUsersResponse;

import java.util.List;

/**
 * What ShareFunctionAdapter reports to a sharing screen, per platform: the app's own devices
 * ("belvirex") and Ali platform devices ("ali"). Ali results may arrive off the main thread.
 */
public interface ShareCallBack {

    /** A share was made: first with the share's own row (isList false), then with the device's shares after it (isList true). */
    void belvirexShareSuccesss(List<QueryDeviceShareUsersResponse.DeviceShareInfo> list, int isDncrypt, boolean isList);

    void belvirexShareError(String message, String errorCode);

    void belvirexGetShareListSuccess(List<QueryDeviceShareUsersResponse.DeviceShareInfo> list);

    /** The server refused the list: message is the text to show. */
    void belvirexGetShareListFail(String message, String errorCode);

    /** No list came back. */
    void belvirexGetShareListFail();

    /** The account has no cloud identity yet, so it has to be invited first. */
    void aliShareError(String response);

    void aliShareError(String errorCode, String error);

    void aliShareSucess(List<ShareListResponse.ShareInfo> shareInfoList);

    void aliGetShareListSuccess(List<ShareListResponse.ShareInfo> shareList);

    void aliGetShareListFail();

    void aliDeleteError();
}
