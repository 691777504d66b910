package com.belvirex.qiaoanzhilian.ali.view.setting.sdcard_record_mode;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Waits for a batch of detection switch requests: each type is marked when its request goes out
 * and again when the device confirms it. When every marked type is confirmed the success action
 * runs; if the timeout comes first the failure action runs. Either ends the batch, once. One
 * instance serves the screen that uses it last (init replaces the timeout and both actions).
 */
public class DetectSwitchTracker {

    private static volatile DetectSwitchTracker instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Set<Integer> called = new HashSet<>();
    private final Set<Integer> succeeded = new HashSet<>();
    private long timeoutMs;
    private Runnable onSuccess;
    private Runnable onFailure;
    private boolean finished;
    private final Runnable timeout = this::onTimeout;

    public static DetectSwitchTracker getInstance() {
        if (instance == null) {
            synchronized (DetectSwitchTracker.class) {
                if (instance == null) {
                    instance = new DetectSwitchTracker();
                }
            }
        }
        return instance;
    }

    private DetectSwitchTracker() {
    }

    public synchronized void init(long timeoutMs, Runnable onSuccess, Runnable onFailure) {
        handler.removeCallbacks(timeout);
        this.timeoutMs = timeoutMs;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        called.clear();
        succeeded.clear();
        finished = false;
    }

    public synchronized void markDetectTypeCalled(int type) {
        if (finished) {
            // A new batch after the last one ended.
            called.clear();
            succeeded.clear();
            finished = false;
        }
        called.add(type);
    }

    public synchronized void markDetectTypeSuccess(int type) {
        if (finished || !called.contains(type)) {
            return;
        }
        succeeded.add(type);
        if (succeeded.containsAll(called)) {
            finished = true;
            handler.removeCallbacks(timeout);
            if (onSuccess != null) {
                handler.post(onSuccess);
            }
        }
    }

    /** Starts the wait for the requests already marked as sent. */
    public synchronized void startTimeoutTimer() {
        if (finished) {
            return;
        }
        handler.removeCallbacks(timeout);
        handler.postDelayed(timeout, timeoutMs);
    }

    private synchronized void onTimeout() {
        if (finished) {
            return;
        }
        finished = true;
        if (onFailure != null) {
            onFailure.run();
        }
    }
}
