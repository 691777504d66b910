/*
 * MQTT publish callback for one command: success is only logged, while failure is reported as an
 * error for the stored cmd.
 */
package com.belvirex.androidmysdk.setting.help

import com.belvirex.mqttlibrary.MqttPublishCallback
import com.belvirex.sdk.logger.LogUtils

/**
 * MQTT发布结果: 发布失败时通知该cmd的监听器
 */
class PublishMessageWithCallbackListener(
    private val cmd: Int,
    private val notifyListener: Boolean
) : MqttPublishCallback {

    override fun onPublishSuccess() {
        LogUtils.d("MQTT-PublishMessage", "消息发布成功, cmd=$cmd")
    }

    override fun onPublishFailure(exception: Throwable) {
        // Falls back to a fixed error text when the exception carries no message.
        SettingMqttHelper.notifyPublishError(cmd, exception.message ?: "发布失败", notifyListener = notifyListener)
    }
}
