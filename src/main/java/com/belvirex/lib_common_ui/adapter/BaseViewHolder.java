/*
 * Caches the child views of one row by id, so repeat bindings of a recycled row skip the
 * findViewById walk.
 */
package com.belvirex.lib_common_ui.adapter;

import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A row holder that finds its views by id once and keeps them.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(int viewId) {
        View view = mViews.get(viewId);
        // An id that is not cached yet is looked up in itemView and stored for later calls.
        if (view == null) {
            view = itemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // The cast is unchecked: asking for the wrong view type fails where the caller assigns the
        // result, not here.
        return (V) view;
    }
}
