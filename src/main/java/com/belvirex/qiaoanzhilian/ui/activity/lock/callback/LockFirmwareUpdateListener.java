package com.belvirex.qiaoanzhilian.ui.activity.lock.callback;

/**
 * Progress of a lock firmware upgrade over Bluetooth: the package is downloaded, then sent to the
 * lock pack by pack.
 */
public interface LockFirmwareUpdateListener {

    /**
     * @param packIndex     the pack just sent
     * @param lastPackIndex whether it was the last one
     */
    void sendFirmwarePackCallback(long packIndex, boolean lastPackIndex);

    /**
     * @param progress 0 to 100
     */
    void updateProgress(int progress);

    void downloadFwSuccess(String filePath);

    void downloadFwFail();
}
