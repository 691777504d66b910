/*
 * Connects the time ruler to the playback activity. While dragging, it turns off the time cursor
 * and previews the time. On release, it seeks and restores the cursor later.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.lib_common_ui.util.TimeUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.widget.NewTimeRuleView

class TimeChangedListener(val activity: CameraSdCardPlaybackActivity) :
    NewTimeRuleView.OnTimeChangedListener {
    override fun beforeDayClick() {
    }

    override fun afterDayClick() {
    }

    override fun onTimeChanged(time: Long) {
        activity.gun2TimeHelper.enableTimeCursor = false
        activity.isFirst = true

        activity.binding.tvScanTime.text = TimeUtil.formatTimeHHmmss(time)
        // The landscape label copies the portrait text, so both show the same HH:mm:ss string.
        activity.binding.tvScanTimeLand.text = activity.binding.tvScanTime.text.toString()
    }

    override fun onTimeChangeEnd(time: Long) {
        activity.onSeekTime(time)
        // Re-enable the time cursor once the seek has had time to settle
        activity.binding.multiMonitor.postDelayed({
            activity.gun2TimeHelper.enableTimeCursor = true
        }, 2000)
    }
}
