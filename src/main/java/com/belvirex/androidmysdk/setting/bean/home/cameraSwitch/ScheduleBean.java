/*
 * Holds a weekly timetable shared by the camera on/off plan, the newer alarm-push messages and the
 * fill-light mode messages. The week list names the enabled days, and each weekN list gives that
 * day's ranges. Nothing here links the two, so callers must keep them consistent. Java
 * serialization of this object succeeds only if the list instances assigned to it are themselves
 * serializable.
 */
package com.belvirex.androidmysdk.setting.bean.home.cameraSwitch;

import java.io.Serializable;
import java.util.List;

/**
 * 多时间段计划表: week为启用的星期(1~7), week1~week7为每天的时间段(HH:mm-HH:mm); 单时间段计划为start_time~stop_time
 */
public class ScheduleBean implements Serializable {

    /**
     * 启用的星期
     */
    public List<Integer> week;

    /**
     * 单时间段计划的开始、结束时间(HH:mm:ss), 多时间段计划没有
     */
    public String start_time;
    /**
     * stop_time, like start_time, has no getter or setter, so it is reached only through the
     * public field.
     */
    public String stop_time;

    /**
     * 星期1的时间段
     */
    public List<String> week1;

    /**
     * 星期2的时间段
     */
    public List<String> week2;

    /**
     * 星期3的时间段
     */
    public List<String> week3;

    /**
     * 星期4的时间段
     */
    public List<String> week4;

    /**
     * 星期5的时间段
     */
    public List<String> week5;

    /**
     * 星期6的时间段
     */
    public List<String> week6;

    /**
     * 星期7的时间段
     */
    public List<String> week7;

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes to it show up in this
     * bean.
     */
    public List<Integer> getWeek() {
        return week;
    }

    public void setWeek(List<Integer> week) {
        this.week = week;
    }

    public List<String> getWeek1() {
        return week1;
    }

    public void setWeek1(List<String> week1) {
        this.week1 = week1;
    }

    public List<String> getWeek2() {
        return week2;
    }

    public void setWeek2(List<String> week2) {
        this.week2 = week2;
    }

    public List<String> getWeek3() {
        return week3;
    }

    public void setWeek3(List<String> week3) {
        this.week3 = week3;
    }

    public List<String> getWeek4() {
        return week4;
    }

    public void setWeek4(List<String> week4) {
        this.week4 = week4;
    }

    public List<String> getWeek5() {
        return week5;
    }

    public void setWeek5(List<String> week5) {
        this.week5 = week5;
    }

    public List<String> getWeek6() {
        return week6;
    }

    public void setWeek6(List<String> week6) {
        this.week6 = week6;
    }

    public List<String> getWeek7() {
        return week7;
    }

    public void setWeek7(List<String> week7) {
        this.week7 = week7;
    }
}
