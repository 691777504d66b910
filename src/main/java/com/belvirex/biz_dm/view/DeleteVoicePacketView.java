package com.belvirex.biz_dm.view;

/**
 * Removing one of the device's own alarm voices.
 */
public interface DeleteVoicePacketView {

    void deleteVoicePacketSuccess(String voice_packet_id, String message);

    void deleteVoicePacketFail(String errorCode);
}
