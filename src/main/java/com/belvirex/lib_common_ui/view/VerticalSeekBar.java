/*
 * Stands the stock horizontal seek bar upright by swapping width and height when measuring and
 * sizing, then turning the canvas a quarter turn before the base class draws. Touches are handled
 * here rather than by the base class. Each down, move, up or cancel maps the finger's height to a
 * progress value and reports it to the single registered listener, between actionDown and
 * actionUp. setProgress re-runs the swapped size change so the thumb moves to the new value.
 */
package com.belvirex.lib_common_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * A seek bar standing upright, its maximum at the top (the player's zoom bar). Dragging reports
 * actionDown, the progress as a fraction of the maximum (changeProgress) and actionUp.
 */
public class VerticalSeekBar extends AppCompatSeekBar {
    private OnVerticalSeekBarChangeListener mListener;

    public interface OnVerticalSeekBarChangeListener {
        void actionDown();

        /**
         * progress: 0 at the bottom to 1 at the top.
         */
        void changeProgress(float progress);

        void actionUp();
    }

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSeeckListen(OnVerticalSeekBarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The base class lays its track along the width it is given, so handing it the height
        // makes the track run the length of the upright view.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring with the specs swapped sizes the horizontal bar along the long side; the next
        // line swaps the result back so the view ends up tall and narrow.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Rotating by -90 degrees and shifting by the height puts the base drawing's start at the
        // bottom and its end at the top, inside the view's bounds.
        canvas.rotate(-90);
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public synchronized void setProgress(int progress) {
        super.setProgress(progress);
        // Re-running the size change with the current size makes the base class place the thumb
        // again for the new value.
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar returns false, so its touches go to the views behind it.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (mListener != null) {
                    mListener.actionDown();
                }
                track(event);
                break;
            case MotionEvent.ACTION_MOVE:
                track(event);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                track(event);
                if (mListener != null) {
                    mListener.actionUp();
                }
                break;
            default:
                break;
        }
        // Returning true for every action keeps the rest of the gesture coming to this view.
        return true;
    }

    private void track(MotionEvent event) {
        int height = getHeight();
        // Before layout the height is 0; returning here avoids dividing by it.
        if (height <= 0) {
            return;
        }
        // The clamped y is inverted so the top gives 1. For example, height 200 and y 50 give 1 -
        // 50/200 = 0.75, and with max 100 the progress is 75; a finger above the top clamps to y 0
        // and gives 1.
        float fraction = 1f - Math.max(0f, Math.min(height, event.getY())) / height;
        setProgress(Math.round(fraction * getMax()));
        if (mListener != null) {
            mListener.changeProgress(fraction);
        }
    }
}
