/*
 * Runnable for a failed device removal: it shows a short toast built from the handle's string
 * resource, then closes the waiting dialog held by the NormalDialog singleton.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R

/**
 * @ClassName DeviceSettingHandleRemoveFailRunnable
 * @Description 删除设备失败
 */
internal class DeviceSettingHandleRemoveFailRunnable(private val handle: DeviceSettingHandle) :
    Runnable {
    override fun run() {
        ToastUtil.showShort(handle.getString(R.string.vsaas_txtDeleteVideoFail))
        NormalDialog.getInstance().dismissWaitingDialog()
    }
}
