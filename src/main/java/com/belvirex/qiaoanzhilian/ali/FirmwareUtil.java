package com.belvirex.qiaoanzhilian.ali;

import android.text.TextUtils;

import com.belvirex.biz.main_page.MainPageHelper;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;
import com.raldatro.lib_mqtt.global.CameraStatus;

/**
 * Old firmware: a device that has not reported its firmware version to the cloud answers only
 * the P2P commands, so its settings and version are read from the device itself.
 */
public class FirmwareUtil {

    public static boolean isOldVersion(String deviceVersion) {
        return TextUtils.isEmpty(deviceVersion);
    }

    /**
     * For the device the setting commands go to now (CameraStatus.UID); a device that is not in
     * the list, or is not a Belvirex device, is not old.
     */
    public static boolean isOldVersion() {
        NewDeviceInfo device = MainPageHelper.getDeviceInfoById(CameraStatus.UID);
        return device != null && device.isPlatformBelvirex() && isOldVersion(device.getDeviceVersion());
    }
}
