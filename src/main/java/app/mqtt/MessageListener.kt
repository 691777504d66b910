/*
 * Implementers receive each routed reply as its command number and parsed JSON.
 */
package app.mqtt

import org.json.JSONObject

/**
 * 按命令ID接收设备回复的监听器（由 UploadCertificatesTask 路由）
 */
interface MessageListener {
    fun handleMessage(cmd: Int, json: JSONObject)
}
