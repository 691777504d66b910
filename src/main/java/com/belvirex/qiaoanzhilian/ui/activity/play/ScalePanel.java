/*
 * Turns horizontal drags into a second of the day between 0 and 86399 and draws hour ticks that
 * scroll under a fixed centre cursor. The value changes on every move, but the listener hears it
 * only on lift or cancel; setValue is the shared path that clamps and redraws.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import java.util.Locale;

/**
 * 回放刻度盘: 一天 24 小时的横向刻度, 中线指向当前值(当天的秒数), 左右拖动改变当前值,
 * 松手时通过 OnValueChangeListener 报出新值。
 */
public class ScalePanel extends View {

    public interface OnValueChangeListener {
        void onValueChange(int secondOfDay);
    }

    /**
     * 86399, the last second of the day.
     */
    private static final int MAX_VALUE = 24 * 3600 - 1;

    private final Paint mScalePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    // 每小时所占的像素
    private final float mHourWidth;
    private int mValue;
    private float mLastX;
    private OnValueChangeListener mListener;

    public ScalePanel(Context context) {
        this(context, null);
    }

    public ScalePanel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScalePanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mHourWidth = 60 * density;
        mScalePaint.setColor(Color.GRAY);
        mScalePaint.setStrokeWidth(density);
        mCursorPaint.setColor(Color.rgb(0x1E, 0x90, 0xFF));
        mCursorPaint.setStrokeWidth(2 * density);
        mTextPaint.setColor(Color.DKGRAY);
        mTextPaint.setTextSize(10 * density);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setOnValueChangeListener(OnValueChangeListener listener) {
        mListener = listener;
    }

    public int getValue() {
        return mValue;
    }

    public void setValue(int secondOfDay) {
        // Clamps rather than wraps, so dragging past either end of the day stops at 0 or 86399.
        mValue = Math.max(0, Math.min(MAX_VALUE, secondOfDay));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = event.getX();
                // Consuming DOWN is what makes the view receive the MOVE and UP that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 向左拖动时刻度左移, 当前值变大
                float dx = mLastX - event.getX();
                mLastX = event.getX();
                // Pixels become seconds at 3600 per hour width; at density 2 an hour is 120 px, so
                // a 30 px drag adds 900 s, and the int cast drops any fraction on each event.
                setValue(mValue + (int) (dx / mHourWidth * 3600));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mListener != null) {
                    // Reported even when the value did not change, as with a plain tap.
                    mListener.onValueChange(mValue);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getWidth() / 2f;
        int height = getHeight();
        // The current value sits under the centre, so hour h lands at centre plus (h minus the
        // value in hours) hour widths; at value 43200 the 12:00 tick is on the cursor.
        float valueX = mValue / 3600f * mHourWidth;
        for (int hour = 0; hour <= 24; hour++) {
            float x = centerX - valueX + hour * mHourWidth;
            // Ticks more than one hour width beyond either edge are skipped.
            if (x < -mHourWidth || x > getWidth() + mHourWidth) {
                continue;
            }
            canvas.drawLine(x, 0, x, height / 3f, mScalePaint);
            canvas.drawText(String.format(Locale.US, "%02d:00", hour), x, height * 2 / 3f, mTextPaint);
        }
        // The cursor is drawn last so it stays above the ticks and labels.
        canvas.drawLine(centerX, 0, centerX, height, mCursorPaint);
    }
}
