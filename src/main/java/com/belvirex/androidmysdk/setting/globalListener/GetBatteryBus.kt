/*
 * Sends each BatteryResp posted from inside the module to all callbacks registered through
 * subscribe, calling them one after another on the posting thread.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

object GetBatteryBus {
    private const val TAG = "GetBatteryBus"

    private val listeners = CopyOnWriteArrayList<(BatteryResp) -> Unit>()


    internal fun post(value: BatteryResp) {
        // With no subscribers the value is dropped, not buffered, so a callback that subscribes
        // later never sees it.
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略推送")
            return
        }

        LogUtils.d(TAG, "分发推送状态给 ${listeners.size} 个订阅者")

        listeners.forEach { listener ->
            try {
                listener(value)
            } catch (e: Exception) {
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    fun subscribe(listener: (BatteryResp) -> Unit): () -> Unit {
        listeners.add(listener)
        LogUtils.d(TAG, "订阅推送状态，当前订阅数: ${listeners.size}")

        return {
            listeners.remove(listener)
            LogUtils.d(TAG, "取消订阅推送状态，当前订阅数: ${listeners.size}")
        }
    }

    /**
     * Unsubscribe functions already handed out can still be called after this; they find nothing
     * to remove.
     */
    fun clear() {
        val size = listeners.size
        listeners.clear()
        LogUtils.d(TAG, "清除所有订阅，共 $size 个")
    }
}
