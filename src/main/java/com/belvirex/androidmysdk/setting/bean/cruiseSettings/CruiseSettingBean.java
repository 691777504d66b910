/*
 * Holds one cruise schedule: the switch and mode, the weekdays it runs, start and stop times, two
 * intervals in seconds, and the motor index it applies to. It is used alone in CruiseSettingsReq
 * and CruiseSettingsResp, and as list items in CruiseSettingsMultiReq and CruiseSettingsMultiResp.
 * Times and intervals are kept as Strings, so nothing here checks their format or turns them into
 * numbers.
 */
package com.belvirex.androidmysdk.setting.bean.cruiseSettings;

import java.io.Serializable;
import java.util.List;

/**
 * 巡航设置
 */
public class CruiseSettingBean implements Serializable {

    /**
     * 巡航开关
     */
    private int cruise_switch;

    /**
     * 巡航模式(1:全景巡航, 2:预置位巡航)
     */
    private int cruise_model;

    /**
     * 启用的星期(1~7)
     */
    private List<Integer> week;

    /**
     * 开始时间
     */
    private String start_time;

    /**
     * 结束时间
     */
    private String stop_time;

    /**
     * 巡航间隔(秒)
     */
    private String cruise_interval_second;

    /**
     * 预置位停留时间(秒)
     */
    private String stop_interval_second;

    /**
     * 多球机电机序号
     */
    private int mot_index;

    /**
     * Leaves the ints at 0 and the list and Strings null until setters fill them.
     */
    public CruiseSettingBean() {
    }

    /**
     * Takes all eight values in field order and keeps week by reference, so later changes to the
     * caller's list show up in this bean. For example, mot_index 1 with week [1, 3, 5] targets the
     * motor at index 1 on three days of the week.
     */
    public CruiseSettingBean(int cruise_switch, int cruise_model, List<Integer> week, String start_time, String stop_time, String cruise_interval_second, String stop_interval_second, int mot_index) {
        this.cruise_switch = cruise_switch;
        this.cruise_model = cruise_model;
        this.week = week;
        this.start_time = start_time;
        this.stop_time = stop_time;
        this.cruise_interval_second = cruise_interval_second;
        this.stop_interval_second = stop_interval_second;
        this.mot_index = mot_index;
    }

    public int getCruise_switch() {
        return cruise_switch;
    }

    public void setCruise_switch(int cruise_switch) {
        this.cruise_switch = cruise_switch;
    }

    public int getCruise_model() {
        return cruise_model;
    }

    public void setCruise_model(int cruise_model) {
        this.cruise_model = cruise_model;
    }

    public List<Integer> getWeek() {
        return week;
    }

    /**
     * Java serialization of this bean also writes the list, so it needs a serializable
     * implementation such as ArrayList, or writing fails with NotSerializableException.
     */
    public void setWeek(List<Integer> week) {
        this.week = week;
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

    public String getCruise_interval_second() {
        return cruise_interval_second;
    }

    public void setCruise_interval_second(String cruise_interval_second) {
        this.cruise_interval_second = cruise_interval_second;
    }

    public String getStop_interval_second() {
        return stop_interval_second;
    }

    public void setStop_interval_second(String stop_interval_second) {
        this.stop_interval_second = stop_interval_second;
    }

    public int getMot_index() {
        return mot_index;
    }

    public void setMot_index(int mot_index) {
        this.mot_index = mot_index;
    }
}
