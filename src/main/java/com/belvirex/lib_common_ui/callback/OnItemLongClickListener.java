package com.belvirex.lib_common_ui.callback;

import android.view.View;

/**
 * A long press on a list row: the row's view, its adapter position and its item.
 */
public interface OnItemLongClickListener<T> {
    void onClick(View view, int position, T item);
}
