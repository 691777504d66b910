/*
 * Static helper with no state; its one method calls BluetoothGatt.refresh through reflection.
 */
package com.belvirex.qiaoanzhilian.ui.activity.bluetooth.util;

import android.bluetooth.BluetoothGatt;

import com.belvirex.basic.log.LogUtil;

import java.lang.reflect.Method;

/**
 * 系统蓝牙的隐藏接口
 */
public class ClsUtils {
    private static final String TAG = "ClsUtils";

    /**
     * 清掉系统缓存的 GATT 服务, 重连后重新发现服务; 返回系统是否接受
     */
    public static boolean refreshDeviceCache(BluetoothGatt gatt) {
        if (gatt == null) {
            return false;
        }
        try {
            // Looked up by name at run time because the method is not in the public SDK. Any
            // lookup, access or invocation error is logged and returned as false.
            Method refresh = BluetoothGatt.class.getMethod("refresh");
            return (Boolean) refresh.invoke(gatt);
        } catch (Exception e) {
            LogUtil.e(TAG, "refreshDeviceCache failed: " + e);
            return false;
        }
    }
}
