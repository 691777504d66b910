/*
 * Shows each string of the given list as one small right-aligned label, one row per entry. Each
 * row has the same height as a plan grid cell, so each label lines up with a row of the grid.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * The hour labels beside the plan grid ("00:00" to "24:00"), one per row boundary.
 */
public class TimePeriodAdapter extends RecyclerView.Adapter<TimePeriodAdapter.ViewHolder> {

    private final Context mContext;
    private final List<String> mList;

    public TimePeriodAdapter(Context context, List<String> list) {
        this.mContext = context;
        // The list is kept by reference; later changes to it show only after the owner notifies
        // this adapter.
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView label = new TextView(mContext);
        // Uses the same dimen as the plan cells, which keeps every label level with its grid row.
        label.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mContext.getResources().getDimensionPixelSize(R.dimen.time_period_cell_height)));
        label.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        // The value is in sp, the default unit of TextView.setTextSize(float).
        label.setTextSize(10);
        label.setTextColor(mContext.getResources().getColor(R.color.second_text_color_66));
        return new ViewHolder(label);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(mList.get(position));
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(TextView view) {
            super(view);
        }
    }
}
