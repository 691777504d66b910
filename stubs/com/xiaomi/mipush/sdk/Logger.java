// Stand-in for the Xiaomi push SDK: installs the app's logger.
package com.xiaomi.mipush.sdk;

import android.content.Context;

import com.xiaomi.channel.commonutils.logger.LoggerInterface;

public class Logger {
    private static LoggerInterface logger;

    public static void setLogger(Context context, LoggerInterface l) {
        logger = l;
        if (l != null) {
            l.setTag("MiPush");
        }
    }

    static void log(String content) {
        if (logger != null) {
            logger.log(content);
        }
    }
}
