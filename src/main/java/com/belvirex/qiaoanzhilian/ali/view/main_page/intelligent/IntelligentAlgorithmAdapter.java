/*
 * Binds a list of algorithm beans to rows of icon, name, description, price and a state button.
 * The adapter keeps the list reference it is given rather than a copy, and rebinds everything when
 * setData swaps it. Taps on a row and on its state button go to one listener as two calls, each
 * with the row's position at the time of the tap.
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
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.bean.IntelligentAlgorithmBean;

import java.util.List;

/**
 * 算法商城列表: each algorithm on sale with its icon, name, description and price; the state button
 * reads "subscribed" for one the user holds, else "subscribe". Taps on the row and on the button
 * are reported separately.
 */
public class IntelligentAlgorithmAdapter extends RecyclerView.Adapter<IntelligentAlgorithmAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * May be null; getItemCount then reports 0 rows, so nothing is bound.
     */
    private List<IntelligentAlgorithmBean> mList;
    private OnItemClickListener mOnItemClickListener;

    public IntelligentAlgorithmAdapter(Context context, List<IntelligentAlgorithmBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Redraws every row through notifyDataSetChanged; passing null empties the list.
     */
    public void setData(List<IntelligentAlgorithmBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_intelligent_algorithm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IntelligentAlgorithmBean bean = mList.get(position);
        holder.tvName.setText(bean.getVas_pkg_name());
        holder.tvDesc.setText(bean.getVas_pkg_desc());
        // With no product definition the price is set to "" rather than skipped, so a recycled row
        // never keeps an earlier row's price.
        holder.tvPrice.setText(bean.getPayProductDef() == null ? "" : bean.getPayProductDef().getPrice());
        // Glide ties the request to this ImageView, so a recycled row's earlier load is replaced;
        // the placeholder shows until the icon arrives.
        Glide.with(mContext).load(bean.getVas_pkg_icon()).placeholder(R.drawable.locks_entry_ai).into(holder.ivIcon);
        // Only status 1 counts as subscribed; any other value, unknown ones included, shows
        // "subscribe".
        boolean subscribed = bean.getSubscribe_status() == 1;
        holder.tvState.setSelected(subscribed);
        holder.tvState.setText(subscribed ? R.string.intelligent_subscribed : R.string.intelligent_subscribe);
        // Listeners are set again on each bind, and the position is read when the tap happens, not
        // when the row is bound, so it follows later moves. It can be RecyclerView.NO_POSITION
        // (-1) while a row is being removed, and that value is passed on as it is.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.setOnItemClick(holder.getAdapterPosition());
            }
        });
        holder.tvState.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.setStateClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Both calls get an adapter position to look up in the list given to setData; with no listener
     * set, taps are ignored.
     */
    public interface OnItemClickListener {
        void setOnItemClick(int position);

        void setStateClick(int position);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivIcon;
        final TextView tvName;
        final TextView tvDesc;
        final TextView tvPrice;
        final TextView tvState;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.intelligent_algorithm_icon_iv);
            tvName = itemView.findViewById(R.id.intelligent_algorithm_name_tv);
            tvDesc = itemView.findViewById(R.id.intelligent_algorithm_desc_tv);
            tvPrice = itemView.findViewById(R.id.intelligent_algorithm_price_tv);
            tvState = itemView.findViewById(R.id.intelligent_algorithm_state_tv);
        }
    }
}
