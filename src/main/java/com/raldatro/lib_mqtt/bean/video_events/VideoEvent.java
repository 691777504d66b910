/*
 * Video event request: command number and type, a session id, an event code and a timestamp, all
 * ints except cmd_type.
 */
package com.raldatro.lib_mqtt.bean.video_events;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class VideoEvent {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private int event;
    private int timestamp;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    /**
     * Named set_Timestamp, unlike setTimestamp in VideoReplay, so callers must use this exact
     * name.
     */
    public void set_Timestamp(int timestamp) {
        this.timestamp = timestamp;
    }
}
