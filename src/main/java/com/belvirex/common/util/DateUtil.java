/*
 * Builds date strings from the current time or from yyyy-MM-dd inputs and parses timestamp
 * strings, making a new formatter or Calendar on each call with no shared mutable state.
 * getNextDay, getProDay and isToday split the input on '-' into year, month and day and set them
 * on a Calendar that keeps the current time of day. getNextDay and getProDay then step one day and
 * rebuild the string through getDateStr, whose intToString pads months and days to two digits.
 */
package com.belvirex.common.util;

import android.text.TextUtils;

import com.belvirex.basic.log.LogUtil;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtil {
    private static String TAG = DateUtil.class.getSimpleName();
    private static final String YYYY_MM_DD = "yyyy-MM-dd";

    /**
     * Today's date as yyyy-MM-dd in the default zone.
     */
    public static String getCurrentDay() {
        SimpleDateFormat formatter = new SimpleDateFormat(YYYY_MM_DD, Locale.CHINA);
        Date curDate = Calendar.getInstance().getTime();
        return formatter.format(curDate);
    }

    /**
     * 获取当前时间
     *
     * @param dateFormatter 返回的时间格式，默认返回 yyyy-MM-dd HH:mm:ss
     */
    public static String getCurrentTime(String dateFormatter) {
        // Empty or null format falls back to yyyy-MM-dd HH:mm:ss.
        if (TextUtils.isEmpty(dateFormatter)) {
            dateFormatter = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatter, Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }

    /**
     * 获取当前时间之前N天的时间
     */
    public static String getDaysTime(String dateFormatter, int days) {
        if (TextUtils.isEmpty(dateFormatter)) {
            dateFormatter = "yyyy-MM-dd HH:mm:ss";
        }
        Calendar calendar = Calendar.getInstance();
        // Subtracting days lets Calendar carry across month and year boundaries; a negative days
        // moves forward instead.
        calendar.add(Calendar.DAY_OF_MONTH, -days);//当前时间减去days天
        Date curDate = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatter, Locale.CHINA);
        return formatter.format(curDate);
    }

    /**
     * 获取当前时间的前一天
     *
     * @param dateFormatter 返回的时间格式，默认返回 yyyy-MM-dd HH:mm:ss
     */
    public static String getProDayTime(String dateFormatter) {
        if (TextUtils.isEmpty(dateFormatter)) {
            dateFormatter = "yyyy-MM-dd HH:mm:ss";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, -1);//当前时间减去一天，即一天前的时间
        Date curDate = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormatter, Locale.CHINA);
        return formatter.format(curDate);
    }

    /**
     * 获取后一天
     *
     * @param date 参数格式为（yyyy-mm-dd）
     * @return 返回格式 xxxx-xx-xx
     */
    public static String getNextDay(String date) {
        // Input must split into three numeric parts; the month is 1-based in the string and
        // converted to Calendar's 0-based MONTH, and adding one day rolls over month and year
        // ends, e.g. December 31 becomes January 1 of the next year.
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        //parse date
        String[] dayArr = date.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(dayArr[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(dayArr[1]) - 1);
        calendar.set(Calendar.DATE, Integer.parseInt(dayArr[2]));
        //add day
        calendar.add(Calendar.DATE, 1);
        String nextTime = getDateStr(calendar, "-", "-", "");
        LogUtil.i(TAG, "后一天时间为 = " + nextTime);
        return nextTime;
    }

    /**
     * @param date 参数格式为（yyyy-mm-dd）
     * @return 返回格式 xxxx-xx-xx
     */
    public static String getProDay(String date) {
        if (TextUtils.isEmpty(date)) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        //parse date
        String[] dayArr = date.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(dayArr[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(dayArr[1]) - 1);
        calendar.set(Calendar.DATE, Integer.parseInt(dayArr[2]));
        //sub day
        calendar.add(Calendar.DATE, -1);
        String proTime = getDateStr(calendar, "-", "-", "");
        LogUtil.i(TAG, "前一天时间为 = " + proTime);
        return proTime;
    }

    /**
     * @param calendar         参数时间,将年月日取出来
     * @param yearToMonthStr   年与月之间的替换符号
     * @param monthToDayStr    月与日之间的替换符号
     * @param afterDayToAllStr 日之后与所有字段后的替换符号
     * @return 返回格式
     */
    public static String getDateStr(Calendar calendar, String yearToMonthStr, String monthToDayStr, String afterDayToAllStr) {
        // Joins year, separator, padded month, separator, padded day and suffix; the final trim
        // drops separators that are only whitespace at either end.
        StringBuilder sBuilder = new StringBuilder();
        sBuilder.append(calendar.get(Calendar.YEAR));//append year
        sBuilder.append(yearToMonthStr);
        sBuilder.append(intToString(calendar.get(Calendar.MONTH) + 1));//append month
        sBuilder.append(monthToDayStr);
        sBuilder.append(intToString(calendar.get(Calendar.DAY_OF_MONTH)));//append day
        sBuilder.append(afterDayToAllStr);
        return sBuilder.toString().trim();
    }

    /**
     * 判断当前时间是否是今天
     *
     * @param date 格式 yyyy-mm-dd
     */
    public static boolean isToday(String date) {
        // Compares year, month and day of month in the default zone; the time of day plays no
        // part.
        if (TextUtils.isEmpty(date)) {
            return false;
        }
        Calendar calendar = Calendar.getInstance();
        //parse date
        String[] dayArr = date.split("-");
        calendar.set(Calendar.YEAR, Integer.parseInt(dayArr[0]));
        calendar.set(Calendar.MONTH, Integer.parseInt(dayArr[1]) - 1);
        calendar.set(Calendar.DATE, Integer.parseInt(dayArr[2]));
        //get present time
        Calendar presCal = Calendar.getInstance();
        if (calendar.get(Calendar.YEAR) == presCal.get(Calendar.YEAR)
                && calendar.get(Calendar.MONTH) == presCal.get(Calendar.MONTH)
                && calendar.get(Calendar.DAY_OF_MONTH) == presCal.get(Calendar.DAY_OF_MONTH)) {
            return true;
        }
        return false;
    }

    private static String intToString(int value) {
        // Zero-pads single-digit values, e.g. 5 becomes "05" and 12 stays "12".
        if (value < 10) {
            return "0" + value;
        } else {
            return value + "";
        }
    }

    /**
     * 返回毫秒数转换成 分钟:秒
     *
     * @param mill
     */
    public static String getSecondByMill(long mill) {
        // Minutes are not capped at 60, so 3725000 ms is 3725 s and gives "62:05".
        long second = mill / 1000;
        String min = String.valueOf(second / 60);
        String sec = String.valueOf(second % 60);
        if (min.length() == 1) min = "0" + min;
        if (sec.length() == 1) sec = "0" + sec;
        return min + ":" + sec;
    }

    /**
     * 根据时间 日期字符串 获取时间戳 单位 ms
     *
     * @param date 格式 为 yyyy-MM-dd HH:mm:ss
     */
    public static long getTimeFromDate(String date) {
        // Parses with the default locale and zone; any failure, including null input, returns 0.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d;
        try {
            d = format.parse(date);
            return d.getTime();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * 获取事件字符串格式时间 日期
     *
     * @param date 格式 为 yyyy-mm-dd hh:mm:ss
     */
    public static String getDate(String date) {
        String str = "";
        try {
            // Returns the text before the first space, or the whole string when there is none;
            // null yields "".
            String[] strs = date.split(" ");
            str = strs[0];
        } catch (Exception e) {
            e.printStackTrace();
        }

        return str;
    }


    /**
     * 获取现在时间
     * 返回短时间字符串格式yyyyMMddHHmmssSSS
     */
    public static String getDayMillSecond() {
        // Same 17-digit timestamp layout as CommonUtil.getSeqno without the random suffix.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.CHINA);
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        return formatter.format(curDate);
    }


    public static String getDate(int interval) {
        Calendar calendar = Calendar.getInstance();
        // Reads today's date in a fixed UTC+8 zone, not the device zone, then adds interval to the
        // year only, leaving month and day unchanged.
        calendar.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year = String.valueOf(calendar.get(Calendar.YEAR) + interval);
        String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
        String date = String.valueOf(calendar.get(Calendar.DATE));
        if (month.length() == 1) {
            month = "0" + month;
        }
        if (date.length() == 1) {
            date = "0" + date;
        }
        return String.format("%s-%s-%s", year, month, date);
    }
}
