package com.belvirex.mqttlibrary

import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * 全局MQTT消息监听
 */
interface MqttMessageCallback {

    /**
     * 收到消息（payload 按 UTF-8 解成文本）
     */
    fun onMessageReceived(topic: String, message: String)

    fun onConnectionLost(serverUri: String, cause: Throwable?)

    /**
     * Called by MqttBasicHelp for every message of any cluster; hands the payload on as text.
     */
    fun onMessageArrived(serverUri: String, topic: String, message: MqttMessage) {
        onMessageReceived(topic, String(message.payload, Charsets.UTF_8))
    }
}
