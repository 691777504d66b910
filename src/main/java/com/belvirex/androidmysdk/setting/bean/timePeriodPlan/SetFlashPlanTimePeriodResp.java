/*
 * Reply for the strobe light time window. Its ScheduleBean sits in newmsg_push_schedule, the same
 * field name the request uses, and stays null until set.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置爆闪灯时间段的返回
 */
public class SetFlashPlanTimePeriodResp extends PublicMqttRespBean {

    /**
     * 爆闪灯时间段
     */
    private ScheduleBean newmsg_push_schedule;

    public ScheduleBean getNewmsg_push_schedule() {
        return newmsg_push_schedule;
    }

    public void setNewmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
        this.newmsg_push_schedule = newmsg_push_schedule;
    }
}
