package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Result of asking the Aliyun platform whether a device is online (written into the device).
 */
public interface IAliGetDeviceStatusView {

    void getAliDeviceStatusSuccess(NewDeviceInfo deviceInfo);
}
