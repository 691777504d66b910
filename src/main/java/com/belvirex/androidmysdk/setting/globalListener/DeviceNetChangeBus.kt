/*
 * Keeps one process-wide list of callbacks for CameraNetChangeResp events. subscribe registers a
 * callback and hands back its unsubscribe function, and post, which only code in this module can
 * call, runs each registered callback synchronously on the caller's thread.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 基于函数类型的订阅发布总线
 */
object DeviceNetChangeBus {
    private const val TAG = "DeviceNetChangeBus"

    // 使用CopyOnWriteArrayList保证线程安全
    private val listeners = CopyOnWriteArrayList<(CameraNetChangeResp) -> Unit>()

    /**
     * 内部分发方法
     */
    internal fun post(value: CameraNetChangeResp) {
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略网络变化事件")
            return
        }

        LogUtils.d(TAG, "分发网络变化事件给 ${listeners.size} 个订阅者")

        // forEach walks a snapshot of the list, so callbacks can subscribe or unsubscribe during
        // delivery without disturbing this pass. A callback that throws an Exception is logged,
        // and the remaining callbacks still run.
        listeners.forEach { listener ->
            try {
                listener(value)
            } catch (e: Exception) {
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    /**
     * 订阅方法
     */
    fun subscribe(listener: (CameraNetChangeResp) -> Unit): () -> Unit {
        listeners.add(listener)
        LogUtils.d(TAG, "订阅网络变化事件，当前订阅数: ${listeners.size}")

        // 返回取消订阅的函数
        return {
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
