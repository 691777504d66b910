/*
 * Holds the reply to a push-type switch command: a status, the echoed cmd and cmd_type, and the
 * push-type value, each with a matching getter and setter.
 */
package com.raldatro.lib_mqtt.bean.lock_door.child_detection;

import com.raldatro.lib_mqtt.event.ResponseEvent;

public class LockPushTypeSwitchResponseEvent implements ResponseEvent {
    /**
     * Until the setters run, the int fields read as 0 and cmd_type as null.
     */
    private int status;
    private int cmd;
    private String cmd_type;
    private int dl_subdivide_push_type;

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setDl_subdivide_push_type(int dl_subdivide_push_type) {
        this.dl_subdivide_push_type = dl_subdivide_push_type;
    }

    public int getStatus() {
        return status;
    }

    public int getCmd() {
        return cmd;
    }

    public String getCmd_type() {
        return cmd_type;
    }

    public int getDl_subdivide_push_type() {
        return dl_subdivide_push_type;
    }

}
