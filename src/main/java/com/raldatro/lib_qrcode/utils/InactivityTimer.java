package com.raldatro.lib_qrcode.utils;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 扫码页长时间没有扫到（5 分钟）就关闭，省电
 */
public class InactivityTimer {
    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;
    private final Activity activity;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finisher;
    private boolean paused;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        this.finisher = activity::finish;
        onActivity();
    }

    /** 有扫码活动时重新计时 */
    public synchronized void onActivity() {
        handler.removeCallbacks(finisher);
        if (!paused) {
            handler.postDelayed(finisher, INACTIVITY_DELAY_MS);
        }
    }

    public synchronized void onPause() {
        paused = true;
        handler.removeCallbacks(finisher);
    }

    public synchronized void onResume() {
        paused = false;
        onActivity();
    }

    public void shutdown() {
        handler.removeCallbacks(finisher);
    }
}
