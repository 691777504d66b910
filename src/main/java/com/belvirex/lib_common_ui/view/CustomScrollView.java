/*
 * A single flag, true by default, gates both touch entry points of NestedScrollView. While it is
 * false, neither call reaches the parent class, so the view neither scrolls by finger nor claims
 * touches, and children still receive them. Scrolling from code is not affected.
 */
package com.belvirex.lib_common_ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * A scroll view whose scrolling by touch can be switched off (e.g. in landscape, where the
 * player fills the screen).
 */
public class CustomScrollView extends NestedScrollView {
    private boolean mScrollable = true;

    public CustomScrollView(Context context) {
        super(context);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollable(boolean scrollable) {
        mScrollable = scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Short-circuits: while not scrollable, super is not called and the gesture stays with the
        // children.
        return mScrollable && super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false also reports the touch as not consumed, so it goes back up to the parent
        // views.
        return mScrollable && super.onTouchEvent(ev);
    }
}
