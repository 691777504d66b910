/*
 * Listener for firmware solution switching results that acts only when the reported new type
 * equals the old type, toasting that type and closing the waiting dialog.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil

/**
 * @ClassName DeviceSettingHandleSolutionListener
 * @Description 固件方案切换回调，返回的系统类型未变化时提示
 */
internal class DeviceSettingHandleSolutionListener :
    DeviceSolutionSwitchingListener {
    override fun getResultData(value: DeviceSolutionSwitchingResp) {
        // When the types differ nothing happens here, so the waiting dialog is left as it is.
        if (value.new_type == value.old_type) {
            ToastUtil.showShort("固件返回相同的系统类型:" + value.new_type)
            NormalDialog.getInstance().dismissWaitingDialog()
        }
    }

}
