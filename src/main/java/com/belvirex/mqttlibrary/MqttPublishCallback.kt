/*
 * The failure always carries a non-null Throwable, so implementations need no null check.
 */
package com.belvirex.mqttlibrary

/**
 * MQTT 消息发布结果回调
 */
interface MqttPublishCallback {
    fun onPublishSuccess()

    fun onPublishFailure(exception: Throwable)
}
