/*
 * Draws a horizontal zoom scale whose centre line marks the current value, and turns drags or
 * pinch distances into zoom changes at PX_PER_STEP pixels per whole step. changeBy clamps the
 * value to 1..getMax() and redraws. It reports values up to OPTICAL_MAX through onZoom and larger
 * values through onElectronicZoom. onActionPointerUp, reached on UP or CANCEL or called by the
 * page, sends the rounded optical value and then signals the end. setCurrentValue accepts only
 * optical values.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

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
 * 变焦刻度尺：光学变焦 1~OPTICAL_MAX 倍（zoomts 即倍数，发给设备），超出部分为电子变焦，
 * 总倍数上限 50 倍（setIs50Multiple(false) 时 30 倍）。拖动刻度尺或双指缩放画面（setMoveDistance）改变倍数，
 * 松手时把光学倍数发给设备（sendCmd）并结束（onValueChangedEnd）
 */
public class ZoomRuleView extends View {

    public interface OnValueChangedListener {
        void onZoom(int zoomts, float zoomValue);

        void sendCmd(int zoomts);

        void onElectronicZoom(int zoomts, float zoomValue, String s);

        void onValueChangedEnd(int zoomts);

        void onActionDown();
    }

    public static final int OPTICAL_MAX = 10;
    /** 每一倍对应的像素距离 */
    private static final float PX_PER_STEP = 24f;

    private OnValueChangedListener mListener;
    /**
     * True by default, giving a 50x ceiling; false lowers the ceiling to 30x.
     */
    private boolean mIs50Multiple = true;
    /** 当前总倍数（1 起），光学部分取整后发给设备 */
    private float mValue = 1f;
    /**
     * Last x seen, reset at DOWN and after each MOVE so that drag deltas are incremental.
     */
    private float mLastX;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZoomRuleView(Context context) {
        this(context, null);
    }

    public ZoomRuleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Stroke width and text size are raw pixels, not scaled by density.
        mPaint.setStrokeWidth(2f);
        mPaint.setTextSize(24f);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    public void setIs50Multiple(boolean is50Multiple) {
        mIs50Multiple = is50Multiple;
        // Lowering the ceiling clamps the current value, so 42 becomes 30 when switched to 30x,
        // and no listener is told.
        mValue = Math.min(mValue, getMax());
        invalidate();
    }

    public int getMax() {
        return mIs50Multiple ? 50 : 30;
    }

    /**
     * 设备上报的光学倍数
     */
    public void setCurrentValue(int zoomts) {
        // Only optical values are accepted; 0 or 11 throws instead of being clamped.
        if (zoomts < 1 || zoomts > OPTICAL_MAX) {
            throw new IllegalArgumentException("zoom " + zoomts + " out of 1.." + OPTICAL_MAX);
        }
        mValue = zoomts;
        invalidate();
    }

    public int getZoomts() {
        // Rounds and clamps to the optical range: 3.4 gives 3, 3.5 gives 4, and an electronic
        // value such as 25.0 gives 10.
        return Math.max(1, Math.min(OPTICAL_MAX, Math.round(mValue)));
    }

    /**
     * 画面双指缩放的距离换算为倍数变化
     */
    public void setMoveDistance(float distance) {
        // Example: a pinch distance of 48 px raises the value by 2 steps, and a negative distance
        // lowers it.
        changeBy(distance / PX_PER_STEP);
    }

    /**
     * Both calls receive the same rounded optical value, and neither is made when no listener is
     * set.
     */
    public void onActionPointerUp() {
        if (mListener != null) {
            mListener.sendCmd(getZoomts());
            mListener.onValueChangedEnd(getZoomts());
        }
    }

    private void changeBy(float steps) {
        float old = mValue;
        // When the value already sits at a limit and the change pushes further, nothing changes
        // and no callback fires.
        mValue = Math.max(1f, Math.min(getMax(), mValue + steps));
        if (old == mValue) {
            return;
        }
        invalidate();
        if (mListener == null) {
            return;
        }
        if (mValue <= OPTICAL_MAX) {
            // In the optical range both arguments come from the rounded value, so a fractional 2.6
            // is reported as 3 and 3.0.
            mListener.onZoom(getZoomts(), getZoomts());
        } else {
            // Beyond the optical range the device stays at OPTICAL_MAX and the rest becomes a
            // digital factor: value 25 gives electronic 2.5 and label "25.0". Locale.US keeps the
            // decimal point a dot whatever the device locale.
            float electronic = mValue / OPTICAL_MAX;
            mListener.onElectronicZoom(OPTICAL_MAX, electronic, String.format(Locale.US, "%.1f", mValue));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only x is tracked, so vertical motion has no effect.
                mLastX = event.getX();
                if (mListener != null) {
                    mListener.onActionDown();
                }
                return true;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger is consumed without changing the value; MOVE reads only the
                // first pointer's x.
                return true;
            case MotionEvent.ACTION_MOVE:
                // 向左拖放大
                changeBy((mLastX - event.getX()) / PX_PER_STEP);
                // Example: a move from x 200 to x 152 added (200 - 152) / 24 = 2 steps before this
                // update.
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // UP and CANCEL both commit, so a cancelled drag still sends the current optical
                // value.
                onActionPointerUp();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        float center = w / 2f;
        for (int i = 1; i <= getMax(); i++) {
            // Tick i sits (i - value) steps from the centre, so the current value is always under
            // the yellow centre line. At value 3 on a 240 px wide view, tick 5 lands at 120 + 48 =
            // 168.
            float x = center + (i - mValue) * PX_PER_STEP;
            if (x < 0 || x > w) {
                continue;
            }
            // Ticks at 1 and at each multiple of 5 are long and labelled. Optical ticks are white
            // and electronic ones light grey.
            boolean major = i == 1 || i % 5 == 0;
            mPaint.setColor(i <= OPTICAL_MAX ? Color.WHITE : Color.LTGRAY);
            canvas.drawLine(x, h, x, major ? h * 0.4f : h * 0.7f, mPaint);
            if (major) {
                // The label's left edge is shifted 10 px so that it sits roughly centred on its
                // tick.
                canvas.drawText(i + "x", x - 10, h * 0.35f, mPaint);
            }
        }
        mPaint.setColor(Color.YELLOW);
        canvas.drawLine(center, 0, center, h, mPaint);
    }
}
