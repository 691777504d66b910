package com.raldatro.lib_mqtt.bean.sdcard_capacity;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class SdCapacityResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int sdcard_total;
    private String sdcard_status;
    private int sdcard_free;
    private int sdcard_excepreason;

    public int getSdcard_total() {
        return sdcard_total;
    }

    public String getSdcard_status() {
        return sdcard_status;
    }

    public int getSdcard_free() {
        return sdcard_free;
    }

    public int getSdcard_excepreason() {
        return sdcard_excepreason;
    }
}
