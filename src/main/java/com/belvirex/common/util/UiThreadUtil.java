package com.belvirex.common.util;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs code on the main thread: at once when called there, else posted to it.
 */
public class UiThreadUtil {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());

    public static void runOnUiThread(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            sMainHandler.post(runnable);
        }
    }
}
