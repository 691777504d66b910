/*
 * Works like the larger date picker adapter, using the item_date_picker_small layout. It adds a
 * replaceable list and two marker icons per day. Binding sets the DayInfo, picks which marker
 * shows, sets the name text and attaches a click handler. The handler reports only enabled days.
 */
package com.belvirex.lib_common_ui.view.datepicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.adapter.CommonViewHolder;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.databinding.ItemDatePickerSmallBinding;

import java.util.List;

public class DatePickerSmallAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private List<DayInfo> data;
    private OnItemClickListener<DayInfo> onItemClickListener;

    public DatePickerSmallAdapter(List<DayInfo> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setData(List<DayInfo> data) {
        // A null list is ignored and the old one is kept. notifyDataSetChanged then rebinds every
        // row against the new list.
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<DayInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, final int position) {
        ItemDatePickerSmallBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) return;
        DayInfo info = data.get(position);
        binding.setDateBean(info);

        // The bird marker wins: when isBird is true, the event marker stays hidden even if isOther
        // is true. INVISIBLE rather than GONE keeps both icon slots taking up space.
        if (info.isBird()) {
            binding.iconBird.setVisibility(View.VISIBLE);
            binding.iconEvent.setVisibility(View.INVISIBLE);
        } else {
            binding.iconBird.setVisibility(View.INVISIBLE);
            binding.iconEvent.setVisibility(info.isOther() ? View.VISIBLE : View.INVISIBLE);
        }

        // The name text is also set directly here, on top of setting the bound DayInfo.
        binding.tvName.setText(info.getName());
        // Reset on every bind, so recycled rows report their current item and bind-time position.
        binding.tvName.setOnClickListener(view -> {
            if (info.isEnable()) {
                onItemClickListener.onClick(view, position, info);
            }
        });

    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDatePickerSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_date_picker_small, parent, false);
        return new CommonViewHolder(binding.getRoot());
    }
}
