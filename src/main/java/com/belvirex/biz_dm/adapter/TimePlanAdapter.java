/*
 * Binds time-plan entries to rows showing the start and end time and the weekday names, and
 * forwards row taps and delete taps to one listener. The list can be swapped with setList and the
 * listener set at any time, since each click checks the listener when it fires, not when the row
 * is bound.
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
import com.belvirex.common.bean.base.TimePlanBean;

import java.util.List;

/**
 * 计划的时间段列表: 起止时间和重复的星期, 每项可修改、删除
 */
public class TimePlanAdapter extends RecyclerView.Adapter<TimePlanAdapter.PlanHolder> {

    /**
     * Both methods get the adapter position at click time and the bean that was bound to that row.
     */
    public interface onItemClick {
        void onModifyClick(int position, TimePlanBean timePlanBean);

        void onDeleteClick(int position, TimePlanBean timePlanBean);
    }

    /**
     * String resources indexed by week minus one, so 1 is Monday and 7 is Sunday.
     */
    private static final int[] WEEK_NAMES = {R.string.week_mon_common_ui, R.string.week_tue_common_ui,
            R.string.week_wed_common_ui, R.string.week_thu_common_ui, R.string.week_fri_common_ui,
            R.string.week_sat_common_ui, R.string.week_sun_common_ui};

    private final Context mContext;
    private List<TimePlanBean> mList;
    private onItemClick mOnItemClick;

    public TimePlanAdapter(Context context, List<TimePlanBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Only replaces the reference; the caller must call a notify method for rows to redraw.
     */
    public void setList(List<TimePlanBean> list) {
        this.mList = list;
    }

    public void setOnItemClick(onItemClick onItemClick) {
        this.mOnItemClick = onItemClick;
    }

    @NonNull
    @Override
    public PlanHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlanHolder(LayoutInflater.from(mContext).inflate(R.layout.item_time_plan, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PlanHolder holder, int position) {
        TimePlanBean bean = mList.get(position);
        holder.time.setText(bean.getStartTime() + " - " + bean.getEndTime());
        StringBuilder weeks = new StringBuilder();
        if (bean.getWeek() != null) {
            for (Integer week : bean.getWeek()) {
                // Null and out-of-range values are skipped, so a week list of [1, 9, 7] shows
                // Monday and Sunday separated by one space; the order follows the bean's list, not
                // the calendar.
                if (week != null && week >= 1 && week <= 7) {
                    if (weeks.length() > 0) {
                        weeks.append(' ');
                    }
                    weeks.append(mContext.getString(WEEK_NAMES[week - 1]));
                }
            }
        }
        holder.week.setText(weeks);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                // The position is read at click time so it stays correct after moves; it can be
                // RecyclerView.NO_POSITION while the row is being removed.
                mOnItemClick.onModifyClick(holder.getAdapterPosition(), bean);
            }
        });
        holder.delete.setOnClickListener(v -> {
            if (mOnItemClick != null) {
                mOnItemClick.onDeleteClick(holder.getAdapterPosition(), bean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView time;
        final TextView week;
        final TextView delete;

        PlanHolder(@NonNull View itemView) {
            super(itemView);
            time = itemView.findViewById(R.id.tv_plan_time);
            week = itemView.findViewById(R.id.tv_plan_week);
            delete = itemView.findViewById(R.id.tv_plan_delete);
        }
    }
}
