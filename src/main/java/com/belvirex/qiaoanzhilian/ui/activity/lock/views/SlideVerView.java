/*
 * Decides only when the finger lifts, through the change listener set in the constructor.
 * Disabling the bar on success keeps the callback from firing again until reset() enables it.
 */
package com.belvirex.qiaoanzhilian.ui.activity.lock.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * 滑动确认条: 拖到最右端松手才算确认, 否则弹回起点; 确认后通过 OnSlideListener 通知一次, reset() 复位
 */
public class SlideVerView extends AppCompatSeekBar {

    public interface OnSlideListener {
        void onSlideFinish();
    }

    private OnSlideListener mListener;

    public SlideVerView(Context context) {
        this(context, null);
    }

    public SlideVerView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public SlideVerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(100);
        // A caller using setOnSeekBarChangeListener would replace this listener and lose the
        // confirm and snap-back handling.
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // With max 100, only a release at 100 confirms; at 99 the thumb returns to 0.
                if (getProgress() >= getMax()) {
                    setEnabled(false);
                    // Without a listener, a completed slide still disables the bar.
                    if (mListener != null) {
                        mListener.onSlideFinish();
                    }
                } else {
                    setProgress(0);
                }
            }
        });
    }

    public void setOnSlideListener(OnSlideListener listener) {
        mListener = listener;
    }

    public void reset() {
        setProgress(0);
        setEnabled(true);
    }
}
