package com.belvirex.lib_common_ui.callback;

import android.view.View;

/**
 * A click on a list row: the row's view, its adapter position and its item.
 */
public interface OnItemClickListener<T> {
    void onClick(View view, int position, T item);
}
