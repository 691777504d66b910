/*
 * Lists voice packets as WarnVoicePacketInfo entries, a type nested in AddVoicePacketResponse and
 * reused here, beside the NewBaseHeader fields; the list is null unless set.
 */
package com.raldatro.lib_common_data.bean.v3;

import com.raldatro.lib_common_data.bean.NewBaseHeader;
import com.raldatro.lib_common_data.bean.v3.AddVoicePacketResponse.WarnVoicePacketInfo;
import java.io.Serializable;
import java.util.List;

public class VoicePacketListResponse extends NewBaseHeader implements Serializable {
    private List<WarnVoicePacketInfo> voice_packet_list;

    public List<WarnVoicePacketInfo> getVoice_packet_list() {
        return voice_packet_list;
    }

    public void setVoice_packet_list(List<WarnVoicePacketInfo> voice_packet_list) {
        this.voice_packet_list = voice_packet_list;
    }

}
