/*
 * Reads the device's total RAM through ActivityManager.MemoryInfo and converts it to whole
 * megabytes, giving 0 when the activity service is unavailable.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.float_window;

import android.app.ActivityManager;
import android.content.Context;

/**
 * 手机硬件信息
 */
public class RomUtils {

    /**
     * 手机总内存(MB), 取不到时为 0
     */
    public static long getTotalRamMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager == null) {
            return 0;
        }
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        // totalMem is in bytes, and dividing by 1024 * 1024 truncates, so 1,500,000 bytes yields
        // 1.
        return memoryInfo.totalMem / (1024 * 1024);
    }
}
