package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.setting.bean.setting.autoTrack.AutoTrackListener
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.util.TimeDownUtil
import com.belvirex.common.AccountManager
import com.belvirex.common.util.NetworkUtil
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog
import com.belvirex.lib_common_ui.dialog.UpgradeDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.SetNickNameActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.TransferDeviceActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting.ScreenSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ali.view.setting.video_call.VideoCallActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.NewBaseHeader
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import java.util.LinkedHashMap
import java.util.Random

/**
 * Bridges device-setting actions to the native side and reports state changes back to Flutter as
 * typed event maps. Methods that use mEntity with !! expect it to be set before any action runs.
 */
class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView,DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {

    private var isLocalMonitor = false
    private var progressNum = 0
    private var MAX = 0
    private val rand = Random()
    private var mUpgradePresenter: SettingAliFirmwareUpgrade? = null
    private var upgradeDialog: UpgradeDialog? = null
    private var lockUpgradeDialog: UpgradeAlgorithmDialog? = null
    private var isUpdateVersion :Boolean = false
    private var mSettingHelp: SettingHelp? = null
    var mEntity: DeviceSettingEntity? = null

    private var presenter: DeviceBindOrUnbindPresenter? = null

    private var mIsDoorLock = false //是否为门锁

    private var bannerData: QueryUserBannerResponse.Data? = null

    /**
     * 更新固件
     * @param isAli 是否是阿里设备
     */
    private fun showUpgradeDialog(isAli: Boolean) {

        LogUtil.d("upgrade", "开始更新倒计时")
        if (mIsDoorLock) {
            //门锁
            if (lockUpgradeDialog == null) {
                // The dialog is built once and reused with show() on later upgrades.
                lockUpgradeDialog = DialogHelper.upgradeAlgorithmDialog(activity, 10)
            } else {
                lockUpgradeDialog?.show()
            }
        } else {
            if (upgradeDialog == null) {
                upgradeDialog = DialogHelper.upgradeDialog(activity)
            } else {
                upgradeDialog?.show()
            }
        }
        LogUtil.d("upgrade", "开始更新倒计时~~~")
        // Stop any running countdown first, so ticks from an earlier upgrade do not keep updating
        // the dialog or polling.
        TimeDownUtil.getInstance().onTimeDestroy()
        // Door locks get their progress from lockQueryDeviceUpdateProgress and never start the
        // 140-tick countdown.
        if (mIsDoorLock) {
            //门锁升级进度查询特殊处理 //门锁不走原来的升级流程
            lockQueryDeviceUpdateProgress()
            return
        }
        // Countdown of 140 with a step of 1. When it finishes, the dialog closes and the user is
        // offered the device list.
        TimeDownUtil.getInstance().onTimeStart(140, 1, object : TimeDownUtil.TimeListenerCallBack {
            override fun onTimeFinish() {
                isUpdateVersion = false
                upgradeDialog?.dismiss()
                showToDevListDialog()
            }

            override fun onTimeTick(l: Long) {

                LogUtil.d("upgrade", "time = $l")

                // Ticks do nothing once the activity is finishing or the dialog is absent.
                // isUpdateVersion is true only while ticks are being handled.
                if (activity != null && activity?.isFinishing == false && upgradeDialog != null) {
                    isUpdateVersion = true

                    // 按照2次进行执行处理
                    if (l.toInt() % 2 == 0) {
                        upgradeDialog?.setProgressNum(progressNum)

                        // Progress grows by 0 to 4 per update and is capped at MAX. The dialog
                        // shows the value from before this step. For example, 10 is displayed,
                        // then it becomes 13 if nextInt returns 3, and 13 appears on the next even
                        // tick.
                        progressNum += rand.nextInt(5)

                        if (progressNum > MAX) {
                            progressNum = MAX
                        }

                        if (isAli) {
                            // Ali devices re-request firmware info on each even tick with l below
                            // 90, using a new presenter each time.
                            if (l < 90) {

                                mUpgradePresenter = SettingAliFirmwareUpgradeImpl()
                                mUpgradePresenter?.getFirmware(mEntity,
                                    UpgradeFirmwareCallback(this@DeviceSettingHandle))
                            }
                        } else {
                            // Non-Ali devices poll for the version on even ticks with l below 110.
                            if (l < 110) {
                                requestVersionUpdate()
                            }
                        }
                    }
                }
            }
        })

    }

