/*
 * Lists nearby Bluetooth devices using the same row layout as the LAN list. Each row shows a
 * display name, a MAC address beneath it, and the add label. As in the LAN adapter, setList swaps
 * the list without notifying the adapter. A click passes the row's current position to the single
 * listener.
 */
package com.belvirex.qiaoanzhilian.ali.view.add_device;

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
 * 有线添加页里附近的蓝牙设备列表, 点一行用蓝牙给设备配网。
 */
public class LanSearchListAdapter2 extends RecyclerView.Adapter<LanSearchListAdapter2.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final Context mContext;
    private List<BLEDevice> mList = new ArrayList<>();
    private OnItemClickListener mListener;

    public LanSearchListAdapter2(Context context) {
        this.mContext = context;
    }

    public void setList(List<BLEDevice> list) {
        // Null becomes an empty list. Any other list is kept by reference, not copied.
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

    /**
     * BluetoothDevice.getName needs the Bluetooth connect permission from Android 12 on. The lint
     * warning is silenced and no check is made here, so the permission must be granted before rows
     * bind.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BLEDevice device = mList.get(position);
        // 级联设备显示级联名称, 否则显示蓝牙广播名
        String name = device.getJlBlueName();
        // The name falls back in order: getJlBlueName, then the advertised Bluetooth name, then
        // getTempName. For example, an empty first name with a null BluetoothDevice goes straight
        // to getTempName.
        if (TextUtils.isEmpty(name) && device.getBluetoothDevice() != null) {
            name = device.getBluetoothDevice().getName();
        }
        if (TextUtils.isEmpty(name)) {
            name = device.getTempName();
        }
        // The MAC uses the same order: getJlMac if it is non-empty, else the BluetoothDevice
        // address, else an empty string.
        String mac = !TextUtils.isEmpty(device.getJlMac()) ? device.getJlMac()
                : (device.getBluetoothDevice() != null ? device.getBluetoothDevice().getAddress() : "");
        holder.name.setText(name);
        holder.info.setText(mac);
        // Only the label is set. The action's visibility stays as the layout gives it, whereas the
        // LAN adapter hides the action for bound devices.
        holder.action.setText(R.string.adddevice_add);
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
