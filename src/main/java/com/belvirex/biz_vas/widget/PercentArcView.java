/*
 * Draws a ring: onDraw strokes the full grey circle first, then a blue arc whose sweep is the
 * stored fraction times 360 degrees. setPercent clamps the fraction and asks for a redraw, so the
 * next onDraw shows the new value.
 */
package com.belvirex.biz_vas.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 剩余流量的圆环: 灰色底环上按百分比(0~1)画出蓝色的弧, 从顶部顺时针
 */
public class PercentArcView extends View {

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private float mPercent;

    public PercentArcView(Context context) {
        this(context, null);
    }

    public PercentArcView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8 dp converted to pixels; both rings use this width so the arc lies exactly over the
        // background.
        float stroke = 8 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.parseColor("#FFE6E8EB"));
        mArcPaint.setStyle(Paint.Style.STROKE);
        mArcPaint.setStrokeWidth(stroke);
        // Rounds the two ends of the arc; the background is a closed circle and has no ends.
        mArcPaint.setStrokeCap(Paint.Cap.ROUND);
        mArcPaint.setColor(Color.parseColor("#FF0099FF"));
    }

    /**
     * @param percent 0~1, 超出的按边界
     */
    public void setPercent(float percent) {
        // Clamps the value, e.g. 1.3 becomes 1 and -0.2 becomes 0.
        mPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A stroke is centred on the oval's edge, so the oval is inset by half the width to keep
        // the whole ring inside the padding; e.g. a 24 px stroke gives a 12 px inset on each side.
        float half = mBackPaint.getStrokeWidth() / 2;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(mOval, 0, 360, false, mBackPaint);
        // At zero only the grey ring is drawn.
        if (mPercent > 0) {
            // -90 degrees is the top; e.g. a value of 0.25 sweeps 90 degrees clockwise, a quarter
            // ring ending at the right.
            canvas.drawArc(mOval, -90, 360 * mPercent, false, mArcPaint);
        }
    }
}
