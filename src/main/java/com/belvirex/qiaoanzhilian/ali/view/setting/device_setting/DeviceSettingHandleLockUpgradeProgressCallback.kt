/*
 * Forwards each lock upgrade progress reply unchanged to the settings handle, on the thread that
 * delivers it, and keeps no state of its own.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.doorlock.QueryLockUpgradeProgressListener

/**
 * @ClassName DeviceSettingHandleLockUpgradeProgressCallback
 * @Description 门锁升级进度查询结果, 交给设置页面更新进度
 */
internal class DeviceSettingHandleLockUpgradeProgressCallback(private val handle: DeviceSettingHandle) :
    QueryLockUpgradeProgressListener {
    override fun getResultData(resp: CommonPublicMqttRespBean) {
        handle.queryLockUpgradeProgressResponse(resp)
    }
}
