package com.belvirex.qiaoanzhilian.ui.activity.jartc

/**
 * Hides the media controller unless the activity is exiting, first dropping any still-pending
 * posts of itself from the handler.
 */
class HideMediaControllerRunnable(private val activity: CameraSdCardPlaybackActivity) : Runnable {
    override fun run() {
        if (activity.isExit()) {
            return
        }
        activity.localHandler.removeCallbacks(this)
        activity.binding.showMediaController = false
    }
}
