/*
 * Receives MQTT callbacks, drops messages once LifecycleAwareMessageHandler.destroyed is set, and
 * hands the rest to UploadCertificatesTask.routeMessage for dispatch by command id.
 */
package app.mqtt

import com.belvirex.androidmysdk.setting.base.LifecycleAwareMessageHandler
import com.belvirex.mqttlibrary.MqttMessageCallback
import com.belvirex.sdk.logger.LogUtils

/**
 * 生命周期感知的 MQTT 消息处理器
 * 通过 destroyed 标志拦截已销毁后的消息处理
 */
class MqttJsonSerializer : MqttMessageCallback {

    companion object {
        private const val TAG = "LifecycleAwareMessageHandler"
    }

    override fun onMessageReceived(topic: String, message: String) {
        // 检查销毁标志，避免处理已销毁后的消息
        if (LifecycleAwareMessageHandler.destroyed.get()) {
            return  // 已销毁，忽略消息
        }
        UploadCertificatesTask.routeMessage(topic, message)
    }

    override fun onConnectionLost(serverUri: String, cause: Throwable?) {
        // Only logs the loss; nothing is reconnected or notified here.
        LogUtils.w(TAG, "MQTT连接丢失: $serverUri, cause: ${cause?.message}")
    }

}
