/*
 * Runs a once-per-second main-thread loop that reads a frame time through a caller-supplied
 * function and pushes it to listener callbacks. The loop is posted by initTime, startTime or
 * onResume, and removed in onStop and onDestroy. Each of these is gated on the two flags set by
 * init, so init must run first for anything to happen. Registering as a lifecycle observer in the
 * constructor ties the start and stop calls to the activity's lifecycle.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc.helper

import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.util.toHexString
import com.belvirex.basic.log.LogUtil

class Gun2TimeHelper(activity: AppCompatActivity) : DefaultLifecycleObserver {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    var gun2Time: Long = 0L

    companion object {
        @JvmStatic
        var timeBase = 0L
        const val TAG = "Gun2TimeHelper"
    }

    fun getTime(): Long {
        // Falls back to 0 when no frame-time supplier is set, and caches the result in gun2Time.
        gun2Time = onGetFrameTime?.invoke() ?: 0L
        return gun2Time
    }

    private var supportTimeCursor = false
    private var needGun2Time = false
    /**
     * Must be called before any start path; with both flags false, initTime, startTime and
     * onResume post nothing.
     */
    fun init(supportTimeCursor: Boolean, needGun2Time: Boolean, l: Long) {
        this.supportTimeCursor = supportTimeCursor
        this.needGun2Time = needGun2Time
    }

    fun initTime(data: ByteArray?) {
        LogUtil.d(TAG, "data:${data?.toHexString(true)}")
        data?.apply {
            // Null or shorter payloads return without starting the loop; the bytes themselves are
            // only logged.
            if (data.size < 8) return
            if (supportTimeCursor || needGun2Time) {
                // Removing first keeps a single loop alive; posting twice would double the
                // callbacks per second.
                handler.removeCallbacks(timeTriggerRunnable)
                handler.post(timeTriggerRunnable)
            }
        }
    }

    // Polls the frame time once per second and reports it to the callbacks
    private val timeTriggerRunnable by lazy {
        object : Runnable {
            override fun run() {
                gun2Time = getTime()
                onTimeCallBack?.invoke("")
                if (enableTimeCursor) onTimeCursorCallBack?.invoke(gun2Time)
                // Reposts itself, so the loop runs until removeCallbacks is called in onStop,
                // onDestroy or a restart.
                handler.postDelayed(this, 1000)
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (supportTimeCursor || needGun2Time) {
            handler.removeCallbacks(timeTriggerRunnable)
            handler.post(timeTriggerRunnable)
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        if (supportTimeCursor || needGun2Time) {
            handler.removeCallbacks(timeTriggerRunnable)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (supportTimeCursor || needGun2Time) {
            handler.removeCallbacks(timeTriggerRunnable)
        }
    }

    fun startTime() {
        if (supportTimeCursor || needGun2Time) {
            handler.removeCallbacks(timeTriggerRunnable)
            handler.post(timeTriggerRunnable)
        }
    }

    var enableTimeCursor = false
    var onGetFrameTime: (() -> Long)? = null
    var onTimeCallBack: ((String) -> Unit)? = null
    var onTimeCursorCallBack: ((Long) -> Unit)? = null

    init {
        // Lifecycle callbacks such as onResume reach this helper only after this registration.
        activity.lifecycle.addObserver(this)
    }
}
