/*
 * Reply for the newer alarm-push setting: an int master switch and a multi-range ScheduleBean
 * stored as newmsg_push_schedule. It mirrors PublicMsgPushScheduleBean field for field, so one can
 * be filled from the other through matching getter and setter pairs.
 */
package com.belvirex.androidmysdk.setting.bean.home.msgSchedule;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置新报警推送开关和时间段的返回
 */
public class MsgPushScheduleResp extends PublicMqttRespBean {

    /**
     * 报警推送总开关
     */
    private int msgpush_enable;

    /**
     * 报警推送时间段计划
     */
    private ScheduleBean newmsg_push_schedule;

    public int getMsgpush_enable() {
        return msgpush_enable;
    }

    public void setMsgpush_enable(int msgpush_enable) {
        this.msgpush_enable = msgpush_enable;
    }

    public ScheduleBean getNewmsg_push_schedule() {
        return newmsg_push_schedule;
    }

    public void setNewmsg_push_schedule(ScheduleBean newmsg_push_schedule) {
        this.newmsg_push_schedule = newmsg_push_schedule;
    }
}
