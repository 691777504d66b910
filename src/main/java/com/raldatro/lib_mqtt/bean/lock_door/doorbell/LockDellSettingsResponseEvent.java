/*
 * Holds a lock doorbell response event: the shared status, command number, command type and sender
 * fields, plus one integer intercom switch value. It implements ResponseEvent and stores values
 * through plain accessors with no checks.
 */
package com.raldatro.lib_mqtt.bean.lock_door.doorbell;

import com.raldatro.lib_mqtt.event.ResponseEvent;

public class LockDellSettingsResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    /**
     * The snake_case name is used as it stands in both accessors, and the value is left at 0 when
     * never set, the same as a reported 0.
     */
    private int dl_intercom_switch;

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

    public int getDl_intercom_switch() {
        return dl_intercom_switch;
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

    public void setDl_intercom_switch(int dl_intercom_switch) {
        this.dl_intercom_switch = dl_intercom_switch;
    }
}
