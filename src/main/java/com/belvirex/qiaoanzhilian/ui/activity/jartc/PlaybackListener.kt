package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.androidmysdk.live.bean.PlayBackCommandEnum
import com.belvirex.androidmysdk.live.listener.MYPlaybackListener

/**
 * The SD playback screen's answer to the device's playback commands: each result goes to the
 * activity's handler on the UI thread.
 */
class PlaybackListener(private val activity: CameraSdCardPlaybackActivity) : MYPlaybackListener {
    override fun onGetPlaybackResult(playBackCommandEnum: PlayBackCommandEnum, channel: Int) {
        activity.runOnUiThread { activity.handlePlaybackCallback(playBackCommandEnum, channel) }
    }
}
