package com.belvirex.qiaoanzhilian.ui.activity.jartc

/**
 * Returns the activity's current cursorTime each time it is invoked.
 */
class Gun2TimeCursorProvider(private val activity: CameraSdCardPlaybackActivity) : Function0<Long> {
    override fun invoke(): Long { return activity.cursorTime }
}
