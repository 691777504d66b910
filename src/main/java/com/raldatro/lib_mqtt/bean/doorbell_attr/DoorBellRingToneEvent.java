package com.raldatro.lib_mqtt.bean.doorbell_attr;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class DoorBellRingToneEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int ringtone_type;
    private int ringtone_volume;
}
