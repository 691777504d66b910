package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

public interface AddVoicePacketPresenter {

    /**
     * Uploads the recorded voice file to the URL the cloud gave.
     */
    void uploadFile(String uploadUrl, String filePath);

    /**
     * Adds the uploaded voice to the device's voice packets.
     *
     * @param voicePacketName the name the upload URL came with
     * @param voiceType       "0" for an alarm voice
     * @param alias           the name the user gave it
     */
    void addVoicePacket(String deviceId, String voicePacketName, String voiceType, String alias);
}
