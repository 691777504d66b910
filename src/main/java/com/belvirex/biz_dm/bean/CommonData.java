/*
 * Builds the argument Bundles for setting sub-pages. getBundle starts from getDeviceBundle, so
 * every bundle carries the device under "DEVICE_INFO". The setting values are added only when a
 * SettingBean is given.
 */
package com.belvirex.biz_dm.bean;

import android.os.Bundle;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 打开设置子页面时传的参数: 设备("DEVICE_INFO"), 以及设置页面读到的PIR值、型号和固件版本
 */
public class CommonData {

    /**
     * The private constructor leaves only the static helpers.
     */
    private CommonData() {
    }

    /**
     * 只带设备的参数
     */
    public static Bundle getDeviceBundle(NewDeviceInfo device) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("DEVICE_INFO", device);
        return bundle;
    }

    /**
     * 设备加上设置页面读到的值; settingBean 为空时只带设备
     */
    public static Bundle getBundle(NewDeviceInfo device, SettingBean settingBean) {
        Bundle bundle = getDeviceBundle(device);
        if (settingBean != null) {
            bundle.putInt("currentPirValue", settingBean.currentPirValue);
            // The bundle key is "currentPirSensivetyValue", spelled differently from the field,
            // and readers must look up exactly this key.
            bundle.putInt("currentPirSensivetyValue", settingBean.currentPirSensityValue);
            bundle.putString("deviceModel", settingBean.deviceModel);
            // 没读到固件版本时不带, 子页面会用设备上报的版本
            if (settingBean.deviceFirmwareVersion != null) {
                bundle.putString("deviceFirmwareVersion", settingBean.deviceFirmwareVersion);
            }
        }
        return bundle;
    }
}
