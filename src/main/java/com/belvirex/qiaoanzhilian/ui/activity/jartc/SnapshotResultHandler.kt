/*
 * Saves a captured bitmap to the given path in the background and reports the snapshot to the
 * camera listener only when the save succeeds.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.graphics.Bitmap
import com.belvirex.basic.log.LogUtil
import com.belvirex.p2p.presenter.CameraListener2
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper

class SnapshotResultHandler(private val path: String, private val activity: CameraLivePlayerActivity, private val cameraListener2: CameraListener2) : (Bitmap) -> Unit {

    override fun invoke(bitmap: Bitmap) {
        LogUtil.d("RtcLivePlayer", "snapshotBallForResult path:$path")
        SnapshotHelper.asyncSaveBitmap(bitmap, path) {
            if (it) {
                // Posted to the UI thread because the listener is called from inside the save
                // callback; a failed save reports nothing.
                activity.runOnUiThread {
                    cameraListener2.onSnapshotComplete(path, false, null, true, false, false
                    )
                }
            }
        }
    }
}
