/*
 * Binds each BottomListBean of the held list into the item_bottom_popup_list binding of its row,
 * and passes taps to an OnItemClickListener typed like the list. The binding is made in
 * onCreateViewHolder and found again from the row view in onBindViewHolder. T may be any
 * BottomListBean subclass, and the listener gets it back with its own type.
 */
package com.belvirex.lib_common_ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.bean.BottomListBean;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.databinding.ItemBottomPopupListBinding;

import java.util.List;

/**
 * The rows of a bottom list, one item_bottom_popup_list each; a tap reports the row, its position
 * in the list shown and its item.
 */
public class BottomListPopupAdapter<T extends BottomListBean> extends RecyclerView.Adapter<CommonViewHolder> {
    private List<T> mData;
    private OnItemClickListener<T> mOnItemClickListener;

    public BottomListPopupAdapter(List<T> data) {
        mData = data;
    }

    /**
     * Shows another list (e.g. the search result) and redraws.
     */
    public void setData(List<T> data) {
        // The new list is held by reference, so later edits to it show after the next notify. A
        // null list shows no rows.
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBottomPopupListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_bottom_popup_list, parent, false);
        return new CommonViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        ItemBottomPopupListBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A row view with no binding is left unbound.
        if (binding == null) {
            return;
        }
        T item = mData.get(position);
        // The layout's variable takes a BottomListBean, so the layout sees only the base fields of
        // T.
        binding.setBottomListBean(item);
        // Applied right away, so a recycled row cannot flash its old text or selection.
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position comes from the time of the tap, not of binding. It is -1
                // (NO_POSITION) if the row is being removed, while item is still the bound object.
                mOnItemClickListener.onClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
