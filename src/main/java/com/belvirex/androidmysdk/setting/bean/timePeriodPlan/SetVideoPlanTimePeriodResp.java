/*
 * Reply to the recording plan request, with record_type and newrecord_schedule under the request's
 * field names so a reply can be checked against what was sent. Until set, record_type reads 0 and
 * the schedule is null.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置新录像计划时间段的返回
 */
public class SetVideoPlanTimePeriodResp extends PublicMqttRespBean {

    /**
     * 录像计划开关
     */
    private int record_type;

    /**
     * 录像计划时间段
     */
    private ScheduleBean newrecord_schedule;

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    public ScheduleBean getNewrecord_schedule() {
        return newrecord_schedule;
    }

    public void setNewrecord_schedule(ScheduleBean newrecord_schedule) {
        this.newrecord_schedule = newrecord_schedule;
    }
}
