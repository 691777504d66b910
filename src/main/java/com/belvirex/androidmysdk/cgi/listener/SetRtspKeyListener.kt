/*
 * Receives the RTSP key result, or a failure with no detail.
 */
package com.belvirex.androidmysdk.cgi.listener

import com.belvirex.androidmysdk.cgi.bean.SetRtspKeyResult

/**
 * 设置本地 RTSP 密钥结果
 */
interface SetRtspKeyListener {
    fun onSuccess(result: SetRtspKeyResult)

    fun onFailure()
}
