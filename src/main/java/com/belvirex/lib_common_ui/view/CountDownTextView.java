/*
 * Wraps one CountDownTimer that ticks every second. The timer field doubles as the running flag
 * that isCountDown reads. startCountDown cancels any earlier timer first, and detaching from the
 * window cancels as well, so a stopped countdown neither updates the text nor calls its finish
 * listener.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Shows the seconds left of a countdown ("45s") and reports its end.
 */
public class CountDownTextView extends AppCompatTextView {
    private CountDownTimer mTimer;

    public interface CountDownListener {
        void onCountDownFinishListener();
    }

    public CountDownTextView(Context context) {
        super(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Starts a countdown of the given milliseconds, replacing one that runs.
     */
    public void startCountDown(long millis, CountDownListener listener) {
        stopCountDown();
        setText(seconds(millis));
        // The interval is 1000 ms; ticks can arrive slightly late or early, so the label relies on
        // seconds() rounding up.
        mTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(seconds(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                // Cleared before the listener runs, so the listener sees isCountDown as false and
                // may start a new countdown.
                mTimer = null;
                setText(seconds(0));
                if (listener != null) {
                    listener.onCountDownFinishListener();
                }
            }
        }.start();
    }

    public boolean isCountDown() {
        return mTimer != null;
    }

    public void stopCountDown() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopCountDown();
        super.onDetachedFromWindow();
    }

    /**
     * Rounds up. For example, 1 ms shows "1s", 1000 ms shows "1s", 1001 ms shows "2s" and 0 shows
     * "0s", so the label reads 0s only at the end.
     */
    private static String seconds(long millis) {
        return ((millis + 999) / 1000) + "s";
    }
}
