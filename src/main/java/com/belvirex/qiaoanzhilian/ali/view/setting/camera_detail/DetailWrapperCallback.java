package com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail;

/**
 * What a platform wrapper reports back to the camera detail screen; may be called off the UI
 * thread.
 */
public interface DetailWrapperCallback {

    /**
     * The firmware check filled the entity's fwUpdateInfo.
     */
    void updateFirmwareStatus();

    void updateFirmwareInfo(String verString);

    void updateNetworkInfo(String ip, String mac);
}
