/*
 * Lists a NAS's DirectoryListBean folders with a select icon each, inflating item_nas_directory.
 * The selection lives in the beans themselves, so the owner of the list reads the chosen folder
 * from isSelect. A tap marks the tapped folder selected and every other one unselected, then
 * redraws all rows.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.androidmysdk.setting.bean.samba.DirectoryListBean;
import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * The folders of a NAS the device can record to. One folder at a time is selected: a tap selects
 * it and clears the others.
 */
public class NasStorageDirectryAdapter extends RecyclerView.Adapter<NasStorageDirectryAdapter.ViewHolder> {

    private final Context mContext;
    private final List<DirectoryListBean> mList;

    public NasStorageDirectryAdapter(Context context, List<DirectoryListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nas_directory, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        DirectoryListBean bean = mList.get(position);
        holder.tvNode.setText(bean.getNode());
        // The icon is set on every bind because views are reused; icon_select21 marks the selected
        // folder and icon_select22 the others.
        holder.ivSelect.setImageResource(bean.isSelect() ? R.drawable.icon_select21 : R.drawable.icon_select22);
        holder.itemView.setOnClickListener(v -> {
            // The current adapter position picks the row. NO_POSITION (-1) matches no index, so
            // such a tap would clear every selection.
            int selected = holder.getAdapterPosition();
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelect(i == selected);
            }
            // The whole list redraws because the previously selected row can be anywhere in it.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvNode;
        final ImageView ivSelect;

        ViewHolder(View view) {
            super(view);
            tvNode = view.findViewById(R.id.tv_nas_directory);
            ivSelect = view.findViewById(R.id.iv_nas_directory_select);
        }
    }
}
