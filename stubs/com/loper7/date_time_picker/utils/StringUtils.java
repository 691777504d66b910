// Stand-in for the DateTimePicker library's StringUtils (io.github.loper7:DateTimePicker, not served): a time in
// milliseconds written in a date pattern.
package com.loper7.date_time_picker.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class StringUtils {

    public static final StringUtils INSTANCE = new StringUtils();

    private StringUtils() {
    }

    public String conversionTime(long time, String format) {
        return new SimpleDateFormat(format, Locale.getDefault()).format(new Date(time));
    }
}
