/*
 * Keeps, per cmd, one listener both weakly and strongly. addListener replaces any earlier entry
 * and posts a main-looper task that drops the strong reference after 30 seconds. After that, the
 * listener survives only if something else holds it. getListeners returns the listeners still
 * reachable and prunes cleared references.
 */
package app.mqtt

import android.os.Handler
import android.os.Looper
import com.belvirex.sdk.logger.LogUtils
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * 弱引用监听器管理器
 * 用于管理回调监听器的弱引用，防止内存泄漏
 */
 object WeakListenerManager {
    
    /**
     * Despite the list type, addListener leaves at most one reference per cmd.
     */
    val weakListeners = ConcurrentHashMap<Int, CopyOnWriteArrayList<WeakReference<Any>>>()
    val strongListeners = ConcurrentHashMap<Int, Any>()  // 临时保存强引用
    val timeoutTasks = ConcurrentHashMap<Int, Runnable>() // 超时任务
    /**
     * Timeout runnables are posted on the main looper, so clearStrongReference runs on the main
     * thread.
     */
    val mainHandler = Handler(Looper.getMainLooper())
    
    /**
     * 超时后清除强引用（30秒后回调不触发则清除）
     */
    private fun clearStrongReference(cmd: Int) {
        LogUtils.w("WeakListenerManager", "监听器超时，清除强引用: cmd=$cmd")
        strongListeners.remove(cmd)
        // Only the strong entry and the task are removed; the weak reference stays until the
        // listener is collected and getListeners prunes it.
        timeoutTasks.remove(cmd)
    }
    
    /**
     * 添加弱引用监听器
     * 同时保存强引用，30秒超时后自动清除（防止内存泄漏）
     */
    @JvmStatic
    fun addListener(cmd: Int, listener: Any) {
        // 清除旧的超时任务
        timeoutTasks.remove(cmd)?.let { mainHandler.removeCallbacks(it) }
        
        // 清除旧的监听器
        strongListeners.remove(cmd)
        // Removing the old list first means getOrPut below always creates a fresh list holding
        // only this reference.
        weakListeners.remove(cmd)
        
        val weakRef = WeakReference(listener)
        weakListeners.getOrPut(cmd) { CopyOnWriteArrayList() }.add(weakRef)
        
        // 同时保存强引用，30秒后自动清除（防止内存泄漏）
        strongListeners[cmd] = listener
        
        // 设置新的超时任务
        val timeoutRunnable = Runnable { clearStrongReference(cmd) }
        timeoutTasks[cmd] = timeoutRunnable
        // The delay is 30000 ms, that is, 30 seconds.
        mainHandler.postDelayed(timeoutRunnable, 30000)
        
        LogUtils.d("WeakListenerManager", "添加弱引用监听器: cmd=$cmd, listener=${listener.javaClass.simpleName}, 已保存强引用（30秒超时）")
    }
    
    /**
     * 移除指定监听器
     */
    fun removeListener(cmd: Int, listener: Any) {
        val listeners = weakListeners[cmd] ?: return

        // Matches by equals against each referent; the strong reference and timeout for the cmd
        // are left in place.
        listeners.removeIf { it.get() == listener }
        LogUtils.d("WeakListenerManager", "移除监听器: cmd=$cmd, listener=${listener.javaClass.simpleName}")
    }
    
    /**
     * 获取有效的监听器列表，并清理失效的弱引用
     */
    fun getListeners(cmd: Int): List<Any> {
        val weakRefs = weakListeners[cmd] ?: return emptyList()

        val activeListeners = mutableListOf<Any>()
        val deadRefs = mutableListOf<WeakReference<Any>>()

        // Dead references are gathered during the pass and removed afterwards, in a single
        // removeAll call.
        weakRefs.forEach { weakRef ->
            weakRef.get()?.let { listener ->
                activeListeners.add(listener)
            } ?: run {
                deadRefs.add(weakRef)
            }
        }
        
        // 清理失效的弱引用
        if (deadRefs.isNotEmpty()) {
            weakRefs.removeAll(deadRefs)
            LogUtils.d("WeakListenerManager", "清理失效监听器: ${deadRefs.size}个")
        }
        
        return activeListeners
    }
}
