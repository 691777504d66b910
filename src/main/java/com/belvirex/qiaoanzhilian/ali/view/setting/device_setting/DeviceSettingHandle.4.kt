package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.content.Intent
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONException
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback
import com.aliyun.iot.aep.sdk.framework.AApplication
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.setting.bean.detection.GetPirResultListener
import com.belvirex.androidmysdk.setting.bean.detection.GetRecordQualityListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchResp
import com.belvirex.androidmysdk.setting.bean.ledStatus.LedStatusListener
import com.belvirex.basic.log.LogUtil
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz_dm.bean.SettingBean
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.util.TimeDownUtil
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.common.util.NetworkUtil
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.light_control.NewLightControlActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasAddActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasStorageConfigActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.CharacteristicUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockPowerTipDialogUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockWakeupHelper
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import java.util.ArrayList

class DeviceSettingHandle : CheckVasOpenDetailCallBack, TweCallView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView, FirmwareUpdateView {

    private var mSettingHelp: SettingHelp? = null

    internal var mEntity: DeviceSettingEntity? = null

    private var lockUpgradeDialog: UpgradeAlgorithmDialog? = null
    private var isUpdateVersion = false

    /**
     * 锁唤醒间隔时间
     */
    private val mIntervalTime = (10 * 1000).toLong()

    private var isLocalMonitor = false

    private var deviceIsOnline = false

    /**
     * 是否门锁
     */
    private var mIsDoorLock = false

    var mDeviceInfo: NewDeviceInfo? = null

    private var isBelvirex = false

    /**
     * 是否视频门铃
     */
    private var isDoorbell = false

