/*
 * Handles replies to setting commands sent over CGI. Every reply is logged. A non-empty reply that
 * parses as a JSON object with a cmd key is handed to UploadCertificatesTask.routeMessage under
 * SettingCgiHelper.currentDeviceUid, and any other reply stops after logging.
 */
package com.belvirex.androidmysdk.setting.help

import app.mqtt.UploadCertificatesTask
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener
import com.belvirex.sdk.logger.LogUtils
import org.json.JSONObject

/**
 * CGI转发的设置命令结果: 设备的回复是与MQTT相同的消息(带cmd)时, 交给消息路由器按cmd分发;
 * 只有CGI结果(没有cmd)的回复只记录日志
 */
class SendDeviceSetCmdCallback : CallCgiResultListener {

    override fun onSuccess(json: String?) {
        LogUtils.d(TAG, "CGI设置命令返回: $json")
        if (json.isNullOrEmpty()) {
            return
        }
        // A parse failure, such as a plain-text reply, counts as having no cmd rather than as an
        // error.
        val isMqttAnswer = try {
            JSONObject(json).has("cmd")
        } catch (e: Exception) {
            false
        }
        if (isMqttAnswer) {
            UploadCertificatesTask.routeMessage(SettingCgiHelper.currentDeviceUid, json)
        }
    }

    override fun onFailure() {
        LogUtils.e(TAG, "CGI设置命令发送失败")
    }

    companion object {
        private const val TAG = "CGI-SendDeviceSetCmd"
    }
}
