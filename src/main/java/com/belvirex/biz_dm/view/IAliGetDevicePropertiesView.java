package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * Result of reading an Aliyun-platform device's properties (written into the device).
 */
public interface IAliGetDevicePropertiesView {

    /**
     * @param isUpdate what the caller asked the properties for (e.g. to open the player next)
     */
    void aliGetDevicePropertiesSuccess(NewDeviceInfo deviceInfo, boolean isUpdate);

    void aliGetDevicePropertiesFail();

    void aliGetDevicePropertiesFail(String errCode);
}
