package com.belvirex.qiaoanzhilian.ui.activity.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

/**
 * 可拖拽的画中画容器：打开拖拽后，手指按住即可在父布局内移动（不会移出父布局），关闭时和普通 FrameLayout 一样
 */
public class ConfigurableFrameLayout extends FrameLayout {

    private boolean mEnableDrag = false;
    private float mDownX;
    private float mDownY;
    private float mStartTranslationX;
    private float mStartTranslationY;

    public ConfigurableFrameLayout(Context context) {
        this(context, null);
    }

    public ConfigurableFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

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

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mEnableDrag && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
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
                moveTo(mStartTranslationX + event.getRawX() - mDownX, mStartTranslationY + event.getRawY() - mDownY);
                return true;
            case MotionEvent.ACTION_UP:
                if (Math.abs(event.getRawX() - mDownX) < 10 && Math.abs(event.getRawY() - mDownY) < 10) {
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * 位移限制在父布局内
     */
    private void moveTo(float tx, float ty) {
        ViewGroup parent = getParent() instanceof ViewGroup ? (ViewGroup) getParent() : null;
        if (parent != null) {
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
