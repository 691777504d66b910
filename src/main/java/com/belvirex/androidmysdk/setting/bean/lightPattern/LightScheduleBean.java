/*
 * Single-range weekly timetable for the light pattern, used by PublicMqttLightPatternTimeBean and
 * SetLightPatternTimeResp. Unlike CommonScheduleBean, its fields are private, so only the
 * accessors can reach them. These store and return references as given, without copying them or
 * checking the times or week numbers.
 */
package com.belvirex.androidmysdk.setting.bean.lightPattern;

import java.io.Serializable;
import java.util.List;

/**
 * 灯光模式计划
 */
public class LightScheduleBean implements Serializable {

    /**
     * 开始时间
     */
    private String start_time;

    /**
     * 结束时间
     */
    private String stop_time;

    /**
     * 启用的星期(1~7)
     */
    private List<Integer> week;

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getStop_time() {
        return stop_time;
    }

    public void setStop_time(String stop_time) {
        this.stop_time = stop_time;
    }

    public List<Integer> getWeek() {
        return week;
    }

    public void setWeek(List<Integer> week) {
        this.week = week;
    }
}
