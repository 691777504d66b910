/*
 * Handles the quality picker and recording-time feedback for a video screen hosted by the given
 * activity. Either popup reports a pick through one shared listener, which dismisses both and
 * passes a changed quality to onSelectedQuality. selectQuality sets the current value that picks
 * are compared against. A lazily built record timer forwards elapsed-time text while the activity
 * is alive. Stopping a recording ends with either a plain toast or a three-second action window
 * that opens local videos.
 */
package com.belvirex.qiaoanzhilian.ui.activity.jartc.helper

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.lib_common_ui.callback.OnItemClickListener
import com.belvirex.lib_common_ui.dialog.SelectQualityPopup
import com.belvirex.lib_common_ui.dialog.SelectQualityPopup1
import com.belvirex.lib_common_ui.dialog.ToastLikeWindow
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.LocalVideoActivity
import com.belvirex.qiaoanzhilian.ui.activity.jartc.VideoRecordTimer
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

class MedialControllerHelper(val activity: Activity, curQuality: Int) {

    private var tempQuality = curQuality

    /**
     * Refreshed by each selectQuality call and compared in setCameraQuality, so picks of the
     * quality already in use are dropped.
     */
    var curQuality = curQuality
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    private val videoRecordTimer: VideoRecordTimer by lazy {
        VideoRecordTimer().apply {
            // Timer ticks that arrive after the activity starts finishing or is destroyed are
            // dropped before they reach onTimeCallBack.
            onRecordResult = { time: String ->
                if (isLive())
                    onTimeCallBack?.invoke(time)
            }
        }
    }

    private fun isLive() = !activity.isFinishing && !activity.isDestroyed

    var onTimeCallBack: ((String) -> Unit)? = null
    private val selectQualityPopup: SelectQualityPopup by lazy {
        SelectQualityPopup(activity).apply {
            setOnItemClickListener(onQualitySelectedListener)
        }
    }

    private val onQualitySelectedListener: OnItemClickListener<Int> by lazy {
        // Shared by both popups, so whichever one is showing closes; dismissing the other one
        // builds it if it was never shown, since both are lazy.
        OnItemClickListener<Int> { view, position, integer ->
            selectQualityPopup.dismiss()
            selectQualityPopupLand.dismiss()
            setCameraQuality(integer!!)
        }
    }

    var onSelectedQuality: ((Int) -> Unit)? = null
    private fun setCameraQuality(i: Int) {
        // Example: with curQuality 2, picking 2 again only closes the popup, while picking 1
        // reaches onSelectedQuality with 1.
        if (i == curQuality) return
        tempQuality = i
        Log.d("MCH", "type:$i")
        onSelectedQuality?.invoke(i)
    }

    private val selectQualityPopupLand: SelectQualityPopup1 by lazy {
        SelectQualityPopup1(activity).apply {
            setOnItemClickListener(onQualitySelectedListener)
        }
    }

    fun hideQualityDialog() {
        selectQualityPopupLand.dismiss()
        selectQualityPopup.dismiss()
    }

    /**
     * The landscape popup anchors on the window's decor view; both popups first ask DeviceConfig
     * whether an auto option applies to this device.
     */
    fun selectQuality(deviceInfo: NewDeviceInfo?, landScape: Boolean, curQuality: Int) {
        this.curQuality = curQuality
        if (landScape) {
            selectQualityPopupLand.isAuto(DeviceConfig.supportClarityAuto(deviceInfo))
            selectQualityPopupLand.showAndSelect(curQuality, activity.window.decorView)
        } else {
            selectQualityPopup.isAuto(DeviceConfig.supportClarityAuto(deviceInfo))
            selectQualityPopup.showAndSelect(curQuality)
        }
    }

    fun startOrStopRecordCountTime(startRecord: Boolean, backVideo: Boolean) {
        if (startRecord) {
            videoRecordTimer.startRecord()
        } else {
            videoRecordTimer.stopRecord()
            // backVideo chooses the action window over a plain toast, and only the plain-toast
            // path reports the copy event.
            if (backVideo) {
                stopRecordShowToast()
            } else {
                ToastUtil.showShort(R.string.live_record_end)
                MainEventClsLogger.reportEvent("2", "SD_card_video_copy", "card_replay")
            }
        }
    }

    private val toastLikeWindow by lazy {
        ToastLikeWindow(activity, object : ToastLikeWindow.OnReactiveListener {
            override fun onBack(dialog: Dialog?) {
            }

            override fun onAction() {
                // The action opens the local video screen; onBack does nothing.
                activity.startActivity(Intent(activity, LocalVideoActivity::class.java))
            }
        })
    }

    fun stopRecordShowToast() {
        // An already visible window is left alone, so quick repeated stops neither stack windows
        // nor queue extra dismissals.
        if (toastLikeWindow.isShowing) return
        // Shown at the bottom of the decor view, raised by 300 pixels.
        toastLikeWindow.showAtLocation(activity.window.decorView, Gravity.BOTTOM, 0, 300)
        // Auto-dismisses after 3 s, skipped if the activity is finishing or destroyed by then.
        handler.postDelayed({
            if (isLive()) toastLikeWindow.dismiss()
        }, 3000L)
    }
}
