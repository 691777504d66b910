/*
 * Reply describing the camera on/off plan: an int switch flag and a ScheduleBean timetable, beside
 * the fields inherited from PublicMqttRespBean.
 */
package com.belvirex.androidmysdk.setting.bean.home.cameraSwitch;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

/**
 * 摄像头开关计划
 */
public class CameraSwitchPlanResp extends PublicMqttRespBean {

    /**
     * 开关计划的开关
     */
    private int video_on_off_switch;

    /**
     * 开关计划时间段
     */
    private ScheduleBean video_on_off_schedule;

    public int getVideo_on_off_switch() {
        return video_on_off_switch;
    }

    public void setVideo_on_off_switch(int video_on_off_switch) {
        this.video_on_off_switch = video_on_off_switch;
    }

    /**
     * Returns null when no schedule has been set, so check it before reading its lists.
     */
    public ScheduleBean getVideo_on_off_schedule() {
        return video_on_off_schedule;
    }

    public void setVideo_on_off_schedule(ScheduleBean video_on_off_schedule) {
        this.video_on_off_schedule = video_on_off_schedule;
    }
}
