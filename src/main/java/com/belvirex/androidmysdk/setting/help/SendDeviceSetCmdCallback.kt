package com.belvirex.androidmysdk.setting.help

import app.mqtt.UploadCertificatesTask
import com.belvirex.androidmysdk.cgi.listener.CallCgiResultListener
import com.belvirex.sdk.logger.LogUtils

/**
 * CGI转发的设置命令结果: 设备返回的是与MQTT相同的消息, 交给消息路由器按cmd分发
 */
class SendDeviceSetCmdCallback : CallCgiResultListener {

    override fun onSuccess(json: String?) {
        LogUtils.d(TAG, "CGI设置命令返回: $json")
        if (json.isNullOrEmpty()) {
            return
        }
        UploadCertificatesTask.routeMessage(SettingCgiHelper.currentDeviceUid, json)
    }

    override fun onFailure() {
        LogUtils.e(TAG, "CGI设置命令发送失败")
    }

    companion object {
        private const val TAG = "CGI-SendDeviceSetCmd"
    }
}
