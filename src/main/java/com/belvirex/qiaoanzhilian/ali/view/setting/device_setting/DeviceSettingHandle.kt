package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.belvirex.androidmysdk.setting.bean.OldDeviceInfo
import com.belvirex.androidmysdk.setting.bean.detection.GetDeviceInfoListener
import com.belvirex.basic.concurrent.ThreadPool
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz.firmware_update.FirmwarePresenterImpl
import com.belvirex.biz.firmware_update.FirmwareUpdateView
import com.belvirex.biz.main_page.MainPageHelper
import com.belvirex.biz_dm.bean.CommonData
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.common.bean.FirmwareUpdateData
import com.belvirex.common.config.PathConfig
import com.belvirex.common.util.MyFileUtil
import com.belvirex.lib_common_ui.dialog.ConfirmDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.dialog.UpgradeAlgorithmDialog
import com.belvirex.lib_common_ui.dialog.UpgradeDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.p2p.P2PManager
import com.belvirex.qiaoanzhilian.ComponentManager
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.DeviceUtil
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager
import com.belvirex.qiaoanzhilian.ali.router.Router
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceBindOrUnbindPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceInfoPresenter
import com.belvirex.qiaoanzhilian.ali.view.main_page.intelligent.setting.AlgorithmInstallActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.auto_focus.NewAutoFocusActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.battery.BatteryStatusActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.NewCameraDetailActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallPresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallView
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerPresenterImpl
import com.belvirex.qiaoanzhilian.ui.activity.setting.Config4GDetailActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.FirmwareUpdateInfoBean
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import com.raldatro.lib_common_data.bean.v3.QueryUserBannerResponse
import com.raldatro.lib_common_data.callback.CheckVasOpenDetailCallBack
import java.io.File
import java.util.Random

/**
 * Drives the device settings screen. It reacts to device property pushes, firmware checks and
 * upgrades, SD-card formatting and device deletion, and routes taps to detail screens.
 */
