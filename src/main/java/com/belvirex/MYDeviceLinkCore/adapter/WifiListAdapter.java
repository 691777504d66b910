/*
 * Shows Wi-Fi scan results in a RecyclerView and singles out every result whose SSID matches the
 * stored connected SSID, either plainly or wrapped in double quotes. A matching row gets a "
 * (已连接)" suffix and a visible disconnect button. bind also derives a security label from the
 * capabilities text and a band tag from the frequency. updateWifiList adopts the caller's list
 * itself, and addWifi and clear then change that same list. Two listeners serve the row tap and
 * the disconnect button, and each one looks the ScanResult up by the holder's current adapter
 * position at click time.
 */
package com.belvirex.MYDeviceLinkCore.adapter;

import android.net.wifi.ScanResult;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belvirex.MYDeviceLinkCore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * WIFI列表适配器
 * 用于在RecyclerView中显示扫描到的WIFI网络列表
 * 1. 区分已连接WIFI和可用WIFI
 * 2. 已连接WIFI显示断开连接按钮
 * 3. 支持点击列表项
 */
public class WifiListAdapter extends RecyclerView.Adapter<WifiListAdapter.WifiViewHolder> {
    
    // WIFI网络列表数据源，包含所有已扫描到的WIFI网络
    private List<ScanResult> wifiList = new ArrayList<>();
    
    // 点击事件监听器，用于处理WIFI列表项的点击事件
    private OnWifiItemClickListener listener;
    
    // 当前已连接的WIFI SSID，用于判断是否是已连接的WIFI
    private String connectedSsid;
    
    // 断开连接回调接口
    public interface OnDisconnectClickListener {
        /**
         * 当断开连接按钮被点击时调用
         * 
         * @param scanResult 被断开的WIFI的ScanResult对象
         */
        void onDisconnectClick(ScanResult scanResult);
    }
    
    /**
     * WIFI列表项点击事件监听器接口
     */
    public interface OnWifiItemClickListener {
        /**
         * 当WIFI列表项被点击时调用
         * 
         * @param scanResult 被点击的WIFI网络的ScanResult对象
         */
        void onWifiItemClick(ScanResult scanResult);
    }
    
    // 断开连接回调
    private OnDisconnectClickListener disconnectListener;
    
    /**
     * 设置WIFI列表项点击事件监听器
     * 
     * @param listener 点击事件监听器，可以为null以移除监听器
     */
    public void setOnWifiItemClickListener(OnWifiItemClickListener listener) {
        this.listener = listener;
    }
    
    /**
     * 设置断开连接按钮点击事件监听器
     * 
     * @param listener 断开连接监听器
     */
    public void setOnDisconnectClickListener(OnDisconnectClickListener listener) {
        this.disconnectListener = listener;
    }
    
    /**
     * 设置已连接的WIFI SSID
     * 
     * @param ssid 已连接的WIFI SSID
     */
    public void setConnectedSsid(String ssid) {
        this.connectedSsid = ssid;
        // Full refresh, since the connected mark and the disconnect button can move between any
        // two rows.
        notifyDataSetChanged(); // 刷新UI以更新已连接状态
    }
    
    /**
     * 获取已连接的WIFI SSID
     * 
     * @return 已连接的WIFI SSID
     */
    public String getConnectedSsid() {
        return connectedSsid;
    }
    
    /**
     * 更新WIFI列表数据
     * 用于一次性替换整个WIFI列表数据
     * 
     * @param scanResults 新的WIFI扫描结果列表
     */
    public void updateWifiList(List<ScanResult> scanResults) {
        // Keeps a reference to the caller's list, not a copy. Later edits to it by the caller
        // change the adapter's data without any notification. addWifi and clear write into this
        // list, so it must be mutable if those methods are called. Null is replaced by a new empty
        // list.
        this.wifiList = scanResults != null ? scanResults : new ArrayList<>();
        notifyDataSetChanged();
    }
    
