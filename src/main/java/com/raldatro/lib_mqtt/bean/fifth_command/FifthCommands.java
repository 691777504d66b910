/*
 * Builds a request that carries an int value and a ptz_reset number with a session id; unlike
 * FifthCommand, value here is an int.
 */
package com.raldatro.lib_mqtt.bean.fifth_command;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FifthCommands {
    private int cmd;
    private String cmd_type;
    /**
     * These ints are written as 0 when never set; they are never omitted.
     */
    private int value;
    private int ptz_reset;
    private int sessionid;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setValue(int value) {
        this.value = value;
    }

    public void setPtz_reset(int ptz_reset) {
        this.ptz_reset = ptz_reset;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }
}
