/*
 * Holds one cluster's MQTT host:port and its optional expiry time in epoch milliseconds.
 */
package com.belvirex.mqttlibrary.domain

import java.io.Serializable

data class MqttDomainBean(
    val mongoClusterId: String,
    var url: String,
    var expireTime: Long? = null
) : Serializable
