/*
 * Keeps the chosen day numbers for a list in which row i (0 to 6) stands for day i + 1 and row 7
 * stands for every day. Each row reads its check mark from that list. Each tap changes the list
 * and redraws all rows, so the every-day mark follows the weekdays: it shows when the list holds
 * seven days. The caller reads the result through getWeeks.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.restart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The reboot days: seven weekday rows (day values 1 to 7) and, last, "every day", which takes or
 * drops all seven. A tap on a weekday adds or removes it.
 */
public class RepeatTimeSelectAdapter extends RecyclerView.Adapter<RepeatTimeSelectAdapter.ViewHolder> {

    private static final int DAYS_OF_WEEK = 7;

    private final Context mContext;
    private final List<String> mLabels;
    /**
     * A copy of the caller's days, kept in tap order, so edits leave the passed list alone;
     * getWeeks does the sorting.
     */
    private final List<Integer> mDays = new ArrayList<>();

    public RepeatTimeSelectAdapter(Context context, List<String> labels, List<Integer> days) {
        mContext = context;
        mLabels = labels;
        if (days != null) {
            mDays.addAll(days);
        }
    }

    /**
     * The chosen days, in weekday order.
     */
    public List<Integer> getWeeks() {
        // Taps on rows 4 then 0 store 5 then 1; the sorted copy returns [1, 5].
        List<Integer> weeks = new ArrayList<>(mDays);
        Collections.sort(weeks);
        return weeks;
    }

    private boolean isChecked(int position) {
        if (position == DAYS_OF_WEEK) {
            return mDays.size() == DAYS_OF_WEEK;
        }
        return mDays.contains(position + 1);
    }

    private void toggle(int position) {
        if (position == DAYS_OF_WEEK) {
            // With all seven chosen, the list is cleared; otherwise any partial choice becomes 1
            // to 7.
            boolean all = mDays.size() == DAYS_OF_WEEK;
            mDays.clear();
            if (!all) {
                for (int day = 1; day <= DAYS_OF_WEEK; day++) {
                    mDays.add(day);
                }
            }
        } else {
            // Boxed so that remove(Object) drops the day value, where remove(int) would drop an
            // index. A day that is not present is added instead, e.g. a tap on row 2 adds 3.
            Integer day = position + 1;
            if (!mDays.remove(day)) {
                mDays.add(day);
            }
        }
        // All rows are redrawn because one weekday tap can also flip the every-day mark.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_repeat_time_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvWeek.setText(mLabels.get(position));
        holder.ivCheck.setVisibility(isChecked(position) ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(v -> {
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition != RecyclerView.NO_POSITION) {
                toggle(adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mLabels.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvWeek;
        final ImageView ivCheck;

        ViewHolder(View itemView) {
            super(itemView);
            tvWeek = itemView.findViewById(R.id.tv_week);
            ivCheck = itemView.findViewById(R.id.iv_week_check);
        }
    }
}
