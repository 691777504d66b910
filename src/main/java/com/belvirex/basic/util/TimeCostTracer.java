package com.belvirex.basic.util;

import android.os.SystemClock;

import com.belvirex.basic.log.LogUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Measures a named flow, e.g. from the application start to the main screen
 * (BasicConstants.LAUNCH_MAINACTIVITY) or from a tap on a device to its player. The first record
 * (or start) of a name starts its clock; each record logs the time since the start and since the
 * previous record; stop logs the total and forgets the name.
 */
public class TimeCostTracer {

    private static final String TAG = "TimeCostTracer";

    private static final Map<String, TimeCostTracer> sTracers = new HashMap<>();

    private final String mName;
    private long mStartTime = -1;
    private long mLastTime;

    private TimeCostTracer(String name) {
        mName = name;
    }

    public static TimeCostTracer of(String name) {
        synchronized (sTracers) {
            TimeCostTracer tracer = sTracers.get(name);
            if (tracer == null) {
                tracer = new TimeCostTracer(name);
                sTracers.put(name, tracer);
            }
            return tracer;
        }
    }

    /**
     * Restarts the clock of this name.
     */
    public synchronized TimeCostTracer start() {
        mStartTime = SystemClock.elapsedRealtime();
        mLastTime = mStartTime;
        LogUtil.d(TAG, "[" + mName + "] start");
        return this;
    }

    public synchronized TimeCostTracer record(String point) {
        long now = SystemClock.elapsedRealtime();
        if (mStartTime < 0) {
            mStartTime = now;
            mLastTime = now;
        }
        LogUtil.d(TAG, "[" + mName + "] " + point + " total=" + (now - mStartTime) + "ms step=" + (now - mLastTime) + "ms");
        mLastTime = now;
        return this;
    }

    /**
     * @return the time since the start in ms, or -1 when the clock never started
     */
    public synchronized long stop() {
        long cost = mStartTime < 0 ? -1 : SystemClock.elapsedRealtime() - mStartTime;
        LogUtil.d(TAG, "[" + mName + "] stop total=" + cost + "ms");
        mStartTime = -1;
        synchronized (sTracers) {
            sTracers.remove(mName);
        }
        return cost;
    }
}
