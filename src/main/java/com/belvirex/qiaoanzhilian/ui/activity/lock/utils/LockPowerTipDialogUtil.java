package com.belvirex.qiaoanzhilian.ui.activity.lock.utils;

import android.content.Context;

import com.belvirex.biz_dm.config.DeviceConfig;
import com.belvirex.lib_common_ui.toast.ToastUtil;
import com.belvirex.qiaoanzhilian.R;
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * A camera lock (MA2) in low-power mode keeps its camera and Wi-Fi asleep: settings that need them
 * are refused with a tip.
 */
public class LockPowerTipDialogUtil {

    /**
     * @return true when the tip was shown and the caller must not go on
     */
    public static boolean showMA2LockPowerTipToast(Context context, NewDeviceInfo deviceInfo) {
        if (context == null || deviceInfo == null) {
            return false;
        }
        if (DeviceConfig.isLockDoorMA2(deviceInfo) && deviceInfo.isLockLowPowerMode()) {
            ToastUtil.showToast(context.getString(R.string.lock_low_power_setting_tip));
            return true;
        }
        return false;
    }
}
