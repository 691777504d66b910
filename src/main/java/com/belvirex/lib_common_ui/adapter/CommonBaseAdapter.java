package com.belvirex.lib_common_ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A one-layout list: subclasses name the row layout and fill a row from its item. The list is the
 * caller's own, so changes to it show after notifyDataSetChanged.
 */
public abstract class CommonBaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;

    public CommonBaseAdapter(Context context, List<T> datas) {
        mContext = context;
        mDatas = datas;
    }

    public abstract int getLayoutId();

    public abstract void dataBinding(BaseViewHolder holder, int position, T item);

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        dataBinding(holder, position, mDatas.get(position));
    }

    @Override
    public int getItemCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    public List<T> getDataList() {
        return mDatas;
    }
}
