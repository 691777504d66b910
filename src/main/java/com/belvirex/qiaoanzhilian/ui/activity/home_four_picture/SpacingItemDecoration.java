/*
 * Gives every tile a gap on its right and bottom in getItemOffsets, and onDraw paints those gaps
 * in the colour underneath the tiles.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The gap between the tiles of the multi-screen grid, drawn in a colour: every tile keeps the given space
 * (px) on its right and bottom.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final Paint paint = new Paint();

    public SpacingItemDecoration(int spacing, int color) {
        this.spacing = spacing;
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Every item gets the same offset, so the last column and last row also get a trailing
        // gap.
        outRect.set(0, 0, spacing, spacing);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // The right strip runs spacing past the bottom to fill the corner; with spacing 4 and
            // a tile at (0,0)-(100,100) it paints (100,0)-(104,104), and the bottom strip paints
            // (0,100)-(100,104).
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + spacing, child.getBottom() + spacing, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + spacing, paint);
        }
    }
}
