package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;

/**
 * Firmware check and upgrade of an Ali device from its settings page, through the IoT cloud.
 */
public interface SettingAliFirmwareUpgrade {

    void confirmUpgrade(DeviceSettingEntity entity, SettingAliFirmwareUpgradeImpl.ConfirmUpgradeCallback callback);

    void getFirmware(DeviceSettingEntity entity, GetFirmwareCallback callback);
}
