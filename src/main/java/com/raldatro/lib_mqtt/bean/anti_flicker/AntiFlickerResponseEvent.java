package com.raldatro.lib_mqtt.bean.anti_flicker;

import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class AntiFlickerResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
}
