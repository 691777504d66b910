/*
 * Serializable time plan for a temporary lock password. It holds an effective and an expiration
 * date in seconds, a daily HH:mm start and stop, and weekday (1 to 7) and day-of-month (1 to 31)
 * arrays. The setters store every value without checking it.
 */
package com.belvirex.androidmysdk.setting.bean.doorlock;

import java.io.Serializable;

/**
 * 门锁临时密码的时间计划
 */
public class LockPwdSchedule implements Serializable {

    /**
     * 生效日期(秒)
     */
    private long effective_date;

    /**
     * 失效日期(秒)
     */
    private long expiration_date;

    /**
     * 每天开始时间(HH:mm)
     */
    private String start_time;

    /**
     * 每天结束时间(HH:mm)
     */
    private String stop_time;

    /**
     * 周期密码的星期(1~7)
     */
    private int[] week;

    /**
     * 周期密码的日期(1~31)
     */
    private int[] month;

    public long getEffective_date() {
        return effective_date;
    }

    public void setEffective_date(long effective_date) {
        this.effective_date = effective_date;
    }

    public long getExpiration_date() {
        return expiration_date;
    }

    public void setExpiration_date(long expiration_date) {
        this.expiration_date = expiration_date;
    }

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

    /**
     * Returns the stored array itself, not a copy, so any edit by the caller changes this
     * schedule.
     */
    public int[] getWeek() {
        return week;
    }

    /**
     * Keeps a reference to the caller's array, so later writes to that array also show up here.
     */
    public void setWeek(int[] week) {
        this.week = week;
    }

    public int[] getMonth() {
        return month;
    }

    public void setMonth(int[] month) {
        this.month = month;
    }
}
