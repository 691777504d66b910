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

    /**
     * The upgrade started: show its progress dialog.
     */
    void openProgressDialog();

    /**
     * The upgrade advanced: move its progress on.
     */
    void upgradeProgress();

    void showWaitingDialog(String msg, boolean cancel);
}
