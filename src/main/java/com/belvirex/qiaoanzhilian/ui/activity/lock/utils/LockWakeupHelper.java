/*
 * Keeps at most one pending wake-up post on the main-thread Handler; both methods remove it by the
 * identity of the single shared Runnable.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.os.Handler;
import android.os.Looper;

import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockWakeUpRepeatBean;
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant;

import org.greenrobot.eventbus.EventBus;

/**
 * 门锁保活的定时器: setAlarm 之后经过给定时间发出一次 LockWakeUpRepeatBean（收到的页面再次唤醒
 * 门锁并重新定时），cancelWakeup 取消尚未发出的一次。同一时刻只保留一个定时。
 */
public class LockWakeupHelper {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Runnable WAKE_UP = () ->
            EventBus.getDefault().post(new LockWakeUpRepeatBean(LockConstant.WAKE_UP_TYPE));

    public static void setAlarm(long intervalMillis) {
        // Removing first turns a repeated setAlarm into a reschedule instead of a second post; the
        // event is then posted on the main thread.
        HANDLER.removeCallbacks(WAKE_UP);
        HANDLER.postDelayed(WAKE_UP, intervalMillis);
    }

    public static void cancelWakeup() {
        HANDLER.removeCallbacks(WAKE_UP);
    }
}
