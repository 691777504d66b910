package com.belvirex.qiaoanzhilian.ali.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 不滚动的列表: a RecyclerView inside a scrolling page; it measures all its rows at full height
 * so the page scrolls instead of the list.
 */
public class NonScrollableRecyclerView extends RecyclerView {

    public NonScrollableRecyclerView(@NonNull Context context) {
        super(context);
        setNestedScrollingEnabled(false);
    }

    public NonScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setNestedScrollingEnabled(false);
    }

    public NonScrollableRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setNestedScrollingEnabled(false);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthSpec, expandSpec);
    }
}
