/*
 * Takes the filtered events and the playback time and decides when to ask the callback for a jump.
 * pendingTime ties the methods together: a jump or a seek stores its target, and onTimeChange
 * ignores progress until the player reaches it, so stale ticks from before the jump do not trigger
 * another one.
 */
package com.belvirex.qiaoanzhilian.ui.activity.helper

import com.belvirex.androidmysdk.live.bean.PlaybackBean
import com.belvirex.androidmysdk.live.bean.cardback.AlarmRecordTimeBean
import com.belvirex.basic.log.LogUtil

/**
 * 按事件类型筛选回放时, 播放到一段事件的结尾就接着播下一段同类事件; 没有下一段时告知无录像。
 * 所有时间都是相对当天零点的秒数。
 */
class PlayNextVideoHelper(private val callBack: OnNextPlayCallBack) {

    interface OnNextPlayCallBack {
        /** 之后再没有该类事件 */
        fun onTimeNoVideo()

        /** 跳到 offSetTime 处播放 */
        fun onPlayBack(offSetTime: Long)
    }

    // 已要求跳转的位置; 播放时间追上它之前不再重复跳转
    private var pendingTime = 0L

    /**
     * 播放进度更新: 当前时间不在任何一段事件里时, 跳到其后的第一段
     */
    fun onTimeChange(events: List<AlarmRecordTimeBean>, gunTime: Long, currentTime: Long) {
        if (events.isEmpty()) return
        // E.g. after a jump to 3600, ticks of 120 and 121 from the old position are ignored, and a
        // tick of 3600 or later clears the hold.
        if (pendingTime > 0) {
            if (currentTime < pendingTime) return
            pendingTime = 0
        }
        // Start is inclusive and end exclusive, so a time equal to an event's end counts as
        // outside and moves on.
        if (events.any { currentTime >= it.startTime && currentTime < it.endTime }) return
        LogUtil.d(TAG, "onTimeChange gunTime:$gunTime currentTime:$currentTime out of events")
        jumpToNext(events, currentTime)
    }

    /**
     * 换了事件类型: 当前时间不在新类型的事件里时, 跳到其后的第一段
     */
    fun onEventChange(events: List<AlarmRecordTimeBean>, currentTime: Long) {
        pendingTime = 0
        if (events.isEmpty()) return
        if (events.any { currentTime >= it.startTime && currentTime < it.endTime }) return
        jumpToNext(events, currentTime)
    }

    /**
     * 用户拖动到 time: 之后的跳转从落点所在(或其后)的事件算起
     */
    fun onSeekChange(events: List<AlarmRecordTimeBean>, time: Long) {
        pendingTime = seekOrNext(events, time)
    }

    private fun jumpToNext(events: List<AlarmRecordTimeBean>, currentTime: Long) {
        // The list need not be sorted; only events starting strictly after currentTime qualify,
        // and the earliest one wins.
        val next = events.filter { it.startTime > currentTime }.minByOrNull { it.startTime }
        if (next == null) {
            // pendingTime stays 0 here, so every later tick outside the events calls onTimeNoVideo
            // again.
            callBack.onTimeNoVideo()
        } else {
            pendingTime = next.startTime
            callBack.onPlayBack(next.startTime)
        }
    }

    companion object {
        private const val TAG = "PlayNextVideoHelper"

        /**
         * time 落在某段事件里就返回 time, 否则返回其后第一段的开始; 都没有时返回 0
         */
        @JvmStatic
        fun seekOrNext(events: List<AlarmRecordTimeBean>, time: Long): Long {
            if (events.any { time >= it.startTime && time < it.endTime }) return time
            // With events [100, 200) and [300, 400): 150 gives 150, 250 gives 300, 450 gives 0,
            // and 0 in pendingTime means no hold.
            return events.filter { it.startTime > time }.minOfOrNull { it.startTime } ?: 0L
        }

        /**
         * 同 seekOrNext, 按全部录像片段
         */
        @JvmStatic
        fun seekOrNextGlobal(list: List<PlaybackBean>, time: Long): Long {
            if (list.any { time >= it.startTime && time < it.endTime }) return time
            return list.filter { it.startTime > time }.minOfOrNull { it.startTime } ?: 0L
        }
    }
}
