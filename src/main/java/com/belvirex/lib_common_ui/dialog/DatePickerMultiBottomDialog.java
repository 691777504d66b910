/*
 * A bottom sheet for choosing several days. setList copies the given DayInfo list into mDays, a
 * 7-column grid shows one cell per copy, and a tap flips that copy's selected flag. Sure collects
 * clones of the selected copies in list order, dismisses the sheet and passes them to onSure;
 * cancel only dismisses. Because taps edit only the copies, the caller's list never changes.
 * Reopening after cancel without calling setList shows the taps made before cancel.
 */
package com.belvirex.lib_common_ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.view.datepicker.DayInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks several days of the month (e.g. the days a visitor password works): a grid of the days,
 * a tap toggles a day, "sure" closes the sheet and reports copies of the picked days in order.
 * The list handed in keeps its flags until sure: cancel leaves it as it was.
 */
public class DatePickerMultiBottomDialog extends Dialog {
    private final Activity mActivity;
    private final ClickListener mListener;
    /**
     * The private copies that the grid shows and taps edit; only setList replaces them.
     */
    private final List<DayInfo> mDays = new ArrayList<>();
    /**
     * The cast in onBindViewHolder requires the root of item_multi_day_common_ui to be a TextView.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> mAdapter;

    public interface ClickListener {
        void onSure(ArrayList<DayInfo> list);
    }

    public DatePickerMultiBottomDialog(Activity activity, List<DayInfo> days, String title, ClickListener listener) {
        super(activity, R.style.MyBotDialog);
        mActivity = activity;
        mListener = listener;
        View root = LayoutInflater.from(activity).inflate(R.layout.dialog_date_picker_multi_common_ui, null);
        ((TextView) root.findViewById(R.id.tv_multi_title)).setText(title);
        RecyclerView grid = root.findViewById(R.id.rcy_multi_days);
        // Seven columns: the item at index i goes to row i/7, column i%7, so index 9 lands in row
        // 1, column 2.
        grid.setLayoutManager(new GridLayoutManager(activity, 7));
        mAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                View cell = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_multi_day_common_ui, parent, false);
                // ViewHolder is abstract, hence the empty anonymous subclass.
                return new RecyclerView.ViewHolder(cell) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                DayInfo day = mDays.get(position);
                TextView cell = (TextView) holder.itemView;
                cell.setText(day.getName());
                cell.setEnabled(day.isEnable());
                cell.setSelected(day.isSelected());
                // The listener is replaced on every bind, so a recycled cell toggles the day it
                // currently shows. isEnable is checked again so a disabled day never flips.
                cell.setOnClickListener(v -> {
                    if (day.isEnable()) {
                        day.setSelected(!day.isSelected());
                        // The position is read from the holder at tap time rather than at bind
                        // time, and only that cell is rebound.
                        notifyItemChanged(holder.getAdapterPosition());
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mDays.size();
            }
        };
        grid.setAdapter(mAdapter);
        root.findViewById(R.id.tv_multi_cancel).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.tv_multi_sure).setOnClickListener(v -> {
            // For flags [off, on, on], the listener receives clones of the second and third days,
            // so it can keep or change them without touching mDays.
            ArrayList<DayInfo> picked = new ArrayList<>();
            for (DayInfo day : mDays) {
                if (day.isSelected()) {
                    picked.add(day.clone());
                }
            }
            // The sheet closes before onSure is called; a null listener just closes it.
            dismiss();
            if (mListener != null) {
                mListener.onSure(picked);
            }
        });
        setContentView(root);
        // Runs after mAdapter is assigned, because setList calls notifyDataSetChanged on it.
        setList(days);
    }

    /**
     * Shows these days with their picked flags; the dialog works on copies.
     */
    public void setList(List<DayInfo> days) {
        mDays.clear();
        // A null list leaves the grid empty.
        if (days != null) {
            for (DayInfo day : days) {
                mDays.add(day.clone());
            }
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void show() {
        if (mActivity.isFinishing()) {
            return;
        }
        super.show();
        // Applied after super.show: the window is pinned to the bottom at full width, and its
        // height wraps the content.
        if (getWindow() != null) {
            getWindow().setGravity(Gravity.BOTTOM);
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
