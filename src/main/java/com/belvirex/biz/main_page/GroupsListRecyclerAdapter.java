/*
 * Keeps its own copy of the groups, a checked position and the account-wide device count, and
 * redraws the whole row on any change. A tap moves the check to the tapped item before telling the
 * listener, so the listener sees the new state. Items are plain TextViews built in code, with side
 * padding and the full height of the parent.
 */
package com.belvirex.biz.main_page;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz.R;
import com.raldatro.lib_common_data.bean.v3.device_list.GroupingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页分组: the row of group names above the device list, "all devices" (group id 0) with the device
 * count of the account, the others with their own count. The checked group is shown bold.
 */
public class GroupsListRecyclerAdapter extends RecyclerView.Adapter<GroupsListRecyclerAdapter.GroupHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    /**
     * Filled by copying in setList, so later changes to the caller's list do not show until
     * setList runs again.
     */
    private final List<GroupingBean> mList = new ArrayList<>();
    private int mAllDeviceCount;
    private int mCheckedPosition;
    private OnItemClickListener mListener;

    public GroupsListRecyclerAdapter(Context context) {
        mContext = context;
    }

    public void setList(List<GroupingBean> list) {
        mList.clear();
        if (list != null) {
            mList.addAll(list);
        }
        // Resets the check to the first group when the new list is shorter. Position 3 with a
        // 2-item list becomes 0, and an empty list also resets to 0.
        if (mCheckedPosition >= mList.size()) {
            mCheckedPosition = 0;
        }
        notifyDataSetChanged();
    }

    public void setAllDeviceCount(int count) {
        mAllDeviceCount = count;
        notifyDataSetChanged();
    }

    public void setGroupCheck(int position) {
        mCheckedPosition = position;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public GroupHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(mContext);
        // 12 dp converted with the density and truncated, not rounded; density 2.75 gives 33 px.
        int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        text.setPadding(padding, 0, padding, 0);
        text.setGravity(Gravity.CENTER);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new GroupHolder(text);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupHolder holder, int position) {
        GroupingBean bean = mList.get(position);
        // Group id 0 is the all-devices entry. Its name comes from resources and its count from
        // setAllDeviceCount rather than from the bean.
        boolean allDevices = bean.getGroupingId() == 0;
        String name = allDevices ? mContext.getString(R.string.biz_all_devices) : bean.getGroupingName();
        int count = allDevices ? mAllDeviceCount : bean.getDeviceCount();
        holder.text.setText(mContext.getString(R.string.biz_group_name_count, name, count));
        boolean checked = position == mCheckedPosition;
        holder.text.setSelected(checked);
        holder.text.setTypeface(checked ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        holder.text.setTextColor(ContextCompat.getColor(mContext, checked ? R.color.biz_group_checked : R.color.biz_group_unchecked));
        holder.text.setOnClickListener(v -> {
            // The position is read at click time, because the position at bind time may be stale
            // after list changes. A holder that is no longer bound gives NO_POSITION, and the tap
            // is ignored.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            setGroupCheck(pos);
            if (mListener != null) {
                mListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class GroupHolder extends RecyclerView.ViewHolder {
        final TextView text;

        GroupHolder(@NonNull TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
