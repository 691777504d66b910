/*
 * Answers local-mode capability questions for a device by passing one fixed feature key to
 * DeviceConfig.has; the public constants are those keys.
 */
package com.belvirex.biz_dm.config;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 本地模式（不经服务器）下设备的能力
 */
public class LocalModeDeviceConfig {
    public static final String F_MOTION_DETECTION_SWITCH = "motion_detection_switch";
    public static final String F_GLOBAL = "global";

    /** 移动侦测开关 */
    public static boolean supportMotionDetectionSwitch(NewDeviceInfo info) {
        return DeviceConfig.has(info, F_MOTION_DETECTION_SWITCH);
    }

    /** 海外版固件（本地模式的语音告警等按海外处理） */
    public static boolean supportGlobal(NewDeviceInfo info) {
        return DeviceConfig.has(info, F_GLOBAL);
    }
}
