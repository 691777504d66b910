package com.belvirex.lib_common_ui.view.leftslide;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

/**
 * The message list's frame: it reports where each touch starts, before its children see it, so
 * a row slid open to show its delete button can close when the user touches elsewhere.
 */
public class CustomLinearLayout extends LinearLayout {
    private OnTouchListener mListener;

    public interface OnTouchListener {
        void doTouch(Point downPoint);
    }

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnTouchListener(OnTouchListener listener) {
        mListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN && mListener != null) {
            mListener.doTouch(new Point((int) ev.getRawX(), (int) ev.getRawY()));
        }
        return super.dispatchTouchEvent(ev);
    }
}
