/*
 * Shows a list of SambaListBean entries as rows of name and address, inflating item_nas_list for
 * each row. The list passed in is held by reference, so changes the caller makes appear once it
 * notifies the adapter. A tap sends the row's position to the listener set through setOnItemClick,
 * and taps are ignored while no listener is set.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.androidmysdk.setting.bean.samba.SambaListBean;
import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * The NAS servers a device found on its network: name and address per row; a tap reports the row.
 */
public class NasListAdapter extends RecyclerView.Adapter<NasListAdapter.ViewHolder> {

    public interface onItemClick {
        void onClick(int position);
    }

    private final Context mContext;
    private final List<SambaListBean> mList;
    /**
     * Optional and replaceable at any time, because each click reads it at the moment it happens.
     */
    private onItemClick mListener;

    public NasListAdapter(Context context, List<SambaListBean> list) {
        this.mContext = context;
        this.mList = list;
    }

    public void setOnItemClick(onItemClick listener) {
        this.mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_nas_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SambaListBean bean = mList.get(position);
        holder.tvName.setText(bean.getSamba_name());
        holder.tvIp.setText(bean.getSamba_ip());
        holder.itemView.setOnClickListener(v -> {
            if (mListener != null) {
                // getAdapterPosition gives where the row is now, even if it moved after binding;
                // it is RecyclerView.NO_POSITION (-1) while the row is being removed.
                mListener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvIp;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_nas_name);
            tvIp = view.findViewById(R.id.tv_nas_ip);
        }
    }
}
