/*
 * Draws each TimePeriodPlanData as a plain colored view of the grid's cell height. The color is
 * chosen when a cell is bound, from the entry's select flag and this adapter's edit flag. A
 * changed select flag therefore shows only after the owner notifies the adapter for that position.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * The cells of the weekly plan grid (7 columns, one row per hour). A cell in the plan is filled;
 * in edit mode the free cells show a lighter fill so the grid reads as editable.
 */
public class TimePeriodPlanSetAdapter extends RecyclerView.Adapter<TimePeriodPlanSetAdapter.ViewHolder> {

    /**
     * getEntityByPosition hands out these same objects, so setSelect on one changes what the next
     * bind draws.
     */
    private final List<TimePeriodPlanData> mList;
    private final Context mContext;
    private boolean mEdit;

    public TimePeriodPlanSetAdapter(List<TimePeriodPlanData> list, Context context) {
        this.mList = list;
        this.mContext = context;
    }

    public void setEdit(boolean edit) {
        mEdit = edit;
        // Every unselected cell changes color with the mode, so all cells are rebound.
        notifyDataSetChanged();
    }

    public TimePeriodPlanData getEntityByPosition(int position) {
        return mList.get(position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View cell = new View(mContext);
        int height = mContext.getResources().getDimensionPixelSize(R.dimen.time_period_cell_height);
        RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        // The margins are raw pixels and leave thin gaps between neighbouring cells.
        lp.setMargins(1, 1, 1, 1);
        cell.setLayoutParams(lp);
        return new ViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TimePeriodPlanData data = mList.get(position);
        int color;
        // Selection wins over mode: a selected cell uses the accent in both modes, and only
        // unselected cells switch between the pressed and normal backgrounds.
        if (data.isSelect()) {
            color = R.color.settings_page_accent;
        } else {
            color = mEdit ? R.color.settings_page_item_pressed : R.color.settings_page_item_bg;
        }
        holder.itemView.setBackgroundResource(color);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(View view) {
            super(view);
        }
    }
}
