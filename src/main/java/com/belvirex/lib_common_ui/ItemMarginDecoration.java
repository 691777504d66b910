package com.belvirex.lib_common_ui;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Space around every item of a list or grid, in pixels: the same on all sides, or left, top,
 * right and bottom.
 */
public class ItemMarginDecoration extends RecyclerView.ItemDecoration {
    private final int mLeft;
    private final int mTop;
    private final int mRight;
    private final int mBottom;

    public ItemMarginDecoration(int margin) {
        this(margin, margin, margin, margin);
    }

    public ItemMarginDecoration(int left, int top, int right, int bottom) {
        mLeft = left;
        mTop = top;
        mRight = right;
        mBottom = bottom;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.set(mLeft, mTop, mRight, mBottom);
    }
}
