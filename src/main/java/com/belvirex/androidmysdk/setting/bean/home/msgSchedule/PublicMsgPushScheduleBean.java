/*
 * Request for the newer alarm-push setting, extending PublicMqttBean with a master switch and a
 * ScheduleBean timetable. msgpush_enable is a primitive int, so an instance that never calls
 * setMsgpush_enable holds 0 rather than an absent value. The schedule stays null until
 * setNewmsg_push_schedule is called.
 */
package com.belvirex.androidmysdk.setting.bean.home.msgSchedule;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置新报警推送开关和时间段
 */
public class PublicMsgPushScheduleBean extends PublicMqttBean {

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
