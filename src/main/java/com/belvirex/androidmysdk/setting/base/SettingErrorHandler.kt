/*
 * Reports failed setting requests. handleError logs a one-line summary, passes the failure to the
 * optional globalErrorCallback, then writes a detailed log with the raw response.
 * getErrorDescription maps a status code to a user message and is not used by handleError.
 */
package com.belvirex.androidmysdk.setting.base

import com.belvirex.sdk.logger.LogUtils

import org.json.JSONObject

object SettingErrorHandler {

    /**
     * trimMargin strips each line up to its '|' so fields start at line start.
     */
    fun logSettingFailure(cmd: Int, listener: Any, status: Int, errorMessage: String, response: JSONObject) {
        LogUtils.e(
            "SettingErrorHandler", """
            |设置请求失败
            |命令: $cmd
            |状态码: $status
            |错误信息: $errorMessage
            |监听器: ${listener.javaClass.simpleName}
            |响应: $response
        """.trimMargin()
        )
    }

    /**
     * Codes -1 to -3 ignore errorMessage; for code 5 with an empty message the result is
     * "设置失败，错误码: 5".
     */
    fun getErrorDescription(code: Int, errorMessage: String): String {
        return when (code) {
            -1 -> "网络连接失败"
            -2 -> "设备不在线"
            -3 -> "请求超时"
            else -> if (errorMessage.isNotEmpty()) errorMessage else "设置失败，错误码: $code"
        }
    }

    fun handleError(cmd: Int, listener: Any, status: Int, errorMessage: String, jsonObject: JSONObject) {
        LogUtils.e("SettingErrorHandler", "处理设置错误: cmd=$cmd, status=$status, error=$errorMessage, listener=${listener.javaClass.simpleName}")
        // Skipped when no callback is set; if the callback throws, the detailed log below is not
        // written.
        globalErrorCallback?.onError(cmd, listener, status, errorMessage)
        logSettingFailure(cmd, listener, status, errorMessage, jsonObject)
    }

    var globalErrorCallback: ErrorCallback? = null
        set(value) {
            field = value
            LogUtils.d("SettingErrorHandler", "设置全局错误回调: ${if (value != null) "已设置" else "已清除"}")
        }

    interface ErrorCallback { fun onError(cmd: Int, listener: Any, status: Int, errorMessage: String) }
}
