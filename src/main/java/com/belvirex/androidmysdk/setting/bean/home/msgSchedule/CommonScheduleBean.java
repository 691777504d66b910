/*
 * Single-range weekly timetable used by the older alarm-push request and reply: one start time and
 * one stop time, applied to every day listed in week. The fields are public and also have plain
 * accessors. These store and return references as given, without copying them or checking the
 * times or day numbers.
 */
package com.belvirex.androidmysdk.setting.bean.home.msgSchedule;

import java.io.Serializable;
import java.util.List;

/**
 * 单时间段计划表
 */
public class CommonScheduleBean implements Serializable {

    /**
     * 开始时间
     */
    public String start_time;

    /**
     * 结束时间
     */
    public String stop_time;

    /**
     * 启用的星期(1~7)
     */
    public List<Integer> week;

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
