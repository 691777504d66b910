/*
 * Holds a lock child-lock response event: the shared status, command number, command type and
 * sender fields, plus one integer child_lock_status. It implements ResponseEvent and stores values
 * through plain getters and setters, with no checks.
 */
package com.raldatro.lib_mqtt.bean.lock_door.child_mode;

import com.raldatro.lib_mqtt.event.ResponseEvent;

public class LockChildModeResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    /**
     * Any int is accepted, and the value is left at 0 when never set, so an unset status reads the
     * same as a reported 0.
     */
    private int child_lock_status;

    public int getStatus() {
        return status;
    }

    public int getCmd() {
        return cmd;
    }

    public String getCmd_type() {
        return cmd_type;
    }

    public String getFrom_type() {
        return from_type;
    }

    public String getFrom_id() {
        return from_id;
    }

    public int getChild_lock_status() {
        return child_lock_status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setFrom_id(String from_id) {
        this.from_id = from_id;
    }

    public void setChild_lock_status(int child_lock_status) {
        this.child_lock_status = child_lock_status;
    }
}
