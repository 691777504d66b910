/*
 * Lambda-friendly callback without arguments, called once listening has been opened.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 监听已打开
 */
fun interface MYVoiceMonitorListener {
    fun onSuccess()
}
