package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.v3.VoicePacketListResponse;

/**
 * The alarm voice packets a device can play (its own recordings and the built-in ones).
 */
public interface GetVoicePacketListView {

    void getVoicePacketListSuccess(VoicePacketListResponse response);

    /**
     * @param errorCode the server's code ("E_000_003" when the token is no longer valid)
     */
    void getVoicePacketListFail(String errorCode);
}
