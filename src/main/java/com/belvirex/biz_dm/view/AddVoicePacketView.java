package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse;

/**
 * Uploading a recorded alarm voice and adding it to the device's voice packets.
 */
public interface AddVoicePacketView {

    /**
     * May be called off the UI thread.
     */
    void upLoadFileSuccess();

    /**
     * May be called off the UI thread.
     */
    void upLoadFileFail();

    void addVoicePacketSuccess(AddVoicePacketResponse response);

    void addVoicePacketFail(String code);
}
