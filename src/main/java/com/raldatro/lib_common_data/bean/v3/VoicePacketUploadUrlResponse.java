/*
 * Pairs a voice packet name with an upload URL as two strings on top of the NewBaseHeader fields;
 * both are null unless set, and neither is validated here.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import java.io.Serializable;

public class VoicePacketUploadUrlResponse extends NewBaseHeader implements Serializable {
    private String voice_packet_name;
    private String upload_url;

    public String getVoice_packet_name() {
        return voice_packet_name;
    }

    public void setVoice_packet_name(String voice_packet_name) {
        this.voice_packet_name = voice_packet_name;
    }

    public String getUpload_url() {
        return upload_url;
    }

    public void setUpload_url(String upload_url) {
        this.upload_url = upload_url;
    }

}
