package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.gson.Gson
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSwitchListener
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.util.TimeDownUtil
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.bean.FirmwareUpdateResponse
import com.belvirex.common.util.NetworkUtil
import com.belvirex.common.util.VersionCompareUtil
import com.belvirex.lib_common_ui.dialog.ConfirmDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog
import com.belvirex.lib_common_ui.dialog.UpgradeDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil
import com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder.PhoneReminderSetActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockWakeUpRepeatBean
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockWakeupHelper
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import java.util.Arrays
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {
    companion object {
        private val TAG = DeviceSettingHandle::class.java.simpleName
    }

    private var mCurrentActivity: Activity? = null
    private lateinit var mHandler: Handler
    var mEntity: DeviceSettingEntity? = null
    private var isBelvirex: Boolean = true
    private var mSettingHelp: SettingHelp? = null
    private var noSdConfirmDialog: ConfirmDialog? = null
    private var mIsDoorLock = false
    private var isUpdateVersion = false
    private var upgradeDialog: UpgradeDialog? = null
    private var lockUpgradeDialog: UpgradeAlgorithmDialog? = null
    private var mDeviceInfo: NewDeviceInfo? = null
    private val mIntervalTime: Long
    private var updateData: FirmwareUpdateData? = null
    private var mTweCallPresenterImpl: TweCallPresenterImpl? = null
    private val iMobileMsgListener: ChannelManager.IMobileMsgListener

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mDeviceInfo = null
        mTweCallPresenterImpl?.detachView()
        // After unregistering, lock wake-up events stop reaching onResponse, so the alarm is no
        // longer re-armed.
        EventBus.getDefault().unregister(this)
        owner.lifecycle.removeObserver(this)
        TimeDownUtil.getInstance().onTimeDestroy()
        noSdConfirmDialog?.dismiss()
        upgradeDialog?.dismiss()
        lockUpgradeDialog?.dismiss()
        // Drops the pending delayed record queries and the 500 ms resume task, which would
        // otherwise run after mEntity and the activity are released.
        mHandler.removeCallbacksAndMessages(null)
        NormalDialog.getInstance().dismissWaitingDialog()
        mCurrentActivity = null
    }

    //========================================================= 检测视频版本升级接口
    override fun onFirmSuccess(firmResult: FirmwareUpdateResponse) {
        LogUtil.d("upgrade", "检查固件升级")
        LogUtil.d("upgrade", "FirmwareResultBean:" + Gson().toJson(firmResult))
        try {
            // The flag is set and shown before upgrade_task is read. If that list is empty, index
            // 0 throws, the catch swallows it, and the URL and version fields are left unset.
            updateData?.let {
                it.isHasNew = true
            }
            showHasNew(updateData?.isHasNew ?: false)
            var logList: MutableList<String> = mutableListOf()
            val bean = firmResult.upgrade_task[0]
            mEntity!!.upgradeTaskBean = bean
            if (TextUtils.isEmpty(bean.main_version.remark)) {
                logList.add(getString(R.string.upgrade_dialog_des))
            } else {
                // Remarks are split on the full-width semicolon, and trailing empty pieces are
                // dropped: "a；b；" gives ["a", "b"]. Empty pieces in the middle are kept.
                logList = Arrays.asList(*bean.main_version.remark.split("；".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray())
            }

            var url: String? = null
            var newVersion: String? = null
            var subversion: SubVersion? = null
            // Server sub-versions are marked real. The device's own current version is then
            // inserted as an extra entry that is not real.
            if (DeviceConfig.supportMultiFirmware(mEntity!!.mDevice)) {
                if (bean.sub_versions != null && !bean.sub_versions.isEmpty()) {
                    for (subVersionBean in bean.sub_versions) {
                        subVersionBean.setReal_subversion(true)
                    }
                }

                //对于门锁，要将 门锁以设备版本信息作为默认值信息（即"-2"类型）添加到升级列表中
                if (DeviceConfig.isLockDoor(mEntity!!.mDevice) && bean.sub_versions.size >= 4) {
                    val subVersionBean = FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(
                            VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersion),
                            "-2",
                            false,
                            bean.need_update
                    )
                    bean.sub_versions.add(4, subVersionBean)
                } else if (!DeviceConfig.isLockDoor(mEntity!!.mDevice)) {
                    val subVersionBean = FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(
                        VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersion),
                        "-1",
                        false,
                        bean.need_update
                    )
                    bean.sub_versions.add(0, subVersionBean)
                }
                subversion = getMultiFwSubVersion(bean.sub_versions)
                newVersion = bean.main_version.device_version
                url = bean.main_version.url
            } else {
                newVersion = bean.main_version.device_version
                url = bean.main_version.url
            }
            // Nothing below is stored when updateData is null.
            updateData?.let {
                it.updateLogList = logList
            }
            updateData?.let {
                it.updateUrl = url
            }
            updateData?.let {
                it.subversion = subversion
            }
            updateData?.let {
                it.newVersion = newVersion
            }
            updateData?.let {
                it.currentVersion = mEntity!!.mDevice.deviceVersion
            }
            updateData?.let {
                it.md5 = bean.main_version.md5sum
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onFirmSuccessMore(response: FirmwareUpdateResponse?) {
        LogUtil.i("TAG", "onFirmSuccessMore")
    }

    override fun onNoFirmware() {
        // MA2 locks re-read device details instead. Otherwise, with isUpdateVersion set, having no
        // newer firmware means the upgrade finished.
        if (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            queryDeviceDetail(mEntity!!.mDevice.uId)
        } else {
            if (isUpdateVersion) {
                ToastUtil.showShort(R.string.device_upgrade_success)
                toMainDeviceListActivity()
            } else {
                updateData?.let {
                    it.isHasNew = false
                }
                showHasNew(updateData?.isHasNew ?: false)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (mIsDoorLock) {
            LockWakeupHelper.cancelWakeup()
        }
        // Unregisters even when onResume did not register, which happens when isBelvirex is true.
        ChannelManager.getInstance().unRegisterListener(iMobileMsgListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(bean: LockWakeUpRepeatBean?) {
        // 是否是点击事件
        if (!CommonUiHelper.interruptOverClick(false)) {
            return
        }
        if (bean != null && bean.type == LockConstant.WAKE_UP_TYPE) {
            LogUtil.d(TAG, "门锁唤醒 ： getType = " + bean.type)
            // Each wake-up keeps the lock alive and re-arms the alarm, so it repeats until onPause
            // cancels it.
            mSettingHelp?.keepAliveLockDoor(30, null)
            LockWakeupHelper.setAlarm(mIntervalTime)

        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // SD card and NAS data are only queried for this package name on non-isBelvirex devices.
        if ("com.belvirex.smarteye.lenovo" == getActivity()?.packageName && !isBelvirex) {
            querySdCard()
            getNasAddedList()
        }

        //门锁升级进度获取
        if (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            getFirmwareStates(getActivity(), mEntity)
        }

        if (!isBelvirex) SettingsCtrl.getInstance().getProperties(mEntity!!.mDevice.uId)
        if (!isBelvirex)
            ChannelManager.getInstance().registerListener(iMobileMsgListener)
        if (mIsDoorLock) {
            mHandler.postDelayed({
                if (DeviceConfig.isLockDoor(mEntity!!.mDevice)) {
                }
            }, 500)
        }
    }

    //人形追踪
    fun personTrackClick() {
        if (!mEntity!!.mLocalMode && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }
        var switchValues = DeviceListUtil.getInstance().switchValues(mEntity!!.mDevice.person_track_enable)
        // Turning tracking on is refused while a sound alarm is active, unless softwareFramework
        // is true. Active means buzzer == 1, or alarmSoundSelect != 0 when voice alarm options
        // exist. Turning it off is always allowed.
        if (DeviceConfig.supportOptionVoiceAlarm(mEntity!!.mDevice) == false) {
            if (mEntity!!.mDevice.buzzer == 1 && switchValues == 1) {
                if (!mEntity!!.mDevice.softwareFramework) {
                    ToastUtil.showToast(getString(R.string.sound_alarm_open_person_track_cannot_et))
                    return
                }
            }
        }
        if (DeviceConfig.supportOptionVoiceAlarm(mEntity!!.mDevice)) {
            if (mEntity!!.mDevice.alarmSoundSelect != 0 && switchValues == 1) {
                if (!mEntity!!.mDevice.softwareFramework) {
                    ToastUtil.showToast(getString(R.string.sound_alarm_open_person_track_cannot_et))
                    return
                }
            }
        }
        //如果设备支持巡航 判断是否为开启巡航的状态
        if (DeviceConfig.supportCruiseSet(mEntity!!.mDevice)) {
            // Tracking cannot be turned on while cruise is on.
            if (mEntity!!.mDevice.cruise_switch == 1 && switchValues == 1) {
                ToastUtil.showToast(getString(R.string.please_close_cruise_open_person_tracking))
                return
            }
        }
        //上报人形追踪开关事件
        MainEventClsLogger.reportEvent("2", if (switchValues == 1) "devices_setting_humanoid_tracking_open" else "devices_setting_humanoid_tracking_close", "devices_setting")
        //设置人形跟踪
        mSettingHelp?.setDetectionSwitch(switchValues, DetectionTypeEnum.HUMAN_TRACK, object : SetDetectionSwitchListener {
            override fun getResultData(result: Int) {
                // The stored value is the one returned in the callback, not the requested
                // switchValues.
                mEntity!!.mDevice.person_track_enable = result
                updateSwitch(27, result == 1)
            }
        })
    }


    //电话提醒
    fun phoneReminder() {
        var mActivity: Activity = getActivity() ?: return
        // An "open" status, in any case, opens the settings page with request code 16. Any other
        // status, including null, opens the provisioning page instead.
        if ("open".equals(mEntity!!.mDevice.telephoneCallInfoStatus, ignoreCase = true)) {
            val intent = Intent(mActivity, PhoneReminderSetActivity::class.java)
            intent.putExtra("DEVICE_ID", mEntity!!.mDevice.deviceid)
            mActivity.startActivityForResult(intent, 16)
        } else {
            VasProvisionModelImpl.getInstance().phoneReminderH5(mActivity, mEntity!!.mDevice)
        }
    }

    //隐私遮蔽
    fun privacyMask() {
        var mActivity: Activity = getActivity() ?: return
        var intent = Intent(mActivity, NewPrivacyModeActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        mActivity.startActivityForResult(intent, 3)
    }

    //查询门锁升级进度返回
    fun queryLockUpgradeProgressResponse(event: CommonPublicMqttRespBean) {
        // Progress messages are ignored once the activity is gone or finishing, or when they come
        // from another device.
        if (null == getActivity() || getActivity()!!.isFinishing) {
            return
        }
        if (event.from_id != mEntity!!.mDevice.deviceid) {
            return
        }
        // Status -1 is ignored. Status -2 is a failure: it closes the dialog and stops the
        // countdown.
        if (event.status == -1) {
            return
        }
        if (event.status == -2) {
            lockUpgradeDialog.let {
                it?.dismiss()
            }

            TimeDownUtil.getInstance().onTimeDestroy()
            ToastUtil.showToast(ResourceUtil.getString(R.string.lock_upgrade_fail))
        } else {
            // Clamps the reported value to 0..99 so the dialog never shows 100 from this message:
            // 150 gives 99, -5 gives 0, 42 stays 42.
            var progress = if (event.value >= 100) 99 else (if (event.value > 0) event.value else 0)
            lockUpgradeDialog.let {
                if (it != null && it.isShowing) {
                    it.setProgressNum(progress)
                }
            }
            // Reached from any value of 99 or more. The countdown stops and the final result is
            // read from the upgrade record after 30 s and again 500 ms later.
            if (progress == 99) {
                TimeDownUtil.getInstance().onTimeDestroy()
                mHandler.postDelayed({ queryLockUpgradeProgressRecord() }, 30000)
                mHandler.postDelayed({ queryLockUpgradeProgressRecord() }, 30500)
            }
        }
    }

}
