// Stand-in for the Alibaba AI-labs utils bundled with the Aliyun SDK: the time helper the app calls.
package com.alibaba.ailabs.tg.utils;

import java.util.Calendar;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** Whether the millisecond time falls on the current local calendar day. */
    public static boolean isToday(long timeMillis) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(timeMillis);
        return now.get(Calendar.YEAR) == then.get(Calendar.YEAR)
                && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR);
    }
}
