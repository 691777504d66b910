/*
 * Maps touches on a round pad to pan-tilt commands on a WheelTouch listener: areaOf classifies a
 * point, onTouchEvent compares it with the area held in mPressed, and press and release send the
 * matching turn or upTurn. onDraw reads the same mPressed and mTopAndBottom, so the highlight and
 * the arrows shown match what a touch does.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * 云台方向盘: 圆盘分上下左右四个扇区, 按住某个扇区就回调对应方向的转动,
 * 按中间的圆为 MTurn, 抬起手指(或取消)为 upTurn。手指滑到另一个扇区时先抬起再转向新的方向。
 * 不支持云台时(setSupportPtzState(false))整盘变灰, 不响应触摸。
 */
public class SteeringWheelView extends View {

    /**
     * Area codes returned by areaOf and held in mPressed.
     */
    static final int NONE = -1;
    static final int CENTER = 0;
    static final int UP = 1;
    static final int DOWN = 2;
    static final int LEFT = 3;
    static final int RIGHT = 4;

    private WheelTouch mWheelTouch;
    private boolean mSupportPtz = true;
    // 是否可以上下转动; 为 false 时只响应左右
    private boolean mTopAndBottom = true;
    /**
     * The area currently held down; NONE when no turn is running.
     */
    private int mPressed = NONE;

    private final Paint mPadPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPressedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mArrowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mArrow = new Path();

    public SteeringWheelView(Context context) {
        this(context, null);
    }

    public SteeringWheelView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SteeringWheelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPadPaint.setColor(Color.rgb(0xE3, 0xEA, 0xF4));
        mPressedPaint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
        mCenterPaint.setColor(Color.WHITE);
        mArrowPaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        mArrowPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mArrowPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setWheelTouch(WheelTouch wheelTouch) {
        mWheelTouch = wheelTouch;
    }

    public void setSupportPtzState(boolean support) {
        // An active press is released before disabling, so the listener gets upTurn rather than
        // being left turning.
        if (!support && mPressed != NONE) {
            release();
        }
        mSupportPtz = support;
        // The unsupported state shows as 40% alpha on the whole view.
        setAlpha(support ? 1F : 0.4F);
        invalidate();
    }

    public boolean isSupportPtz() {
        return mSupportPtz;
    }

    public void setIsTopAndBottom(boolean topAndBottom) {
        mTopAndBottom = topAndBottom;
        invalidate();
    }

    /**
     * 触摸点所在的区域
     */
    int areaOf(float x, float y) {
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        // The pad is the largest circle that fits, so a 300 by 200 view has its centre at (150,
        // 100) and a radius of 100.
        float radius = Math.min(cx, cy);
        float dx = x - cx;
        float dy = y - cy;
        double distance = Math.hypot(dx, dy);
        // Touches outside the circle, or on a view that has no size yet, hit nothing.
        if (radius <= 0 || distance > radius) {
            return NONE;
        }
        // The inner third of the radius is the centre button, matching the circle drawn in onDraw.
        if (distance < radius / 3F) {
            return CENTER;
        }
        // The larger offset picks the axis and ties go horizontal: on the 300 by 200 view, (220,
        // 170) has dx and dy both 70 and gives RIGHT, while (150, 20) gives UP.
        if (Math.abs(dx) >= Math.abs(dy)) {
            return dx < 0 ? LEFT : RIGHT;
        }
        // Without up and down, a mainly vertical touch maps to NONE, which releases any held
        // direction.
        if (!mTopAndBottom) {
            return NONE;
        }
        return dy < 0 ? UP : DOWN;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass on when the pad is unsupported or disabled.
        if (!mSupportPtz || !isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE: {
                int area = areaOf(event.getX(), event.getY());
                // Only a change of area triggers calls, so moves inside one sector send nothing
                // more; leaving the disk gives NONE, which releases and then presses nothing.
                if (area != mPressed) {
                    if (mPressed != NONE) {
                        release();
                    }
                    press(area);
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mPressed != NONE) {
                    release();
                }
                return true;
            default:
                // Other actions, such as extra pointers, are consumed without changing the held
                // area.
                return true;
        }
    }

    private void press(int area) {
        // State and redraw come before the callback, so the highlight shows even with no listener
        // set.
        mPressed = area;
        invalidate();
        if (mWheelTouch == null) {
            return;
        }
        switch (area) {
            case UP:
                mWheelTouch.upperTurn();
                break;
            case DOWN:
                mWheelTouch.lowerTurn();
                break;
            case LEFT:
                mWheelTouch.leftTurn();
                break;
            case RIGHT:
                mWheelTouch.rightTurn();
                break;
            case CENTER:
                mWheelTouch.MTurn();
                break;
            // NONE sends no turn.
            default:
                break;
        }
    }

    private void release() {
        mPressed = NONE;
        invalidate();
        if (mWheelTouch != null) {
            mWheelTouch.upTurn();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2F;
        float cy = getHeight() / 2F;
        float radius = Math.min(cx, cy);
        canvas.drawCircle(cx, cy, radius, mPadPaint);
        // Arrows sit two thirds of the way out and a is their size unit; with radius 90 they sit
        // 60 px from the centre and a is 11.25.
        float arrow = radius * 2 / 3F;
        float a = radius / 8F;
        // Without up and down only the left and right arrows are drawn, since areaOf then never
        // reports UP or DOWN.
        int[] areas = mTopAndBottom ? new int[]{UP, DOWN, LEFT, RIGHT} : new int[]{LEFT, RIGHT};
        for (int area : areas) {
            float ax = cx;
            float ay = cy;
            switch (area) {
                case UP:
                    ay -= arrow;
                    break;
                case DOWN:
                    ay += arrow;
                    break;
                case LEFT:
                    ax -= arrow;
                    break;
                // The default covers RIGHT, the only other value in areas.
                default:
                    ax += arrow;
                    break;
            }
            // a triangle pointing its way out from the centre (dx, dy), so each arrow reads as a direction
            float dx = Math.signum(ax - cx);
            float dy = Math.signum(ay - cy);
            mArrow.reset();
            mArrow.moveTo(ax + dx * a * 1.2F, ay + dy * a * 1.2F);
            mArrow.lineTo(ax - dx * a * 0.8F - dy * a * 1.3F, ay - dy * a * 0.8F + dx * a * 1.3F);
            mArrow.lineTo(ax - dx * a * 0.8F + dy * a * 1.3F, ay - dy * a * 0.8F - dx * a * 1.3F);
            mArrow.close();
            // The held sector's arrow uses the pressed colour.
            canvas.drawPath(mArrow, area == mPressed ? mPressedPaint : mArrowPaint);
        }
        // The centre circle is drawn last, on top of the pad, with a third of the pad radius to
        // match the CENTER hit area.
        canvas.drawCircle(cx, cy, radius / 3F, mPressed == CENTER ? mPressedPaint : mCenterPaint);
    }
}
