/*
 * Converts dates and timestamps for the device time zone and shifts them back one hour when
 * daylight time is flagged; getZeroTimestamp works in milliseconds and tranDayLightTime in
 * seconds.
 */
package com.belvirex.androidmysdk.util;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 时间工具
 */
public class TimeUtils {

    /**
     * 某天零点在设备时区的时间戳(毫秒), 夏令时早一小时; 解析失败返回 0
     */
    public static long getZeroTimestamp(String date, String timezone, boolean isDayLightTime) {
        if (date == null || timezone == null) {
            return 0;
        }
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // An unknown zone id makes TimeZone fall back to GMT.
        df.setTimeZone(TimeZone.getTimeZone(timezone));
        try {
            // A text whose start does not parse as a date ends in the catch, and the method
            // returns 0.
            Date day = df.parse(date);
            return isDayLightTime ? day.getTime() - 60 * 60 * 1000 : day.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 夏令时时把秒级时间戳提前一小时
     */
    public static long tranDayLightTime(long time, boolean isDayLightTime) {
        return isDayLightTime ? time - 60 * 60 : time;
    }
}
