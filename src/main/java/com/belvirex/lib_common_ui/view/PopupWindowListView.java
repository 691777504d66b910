/*
 * Lets ListView measure first. When the width is not exact, it then replaces only the measured
 * width with the widest row plus horizontal padding, and keeps the height ListView measured.
 */
package com.belvirex.lib_common_ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * The list inside a popup menu: as wide as its widest row, so the popup wraps its content.
 */
public class PopupWindowListView extends ListView {

    public PopupWindowListView(Context context) {
        super(context);
    }

    public PopupWindowListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PopupWindowListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ListAdapter adapter = getAdapter();
        // An exact width is final; with no adapter there are no rows to measure.
        if (adapter == null || MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int widest = 0;
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is inflated fresh with no convert view, so every measure pass costs one
            // getView per adapter item.
            View row = adapter.getView(i, null, this);
            // An unspecified spec lets each row report its natural, unconstrained width.
            row.measure(unspecified, unspecified);
            widest = Math.max(widest, row.getMeasuredWidth());
        }
        int width = widest + getPaddingLeft() + getPaddingRight();
        // Under AT_MOST the width is capped by the available size; for example, a widest row of
        // 400 plus 32 of padding, with at most 300 available, gives 300.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.AT_MOST) {
            width = Math.min(width, MeasureSpec.getSize(widthMeasureSpec));
        }
        setMeasuredDimension(width, getMeasuredHeight());
    }
}
