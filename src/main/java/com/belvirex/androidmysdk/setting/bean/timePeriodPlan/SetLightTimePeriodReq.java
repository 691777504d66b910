/*
 * Request for the light-on plan, holding one ScheduleBean in newflood_light_schedule. Both the
 * constructor and the setter keep the caller's object by reference, so changing that object
 * afterwards also changes this request. If never set, the field stays null.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置灯光打开计划时间段
 */
public class SetLightTimePeriodReq extends PublicMqttBean {

    /**
     * 灯光打开计划时间段
     */
    private ScheduleBean newflood_light_schedule;

    public SetLightTimePeriodReq() {
    }

    public SetLightTimePeriodReq(ScheduleBean newflood_light_schedule) {
        this.newflood_light_schedule = newflood_light_schedule;
    }

    public ScheduleBean getNewflood_light_schedule() {
        return newflood_light_schedule;
    }

    public void setNewflood_light_schedule(ScheduleBean newflood_light_schedule) {
        this.newflood_light_schedule = newflood_light_schedule;
    }
}
