/*
 * Routes JSON MQTT payloads to listeners grouped by the integer "cmd" field. registerListener adds
 * a listener under a cmd and skips duplicates. routeMessage parses the payload and calls every
 * listener registered for that cmd, logging a non-zero status. An error with no listener goes to
 * reportOrphanResponse, which only logs.
 */
package app.mqtt

import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONObject

/**
 * 消息路由器 - 根据命令ID精确路由消息
 */
object UploadCertificatesTask {
    
    // 按命令ID分组的监听器映射
    val listenersByCmd = ConcurrentHashMap<Int, CopyOnWriteArrayList<MessageListener>>()

    /**
     * 注册消息监听器
     */
    fun registerListener(cmd: Int, listener: MessageListener) {
        // The CopyOnWriteArrayList lets routeMessage iterate a snapshot while other threads
        // register listeners for the same cmd.
        val listeners = listenersByCmd.getOrPut(cmd) {
            CopyOnWriteArrayList()
        }
        // Duplicates are judged by equals, so registering the same listener twice for a cmd keeps
        // one entry.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
            LogUtils.d("MessageRouter", "注册监听器: cmd=$cmd, listenerId=MessageHandler")
        } else {
            LogUtils.w("MessageRouter", "监听器已存在，跳过重复注册: cmd=$cmd, listenerId=MessageHandler")
        }
    }
    
    /**
     * 处理消息 - 由MQTT消息处理器调用
     */
    fun routeMessage(topic: String, message: String) {
        try {
            val data = JSONObject(message)
            // optInt returns 0 for missing or non-numeric fields. For example, {"cmd":5} routes to
            // cmd 5 with status 0, treated as success, and a payload without "cmd" routes to cmd
            // 0.
            val cmd = data.optInt("cmd")
            val status = data.optInt("status")
            
            LogUtils.d("MessageRouter", "路由消息: cmd=$cmd, status=$status")
            
            // 首先尝试找到精确匹配的监听器
            val exactListeners = listenersByCmd[cmd]
            if (!exactListeners.isNullOrEmpty()) {
                // 检查错误响应
                if (status != 0) {
                    LogUtils.e("MessageRouter", "响应失败: status=$status, cmd=$cmd")
                }
                
                // 通知所有匹配的监听器
                exactListeners.forEach { listener ->
                    try {
                        // Each call has its own try block, so one listener throwing does not stop
                        // the others from receiving the message.
                        listener.handleMessage(cmd, data)
                    } catch (e: Exception) {
                        LogUtils.e("MessageRouter", "监听器处理消息失败: MessageHandler, error: ${e.message}")
                    }
                }
            } else {
                LogUtils.w("MessageRouter", "未找到命令对应的监听器: $cmd")
                // 没有监听器，但有错误响应，上报
                if (status != 0) {
                    reportOrphanResponse(cmd, status)
                }
            }
            
        } catch (e: Exception) {
            // Malformed JSON ends up here and is only logged; nothing is rethrown to the MQTT
            // callback.
            LogUtils.e("MessageRouter", "路由消息失败: ${e.message}")
        }
    }
    
    /**
     * 上报没有监听器的错误响应
     */
    fun reportOrphanResponse(cmd: Int, status: Int) {
        LogUtils.w("MessageRouter", "错误响应但没有监听器: cmd=$cmd, status=$status")
    }
}
