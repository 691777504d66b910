/*
 * Makes its decision per gesture, only in onInterceptTouchEvent. It records where the finger went
 * down, and on each move compares the horizontal and vertical distance from that point.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view that leaves horizontal drags to its children (e.g. a time ruler inside it) and
 * scrolls only on mostly vertical drags.
 */
public class CustomScrollView2 extends NestedScrollView {
    /**
     * Set on each ACTION_DOWN; every later move in the gesture is measured from here.
     */
    private float mDownX;
    private float mDownY;

    public CustomScrollView2(Context context) {
        super(context);
    }

    public CustomScrollView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, a down at (100,100) and a move to (130,110) gives 30 > 10, so
                // nothing is intercepted and the child keeps the drag. A move to (105,140) goes on
                // to NestedScrollView, which may start scrolling. Once this view intercepts, later
                // moves go to onTouchEvent and are no longer checked here.
                if (Math.abs(ev.getX() - mDownX) > Math.abs(ev.getY() - mDownY)) {
                    return false;
                }
                break;
            default:
                break;
        }
        // Down events also reach super, so NestedScrollView can track where the gesture started.
        return super.onInterceptTouchEvent(ev);
    }
}
