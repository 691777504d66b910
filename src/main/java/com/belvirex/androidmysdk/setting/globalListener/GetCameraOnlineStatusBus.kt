/*
 * Delivers CameraOnlineStatusResp values posted inside the module to every callback registered
 * with subscribe, in registration order, synchronously on the posting thread.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object GetCameraOnlineStatusBus {
    private const val TAG = "GetCameraOnlineStatusBus"

    private val listeners = CopyOnWriteArrayList<(CameraOnlineStatusResp) -> Unit>()

    internal fun post(value: CameraOnlineStatusResp) {
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略推送")
            return
        }

        LogUtils.d(TAG, "分发推送状态给 ${listeners.size} 个订阅者")

        // Only Exception is caught, so an Error thrown by a callback still escapes post and skips
        // the callbacks after it.
        listeners.forEach { listener ->
            try {
                listener(value)
            } catch (e: Exception) {
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    fun subscribe(listener: (CameraOnlineStatusResp) -> Unit): () -> Unit {
        listeners.add(listener)
        LogUtils.d(TAG, "订阅推送状态，当前订阅数: ${listeners.size}")

        // The returned lambda keeps a reference to this listener and removes it when called, so
        // the caller must keep the lambda in order to unsubscribe.
        return {
            listeners.remove(listener)
            LogUtils.d(TAG, "取消订阅推送状态，当前订阅数: ${listeners.size}")
        }
    }

    fun clear() {
        val size = listeners.size
        listeners.clear()
        LogUtils.d(TAG, "清除所有订阅，共 $size 个")
    }
}
