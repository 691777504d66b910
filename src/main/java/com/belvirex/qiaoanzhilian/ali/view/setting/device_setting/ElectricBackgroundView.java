package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The battery level of the power management page: a rounded track filled to the level (0..100),
 * green above 20 % and red at or below it.
 */
public class ElectricBackgroundView extends View {
    private static final int LOW_LEVEL = 20;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint levelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int value;

    public ElectricBackgroundView(Context context) {
        this(context, null);
    }

    public ElectricBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.parseColor("#E6E9EF"));
    }

    /**
     * @param value the level in percent; values outside 0..100 are drawn at the nearest end
     */
    public void setValue(int value) {
        this.value = Math.max(0, Math.min(100, value));
        invalidate();
    }

    public int getValue() {
        return value;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        levelPaint.setColor(value > LOW_LEVEL ? Color.parseColor("#34C759") : Color.parseColor("#E5484D"));
        rect.set(0, 0, getWidth() * value / 100f, getHeight());
        canvas.drawRoundRect(rect, radius, radius, levelPaint);
    }
}
