/*
 * Lays out a grid that scrolls horizontally only. While the last item is not fully visible, each
 * scroll call adds its own distance to a running total and returns that call's own distance;
 * resetPreviousScrollPosition sets the total back to 0.
 */
package com.belvirex.qiaoanzhilian.ui.activity.home_four_picture;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class SingleItemScrollGridLayoutManager extends GridLayoutManager {
    private Context context;
    private int mPreviousScrollPosition;

    public SingleItemScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        this.context = context;
        mPreviousScrollPosition = 0;
    }

    public void resetPreviousScrollPosition() {
        mPreviousScrollPosition = 0;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrollRange = super.scrollHorizontallyBy(dx, recycler, state);

        // Once the last item is completely visible, the plain distance is returned. A dx of 0
        // returns 0 and leaves the total unchanged.
        if (findLastCompletelyVisibleItemPosition() != state.getItemCount() - 1) {
            if (dx == 0)
                return 0;
            // For example, calls that scroll 30 and then 20 bring the total to 30 and then 50.
            mPreviousScrollPosition += scrollRange;
            return scrollRange;
        }
        return scrollRange;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public boolean canScrollVertically() {
        return false;
    }
}
