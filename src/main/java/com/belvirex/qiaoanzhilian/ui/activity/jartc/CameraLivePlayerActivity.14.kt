package com.belvirex.qiaoanzhilian.ui.activity.jartc

import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.text.TextUtils
import com.belvirex.androidmysdk.live.bean.SDCardStatusEnum
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.CommonManager
import com.belvirex.common.util.AppUtil
import com.belvirex.common.util.BarUtils
import com.belvirex.common.util.ScreenUtils
import com.belvirex.common.util.SharedPreferencesUtil
import com.belvirex.lib_common_ui.UnattendedDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.P2pPlayHelper
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.databinding.ActivityCameraLivePlayerBinding
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.helper.PopupwindowHelper
import com.belvirex.qiaoanzhilian.ui.activity.jartc.helper.DeviceFunctionHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.belvirex.qiaoanzhilian.ui.activity.play.pano.SnapshotHelper
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

import java.io.File

class CameraLivePlayerActivity : BelvirexKtActivity(), IBannerView {
    lateinit var binding: ActivityCameraLivePlayerBinding
    var mDeviceInfo: NewDeviceInfo? = null
    private var showLowerPowerDialog = false
    private var mPopupWindowHelper: PopupwindowHelper? = null

    internal fun presetClick() {
        //设备离线则不可点击预置位
        if (binding.statusView.isOffLine) {
            ToastUtil.showToast(resources.getString(R.string.device_offline_no_operate))
            return
        }
        // A cover state of 1 blocks presets, the same as being offline.
        if (mDeviceInfo?.ptzCoverState == 1) {
            ToastUtil.showToast(resources.getString(R.string.privacy_masking_open_function_no_use))
            return
        }
        val location = intArrayOf(0, 0)
        binding.multiMonitor.cameraBallMonitor?.getLocationOnScreen(location)
        // The screen height minus the monitor's top gives the distance from that top to the screen
        // bottom. Subtracting the height leaves the gap below the monitor. For example, screen
        // 2000, top 600 and height 400 give 1000.
        val selfViewTop = ScreenUtils.getAppScreenHeight(this) - location[1]
        var topY = selfViewTop - (binding.multiMonitor.cameraBallMonitor?.height ?: 0)
        // The status bar height is added on every model except V1924A.
        topY += if (TextUtils.equals(AppUtil.getPhoneModel(), "V1924A")) 0 else BarUtils.getStatusBarHeight()
        if (hasWriteExternalStoragePermission(
                getString(R.string.str_redorwrite_description),//描述文字
                getString(R.string.str_unopened_redorwrite_perssion),//"拒绝后"，弹窗内的文字
                getString(R.string.str_redorwrite_perssion), 0)//需要的权限, 权限申请的requestCode
        ) {
            // The dismiss callback hides the on-screen PTZ again, so it is only visible while the
            // preset popup is open.
            presentFunction.showPresetPopupWindow(topY, 0) {
                binding.multiMonitor.cameraBallMonitor?.showScreenPtz(false)
            }
            binding.multiMonitor.cameraBallMonitor?.showScreenPtz(true)
            binding.showMediaController = false
        }
    }

    private fun privacyHide(result: String) {
        if (!TextUtils.isEmpty(result)) {
            // Only "1" means hidden. Any other non-empty value unhides, and an empty result keeps
            // the current state.
            val isPrivacyHide = result == "1"
            binding.isPrivacyHide = isPrivacyHide
            binding.statusView.showPrivacy(isPrivacyHide)
        }
    }

    var tempQuality: Int = 0

    private var captureCount = 0

    private var needCaptureCount = 0


    internal fun queryFlowPkg() {
        // Posting on the monitor view runs the query on the UI thread, and
        // removeQueryFlowPkgRunnable can cancel it while it is still pending.
        binding.multiMonitor.post(queryFlowPkgRunnable)
    }

    private fun receiveSnapshotCommand() {
        LogUtil.i("RtcLivePlayer", "kpz receiveSnapshotCommand, 收到截取主图指令")
        if (binding.isPrivacyHide) {
            return
        }
        // The capture runs one second after the command. A missing device info passes an empty
        // uId.
        binding.multiMonitor.postDelayed({ DeviceFunctionHelper.capture(binding.multiMonitor, mDeviceInfo?.uId ?: "") }, 1000)
    }

    internal fun removeQueryFlowPkgRunnable() {
        binding.multiMonitor.removeCallbacks(queryFlowPkgRunnable)
    }

    private fun runUnattendedCheck(activity: CameraLivePlayerActivity) {
        try {
            activity.liveService.pausePlay()
            val unattendedDialog = UnattendedDialog(activity)
            unattendedDialog.buttonOkListener = {
                activity.prePlayLive(true)
            }
            unattendedDialog.showUnattendedDialog(activity)
        } catch (e: Exception) {
        }
        if (CommonManager.isCowelf()) {
            activity.tempQuality = 1
            activity.setPreviewDefinition(1)
        }
    }

    private fun saveBitmapUpdate2Album(format: Int, bmp: Bitmap?, filePath: String) {
        LogUtil.d("RtcLivePlayer", "saveBitmapUpdate2Album: path$filePath bitmap is null? $bmp")
        SnapshotHelper.asyncSaveBitmap(format, bmp, filePath) {
            if (!it) return@asyncSaveBitmap
            P2pPlayHelper.snapshotUpdateAlbum(mDeviceInfo, File(filePath), this@CameraLivePlayerActivity)
            runOnUiThread {
                // Only successful saves are counted, and the count is changed on the UI thread.
                // The saved-to-album popup appears once the count reaches needCaptureCount, so a
                // failed save keeps it from showing.
                captureCount++
                if (captureCount >= needCaptureCount) //保存成功
                {
                    mPopupWindowHelper = PopupwindowHelper.getPopupWindowHelper(mPopupWindowHelper)
                        .showSavedImages2Album(this@CameraLivePlayerActivity)
                }
            }
        }
    }

