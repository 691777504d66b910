/*
 * Shows the given weekday beans as toggle cells; a tap flips that bean's select flag in place and
 * redraws only that cell. The adapter keeps no copy, so the caller reads the choices back from the
 * same list through getSelectWeeks.
 */
package com.belvirex.biz_dm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_dm.R;
import com.belvirex.common.bean.base.WeekBean;

import java.util.List;

/**
 * 时间段的星期选择(一到日), 点一下选中/取消
 */
public class WeekSelectAdapter extends RecyclerView.Adapter<WeekSelectAdapter.WeekHolder> {

    private static final int[] WEEK_NAMES = {R.string.week_mon_common_ui, R.string.week_tue_common_ui,
            R.string.week_wed_common_ui, R.string.week_thu_common_ui, R.string.week_fri_common_ui,
            R.string.week_sat_common_ui, R.string.week_sun_common_ui};

    private final Context mContext;
    private final List<WeekBean> mWeeks;

    public WeekSelectAdapter(Context context, List<WeekBean> weeks) {
        this.mContext = context;
        this.mWeeks = weeks;
    }

    /**
     * 全部七天, 各自带着是否选中
     */
    public List<WeekBean> getSelectWeeks() {
        // Returns the live list, so later taps keep changing what a caller already holds.
        return mWeeks;
    }

    @NonNull
    @Override
    public WeekHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new WeekHolder(LayoutInflater.from(mContext).inflate(R.layout.item_week_select, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull WeekHolder holder, int position) {
        WeekBean bean = mWeeks.get(position);
        // Week 1 maps to Monday and 7 to Sunday; the modulo wraps larger values, e.g. 8 gives
        // index 0, Monday, while values below 1 give a negative index.
        holder.name.setText(WEEK_NAMES[(bean.getWeek() - 1) % 7]);
        holder.name.setSelected(bean.isSelect());
        holder.itemView.setOnClickListener(v -> {
            // Mutates the shared bean directly, so the change is visible to every holder of the
            // list at once.
            bean.setSelect(!bean.isSelect());
            notifyItemChanged(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return mWeeks == null ? 0 : mWeeks.size();
    }

    static class WeekHolder extends RecyclerView.ViewHolder {
        final TextView name;

        WeekHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_week);
        }
    }
}
