/*
 * Background thread that measures elapsed time from the moment run starts and posts it to a
 * Handler every half second, as a Bundle with the raw milliseconds and a formatted clock string.
 * stopThread ends the loop from another thread by clearing a volatile flag and interrupting the
 * sleep.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.util.Locale;

/**
 * 录像计时线程：录像开始后每半秒把已录时长（毫秒，"recordTime"）和显示文本（"showStr"，mm:ss 或 hh:mm:ss）
 * 以 518 消息发给页面的 handler，直到 stopThread
 */
public class ThreadTimer extends Thread {

    public static final int MSG_RECORD_TIME = 518;

    private static final long INTERVAL = 500L;

    private final Handler mHandler;

    /**
     * Volatile so the flag cleared by stopThread on the caller's thread is seen by the loop.
     */
    private volatile boolean mRunning = true;

    public ThreadTimer(Handler handler) {
        super("ThreadTimer");
        mHandler = handler;
    }

    @Override
    public void run() {
        long start = System.currentTimeMillis();
        while (mRunning) {
            long recordTime = System.currentTimeMillis() - start;
            if (mHandler != null) {
                Message msg = mHandler.obtainMessage(MSG_RECORD_TIME);
                Bundle data = new Bundle();
                data.putLong("recordTime", recordTime);
                data.putString("showStr", formatTime(recordTime));
                msg.setData(data);
                mHandler.sendMessage(msg);
            }
            try {
                Thread.sleep(INTERVAL);
            } catch (InterruptedException e) {
                break;
            }
        }
    }

    public void stopThread() {
        mRunning = false;
        // Interrupting wakes the sleep at once, so the loop exits without waiting up to 500 ms.
        interrupt();
    }

    public static String formatTime(long ms) {
        // Truncates to whole seconds; e.g. 3,725,000 ms gives 3725 s, h=1, m=2, s=5, shown as
        // 01:02:05, while 65,000 ms shows 01:05.
        long seconds = ms / 1000;
        long h = seconds / 3600;
        long m = seconds % 3600 / 60;
        long s = seconds % 60;
        if (h > 0) {
            return String.format(Locale.US, "%02d:%02d:%02d", h, m, s);
        }
        return String.format(Locale.US, "%02d:%02d", m, s);
    }
}
