package com.belvirex.androidmysdk.cgi.listener

/**
 * 设置局域网 P2P authKey 结果, 失败时带上原因
 */
interface SetAuthKeyResultListener {
    fun onResult(success: Boolean, message: String = "")
}
