/*
 * Reply to a record schedule change, echoing record_type and record_schedule with the same names
 * and types as SetRecTimeBean.
 */
package com.belvirex.androidmysdk.setting.bean.recStream;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;

/**
 * 设置录像时间计划的返回
 */
public class SetRecTimeBeanResp extends PublicMqttRespBean {

    /**
     * 录像类型
     */
    private int record_type;

    /**
     * 录像时间计划
     */
    private CommonScheduleBean record_schedule;

    public int getRecord_type() {
        return record_type;
    }

    public void setRecord_type(int record_type) {
        this.record_type = record_type;
    }

    /**
     * Returns the stored CommonScheduleBean itself, which is null if no schedule was set.
     */
    public CommonScheduleBean getRecord_schedule() {
        return record_schedule;
    }

    public void setRecord_schedule(CommonScheduleBean record_schedule) {
        this.record_schedule = record_schedule;
    }
}
