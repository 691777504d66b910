/*
 * Runs a single app-wide countdown through a lazily created singleton: each new start cancels the
 * running timer first, so one timer is active at a time. Ticks and finish go to the caller's
 * callback in seconds. A date picker that cannot go past today returns the picked day formatted
 * for display and for queries.
 */
package com.belvirex.biz_dm.util;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.CountDownTimer;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 倒计时（同一时刻只有一个，新的会取消旧的）和日期选择
 */
public class TimeDownUtil {

    /**
     * Receives countdown progress; onTimeFinish fires once unless the timer is replaced or
     * destroyed first.
     */
    public interface TimeListenerCallBack {
        /** @param mills 剩余的秒数 */
        void onTimeTick(long mills);

        void onTimeFinish();
    }

    /**
     * Receives the picked date in two string formats together with the Calendar set to midnight.
     */
    public interface SelectDateCallback {
        /**
         * @param currentDate      显示用的日期 yyyy/MM/dd
         * @param currentDate1     查询用的日期 yyyyMMdd
         * @param selectedDateTime 选择的日期
         */
        void onDateSuccess(String currentDate, String currentDate1, Calendar selectedDateTime);
    }

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile TimeDownUtil instance;
    /**
     * The one live timer, guarded by this object's monitor through the synchronized start and
     * destroy methods.
     */
    private CountDownTimer mTimer;

    /**
     * Checks twice, once before and once inside the lock, so that only one instance is ever
     * created.
     */
    public static TimeDownUtil getInstance() {
        if (instance == null) {
            synchronized (TimeDownUtil.class) {
                if (instance == null) {
                    instance = new TimeDownUtil();
                }
            }
        }
        return instance;
    }

    /**
     * @param totalSeconds    总秒数
     * @param intervalSeconds 每隔几秒回调一次
     */
    public synchronized void onTimeStart(int totalSeconds, int intervalSeconds, TimeListenerCallBack callBack) {
        // Cancels any earlier countdown first, so its callback stops receiving ticks.
        onTimeDestroy();
        // Multiplies as long, so a large second count cannot overflow int milliseconds; 3,000,000
        // seconds becomes 3,000,000,000 ms.
        mTimer = new CountDownTimer(totalSeconds * 1000L, intervalSeconds * 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (callBack != null) {
                    // Integer division truncates, so 4,999 ms remaining is reported as 4.
                    callBack.onTimeTick(millisUntilFinished / 1000);
                }
            }

            @Override
            public void onFinish() {
                if (callBack != null) {
                    callBack.onTimeFinish();
                }
            }
        };
        mTimer.start();
    }

    /**
     * Safe to call repeatedly, since it does nothing when no timer is running.
     */
    public synchronized void onTimeDestroy() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    /** 选择日期（不能选今天以后） */
    public void selectDateClick(Context context, SelectDateCallback callback) {
        Calendar now = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // Time is cleared to midnight, and milliseconds just below, so the Calendar stands for
            // the whole chosen day.
            selected.set(year, month, dayOfMonth, 0, 0, 0);
            selected.set(Calendar.MILLISECOND, 0);
            String show = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(selected.getTime());
            String query = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(selected.getTime());
            if (callback != null) {
                callback.onDateSuccess(show, query, selected);
            }
        }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        // Today is the latest selectable day, because the maximum is the current moment.
        dialog.getDatePicker().setMaxDate(now.getTimeInMillis());
        dialog.show();
    }
}
