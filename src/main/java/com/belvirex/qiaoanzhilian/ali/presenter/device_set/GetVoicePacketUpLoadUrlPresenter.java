package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

public interface GetVoicePacketUpLoadUrlPresenter {

    /**
     * Asks where a new alarm voice of the device is uploaded.
     *
     * @param voiceType "0" for an alarm voice
     */
    void getVoicePacketUpLoadUrl(String deviceId, String voiceType);
}
