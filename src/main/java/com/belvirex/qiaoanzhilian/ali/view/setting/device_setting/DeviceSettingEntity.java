package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import com.belvirex.common.bean.FirmwareUpdateResponse;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

import java.io.Serializable;

/**
 * What the device settings screens share about one device: the device itself, how it is reached
 * (cloud or local mode) and the states read back from it. It travels between the screens as the
 * "DEVICE_SETTING_ENTITY" extra.
 */
public class DeviceSettingEntity implements Serializable {

    public NewDeviceInfo mDevice;

    /**
     * 本地模式 (局域网直连)
     */
    public boolean mLocalMode;

    /**
     * 设备在首页列表中的位置
     */
    public int mDeviceIndex;

    public String deviceModel = "";
    public String deviceFirmwareVersion;
    public boolean newUpdate;
    public FirmwareUpdateResponse.UpgradeTaskBean upgradeTaskBean;

    public boolean isFlip;
    public boolean isSupportHdrMode;
    public int buzzer_status;
    public int currentPirValue;
    public int currentPirSensityValue;
    public boolean mUseCloudStorage;
    public String wifiSSID;

    /**
     * SD卡状态与容量 (MB); 容量 -1 未插卡, -2 获取失败
     */
    public float sdcard_status;
    public float storageTotalCapacity;
    public float storageRemainCapacity;
    public boolean mSDCardIsGet;
    public boolean mIsNewSDCard;

    public boolean mIsGetNas;
    public boolean mIsNasAdded;

    public String timeZone;
    public byte[] timeZoneData;

    public DeviceSettingEntity() {
    }

    public DeviceSettingEntity(NewDeviceInfo device) {
        this.mDevice = device;
        if (device != null) {
            this.mLocalMode = device.isLocalMode();
            // as the device info page's entity: firmware of today's kind is checked at the cloud
            this.newUpdate = !com.belvirex.qiaoanzhilian.ali.FirmwareUtil.isOldVersion(device.getDeviceVersion());
        }
    }
}
