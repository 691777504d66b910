/*
 * Turns a press on the linkage picture into a position relative to its centre, scaled to -1..1 on
 * each axis, and passes it to the ResultListener on every down, move, up and cancel.
 * onInterceptTouchEvent takes every touch from the children, and onTouchEvent keeps mTouchDown and
 * tells the LinkageOnTouchListener when a gesture starts and ends. The direction line comes only
 * from state set by adjustDirection and cleared by clearDirection; the touch handling never
 * changes it, and dispatchDraw paints it over the children.
 */
package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 枪球联动画面：在枪机画面上按住某处，把该点相对画面中心的位置（x、y 均为 -1~1，向右、向下为正）
 * 交给 mResultListener，页面据此转动球机；按住时画出从中心指向手指的方向线，松手后清除。
 * 触摸开始/结束通过 LinkageOnTouchListener 告诉页面，手指落在画面下半部分时报告 linkagePicIsOnBottom
 */
public class LinkageView extends FrameLayout {

    /**
     * On a down, onLinkageTouchListener(true) is called before linkagePicIsOnBottom; on an up or
     * cancel only onLinkageTouchListener(false) is called, after the last result.
     */
    public interface LinkageOnTouchListener {
        void linkagePicIsOnBottom(boolean isBottom);

        void onLinkageTouchListener(boolean isTouch);
    }

    public interface ResultListener {
        void onResult(float x, float y);
    }

    private LinkageOnTouchListener mLinkageOnTouchListener;
    private ResultListener mResultListener;
    private boolean mTouchDown = false;
    private boolean mShowDirection = false;
    /**
     * Same -1..1 scale as onResult; dispatchDraw multiplies them by half the width and height.
     */
    private float mDirectionX;
    private float mDirectionY;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LinkageView(Context context) {
        this(context, null);
    }

    public LinkageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mPaint.setColor(Color.YELLOW);
        mPaint.setStrokeWidth(6f);
    }

    public void setLinkageOnTouchListener(LinkageOnTouchListener listener) {
        mLinkageOnTouchListener = listener;
    }

    public void setmResultListener(ResultListener listener) {
        mResultListener = listener;
    }

    public boolean isTouchDown() {
        return mTouchDown;
    }

    public void adjustDirection(float x, float y) {
        mShowDirection = true;
        mDirectionX = x;
        mDirectionY = y;
        invalidate();
    }

    public void clearDirection() {
        mShowDirection = false;
        invalidate();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true sends every gesture to this view's onTouchEvent, so child views never
        // receive touches.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Before layout the size is zero and the divisions below would give infinity or NaN;
        // returning false on the down also leaves the rest of that gesture unhandled.
        if (getWidth() == 0 || getHeight() == 0) {
            return false;
        }
        // For a 200 px wide view, x 150 gives (150-100)/100 = 0.5; a finger dragged out to x 250
        // gives 1.5, clamped to 1.
        float x = Math.max(-1f, Math.min(1f, (event.getX() - getWidth() / 2f) / (getWidth() / 2f)));
        float y = Math.max(-1f, Math.min(1f, (event.getY() - getHeight() / 2f) / (getHeight() / 2f)));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchDown = true;
                if (mLinkageOnTouchListener != null) {
                    mLinkageOnTouchListener.onLinkageTouchListener(true);
                    // Only below the centre counts as bottom; y exactly 0 reports false.
                    mLinkageOnTouchListener.linkagePicIsOnBottom(y > 0);
                }
                report(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                report(x, y);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchDown = false;
                // The release point is reported too, so the last result matches where the finger
                // lifted.
                report(x, y);
                if (mLinkageOnTouchListener != null) {
                    mLinkageOnTouchListener.onLinkageTouchListener(false);
                }
                return true;
            default:
                return true;
        }
    }

    private void report(float x, float y) {
        if (mResultListener != null) {
            mResultListener.onResult(x, y);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mShowDirection) {
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // With the direction (1, -1) the line runs from the centre to the top-right corner.
            canvas.drawLine(cx, cy, cx + mDirectionX * cx, cy + mDirectionY * cy, mPaint);
        }
    }
}
