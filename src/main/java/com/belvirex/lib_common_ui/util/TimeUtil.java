package com.belvirex.lib_common_ui.util;

import android.content.Context;
import android.text.TextUtils;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.lib_common_ui.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Time texts of the settings and player screens. Times of day are "HH:mm:ss" strings; digits are
 * always Latin.
 */
public class TimeUtil {

    private TimeUtil() {
    }

    /**
     * Seconds as "HH:mm:ss", e.g. 84650 gives "23:30:50". Hours are not wrapped at 24.
     */
    public static String formatTimeHHmmss(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hour = seconds / 3600;
        long minute = seconds % 3600 / 60;
        long second = seconds % 60;
        return String.format(Locale.ENGLISH, "%02d:%02d:%02d", hour, minute, second);
    }

    /**
     * Two digits, e.g. 5 gives "05" and 12 gives "12".
     */
    public static String getStrIsAdd0(int value) {
        return value < 10 && value >= 0 ? "0" + value : String.valueOf(value);
    }

    /**
     * Hour of an "HH:mm[:ss]" string; 0 when it cannot be read.
     */
    public static int getIntHourFromTimeStr(String time) {
        return timePart(time, 0);
    }

    /**
     * Minute of an "HH:mm[:ss]" string; 0 when it cannot be read.
     */
    public static int getIntMinuteFromTimeStr(String time) {
        return timePart(time, 1);
    }

    /**
     * The end of a period for display: the stop time itself, or "next day" with it when the
     * period runs past midnight (stop not after start).
     */
    public static String getStopTimeStr(Context context, String startTime, String stopTime) {
        int start = getIntHourFromTimeStr(startTime) * 60 + getIntMinuteFromTimeStr(startTime);
        int stop = getIntHourFromTimeStr(stopTime) * 60 + getIntMinuteFromTimeStr(stopTime);
        if (stop <= start) {
            return context.getString(R.string.next_day_time_common_ui, stopTime);
        }
        return stopTime;
    }

    public static String timestampToString(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    /**
     * A server time in UTC as local "yyyy-MM-dd HH:mm:ss". The server sends either epoch seconds
     * or milliseconds, or a "yyyy-MM-dd HH:mm:ss" / "yyyy-MM-dd'T'HH:mm:ss" text; any other text
     * throws ParseException.
     */
    public static String convertGMT(String gmtTime) throws ParseException {
        if (TextUtils.isEmpty(gmtTime)) {
            return gmtTime;
        }
        SimpleDateFormat local = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        if (TextUtils.isDigitsOnly(gmtTime)) {
            long value = Long.parseLong(gmtTime);
            // Ten digits and fewer are seconds (until the year 5138).
            long millis = value < 100000000000L ? value * 1000 : value;
            return local.format(new Date(millis));
        }
        String text = gmtTime.replace('T', ' ');
        if (text.endsWith("Z")) {
            text = text.substring(0, text.length() - 1);
        }
        SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        utc.setTimeZone(TimeZone.getTimeZone("UTC"));
        return local.format(utc.parse(text));
    }

    /**
     * Midnight of the day of the given time, in the phone's zone.
     */
    public static long getStartOfDayTimestamp(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Today as "yyyy-MM-dd", the form the date pickers give.
     */
    public static String getTodayTime() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Whether a once-a-day prompt may show: false only when the "yyyy-MM-dd" day saved under the
     * key is today.
     */
    public static boolean IsRun(String key) {
        return !getTodayTime().equals(SharedPrefsManager.getString(key, ""));
    }

    private static int timePart(String time, int index) {
        if (TextUtils.isEmpty(time)) {
            return 0;
        }
        String[] parts = time.trim().split(":");
        if (parts.length <= index) {
            return 0;
        }
        try {
            return Integer.parseInt(parts[index].trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
