/*
 * Holds a lock detection-settings response event: the shared status, command number, command type
 * and sender fields, plus integer detection sensitivity and duration. It implements ResponseEvent
 * and only stores values. Nothing here checks a range, a unit or whether the two settings agree.
 */
package com.raldatro.lib_mqtt.bean.lock_door.det_settings;

import com.raldatro.lib_mqtt.event.ResponseEvent;

public class LockDetectionSettingsResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private int detect_sensitivity;
    /**
     * No unit is fixed by this class, and both settings default to 0 when never set, so callers
     * cannot tell a missing value from a zero.
     */
    private int detect_duration;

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

    public int getDetect_sensitivity() {
        return detect_sensitivity;
    }

    public int getDetect_duration() {
        return detect_duration;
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

    public void setDetect_sensitivity(int detect_sensitivity) {
        this.detect_sensitivity = detect_sensitivity;
    }

    public void setDetect_duration(int detect_duration) {
        this.detect_duration = detect_duration;
    }
}
