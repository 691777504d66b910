/*
 * Process-wide singleton that installs the MQTT global message callback and command registration
 * once, then follows the app process lifecycle. On start it stamps the restore time and, 800 ms
 * later, reconnects and resubscribes all MQTT connections if the app is still foreground. On
 * destroy it tears all of this down. init must run on the main thread; other threads repost it
 * there and wait up to 2 seconds. After destroy, init refuses to run, since nothing here resets
 * destroyed.
 */
package com.belvirex.androidmysdk.setting.base

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner

import app.mqtt.MqttJsonSerializer
import app.mqtt.UploadCertificatesTask
import app.mqtt.WeakListenerManager

import com.belvirex.androidmysdk.BaseApplication
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.sdk.logger.LogUtils

import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean

object LifecycleAwareMessageHandler : LifecycleObserver {
    private val initialized = AtomicBoolean(false)
    val destroyed = AtomicBoolean(false)

    private val globalMessageListener = MqttJsonSerializer()

    fun init() {
        // Lifecycle registration must happen on the main thread
        if (Looper.myLooper() != Looper.getMainLooper()) {
            val latch = CountDownLatch(1)
            // Re-enters init() on the main thread, where the checks below run; finally releases
            // the waiting caller even if init throws.
            Handler(Looper.getMainLooper()).post {
                try {
                    init()
                } finally {
                    latch.countDown()
                }
            }
            val ok = try {
                // Waits at most 2 s. On timeout the posted init is not cancelled and still runs
                // later, so registration can complete after this call has returned.
                latch.await(2, TimeUnit.SECONDS)
            } catch (_: InterruptedException) {
                false
            }
            if (!ok) {
                LogUtils.w("LifecycleAwareMessageHandler", "init() 在主线程执行超时/被中断，跳过本次生命周期注册")
            }
            return
        }

        if (initialized.get()) {
            LogUtils.w("LifecycleAwareMessageHandler", "消息处理器已经初始化")
            return
        }
        if (destroyed.get()) {
            LogUtils.w("LifecycleAwareMessageHandler", "消息处理器已销毁，无法初始化")
            return
        }
        MqttBasicHelp.setGlobalMessageCallback(globalMessageListener)
        MessageListenerHandler.registerGlobalCommands()
        // addObserver brings a new observer up to the current state, so if the process is already
        // started, onAppForegrounded runs right here and schedules a reconnect; the callback and
        // commands are installed first for that reason.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        initialized.set(true)
        LogUtils.i("LifecycleAwareMessageHandler", "生命周期感知消息处理器初始化完成")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        LogUtils.d("LifecycleAwareMessageHandler", "应用进入后台，清理部分资源")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onAppDestroyed() {
        LogUtils.i("LifecycleAwareMessageHandler", "应用销毁，清理所有资源")
        destroy()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        LogUtils.i("LifecycleAwareMessageHandler", "应用进入前台，重连所有MQTT连接并重新订阅主题")
        BaseApplication.foregroundRestoreTime = System.currentTimeMillis()
        // Each ON_START posts its own runnable, so two starts within 800 ms give two reconnect
        // attempts, while a stop within the delay leads to a skip if appInForeground is false by
        // then.
        Handler(Looper.getMainLooper()).postDelayed({ reconnectIfForeground() }, 800)
    }

    @JvmStatic
    fun reconnectIfForeground() {
        if (BaseApplication.appInForeground) {
            LogUtils.i("LifecycleAwareMessageHandler", "确认应用在前台，开始执行MQTT重连和重新订阅")
            MqttBasicHelp.reconnectAllAndResubscribe()
        } else {
            LogUtils.w("LifecycleAwareMessageHandler", "应用已不在前台，跳过MQTT重连")
        }
    }

    fun destroy() {
        if (destroyed.get()) {
            LogUtils.w("LifecycleAwareMessageHandler", "消息处理器已经销毁")
            return
        }
        UploadCertificatesTask.listenersByCmd.clear()
        LogUtils.d("MessageRouter", "注销所有监听器")
        // Pending timeout runnables are removed from the handler before their map is cleared,
        // because the map holds the only references needed to cancel them.
        for (runnable in WeakListenerManager.timeoutTasks.values) {
            WeakListenerManager.mainHandler.removeCallbacks(runnable)
        }
        WeakListenerManager.timeoutTasks.clear()
        WeakListenerManager.weakListeners.clear()
        WeakListenerManager.strongListeners.clear()
        LogUtils.d("WeakListenerManager", "清理所有弱引用监听器、强引用缓存和超时定时器")
        MqttBasicHelp.clearGlobalMessageCallback()
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        MessageListenerHandler.destroy()
        destroyed.set(true)
        initialized.set(false)
        LogUtils.i("LifecycleAwareMessageHandler", "生命周期感知消息处理器已销毁")
    }
}
