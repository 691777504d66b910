package com.belvirex.qiaoanzhilian.ui.activity.gun_ball;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 多画面宫格的分割线: a line of the given colour and width between the cells of a grid (none on the
 * outer edges).
 */
public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mDividerWidth;

    public GridDividerItemDecoration(int color, int dividerWidth) {
        mPaint.setColor(color);
        mPaint.setStyle(Paint.Style.FILL);
        mDividerWidth = dividerWidth;
    }

    private int spanCount(RecyclerView parent) {
        RecyclerView.LayoutManager manager = parent.getLayoutManager();
        return manager instanceof GridLayoutManager ? ((GridLayoutManager) manager).getSpanCount() : 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int span = spanCount(parent);
        int column = position % span;
        // Each cell gives up its share of the lines beside it, so all cells keep the same width.
        outRect.left = column * mDividerWidth / span;
        outRect.right = mDividerWidth - (column + 1) * mDividerWidth / span;
        outRect.top = position >= span ? mDividerWidth : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int span = spanCount(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            if (position % span != span - 1) {
                // the line to the right of the cell
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + mDividerWidth, child.getBottom(), mPaint);
            }
            if (position >= span) {
                // the line above the cell
                c.drawRect(child.getLeft(), child.getTop() - mDividerWidth, child.getRight() + mDividerWidth, child.getTop(), mPaint);
            }
        }
    }
}
