/*
 * The failure always carries a non-null Throwable, so implementations need no null check.
 */
package com.belvirex.mqttlibrary

/**
 * MQTT 连接结果回调
 */
interface MqttConnectCallback {
    fun onConnectSuccess()

    fun onConnectFailure(exception: Throwable)
}
