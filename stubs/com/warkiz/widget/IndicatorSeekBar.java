// Stand-in for the IndicatorSeekBar library (com.warkiz.widget), which no registry serves: a
// plain SeekBar with the library's listener, "user may seek" switch and blocked-tap callback.
package com.warkiz.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.SeekBar;

/**
 * Unlike the library's IndicatorSeekBar, which is its own View and draws its ticks and indicator
 * itself, this stub is a plain platform SeekBar.
 */
public class IndicatorSeekBar extends SeekBar {
    private OnSeekChangeListener mListener;
    private com.warkiz.widget.OnClickListener mEnableClickListener;
    private boolean mUserSeekAble = true;
    private boolean mIndicatorStayAlways;

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (mListener != null) {
                    SeekParams params = new SeekParams(IndicatorSeekBar.this);
                    params.progress = progress;
                    // Here progressFloat always equals the whole-number progress, while the
                    // library can report a fractional value when float progress is turned on.
                    params.progressFloat = progress;
                    params.fromUser = fromUser;
                    mListener.onSeeking(params);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStartTrackingTouch(IndicatorSeekBar.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mListener != null) {
                    mListener.onStopTrackingTouch(IndicatorSeekBar.this);
                }
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        mListener = listener;
    }

    public void setProgress(float progress) {
        super.setProgress(Math.round(progress));
    }

    /**
     * While false, touches do not move the thumb; a tap reports to the enable-click listener.
     */
    public void setUserSeekAble(boolean userSeekAble) {
        mUserSeekAble = userSeekAble;
    }

    public void setEnableClickListener(com.warkiz.widget.OnClickListener listener) {
        mEnableClickListener = listener;
    }

    /**
     * Whether the value label stays shown; this stand-in draws no label.
     */
    public void setIndicatorStayAlways(boolean stayAlways) {
        mIndicatorStayAlways = stayAlways;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mUserSeekAble) {
            if (event.getAction() == MotionEvent.ACTION_UP && mEnableClickListener != null) {
                mEnableClickListener.onClick();
            }
            return true;
        }
        return super.onTouchEvent(event);
    }
}
