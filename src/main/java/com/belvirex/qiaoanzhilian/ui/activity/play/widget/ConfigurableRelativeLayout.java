/*
 * Gives a RelativeLayout the same drag-within-parent behaviour, but reports a tap through a plain
 * View.OnClickListener that receives this layout. A listener alone is enough for the layout to
 * take over touches. With either dragging or a listener set, DOWN is intercepted and children see
 * nothing. MOVE translates the layout only when dragging is on, and an UP within CLICK_SLOP raw
 * pixels of the down point calls performClick.
 */
package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

/**
 * 可拖拽的画中画容器（RelativeLayout 版，同 ConfigurableFrameLayout）：打开拖拽后，手指按住即可在父布局内移动；
 * 不论是否可拖拽，点一下（没有移动）都交给 setOnChildClickListener 设置的监听，枪球机页面用它切换大小画面
 */
public class ConfigurableRelativeLayout extends RelativeLayout {

    /**
     * Tap threshold in raw pixels on each axis. No density scaling is applied, so it covers a
     * smaller physical distance on denser screens.
     */
    private static final int CLICK_SLOP = 10;

    private boolean mEnableDrag = false;
    private float mDownX;
    private float mDownY;
    private float mStartTranslationX;
    private float mStartTranslationY;
    private View.OnClickListener mChildClickListener;

    public ConfigurableRelativeLayout(Context context) {
        this(context, null);
    }

    public ConfigurableRelativeLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Turning dragging off returns the layout to its laid-out position.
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
     * Unlike the FrameLayout version, this does not change clickable; the layout's own
     * interception and onTouchEvent route taps to the listener.
     */
    public void setOnChildClickListener(View.OnClickListener listener) {
        mChildClickListener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 子 View（播放画面）不消费点击，所以按下就由本容器处理拖拽和点击
        if ((mEnableDrag || mChildClickListener != null) && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With neither dragging nor a listener set, the layout behaves as a plain RelativeLayout.
        if (!mEnableDrag && mChildClickListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Start point and translation are recorded even when dragging is off, because UP
                // still uses mDownX/mDownY to tell a tap from a slide.
                mDownX = event.getRawX();
                mDownY = event.getRawY();
                mStartTranslationX = getTranslationX();
                mStartTranslationY = getTranslationY();
                return true;
            case MotionEvent.ACTION_MOVE:
                // With a listener but no dragging, MOVE is consumed while the layout stays still,
                // so a slide is swallowed rather than passed on.
                if (mEnableDrag) {
                    moveTo(mStartTranslationX + event.getRawX() - mDownX, mStartTranslationY + event.getRawY() - mDownY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - mDownX) < CLICK_SLOP && Math.abs(event.getRawY() - mDownY) < CLICK_SLOP) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        // The listener receives this layout itself, not a child index.
        if (mChildClickListener != null) {
            mChildClickListener.onClick(this);
            return true;
        }
        return handled;
    }

    /**
     * 位移限制在父布局内
     */
    private void moveTo(float tx, float ty) {
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent != null) {
            // The clamp range matches the FrameLayout version: on each axis the translation stays
            // between -left and the parent size minus right.
            tx = Math.max(-getLeft(), Math.min(parent.getWidth() - getRight(), tx));
            ty = Math.max(-getTop(), Math.min(parent.getHeight() - getBottom(), ty));
        }
        setTranslationX(tx);
        setTranslationY(ty);
    }
}
