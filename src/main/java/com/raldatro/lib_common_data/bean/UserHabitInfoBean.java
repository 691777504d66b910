/*
 * Carries one habit entry in four public string fields, reachable directly or through getters and
 * setters; toString prints all four on one line.
 */
package com.raldatro.lib_common_data.bean;

import com.belvirex.basic.log.LogUtil;

public class UserHabitInfoBean {

    /**
     * The fields are public, so writes can bypass the setters; no value is checked or trimmed.
     */
    public String habit_name;
    public String habit_value;
    public String habit_level;
    public String device_id;

    public String getDevice_id() {
        return device_id;
    }

    public String getHabit_level() {
        return habit_level;
    }

    public String getHabit_name() {
        return habit_name;
    }

    public String getHabit_value() {
        return habit_value;
    }

    public void setDevice_id(String device_id) {
        this.device_id = device_id;
    }

    public void setHabit_level(String habit_level) {
        this.habit_level = habit_level;
    }

    public void setHabit_name(String habit_name) {
        this.habit_name = habit_name;
    }

    public void setHabit_value(String habit_value) {
        this.habit_value = habit_value;
    }

    /**
     * The only constructor that logs nothing.
     */
    public UserHabitInfoBean() {
    }

    @Override
    public String toString() {
        return "UserHabitInfoBean{" +
                "habit_name='" + habit_name + '\'' +
                ", habit_value='" + habit_value + '\'' +
                ", habit_level='" + habit_level + '\'' +
                ", device_id='" + device_id + '\'' +
                '}';
    }

    /**
     * Logs the three values through LogUtil.e before assigning them, so each construction writes
     * one error-level log line; device_id stays null.
     */
    public UserHabitInfoBean(String habit_name, String habit_value, String habit_level) {
        LogUtil.e("UserHabitInfoBean", "uploadUserHabitsSuccess habit_name:" + habit_name + " habit_value:" + habit_value + " habit_level:" + habit_level);
        this.habit_name = habit_name;
        this.habit_value = habit_value;
        this.habit_level = habit_level;
    }

    /**
     * Same as the three-argument constructor, but it also logs and sets device_id.
     */
    public UserHabitInfoBean(String habit_name, String habit_value, String habit_level, String device_id) {
        LogUtil.e("UserHabitInfoBean", "uploadUserHabitsSuccess habit_name:" + habit_name + " habit_value:" + habit_value + " habit_level:" + habit_level + " device_id:" + device_id);
        this.habit_name = habit_name;
        this.habit_value = habit_value;
        this.habit_level = habit_level;
        this.device_id = device_id;
    }

}
