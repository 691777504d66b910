/*
 * Handles the result of unbinding a 4G device by hand: on success it marks the device list for a
 * server reload and deletes the device locally through DeviceSettingHandle, and on failure it
 * reports to the delete callback.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter

/**
 * @ClassName ManualUnbindDeviceCallback
 * @Description 4G设备登记手动解绑后的解绑结果: 成功后删除本地设备
 */
internal class ManualUnbindDeviceCallback(
    private val handle: DeviceSettingHandle,
    private val callback: DeviceSettingAdapter.DeleteDeviceCallback
) : DeviceBindOrUnbindPresenter.aliUnbindCallBack {

    override fun aliUnbindDeviceSuccess(iotId: String) {
        // 设备列表下次从服务器重新加载
        SharedPrefsManager.putBoolean("is_force_refresh_device_list", true)
        handle.deleteDevice(iotId, callback)
    }

    override fun aliUnbindDeviceFail() {
        // The local device is left as it is; only the caller learns of the failure.
        callback.fail()
    }
}
