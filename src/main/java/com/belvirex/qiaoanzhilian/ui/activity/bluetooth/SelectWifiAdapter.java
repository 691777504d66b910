/*
 * ListView adapter over a WifiListBean list held by reference, so a caller that changes that list
 * must call notifyDataSetChanged itself. The two display flags, set through setAutoWifiTypeFeature
 * and currentWifi, each refresh the list. getView reads both flags for every row to choose the
 * selected state and the band label.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.belvirex.qiaoanzhilian.R;
import com.belvirex.qiaoanzhilian.ali.data.bean.WifiListBean;

import java.util.List;

/**
 * 选择路由器WiFi的列表: 当前所选的高亮; 设备不能自动适配频段时, 5G网络标出来提示不可用
 */
public class SelectWifiAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<WifiListBean> mWifiList;
    private String mCurrentWifi;
    private boolean mAutoWifiTypeFeature;

    public SelectWifiAdapter(Context context, List<WifiListBean> wifiList) {
        this.mContext = context;
        this.mWifiList = wifiList;
    }

    /**
     * 设备是否支持自动适配2.4G/5G
     */
    public void setAutoWifiTypeFeature(boolean autoWifiTypeFeature) {
        this.mAutoWifiTypeFeature = autoWifiTypeFeature;
        notifyDataSetChanged();
    }

    /**
     * 当前输入框里的WiFi名, 列表里同名的一项高亮
     */
    public void currentWifi(String currentWifi) {
        this.mCurrentWifi = currentWifi;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mWifiList.size();
    }

    @Override
    public Object getItem(int position) {
        return mWifiList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled: a null convertView is inflated once, and every field is set below so
        // no stale value stays on a reused row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_select_wifi, parent, false);
        }
        WifiListBean wifi = mWifiList.get(position);
        TextView name = convertView.findViewById(R.id.tv_wifi_name);
        TextView band = convertView.findViewById(R.id.tv_wifi_band);
        name.setText(wifi.getSsid());
        // Selection needs an exact, case-sensitive SSID match; an empty or null current name
        // selects no row.
        name.setSelected(!TextUtils.isEmpty(mCurrentWifi) && mCurrentWifi.equals(wifi.getSsid()));
        // Only 5G networks show a band label, and its text depends on whether the device can pick
        // the band itself. Other rows hide the label with GONE so it takes no space.
        if (wifi.isIs5G()) {
            band.setVisibility(View.VISIBLE);
            band.setText(mAutoWifiTypeFeature ? R.string.adddevice_wifi_5g : R.string.adddevice_wifi_5g_unsupported);
        } else {
            band.setVisibility(View.GONE);
        }
        return convertView;
    }
}
