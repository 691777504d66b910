/*
 * Writes ad-module logs under tags prefixed with "MyAds-". Debug lines obey the enable switch,
 * while error lines always print.
 */
package com.belvirex.ads.utils;

import android.util.Log;

/**
 * 广告模块日志
 */
public class MyAdsLogUtil {
    private static final String PREFIX = "MyAds-";
    public static boolean enable = true;

    public static void d(String tag, String msg) {
        if (enable) {
            // String.valueOf turns a null msg into the text "null".
            Log.d(PREFIX + tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        Log.e(PREFIX + tag, String.valueOf(msg));
    }
}
