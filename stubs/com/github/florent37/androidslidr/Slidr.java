// Stand-in for the AndroidSlidr library (not served): a slider from 0 to its max (1000) on a plain SeekBar;
// dragging or setCurrentValue reports the value to the listener.
package com.github.florent37.androidslidr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

public class Slidr extends SeekBar {

    public interface Listener {
        void valueChanged(Slidr slidr, float currentValue);

        /**
         * This stub never calls bubbleClicked, whereas the library calls it when the user taps the
         * value bubble.
         */
        void bubbleClicked(Slidr slidr);
    }

    private static final int MAX = 1000;
    private Listener listener;

    public Slidr(Context context) {
        this(context, null);
    }

    public Slidr(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMax(MAX);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (listener != null) {
                    listener.valueChanged(Slidr.this, progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setCurrentValue(float value) {
        setProgress(Math.round(Math.max(0, Math.min(MAX, value))));
    }

    public float getCurrentValue() {
        return getProgress();
    }
}
