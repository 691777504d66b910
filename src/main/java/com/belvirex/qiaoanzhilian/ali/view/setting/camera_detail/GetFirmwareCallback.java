/*
 * Receives the result of a device firmware query: the firmware data on success, or a bare failure.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import com.belvirex.common.bean.FirmwareUpdateData;

/**
 * 查询设备固件版本的结果
 */
public interface GetFirmwareCallback {

    /**
     * @param updateData 设备当前与可升级的固件信息
     */
    void getFirmwareSuccess(FirmwareUpdateData updateData);

    void getFirmwareFailed();
}
