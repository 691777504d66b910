package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

public interface GetVoicePacketListPresenter {

    /**
     * Reads the alarm voice packets the device can play.
     *
     * @param firmwareVersion the device's version as a number (getDeviceVersionInt)
     */
    void getVoicePacket(String deviceId, String deviceModel, int firmwareVersion);
}
