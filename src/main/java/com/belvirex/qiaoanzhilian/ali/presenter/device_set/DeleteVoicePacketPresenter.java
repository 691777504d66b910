package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

public interface DeleteVoicePacketPresenter {

    /**
     * Removes one of the device's own alarm voices.
     */
    void deleteVoicePacket(String deviceId, String voicePacketId);
}
