/*
 * Acts as a shared publish and subscribe point for GetDeviceShareInfoResp. subscribe adds a
 * callback and returns its remover, post (internal to the module) calls each callback
 * synchronously, and clear removes all registrations.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.globalListener.bean.GetDeviceShareInfoResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object GetDeviceShareInfoBus {


    private const val TAG = "GetDeviceShareInfoBus"

    private val listeners = CopyOnWriteArrayList<(GetDeviceShareInfoResp) -> Unit>()

    internal fun post(value: GetDeviceShareInfoResp) {
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略推送")
            return
        }

        // The count is read separately from the loop below, so a concurrent subscribe or
        // unsubscribe can make it differ from the number of callbacks that actually run.
        LogUtils.d(TAG, "分发推送状态给 ${listeners.size} 个订阅者")

        listeners.forEach { listener ->
            try {
                listener(value)
            } catch (e: Exception) {
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    fun subscribe(listener: (GetDeviceShareInfoResp) -> Unit): () -> Unit {
        listeners.add(listener)
        LogUtils.d(TAG, "订阅推送状态，当前订阅数: ${listeners.size}")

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
