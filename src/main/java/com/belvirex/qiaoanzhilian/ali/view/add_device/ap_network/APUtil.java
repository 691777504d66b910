package com.belvirex.qiaoanzhilian.ali.view.add_device.ap_network;

import android.content.Context;
import android.os.Build;

import com.belvirex.basic.app.BasicApplication;

/**
 * 设备热点(AP)连接的系统条件
 */
public class APUtil {

    /**
     * targetSdk >= 30 且系统为 Android 10 及以上: 只能通过 WifiNetworkSpecifier 请求连接热点
     * (connectWifiAfterQ), 离开页面时需要断开该请求
     */
    public static boolean targetSdkVersion30() {
        return targetSdk() >= 30 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }

    /**
     * 是否需要用户手动连接设备热点: 自动切换已经失败, 或者系统不允许应用自己连接
     * (Android 10 及以上, targetSdk 29 不能再用 WifiManager 启用网络, 也不走 WifiNetworkSpecifier)
     *
     * @param connectNetwork 自动切换热点已经失败
     */
    public static boolean manualConnectNetwork(boolean connectNetwork) {
        if (connectNetwork) {
            return true;
        }
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && targetSdk() == Build.VERSION_CODES.Q;
    }

    private static int targetSdk() {
        Context context = BasicApplication.getAppContext();
        return context == null ? Build.VERSION.SDK_INT : context.getApplicationInfo().targetSdkVersion;
    }
}