    /**
     * 更新低电量停止录像开关
     */
    private fun stopRecordSwitch() {
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }
        val mDevice = mEntity!!.mDevice
        // If the device has no belvirexDeviceBean, nothing is sent.
        val belvirexDeviceBean = mDevice.belvirexDeviceBean ?: return
        // switchStatus is the value sent to the device. A value of 1 is reported as turning the
        // switch on.
        val switchStatus: Int = DeviceListUtil.getInstance().switchValues(belvirexDeviceBean.getLow_battery_push_switch())
        //事件埋点
        MainEventClsLogger.reportEvent("2",if (switchStatus == 1) "devices_super_stop_recording_open" else "devices_super_stop_recording_close","devices_setting")

        mSettingHelp!!.setLowBatteryStopRecordSwitch(switchStatus, object : LowBatteryStopRecordStatusListener {
            override fun getResultData(result: Int) {
                // The stored value and the switch UI (type 42) follow the result returned by the
                // device, not the requested value.
                mEntity!!.mDevice.setLowBatteryStopRecord(result)
                ToastUtil.showToast(getString(R.string.set_success))
                updateSwitch(42, result == 1)
            }
        })
    }

    /**
     * 任务删除设备
     */
    private fun taskDeleteDevice(aty: Activity, deviceInfo: NewDeviceInfo, index: Int, callback: DeviceSettingAdapter.DeleteDeviceCallback) {

        // Without a token, stop before the waiting dialog is shown.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            ToastUtil.showToast(R.string.token_empty_please_login_again, 0)
            return
        }

        NormalDialog.getInstance().showWaitingDialog(aty, getString(R.string.deleting), true)

        // Unbinding here is done only for devices owned by this account.
        if (deviceInfo.selfDevice()) {
            if (deviceInfo.isPlatformBelvirex()) {
                presenter?.belvirexUnBindDevice(deviceInfo.uId, object : DeviceBindOrUnbindPresenter.belvirexUnbindCallBack {
                    override fun belvirexUnbindDeviceSuccess(device_uid: String?) {

                        // Belvirex devices are deleted locally only after the server unbind succeeds.
                        deleteDevice(deviceInfo.uId, callback)

                    }

                    override fun belvirexUnbindDeviceFail() {
                        callback.fail()
                    }
                })

            } else if (deviceInfo.isPlatformAli()) {
                // Ali 4G devices need a manual-unbind record added before ali_unbindDevice is
                // called.
                if (DeviceConfig.is4GDevice(deviceInfo)) {
                    presenter?.addManualUnbindDevice(deviceInfo.uId, object : DeviceBindOrUnbindPresenter.aliAddManualUnbindDeviceCallBack{
                        override fun addManualUnbindDeviceError(msg: String?) {
                            ToastUtil.showToast(msg)
                        }

                        /**
                         * 添加成功
                         */
                        override fun addManualUnbindDeviceSuccess(s: String?, baseHeader: NewBaseHeader?) {
                            presenter?.ali_unbindDevice(deviceInfo.uId,ManualUnbindDeviceCallback(this@DeviceSettingHandle,callback))

                        }

                    })
                } else {
                    presenter?.ali_unbindDevice(deviceInfo.uId, object : DeviceBindOrUnbindPresenter.aliUnbindCallBack {
                        override fun aliUnbindDeviceFail() {

                            callback.fail()

                        }

                        // Sets a flag so the device list is reloaded from the server next time.
                        override fun aliUnbindDeviceSuccess(device_uid: String?) {

                            /* 当前的设备列表数据 */
                            SharedPrefsManager.putBoolean("is_force_refresh_device_list", true)

                            // Deletes by the uid returned in the unbind result rather than
                            // deviceInfo.uId.
                            deleteDevice(device_uid, callback)

                        }
                    })
                }
            }
        }

    }

    /**
     * 更改设备昵称
     */
    private fun titleNameOnClick() {
        // The nickname cannot be changed in local monitor mode.
        if (isLocalMonitor) {
            return
        }
        toStartActivity(SetNickNameActivity::class.java, 1)
    }

    /**
     * 跳转AI分析
     */
    private fun toAIAnalyze() {
        if (bannerData?.algUserBanner != null) {

            val activity = DeviceSettingHandle@ this.activity
            val title = bannerData?.algUserBanner?.title
            val bannerUrl = bannerData?.algUserBanner?.url

            BannerHelp.clickBannerEvent(activity, title, bannerUrl, "detection_banner", null, 0,mEntity!!.mDevice.uId)
        }
    }

    /**
     * 联动智能
     */
    private fun toIntelligentLinkage() {
        val intent = Intent(activity, IntelligentLinkageActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)

        activity?.startActivityForResult(intent, 10000);
    }

    /**
     * 环境亮度
     */
    private fun toLightIntensity() {

        val mActivity = activity
        if (mActivity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        val intent = Intent(mActivity, LightIntensityActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        mActivity.startActivityForResult(intent, 17)
    }

    fun toMainDeviceListActivity() {

        var intent: Intent = Intent(activity, NewMainDeviceListActivity::class.java)
        // CLEAR_TOP returns to an existing device list and removes the screens above it. OnRefresh
        // is passed with the intent.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        var act: Activity? = activity

        act?.startActivity(intent)


    }


    /**
     * 屏幕设置
     */
    private fun toScreenSettingActivity() {

        val mActivity = activity
        if (mActivity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        // Door locks use their own screen-setting flow.
        if (mIsDoorLock) {
            enterLockScreenSetting()
            return
        }

        val intent = Intent(mActivity, ScreenSettingActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        mActivity.startActivityForResult(intent, 18)
    }

    /**
     * 分享列表
     */
    private fun toShareDeviceList() {
        toStartActivity(NewShareDeviceActivity::class.java, 18)
    }

    /**
     * 跳转传入设备硬件信息Activity
     */
    private fun toStartActivity(activityClass: Class<*>, requestCode: Int) {
        // Does nothing if the device or activity is missing. Target screens receive the whole
        // entity plus the time zone and the device.
        if (mEntity?.mDevice == null) {
            return
        }
        val activity = activity
        if (activity == null) {
            return
        }
        val intent = Intent()
        intent.putExtra("timeZoneData", mEntity!!.timeZoneData)
        intent.putExtra("timeZone", mEntity!!.timeZone)
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        intent.setClass(activity, activityClass)
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * 到呼叫机主页
     */
    private fun toVideoCallActivity() {
        val mActivity = activity
        if (mActivity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        val intent = Intent(mActivity, VideoCallActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        mActivity.startActivityForResult(intent, 19)
    }


    /***
     * 转移设备
     */
    private fun transferDevice() {
        val mActivity = activity
        if (mActivity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        val intent = Intent(mActivity, TransferDeviceActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        mActivity.startActivity(intent)
    }

    /**
     * 更新关联开关ui状态
     */
    private fun updateLocalRelaySwitchUI() {
        // Integer.valueOf throws on non-numeric relay strings. The exception is caught, so a bad
        // value leaves the remaining switches un-updated.
        try {
            if (mEntity!!.mDevice == null) {
                return
            }
            if (DeviceConfig.supportRelaySwitchOne(mEntity!!.mDevice) && !TextUtils.isEmpty(mEntity!!.mDevice.relay1Switch)) {
                // Relay 1 maps to setting type 39 and relay 2 to type 40. Only a value of 1 means
                // on.
                updateSwitch(39,1 == Integer.valueOf(mEntity!!.mDevice.relay1Switch))
            }
            if (DeviceConfig.supportRelaySwitchTwo(mEntity!!.mDevice) && !TextUtils.isEmpty(mEntity!!.mDevice.relay2Switch)) {
                updateSwitch(40,1 == Integer.valueOf(mEntity!!.mDevice.relay2Switch))
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        }

    }

    /**
     * 是否显示升级小红点
     */
    private fun updateShowNewVersionIcon(settingType: Int, switchStatus: Boolean) {

        // "type" selects the Flutter handler, and settingType identifies the row.
        val dataMap = LinkedHashMap<String, Any>()
        dataMap.put("type", "device_setting_list_init_data_show_firmware_version_new")
        dataMap.put("settingType", settingType)
        dataMap.put("switchStatus", switchStatus)

        MixStacksManager.sendEvent2Flutter(dataMap)

    }

    fun updateSubTitle(settingType: Int, subStatusTitle: String?) {

        val dataMap = LinkedHashMap<String, Any?>()
        dataMap.put("type", "device_setting_list_init_data_sub_status_title")
        dataMap.put("settingType", settingType)
        dataMap.put("subStatusTitle", subStatusTitle)

        MixStacksManager.sendEvent2Flutter(dataMap)
    }

    /**
     * 更新开关状态
     */
    private fun updateSwitch(settingType: Int, switchStatus: Boolean) {

//        这里需要通知flutter切换switch状态
        val dataMap = LinkedHashMap<String, Any>()
        dataMap.put("type", "device_setting_list_init_data_switch_status")
        dataMap.put("settingType", settingType)
        dataMap.put("switchStatus", switchStatus)

        MixStacksManager.sendEvent2Flutter(dataMap)

    }

    /**
     * 自动跟踪
     */
    fun automaticTrackClick() {
        // A network connection is required unless the device is in local mode.
        if (!mEntity!!.mLocalMode && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }

        //巡航时无法打开自动跟踪
        if (mEntity!!.mDevice.cruise_switch == 1 && mEntity!!.mDevice.autoTrack != 1){
            // This check applies only while cruise is on and autoTrack is not yet 1, so auto track
            // can still be turned off.
            ToastUtil.showToast(getString(R.string.please_close_cruise_open_automatic_tracking))
            return
        }

        //状态值
        var switchStatus = DeviceListUtil.getInstance().switchValues(mEntity!!.mDevice.autoTrack)
        //当前设备不支持独立的声音报警开关时
        if(!DeviceConfig.supportOptionVoiceAlarm(mEntity!!.mDevice) && mEntity!!.mDevice.buzzer == 1 && switchStatus == 1){
            // Enabling auto track is refused while the buzzer is on, unless softwareFramework is
            // set. This applies to devices without a separate voice-alarm option.
            if (!mEntity!!.mDevice.softwareFramework) {
                ToastUtil.showToast(getString(R.string.sound_alarm_open_auto_track_not_set))
                return
            }
        }

        //当前设备支持独立的声音报警开关时
        if (DeviceConfig.supportOptionVoiceAlarm(mEntity!!.mDevice) && mEntity!!.mDevice.alarmSoundSelect != 0 && switchStatus == 1){
            // For devices with a separate voice-alarm option, any non-zero alarmSoundSelect blocks
            // enabling, unless softwareFramework is set.
            if (!mEntity!!.mDevice.softwareFramework) {
                ToastUtil.showToast(getString(R.string.sound_alarm_open_auto_track_not_set))
                return
            }
        }

        //事件埋点
        MainEventClsLogger.reportEvent("2",if (switchStatus == 1) "devices_setting_automatic_tracking_open" else "devices_setting_automatic_tracking_close","devices_setting")

        mSettingHelp!!.setAutoTrack(switchStatus, object : AutoTrackListener {
            override fun getResultData(result: Int) {
                // Stores the result reported by the device, not the requested value.
                mEntity!!.mDevice.autoTrack = result
                setAutoTrackBg(result)
            }
        })
    }

}
