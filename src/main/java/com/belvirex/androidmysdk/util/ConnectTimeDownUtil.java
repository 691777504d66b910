/*
 * Runs at most one countdown at a time through a shared lazily created instance. Starting a
 * countdown cancels any running one, ticks arrive every second, and a finished timer clears itself
 * so isRunning turns false. onTimeDestroy stops a countdown early without calling onTimeFinish.
 */
package com.belvirex.androidmysdk.util;

import android.os.CountDownTimer;

/**
 * 连接超时倒计时: 同一时间只有一个倒计时, 新的开始会取消旧的
 */
public class ConnectTimeDownUtil {
    //每秒回调一次
    private static final long INTERVAL = 1000L;

    public interface TimeListenerCallBack {
        void onTimeTick(long millisUntilFinished);

        void onTimeFinish();
    }

    private static volatile ConnectTimeDownUtil instance;
    private CountDownTimer mTimer;

    public static ConnectTimeDownUtil getInstance() {
        if (instance == null) {
            synchronized (ConnectTimeDownUtil.class) {
                if (instance == null) {
                    instance = new ConnectTimeDownUtil();
                }
            }
        }
        return instance;
    }

    public synchronized void onTimeStart(long timeOut, TimeListenerCallBack callBack) {
        // Cancelling first keeps the single-timer rule when a new start arrives mid-countdown.
        onTimeDestroy();
        mTimer = new CountDownTimer(timeOut, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callBack != null) callBack.onTimeTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                synchronized (ConnectTimeDownUtil.this) {
                    // Clears the field only if it still holds this timer, so a timer that finishes
                    // after being replaced leaves its successor in place.
                    if (mTimer == this) mTimer = null;
                }
                if (callBack != null) callBack.onTimeFinish();
            }
        };
        mTimer.start();
    }

    public synchronized void onTimeDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public synchronized boolean isRunning() {
        return mTimer != null;
    }
}
