/*
 * setPower and showCharging only store state and invalidate. onDraw works out all geometry from
 * the current width and height on every pass, so the drawing scales with the view's layout size.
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
 * A battery outline filled to the charge (0 to 100), red when low, green when charging.
 */
public class BatteryView extends View {
    protected static final int LOW_POWER = 20;

    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    protected int mPower = 100;
    protected boolean mCharging;

    public BatteryView(Context context) {
        this(context, null);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BatteryView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setPower(int power) {
        mPower = Math.max(0, Math.min(100, power));
        // A new level ends the charging look set by showCharging.
        mCharging = false;
        invalidate();
    }

    public void showCharging() {
        mCharging = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // For w=100 and h=40 this gives stroke 4 and a cap 10 wide. The body outline runs from 2
        // to 88 across, and the cap is filled from 90 to 100 over the middle third (13.3 to 26.7).
        float stroke = Math.max(1f, h / 10f);
        float capWidth = w / 10f;
        float bodyRight = w - capWidth;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(stroke);
        mPaint.setColor(0xFFFFFFFF);
        mRect.set(stroke / 2, stroke / 2, bodyRight - stroke / 2, h - stroke / 2);
        canvas.drawRoundRect(mRect, stroke, stroke, mPaint);
        mPaint.setStyle(Paint.Style.FILL);
        canvas.drawRect(bodyRight, h / 3f, w, h * 2f / 3f, mPaint);
        // Charging always draws full and green. Otherwise a level of 20 or below is red.
        int level = mCharging ? 100 : mPower;
        mPaint.setColor(mCharging ? 0xFF2DBE60 : level <= LOW_POWER ? 0xFFFD0100 : 0xFFFFFFFF);
        // The fill sits half a stroke inside the outline. With the numbers above, inner is 6 and
        // fullWidth is 78, so a level of 50 fills from 6 to 45.
        float inner = stroke * 1.5f;
        float fullWidth = bodyRight - 2 * inner;
        mRect.set(inner, inner, inner + fullWidth * level / 100f, h - inner);
        canvas.drawRect(mRect, mPaint);
    }
}
