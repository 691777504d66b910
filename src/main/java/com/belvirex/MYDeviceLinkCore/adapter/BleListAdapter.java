/*
 * Keeps the BLE devices shown in a RecyclerView and marks the row whose MAC equals the stored
 * connected MAC. addBleDevice keeps one row per MAC, replacing a device in place or appending it,
 * while updateBleList and clear replace or drop the whole list. onBindViewHolder hands each device
 * and connectedMac to BleDeviceViewHolder.bind. A row tap looks the device up again by its current
 * adapter position before calling the listener. Each change method fires the matching RecyclerView
 * notification, so the list and its notifications have to change together on the main thread.
 */
package com.belvirex.MYDeviceLinkCore.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.MYDeviceLinkCore.R;
import com.belvirex.MYDeviceLinkCore.ble.IBleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 * BLE设备列表适配器
 * 用于在RecyclerView中显示扫描到的BLE设备列表
 * 1. 累积更新扫描到的设备，避免重复添加
 * 2. 标记显示已连接的设备（通过MAC地址匹配）
 */
public class BleListAdapter extends RecyclerView.Adapter<BleListAdapter.BleDeviceViewHolder> {
    
    // BLE设备列表数据源，包含所有已扫描到的BLE设备
    private List<IBleDevice> bleDeviceList = new ArrayList<>();
    
    // 点击事件监听器，用于处理BLE设备项的点击事件
    private OnBleItemClickListener listener;
    
    // 当前已连接的设备MAC地址，用于标记显示
    private String connectedMac;
    
    /**
     * BLE设备项点击事件监听器接口
     */
    public interface OnBleItemClickListener {
        /**
         * 当BLE设备项被点击时调用
         * 
         * @param device 被点击的BLE设备对象
         */
        void onBleItemClick(IBleDevice device);
    }
    
    /**
     * 设置BLE设备项点击事件监听器
     * 
     * @param listener 点击事件监听器，可以为null以移除监听器
     */
    public void setOnBleItemClickListener(OnBleItemClickListener listener) {
        this.listener = listener;
    }
    
    /**
     * 更新已连接的设备MAC地址
     * 
     * @param mac 已连接的设备MAC地址
     */
    public void setConnectedMac(String mac) {
        this.connectedMac = mac;
        // Uses a full refresh because the newly connected row and the row that loses the mark can
        // be anywhere in the list; passing null clears the mark from every row.
        notifyDataSetChanged(); // 刷新UI以更新连接状态
    }
    
    /**
     * 获取已连接的设备MAC地址
     * 
     * @return 已连接的设备MAC地址
     */
    public String getConnectedMac() {
        return connectedMac;
    }
    
    /**
     * 更新BLE设备列表
     * 用于一次性替换整个设备列表
     * 
     * @param devices 新的BLE设备列表，可以为null
     */
    public void updateBleList(List<IBleDevice> devices) {
        // Copies the elements into the adapter's own list rather than keeping the caller's list,
        // so later edits to that list don't reach the adapter. Duplicate MACs in the input are
        // kept because the MAC check in addBleDevice is not applied here, and null just empties
        // the list.
        this.bleDeviceList.clear();
        if (devices != null) {
            this.bleDeviceList.addAll(devices);
        }
        notifyDataSetChanged();
    }
    
    /**
     * 添加BLE设备
     * 如果设备不存在则添加，如果已存在则更新信息
     * 
     * @param device 要添加或更新的BLE设备
     */
    public void addBleDevice(IBleDevice device) {
        if (device == null) return;
        
        // 检查是否已存在相同MAC地址的设备
        for (int i = 0; i < bleDeviceList.size(); i++) {
            IBleDevice existingDevice = bleDeviceList.get(i);
            // Linear scan by MAC. A stored device's getMac() must not return null, since equals is
            // called on it, while a new device with a null MAC matches nothing and is appended.
            // Example: with [A (MAC X), B (MAC Y)], adding B' with MAC Y replaces index 1 and
            // notifies item 1, and adding C with MAC Z goes to index 2.
            if (existingDevice.getMac().equals(device.getMac())) {
                // 更新已存在的设备信息
                bleDeviceList.set(i, device);
                notifyItemChanged(i);
                return;
            }
        }
        
        // 添加新设备
        bleDeviceList.add(device);
        // After the add, size() - 1 is the new row's index, e.g. 2 when the list held two devices.
        notifyItemInserted(bleDeviceList.size() - 1);
    }
    
