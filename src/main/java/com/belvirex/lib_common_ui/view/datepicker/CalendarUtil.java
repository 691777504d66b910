package com.belvirex.lib_common_ui.view.datepicker;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Reads the "year-month-day" dates of the pickers, with or without zero padding ("2023-3-5" or
 * "2023-03-05").
 */
public class CalendarUtil {

    private CalendarUtil() {
    }

    /**
     * The day of the week, Calendar style: 1 for Sunday up to 7 for Saturday; 0 for an unreadable
     * date.
     */
    public static int getWeekNoFormat(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parsed);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The date for display as "yyyy/MM/dd"; an unreadable date comes back as given.
     */
    public static String FormatDateYMD(String date) {
        Date parsed = parse(date);
        if (parsed == null) {
            return date;
        }
        return new SimpleDateFormat("yyyy/MM/dd", Locale.ENGLISH).format(parsed);
    }

    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-M-d", Locale.ENGLISH);
        format.setLenient(false);
        try {
            return format.parse(date.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
