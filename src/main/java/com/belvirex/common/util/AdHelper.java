package com.belvirex.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time helpers of the ad schedule.
 */
public class AdHelper {

    /**
     * The time in ms of a date text in the given pattern (phone's zone), 0 when it cannot be read.
     */
    public static long stringToLong(String time, String pattern) {
        if (time == null || pattern == null) {
            return 0;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }
}
