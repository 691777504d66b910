package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.v3.VoicePacketUploadUrlResponse;

/**
 * Where a recorded alarm voice is uploaded before it becomes one of the device's voice packets.
 */
public interface GetVoicePacketUploadUrlView {

    void getVoicePacketUpLoadUrlSuccess(VoicePacketUploadUrlResponse response);

    /**
     * @param code the server's code ("E_006_048" when the device has no room for another voice)
     */
    void getVoicePacketUpLoadUrlFail(String code);
}
