package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.belvirex.lib_common_ui.R;

import java.util.Locale;

/**
 * Shown while the user holds the talk button: a microphone and the seconds spoken. A recording
 * for an alarm voice (made with a TimeEndListener) is capped: at the limit the listener hears
 * timeEnd and the dialog closes. Door locks take shorter clips than cameras.
 */
public class SpeakDialog extends Dialog {
    public static final int MAX_SECONDS_LOCK = 5;
    public static final int MAX_SECONDS_CAMERA = 10;

    private final TextView mTvTime;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mMaxSeconds;
    private final TimeEndListener mTimeEndListener;
    private int mSeconds;

    public interface TimeEndListener {
        void timeEnd();
    }

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mSeconds++;
            showTime();
            if (mTimeEndListener != null && mSeconds >= mMaxSeconds) {
                mTimeEndListener.timeEnd();
                dismiss();
                return;
            }
            mHandler.postDelayed(this, 1000);
        }
    };

    public SpeakDialog(Context context) {
        this(context, false, null);
    }

    public SpeakDialog(Context context, boolean lockDoor, TimeEndListener timeEndListener) {
        super(context, R.style.DialogTheme);
        mMaxSeconds = lockDoor ? MAX_SECONDS_LOCK : MAX_SECONDS_CAMERA;
        mTimeEndListener = timeEndListener;
        View root = LayoutInflater.from(context).inflate(R.layout.dialog_speak_common_ui, null);
        setContentView(root);
        mTvTime = root.findViewById(R.id.tv_speak_time);
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        super.show();
        mSeconds = 0;
        showTime();
        mHandler.removeCallbacks(mTick);
        mHandler.postDelayed(mTick, 1000);
    }

    @Override
    public void dismiss() {
        mHandler.removeCallbacks(mTick);
        super.dismiss();
    }

    private void showTime() {
        mTvTime.setText(String.format(Locale.ENGLISH, "%02d:%02d", mSeconds / 60, mSeconds % 60));
    }
}
