/*
 * Starts the two firmware checks of FirmwareUpdateModel; their results are reported through
 * FirmwareUpdateView.
 */
package com.belvirex.biz.firmware_update;

import java.util.List;

public interface FirmwareUpdatePresenter {
    /** 查询设备的升级任务，不比较版本 */
    void getFirmwareV2Data(List<String> deviceIds);

    /** 查询设备的升级任务，并和设备当前版本比较 */
    void onGetFirmwareData(List<String> deviceIds, String currentVersion);
}
