package com.belvirex.biz_dm.view;

import com.raldatro.lib_common_data.bean.NewBaseHeader;

/**
 * Results of unbinding a device and of marking a device for manual unbinding.
 */
public interface IBindDevice {

    void unbindDeviceSuccess(String deviceId);

    void unbindDeviceFail();

    void addManualUnbindDeviceSuccess(String deviceId, NewBaseHeader header);

    void addManualUnbindDeviceError(String errorMsg);
}
