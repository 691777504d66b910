/*
 * Draws the 27 index entries, "#" and then A to Z, in equal cells down the view's height, and maps
 * a touch's height to one of them. A down or move that lands on a new entry records it, redraws
 * with that entry highlighted and passes its text to the single registered listener. Any other
 * action clears the highlight. setInterval adds spacing, which drawing subtracts from the height
 * before sharing the rest among the cells.
 */
package com.belvirex.lib_common_ui.view.country_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * The A-Z index at the side of a list: touching or sliding over a letter reports it, so the list
 * can jump to that letter's section.
 */
public class SiderBar extends View {
    public static final String[] LETTERS = {"#", "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnTouchingLetterChangedListener mListener;
    /**
     * -1 means no entry is highlighted; a touch sets it and the end of the gesture resets it.
     */
    private int mChoose = -1;
    private float mInterval;

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }

    public SiderBar(Context context) {
        this(context, null);
    }

    public SiderBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SiderBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    /**
     * Extra space between letters, in pixels; the letters share what is left of the height.
     */
    public void setInterval(float interval) {
        mInterval = interval;
        invalidate();
    }

    /**
     * The index of the letter at height y, clamped to the ends.
     */
    int letterAt(float y) {
        // For example, height 540 and y 100 give 100/540*27 = 5, which is "E". Values below 0 or
        // past the end are clamped to the first or last entry.
        int index = (int) (y / getHeight() * LETTERS.length);
        return Math.max(0, Math.min(LETTERS.length - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, height 540 with no interval gives cells of 20; with an interval of 2, each
        // cell is (540 - 52)/27, about 18.07.
        float cell = (getHeight() - mInterval * (LETTERS.length - 1)) / LETTERS.length;
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? 0xFF2F7CF6 : 0xFF666666);
            // The baseline sits three quarters of the way down each cell, so the glyph lands near
            // the middle.
            float y = i * (cell + mInterval) + cell * 0.75f;
            canvas.drawText(LETTERS[i], getWidth() / 2f, y, mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = letterAt(event.getY());
                // Only a change of entry is reported, so sliding within one letter calls the
                // listener once.
                if (index != mChoose) {
                    mChoose = index;
                    invalidate();
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                }
                return true;
            default:
                mChoose = -1;
                invalidate();
                return true;
        }
    }
}
