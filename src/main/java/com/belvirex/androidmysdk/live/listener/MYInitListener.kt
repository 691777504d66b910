/*
 * Reports SDK initialisation success, or failure with an integer code.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * SDK 初始化回调
 */
interface MYInitListener {
    fun onSuccess()

    fun onFail(code: Int)
}
