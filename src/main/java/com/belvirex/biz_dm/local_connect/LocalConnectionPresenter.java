package com.belvirex.biz_dm.local_connect;

/**
 * 本地(离线)模式的连接检查
 */
public interface LocalConnectionPresenter {
    /**
     * 检查手机当前所连WiFi是否是支持本地连接的设备热点
     *
     * @param flag 失败时原样带回给 onSupportFailed
     */
    void onCheckWifiSupport(boolean flag);

    /**
     * 查询设备的本地模式功能
     *
     * @param withProperties 是否一并带回设备属性
     */
    void onGetLocalFeaturesAndProperties(boolean withProperties);
}
