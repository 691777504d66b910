/*
 * Holds the list and context for a ListView adapter and answers the count, item and id from the
 * list. Subclasses add getView.
 */
package com.belvirex.lib_common_ui.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over a list; subclasses build the rows in getView.
 */
public abstract class BaseListAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    protected Context mContext;

    public BaseListAdapter(List<T> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Called only for positions below getCount, so a null list is never read here.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the row position, so ids shift when rows are inserted or removed.
        return position;
    }
}
