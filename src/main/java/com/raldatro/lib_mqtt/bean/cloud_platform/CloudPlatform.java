/*
 * Request body for a pan-tilt movement command, carrying the command id and type, a session id, a
 * speed and a control value.
 */
package com.raldatro.lib_mqtt.bean.cloud_platform;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class CloudPlatform {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    /**
     * Primitive ints, so an unset speed or control stays 0 and is still sent rather than left out.
     */
    private int speed;
    private int control;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setControl(int control) {
        this.control = control;
    }
}
