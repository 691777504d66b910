package com.belvirex.qiaoanzhilian.ui.activity.jartc

/**
 * Forwards each received long value to the activity's setCursorTime.
 */
class Gun2TimeCursorSetter(private val activity: CameraSdCardPlaybackActivity) : Function1<Long, Unit> {
    override fun invoke(p1: Long) { activity.setCursorTime(p1) }
}
