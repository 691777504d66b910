/*
 * Returns the phone's brand and model from Build, with an empty string in place of null.
 */
package com.belvirex.biz_am;

import android.os.Build;

/**
 * Phone facts sent with reported events.
 */
public class EventReportUtils {

    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
