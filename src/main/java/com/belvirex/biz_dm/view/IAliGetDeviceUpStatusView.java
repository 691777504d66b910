package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Result of the firmware (upgrade) status check of a device.
 */
public interface IAliGetDeviceUpStatusView {

    void getFirmwareSuccess(NewDeviceInfo deviceInfo);
}
