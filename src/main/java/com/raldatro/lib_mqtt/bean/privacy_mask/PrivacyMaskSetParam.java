/*
 * Privacy-mask setting request: the command number and type, a mode value and a schedule, filled
 * only through setters.
 */
package com.raldatro.lib_mqtt.bean.privacy_mask;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class PrivacyMaskSetParam {
    private int cmd;
    private String cmd_type;
    /**
     * Primitive, so when its setter is never called it holds 0 rather than being absent like an
     * unset schedule.
     */
    private int ptz_hide_mode;
    private ScheduleBean ptz_hide_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setPtz_hide_mode(int ptz_hide_mode) {
        this.ptz_hide_mode = ptz_hide_mode;
    }

    public void setPtz_hide_schedule(ScheduleBean ptz_hide_schedule) {
        this.ptz_hide_schedule = ptz_hide_schedule;
    }
}
