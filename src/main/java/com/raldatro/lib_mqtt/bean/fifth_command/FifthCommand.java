package com.raldatro.lib_mqtt.bean.fifth_command;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FifthCommand {
    private int cmd;
    private String cmd_type;
    private String value;
    private int sessionid;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }
}
