/*
 * Holds SDK-wide state in companion fields, so building one instance stores the context for all
 * static access. setAppInForeground stamps foregroundRestoreTime each time the app comes to the
 * foreground and leaves it unchanged on going to background.
 */
package com.belvirex.androidmysdk

import android.app.Activity
import android.content.Context
import java.lang.ref.WeakReference

/**
 * SDK 的全局状态: 应用上下文、当前顶部 Activity、前后台状态, 以及宿主提供的 MQTT 备用地址回调
 */
open class BaseApplication(context: Context) {

    companion object {
        /**
         * lateinit, so reading context before any BaseApplication has been constructed throws.
         */
        @JvmStatic
        lateinit var context: Context

        //当前顶部的 Activity
        @JvmStatic
        var topActivity: WeakReference<Activity>? = null

        //是否从后台切回前台
        @get:JvmStatic
        var fromBackgroundToForeground: Boolean = false

        //应用是否在前台
        @get:JvmStatic
        var appInForeground: Boolean = false

        //最近一次回到前台的时间
        @JvmStatic
        var foregroundRestoreTime: Long = 0L

        //宿主提供: 按集群从云端更新 MQTT 备用地址, 第二个参数表示是否切换到备用
        @JvmStatic
        var updateBackupFromCloud: ((String?, Boolean) -> Unit)? = null

        //宿主提供: 按集群取 MQTT 备用地址
        @JvmStatic
        var getBackupMqttServer: ((String?) -> List<String>?)? = null
    }

    init {
        BaseApplication.context = context
    }

    fun setAppInForeground(inForeground: Boolean) {
        appInForeground = inForeground
        if (inForeground) {
            // Set only on entering the foreground; it keeps the last such time while in
            // background.
            foregroundRestoreTime = System.currentTimeMillis()
        }
    }

    fun setFromBackgroundToForeground(value: Boolean) {
        fromBackgroundToForeground = value
    }
}
