/*
 * Holds a lock response event. It has the shared header of status, command number, command type,
 * sender type and sender id, plus three integer switch values for reminder, door-open and alarm
 * pushes. It implements ResponseEvent and only stores values through plain accessors.
 */
package com.raldatro.lib_mqtt.bean.lock_door.child_detection;

import com.raldatro.lib_mqtt.event.ResponseEvent;

public class LockPushSwitchResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    /**
     * The three switches are plain ints with no range check, and a switch that is never set stays
     * 0, the same as one set to 0.
     */
    private int dl_remind_switch;
    private int dl_opendoor_switch;
    private int dl_alarm_switch;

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

    public int getDl_remind_switch() {
        return dl_remind_switch;
    }

    public int getDl_opendoor_switch() {
        return dl_opendoor_switch;
    }

    public int getDl_alarm_switch() {
        return dl_alarm_switch;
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

    public void setDl_remind_switch(int dl_remind_switch) {
        this.dl_remind_switch = dl_remind_switch;
    }

    public void setDl_opendoor_switch(int dl_opendoor_switch) {
        this.dl_opendoor_switch = dl_opendoor_switch;
    }

    public void setDl_alarm_switch(int dl_alarm_switch) {
        this.dl_alarm_switch = dl_alarm_switch;
    }
}
