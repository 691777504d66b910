/*
 * Reports binding or unbinding success, or failure with an integer code.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设备绑定/解绑结果
 */
interface MYBindingListener {
    fun onSuccess()

    fun onFail(code: Int)
}
