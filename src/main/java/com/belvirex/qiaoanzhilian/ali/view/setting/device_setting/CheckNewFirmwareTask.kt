/*
 * run writes fwUpdateInfo on whichever thread executes the task and posts only showHasNew to the
 * main looper, so the view is touched on the UI thread. Any exception is logged and leaves the
 * handle as it was.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.os.Handler
import android.os.Looper
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateXmlParser

/**
 * @ClassName CheckNewFirmwareTask
 * @Description 按设备型号读取固件列表, 与当前版本比较; 有结果时记到设置页面并显示新版本标记
 */
internal class CheckNewFirmwareTask(
    private val deviceModel: String?,
    private val handle: DeviceSettingHandle,
    private val currentVersion: String?
) : Runnable {
    override fun run() {
        try {
            val url = FirmwareUpdateUtil.getFwXmlUrlByModel(deviceModel)
            val info = FirmwareUpdateXmlParser().getFwUpdateInfo(url, currentVersion, deviceModel)
            // 固件信息为空时不更新状态
            if (info != null) {
                handle.fwUpdateInfo = info
                // The lambda uses the local info, not the handle's field, so the flag shown
                // matches the result stored just above.
                Handler(Looper.getMainLooper()).post { handle.showHasNew(info.isHasNew) }
            }
        } catch (e: Exception) {
            LogUtil.e("CheckNewFirmwareTask", "check firmware failed: " + e.message)
        }
    }
}
