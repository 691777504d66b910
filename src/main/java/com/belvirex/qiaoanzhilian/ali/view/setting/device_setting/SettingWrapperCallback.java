package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

/**
 * What a platform wrapper reports back to the device settings screen when the device reports a
 * setting (pushed properties or command answers); may be called off the UI thread.
 */
public interface SettingWrapperCallback {

    void updateLightSwitch(int value);

    void updateLowBatteryStopRecordSwitch(int value);

    void updateImageFlipUI(boolean isImageFlip);

    void updatePersonTrackSwitchUI(int value);

    void updateAutoTrack(int value);
}
