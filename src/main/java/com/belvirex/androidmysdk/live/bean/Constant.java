/*
 * Collects SDK-wide constants plus a few mutable static values, such as the token, package name,
 * Android id, a disconnect-all flag and the recording time, that any code in the process can read
 * and overwrite without synchronization.
 */
package com.belvirex.androidmysdk.live.bean;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class Constant {

    @NotNull
    public static final Constant INSTANCE = new Constant();

    /**
     * Bind-mode codes: AP is 0 and the scan and wired modes are 1 to 3.
     */
    public static final int POSITIVE_SCAN_CODE_BIND = 1;//正扫描
    public static final int REVERSE_SCAN_CODE_BIND = 2;//反扫描
    public static final int WIRED_CODE_BIND = 3;//有线
    public static final int AP_BIND = 0;//AP热点

    /**
     * Instance accessors over a static field are reached through INSTANCE, and a value set here is
     * seen by every caller.
     */
    public final long getRecordingTime() {
        return recordingTime;
    }

    public final void setRecordingTime(long recordingTime) {
        Constant.recordingTime = recordingTime;
    }

    /**
     * Default is 15 * 2000 * 1000 = 30,000,000.
     */
    private static long recordingTime = 15 * 2000 * 1000;
    public final static long IMG_BITMAP_PIXELS = 12_000_000;
    @NotNull
    public final static String SP_FILE_HASH = "belvirex_file_hash";
    @NotNull
    public final static String SSID = "ssid";


    /**
     * Empty until some caller assigns it, as are PACKAGE_NAME and ANDROID_ID.
     */
    @JvmField
    @NotNull
    public static String TOKEN = "";
    public static final int STS_CHANGE_CHANNEL_STREAMINFO = 99;
    @JvmField
    @NotNull
    public static String PACKAGE_NAME = "";//apk的包名
    @JvmField
    @NotNull
    public static String ANDROID_ID = "";
    @JvmField
    public static boolean TUTK_DISCONNECT_ALL_DEVICE=false;

    @NotNull
    public static final String BELVIREX = "BELVIREX";

    @NotNull
    public static final String ALI = "ALI";

    @NotNull
    public final static String PRFS_PATH = "belvirex_sdk_prefs";

    @NotNull
    public static final String DEVICE_SET_GET_SETTTINGS = "/goform/getOtherSetttings";


    @NotNull
    public static final String START_WITH_JAA = "JAA-";
    @NotNull
    public static final String START_WITH_JA = "JA-";
    @NotNull
    public static final String SHOWING = "出图中";
    @NotNull
    public static final String SHOWED = "已出图";

    private Constant() {
    }
}
