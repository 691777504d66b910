/*
 * Keeps one process-wide list of callbacks and hands each posted IntelligentInstallProgressResp to
 * all of them on the caller's thread. subscribe adds a callback and returns a closure that removes
 * it, post reads the list, and clear empties it, so a callback subscribed twice is called twice
 * per post.
 */
package com.belvirex.androidmysdk.setting.globalListener

import com.belvirex.androidmysdk.setting.globalListener.bean.IntelligentInstallProgressResp
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 智能安装进度事件总线（IntelligentInstallProgressBus）
 *
 * <p>这个对象实现了一个线程安全的事件总线，用于在 Android 系统中实现发布-订阅模式。
 * 它允许应用程序的不同部分通过事件监听和广播来进行通信。事件总线的实现基于函数式编程的概念，
 * 允许开发者通过高阶函数订阅和发布事件。
 *
 * <p>该类的主要功能是管理安装进度事件的订阅者列表，并在事件发生时，通知所有订阅者。
 * 每个事件通过订阅者提供的回调函数来处理。
 */
object IntelligentInstallProgressBus {

    private const val TAG = "IntelligentInstallProgressBus"

    // 用于存储所有订阅者的回调函数，线程安全的CopyOnWriteArrayList
    // 存储的是一个高阶函数类型，它的返回值是 Unit 且参数是 IntelligentInstallProgressResp 类型
    private val listeners = CopyOnWriteArrayList<(IntelligentInstallProgressResp) -> Unit>()

    /**
     * 清除所有订阅者（用于资源清理）
     *
     * <p>该方法用于清除所有已注册的订阅者。
     */
    fun clear() {
        // The count is read before clearing so the log shows how many callbacks were dropped;
        // unsubscribe closures handed out earlier still work afterwards and simply find nothing to
        // remove.
        val count = listeners.size
        listeners.clear()
        LogUtils.d(TAG, "清除所有订阅，共 $count 个")
    }

    /**
     * 发送事件（只能在模块内调用，不能在外部流动发送事件）
     *
     * <p>该方法用于将事件发送给所有有效的订阅者。方法被标记为 internal，
     * 意味着它只能在模块内部调用。
     *
     * @param value 要发送的事件，类型为 IntelligentInstallProgressResp
     */
    internal fun post(value: IntelligentInstallProgressResp) {
        if (listeners.isEmpty()) {
            LogUtils.d(TAG, "没有订阅者，忽略网络变化事件")
            return // 如果没有订阅者，则不处理该事件
        }
        LogUtils.d(TAG, "分发网络变化事件给 ${listeners.size} 个订阅者")

        // 遍历所有订阅者，并将事件发送给它们
        listeners.forEach { listener ->
            try {
                // forEach walks a snapshot of the list, so a callback that subscribes or
                // unsubscribes during dispatch changes only later posts.
                listener(value) // 调用回调函数，传递事件
            } catch (e: Exception) {
                // With three callbacks where the second throws, the first and third still get the
                // event and one error is logged.
                LogUtils.e(TAG, "回调执行失败: ${e.message}")
            }
        }
    }

    /**
     * 订阅事件（遵循订阅者生命周期，订阅者关闭后尽快取消订阅）
     *
     * <p>该方法用于订阅某个事件。当事件发生时，订阅者的回调函数将被调用。
     * 一旦不再需要接收该事件的回调，可以调用返回的取消订阅方法来移除订阅，
     * 以避免内存泄漏或不必要的回调。
     *
     * @param listener 订阅者的回调函数，用于处理传入的事件，接收一个 IntelligentInstallProgressResp 类型的参数
     * @return 取消订阅的函数，调用它即可移除该订阅
     */
    fun subscribe(listener: (IntelligentInstallProgressResp) -> Unit): () -> Unit {
        // 将订阅者的回调函数添加到监听器列表中
        listeners.add(listener)
        LogUtils.d(TAG, "订阅网络变化事件，当前订阅数: ${listeners.size}")

        // 返回一个取消订阅的函数，调用时将订阅者从监听器列表中移除
        return {
            listeners.remove(listener)
            LogUtils.d(TAG, "取消订阅网络变化事件，当前订阅数: ${listeners.size}")
        }
    }
}