class DeviceSettingHandle internal constructor(mEntity: DeviceSettingEntity?) : CheckVasOpenDetailCallBack, TweCallView,
    FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView {


    private var mCurrentActivity: Activity? = null

    /**
     * 设备实体
     */
    @JvmField
    var mEntity: DeviceSettingEntity? = mEntity

    /**
     * 新设备信息
     */
    private var mDeviceInfo: NewDeviceInfo? = mEntity?.mDevice

    /**
     * 是否为 Belvirex 平台设备
     */
    private var isBelvirex = true

    /**
     * 间隔时间
     */
    private val mIntervalTime = 15000L


    /**
     * 是否局域网监控
     */
    private var isLocalMonitor = false

    /**
     * 该设备是否在线
     */
    private var deviceIsOnline = false

    /**
     * 是否是门铃
     */
    private var isDoorbell = true
    private var mSdCardFormatSuccess = false

    private var progressNum = 1

    private var MAX = 99

    private val rand: Random = Random()

    private var updateData: FirmwareUpdateData? = FirmwareUpdateData()

    internal var fwUpdateInfo: FirmwareUpdateInfoBean? = FirmwareUpdateInfoBean()

    private var mSettingHelp: SettingHelp? = SettingHelp(mDeviceInfo)

    private var mTweCallPresenterImpl: TweCallPresenterImpl? = null

    private var presenter: DeviceBindOrUnbindPresenter? = null

    private val mIsDoorLock: Boolean

    private var iBannerPresenter: IBannerPresenterImpl? = null

    internal var mHandler: Handler

    private var bannerData: QueryUserBannerResponse.Data? = null
    private var upgradeDialog: UpgradeDialog? = null
    private var noSdConfirmDialog: ConfirmDialog? = null
    private var isUpdateVersion = false
    private var lockUpgradeDialog: UpgradeAlgorithmDialog? = null

    private var firmwarePresenter: FirmwarePresenterImpl? = null

    private var mDeviceInfoPresenter: DeviceInfoPresenter? = null
    private var mUpgradePresenter: SettingAliFirmwareUpgrade? = null

    private var aliFirmwareUpgrade: SettingAliFirmwareUpgradeImpl? = null


    companion object {
        val TAG = DeviceSettingHandle::class.java.toString()

        /**
         * ipc设备升级花费总时间
         */
        private const val IPC_UPDATE_TOTAL_TIME = 140

        /**
         * 门锁设备升级花费总时间
         */
        private const val LOCK_UPDATE_TOTAL_TIME = 600
    }


    init {
        // A missing entity or local-mode value means remote (non-local) monitoring.
        isLocalMonitor = mEntity?.mLocalMode?:false
        deviceIsOnline = mEntity?.mDevice?.isDeviceOnline?:false
        // A missing device or platform flag counts as not Belvirex.
        isBelvirex = mEntity?.mDevice?.isPlatformBelvirex == true
        mTweCallPresenterImpl = TweCallPresenterImpl(this)

        presenter = DeviceBindOrUnbindPresenter()

        // The constructor parameter is nullable, but a null entity throws here, so callers must
        // always pass one.
        mIsDoorLock = DeviceConfig.isLockDoor(this.mEntity!!.mDevice)

        isDoorbell = DeviceConfig.isLing(mDeviceInfo) || DeviceConfig.isLingDouble(mDeviceInfo)

        // Bound to the main looper, so anything posted here runs on the UI thread.
        mHandler = Handler(Looper.getMainLooper())
        firmwarePresenter = FirmwarePresenterImpl(this)
        mDeviceInfoPresenter = DeviceInfoPresenter(null, this)
    }


    /**
     * 阿里设备属性变更回调
     */
    private val iMobileMsgListener: ChannelManager.IMobileMsgListener = object : ChannelManager.IMobileMsgListener {
        override fun onCommand(topic: String?, msg: String?) {
            LogUtil.i(TAG, "阿里回调IMobileMsgListener    topic:" + topic + "     msg:" + msg)
            if ("/thing/properties" == topic) {
                // A message without an "items" object is ignored.
                val `object` = JSON.parseObject(msg).get("items") as JSONObject? ?: return
                // Entity fields and switches change on the UI thread. If no activity is attached,
                // the whole update is dropped.
                activity?.runOnUiThread {
                    var jsonObject: JSONObject? = null
                    if (`object`.containsKey("StatusLightSwitch")) {
                        jsonObject = `object`["StatusLightSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            // The value must arrive as an integer; any other JSON type makes this
                            // cast throw on the UI thread.
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.led = value
                            // Only a value of 1 turns the switch on; 0 or any other number shows
                            // it off.
                            this@DeviceSettingHandle.updateSwitch(30,value==1)
                        }
                    }

                    if (`object`.containsKey("LowBatteryStopRecordSwitch")) {
                        jsonObject = `object`["LowBatteryStopRecordSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.lowBatteryStopRecord = value
                            this@DeviceSettingHandle.updateSwitch(42,value==1)
                        }
                    }

                    if (`object`.containsKey("ImageFlipState")) {
                        jsonObject = `object`["ImageFlipState"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            // Any non-zero state counts as flipped. For example, 2 also sets
                            // isFlip to true.
                            val b = value != 0
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.isFlip = b
                            // The stored flipMirror value depends on platform: a flipped image is
                            // 3 on Belvirex-platform devices and 1 otherwise; not flipped is 0 on
                            // both.
                            if (this@DeviceSettingHandle.mEntity!!.mDevice.isPlatformBelvirex) {
                                this@DeviceSettingHandle.mEntity!!.mDevice.flipMirror = if (b) 3 else 0
                            } else {
                                this@DeviceSettingHandle.mEntity!!.mDevice.flipMirror = if (b) 1 else 0
                            }
                            this@DeviceSettingHandle.updateSwitch(12,b)
                        }
                    }

                    // Only one key in this else-if chain is handled per message. If
                    // StorageRecordSelect is present, a PersonTrackerSwitch or AutoTrackSwitch in
                    // the same message is not applied.
                    if (`object`.containsKey("StorageRecordSelect")) {
                        jsonObject = `object`["StorageRecordSelect"] as JSONObject?
                    } else if (`object`.containsKey("AudibleAlarmSwitch")) {
                        jsonObject = `object`["AudibleAlarmSwitch"] as JSONObject?
                    }else if (`object`.containsKey("PersonTrackerSwitch")) {
                        jsonObject = `object`["PersonTrackerSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.person_track_enable = value
                            this@DeviceSettingHandle.updateSwitch(27,value==1)
                        }
                    } else if (`object`.containsKey("PersonDetectSensitivity")) {
                        jsonObject = `object`["PersonDetectSensitivity"] as JSONObject?
                    } else if (`object`.containsKey("AutoTrackSwitch")) {
                        jsonObject = `object`["AutoTrackSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.autoTrack = value
                            setAutoTrackBg(value)
                        }
                    }
                }
            }
        }
    }

    private fun autoFocus() {
        val intent = Intent(this@DeviceSettingHandle.activity, NewAutoFocusActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        // The result returns to the activity's onActivityResult with request code 257.
        activity?.startActivityForResult(intent, 257)
    }

    private fun cameraDetails() {
        val mCurrentActivity = this@DeviceSettingHandle.activity
        // Without an activity there is nothing to start from, so only an error toast is shown.
        if (null == mCurrentActivity) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        val bundle: Bundle = CommonData.getBundle(mEntity!!.mDevice, settingBean)
        bundle.putBoolean("isLocalMonitor", mEntity!!.mLocalMode)
        // Request code 1 identifies the camera detail result. isLocalMonitor passes the local-mode
        // flag along.
        Router.toStartActivityForResult(mCurrentActivity, NewCameraDetailActivity::class.java, bundle, 1)
    }

    private fun config4GDetail() {
        // Request code 0 identifies the 4G detail result.
        Router.toStartActivityForResult(
            this@DeviceSettingHandle.activity, Config4GDetailActivity::class.java,
            CommonData.getDeviceBundle(mEntity!!.mDevice), 0
        )
    }

    private fun algorithmLayout() {
        // With no activity attached, nothing is started.
        val ctx = activity ?: return
        AlgorithmInstallActivity.start(ctx, mEntity!!.mDevice.uId, AlgorithmInstallActivity.REQUEST_CODE)
    }

    private fun batteryStatusClick() {
        var intent = Intent(activity, BatteryStatusActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        activity?.startActivity(intent)
    }

    /**
     * 检查升级
     */
    private fun checkNewFirmware(currentVersion: String?,deviceModel: String?) {
        // A null or empty model skips the check entirely, since there is nothing to match firmware
        // against.
        if (TextUtils.isEmpty(deviceModel)) return
        // The check runs on a single background thread so the network work stays off the UI
        // thread.
        ThreadPool.Builder.single()
            .setImmediatelyShutdown(true)
            .builder()
            .execute(CheckNewFirmwareTask(deviceModel, this, currentVersion))
    }

    /**
     * For a known id, this deletes the snapshot folder, drops the device from the main list and
     * the P2P manager, then reports success. For an unknown id, nothing changes and fail is
     * reported.
     */
    internal fun deleteDevice(deviceId: String, callback: DeviceSettingAdapter.DeleteDeviceCallback) {
        val device = MainPageHelper.getNewDeviceBeanById(deviceId)
        if (device != null) {
            DeviceUtil.getCamera(device.uId)
            if (ComponentManager.isStartMqttList) {
                if (!TextUtils.isEmpty(device.mqttUrl)) {
                    var deviceInfo: NewDeviceInfo
                    for (i in 0 until MainPageHelper.getDeviceListData().size) {
                        deviceInfo = MainPageHelper.getDeviceListData()[i]
                        device.mqttUrl.equals(deviceInfo.mqttUrl, ignoreCase = true)
                    }
                }
            }
            // The snapshot path is built from uId, so this works even though the list entry is
            // removed on the next line.
            MyFileUtil.deleteFile(File(PathConfig.getMainSnapshotDevicePath(device.uId)))
            MainPageHelper.getDeviceListData().remove(device)
            P2PManager.getInstance().removeCameraByUid(device.uId)
            callback.success()
        } else {
            callback.fail()
        }
    }

    private fun commandGetDeviceInfo() {
        mSettingHelp!!.commandGetDeviceInfo(object : GetDeviceInfoListener {
            override fun onResult(deviceInfo: OldDeviceInfo) {

                //设备型号
                mEntity!!.deviceModel = deviceInfo.deviceModel
                mEntity!!.deviceFirmwareVersion = deviceInfo.firmwareVersion
                // The check is a case-sensitive substring match. Any model containing "C6", such
                // as "XC6-B", marks regional detection unsupported. The flag is stored as the
                // string "false"/"true", not a boolean.
                if(mEntity!!.deviceModel.contains("C6")){
                    mEntity!!.mDevice.isSupportRegionalDetection = "false"
                }
                else{
                    mEntity!!.mDevice.isSupportRegionalDetection = "true"
                }
                // The waiting dialog closes once device info arrives. If no reply comes, it stays
                // open.
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.deviceModel = deviceInfo.deviceModel
                LogUtil.i("设备信息：设备型号：" + mEntity!!.deviceModel)
                //设备固件版本
                mEntity!!.deviceFirmwareVersion = deviceInfo.firmwareVersion


                // The firmware check runs only after the model and version have been filled in
                // from the device reply.
                checkNewFirmware(mEntity!!.deviceFirmwareVersion,mEntity!!.deviceModel)
                updateSubTitle(48, mEntity!!.deviceFirmwareVersion)

            }

        })
    }

    /**
     * This requires an attached activity; calling it after the activity is gone throws.
     */
    internal fun getString(@StringRes id: Int): String {
        return this@DeviceSettingHandle.activity!!.getString(id)
    }

    /**
     * 格式化sd卡回调
     */
    fun onFormatResult(code: Int) {
        // Only code 1 counts as success. Any other code leaves the rows untouched and shows no
        // message.
        mSdCardFormatSuccess = code == 1
        // Posting to the main looper lets this callback be invoked from any thread while the list
        // and toast work stays on the UI thread.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            if (mSdCardFormatSuccess) {
                ToastUtil.showShort(getString(R.string.delete_success))
                // The row at selectIndex is updated in both the handle's lists and settingBean's
                // lists, so both copies show the same state.
                getSettingsList()[settingBean.selectIndex].subTitle =
                    getString(R.string.please_go_to_the_app_device_details_page)
                getSettingEntityList()[settingBean.selectIndex].valueT = 0
                getSettingEntityList()[settingBean.selectIndex].message =
                    getString(R.string.please_go_to_the_app_device_details_page)
                getSettingEntityList()[settingBean.selectIndex].selected = true
                settingBean.settingsList[settingBean.selectIndex].subTitle =
                    getString(R.string.please_go_to_the_app_device_details_page)
                settingBean.settingEntityList[settingBean.selectIndex].valueT = 0
                settingBean.settingEntityList[settingBean.selectIndex].message =
                    getString(R.string.please_go_to_the_app_device_details_page)
                settingBean.settingEntityList[settingBean.selectIndex].selected = true
            }
        }
    }

    fun onHideProgress() {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            cancelNoSdDialog()
            activity?.runOnUiThread {
                if (null == upgradeDialog) {
                    upgradeDialog =
                        UpgradeDialog.newInstance(activity, this)
                }
                // One dialog instance is reused across calls and shown only if it is not already
                // visible.
                if (upgradeDialog != null && !upgradeDialog!!.isShowing) {
                    upgradeDialog!!.show()
                }
                // The listener is set again on every call, so a reused dialog always acts on the
                // current handle state.
                upgradeDialog?.setBtnClickListener { _, mode ->
                    when (mode) {
                        UpgradeDialog.EXIT -> {   //取消升级
                            if (null != NormalDialog.getInstance()) {
                                NormalDialog.getInstance().dismissWaitingDialog()
                            }
                            if (null != upgradeDialog) {
                                upgradeDialog!!.dismiss()
                            }
                            onHideMainDialog()
                            mHandler.removeMessages(1)
                            // Cancel codes differ by device: door locks send 2, except B270 locks,
                            // which send no cancel at all. Every other device sends 4.
                            if (mIsDoorLock) {
                                if (!DeviceConfig.isB270(mEntity!!.mDevice)) {
                                    mSettingHelp!!.cloudUpgradeCancel(2)
                                }
                            } else {
                                mSettingHelp!!.cloudUpgradeCancel(4)
                            }
                        }
                        UpgradeDialog.RETRY -> {     //重试
                            activity?.runOnUiThread {
                                upgradeDialog?.setDlgShowByType(0)
                                onUpdateFW()
                                ToastUtil.showShort(getString(R.string.toast_circle_start))
                            }
                        }
                    }
                }
            }
        }


    }

    private fun initUpdateDialog() {
        if (null == upgradeDialog) {
            upgradeDialog = UpgradeDialog.newInstance(activity, this)
        }
        if (upgradeDialog != null && !upgradeDialog!!.isShowing) {
            upgradeDialog!!.show()
        }
        // Each new upgrade starts the dialog at type 0 with zero progress, so a previous run's
        // state is not shown.
        upgradeDialog?.setDlgShowByType(0)
        upgradeDialog?.setProgress(0)
        upgradeDialog?.setBtnClickListener { view, mode ->
            when (mode) {
                UpgradeDialog.EXIT -> {
                    if (null != NormalDialog.getInstance()) {
                        NormalDialog.getInstance().dismissWaitingDialog()
                    }
                    //取消升级
                    if (null != upgradeDialog) {
                        upgradeDialog?.dismiss()
                    }
                    onHideMainDialog()
                    mHandler.removeMessages(1)
                    // The cancel code is 2 for Belvirex-platform devices. Otherwise it is 4 when
                    // isBelvirex is set and 2 when it is not.
                    if (mEntity!!.mDevice.isPlatformBelvirex) {
                        mSettingHelp!!.cloudUpgradeCancel(2)
                    } else {
                        if (isBelvirex) {
                            mSettingHelp!!.cloudUpgradeCancel(4)
                        } else {
                            mSettingHelp!!.cloudUpgradeCancel(2)
                        }
                    }
                }

                UpgradeDialog.RETRY -> {
                    activity?.runOnUiThread {
                        upgradeDialog?.setDlgShowByType(0)
                        onUpdateFW()
                        ToastUtil.showShort(getString(R.string.toast_circle_start))
                    }
                }
            }
        }
    }

    private fun onCloseUpdateDialog() {
        // Nothing to close if the dialog was never created.
        if (null == upgradeDialog) return
        if (upgradeDialog != null && upgradeDialog!!.isShowing) {
            upgradeDialog?.dismiss()
        }
    }

}
