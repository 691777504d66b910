/*
 * Turns the device's reply to a phone-time sync into a toast and changes no state.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.timeZone.SyncTimeListener
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R

/**
 * @ClassName CommandSyncCallback
 * @Description 手机时间同步到设备的结果提示
 */
internal class CommandSyncCallback : SyncTimeListener {
    override fun getResultData(resp: CommonPublicMqttRespBean) {
        // Any status of zero or above counts as success, such as 0 or 1; only a negative status
        // shows the failure toast.
        if (resp.status >= 0) {
            ToastUtil.showShort(ResourceUtil.getString(R.string.set_success))
        } else {
            ToastUtil.showShort(ResourceUtil.getString(R.string.set_fail))
        }
    }
}
