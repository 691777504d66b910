/*
 * Turns any setting-command object into a JSON string through one Gson instance shared by every
 * call.
 */
package com.belvirex.androidmysdk.setting.help

import com.google.gson.Gson

/**
 * 把设置命令的bean转成发给设备的MQTT消息
 */
object MqttJsonSerializer {

    private val gson = Gson()

    fun toJson(bean: Any): String = gson.toJson(bean)
}
