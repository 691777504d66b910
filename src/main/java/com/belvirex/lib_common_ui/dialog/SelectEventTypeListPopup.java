/*
 * Shows the caller's beans in a bottom-sheet RecyclerView, where each bean's select flag is the
 * only selection state. showAndSelect and a row tap both go through select, which rewrites every
 * flag so at most one is set and then rebinds the whole list. The item listener gets the view, the
 * position and the bean. The sheet stays open until the listener or the close icon dismisses it.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.adapter.CommonViewHolder;
import com.belvirex.lib_common_ui.bean.BottomListBean;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.databinding.ItemEventTypePopupListBinding;

import java.util.List;

/**
 * Filters the playback by event type: a bottom sheet of the types, the current one marked
 * (showAndSelect). A tap marks the row and reports it; the listener closes the sheet.
 */
public class SelectEventTypeListPopup<T extends BottomListBean> extends Dialog {
    /**
     * This is the caller's own list object, not a copy; select mutates its beans in place, so the
     * caller sees the new flags.
     */
    private final List<T> mTypes;
    private final RecyclerView.Adapter<CommonViewHolder> mAdapter;
    private OnItemClickListener<T> mListener;

    public SelectEventTypeListPopup(Context context, List<T> types) {
        super(context, R.style.MyBotDialog);
        mTypes = types;
        View root = LayoutInflater.from(context).inflate(R.layout.popup_select_ring_type, null);
        ((TextView) root.findViewById(R.id.tv_title)).setText(R.string.event_type_title_common_ui);
        root.findViewById(R.id.iv_close).setOnClickListener(v -> dismiss());
        RecyclerView list = root.findViewById(R.id.rcy_date);
        mAdapter = new RecyclerView.Adapter<CommonViewHolder>() {
            @NonNull
            @Override
            public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                ItemEventTypePopupListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                        R.layout.item_event_type_popup_list, parent, false);
                return new CommonViewHolder(binding.getRoot());
            }

            @Override
            public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
                // Rows are created through DataBindingUtil.inflate, so a binding is normally
                // found; the check skips a row without one.
                ItemEventTypePopupListBinding binding = DataBindingUtil.getBinding(holder.itemView);
                if (binding == null) {
                    return;
                }
                T type = mTypes.get(position);
                binding.setEventBean(type);
                binding.executePendingBindings();
                // The position is read at tap time rather than at bind time, so it matches the
                // row's current place; the bean sent is the one bound here.
                holder.itemView.setOnClickListener(v -> {
                    int clicked = holder.getAdapterPosition();
                    select(clicked);
                    if (mListener != null) {
                        mListener.onClick(v, clicked, type);
                    }
                });
            }

            @Override
            public int getItemCount() {
                // select iterates mTypes directly, so the list passed to the constructor must be
                // non-null.
                return mTypes == null ? 0 : mTypes.size();
            }
        };
        list.setAdapter(mAdapter);
        setContentView(root);
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    /**
     * Marks the type at position (a position outside the list marks none) and shows the sheet.
     */
    public void showAndSelect(int position) {
        select(position);
        // Calling again while the sheet is open only moves the mark instead of showing it a second
        // time.
        if (!isShowing()) {
            show();
        }
    }

    @Override
    public void show() {
        super.show();
        // Applied after super.show: the sheet is pinned to the bottom, spans the full width and
        // wraps its height.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private void select(int position) {
        // Example: position 2 in four types sets false, false, true, false; position -1 sets all
        // four to false.
        for (int i = 0; i < mTypes.size(); i++) {
            mTypes.get(i).setSelect(i == position);
        }
        // A full refresh, because any number of rows may have changed their flag.
        mAdapter.notifyDataSetChanged();
    }
}
