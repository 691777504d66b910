package com.belvirex.androidmysdk.setting.bean.live.date;

import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean;

/**
 * 查询设备卡回放日历数据
 */
public class PublicCalendarMonthBean extends PublicMqttBean {

    /**
     * 月(yyyyMM)
     */
    public String month;
}
