/*
 * Shows a pan-tilt position as a dot inside a rectangular frame, placed by the current-to-maximum
 * ratio on each axis, with a short line from the dot for the turn direction. Position calls only
 * store clamped ratios and a direction and request a redraw; onDraw converts them to pixels at the
 * current size.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 云台位置小地图: 外框代表云台可转的范围, 圆点是当前位置, 转动时在圆点旁画出转动方向。
 */
public class SmallPtzPositionView extends View {

    // 转动方向: 0 停止, 1 上, 2 下, 3 左, 6 右(与云台控制码一致)
    private int mDirection = 0;
    /**
     * Ratios run from 0 to 1; 0.5 puts the dot in the middle before any update.
     */
    private float mRatioX = 0.5F;
    private float mRatioY = 0.5F;

    private final Paint mFramePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public SmallPtzPositionView(Context context) {
        this(context, null);
    }

    public SmallPtzPositionView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mFramePaint.setStyle(Paint.Style.STROKE);
        mFramePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        mFramePaint.setColor(Color.WHITE);
        mDotPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
    }

    private static float ratio(int cur, int max) {
        // A zero or negative maximum centres the dot instead of dividing by it; otherwise 50 of
        // 200 gives 0.25, and values below 0 or above the maximum are clamped.
        if (max <= 0) {
            return 0.5F;
        }
        return Math.max(0F, Math.min(1F, (float) cur / max));
    }

    /**
     * 设置当前位置(不在转动)
     */
    public void setPosition(int curX, int curY, int maxX, int maxY) {
        updatePosition(curX, curY, maxX, maxY, 0);
    }

    /**
     * 更新当前位置和转动方向
     */
    public void updatePosition(int curX, int curY, int maxX, int maxY, int direction) {
        mRatioX = ratio(curX, maxX);
        mRatioY = ratio(curY, maxY);
        mDirection = direction;
        invalidate();
    }

    public float getRatioX() {
        return mRatioX;
    }

    public float getRatioY() {
        return mRatioY;
    }

    public int getDirection() {
        return mDirection;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = mFramePaint.getStrokeWidth();
        // The frame is inset by the stroke width so the whole stroke stays inside the view.
        mRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        canvas.drawRect(mRect, mFramePaint);
        float radius = Math.max(2F, Math.min(mRect.width(), mRect.height()) / 10F);
        // The centre moves only across the frame minus one radius on each side, so the dot stays
        // inside it; an inner width of 96 gives radius 9.6, and at ratio 0.25 the centre sits 9.6
        // + 76.8 × 0.25 = 28.8 px right of the frame's left edge.
        float cx = mRect.left + radius + (mRect.width() - 2 * radius) * mRatioX;
        float cy = mRect.top + radius + (mRect.height() - 2 * radius) * mRatioY;
        canvas.drawCircle(cx, cy, radius, mDotPaint);
        float d = radius * 2;
        // Codes other than 1, 2, 3 and 6, including 0, draw no line; the line is two radii long
        // and uses the frame paint.
        switch (mDirection) {
            case 1:
                canvas.drawLine(cx, cy, cx, cy - d, mFramePaint);
                break;
            case 2:
                canvas.drawLine(cx, cy, cx, cy + d, mFramePaint);
                break;
            case 3:
                canvas.drawLine(cx, cy, cx - d, cy, mFramePaint);
                break;
            case 6:
                canvas.drawLine(cx, cy, cx + d, cy, mFramePaint);
                break;
            default:
                break;
        }
    }
}