    /**
     * 清空BLE设备列表
     * 移除所有设备并刷新UI
     */
    public void clear() {
        bleDeviceList.clear();
        notifyDataSetChanged();
    }
    
    /**
     * 获取BLE设备列表项数量
     * 
     * @return BLE设备列表的项数
     */
    @Override
    public int getItemCount() {
        return bleDeviceList.size();
    }

    /**
     * 创建BLE设备列表项的ViewHolder
     * 负责加载BLE设备列表项布局
     * 
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 创建的BleDeviceViewHolder实例
     */
    @NonNull
    @Override
    public BleDeviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载BLE设备列表项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ble_list, parent, false);
        return new BleDeviceViewHolder(view);
    }

    /**
     * 绑定BLE设备数据到ViewHolder
     * 将BLE设备信息设置到对应的TextView中，并显示连接状态
     * 
     * @param holder ViewHolder实例
     * @param position 列表项位置
     */
    @Override
    public void onBindViewHolder(@NonNull BleDeviceViewHolder holder, int position) {
        // 获取当前位置的BLE设备对象
        IBleDevice device = bleDeviceList.get(position);
        // connectedMac is read from the adapter on every bind, so a later setConnectedMac reaches
        // existing rows only through the refresh that method triggers.
        holder.bind(device, connectedMac);
    }

    /**
     * BLE设备列表项的ViewHolder类
     * 负责管理单个BLE设备列表项的视图组件
     */
    public final class BleDeviceViewHolder extends RecyclerView.ViewHolder {
        // BLE设备名称文本视图
        public TextView nameText;
        // BLE设备信号强度文本视图
        public TextView rssiText;
        // BLE设备地址文本视图
        public TextView macText;
        // BLE设备连接状态文本视图
        public TextView statusText;

        /**
         * 构造函数，初始化ViewHolder组件
         * 
         * @param itemView BLE设备列表项的根视图
         */
        public BleDeviceViewHolder(@NonNull View itemView) {
            super(itemView);
            // 通过ID查找并初始化各个TextView组件
            nameText = itemView.findViewById(R.id.tv_ble_name);
            macText = itemView.findViewById(R.id.tv_ble_mac);
            rssiText = itemView.findViewById(R.id.tv_ble_rssi);
            statusText = itemView.findViewById(R.id.tv_ble_status);
            
            // 添加点击事件
            itemView.setOnClickListener(v -> onItemClick(v));
        }

        private void onItemClick(View v) {
            // The position is NO_POSITION while the item is being removed or layout is pending,
            // and the guard keeps get() from being called with -1. Looking the device up at click
            // time returns the row's current entry, not the one it was bound with.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                IBleDevice device = bleDeviceList.get(position);
                listener.onBleItemClick(device);
            }
        }
        
        /**
         * 绑定BLE设备数据到当前ViewHolder
         * 
         * @param device BLE设备对象
         * @param connectedMac 已连接的设备MAC地址（用于标记显示）
         */
        public void bind(IBleDevice device, String connectedMac) {
            // 设置设备名称
            String deviceName = device.getName();
            // A null or empty name is shown as the fallback label.
            if (deviceName == null || deviceName.isEmpty()) {
                deviceName = "未知设备";
            }
            nameText.setText(deviceName);
            
            // 设置MAC地址
            String mac = device.getMac();
            macText.setText(mac != null ? mac : "未知");
            
            // 设置信号强度
            rssiText.setText(device.getRssi() + " dBm");
            
            // 设置连接状态
            boolean isConnected = connectedMac != null && mac != null && mac.equals(connectedMac);
            // Exact, case-sensitive match: "AA:BB" and "aa:bb" don't match, and a null MAC on
            // either side leaves the row unmarked.
            if (isConnected) {
                statusText.setText("已连接");
                statusText.setVisibility(View.VISIBLE);
            } else {
                // Both branches must set visibility because holders are recycled; without GONE
                // here, a holder reused from the connected row would keep showing its label.
                statusText.setVisibility(View.GONE);
            }
            
            // 读取设备类型和状态（当前未显示）
            device.getDeviceType();
            device.getDeviceStatus();
        }
    }
}
