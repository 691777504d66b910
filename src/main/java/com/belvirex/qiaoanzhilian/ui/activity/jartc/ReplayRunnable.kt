package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

/**
 * 回看转实时: hides the replay prompt, shows the loading row and starts the live view again.
 */
class ReplayRunnable(
    private val activity: CameraLivePlayerActivity,
    private val replayView: RelativeLayout,
    private val loadingView: LinearLayout
) : Runnable {

    override fun run() {
        if (activity.isFinishing) return
        replayView.visibility = View.GONE
        loadingView.visibility = View.VISIBLE
        activity.prePlayLive(true)
    }
}
