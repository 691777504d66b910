/*
 * Each of the three Paho events is forwarded with its arguments unchanged, nulls included, and the
 * fixed serverUri in front. The delivery token is dropped, so onDeliveryComplete tells which
 * connection finished a delivery but not which message.
 */
package com.belvirex.mqttlibrary

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken
import org.eclipse.paho.client.mqttv3.MqttMessage

/**
 * Paho 客户端回调：把一个客户端的事件连同它的 serverUri 转给 handler，
 * 使多集群时能分辨事件来自哪个连接
 */
class MqttCallback(
    private val serverUri: String,
    private val handler: CallbackHandler
) : org.eclipse.paho.client.mqttv3.MqttCallback {

    interface CallbackHandler {
        fun onConnectionLost(serverUri: String, cause: Throwable?)

        fun onMessageArrivedInMqtt(serverUri: String, topic: String?, message: MqttMessage?)

        fun onDeliveryComplete(serverUri: String)
    }

    override fun connectionLost(cause: Throwable?) {
        handler.onConnectionLost(serverUri, cause)
    }

    override fun messageArrived(topic: String?, message: MqttMessage?) {
        handler.onMessageArrivedInMqtt(serverUri, topic, message)
    }

    override fun deliveryComplete(token: IMqttDeliveryToken?) {
        handler.onDeliveryComplete(serverUri)
    }
}
