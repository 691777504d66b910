/*
 * Routes next-play results to the activity. With no video it flags no event video. Otherwise it
 * moves the time rule to the offset and starts playback at the day's zero time plus that offset.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.qiaoanzhilian.ui.activity.helper.PlayNextVideoHelper

class PlayNextVideoCallback(private val activity: CameraSdCardPlaybackActivity) : PlayNextVideoHelper.OnNextPlayCallBack {
    override fun onTimeNoVideo() {
        activity.setNoEventVideo(true)
    }

    override fun onPlayBack(offSetTime: Long) {
        activity.updateTimeRuleView(offSetTime)
        val gun2Time = activity.mSearchDataZeroTime + offSetTime
        activity.startPlayback(gun2Time, false)
    }
}
