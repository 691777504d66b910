package com.belvirex.lib_common_ui;

import android.os.Handler;
import android.os.Looper;

/**
 * What the common UI module shares: one handler on the main thread for delayed dialog work and for
 * toasts raised from other threads.
 */
public class CommonUiManager {
    private static volatile Handler sMainHandler;

    private CommonUiManager() {
    }

    public static Handler getMainHandler() {
        if (sMainHandler == null) {
            synchronized (CommonUiManager.class) {
                if (sMainHandler == null) {
                    sMainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return sMainHandler;
    }
}
