package com.belvirex.common.util;

import com.belvirex.basic.log.LogUtil;
import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * Breadcrumbs and caught errors for the crash reports: each entry is tagged with the screen or
 * step it comes from (e.g. "SD卡设置（2002005）") and also written to the app log.
 */
public class Buglys {

    /**
     * @param level "info" or "Error"
     */
    public static void LogInString(String level, String scene, String message) {
        String text = scene + ": " + message;
        if ("Error".equalsIgnoreCase(level)) {
            BuglyLog.e(scene, String.valueOf(message));
            LogUtil.e(scene, text);
        } else {
            BuglyLog.i(scene, String.valueOf(message));
            LogUtil.i(scene, text);
        }
    }

    public static void info(String scene, String message) {
        LogInString("info", scene, message);
    }

    public static void LogInThrowable(String level, String scene, Throwable throwable) {
        LogInString(level, scene, String.valueOf(throwable));
        CrashReport.postCatchedException(throwable);
    }

    public static void LogInException(String level, String scene, Exception exception) {
        LogInThrowable(level, scene, exception);
    }
}
