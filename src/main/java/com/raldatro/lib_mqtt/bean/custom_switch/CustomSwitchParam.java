package com.raldatro.lib_mqtt.bean.custom_switch;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class CustomSwitchParam {
    private int cmd;
    private String cmd_type;
    private int value;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setValue(int value) {
        this.value = value;
    }
}
