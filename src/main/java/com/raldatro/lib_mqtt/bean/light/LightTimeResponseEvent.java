package com.raldatro.lib_mqtt.bean.light;

import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.raldatro.lib_mqtt.bean.light.LightTime;
import com.raldatro.lib_mqtt.event.ResponseEvent;

/**
 * Device reply mapped by ResponseDispatcher: the common status, cmd and sender fields
 * plus the values the device reports back for this command.
 */
public class LightTimeResponseEvent implements ResponseEvent {
    private int status;
    private int cmd;
    private String cmd_type;
    private String from_type;
    private String from_id;
    private LightTime.LightScheduleBean light_schedule;
    private ScheduleBean filllight_time;
    private int filllight_mode;
    private ScheduleBean newflood_light_schedule;
}
