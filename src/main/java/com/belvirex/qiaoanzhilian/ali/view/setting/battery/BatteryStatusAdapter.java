/*
 * Fills a RecyclerView with one row per battery entry, inflating item_battery_status for each row
 * and binding it from the entry at the same position. The list is kept by reference, so later
 * changes to it show only after the adapter is notified. A null list gives no rows.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.battery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.AliProperties;

import java.util.List;

/**
 * One cell per battery of the device: its number, its charge as a bar and a percentage, and its
 * voltage when the device tells it.
 */
public class BatteryStatusAdapter extends RecyclerView.Adapter<BatteryStatusAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * Assigned as given, not copied; may be null, which getItemCount treats as empty.
     */
    private final List<AliProperties.BatterysInfo> mList;

    public BatteryStatusAdapter(Context context, List<AliProperties.BatterysInfo> list) {
        this.mContext = context;
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the row gets matching layout params.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_battery_status, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AliProperties.BatterysInfo info = mList.get(position);
        // Rows count from 1, so position 0 is labelled as battery 1.
        holder.tvName.setText(mContext.getString(R.string.battery_number, position + 1));
        // The same getC value drives both the bar and the percentage text below, so the two always
        // agree.
        holder.pbCharge.setProgress(info.getC());
        holder.tvCharge.setText(mContext.getString(R.string.battery_percent, info.getC()));
        // getV is divided by 1000 before formatting, so 3700 is shown as 3.7.
        holder.tvVoltage.setText(mContext.getString(R.string.battery_voltage, info.getV() / 1000f));
        // a P2P camera tells its charge alone: no voltage to show
        holder.tvVoltage.setVisibility(info.getV() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final ProgressBar pbCharge;
        final TextView tvCharge;
        final TextView tvVoltage;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_battery_name);
            pbCharge = view.findViewById(R.id.pb_battery_charge);
            tvCharge = view.findViewById(R.id.tv_battery_charge);
            tvVoltage = view.findViewById(R.id.tv_battery_voltage);
        }
    }
}
