package com.belvirex.androidmysdk.cgi.listener

/**
 * 通用 CGI 调用结果, 成功时为设备返回的原始 json
 */
interface CallCgiResultListener {
    fun onSuccess(json: String?)

    fun onFailure()
}
