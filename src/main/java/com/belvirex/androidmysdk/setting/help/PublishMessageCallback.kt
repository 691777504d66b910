/*
 * Wake-up listener holding one prepared message that is published only after the device reports it
 * is online.
 */
package com.belvirex.androidmysdk.setting.help

import com.belvirex.sdk.logger.LogUtils

/**
 * 唤醒设备后发布消息: 设备在线则发布, 唤醒失败则通知该cmd的监听器
 */
class PublishMessageCallback(
    private val json: String,
    private val cmd: Int,
    private val notifyListener: Boolean,
    private val isLcd: Boolean?
) : SettingWakeUpHelp.WakeUpDeviceListener {

    /**
     * Online: the stored json, cmd and notifyListener go to
     * SettingMqttHelper.publishMessageWithCallback. Offline: a warning is logged and a wake-up
     * error for the cmd is reported, with isLcd passed along.
     */
    override fun deviceOnline(isOnline: Boolean) {
        if (isOnline) {
            SettingMqttHelper.publishMessageWithCallback(json, cmd, notifyListener)
        } else {
            LogUtils.w("MQTT-PublishMessageCallback", "设备唤醒失败, cmd=$cmd")
            SettingMqttHelper.notifyPublishError(cmd, "设备唤醒失败", isLcd, notifyListener)
        }
    }
}
