/*
 * Renders the data-card packages that the screen passes in, one FlowCardPackageInfo per row, in
 * the shared item_traffic_packet layout. Each bind reads the entry at the row's position and fills
 * four text views. nonNull turns blank usage or date strings into "-". statusText turns the
 * numeric status into a string resource id. The adapter keeps the caller's list object itself, so
 * the row count and the row contents follow whatever the caller changes in that list.
 */
package com.belvirex.biz_vas.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.biz_vas.R;
import com.raldatro.lib_common_data.bean.v3.QueryAliCardInfoResponse;

import java.util.List;

/**
 * 流量卡（阿里卡）的套餐列表: 每行显示套餐名、用量（不限量时显示不限量）、有效期和状态
 * （0 待生效，1 使用中，2 已用完，3 已过期）。列表由页面持有，页面改动后 notifyDataSetChanged。
 */
public class AliCardPacketAdapter extends RecyclerView.Adapter<AliCardPacketAdapter.ViewHolder> {

    private final Context mContext;
    private final List<QueryAliCardInfoResponse.FlowCardPackageInfo> mList;

    public AliCardPacketAdapter(Context context, List<QueryAliCardInfoResponse.FlowCardPackageInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_traffic_packet, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryAliCardInfoResponse.FlowCardPackageInfo info = mList.get(position);
        holder.tvName.setText(info.getPkg_name());
        // Unlimited is text compared without regard to case. A null value, or any other text such
        // as "yes", falls through to the used-of-total line.
        if ("true".equalsIgnoreCase(info.getUnlimited())) {
            holder.tvUsage.setText(R.string.traffic_unlimited);
        } else {
            // Example: used "" and total "10G" fill the two placeholders of traffic_used_of_total
            // with "-" and "10G".
            holder.tvUsage.setText(mContext.getString(R.string.traffic_used_of_total, nonNull(info.getPkg_used()), nonNull(info.getPkg_total())));
        }
        holder.tvPeriod.setText(mContext.getString(R.string.traffic_valid_period, nonNull(info.getStart_time()), nonNull(info.getEnd_time())));
        holder.tvStatus.setText(statusText(info.getPkg_status()));
    }

    private static String nonNull(String s) {
        // Both null and "" become "-", so a format placeholder never shows "null" or a gap.
        return TextUtils.isEmpty(s) ? "-" : s;
    }

    /**
     * Returns a resource id, not text, and setText(int) resolves it. Every value other than 0, 1
     * and 2 gets the expired text, so 3, 5 and -1 all read alike.
     */
    private int statusText(int status) {
        switch (status) {
            case 0:
                return R.string.traffic_status_pending;
            case 1:
                return R.string.traffic_status_in_use;
            case 2:
                return R.string.traffic_status_used_up;
            default:
                return R.string.traffic_status_expired;
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so no bind happens. onBindViewHolder itself does not check
        // for null.
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvUsage;
        final TextView tvPeriod;
        final TextView tvStatus;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.traffic_pkg_name_tv);
            tvUsage = itemView.findViewById(R.id.traffic_pkg_usage_tv);
            tvPeriod = itemView.findViewById(R.id.traffic_pkg_period_tv);
            tvStatus = itemView.findViewById(R.id.traffic_pkg_status_tv);
        }
    }
}
