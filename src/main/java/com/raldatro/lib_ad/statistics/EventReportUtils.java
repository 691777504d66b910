/*
 * Reads the phone's brand and model from android.os.Build for event reports. A null field becomes
 * "", and the brand is lowercased with Locale.ROOT so the result does not depend on the device's
 * language.
 */
package com.raldatro.lib_ad.statistics;

import android.os.Build;

/**
 * 上报事件时带的手机信息
 */
public class EventReportUtils {

    /** 手机品牌，小写，如 "google" */
    public static String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(java.util.Locale.ROOT);
    }

    /** 手机型号，如 "PFTM20" */
    public static String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }
}
