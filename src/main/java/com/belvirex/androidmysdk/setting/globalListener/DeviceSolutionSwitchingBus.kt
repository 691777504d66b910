/*
 * Follows the same subscribe, post and clear pattern for DeviceSolutionSwitchingResp: one shared
 * list, synchronous delivery on the posting thread, and post restricted to this module.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object DeviceSolutionSwitchingBus {
    private const val TAG = "DeviceSolutionSwitchingBus"

    private val listeners = CopyOnWriteArrayList<(DeviceSolutionSwitchingResp) -> Unit>()

    internal fun post(value: DeviceSolutionSwitchingResp) {
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略网络变化事件")
            return
        }

        LogUtils.d(TAG, "分发网络变化事件给 ${listeners.size} 个订阅者")

        listeners.forEach { listener ->
            try {
                listener(value)
            } catch (e: Exception) {
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    fun subscribe(listener: (DeviceSolutionSwitchingResp) -> Unit): () -> Unit {
        // Duplicates are allowed. Subscribing the same function twice makes post call it twice,
        // and each returned unsubscribe function removes only one entry.
        listeners.add(listener)
        LogUtils.d(TAG, "订阅方案切换消息状态事件，当前订阅数: ${listeners.size}")

        // 返回取消订阅的函数
        return {
            // Calling this after clear, or calling it twice, finds nothing to remove and only logs
            // the unchanged count.
            listeners.remove(listener)
            LogUtils.d(TAG, "取消订阅网络变化事件，当前订阅数: ${listeners.size}")
        }
    }

    fun clear() {
        val size = listeners.size
        listeners.clear()
        LogUtils.d(TAG, "清除所有订阅，共 $size 个")
    }
}
