/*
 * Keeps a bounded in-memory history of monitor records and logs each one as a warning. A record
 * from monitor() is stored and logged only once create() is called on it, and recentRecords()
 * returns a snapshot list.
 */
package com.belvirex.androidmysdk.cls

import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * 监控日志(如域名切换、非法域名): monitor(...) 组装一条记录, create() 写出
 */
object MainMonitorClsLogger {
    private const val TAG = "MainMonitorClsLogger"
    private const val MAX_RECENT = 100

    class Record(val deviceId: String, val type: String, val message: String) {
        val time: Long = System.currentTimeMillis()

        fun create(): Record {
            recent.add(this)
            // Trims the oldest first. In single-threaded use, the 101st create() drops the
            // earliest record.
            while (recent.size > MAX_RECENT) {
                recent.pollFirst()
            }
            LogUtils.w(TAG, "deviceId=$deviceId type=$type message=$message")
            return this
        }
    }

    private val recent = ConcurrentLinkedDeque<Record>()

    @JvmStatic
    fun monitor(deviceId: String, type: String, message: String): Record = Record(deviceId, type, message)

    @JvmStatic
    fun recentRecords(): List<Record> = ArrayList(recent)
}
