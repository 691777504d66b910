/*
 * The failure always carries a non-null Throwable, so implementations need no null check.
 */
package com.belvirex.mqttlibrary

/**
 * MQTT 主题订阅结果回调
 */
interface MqttSubscribeCallback {
    fun onSubscribeSuccess()

    fun onSubscribeFailure(exception: Throwable)
}
