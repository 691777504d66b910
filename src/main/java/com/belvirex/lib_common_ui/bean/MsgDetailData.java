package com.belvirex.lib_common_ui.bean;

import java.io.Serializable;

/**
 * The details of one alarm message as the server returns them.
 */
public class MsgDetailData implements Serializable {
    private DeviceMsg warn_msg_info;

    public DeviceMsg getWarnMsgInfo() {
        return warn_msg_info;
    }
}
