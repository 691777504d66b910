/*
 * Forwards log calls to android.util.Log, and error calls to LogUtils. Each tag gets a "BLE"
 * prefix, and nothing is written unless mLogEnable is true. mLogEnable starts false and is only
 * read here. allLogI splits long messages into pieces of at most 2048 characters. isRelease is
 * only stored and returned; none of the logging methods consult it.
 */
package com.belvirex.MYDeviceLinkCore.utils;

import android.util.Log;

import com.belvirex.sdk.logger.LogUtils;

public class LogUtil {


    private static final String tagSDK = "BLE" ;
    private static String tagApp = "App" ;

    private  static Boolean mLogEnable = false;
    /**
     * Copies mLogEnable's value once, when the class is initialised; later changes to either field
     * do not reach the other.
     */
    private static Boolean isRelease = mLogEnable;

    /**
     * 日志长度，和字节无关
     */
    private static final int LOGGER_ENTRY_MAX_LEN = 2 * 1024;

    public static void allLogI(String tag, String msg) {
        // Messages of up to 2048 characters go out in one call. Every piece is written through d,
        // so it logs at debug level.
        if (msg.length() < LOGGER_ENTRY_MAX_LEN || msg.length() == LOGGER_ENTRY_MAX_LEN)
            d(tag, msg);
        else {
            // Example: a 5000-character message logs characters 0–2047 and 2048–4095 in the loop,
            // then the remaining 904 after it.
            while (msg.length() > LOGGER_ENTRY_MAX_LEN ) {
                String logContent = msg.substring(0, LOGGER_ENTRY_MAX_LEN );
                msg = msg.substring(LOGGER_ENTRY_MAX_LEN);
                d(tag, logContent);
            }
            d(tag, msg);
        }
    }

    /** * Send a Log.d message. * @param tag Used to identify the source of a log message. * @param msg The message you would like logged. */
    public static void d(String tag, String msg) {
        if (mLogEnable){
            // The SDK prefix is joined directly to the caller's tag, so "Scan" logs under
            // "BLEScan".
            Log.d(tagSDK + tag, msg);
        }
    }
    public static void e(String tag, String msg) {
        if (mLogEnable){
            LogUtils.e(tagSDK + tag, msg);
        }
    }

    public static Boolean getIsRelease() {
        return isRelease;
    }

    public static void i(String tag, String msg) {
        if (mLogEnable){
            Log.i(tagSDK + tag, msg);
        }
    }

    public static Boolean isEnable(){
        return mLogEnable;
    }

    public static void setIsRelease(Boolean isRelease) {
        LogUtil.isRelease = isRelease;
    }
    public static void v(String tag, String msg) {
        if (mLogEnable){
            Log.v(tagSDK + tag, msg);
        }
    }

    public static void w(String tag, String msg) {
        if (mLogEnable){
            Log.w(tagSDK + tag, msg);
        }
    }

    public static void wtf(String tag, String msg) {
        if (mLogEnable){
            Log.wtf(tagSDK + tag, msg);
        }
    }

}
