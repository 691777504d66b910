/*
 * Stores one clamped percentage and draws it in onDraw as two rounded rectangles: a full-width
 * track, then a fill whose width is that share of the view width. Each setmShowProgress call
 * invalidates the view, so the next frame uses the new value.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A rounded bar showing how full the SD card is (0 to 100 percent); nearly full turns it red.
 */
public class MyProgressView extends View {
    /**
     * At or above this percentage, the fill switches to the warning colour.
     */
    private static final float WARN_PERCENT = 90f;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private float mShowProgress;

    public MyProgressView(Context context) {
        this(context, null);
    }

    public MyProgressView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyProgressView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmShowProgress(float percent) {
        // Clamped to 0..100 so the fill never runs past the track; for example, 120 becomes 100
        // and -5 becomes 0.
        mShowProgress = Math.max(0f, Math.min(100f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the height gives fully rounded, pill-shaped ends.
        float radius = getHeight() / 2f;
        mPaint.setColor(0xFFE5E5E5);
        mRect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        mPaint.setColor(mShowProgress >= WARN_PERCENT ? 0xFFFD0100 : 0xFF2F7CF6);
        // For example, a width of 300 px at 45 percent fills 0 to 135 px; at 0 the rectangle has
        // no width.
        mRect.set(0, 0, getWidth() * mShowProgress / 100f, getHeight());
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
    }
}
