package com.belvirex.biz.msg_list;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time conversions of the message and cloud-video lists: the server's date-time strings to epoch
 * milliseconds and back.
 */
public class TimeUtil {

    private static final String YMD_HMS = "yyyy-MM-dd HH:mm:ss";

    /**
     * Epoch milliseconds as "yyyy-MM-dd HH:mm" in the phone's time zone.
     */
    public static String longTimeToStringymdhm(long timeMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(timeMillis));
    }

    /**
     * An ISO-8601 UTC time ("2024-05-06T08:00:00Z", with or without milliseconds) in epoch
     * milliseconds; 0 when it does not parse.
     */
    public static long timeToUTCLong(String utcTime) {
        if (utcTime == null) {
            return 0;
        }
        String[] patterns = {"yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss'Z'", YMD_HMS};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            format.setLenient(false);
            try {
                return format.parse(utcTime).getTime();
            } catch (ParseException ignored) {
            }
        }
        return 0;
    }

    /**
     * A local "yyyy-MM-dd HH:mm:ss" time in epoch milliseconds; 0 when it does not parse.
     */
    public static long timeToLong(String time) {
        return getTime(time, YMD_HMS);
    }

    /**
     * A local time in the given pattern in epoch milliseconds; 0 when it does not parse.
     */
    public static long getTime(String time, String pattern) {
        if (time == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