    /**
     * 添加单个WIFI网络到列表中
     * 用于动态添加新发现的WIFI网络
     * 
     * @param scanResult 要添加的WIFI扫描结果
     */
    public void addWifi(ScanResult scanResult) {
        if (scanResult != null) {
            // Appends with no duplicate check, so a result with the same SSID and BSSID as an
            // existing row gets a second row.
            wifiList.add(scanResult);
            notifyItemInserted(wifiList.size() - 1);
        }
    }
    
    /**
     * 清空WIFI列表
     * 移除所有WIFI网络数据并刷新UI
     */
    public void clear() {
        wifiList.clear();
        notifyDataSetChanged();
    }
    
    /**
     * 获取WIFI列表项数量
     * 
     * @return WIFI列表的项数
     */
    @Override
    public int getItemCount() {
        return wifiList.size();
    }

    /**
     * 创建WIFI列表项的ViewHolder
     * 负责加载WIFI列表项布局
     * 
     * @param parent 父视图组
     * @param viewType 视图类型
     * @return 创建的WifiViewHolder实例
     */
    @NonNull
    @Override
    public WifiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载WIFI列表项布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wifi_list, parent, false);
        return new WifiViewHolder(view);
    }

    /**
     * 绑定WIFI数据到ViewHolder
     * 将WIFI网络信息设置到对应的TextView中，显示网络名称、信号强度等
     * 
     * @param holder ViewHolder实例
     * @param position 列表项位置
     */
    @Override
    public void onBindViewHolder(@NonNull WifiViewHolder holder, int position) {
        // 获取当前位置的WIFI扫描结果
        ScanResult wifiData = wifiList.get(position);
        // connectedSsid is read from the adapter at bind time, so setConnectedSsid takes effect
        // only through the refresh it fires.
        holder.bind(wifiData, connectedSsid);
    }

    /**
     * WIFI列表项的ViewHolder类
     * 负责管理单个WIFI列表项的视图组件
     */
    public final class WifiViewHolder extends RecyclerView.ViewHolder {
        // WIFI网络名称文本视图
        public TextView nameText;
        // WIFI信号强度文本视图
        public TextView signalText;
        // WIFI BSSID文本视图
        public TextView bssidText;
        // WIFI频率文本视图
        public TextView frequencyText;
        // WIFI加密类型TextView
        public TextView securityText;
        // 断开连接按钮
        public Button disconnectButton;

        /**
         * 构造函数，初始化ViewHolder组件
         * 
         * @param itemView WIFI列表项的根视图
         */
        public WifiViewHolder(@NonNull View itemView) {
            super(itemView);
            // 通过ID查找并初始化各个TextView组件
            nameText = itemView.findViewById(R.id.tv_wifi_name);
            signalText = itemView.findViewById(R.id.tv_wifi_signal);
            bssidText = itemView.findViewById(R.id.tv_wifi_bssid);
            securityText = itemView.findViewById(R.id.tv_wifi_security);
            frequencyText = itemView.findViewById(R.id.tv_wifi_frequency);
            // The item layout must contain btn_disconnect, because the constructor attaches a
            // click listener to this view right away.
            disconnectButton = itemView.findViewById(R.id.btn_disconnect);
            
            // 添加WIFI项点击事件
            itemView.setOnClickListener(v -> onItemClick(v));
            
            // 添加断开连接按钮点击事件
            disconnectButton.setOnClickListener(v -> onDisconnectClicked(v));
        }
        
        private void onItemClick(View v) {
            // Both click handlers resolve the ScanResult by the holder's position at click time.
            // They skip NO_POSITION, which occurs while the row is being removed or before layout
            // catches up, and they also skip the call when no listener is set.
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && listener != null) {
                ScanResult scanResult = wifiList.get(position);
                listener.onWifiItemClick(scanResult);
            }
        }
        
        private void onDisconnectClicked(View v) {
            int position = getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && disconnectListener != null) {
                ScanResult scanResult = wifiList.get(position);
                disconnectListener.onDisconnectClick(scanResult);
            }
        }
        
        /**
         * 绑定WIFI数据到当前ViewHolder
         * 
         * @param scanResult WIFI扫描结果
         * @param connectedSsid 已连接的WIFI SSID
         */
        public void bind(ScanResult scanResult, String connectedSsid) {
            // 设置WIFI名称
            String ssid = scanResult.SSID;
            boolean isConnected = false;
            // A null or empty SSID gets the placeholder and is never compared with connectedSsid,
            // so such a row never shows the disconnect button.
            if (ssid == null || ssid.isEmpty()) {
                ssid = "未知网络";
            } else {
                // 检查是否是已连接的WIFI
                if (connectedSsid != null && (ssid.equals(connectedSsid) || 
                    ("\"" + ssid + "\"").equals(connectedSsid))) {
                    // Matching accepts only equality. With connectedSsid "Home", "Home" counts as
                    // connected but "Home_5G" does not. A quoted
                    // "\"Home\"" also matches a scan SSID "Home".
                    isConnected = true;
                    // Only the displayed text gets the suffix; scanResult.SSID itself is
                    // unchanged. Every result with a matching SSID is marked, so two BSSIDs both
                    // broadcasting "Home" each show as connected with a disconnect button.
                    ssid = ssid + " (已连接)";
                }
            }
            nameText.setText(ssid);
            
            // 设置已连接状态和断开连接按钮可见性
            if (isConnected) {
                // Set in both branches because holders are recycled; otherwise a reused holder
                // would keep the button state from its previous row.
                disconnectButton.setVisibility(View.VISIBLE);
            } else {
                disconnectButton.setVisibility(View.GONE);
            }
            
            // 设置信号强度（以dBm为单位）
            int rssi = scanResult.level;
            // The level field is shown as is, with a dBm suffix.
            signalText.setText(rssi + " dBm");
            
            // 设置BSSID（基本服务集标识符，通常是路由器的MAC地址）
            String bssid = scanResult.BSSID;
            bssidText.setText(bssid != null ? bssid : "未知");
            
            // 设置加密类型
            String capabilities = scanResult.capabilities;
            String securityType;
            if (capabilities != null && !capabilities.isEmpty()) {
                // Order matters because the tests are case-sensitive substring checks and both
                // "WPA2" and "WPA3" contain "WPA", so the longer names are tested first. Example:
                // "[WPA2-PSK-CCMP][ESS]" fails the WPA3 test and yields "WPA2", while "[ESS]"
                // matches nothing and falls through to 开放.
                if (capabilities.contains("WPA3")) {
                    securityType = "WPA3";
                } else if (capabilities.contains("WPA2")) {
                    securityType = "WPA2";
                } else if (capabilities.contains("WPA")) {
                    securityType = "WPA";
                } else if (capabilities.contains("WEP")) {
                    securityType = "WEP";
                } else {
                    securityType = "开放";
                }
            } else {
                // Null or empty capabilities also count as 开放.
                securityType = "开放";
            }
            securityText.setText(securityType);
            
            // 设置频率信息（MHz）
            int frequency = scanResult.frequency;
            // This local shadows the frequencyText field, which is why the TextView is reached
            // through this.frequencyText below.
            String frequencyText = frequency + " MHz";
            // Single threshold: any value at or above 5000 gets the 5GHz tag and any lower value
            // gets the 2.4GHz tag. So 5180 shows "5180 MHz (5GHz)" and 2437 shows "2437 MHz
            // (2.4GHz)".
            if (frequency >= 5000) {
                frequencyText += " (5GHz)";
            } else {
                frequencyText += " (2.4GHz)";
            }
            this.frequencyText.setText(frequencyText);
        }
    }
}
