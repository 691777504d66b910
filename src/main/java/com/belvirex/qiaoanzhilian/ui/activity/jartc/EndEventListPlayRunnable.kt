/*
 * Polls once a second while an event-list clip plays, comparing gun2TimeHelper's current time with
 * the clip's absolute end bound. Before the end it updates the elapsed count, time label and seek
 * bar, then reposts itself on the activity's handler. At or past the end it does not repost; it
 * pauses in fast playback, or otherwise when within 3 of the end. It stops without reposting when
 * the activity is exiting, live is disabled or event-list mode is off.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.util.Log
import com.belvirex.basic.log.LogUtil
import com.belvirex.lib_common_ui.util.TimeUtil

/** timerTask */
class EndEventListPlayRunnable(private val activity: CameraSdCardPlaybackActivity) : Runnable {
    override fun run() {
        if (activity.isExit()) {
            return
        }
        if (activity.binding.liveEnable) {
            if (activity.binding.isEventListMode) {
                val gun2time: Long = activity.gun2TimeHelper.gun2Time

                LogUtil.d(
                    "SdCardActivity",
                    "gun2time:" + gun2time + "   startEventLiseTime:" + activity.startEventLiseTime + "  endEventLiseTime：" + activity.endEventLiseTime
                )
                LogUtil.d("SdCardActivity", "mPlaybackState:" + activity.mPlaybackState)
                if (gun2time >= activity.endEventLiseTime) {
                    if (!activity.isPlayBackFast) {
                        // 到达结束位置（允许 3 的误差）时暂停
                        if (gun2time == activity.endEventLiseTime || gun2time - activity.endEventLiseTime < 3) {
                            activity.eventListPause()
                        }
                    } else {
                        activity.eventListPause()
                    }
                } else if (gun2time > 0) {
                    // Elapsed time into the clip; for example, gun2time 1030 with start 1000 gives
                    // 30, matching the seek bar max set from the clip duration on item click.
                    activity.timeCount = gun2time.toInt() - activity.startEventLiseTime.toInt()
                    Log.e(
                        "SdCardActivity",
                        "timeCount:" + activity.timeCount + "  searchDate:" + activity.mDate
                    )
                    // Offset within the searched day; only offsets from 1 to 86399 update the
                    // label and seek bar, others leave them unchanged.
                    val tvGun2time = gun2time - activity.mSearchDataZeroTime * 1000
                    if (tvGun2time >= 1 && tvGun2time < 86400) {
                        activity.binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(tvGun2time)
                        activity.binding.sbTime.progress = activity.timeCount
                    }
                    activity.localHandler.postDelayed(this, 1000)
                } else {
                    // A time of zero or below updates nothing but keeps polling.
                    activity.localHandler.postDelayed(this, 1000)
                }
            }
        }
    }
}
