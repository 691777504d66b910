/*
 * Wraps android.util.Log behind one static switch that every level checks before writing, so
 * turning it off silences all output, each piece of a split message included. Null messages are
 * passed through String.valueOf and show as the text "null".
 */
package com.belvirex.basic.log;

import android.util.Log;

/**
 * App-wide log helper. Every level goes to logcat while logging is enabled; the one-argument forms
 * log under the default tag. Messages longer than one logcat entry are split (see allLogI).
 */
public class LogUtil {

    private static final String DEFAULT_TAG = "Belvirex";

    /**
     * 日志长度，和字节无关
     */
    private static final int LOGGER_ENTRY_MAX_LEN = 2 * 1024;

    /**
     * Starts true, so logging is on until setIS_SHOW_LOG(false) is called.
     */
    private static boolean IS_SHOW_LOG = true;

    public static boolean getIS_SHOW_LOG() {
        return IS_SHOW_LOG;
    }

    public static void setIS_SHOW_LOG(boolean isShowLog) {
        IS_SHOW_LOG = isShowLog;
    }

    public static void allLogI(String tag, String msg) {
        // A null or short message goes out in one call.
        if (msg == null || msg.length() <= LOGGER_ENTRY_MAX_LEN) {
            i(tag, msg);
            return;
        }
        // Example: 5000 chars log as 2048 and 2048 in the loop, then the last 904 after it; an
        // exact multiple such as 4096 ends with a full 2048-char piece, never an empty one.
        while (msg.length() > LOGGER_ENTRY_MAX_LEN) {
            i(tag, msg.substring(0, LOGGER_ENTRY_MAX_LEN));
            msg = msg.substring(LOGGER_ENTRY_MAX_LEN);
        }
        i(tag, msg);
    }

    public static void v(String msg) {
        v(DEFAULT_TAG, msg);
    }

    public static void d(String msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void i(String msg) {
        i(DEFAULT_TAG, msg);
    }

    public static void w(String msg) {
        w(DEFAULT_TAG, msg);
    }

    public static void e(String msg) {
        e(DEFAULT_TAG, msg);
    }

    public static void v(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.v(tag, String.valueOf(msg));
        }
    }

    public static void d(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void w(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.w(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (IS_SHOW_LOG) {
            Log.e(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if (IS_SHOW_LOG) {
            Log.e(tag, String.valueOf(msg), tr);
        }
    }
}
