/*
 * Request body for a scheduled video on/off command: the command id and type, a session id, the
 * switch value and its schedule. The class has only setters, so the values go out solely through
 * serialisation of its fields.
 */
package com.raldatro.lib_mqtt.bean.camera_switch;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * Request payload serialised by its command (ObjectToJson); null fields are left out.
 */
public class TimePeriodShutDownParam {
    private int cmd;
    private String cmd_type;
    /**
     * Primitive int, so an unset session id stays 0 and is not null, which means the serialiser
     * still writes it.
     */
    private int sessionid;
    private int video_on_off_switch;
    /**
     * The only field here that can be null when never set, which leaves the schedule out of the
     * request.
     */
    private ScheduleBean video_on_off_schedule;

    public void setCmd(int cmd) {
        this.cmd = cmd;
    }

    public void setCmd_type(String cmd_type) {
        this.cmd_type = cmd_type;
    }

    public void setSessionid(int sessionid) {
        this.sessionid = sessionid;
    }

    public void setVideo_on_off_switch(int video_on_off_switch) {
        this.video_on_off_switch = video_on_off_switch;
    }

    public void setVideo_on_off_schedule(ScheduleBean video_on_off_schedule) {
        this.video_on_off_schedule = video_on_off_schedule;
    }
}
