/*
 * Draws a ring track, a progress arc over it and a centered percentage label. The paints are set
 * up once in the constructor, with sizes scaled by screen density. setProgress stores a clamped
 * value and asks for a redraw, and onDraw reads only that stored value.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 配网等待页的圆环进度: 按 progress/max 画圆弧, 中间显示百分比
 */
public class CircleProgressView extends View {
    private static final int MAX = 100;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stroke and text sizes are given in dp and converted to pixels; on a density-3 screen the
        // stroke is 18 px.
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(6 * density);
        trackPaint.setColor(Color.parseColor("#E3E7EE"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(6 * density);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(Color.parseColor("#2F7BF5"));
        textPaint.setColor(Color.parseColor("#1F2329"));
        textPaint.setTextSize(22 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * 超出 0..100 的值按边界算
     */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = progressPaint.getStrokeWidth();
        // The ring fits the smaller side, anchored at the top-left: a 300 x 200 view draws inside
        // a 200 x 200 square.
        float size = Math.min(getWidth(), getHeight());
        // Inset by the stroke width so the stroke, which is centered on the oval's edge, is not
        // clipped.
        oval.set(stroke, stroke, size - stroke, size - stroke);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // Starts at the top (-90 degrees) and sweeps clockwise; a progress of 25 sweeps 90
        // degrees.
        canvas.drawArc(oval, -90, 360f * progress / MAX, false, progressPaint);
        // ascent is negative, so subtracting half of descent + ascent moves the baseline down and
        // centers the text vertically.
        float y = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress + "%", size / 2, y, textPaint);
    }
}
