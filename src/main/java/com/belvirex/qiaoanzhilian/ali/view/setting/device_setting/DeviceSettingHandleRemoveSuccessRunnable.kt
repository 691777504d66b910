/*
 * Runnable for a completed unbind: for a door lock it first drops the lock connection held by
 * LockDoorBleManager, then toasts, closes the waiting dialog and goes to the main device list.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager

/**
 * @ClassName DeviceSettingHandleRemoveSuccessRunnable
 * @Description 删除设备成功
 */
class DeviceSettingHandleRemoveSuccessRunnable(private val handle: DeviceSettingHandle) :
    Runnable {
    override fun run() {
        // mEntity must be set before run is called, because the !! throws a NullPointerException
        // otherwise.
        if (DeviceConfig.isLockDoor(handle.mEntity!!.mDevice)) {
            LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
        }

        ToastUtil.showShort(handle.getString(R.string.unbind_success))
        NormalDialog.getInstance().dismissWaitingDialog()
        handle.toMainDeviceListActivity()
    }
}
