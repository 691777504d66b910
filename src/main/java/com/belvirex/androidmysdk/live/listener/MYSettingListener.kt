/*
 * Lambda-friendly callback without arguments that signals a successful setting.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设置成功回调
 */
fun interface MYSettingListener {
    fun onSuccess()
}
