/*
 * A plain interface, not a fun interface; paths defaults to null, so callers may leave it out.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.MYScreenShotEnum

/**
 * 截图结果, 成功时带上截图路径
 */
interface MYScreenshotListener {
    fun onResult(result: MYScreenShotEnum, paths: MutableList<String>? = null)
}
