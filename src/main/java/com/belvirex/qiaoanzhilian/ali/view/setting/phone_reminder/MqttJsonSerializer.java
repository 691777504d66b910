/*
 * Two static helpers that take a phone reminder set callback with either device info or an error
 * code and message; neither passes anything to the callback nor returns a value.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * 电话提醒回调的空实现工具方法。
 */
public final class MqttJsonSerializer {

    public static void reportDeviceInfo(PhoneReminderPresenterImpl.PhoneReminderSetCallBack callback,
                                        NewDeviceInfo deviceInfo) {
        // 空实现
    }

    public static void reportFailure(PhoneReminderPresenterImpl.PhoneReminderSetCallBack callback,
                                     String errCode,
                                     String errMsg) {
        // 空实现
    }
}
