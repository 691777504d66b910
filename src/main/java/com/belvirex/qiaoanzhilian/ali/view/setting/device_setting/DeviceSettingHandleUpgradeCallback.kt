/*
 * Firmware query callback that finishes the upgrade flow once the device reports no newer
 * firmware: it shows the upgrade success text, stops the TimeDownUtil countdown and opens the main
 * device list through the handle.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.util.TimeDownUtil
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback

/**
 * @ClassName DeviceSettingHandleUpgradeCallback
 * @Description 设备固件回调
 */
internal class DeviceSettingHandleUpgradeCallback(private val handle: DeviceSettingHandle) :
    GetFirmwareCallback {
    override fun getFirmwareSuccess(data: FirmwareUpdateData?) {
        // A null result, or one that still reports newer firmware, does nothing and leaves the
        // countdown alone.
        if (data != null) {
            if (!data.isHasNew) {
                LogUtil.d("upgrade", "ali设备无更新，提示升级")
                ToastUtil.showShort(R.string.device_upgrade_success)
                TimeDownUtil.getInstance().onTimeDestroy()
                handle.toMainDeviceListActivity()
            }
        }
    }

    override fun getFirmwareFailed() {

    }

}
