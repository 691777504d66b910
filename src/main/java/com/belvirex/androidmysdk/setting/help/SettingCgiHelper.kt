/*
 * Sends one device-setting command as a CGI form request: the command is wrapped in a form field,
 * signed with an MD5 of the stored per-device password, and posted through the lazily created CGI
 * service.
 */
package com.belvirex.androidmysdk.setting.help

import app.devicesetup.ServerAddress
import app.devicesetup.RequestParams.rtspPrefKey
import com.belvirex.androidmysdk.cgi.ICgiSettingService
import com.belvirex.androidmysdk.init.LiveServiceFactory
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.SharedPrefsManager

object SettingCgiHelper {

    val cgiService: ICgiSettingService by lazy { LiveServiceFactory.getCgiSettingService() }
    /**
     * Set this before calling sendDeviceSetCmd, because it picks which device's saved password is
     * read.
     */
    var currentDeviceUid = ""

    //发送消息cmd【CGI】
    internal fun sendDeviceSetCmd(
        cmd: String,
    ) {
        val param = HashMap<String, String>()
        param["singleCMD"] = "APModelByMqttProtocol|mqttData=$cmd"
        param["userid"] = "admin"
        val password = SharedPrefsManager.getString(rtspPrefKey(currentDeviceUid), "admin123")
        param["userkey"] = CommonUtil.md5(password)

        val url = "${ServerAddress.baseUrl}/goform/getOtherSetttings"
        cgiService.callCig(url, param, SendDeviceSetCmdCallback())

    }

}
