/*
 * Receives the results of the firmware checks started through FirmwareUpdatePresenter. There are
 * separate callbacks for a single new firmware, several tasks, no update and a failed request.
 */
package com.belvirex.biz.firmware_update;

import com.belvirex.common.bean.FirmwareUpdateResponse;

/**
 * 固件升级检查的结果
 */
public interface FirmwareUpdateView {
    /** 批量查询（{@link FirmwareUpdatePresenter#getFirmwareV2Data}）成功 */
    void onGetFirmwareSuccess(FirmwareUpdateResponse response);

    void onGetFirmwareFailed();

    /** 单台设备有新固件 */
    void onFirmSuccess(FirmwareUpdateResponse response);

    /** 服务器返回了多个升级任务 */
    void onFirmSuccessMore(FirmwareUpdateResponse response);

    /** 已是最新固件 */
    void onNoFirmware();

    /** 请求失败 */
    void onInternetFailed();
}
