/*
 * Lets a FrameLayout be dragged within its parent by changing its translation, and reports a tap
 * as the index of the visible child under the finger. When dragging is on, onInterceptTouchEvent
 * takes each gesture at ACTION_DOWN, so children see none of it. onTouchEvent records the raw
 * start point and the starting translation. Each MOVE shifts the layout by the raw delta through
 * moveTo, which clamps it to the parent, and an UP within 10 px of the start counts as a click.
 * performClick then asks childAt which child holds the last down point, and turning dragging off
 * resets the translation to zero.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 可拖拽的画中画容器：打开拖拽后，手指按住即可在父布局内移动（不会移出父布局），关闭时和普通 FrameLayout 一样
 */
public class ConfigurableFrameLayout extends FrameLayout {

    /**
     * Off by default, so until setEnableDrag(true) the layout behaves as a plain FrameLayout apart
     * from reporting child clicks.
     */
    private boolean mEnableDrag = false;
    /**
     * Raw screen coordinates of the down point, used because getX/getY are relative to this view,
     * which itself moves under the finger during a drag.
     */
    private float mDownX;
    private float mDownY;
    /**
     * Translation at ACTION_DOWN; each MOVE adds the total finger offset to it rather than
     * accumulating per-event deltas.
     */
    private float mStartTranslationX;
    private float mStartTranslationY;
    private OnChildClickListener mOnChildClickListener;
    /**
     * View-local point of the last ACTION_DOWN, recorded whether or not dragging is on; it stays
     * -1 until the first touch arrives.
     */
    private float mClickX = -1;
    private float mClickY = -1;

    /**
     * 点击（未拖动）时报告点中的是第几个子控件，没点中子控件时为 -1
     */
    public interface OnChildClickListener {
        void onChildClick(int position);
    }

    public ConfigurableFrameLayout(Context context) {
        this(context, null);
    }

    public ConfigurableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Disabling also snaps the layout back to its laid-out position, so it does not stay offset
     * once dragging is off.
     */
    public void setEnableDrag(boolean enableDrag) {
        mEnableDrag = enableDrag;
        if (!enableDrag) {
            setTranslationX(0);
            setTranslationY(0);
        }
    }

    public boolean isEnableDrag() {
        return mEnableDrag;
    }

    /**
     * Clickable follows the listener, so with dragging off View.onTouchEvent turns a tap into
     * performClick only when a listener is set.
     */
    public void setOnChildClickListener(OnChildClickListener listener) {
        mOnChildClickListener = listener;
        setClickable(listener != null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Taking the stream at DOWN routes the whole gesture to this onTouchEvent, so children get
        // no touches while dragging is enabled.
        if (mEnableDrag && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Recorded before the drag check so that performClick can locate the tapped child in both
        // modes.
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mClickX = event.getX();
            mClickY = event.getY();
        }
        if (!mEnableDrag) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // Example: a down at raw (100, 200) with translation (0, 0), followed by a move to
                // (130, 180), requests translation (30, -20) before clamping.
                moveTo(mStartTranslationX + event.getRawX() - mDownX, mStartTranslationY + event.getRawY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
                // A release less than 10 raw pixels from the down point on both axes counts as a
                // tap, so a drag that ends back near its start also clicks.
                if (Math.abs(event.getRawX() - mDownX) < 10 && Math.abs(event.getRawY() - mDownY) < 10) {
                    performClick();
                }
                return true;
            default:
                // Other actions such as CANCEL are consumed with no effect, and the layout stays
                // where the last MOVE put it.
                return true;
        }
    }

    @Override
    public boolean performClick() {
        // super.performClick still runs any ordinary OnClickListener before the child index is
        // reported.
        boolean handled = super.performClick();
        if (mOnChildClickListener != null) {
            mOnChildClickListener.onChildClick(childAt(mClickX, mClickY));
            return true;
        }
        return handled;
    }

    /** 最上面一个含 (x, y) 的可见子控件的序号，没有时为 -1 */
    private int childAt(float x, float y) {
        // Walks from the last child down because later children draw on top. The point is compared
        // against each child's layout bounds, which ignore the child's own translation.
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (child.getVisibility() == VISIBLE && x >= child.getLeft() && x < child.getRight()
                    && y >= child.getTop() && y < child.getBottom()) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 位移限制在父布局内
     */
    private void moveTo(float tx, float ty) {
        // Without a ViewGroup parent, the translation is applied unclamped.
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent != null) {
            // These bounds are translation limits: -getLeft() puts the left edge at the parent's
            // 0, and parent width minus getRight() puts the right edge at the parent's right. For
            // example, left 50 and right 250 in a 400 px parent allow tx from -50 to 150.
            float minX = -getLeft();
            float maxX = parent.getWidth() - getRight();
            float minY = -getTop();
            float maxY = parent.getHeight() - getBottom();
            tx = Math.max(minX, Math.min(maxX, tx));
            ty = Math.max(minY, Math.min(maxY, ty));
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }
}
