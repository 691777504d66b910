/*
 * Request for the strobe light time window, held in a ScheduleBean field named
 * newmsg_push_schedule. Both the constructor and the setter store the given reference as is, with
 * no copy. The no-argument constructor leaves the field null.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置爆闪灯时间段
 */
public class SetFlashPlanTimePeriodReq extends PublicMqttBean {

    /**
     * 爆闪灯时间段
     */
    private ScheduleBean newmsg_push_schedule;

    public SetFlashPlanTimePeriodReq() {
    }

    public SetFlashPlanTimePeriodReq(ScheduleBean newmsg_push_schedule) {
        this.newmsg_push_schedule = newmsg_push_schedule;
    }

    public ScheduleBean getNewmsg_push_schedule() {
        return newmsg_push_schedule;
    }

    public void setNewmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
        this.newmsg_push_schedule = newmsg_push_schedule;
    }
}
