package com.belvirex.lib_common_ui.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates as the lock's requests write them.
 */
public class StringDateUtils {

    private StringDateUtils() {
    }

    /**
     * Formats a millisecond time in the phone's zone, e.g. (0, "yyyy-MM-dd") in UTC+8 gives
     * "1970-01-01". The digits are always Latin.
     */
    public static String conversionTime(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(new Date(timeMillis));
    }

    /**
     * The same time one day later: the default end of a period that starts at the given time.
     */
    public static long getNextTime(long timeMillis) {
        return timeMillis + 24L * 60 * 60 * 1000;
    }
}
