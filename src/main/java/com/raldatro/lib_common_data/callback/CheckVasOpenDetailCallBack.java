package com.raldatro.lib_common_data.callback;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Answer of the value-added-service check: the device's firmware must be upgraded before the
 * service can be opened.
 */
public interface CheckVasOpenDetailCallBack {

    void guideFirmwareUpgrade(NewDeviceInfo deviceInfo);
}
