package com.raldatro.lib_mqtt.bean.first_command;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FirstCommand {
    private int cmd;
    private String cmd_type;
    private int sessionid;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }
}
