/*
 * Shows a list of DayInfo items through data binding. onCreateViewHolder inflates item_date_picker
 * with DataBindingUtil so that onBindViewHolder can get the binding back from the item view. A tap
 * on the name is passed to the click listener only when the day is enabled. The list is held by
 * reference and never replaced.
 */
package com.belvirex.lib_common_ui.view.datepicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.adapter.CommonViewHolder;
import com.belvirex.lib_common_ui.callback.OnItemClickListener;
import com.belvirex.lib_common_ui.databinding.ItemDatePickerBinding;

import java.util.List;

public class DatePickerAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private List<DayInfo> data;
    private OnItemClickListener<DayInfo> onItemClickListener;

    public DatePickerAdapter(List<DayInfo> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener<DayInfo> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull CommonViewHolder holder, final int position) {
        // Returns the binding created in onCreateViewHolder. A view not inflated through data
        // binding gives null, and its bind is skipped.
        ItemDatePickerBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding == null) return;
        DayInfo info = data.get(position);
        binding.setDateBean(info);

        // The listener is set again on every bind, so a recycled row reports its current item
        // along with the position captured at bind time.
        binding.tvName.setOnClickListener(view -> {
            if (info.isEnable()) {
                onItemClickListener.onClick(view, position, info);
            }
        });

    }

    @NonNull
    @Override
    public CommonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemDatePickerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_date_picker, parent, false);
        return new CommonViewHolder(binding.getRoot());
    }
}
