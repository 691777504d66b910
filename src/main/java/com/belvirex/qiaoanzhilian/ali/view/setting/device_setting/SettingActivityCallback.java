package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

/**
 * The rows of the settings page that the hosting activity handles itself, each opening a
 * screen of its own.
 */
public interface SettingActivityCallback {

    void exitActivity();

    void intelligentLinkage();

    void intercomSet();

    void privacyMask();

    void autoFocus();

    void onLightControl();

    void onLightModel();
}
