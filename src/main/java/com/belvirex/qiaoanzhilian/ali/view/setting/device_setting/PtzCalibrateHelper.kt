package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

/**
 * 云台校准: the settings row opens the device's live player with "ptz_calibrate"; once the player
 * is connected it asks the user and sends the calibration command. Observes the player's
 * lifecycle so the question goes away with the player.
 */
class PtzCalibrateHelper(private val activity: Activity) : DefaultLifecycleObserver {

    private var dialog: CommonOptionDialog? = null

    companion object {
        const val EXTRA_PTZ_CALIBRATE = "ptz_calibrate"

        private const val RTC_PLAYER = "com.belvirex.qiaoanzhilian.ui.activity.jartc.CameraLivePlayerActivity"
        private const val ALI_PLAYER = "com.belvirex.qiaoanzhilian.ali.view.play.AliCameraPlayerActivity"
        private const val ALI_GUN_BALL_PLAYER = "com.belvirex.qiaoanzhilian.ali.view.play.gun_ball.AliGunBallCameraPlayerActivity"

        /**
         * Opens the player of device that asks for the calibration; an offline device cannot turn.
         */
        @JvmStatic
        fun startPlayerActivity(activity: Activity, device: NewDeviceInfo, online: Boolean) {
            if (!online) {
                ToastUtil.showToast(activity.getString(R.string.off_line_warming_tips))
                return
            }
            val intent = Intent()
            if (device.isPlatformAli) {
                intent.setClassName(activity, if (DeviceConfig.BinocularLensType(device)) ALI_GUN_BALL_PLAYER else ALI_PLAYER)
                intent.putExtra("DEVICE_INFO", device)
                intent.putExtra("isBindDevice", false)
            } else {
                intent.setClassName(activity, RTC_PLAYER)
                intent.putExtra("deviceUid", device.uId)
                intent.putExtra("isLocalMode", device.isLocalMode)
            }
            intent.putExtra(EXTRA_PTZ_CALIBRATE, true)
            activity.startActivity(intent)
        }
    }

    /**
     * 显示云台校准对话框 when intent asks for it (once: the flag is cleared). Returns whether it
     * asked.
     */
    fun shouPtzCalibrateDialog(intent: Intent): Boolean {
        if (!intent.getBooleanExtra(EXTRA_PTZ_CALIBRATE, false)) {
            return false
        }
        intent.putExtra(EXTRA_PTZ_CALIBRATE, false)
        val device = intent.getSerializableExtra("DEVICE_INFO") as? NewDeviceInfo
            ?: intent.getStringExtra("deviceUid")?.let { MainPageHelper.getDeviceInfoById(it) }
            ?: return false
        if (activity.isFinishing) {
            return false
        }
        dialog?.dismissDialog()
        val optionDialog = CommonOptionDialog(activity)
        optionDialog.setTitle(activity.getString(R.string.gimbal_calibration))
        optionDialog.setContent(activity.getString(R.string.gimbal_calibration_tips))
        optionDialog.setOkClickListener {
            optionDialog.dismissDialog()
            // the device answers when it starts turning through its range
            SettingHelp(device).ptzCalibrate {
                activity.runOnUiThread { ToastUtil.showToast(activity.getString(R.string.toast_gimbal_calibration)) }
            }
        }
        optionDialog.showDialog()
        dialog = optionDialog
        return true
    }

    override fun onDestroy(owner: LifecycleOwner) {
        dialog?.dismissDialog()
        dialog = null
    }
}
