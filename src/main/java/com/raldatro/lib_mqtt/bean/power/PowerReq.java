package com.raldatro.lib_mqtt.bean.power;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class PowerReq {
    private int cmd;
    private String cmd_type;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }
}
