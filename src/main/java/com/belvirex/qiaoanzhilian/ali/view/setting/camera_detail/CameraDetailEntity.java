package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

import android.text.TextUtils;

import com.belvirex.biz.firmware_update.FirmwarePresenterImpl;
import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil;
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * State of the camera detail screen, shared by its interactor, adapter and wrappers.
 */
public class CameraDetailEntity {

    public NewDeviceInfo mDevice;
    /**
     * Opened from the local network (no cloud): the device is asked directly.
     */
    public boolean isLocalMonitor;
    /**
     * Opens the upgrade dialog by itself when the firmware check finds a new version.
     */
    public boolean mGuardFirmwareUpdate;
    /**
     * The firmware is known to the cloud: the check goes to the firmware service, not the XML.
     */
    public boolean newUpdate;
    /**
     * The device takes its upgrade over MQTT (it has a broker), otherwise over P2P.
     */
    public boolean mqtt;

    public String deviceModel = "";
    public String deviceFirmwareVersion;
    /**
     * Result of the XML firmware check (old firmware).
     */
    public FirmwareUpdateInfoBean fwUpdateInfo;
    /**
     * Result of the cloud firmware check.
     */
    public FirmwareUpdateData updateData = new FirmwareUpdateData();
    public FirmwarePresenterImpl firmwarePresenter;

    public int mProgressValue;
    /**
     * Second half of the Ali progress bar, from where the halved real progress stops.
     */
    public int mTimeIndex = 50;
    public boolean isUpgradeErrorHandler;

    public CameraDetailEntity(NewDeviceInfo device) {
        mDevice = device;
        newUpdate = !FirmwareUtil.isOldVersion(device.getDeviceVersion());
        mqtt = !device.isLocalMode() && !TextUtils.isEmpty(device.getMqttUrl());
    }
}
