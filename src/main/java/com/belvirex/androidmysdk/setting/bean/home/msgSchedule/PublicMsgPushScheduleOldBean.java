/*
 * Request for the older alarm-push setting, pairing the master switch with a single-range
 * CommonScheduleBean rather than the multi-range ScheduleBean.
 */
package com.belvirex.androidmysdk.setting.bean.home.msgSchedule;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 设置报警推送开关和时段(老设备)
 */
public class PublicMsgPushScheduleOldBean extends PublicMqttBean {

    /**
     * 报警推送总开关
     */
    private int msgpush_enable;

    /**
     * 报警推送时间段计划
     */
    private CommonScheduleBean msgpush_schedule;

    public int getMsgpush_enable() {
        return msgpush_enable;
    }

    public void setMsgpush_enable(int msgpush_enable) {
        this.msgpush_enable = msgpush_enable;
    }

    /**
     * These accessors are spelled with msg_push_schedule although the field is msgpush_schedule,
     * and the reply class uses getMsgpush_schedule; callers must use these exact names.
     */
    public CommonScheduleBean getMsg_push_schedule() {
        return msgpush_schedule;
    }

    public void setMsg_push_schedule(CommonScheduleBean msg_push_schedule) {
        this.msgpush_schedule = msg_push_schedule;
    }
}
