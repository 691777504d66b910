/*
 * Shows scanned BLEDevice entries in a ListView, one row each with a name and an action label. The
 * adapter owns its list and changes it through addDevice, removeDevice and clear, and each of
 * these refreshes the view. getList returns the live list, so changes made through it appear only
 * at the next refresh.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近发现的蓝牙设备列表 (蓝牙添加弹窗)
 */
public class BleDevicesAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Nothing filters duplicates: adding the same device twice gives two rows.
     */
    private final List<BLEDevice> mList = new ArrayList<>();
    /**
     * 门锁一行显示"绑定门锁"
     */
    private boolean mShowBindLock;

    public BleDevicesAdapter(Context context) {
        this.mContext = context;
    }

    public List<BLEDevice> getList() {
        return mList;
    }

    public void showBindLock(boolean showBindLock) {
        this.mShowBindLock = showBindLock;
        notifyDataSetChanged();
    }

    public void addDevice(BLEDevice device) {
        mList.add(device);
        notifyDataSetChanged();
    }

    public void removeDevice(BLEDevice device) {
        // BLEDevice does not override equals, so only the very same object is removed; an
        // equal-looking new scan result removes nothing.
        mList.remove(device);
        notifyDataSetChanged();
    }

    public void clear() {
        mList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so it changes when an earlier device is removed.
        return position;
    }

    @SuppressLint("MissingPermission")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, and both text views are set on every call so no old value stays
        // behind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_ble_device, parent, false);
        }
        BLEDevice device = mList.get(position);
        // The name comes from the system device when there is one, otherwise from jlBlueName; a
        // null or empty result then falls back to tempName, even when a system device is present.
        String name = device.getBluetoothDevice() != null ? device.getBluetoothDevice().getName() : device.getJlBlueName();
        if (TextUtils.isEmpty(name)) {
            name = device.getTempName();
        }
        // A name starting with "MQA-" or "MQAA-" marks a lock row, but the action reads bind lock
        // only while showBindLock is on; with the flag off a lock row still shows add.
        boolean lock = name != null && (name.startsWith("MQA-") || name.startsWith("MQAA-"));
        ((TextView) convertView.findViewById(R.id.tv_ble_device_name)).setText(name);
        ((TextView) convertView.findViewById(R.id.tv_ble_device_action)).setText(
                mShowBindLock && lock ? R.string.adddevice_bind_lock : R.string.adddevice_add);
        return convertView;
    }
}
