/*
 * Holds fixed values for the device connection layer: status and return codes, channel numbers,
 * device model strings, and string keys such as "avChannel", "data", "uid" and "origin". All
 * fields are immutable, and the private constructor leaves INSTANCE as the only object.
 */
package com.belvirex.androidmysdk.live.bean;

import kotlin.jvm.JvmField;

import org.jetbrains.annotations.NotNull;

public final class TUTKConstant {
    public static final int START_LISTEN_RET = 96;
    public static final int START_CHANNEL_RET = 97;
    /**
     * Fixed at 15 * 2000 * 1000 = 30,000,000, the same as the default of Constant's recordingTime,
     * but unlike that one it cannot be changed at run time.
     */
    public static final long recordingTime = 15 * 2000 * 1000;
    public static final int DEVICE_RECEPTION_START_SHOW_TIME = -92;
    public static final int DEVICE_OFF_LINE = -90;
    public static final int channel0 = 0;
    public static final int channel1 = 1;
    public static final int channel2 = 2;
    /**
     * Evaluates to 5000000 / 1000 = 5000 at compile time.
     */
    public static final int ADD_TIME_FIVE = 5000000 / 1000;
    @NotNull
    public static final TUTKConstant INSTANCE = new TUTKConstant();
    @JvmField
    @NotNull
    public static final String DEVICE_ADMIN = "admin";
    @JvmField
    @NotNull
    public static final String DEVICE_USER = "user";
    @JvmField
    @NotNull
    public static final String AUTHKEY = "00000000";
    public static final int CONNECTION_SESSION_CLOSE = -10001;

    private TUTKConstant() {
    }


    @JvmField
    @NotNull
    public static final String DEVICE_TYPE_JA_W2XG = "JA-W2XG";
    @JvmField
    @NotNull
    public static final String DEVICE_TYPE_JA_W6XG = "JA-W6XG";

    @JvmField
    @NotNull
    public static final String DEVICE_TYPE_JA_B15 = "JA-B15";

    @JvmField
    @NotNull
    public static final String DEVICE_TYPE_JA_B14 = "JA-B14";

    @JvmField
    @NotNull
    public static final String DEVICE_TYPE_JA_B1H = "JA-B1H";

    @JvmField
    @NotNull
    public static final String ORIGIN_CONNECT = "connect";

    @JvmField
    @NotNull
    public static final String ORIGIN_START = "start";

    @JvmField
    @NotNull
    public static final String AV_CHANNEL = "avChannel";

    @JvmField
    @NotNull
    public static final String DATA = "data";

    /**
     * The constant's name and its value differ: DEVICE_ID holds the string "uid".
     */
    @JvmField
    @NotNull
    public static final String DEVICE_ID = "uid";

    @JvmField
    @NotNull
    public static final String ORIGIN = "origin";

}
