/*
 * Handles event-list item taps. With no network it only shows a toast. Otherwise it stores the
 * clip's relative start, end and duration on the activity and adds the day's zero time to form
 * absolute bounds. It then starts playback at the start bound, sets up the controller bar and
 * restarts the one-second end-check runnable, which tracks progress against those bounds.
 * onIsSelect and onUpEventListPostionClick do nothing.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.util.Log
import android.view.View
import com.belvirex.basic.log.LogUtil
import com.belvirex.common.util.NetworkUtil
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListInfo
import com.belvirex.qiaoanzhilian.ui.activity.play.event_list.EventListRecycleAdapter

class SitesAdapterItemClickListener(private val activity: CameraSdCardPlaybackActivity) :
    EventListRecycleAdapter.OnItemClickListener {
    override fun onIsSelect() {
    }

    override fun onItemClick(
        itemView: View, position: Int, startTime: Long, endTime: Long,
        videoContent: EventListInfo.VideoContent
    ) {
        if (NetworkUtil.isAvailable().not()) {
            ToastUtil.showToast(activity.getString(R.string.current_network_unavailable))
        } else {
            LogUtil.d("SdCardActivity", "mVideoType--aa:${activity.mVideoType.toString()}")
            activity.mCurrentTime = startTime
            activity.mEndTime = endTime
            activity.mDuration = activity.mEndTime - activity.mCurrentTime
            Log.e(
                "SdCardActivity",
                "点击事件：$startTime  endTime:${activity.mEndTime}  mDuration:${activity.mDuration}"
            )
            // Start and end are offsets from the searched day's zero time; for example, zero time
            // 1000 and startTime 30 give an absolute start of 1030.
            val longTime = activity.mSearchDataZeroTime + startTime
            activity.startEventLiseTime = longTime
            activity.endEventLiseTime = activity.mSearchDataZeroTime + endTime
            activity.startPlayback(longTime)
            activity.binding.linController.visibility = View.VISIBLE
            // The seek bar spans the clip duration, so the elapsed count the end-check runnable
            // writes fits its range.
            activity.binding.sbTime.max = activity.mDuration.toInt()
            activity.binding.tvBeginTime.text = TimeUtil.formatTimeHHmmss(startTime)
            activity.binding.tvEndTime.text = TimeUtil.formatTimeHHmmss(endTime)
            activity.binding.ivReplay.visibility = View.GONE
            activity.mVideoContent = videoContent
            activity.timeCount = 0
            // Removing any pending end check before posting keeps repeated taps to a single
            // polling loop, which restarts with timeCount at 0.
            activity.localHandler.removeCallbacks(activity.endEventListPlay)
            activity.localHandler.postDelayed(activity.endEventListPlay, 1000)
        }
    }

    override fun onUpEventListPostionClick(startViewPosition: Int, startTime: Long, end: Long) {}
}
