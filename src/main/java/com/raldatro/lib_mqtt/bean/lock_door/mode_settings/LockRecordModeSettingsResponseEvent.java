/*
 * Holds a lock recording-mode response event: the shared status, command number, command type and
 * sender fields, plus an integer record type and record duration. It implements ResponseEvent and
 * only stores values through plain accessors.
 */
package com.raldatro.lib_mqtt.bean.lock_door.mode_settings;

import com.raldatro.lib_mqtt.event.ResponseEvent;

public class LockRecordModeSettingsResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    /**
     * Any int is accepted for the type, and no mapping from number to mode lives in this class.
     */
    private int dl_record_type;
    /**
     * No unit is fixed in this class, and the value defaults to 0 when never set.
     */
    private int dl_record_duration;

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

    public int getDl_record_type() {
        return dl_record_type;
    }

    public int getDl_record_duration() {
        return dl_record_duration;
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

    public void setDl_record_type(int dl_record_type) {
        this.dl_record_type = dl_record_type;
    }

    public void setDl_record_duration(int dl_record_duration) {
        this.dl_record_duration = dl_record_duration;
    }
}
