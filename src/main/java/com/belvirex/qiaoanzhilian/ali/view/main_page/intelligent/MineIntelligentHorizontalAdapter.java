/*
 * Binds a list of held packages to grid cells that show each package's name and icon, with a
 * placeholder while the icon loads. The list is kept by reference, so the owner can refill it in
 * place and call setData to redraw every cell. Taps go to the single listener set through
 * setOnItemClickListener.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.MineIntelligentBean;

import java.util.List;

/**
 * 我拥有的智能: one cell per held package, its icon and name; a tap reports the position.
 */
public class MineIntelligentHorizontalAdapter extends RecyclerView.Adapter<MineIntelligentHorizontalAdapter.ViewHolder> {

    private final Context mContext;
    private List<MineIntelligentBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public MineIntelligentHorizontalAdapter(Context context, List<MineIntelligentBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Replaces the reference and redraws all cells; no difference between the old and new lists is
     * computed.
     */
    public void setData(List<MineIntelligentBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_mine_intelligent, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MineIntelligentBean bean = mList.get(position);
        holder.tvName.setText(bean.getVas_pkg_name());
        Glide.with(mContext).load(bean.getVas_pkg_icon()).placeholder(R.drawable.locks_entry_ai).into(holder.ivIcon);
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                // The position is read when the click happens, because the position given to
                // onBindViewHolder can be stale after the data changes.
                mOnItemClickListener.setOnItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mList == null ? 0 : mList.size();
    }

    public interface OnItemClickListener {
        void setOnItemClick(int position);
    }

    /**
     * Finds the icon and name views once per cell so that binding does no lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.mine_intelligent_icon_iv);
            tvName = itemView.findViewById(R.id.mine_intelligent_name_tv);
        }
    }
}
