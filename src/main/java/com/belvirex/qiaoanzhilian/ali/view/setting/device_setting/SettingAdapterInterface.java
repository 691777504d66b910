package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.app.Activity;

import com.belvirex.common.bean.FirmwareUpdateData;
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback;

/**
 * What the device settings screen asks of its platform (P2P or Ali): the switches it sets on the
 * device, the states it reads from it and the firmware upgrade. DeviceSettingAdapter forwards each
 * call to the wrapper of the device's platform.
 */
public interface SettingAdapterInterface {

    void lightSwitch(int isOpen, DeviceSettingAdapter.LightSwitchCallback callback);

    void p2pSendInstruction(FirmwareUpdateData updateData);

    void syncPhoneTime();

    void buzzerAlarmClick(int isOpen, DeviceSettingAdapter.BuzzerAlarmCallback callback);

    void initDeviceStatus(Activity activity, boolean isP2pConnect, P2PSettingWrapper.InitCallback callback);

    void setDeviceId(String uid);

    void initGetNetWorkWiFi();

    void imgFlip(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.ImgFlipCallback callback);

    void relaySwitch1(DeviceSettingAdapter.RelaySwitchCallback callback);

    void relaySwitch2(DeviceSettingAdapter.RelaySwitchCallback callback);

    void supportLcdRotation(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.LcdRotationCallback callback);

    void switchCloudStorageState(DeviceSettingAdapter.SwitchCloudCallback callback, boolean isOpenCoverage);

    void supportHdrMode(boolean isRowFlip, boolean isLocalMonitor, DeviceSettingAdapter.HdrModeCallback callback);

    void release();

    void querySdCard();

    void getNasAddedList();

    void getFirmwareStates(Activity activity, DeviceSettingEntity entity, GetFirmwareCallback callback);

    void doUpgrade();

    void personTrack(int isOpen, DeviceSettingAdapter.PersonTrackCallback callback);

    void automaticTrack(int isOpen, DeviceSettingAdapter.AutomaticTrackCallback callback);
}
