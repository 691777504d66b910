/*
 * Gives binding progress as text, and failure as an integer code.
 */
package com.belvirex.androidmysdk.live.listener

/**
 * 设备绑定进度
 */
interface MYBindingProgressListener {
    fun bindingProgress(progress: String)

    fun bindingFail(code: Int)
}
