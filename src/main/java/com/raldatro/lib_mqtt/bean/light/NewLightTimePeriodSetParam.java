/*
 * Builds a request that sets the new floodlight schedule for a session. The period is a
 * ScheduleBean, and the reply event returns it under the same field name.
 */
package com.raldatro.lib_mqtt.bean.light;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class NewLightTimePeriodSetParam {
    private int cmd;
    private String cmd_type;
    private int sessionid;
    private ScheduleBean newflood_light_schedule;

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
     * The ScheduleBean is stored by reference, not copied.
     */
    public void setNewflood_light_schedule(ScheduleBean newflood_light_schedule) {
        this.newflood_light_schedule = newflood_light_schedule;
    }
}
