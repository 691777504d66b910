package com.raldatro.lib_mqtt.bean.nas;

import com.raldatro.lib_mqtt.event.ResponseEvent;
import java.util.List;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class NasAddedListResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private List<Object> samba_list;
    private int value;

    public int getStatus() {
        return status;
    }

    public int getCmd() {
        return cmd;
    }

    public List<Object> getSamba_list() {
        return samba_list;
    }

    public int getValue() {
        return value;
    }
}
