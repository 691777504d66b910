/*
 * Debounces clicks across the whole process with one static timestamp: a click is accepted only
 * when at least the interval has passed since the last accepted click, and a rejected click does
 * not move the timestamp.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.os.SystemClock;

import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;

/**
 * 播放页通用的界面辅助: 防止连续点击
 */
public class CommonUiHelper {

    // 两次点击的最小间隔(ms)
    private static final long MIN_CLICK_INTERVAL = 1000L;

    /**
     * 0 means no click has been accepted yet. The value is shared by all callers and all
     * intervals.
     */
    private static long lastClickTime = 0L;

    /**
     * @return true 可以处理本次点击; false 距上次点击太近, 本次不处理(并提示)
     */
    public static boolean interruptOverClick() {
        return interruptOverClick(true);
    }

    public static boolean interruptOverClick(boolean showToast) {
        return interruptOverClick(showToast, MIN_CLICK_INTERVAL);
    }

    /**
     * @param showToast 点击太快时是否提示
     * @param interval  两次点击的最小间隔(ms)
     */
    public static synchronized boolean interruptOverClick(boolean showToast, long interval) {
        // elapsedRealtime is monotonic, so changing the wall clock does not affect the gap.
        long now = SystemClock.elapsedRealtime();
        // Example: last accepted click at 5000, now 5600, interval 1000. The gap of 600 is below
        // 1000, so false is returned and the stamp stays 5000, which means a click at 6000 passes.
        if (lastClickTime != 0L && now - lastClickTime < interval) {
            if (showToast) {
                ToastUtil.showShort(R.string.click_so_fast);
            }
            return false;
        }
        lastClickTime = now;
        return true;
    }
}
