/*
 * Keeps two per-uid maps, start times and step lists, in ConcurrentHashMaps. Every public method
 * ignores a null uid. Events go to MainEventClsLogger as JSON built from a parameter map.
 */
package com.belvirex.androidmysdk.live.help

import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.google.gson.Gson
import java.util.concurrent.ConcurrentHashMap

/**
 * 阿里平台播放器连接过程日志: 一个播放器一份(如 live、replay)。
 * aliStart 开始记录, onConnect 记下播放器的状态与错误, aliStop 时把本次连接过程整体上报。
 */
class CameraConnectLogHelper(private val type: String) {

    private val gson = Gson()

    //各设备开始连接的时间
    private val startTimes = ConcurrentHashMap<String, Long>()

    //各设备本次连接的过程记录
    private val steps = ConcurrentHashMap<String, MutableList<String>>()

    private fun report(eventId: String, params: Map<String, Any?>) {
        MainEventClsLogger.reportEvent("3", eventId, "ali_$type", gson.toJson(params))
    }

    private fun spend(uid: String): Long {
        // Returns -1 when no start was recorded; for example, onConnect before aliStart logs
        // "-1ms".
        val start = startTimes[uid] ?: return -1
        return System.currentTimeMillis() - start
    }

    /**
     * 开始连接
     */
    fun aliStart(uid: String?) {
        uid ?: return
        startTimes[uid] = System.currentTimeMillis()
        // Replaces any earlier list, so a second aliStart drops steps that were not yet reported.
        steps[uid] = mutableListOf()
    }

    /**
     * 连接过程中的事件, 如 onPlayerStateChange、onError
     */
    fun onConnect(uid: String?, event: String, detail: String?) {
        uid ?: return
        // getOrPut creates the list if aliStart was skipped.
        steps.getOrPut(uid) { mutableListOf() }.add("${spend(uid)}ms $event:$detail")
    }

    /**
     * 通话状态
     */
    fun aliCallStatus(uid: String?, status: Int) {
        uid ?: return
        report("ali_call_status", mapOf("uid" to uid, "type" to type, "status" to status, "spend" to spend(uid)))
    }

    /**
     * 结束连接: 上报本次连接过程并清空
     */
    fun aliStop(uid: String?) {
        uid ?: return
        // Nothing is reported unless a step list exists. The start time is read before it is
        // removed, so spend is still measured.
        val list = steps.remove(uid) ?: return
        report("ali_connect", mapOf("uid" to uid, "type" to type, "steps" to list, "spend" to spend(uid)))
        startTimes.remove(uid)
    }
}
