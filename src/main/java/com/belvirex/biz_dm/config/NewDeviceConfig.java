/*
 * Maps new-firmware device capabilities onto feature keys looked up through DeviceConfig: most
 * checks are DeviceConfig.has on one key, the algorithm mask is read with DeviceConfig.intValue,
 * and 4G detection is passed straight through.
 */
package com.belvirex.biz_dm.config;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 新固件设备的能力（设备详情里的特性，见 {@link DeviceConfig}）
 */
public class NewDeviceConfig {
    public static final String F_SMART_RECORD = "smart_record";
    public static final String F_SMART_RECORD_ALGORITHM = "smart_record_algorithm";
    public static final String F_NEW_FACE = "new_face";
    public static final String F_PTZ_ROTATION = "ptz_rotation";
    public static final String F_PTZ_CALIBRATE = "ptz_calibrate";
    public static final String F_NIGHT_MODE_OFF = "night_mode_off";

    /** 智能录像 */
    public static boolean getSupportSmartRecord(NewDeviceInfo info) {
        return DeviceConfig.has(info, F_SMART_RECORD);
    }

    /** 智能录像支持的算法位掩码 */
    public static int getSmartRecordSupportAlgorithm(NewDeviceInfo info) {
        // The int is a bit mask, so a single algorithm is tested with a bitwise AND rather than
        // equality.
        return DeviceConfig.intValue(info, F_SMART_RECORD_ALGORITHM);
    }

    /** 新版人脸消息 */
    public static boolean showNewFace(NewDeviceInfo info) {
        return DeviceConfig.has(info, F_NEW_FACE);
    }

    /** 云台可转动 */
    public static boolean supportPtzRotation(NewDeviceInfo info) {
        // Rotation is reported when either the ptz_rotation key is present or DeviceConfig reports
        // wheel-controlled PTZ, so a device without the key can still count as rotatable.
        return DeviceConfig.has(info, F_PTZ_ROTATION) || DeviceConfig.supportWheelControlPtz(info);
    }

    /** 云台校准 */
    public static boolean supportPtzCalibrate(NewDeviceInfo info) {
        return DeviceConfig.has(info, F_PTZ_CALIBRATE);
    }

    /** 夜视可关闭 */
    public static boolean getSupportNightModeOff(NewDeviceInfo info) {
        return DeviceConfig.has(info, F_NIGHT_MODE_OFF);
    }

    public static boolean is4GDevice(NewDeviceInfo info) {
        return DeviceConfig.is4GDevice(info);
    }
}
