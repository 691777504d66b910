/*
 * Lambda-friendly callback with the device id, an error number, and a nullable position.
 */
package com.belvirex.androidmysdk.live.listener

import com.belvirex.androidmysdk.live.bean.PtzPosition

/**
 * 云台位置回调
 */
fun interface MYPtzPositionListener {
    fun onResult(deviceId: String, errorNo: Int, position: PtzPosition?)
}
