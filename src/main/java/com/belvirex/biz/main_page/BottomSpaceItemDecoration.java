/*
 * Gives only the last adapter item a bottom offset of bottomSpace pixels.
 */
package com.belvirex.biz.main_page;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表最后一项下面留出空白（不被底部按钮挡住）
 */
public class BottomSpaceItemDecoration extends RecyclerView.ItemDecoration {
    private final int bottomSpace;

    public BottomSpaceItemDecoration(int bottomSpace) {
        this.bottomSpace = bottomSpace;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        // NO_POSITION, such as a view being removed, and every item but the last get no bottom
        // space. With 5 items, only position 4 gets bottomSpace.
        if (adapter != null && position != RecyclerView.NO_POSITION && position == adapter.getItemCount() - 1) {
            outRect.bottom = bottomSpace;
        } else {
            outRect.bottom = 0;
        }
    }
}
