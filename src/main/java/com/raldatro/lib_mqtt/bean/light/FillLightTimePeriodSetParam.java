/*
 * Builds a fill-light schedule request from a session id, a mode and a ScheduleBean time period.
 * The reply event reuses the same ScheduleBean type in its own filllight_time field.
 */
package com.raldatro.lib_mqtt.bean.light;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class FillLightTimePeriodSetParam {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private ScheduleBean filllight_time;
    private int filllight_mode;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    /**
     * The bean is stored by reference, so a change made to it after this call still shows up if
     * the payload is serialised later.
     */
    public void setFilllight_time(ScheduleBean filllight_time) {
        this.filllight_time = filllight_time;
    }

    public void setFilllight_mode(int filllight_mode) {
        this.filllight_mode = filllight_mode;
    }
}