    private fun sdCardStatus(statusEnum: SDCardStatusEnum) {
        // The format prompt only appears for the user's own device. Other devices get no dialog.
        if (SDCardStatusEnum.STATUS_SUG_FORMAT == statusEnum) {
            if (mDeviceInfo?.selfDevice() == true) {
                val dialog = NormalDialog.getInstance()
                dialog.showFunctionDialog(
                    this@CameraLivePlayerActivity,
                    getString(R.string.tips),
                    getString(R.string.sd_card_not_formatted),
                    getString(R.string.format_sd),
                    getString(R.string.cancel), true
                )
                dialog.setOnButtonOkListener {
                    val entity =
                        DeviceSettingEntity(mDeviceInfo)
                    val intent = Intent()
                    intent.putExtra("DEVICE_SETTING_ENTITY", entity)
                    intent.putExtra("DEVICE_INFO", mDeviceInfo)
                    intent.setClass(this@CameraLivePlayerActivity, NewSDCardActivity::class.java)
                    startActivity(intent)
                }
            }
        } else {
            val isCloudFirst = SharedPreferencesUtil.getInstance()
                .getParam(this, "QiaoAnZhiLian_cloud_first", "QiaoAnZhiLian_cloud_first", true) as Boolean
            // Cloud prompts show only when the cloud-first preference (default true) is off, cloud
            // storage reads "UN_OPEN" in any case, and the device is not 4G without flow.
            if (!isCloudFirst && (mDeviceInfo?.cSDisplay.equals(
                    "UN_OPEN",
                    true
                ))
                && !DeviceConfig.is4GDeviceNoFlow(mDeviceInfo)
            ) {
                if (statusEnum == SDCardStatusEnum.STATUS_NO) {
                    //设备读取不到 SD卡
                    cloudViewModel.queryCsPromptMessage(mDeviceInfo?.deviceid ?: "", 3, 2)
                }
                if (statusEnum == SDCardStatusEnum.STATUS_EXCEPTION) {
                    //设备 SD卡异常
                    cloudViewModel.queryCsPromptMessage(mDeviceInfo?.deviceid ?: "", 2, 2)
                }
            }
        }
    }

    private fun setFullScreen(degree: Int) {
        // The preset popup's position comes from the current layout, so it is closed before the
        // orientation changes.
        dismissPreset()
        // Only 90 and 270 change the orientation. Any other degree leaves it unchanged.
        when (degree) {
            90 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
            }
            270 -> {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            }
        }
        binding.smallWindows = true
        setFullScreen(this@CameraLivePlayerActivity)
        closeVolume()
        binding.multiMonitor.closeOverExposure()
        if (!DeviceConfig.panoDevice(mDeviceInfo) && !DeviceConfig.isS3(mDeviceInfo)) {
            if (!binding.isLocal) {
                binding.isFourPictures = true
            }
        }
        binding.multiMonitor.cameraBallMonitor?.showScreenPtz(false)
    }

    private fun setOffLine() {
        binding.statusView.offline(true, getOfficeLineTime(this, mDeviceInfo))
        detachCamera()
        binding.liveEnable = false
        binding.viewBottom.setEnableLive(false)
        stopSpeaking()
        stopListening()
    }

    private fun setPowerUI(chargeStatus: Int, capacity: Int) {
        if (chargeStatus == 1) {
            binding.batteryView.showCharging()
            binding.batteryViewLand.showCharging()
        } else {
            binding.batteryView.setPowerUI(capacity)
            binding.batteryViewLand.setPowerUI(capacity)
        }
        // The 3–14 band warns of low battery, while below 3 only warns when live view is enabled.
        // Neither fires while charging. The flag limits this activity to one of these dialogs.
        if (3 <= capacity && capacity < 15 && !showLowerPowerDialog && chargeStatus != 1) {
            DialogHelper.showLowerPowerDialog(
                this@CameraLivePlayerActivity,
                resources.getString(
                    R.string.low_battery_level
                )
            )
            showLowerPowerDialog = true
        } else if (binding.liveEnable && capacity < 3 && !showLowerPowerDialog && chargeStatus != 1) {
            DialogHelper.showLowerPowerDialog(
                this@CameraLivePlayerActivity,
                resources.getString(R.string.depleted_battery)
            )
            showLowerPowerDialog = true
        }
    }

    private fun applyPrivacyMaskResp(
        event: PrivacyMaskSetResp,
        activity: CameraLivePlayerActivity
    ) {
        when (event.status) {
            0 -> {
                //更新本地值
                activity.mDeviceInfo?.ptzHideMode = event.ptz_hide_mode ?: 1
                activity.mDeviceInfo?.ptzHideSchedule = event.ptz_hide_schedule
                // Mode 2 pauses the live play. Every other mode marks the cover off and restarts
                // live play.
                if (event.ptz_hide_mode == 2) {
                    activity.mDeviceInfo?.ptzCovreStatus = 1
                    activity.stopAllEvent()
                    activity.liveService.pausePlay()
                    activity.binding.isSleep = false
                    ToastUtil.showShort(R.string.set_success)
                } else {
                    activity.mDeviceInfo?.ptzCovreStatus = 0
                    activity.binding.liveEnable = true
                    activity.playLive(true)
                }
                // A null device info turns into the string "null", which privacyHide treats as not
                // hidden rather than skipping.
                activity.privacyHide(activity.mDeviceInfo?.ptzCoverState.toString())
            }
            -1 -> {
                ToastUtil.showShort(R.string.set_fail)
            }
            else -> {
            }
        }
    }


}
