/*
 * Reports LAN P2P support; unlike the sibling listeners, a failure carries a code and a message.
 */
package com.belvirex.androidmysdk.cgi.listener

import com.belvirex.androidmysdk.cgi.bean.LocalApResult

/**
 * 设备热点是否支持局域网 P2P
 */
interface SupportResultListener {
    fun onSuccess(result: LocalApResult)

    fun onError(code: String, message: String)
}
