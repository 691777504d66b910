/*
 * Holds a list of BLEDevice rows that changes through addDevice, removeDevice and clear, and each
 * of these redraws the whole list. Each row is inflated from item_ble_device and shows a display
 * name next to the same add label.
 */
package com.belvirex.qiaoanzhilian.ali.view.main_page;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ui.activity.bluetooth.BLEDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加设备页里附近发现的蓝牙设备列表 (BluBase 搜索结果)
 */
public class NewAddDeviceAdapter extends RecyclerView.Adapter<NewAddDeviceAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * getBleDeviceList returns this list itself, not a copy, so a caller that edits it directly
     * must also make the adapter redraw.
     */
    private final List<BLEDevice> mBleDeviceList = new ArrayList<>();

    public NewAddDeviceAdapter(Context context) {
        this.mContext = context;
    }

    public List<BLEDevice> getBleDeviceList() {
        return mBleDeviceList;
    }

    public void addDevice(BLEDevice device) {
        mBleDeviceList.add(device);
        notifyDataSetChanged();
    }

    /**
     * Removes the first entry that BLEDevice.equals matches. If nothing matches, the list stays
     * the same but is still redrawn.
     */
    public void removeDevice(BLEDevice device) {
        mBleDeviceList.remove(device);
        notifyDataSetChanged();
    }

    public void clear() {
        mBleDeviceList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_ble_device, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BLEDevice device = mBleDeviceList.get(position);
        // The display name falls back in order: getJlBlueName, then the system Bluetooth name when
        // a BluetoothDevice is attached, then getTempName. For example, an empty JL name and no
        // BluetoothDevice go straight to the temp name.
        String name = device.getJlBlueName();
        if (TextUtils.isEmpty(name) && device.getBluetoothDevice() != null) {
            name = device.getBluetoothDevice().getName();
        }
        if (TextUtils.isEmpty(name)) {
            name = device.getTempName();
        }
        holder.name.setText(name);
        holder.action.setText(R.string.adddevice_add);
    }

    @Override
    public int getItemCount() {
        return mBleDeviceList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView action;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_ble_device_name);
            action = itemView.findViewById(R.id.tv_ble_device_action);
        }
    }
}
