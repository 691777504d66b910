/*
 * Sends GetDoorLockInfoResp values posted inside the module to the registered callbacks, one after
 * another on the caller's thread.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.bean.doorlock.GetDoorLockInfoResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object GetDoorLockInfoBus {


    private const val TAG = "GetDoorLockInfoBus"

    private val listeners = CopyOnWriteArrayList<(GetDoorLockInfoResp) -> Unit>()

    internal fun post(value: GetDoorLockInfoResp) {
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略推送")
            return
        }

        LogUtils.d(TAG, "分发推送状态给 ${listeners.size} 个订阅者")

        listeners.forEach { listener ->
            try {
                // When a callback fails, only the exception's message is passed to the log, and
                // the value is still offered to the next callback.
                listener(value)
            } catch (e: Exception) {
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    fun subscribe(listener: (GetDoorLockInfoResp) -> Unit): () -> Unit {
        listeners.add(listener)
        LogUtils.d(TAG, "订阅推送状态，当前订阅数: ${listeners.size}")

        // Keeping this function is the only way to remove a single registration; otherwise clear
        // drops all of them.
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
