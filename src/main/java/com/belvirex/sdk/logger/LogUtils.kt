/*
 * Static logging front end that forwards each level call to an ILogger created by init. Until init
 * runs, every call does nothing. The enable flag is stored here and pushed into the logger
 * whenever it is set, and allLogI splits long messages into 2048-character pieces.
 */
package com.belvirex.sdk.logger

import android.content.Context
import kotlin.jvm.JvmStatic

/**
 * log打印工具类
 */
object LogUtils {
    @JvmStatic var release = false

    @JvmStatic
    var enable = false
        set(enable) {
            field = enable
            // When enable is set before init, only the field changes, because there is no logger
            // yet.
            logger?.setEnable(enable)
        }

    private var logger: ILogger? = null

    /**
     * log打印日志使用的TAG前缀名
     */
    const val TAG_PRE = "MYSDK"

    /**
     * 融合TAG使用的前缀
     */
    const val CONNECT = "MAIN-"


    /**
     * 获取融合后的TAG
     *
     * @param targetTag 业务tag(例如Buz)
     * @return 返回融合后的tag(例如 MAIN-Buz)
     */
    @JvmStatic
    fun getTAGName(targetTag: String?): String {
        // A null tag yields just "MAIN-".
        return CONNECT + if (targetTag != null) targetTag else ""
    }


    /**
     * 内容超过2048字符时分段打印
     *
     * @param TAG  标签
     * @param msg 打印内容
     */
    @JvmStatic
    fun allLogI(TAG: String?, msg: String) {
        var msg = msg
        val length = msg.length
        // For a 5000-character message, the loop logs pieces of 2048 and 2048 characters, then the
        // remaining 904. Every piece is logged at debug level through d.
        if (length < 2048 || length == 2048) {
            d(TAG, msg)
        } else {
            while (msg.length > 2048) {
                val logContent = msg.substring(0, 2048)
                msg = msg.substring(2048)
                d(TAG, logContent)
            }
            d(TAG, msg)
        }
    }


    @JvmStatic
    fun d(tag: String?, msg: String?) {
        if (logger != null)
            logger!!.d(tag, msg)
    }


    @JvmStatic
    fun i(tag: String?, msg: String?) {
        if (logger != null)
            logger!!.i(tag, msg)
    }


    @JvmStatic
    fun w(tag: String?, msg: String?) {
        if (logger != null)
            logger!!.w(tag, msg)
    }


    @JvmStatic
    fun e(tag: String?, msg: String?) {
        if (logger != null)
            logger!!.e(tag, msg)
    }


    @JvmStatic
    fun v(tag: String?, msg: String?) {
        if (logger != null)
            logger!!.v(tag, msg)
    }


    @JvmStatic
    fun wtf(tag: String?, msg: String?) {
        if (logger != null)
            logger!!.wtf(tag, msg)
    }


    @JvmStatic
    fun init(applicationContext: Context, enable: Boolean, folderPath: String) {
        // The logger is assigned before enable, so the setter forwards the flag to the new
        // instance.
        logger = OrHanoButLogger(applicationContext, folderPath)
        this.enable = enable
    }
}
