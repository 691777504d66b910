/*
 * Binds one camera stream to a grid cell's view holder and drives that cell's status overlay.
 * onBindViewHolder looks up the camera by uid and registers a shared event listener. It then
 * either shows a fixed status (data exhausted, turned off, offline) or attaches the stream, shows
 * loading and arms a 25-second timeout. The monitor's ready callback hides the overlays and
 * cancels the timeout, while listener errors switch to an offline or timeout state.
 * unBindViewHolder detaches the stream, clears viewHolder and unregisters the listener, so later
 * callbacks find no cell to update.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc

import com.belvirex.basic.arch.ext.setVisible
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.util.AppUtil
import com.belvirex.jp2p.RtcCamera
import com.belvirex.jp2p.RtcCameraManager
import com.belvirex.jp2p.camera.SimpleRtcCameraEventListener
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

data class RtcFourCameraData(
    val uid: String,
    val streamId: Int,
    val newDeviceInfo: NewDeviceInfo
) {

    private var camera: RtcCamera? = null
    var viewHolder: ViewHolder? = null

    private val TIME_OUT = 25000L

    /**
     * Lazy gives one Runnable instance, so removeCallbacks can cancel the earlier post.
     */
    private val timeoutRunnable: Runnable by lazy {
        Runnable {
            // The stream did not become ready in time
            viewHolder?.statusView?.showTimeOut(true,true)
        }
    }

    private fun setTimeOut() {
        // Cancelling first means a repeated bind or reset restarts the 25000 ms window instead of
        // stacking two posts.
        viewHolder?.itemView?.removeCallbacks(timeoutRunnable)
        viewHolder?.itemView?.postDelayed(timeoutRunnable, TIME_OUT)
    }

    internal fun removeTimeout() {
        viewHolder?.itemView?.removeCallbacks(timeoutRunnable)
    }

    /**
     * A single instance lets unBindViewHolder unregister exactly the object that was registered.
     */
    private val simpleRtcCameraEventListener: SimpleRtcCameraEventListener by lazy {
        object : SimpleRtcCameraEventListener() {
            override fun onError(code: Int, message: String?) {
                super.onError(code, message)
                // These two codes show the offline state with a time from getOfficeLineTime, and
                // every other code shows the timeout state.
                if (code == -3009 || code == -3005){
                    viewHolder?.statusView?.offline(true,
                        getOfficeLineTime(AppUtil.getApplication(),newDeviceInfo)
                    )
                }else{
                    viewHolder?.statusView?.showTimeOut(true,true)
                }
            }

            override fun onTransmitBegin(streamIndex: Int) {
                super.onTransmitBegin(streamIndex)
                // Live playback starts only once transmission begins.
                camera?.playLive()
            }
        }
    }


    fun onBindViewHolder(vh: ViewHolder) {
        viewHolder = vh
        // With no camera for this uid, the holder is kept but nothing is registered or shown.
        val camera = RtcCameraManager.getCamera(uid) ?: return
        this.camera = camera
        camera.registerCameraEventListener(simpleRtcCameraEventListener)
        val deviceInfo = newDeviceInfo
        // Data exhaustion is reported only for an online device, and the turned-off check wins
        // over the offline check.
        if (DeviceConfig.is4GDataRunsOut(deviceInfo) && deviceInfo.isDeviceOnline) {
            vh.statusView.showDataExhaustion(true)
            return
        }
        if (DeviceConfig.isCameraTurnedOff(deviceInfo)) {
            vh.statusView.showFourShutdown(true)
            return
        }

        if (!deviceInfo.isDeviceOnline) {
            vh.statusView.showTimeOut(true,true)
            return
        }
        vh.monitorView.onMonitorReady = {
            vh.itemView.postDelayed({
                // The cover hides 100 ms after ready, later than the status overlay.
                vh.viewCover.setVisible(false)
            }, 100)
            vh.statusView.setVisible(false)
            vh.statusView.showLoading(false)
            removeTimeout()
        }

        vh.viewAdd.setVisible(false)
        vh.monitorView.setVisible(true)
        vh.monitorView.attachCamera(camera, streamId)
        vh.statusView.showLoading(true)
        vh.viewCover.setVisible(true)
        setTimeOut()
    }

    fun reset(){
        viewHolder?.let { vh ->
            vh.monitorView?.detachCamera()
            // If the camera has gone, the stream stays detached and the views are left as they
            // were.
            val camera = RtcCameraManager.getCamera(uid) ?: return
            vh.monitorView.attachCamera(camera, streamId)
            vh.viewAdd.setVisible(false)
            vh.monitorView.setVisible(true)
            vh.statusView.showLoading(true)
            vh.viewCover.setVisible(true)
            setTimeOut()
        }
    }

    fun setSelected(selected: Boolean) {
        viewHolder?.selectedView?.setVisible(selected)
    }

    fun unBindViewHolder() {
        viewHolder?.monitorView?.detachCamera()
        viewHolder = null
        RtcCameraManager.getCamera(uid)?.unRegisterCameraEventListener(simpleRtcCameraEventListener)
    }
}
