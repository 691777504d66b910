/*
 * Buffers tracking events in a pending queue and writes them to the log as a batch once 20 are
 * waiting or a caller asks for immediate reporting. A second queue keeps the latest 200 events so
 * they can be read back. Each reportEvent overload builds an Event, drops null params and goes
 * through add. flush empties the pending queue oldest first, and recentEvents returns a copy of
 * the second queue.
 */
package com.belvirex.androidmysdk.cls

import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * 埋点事件日志: 事件先进入队列, 满一批或要求立即上报时整批写出
 */
object MainEventClsLogger {
    private const val TAG = "MainEventClsLogger"

    //一批的事件数
    private const val BATCH_SIZE = 20

    //最多保留的最近事件数
    private const val MAX_RECENT = 200

    /**
     * time defaults to the moment the Event is built, not the moment it is flushed.
     */
    data class Event(
        val scene: String,
        val eventId: String,
        val spmB: String,
        val params: List<String>,
        val spmA: String?,
        val time: Long = System.currentTimeMillis()
    )

    private val pending = ConcurrentLinkedDeque<Event>()
    private val recent = ConcurrentLinkedDeque<Event>()

    @JvmStatic
    fun reportEvent(scene: String, eventId: String, spmB: String) {
        add(false, Event(scene, eventId, spmB, emptyList(), null))
    }

    @JvmStatic
    fun reportEvent(scene: String, eventId: String, spmB: String, param: String?) {
        // listOfNotNull gives an empty params list when param is null.
        add(false, Event(scene, eventId, spmB, listOfNotNull(param), null))
    }

    @JvmStatic
    fun reportEvent(immediately: Boolean, scene: String, eventId: String, spmB: String, param: String?) {
        add(immediately, Event(scene, eventId, spmB, listOfNotNull(param), null))
    }

    @JvmStatic
    fun reportEvent(
        immediately: Boolean, scene: String, eventId: String, spmB: String,
        param0: String?, param1: String?, spmA: String?
    ) {
        // Null values are dropped, so if param0 is null, param1 becomes the only entry.
        add(immediately, Event(scene, eventId, spmB, listOfNotNull(param0, param1), spmA))
    }

    private fun add(immediately: Boolean, event: Event) {
        pending.add(event)
        recent.add(event)
        // Trims from the oldest end; the 201st event pushes out the first.
        while (recent.size > MAX_RECENT) {
            recent.pollFirst()
        }
        // Checked after adding: with 19 waiting, the 20th event flushes all 20.
        if (immediately || pending.size >= BATCH_SIZE) {
            flush()
        }
    }

    /**
     * 写出队列中的事件
     */
    @JvmStatic
    fun flush() {
        while (true) {
            // pollFirst returns null once the queue is empty, which ends the loop; events added
            // meanwhile are written in the same pass.
            val e = pending.pollFirst() ?: break
            LogUtils.i(TAG, "scene=${e.scene} eventId=${e.eventId} spmB=${e.spmB} spmA=${e.spmA} params=${e.params}")
        }
    }

    /**
     * 最近上报的事件, 最旧的在前
     */
    @JvmStatic
    fun recentEvents(): List<Event> = ArrayList(recent)
}