    /**
     * 视频设置项可见性
     */
    private val videoSettingVisible: Boolean
        get() {
            // Starts true except when the package matches that literal and the device is a
            // doorbell; the later checks then override in order, and the final isLingDouble check
            // wins over the door lock rule.
            var result = ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD || !isDoorbell)
            if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD
                    && isDoorbell) {
                // A doorbell hides video settings here when it is in local mode or online.
                if (mEntity!!.mLocalMode || deviceIsOnline) {
                    result = false
                }
            }
            if (mIsDoorLock) {
                result = false
            }
            if (DeviceConfig.isLingDouble(mDeviceInfo)) {
                result = true
            }

            return result
        }

    /**
     * Snapshot of the PIR values and firmware data from the entity; later changes to the entity
     * are not reflected in it.
     */
    private val settingBean: SettingBean
        get() {
            val settingBean = SettingBean()
            settingBean.currentPirSensityValue = mEntity!!.currentPirSensityValue
            settingBean.currentPirValue = mEntity!!.currentPirValue
            settingBean.deviceFirmwareVersion = mEntity!!.deviceFirmwareVersion
            settingBean.deviceModel = mEntity!!.deviceModel
            return settingBean
        }

    private val trafficVisible: Boolean
        get() = if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD) {
            DeviceConfig.supportFlowCardRecharge(mEntity!!.mDevice)
        } else if (!mEntity!!.mLocalMode && !deviceIsOnline) {
            DeviceConfig.supportFlowCardRecharge(mEntity!!.mDevice)
        } else {
            DeviceConfig.supportFlowCardRecharge(mEntity!!.mDevice)
        }

    private val wifiNetVisible: Boolean
        get() = (!DeviceConfig.support4GDetail(mEntity!!.mDevice) && !DeviceConfig.isLockDoor(mEntity!!.mDevice)
                && !isLocalMonitor)

    /**
     * Every resume renews the door lock keep-alive.
     */
    override fun onResume(owner: LifecycleOwner) {
        onResumeKeepAlive(this)
    }

    private fun jumpNasActivity() {
        LogUtil.i("mIsGetNas:" + mEntity!!.mIsGetNas)
        // If the NAS list has not been fetched, this tap only starts the fetch and opens nothing,
        // so the user has to tap again. When isBelvirex is set, the current mIsNasAdded flag is used
        // as it is.
        if (!mEntity!!.mIsGetNas && !isBelvirex) {
            //获取NAS添加列表
            getNasAddedList()
            return
        }

        if (mEntity!!.mIsNasAdded) {
            val intent = Intent(getActivity(), NasStorageConfigActivity::class.java)
            intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
            getActivity()?.startActivity(intent)
        } else {
            val intent = Intent(getActivity(), NasAddActivity::class.java)
            intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
            getActivity()?.startActivity(intent)
        }
    }

    private fun localInitDeviceStatusByP2P() {
        NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.data_getting), true)
        commandGetDeviceInfo()
        getFlipMirror()
    }

    private fun initDeviceStatusByP2P() {
        NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.data_getting), true)
        commandGetDeviceInfo()
        getFlipMirror()

        // The record quality reply and the PIR reply both close the waiting dialog, so whichever
        // arrives first dismisses it.
        mSettingHelp!!.commandGetSdCardRecordQuality(object : GetRecordQualityListener {
            override fun onResult(recordQuality: Int) {
                LogUtil.e("获取录像质量: $recordQuality")
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.mDevice.recordQuality = recordQuality
                // Quality 0 shows as HD; any other value shows as SD.
                val titleContent = if (mEntity!!.mDevice.recordQuality == 0)
                    getString(R.string.hd)
                else
                    getString(R.string.sd)
                updateSubTitle(9, titleContent)
            }
        })

        getBuzzerStatus()

        mSettingHelp!!.commandGetPirSetting(object : GetPirResultListener {
            override fun onResult(currentPirValue: Int, currentPirSensityValue: Int) {
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.currentPirValue = currentPirValue
                mEntity!!.currentPirSensityValue = currentPirSensityValue
            }
        })
    }

    private fun lightSwitchClick() {
        // Local mode talks to the device directly, so the network check applies only in cloud
        // mode.
        if (!mEntity!!.mLocalMode && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }
        // The toggled value is only requested here. The entity and switch 30 take the value the
        // device returns, not this one.
        val led = DeviceListUtil.getInstance().switchValues(mEntity!!.mDevice.led)
        //呼吸灯开启跟关闭逻辑埋点
        MainEventClsLogger.reportEvent("2",
                if (led == 1) "devices_setting_pilot_lamp_open" else "devices_setting_pilot_lamp_close", "devices_setting")
        if (mSettingHelp != null) {
            mSettingHelp!!.setLedStatus(led, object : LedStatusListener {
                override fun getResultData(ledStatus: Int) {
                    mEntity!!.mDevice.led = ledStatus
                    updateSwitch(30, ledStatus == 1)
                    ToastUtil.showToast(getString(R.string.set_success))
                }
            })
        }
    }

    private fun onLightControl() {
        val intent = Intent(getActivity(), NewLightControlActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        getActivity()?.startActivityForResult(intent, 0x99)
    }

    private fun imgChildModeClick() {
        // Local mode skips the network check, just as the light switch does.
        if (mEntity!!.mLocalMode) {
        } else {
            if (!NetworkUtil.isAvailable()) {
                ToastUtil.showToast(ResourceUtil.getString(R.string.no_network_click))
                return
            }
        }
        var status = mEntity!!.mDevice.child_lock_status
        //开关反转
        status = if (CharacteristicUtil.getInstance().switchIsOpen(status)) {
            0
        } else {
            1
        }
        mSettingHelp!!.setChildModeSwitch(status, object : SetChildModeSwitchListener {
            override fun getResultData(setChildModeSwitchResp: SetChildModeSwitchResp) {
                val status = setChildModeSwitchResp.child_lock_status
                updateSwitch(34, status == 1)
                mEntity!!.mDevice.child_lock_status = status
                ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
            }
        })
    }

    private fun nasNetworkStorage() {
        if (mEntity!!.mSDCardIsGet) {
            //已经获取到相应的数据了
            if (mEntity!!.mIsNewSDCard) {
                newSDCard()
            } else {
                oldSDCard()
            }
        } else {
            //没有获取到相应的数据
            if (!isBelvirex) {
                querySdCard()
            }
        }
    }

    private fun querySdCard() {
        IPCManager.getInstance().getDevice(mEntity!!.mDevice.uId).getSdCardInfo(object : IPanelCallback {
            override fun onComplete(success: Boolean, result: Any?) {
                if (success && result != null) {
                    try {
                        // A parse failure leaves mSDCardIsGet false, so the next tap queries
                        // again.
                        val jsonObject = JSON.parseObject(result.toString()).getJSONObject("data")
                        val storageTotalCapacity = jsonObject.getInteger("StorageTotalCapacity")
                        val storageRemainCapacity = jsonObject.getInteger("StorageRemainCapacity")
                        mEntity!!.mSDCardIsGet = true
                        // Data from this query is always treated as the old SD card format.
                        mEntity!!.mIsNewSDCard = false
                        mEntity!!.storageTotalCapacity = storageTotalCapacity
                        mEntity!!.storageRemainCapacity = storageRemainCapacity
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    private fun keepAliveLockDoor() {
        if (mSettingHelp != null) {
            mSettingHelp!!.wakeUpLockDoor(null)
            // Wakes the lock first, then asks it to stay awake, then schedules the next wakeup
            // mIntervalTime (10,000 ms) later.
            mSettingHelp!!.keepAliveLockDoor(30, null)
        }
        LockWakeupHelper.setAlarm(mIntervalTime)
    }

    /**
     * Uses the application context, so strings resolve even when no activity is attached.
     */
    fun getString(@StringRes resId: Int): String {
        return AApplication.getInstance().getString(resId)
    }

    private fun lockVolumeSetting() {
        val isNbSet = mEntity!!.mDevice.isLockSavePowerMode
        // Power save mode blocks volume settings. The MA2 power tip, if it is shown, also stops
        // the navigation.
        if (isNbSet) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice)) {
            return
        }
        IntentUtil.enterLockVolumeSettingActivity(getActivity(), mEntity!!.mDevice)
    }

    private fun queryDeviceDetail(deviceId: String) {
        val presenter = SearchDevicePresenterImpl()
        val devices = ArrayList<String>()
        devices.add(deviceId)
        presenter.queryDeviceDetail(devices, object : SearchDevicePresenterImpl.DeviceDetailCallback {
            override fun getDeviceDetailSuccess(devices: List<NewDeviceInfo>?) {
                // Only the first returned device is used, and it is applied on the UI thread. An
                // empty list and failures are ignored.
                if (devices!!.isNotEmpty()) {
                    val deviceInfo = devices[0]
                    getActivity()?.runOnUiThread(Runnable {
                        setDeviceDetail(deviceInfo)
                    })
                }
            }

            override fun getDeviceDetailFail(code: String?) {

            }
        })
    }

    private fun lockQueryDeviceUpdateProgress() {
        //根据时间，去判断升级是否超过10分钟。超过，提示升级失败
        TimeDownUtil.getInstance().onTimeStart(600, 1, object : TimeDownUtil.TimeListenerCallBack {
            override fun onTimeTick(ms: Long) {
                LogUtil.d("upgrade", "time = $ms")
                isUpdateVersion = true

                //每隔10s请求一次
                if (ms.toInt() % 10 == 0) {
                    mSettingHelp!!.queryLockUpgradeProgress(DeviceSettingHandleLockUpgradeProgressCallback(this@DeviceSettingHandle))
                }
            }

            override fun onTimeFinish() {
                isUpdateVersion = false
                // Needs lockUpgradeDialog to be set before the timer was started, or this throws.
                lockUpgradeDialog!!.dismiss()
                NormalDialog.getInstance().dismissWaitingDialog()
                IntentUtil.enterAddUserInfoFailedActivity(getActivity(), getString(R.string.firmware_update), getString(R.string.lock_mbq_fw_update_fail),
                        false, -1, mEntity!!.mDevice, false, mEntity!!.mDevice.uId, true, false)
            }
        })
    }

    companion object {

        private fun onResumeKeepAlive(handle: DeviceSettingHandle) {
            handle.keepAliveLockDoor()
        }

        private fun refreshUpgradeProgressToFull(handle: DeviceSettingHandle) {
            // Requires lockUpgradeDialog to be non-null.
            handle.lockUpgradeDialog!!.setProgressNum(100)
        }

        private fun finishAfterUpgradeSuccess(handle: DeviceSettingHandle) {
            // The dialog is closed before the success toast, and then the settings activity
            // finishes.
            if (handle.lockUpgradeDialog != null) {
                handle.lockUpgradeDialog!!.dismiss()
            }

            ToastUtil.showToast(ResourceUtil.getString(R.string.lock_upgrade_success))

            handle.getActivity()?.finish()
        }
    }
}
