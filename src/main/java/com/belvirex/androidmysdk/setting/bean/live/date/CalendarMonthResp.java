/*
 * Reply listing, for one month string, the day numbers that hold card recordings. It answers
 * PublicCalendarMonthBean, whose month field is a yyyyMM string. days stays null until set, so
 * check it before iterating.
 */
package com.belvirex.androidmysdk.setting.bean.live.date;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttRespBean;

import java.util.List;

/**
 * 设备卡回放日历数据
 */
public class CalendarMonthResp extends PublicMqttRespBean {

    /**
     * 月
     */
    private String month;

    /**
     * 有录像的日期
     */
    private List<Integer> days;

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public List<Integer> getDays() {
        return days;
    }

    public void setDays(List<Integer> days) {
        this.days = days;
    }
}
