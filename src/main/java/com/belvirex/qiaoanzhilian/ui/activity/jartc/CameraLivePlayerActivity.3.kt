package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.StatusBarUtil
import com.belvirex.common.util.SDCardUtil
import com.belvirex.jp2p.switchRtcCameraType
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.qmuiteam.qmui.kotlin.constraintParentId

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {

    lateinit var binding: ActivityCameraLivePlayerBinding
    var mDeviceInfo: NewDeviceInfo? = null
    var myDeviceInfo: MYDeviceInfo? = null
    private var speeking = false
    private var captureCount = 0
    private var needCaptureCount = 0
    private var mPopupWindowHelper: PopupwindowHelper? = null

    private fun attachCamera(info: MYDeviceInfo?) {
        // With null info, nothing is attached and playback never starts.
        if (info == null) {
            return
        }
        binding.multiMonitor
            .attachCamera(getLiveService(), deviceType = info.deviceType)
        binding.multiMonitor.setCover2Show(
            switchRtcCameraType(info.deviceType),
            uId = mDeviceInfo?.uId ?: ""
        )
        // A manual play click shows loading and calls prePlayLive(false). The automatic start
        // below uses the default argument.
        binding.multiMonitor.setOnPlayClick {
            binding.multiMonitor.checkIfNeedLoading()
            prePlayLive(false)
        }

        prePlayLive()
    }

    /**
     * 取消全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun cancelFullScreen() {
        LogUtil.i("RtcLivePlayer", "取消全屏")
        binding.tvTitle.text = mDeviceInfo?.nickName ?: ""
        binding.tvTitle1.text = mDeviceInfo?.nickName ?: ""
        binding.smallWindows = false
        // Sensor portrait allows both upright and upside-down portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        cancelFullScreen(this)
        binding.ivLandPtz.isSelected = false
        binding.steeringWheelViewLand.visibility = View.GONE
        setShareAccountUI()
    }

    /**
     * 正在监听、对讲或录像时先停止，再延迟取消全屏
     */
    private fun cancelFullScreenPre() {
        if (binding.isOpenSound || speeking || binding.recording) {
            stopEventWhenCancelFullScreen()
            binding.multiMonitor.postDelayed({
                cancelFullScreen()
            }, 600)
        } else {
            cancelFullScreen()
        }
    }

    private fun capture(view: View) {
        // The checks run in order: click guard, storage permission, then SD card. Any failing
        // check aborts before the popup or snapshot.
        if (!CommonUiHelper.interruptOverClick()) {
            return
        }
        if (!hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),
                getString(R.string.str_unopened_redorwrite_perssion),
                getString(R.string.str_redorwrite_perssion_up),
                0
            )
        )
            return
        if (!SDCardUtil.isSDCardValid()) {
            return
        }
        mPopupWindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupWindowHelper).showSavedImages2Album(this)
        // In four-picture mode the snapshot comes from fourPictureView, and the capture counters
        // stay untouched.
        if (binding.fourSelected) {
            binding.fourPictureView.snapshot()
            return
        }
        // The counter is reset before the snapshot starts, and needCaptureCount takes the number
        // of snapshots that snapshot() reports, so progress is counted from zero each time.
        captureCount = 0
        needCaptureCount = binding.multiMonitor.snapshot()
    }

    private fun changeBar(fullScreen: Boolean) {
        // Only single-monitor devices change the bar. Other devices keep their layout in both
        // modes.
        if (isSingleMonitor(myDeviceInfo)) {
            if (!fullScreen) {
                (binding.itemFlow.layoutParams as ConstraintLayout.LayoutParams).apply {
                    width = ConstraintLayout.LayoutParams.WRAP_CONTENT
                    endToEnd = ConstraintLayout.LayoutParams.UNSET
                    binding.itemFlow.layoutParams = this
                }
            } else {
                (binding.itemFlow.layoutParams as ConstraintLayout.LayoutParams).apply {
                    // Width 0 with the end tied to the parent makes the bar stretch across the
                    // full width. Out of full screen it wraps its content with no end constraint.
                    width = 0
                    endToEnd = constraintParentId
                    binding.itemFlow.layoutParams = this
                }
            }
        }
    }

    private fun changeFullScreen(view: View) {
        if (!binding.fullScreen) {
            setFullScreen(270)
        } else {
            quitFullScreenOnFourCameraView()
        }
    }

    private fun changeSoundVolume(isClick: Boolean) {
        if (isClick)
            // The toast names the action about to happen, and it only appears for user clicks.
            ToastUtil.showShort(if (!binding.isOpenSound) R.string.opennig else R.string.stopping)
        if (binding.isOpenSound) {
            stopListening()
        } else {
            openListening()
        }
    }

    private fun changeTitle() {
        StatusBarUtil.setStatusBarColor(this, R.color.black)
        StatusBarUtil.setStatusBarTextColorWrite(this)
        setSwitchViewMargin()
        binding.threeType = true
        binding.viewTitle.background = null
        binding.ivBack.setImageResource(R.drawable.ic_return_back_write)
        binding.tvTitle.setTextColor(resources.getColor(R.color.white))
        binding.tvTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
            0, 0, R.drawable.camera_up_write,
            0
        )
        binding.ivDeviceShare.setImageResource(R.drawable.show_device_share_write)
        binding.ivDeviceSetting.setImageResource(R.drawable.show_device_setting_write)
        binding.ivMessageNotification.setImageResource(R.mipmap.img_message_notice_white)
        binding.onePlusTwoMode =
            SharedPrefsManager.getBoolean("isOneAndTwoMode", false)
        binding.multiMonitor.updateLayoutParams<ConstraintLayout.LayoutParams> {
            topToBottom = ConstraintLayout.LayoutParams.UNSET
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        }
        // This must follow the preference read, so the bottom view mirrors the final mode.
        binding.viewBottom.onePlusTwoMode = binding.onePlusTwoMode
        // notSolidMenu is only ever set to true here, never reset.
        if (!binding.onePlusTwoMode) {
            binding.notSolidMenu = true
        }
    }

}
