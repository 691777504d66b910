/*
 * Holds one timed-reboot configuration: an on/off flag, a start and a stop time, the weekdays and
 * a reboot time. It implements Serializable, and both RebootCameraResp and TimingRestartBean use
 * it as their only field.
 */
package com.belvirex.androidmysdk.setting.bean.rebootCamera;

import java.io.Serializable;
import java.util.List;

/**
 * 定时重启设置
 */
public class FixedTimeRebootBean implements Serializable {

    /**
     * 定时重启开关
     */
    private int switch_enable;

    /**
     * 开始时间
     */
    private String start_time;

    /**
     * 结束时间
     */
    private String stop_time;

    /**
     * 重启的星期(1~7)
     */
    private List<Integer> week;

    /**
     * 重启时间(HH:mm)
     */
    private String fixed_reboot_time;

    /**
     * switch_enable is a plain int, so a flag that was never set reads 0.
     */
    public int getSwitch_enable() {
        return switch_enable;
    }

    public void setSwitch_enable(int switch_enable) {
        this.switch_enable = switch_enable;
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
     * Returns the stored list itself rather than a copy; it is null until setWeek is called.
     */
    public List<Integer> getWeek() {
        return week;
    }

    public void setWeek(List<Integer> week) {
        this.week = week;
    }

    /**
     * The time is kept as a raw String, and nothing here checks that it has the HH:mm shape.
     */
    public String getFixed_reboot_time() {
        return fixed_reboot_time;
    }

    public void setFixed_reboot_time(String fixed_reboot_time) {
        this.fixed_reboot_time = fixed_reboot_time;
    }
}
