/*
 * Recording setting request built around a ScheduleBean, with a session id and record type;
 * VideoParam carries the same fields with a CommonScheduleBean instead.
 */
package com.raldatro.lib_mqtt.bean.video_param;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NewVideoParam {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    /**
     * Object field, dropped from the payload when never set, while the int fields sessionid and
     * record_type hold 0 when their setters are skipped.
     */
    private ScheduleBean newrecord_schedule;
    private int record_type;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setNewrecord_schedule(ScheduleBean newrecord_schedule) {
        this.newrecord_schedule = newrecord_schedule;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }
}
