package com.raldatro.lib_mqtt.bean.heart_beat;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class HeartBeat {
    private String from_type;
    private String from_id;
    private String cmd_type;
    private int cmd;

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }
}
