/*
 * Lists cameras found on the local network, one row per SearchResult. Each row shows the UID as
 * its title and, beneath it, either the IP or who has bound the device. setList does not notify
 * the adapter, so the host must refresh it after calling setList. A row click sends the row's
 * current position to the single listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.common.bean.base.SearchResult;
import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 有线添加: 局域网搜到的摄像机列表。未被绑定的一行可点"添加", 已被他人绑定的显示绑定者。
 */
public class LanSearchListAdapter extends RecyclerView.Adapter<LanSearchListAdapter.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    private List<SearchResult> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public LanSearchListAdapter(Context context) {
        this.mContext = context;
    }

    public void setList(List<SearchResult> list) {
        // Null becomes an empty list, so getItemCount and binding never see null. A non-null list
        // is kept by reference, so later edits to it show on the next bind.
        this.mList = list == null ? new ArrayList<>() : list;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lan_search_device, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchResult info = mList.get(position);
        holder.name.setText(info.UID);
        // isOwner 1 shows the bound-by text with the owner name, or a blank name if it is null;
        // any other value shows the IP. The button below checks for 0, so isOwner 2 shows the IP
        // but no add button.
        holder.info.setText(info.isOwner == 1
                ? mContext.getString(R.string.adddevice_lan_bound_by, info.owner == null ? "" : info.owner)
                : (info.IP == null ? "" : info.IP));
        // 已被绑定的设备不能再添加
        holder.action.setVisibility(info.isOwner == 0 ? View.VISIBLE : View.GONE);
        holder.action.setText(R.string.adddevice_add);
        // The listener is replaced on each bind, so a recycled row never reports an old item. The
        // position is read at click time, and NO_POSITION, which occurs while a row is being
        // removed, is ignored.
        holder.itemView.setOnClickListener(v -> {
            int pos = holder.getAdapterPosition();
            if (mListener != null && pos != RecyclerView.NO_POSITION) {
                mListener.onItemClick(pos);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView info;
        final TextView action;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_lan_device_name);
            info = itemView.findViewById(R.id.tv_lan_device_info);
            action = itemView.findViewById(R.id.tv_lan_device_action);
        }
    }
}
