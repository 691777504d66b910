package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

/**
 * Firmware check and upgrade of an Ali device through the IoT cloud.
 */
public interface AliFirmwareUpgrade {

    void confirmUpgrade(CameraDetailEntity entity, AliFirmwareUpgradeImpl.ConfirmUpgradeCallback callback);

    void getFirmware(CameraDetailEntity entity, GetFirmwareCallback callback);
}
