/*
 * setProgress and setText store clamped or non-null values and invalidate. onDraw draws a faint
 * full track, the blue progress arc over it and two centred lines of text, all sized from the
 * current width and height.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A ring that fills clockwise with a percentage, the percentage in its middle and a label under it
 * (e.g. brightness or volume while the user drags on the player).
 */
public class CircleProgress extends View {
    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress;
    private String mText = "";

    public CircleProgress(Context context) {
        this(context, null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(4 * density);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(14 * density);
    }

    /**
     * 0 to 100; other values are clamped.
     */
    public void setProgress(int progress) {
        // getProgress returns this clamped value, not the value passed in.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return mProgress;
    }

    public void setText(String text) {
        mText = text == null ? "" : text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mRingPaint.getStrokeWidth();
        // The stroke is centred on the oval's edge, so shrinking by one stroke width keeps it
        // inside the view. For example, 200x160 at density 2 gives stroke 8, size 152 and an oval
        // from 24 to 176 across and 4 to 156 down.
        float size = Math.min(getWidth(), getHeight()) - stroke;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        mOval.set(left, top, left + size, top + size);
        mRingPaint.setColor(0x66FFFFFF);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        mRingPaint.setColor(0xFF2F7CF6);
        // The arc starts at 12 o'clock (-90 degrees) and sweeps clockwise: a progress of 25 gives
        // 90 degrees, ending at 3 o'clock.
        canvas.drawArc(mOval, -90, 360f * mProgress / 100f, false, mRingPaint);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Both texts are placed by their baseline, so the percentage sits just above the centre
        // and the label 1.3 text heights lower.
        canvas.drawText(mProgress + "%", cx, cy, mTextPaint);
        canvas.drawText(mText, cx, cy + mTextPaint.getTextSize() * 1.3f, mTextPaint);
    }
}
