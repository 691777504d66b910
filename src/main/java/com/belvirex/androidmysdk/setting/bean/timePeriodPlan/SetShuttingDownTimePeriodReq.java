/*
 * Request for powering the device off during set periods. It holds an int switch,
 * video_on_off_switch, and the periods as a ScheduleBean, video_on_off_schedule. The two fields
 * are set independently, so nothing here stops a schedule being set while the switch is 0.
 */
package com.belvirex.androidmysdk.setting.bean.timePeriodPlan;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;

/**
 * 设置特定时间段关机
 */
public class SetShuttingDownTimePeriodReq extends PublicMqttBean {

    /**
     * 特定时间段关机开关
     */
    private int video_on_off_switch;

    /**
     * 关机时间段
     */
    private ScheduleBean video_on_off_schedule;

    public SetShuttingDownTimePeriodReq() {
    }

    /**
     * Sets both fields in one step; the schedule reference is stored as given, not copied.
     */
    public SetShuttingDownTimePeriodReq(int video_on_off_switch, ScheduleBean video_on_off_schedule) {
        this.video_on_off_switch = video_on_off_switch;
        this.video_on_off_schedule = video_on_off_schedule;
    }

    public int getVideo_on_off_switch() {
        return video_on_off_switch;
    }

    public void setVideo_on_off_switch(int video_on_off_switch) {
        this.video_on_off_switch = video_on_off_switch;
    }

    public ScheduleBean getVideo_on_off_schedule() {
        return video_on_off_schedule;
    }

    public void setVideo_on_off_schedule(ScheduleBean video_on_off_schedule) {
        this.video_on_off_schedule = video_on_off_schedule;
    }
}
