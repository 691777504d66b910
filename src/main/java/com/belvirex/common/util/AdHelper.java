package com.belvirex.common.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Time helpers of the ad schedule.
 */
public class AdHelper {

    /**
     * The time in ms of a date text in the given pattern (phone's zone), 0 when there is none.
     */
    public static long stringToLong(String time, String pattern) throws ParseException {
        if (time == null || pattern == null) {
            return 0;
        }
        return new SimpleDateFormat(pattern, Locale.US).parse(time).getTime();
    }
}
