package com.raldatro.lib_mqtt.bean.device_buzzer;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class DeviceBuzzerCommandResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int value;

    public int getStatus() {
        return status;
    }

    public int getCmd() {
        return cmd;
    }

    public int getValue() {
        return value;
    }
}
