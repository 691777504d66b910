/*
 * Shows the 433 sensors in a RecyclerView, one row each: a numbered name and a line with the
 * bean's id and type. Rows are inflated from item_sensor_433, and the holder keeps both text views
 * so binding does not search for them again.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.sensor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean;
import com.belvirex.qiaoanzhilian.R;

import java.util.List;

/**
 * 已配对的433传感器列表: one row per sensor with its id and type, as the device reports them.
 */
public class Sensor433Adapter extends RecyclerView.Adapter<Sensor433Adapter.SensorHolder> {

    private final Context mContext;
    /**
     * Held as given.
     */
    private final List<Sensor433Bean> mList;

    public Sensor433Adapter(Context context, List<Sensor433Bean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public SensorHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_sensor_433, parent, false);
        return new SensorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SensorHolder holder, int position) {
        Sensor433Bean bean = mList.get(position);
        // The name is numbered from the row position, not from the bean: row 0 shows sensor 1.
        holder.tvName.setText(mContext.getString(R.string.sensor_name, position + 1));
        holder.tvInfo.setText(mContext.getString(R.string.sensor_info, bean.getId(), bean.getType()));
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    static class SensorHolder extends RecyclerView.ViewHolder {
        final TextView tvName;
        final TextView tvInfo;

        SensorHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_sensor_name);
            tvInfo = itemView.findViewById(R.id.tv_sensor_info);
        }
    }
}
