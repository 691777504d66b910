/*
 * Counts recording time and reports it as minutes:seconds text through onRecordResult once per
 * second. startRecord cancels any earlier Timer, resets the count, reports "00:00" at once and
 * schedules ticks on a fresh Timer. The callback is invoked on that Timer's background thread.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.text.format.Time
import java.util.Timer
import java.util.TimerTask

class VideoRecordTimer {
    private val formatter: Time by lazy { Time() }
    private val format: String = "%M:%S"
    /**
     * Holds milliseconds, as Time.set expects, so 65 ticks give 65000, which is 1 minute 5
     * seconds.
     */
    private var seconds: Long = 0L

    private var timer: Timer? = null
    private var timerTask: TimerTask? = null
    private fun createNewTimerTask() {
        timer?.cancel()
        timer = Timer()
        timerTask = object : TimerTask() {
            override fun run() {
                seconds += 1000
                formatter.set(seconds)
                onRecordResult?.invoke(formatter.format(format))
            }
        }
    }

    fun startRecord() {
        createNewTimerTask()
        seconds = 0L
        onRecordResult?.invoke("00:00")
        timer?.schedule(timerTask, 1000, 1000)
    }

    fun stopRecord() {
        timer?.cancel()
    }

    var onRecordResult: ((String) -> Unit)? = null
}
