/*
 * Main-thread one-second tick for the playback time-ruler cursor: start arms a self-reposting
 * Runnable, pauseOrStart only toggles whether each tick calls the listener, and destroy clears the
 * listener and removes the pending tick.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * 回放时间轴游标的节拍: start 之后每秒在主线程回调一次 TimeRuleListener, 页面在回调里按设备时间移动时间轴;
 * 没有录像时 pauseOrStart(true) 停住游标, 再有录像时 pauseOrStart(false) 继续; 页面销毁时 destroy。
 */
public class TimeRuleUtil {

    private static final long PERIOD_MS = 1000;

    public interface TimeRuleListener {
        void onTimeRuleScheduleListener();
    }

    private final Activity mActivity;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private TimeRuleListener mListener;
    private boolean mPaused;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // A null listener or a finishing activity ends the chain, since the tick is then not
            // reposted.
            if (mListener == null || mActivity.isFinishing()) {
                return;
            }
            if (!mPaused) {
                mListener.onTimeRuleScheduleListener();
            }
            // Reposts while paused too, so resuming needs no new start call.
            mHandler.postDelayed(this, PERIOD_MS);
        }
    };

    public TimeRuleUtil(Activity activity) {
        mActivity = activity;
    }

    public void start(TimeRuleListener listener) {
        mListener = listener;
        mPaused = false;
        // Removing first keeps a repeated start from running two tick chains at once.
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, PERIOD_MS);
    }

    /**
     * @param pause true 停住游标, false 继续走
     */
    public void pauseOrStart(boolean pause) {
        mPaused = pause;
    }

    public void destroy() {
        mListener = null;
        mHandler.removeCallbacks(mTick);
    }
}
