/*
 * Sends per-device setting queries over MQTT. getFlipMirror hands the listener to the shared
 * message handler first, then serializes and publishes the command. In the code here, the device
 * info is used only in the log line.
 */
package com.belvirex.androidmysdk.init

import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean
import com.belvirex.androidmysdk.setting.base.MessageListenerHandler
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.androidmysdk.setting.help.MqttJsonSerializer
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper
import com.belvirex.sdk.logger.LogUtils

/**
 * 单台设备的设置查询: 查询命令发给设备, 结果回到对应的监听
 */
class DeviceSettingService(private val deviceInfo: MYDeviceInfo) {

    /**
     * 查询图像翻转状态, cmd = 66352 (不带值即为查询)
     */
    fun getFlipMirror(listener: FlipMirrorListener?) {
        MessageListenerHandler.setFlipMirrorListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66352
        LogUtils.i("DeviceSettingService", "查询图像翻转, uid = ${deviceInfo.deviceId}")
        // The cmd number is passed alongside the JSON. notifyListener is false whenever no
        // listener was given.
        SettingMqttHelper.publishMessageWithCallback(MqttJsonSerializer.toJson(bean), bean.cmd, notifyListener = listener != null)
    }
}
