/*
 * Binds each DeviceData of the held list into an AdapterDeviceItemBinding made for its row, and
 * passes taps to an OnItemClickListener. Rows are made with DataBindingUtil.inflate, which ties
 * the binding to the row view. That is how onBindViewHolder gets the binding back from
 * holder.itemView. setData swaps the whole list and redraws every row.
 */
package com.belvirex.lib_common_ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.databinding.AdapterDeviceItemBinding;
import com.raldatro.lib_common_data.bean.v3.DeviceResponse;

import java.util.List;

/**
 * The devices of the device picker, one adapter_device_item each; a tap reports the row, its
 * position in the list shown and its device.
 */
public class BottomDeviceListAdapter extends RecyclerView.Adapter<CommonViewHolder> {
    private List<DeviceResponse.DeviceData> mData;
    private OnItemClickListener<DeviceResponse.DeviceData> mOnItemClickListener;

    public BottomDeviceListAdapter(List<DeviceResponse.DeviceData> data) {
        mData = data;
    }

    /**
     * The list is held by reference, not copied, and a null list shows no rows.
     * notifyDataSetChanged redraws everything, with no animation of single changes.
     */
    public void setData(List<DeviceResponse.DeviceData> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<DeviceResponse.DeviceData> listener) {
        mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AdapterDeviceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_device_item, parent, false);
        return new CommonViewHolder(binding.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, int position) {
        AdapterDeviceItemBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // A row view with no binding is left as it is.
        if (binding == null) {
            return;
        }
        DeviceResponse.DeviceData item = mData.get(position);
        binding.setItem(item);
        // The binding is applied now, not on the next frame, so a recycled row never shows the
        // previous device.
        binding.executePendingBindings();
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The item is captured at bind time, but the position is read at tap time.
                // getAdapterPosition gives RecyclerView.NO_POSITION (-1) for a row that is being
                // removed.
                mOnItemClickListener.onClick(v, holder.getAdapterPosition(), item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }
}
