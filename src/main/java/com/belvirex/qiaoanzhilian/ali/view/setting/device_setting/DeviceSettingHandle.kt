/*
 * Drives a device settings screen whose rows are drawn on the Flutter side. The handle decides
 * which numbered rows are visible and what each shows at first. It turns row taps, identified by
 * the same numbers, into device commands or page launches, and pushes later changes back as
 * Flutter events. All of this reads a shared DeviceSettingEntity whose mDevice is often replaced,
 * and a SettingHelp command object that is rebuilt after those replacements. onCreate must run
 * first to register for EventBus and the host lifecycle and to start firmware and status queries;
 * onResume and onPause add and remove listeners and the lock keep-alive, and onDestroy releases
 * dialogs, timers and handler messages.
 */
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
import com.belvirex.biz_dm.view.LoadDataView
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
import com.belvirex.androidmysdk.setting.bean.detection.GetAutoTrackSwitchListener
import com.belvirex.androidmysdk.setting.bean.detection.GetBuzzerStatusListener
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion
import com.belvirex.androidmysdk.setting.bean.updateFirmware.UpdateFirmwareListener
import com.belvirex.basic.component.ActivityManager
import com.belvirex.biz_dm.util.TimeDownUtil
import com.belvirex.common.CommonManager
import com.belvirex.common.constant.PlatformConstant
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockPowerTipDialogUtil
import com.belvirex.qiaoanzhilian.ui.activity.play.IBannerView
import com.raldatro.lib_common_data.bean.ali.AliFirmwareInfo
import com.raldatro.lib_common_data.bean.cloud.CSDisplay
import com.aliyun.alink.linksdk.tmp.device.panel.listener.IPanelCallback
import com.google.gson.Gson
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.setting.bean.NetworkInfo
import com.belvirex.androidmysdk.setting.bean.detection.GetNetworkIntoListener
import com.belvirex.androidmysdk.setting.bean.detection.GetWifiSSIDListener
import com.belvirex.androidmysdk.setting.bean.ledStatus.LedStatusListener
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.biz_dm.config.OldDeviceConfig
import com.belvirex.common.bean.FirmwareUpdateResponse
import com.belvirex.common.util.VersionCompareUtil
import com.belvirex.qiaoanzhilian.ali.FirmwareUtil
import com.belvirex.qiaoanzhilian.ali.original.manager.IPCManager
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_detail.GetFirmwareCallback
import com.raldatro.lib_mqtt.bean.nas.NasAddedListResponseEvent
import java.util.ArrayList
import androidx.lifecycle.LifecycleOwner
import com.alibaba.fastjson.JSONException
import com.aliyun.iot.aep.sdk.framework.AApplication
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.setting.bean.detection.GetPirResultListener
import com.belvirex.androidmysdk.setting.bean.detection.GetRecordQualityListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchResp
import com.belvirex.basic.util.ResourceUtil
import com.belvirex.biz_dm.bean.SettingBean
import com.belvirex.common.util.NetworkUtil
import com.belvirex.qiaoanzhilian.ali.view.main_page.DeviceListUtil
import com.belvirex.qiaoanzhilian.ali.view.main_page.SearchDevicePresenterImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.light_control.NewLightControlActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasAddActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.private_cloud.NasStorageConfigActivity
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.CharacteristicUtil
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockWakeupHelper
import android.annotation.SuppressLint
import android.view.View
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayListener
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayResp
import com.belvirex.androidmysdk.setting.bean.setting.hdr.SetWdrModeListener
import com.belvirex.common.http.HeaderHelper
import com.belvirex.lib_common_ui.dialog.CommonConfirmDialog
import com.belvirex.qiaoanzhilian.ali.data.api.v5.CloudApiV5
import com.belvirex.qiaoanzhilian.ali.local_mode.AliLocalModeSettingsCtrl
import com.belvirex.qiaoanzhilian.ali.view.setting.sensor.Sensor433ListActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.time_zone.NewTimeZoneActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.wifi.NewWifiListActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.wifi.WifiOptionsActivity
import com.belvirex.qiaoanzhilian.ui.activity.helper.DialogHelper
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.DeviceVoiceActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.PirSettingActivity
import com.belvirex.sdk.http.RequestUtils
import com.raldatro.lib_common_data.bean.NewBaseHeader
import com.raldatro.lib_mqtt.global.CameraStatus
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import com.belvirex.androidmysdk.setting.bean.setting.autoTrack.AutoTrackListener
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.basic.data.prefs.SharedPrefsManager
import com.belvirex.common.AccountManager
import com.belvirex.qiaoanzhilian.ali.view.main_page.BannerHelp
import com.belvirex.qiaoanzhilian.ali.view.main_page.NewMainDeviceListActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.SetNickNameActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.TransferDeviceActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.screen_setting.ScreenSettingActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.share.NewShareDeviceActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.video_call.VideoCallActivity
import java.util.LinkedHashMap
import android.widget.Toast
import com.belvirex.basic.setting.Global
import com.belvirex.biz.firmware_update.FirmwareUpdateDialog
import com.belvirex.biz_dm.config.NewDeviceConfig
import com.belvirex.lib_common_ui.dialog.NewConfirmOrCancelDialog
import com.belvirex.qiaoanzhilian.ali.view.CommonProblemActvity
import com.belvirex.qiaoanzhilian.ali.view.setting.camera_switch.CameraSwitchActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.fill_light.FillLightActivity
import com.raldatro.lib_common_data.bean.v3.device_list.DeviceInfo
import io.flutter.plugin.common.MethodChannel
import com.belvirex.basic.util.ControlFunctionsHelp
import com.belvirex.qiaoanzhilian.ali.CommonGuarder
import com.belvirex.qiaoanzhilian.ali.view.setting.IntercomSetActivity
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallPkgInfo
import android.util.Log
import com.belvirex.qiaoanzhilian.ali.router.BelvirexFlutterBoostActivity
import org.greenrobot.eventbus.EventBus
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSwitchListener
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl
import com.belvirex.qiaoanzhilian.ali.view.cloud.VasProvisionModelImpl
import com.belvirex.qiaoanzhilian.ali.view.setting.phone_reminder.PhoneReminderSetActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.privacy_mask.NewPrivacyModeActivity
import com.belvirex.qiaoanzhilian.ui.activity.lock.Beans.LockWakeUpRepeatBean
import com.belvirex.qiaoanzhilian.ui.activity.lock.constant.LockConstant
import com.belvirex.qiaoanzhilian.ui.activity.play.CommonUiHelper
import java.util.Arrays
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.belvirex.androidmysdk.setting.bean.setting.cloud.SetCloudSwitchListener
import com.belvirex.biz_am.tracer.EventTracer
import com.belvirex.common.bean.cloud.CloudStorageBuyData
import com.belvirex.qiaoanzhilian.ali.view.cloud.CloudCardActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewDetectionAlarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.sdcard.NewSDCardActivity
import com.belvirex.qiaoanzhilian.ui.activity.cloud.buy.BuyCloudModelImpl
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallDetectionAlarmActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.pir_setting.ElectricManagerActivity
import com.raldatro.lib_common_data.constant.LocalUIConstant
import com.belvirex.qiaoanzhilian.ali.view.setting.twecall.TweCallBuyActivity
import com.raldatro.lib_common_data.bean.v3.device_list.TweCallIdlePkgInfo
import com.raldatro.lib_mqtt.bean.fifth_command.FifthCommandResponseEvents

/**
 * Acts as the view for the TweCall, firmware, device-info and load-data presenters and as a
 * lifecycle observer of its host. Presenter answers arrive through the overrides and flow into
 * mEntity and the Flutter rows. Row numbers are shared across visibility, init data, tap handling
 * and later updates, so row 30 is both the LED switch that getSettingItemVisible shows and the row
 * that updateSwitch(30, …) refreshes.
 */
class DeviceSettingHandle internal constructor(mEntity: DeviceSettingEntity?) : CheckVasOpenDetailCallBack, TweCallView, FirmwareUpdateView, DefaultLifecycleObserver, DeviceInfoPresenter.DeviceInfoView, LoadDataView {


    /**
     * Assigned at the end of onCreate on both of its paths and cleared in onDestroy. Only
     * setResult reads it, through getCurrentActivity, so the result intent and broadcast go to the
     * activity that was on top at creation, not whatever is on top later.
     */
    private var mCurrentActivity: Activity? = null


    /**
     * The setter only stores the value. mDeviceInfo, mSettingHelp and the flags computed in init
     * keep describing the entity passed to the constructor until something else refreshes them.
     */
    var mEntity: DeviceSettingEntity? = mEntity
        set(value) {
            field = value
        }


    /**
     * 新设备信息
     */
    private var mDeviceInfo: NewDeviceInfo? = mEntity?.mDevice


    /**
     * Set once in init and never recomputed. It picks between the SettingHelp command path and the
     * property path through SettingsCtrl, ChannelManager and IPCManager, and between the two
     * firmware checks in getFirmwareStates.
     */
    private var isBelvirex: Boolean = true

    /**
     * 锁唤醒间隔时间
     */
    private val mIntervalTime = (10 * 1000).toLong()


    /**
     * 是否局域网监控
     */
    private var isLocalMonitor = false


    /**
     * 该设备是否在线
     */
    private var deviceIsOnline = false


    /**
     * True for devices that DeviceConfig.isLing or isLingDouble accepts; set once in init from
     * mDeviceInfo. Many visibility getters and setElectric branch on it.
     */
    private var isDoorbell = false


    /**
     * Reported back to the caller through setResult as SDCARD_FORMAT_RESULT. onFormatResult sets
     * it, and onActivityResult overwrites it with the returned intent's extra, which defaults to
     * false.
     */
    private var mSdCardFormatSuccess = false


    /**
     * Fake progress shown by upgradeDialog during a non-lock upgrade. It starts at 1, grows by 0
     * to 4 on every even countdown tick and is capped at MAX. onUpdateFW resets it to 1 for a
     * retry, and the Ali success path sets it to 100.
     */
    private var progressNum = 1


    /**
     * The cap of 99 keeps the simulated bar short of complete while the countdown runs. For
     * example, a progressNum of 97 plus a random step of 4 gives 101, which is then cut back to
     * 99.
     */
    private var MAX = 99


    /**
     * Source of the random 0 to 4 step added to progressNum on even ticks.
     */
    private val rand: Random = Random()


    /**
     * The firmware candidate. onFirmSuccess fills it field by field, the Ali callback in
     * getFirmwareStates replaces it, and setUpdateData replaces it from outside.
     * firmwareUpdateClick, showFirmwareDialog and setResult read it, and onNoFirmware clears its
     * isHasNew flag.
     */
    private var updateData: FirmwareUpdateData? = FirmwareUpdateData()


    /**
     * Read only by the path taken when newUpdate is false. Its isHasNew decides between the update
     * dialog and the up-to-date toast, and its url, newVersion and md5sum are what
     * UpdateDialogOkListener sends.
     */
    internal var fwUpdateInfo: FirmwareUpdateInfoBean? = FirmwareUpdateInfoBean()


    /**
     * Sends commands to the device it was built with. It is rebuilt in setDeviceDetail, in
     * setDeviceInfo and at the end of every onActivityResult, so code must read the field at call
     * time rather than keep an older reference.
     */
    private var mSettingHelp: SettingHelp? = SettingHelp(mDeviceInfo)


    /**
     * Created in init with this handle as its view. onCreate and the request-4 result branch ask
     * it for the TweCall package status, and onDestroy detaches it.
     */
    private var mTweCallPresenterImpl: TweCallPresenterImpl? = null


    /**
     * Server-side unbind calls used by taskDeleteDevice.
     */
    private var presenter: DeviceBindOrUnbindPresenter? = null


    //是否为门锁
    private var mIsDoorLock : Boolean = false


    /**
     * Created anew by each getAIBannerData call. Its success answer fills bannerData.
     */
    private var iBannerPresenter: IBannerPresenterImpl? = null


    /**
     * Created on the main looper in init. It holds the delayed lock progress re-queries and the
     * resume-time post, and onDestroy removes all of its callbacks and messages.
     */
    private lateinit var mHandler: Handler

    /**
     * Stays null until the banner request succeeds. Until then toAIAnalyze does nothing.
     */
    private var bannerData: QueryUserBannerResponse.Data? = null

    /**
     * Progress and retry dialog for non-lock upgrades. It is created lazily and reused, so later
     * calls re-show the same instance instead of creating another.
     */
    private var upgradeDialog: UpgradeDialog? = null

    /**
     * Holds the last SD-card and NAS hint dialog. showNoSdNotNasNetworkStorageDialog checks it so
     * a second hint is not stacked on one that is showing.
     */
    private var noSdConfirmDialog: ConfirmDialog? = null

    /**
     * True while an upgrade countdown is ticking. onNoFirmware uses it to tell a finished upgrade,
     * which gets a success toast and a jump to the list, from a plain "no update available"
     * answer.
     */
    private var isUpdateVersion :Boolean = false

    /**
     * Progress dialog used for door locks during an upgrade. showUpgradeDialog creates it,
     * queryLockUpgradeProgressResponse updates and closes it, and the lock countdown's finish
     * closes it.
     */
    private var lockUpgradeDialog: UpgradeAlgorithmDialog? = null


    /**
     * Firmware checks whose answers come back through onFirmSuccess, onFirmSuccessMore and
     * onNoFirmware. It is used by getFirmwareStates and requestVersionUpdate.
     */
    private var firmwarePresenter: FirmwarePresenterImpl? = null


    /**
     * Created in init with this handle as its view. It is used only for doorbells in onCreate, and
     * its answer arrives in getDeviceInfo.
     */
    private var mDeviceInfoPresenter: DeviceInfoPresenter? = null

    /**
     * Recreated for each query in getFirmwareStates and on qualifying Ali countdown ticks.
     */
    private var mUpgradePresenter: SettingAliFirmwareUpgrade? = null


    /**
     * Recreated on every Ali call of doFirmwareUpdate. The progress callback stops issuing queries
     * once this field is null.
     */
    private var aliFirmwareUpgrade: SettingAliFirmwareUpgradeImpl? = null



    /**
     * Static helpers take the handle as a parameter and act on its lock dialog and keep-alive. The
     * two total-time constants give the same figures as the countdown lengths used in
     * showUpgradeDialog (140) and lockQueryDeviceUpdateProgress (600).
     */
    companion object {
        private val TAG: String = DeviceSettingHandle::class.java.simpleName
    
        /**
         * ipc设备升级花费总时间
         */
        private const val IPC_UPDATE_TOTAL_TIME = 140


        /**
         * 门锁设备升级花费总时间
         */
        private const val LOCK_UPDATE_TOTAL_TIME = 600
    

        /**
         * Forwards to keepAliveLockDoor on the given handle. onResume calls it for door locks.
         */
        private fun onResumeKeepAlive(handle: DeviceSettingHandle) {
            handle.keepAliveLockDoor()
        }


        /**
         * Needs lockUpgradeDialog to exist already, since it is dereferenced with !!. It sets the
         * lock dialog's bar to 100.
         */
        private fun refreshUpgradeProgressToFull(handle: DeviceSettingHandle) {
            handle.lockUpgradeDialog!!.setProgressNum(100)
        }


        /**
         * Closes the lock dialog if there is one, shows the success toast and finishes the top
         * activity. That is the settings page only if nothing has been opened above it.
         */
        private fun finishAfterUpgradeSuccess(handle: DeviceSettingHandle) {
            if (handle.lockUpgradeDialog != null) {
                handle.lockUpgradeDialog!!.dismiss()
            }

            ToastUtil.showToast(ResourceUtil.getString(R.string.lock_upgrade_success))

            handle.getActivity()?.finish()
        }
    }



    /**
     * Flags are taken once from the constructor entity. Later replacement of mEntity or
     * mEntity.mDevice does not recompute isLocalMonitor, isBelvirex, mIsDoorLock or isDoorbell;
     * only deviceIsOnline can change later, through setDeviceIsOnline.
     */
    init {
        // A null entity or a null flag counts as not local.
        isLocalMonitor = mEntity?.mLocalMode?:false
        deviceIsOnline = mEntity?.mDevice?.isDeviceOnline?:false
        // A missing device or platform flag counts as not Belvirex.
        isBelvirex = mEntity?.mDevice?.isPlatformBelvirex == true
        // Presenters take this handle as their view, so their callbacks land in the overrides
        // further down.
        mTweCallPresenterImpl = TweCallPresenterImpl(this)

        presenter = DeviceBindOrUnbindPresenter()

        // The entity must be non-null here, because the lock check dereferences it with !!.
        mIsDoorLock = DeviceConfig.isLockDoor(this.mEntity!!.mDevice)

        // Uses mDeviceInfo, which the field initialiser already took from the constructor entity.
        isDoorbell = DeviceConfig.isLing(mDeviceInfo) || DeviceConfig.isLingDouble(mDeviceInfo)

        // Bound to the main looper, so the delayed lock progress queries run on the UI thread.
        mHandler = Handler(Looper.getMainLooper())
        firmwarePresenter = FirmwarePresenterImpl(this)
        mDeviceInfoPresenter = DeviceInfoPresenter(null, this)
    }



    /**
     * 阿里设备属性变更回调
     */
    private val iMobileMsgListener: ChannelManager.IMobileMsgListener = object : ChannelManager.IMobileMsgListener {
        // Only the "/thing/properties" topic is handled. msg is parsed as a JSON object and its
        // "items" object is read; when items is absent the callback returns before anything
        // changes. fastjson's parseObject throws on text that is not a JSON object.
        override fun onCommand(topic: String?, msg: String?) {
            LogUtil.i(TAG, "阿里回调IMobileMsgListener    topic:" + topic + "     msg:" + msg)
            if ("/thing/properties" == topic) {
                val items = JSON.parseObject(msg).get("items") as JSONObject? ?: return
                // Changes are applied on the top activity's UI thread. If no activity is on top,
                // the whole message is dropped, including the entity updates.
                activity?.runOnUiThread {
                    var jsonObject: JSONObject? = null
                    // The first three properties are checked independently, so one message can
                    // update the LED, low-battery-stop and flip rows together. The group after
                    // them is an else-if chain in which only the first key present is looked at.
                    if (items.containsKey("StatusLightSwitch")) {
                        jsonObject = items["StatusLightSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            // The cast expects an integer "value". Loading is dismissed before the
                            // stored value and row 30 change, and row 30 shows on only for 1.
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.led = value
                            this@DeviceSettingHandle.updateSwitch(30,value==1)
                        }
                    }

                    // Row 42 is the low-battery-stop switch whose tap runs stopRecordSwitch. A
                    // value of 1 shows it on.
                    if (items.containsKey("LowBatteryStopRecordSwitch")) {
                        jsonObject = items["LowBatteryStopRecordSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.lowBatteryStopRecord = value
                            this@DeviceSettingHandle.updateSwitch(42,value==1)
                        }
                    }

                    if (items.containsKey("ImageFlipState")) {
                        jsonObject = items["ImageFlipState"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            // Any non-zero value counts as flipped, so 1 and 3 both give true and
                            // only 0 gives false.
                            val flipped = value != 0
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.isFlip = flipped
                            // The stored flipMirror value depends on platform: a flipped image is
                            // 3 on Belvirex-platform devices and 1 otherwise; not flipped is 0 on
                            // both.
                            if (this@DeviceSettingHandle.mEntity!!.mDevice.isPlatformBelvirex) {
                                this@DeviceSettingHandle.mEntity!!.mDevice.flipMirror = if (flipped) 3 else 0
                            } else {
                                this@DeviceSettingHandle.mEntity!!.mDevice.flipMirror = if (flipped) 1 else 0
                            }
                            this@DeviceSettingHandle.updateSwitch(12,flipped)
                        }
                    }

                    // Keys are tried in order StorageRecordSelect, AudibleAlarmSwitch,
                    // PersonTrackerSwitch, PersonDetectSensitivity, AutoTrackSwitch. A message
                    // that also carries an earlier key never reaches the person-tracking or
                    // auto-track handling.
                    if (items.containsKey("StorageRecordSelect")) {
                        jsonObject = items["StorageRecordSelect"] as JSONObject?
                    } else if (items.containsKey("AudibleAlarmSwitch")) {
                        jsonObject = items["AudibleAlarmSwitch"] as JSONObject?
                    }else if (items.containsKey("PersonTrackerSwitch")) {
                        jsonObject = items["PersonTrackerSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.person_track_enable = value
                            // Row 27 is the person-tracking switch, and only a value of 1 shows it
                            // on.
                            this@DeviceSettingHandle.updateSwitch(27,value==1)
                        }
                    } else if (items.containsKey("PersonDetectSensitivity")) {
                        jsonObject = items["PersonDetectSensitivity"] as JSONObject?
                    } else if (items.containsKey("AutoTrackSwitch")) {
                        jsonObject = items["AutoTrackSwitch"] as JSONObject?
                        if (jsonObject != null) {
                            val value = jsonObject["value"] as Int
                            mSettingHelp!!.dismissLoading()
                            this@DeviceSettingHandle.mEntity!!.mDevice.autoTrack = value
                            // Goes through setAutoTrackBg rather than updateSwitch. For a value of
                            // 1 on a device with the buzzer on, that may also turn the sound alarm
                            // off and show a confirm dialog; -1 leaves row 26 unchanged.
                            setAutoTrackBg(value)
                        }
                    }
                }
            }
        }
    }


    private fun autoFocus() {
        // The intent is built from the top activity. The result returns as request 257, which
        // replaces the device on RESULT_OK and refreshes row 36 from variableZoom.
        val intent = Intent(this@DeviceSettingHandle.activity, NewAutoFocusActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        activity?.startActivityForResult(intent, 257)
    }


    /**
     * Without a top activity only a toast is shown. The bundle combines the device with a freshly
     * built settingBean, so the page receives the current PIR values, firmware version and model.
     */
    private fun cameraDetails() {
        val mCurrentActivity = this@DeviceSettingHandle.activity
        if (null == mCurrentActivity) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        val bundle: Bundle = CommonData.getBundle(mEntity!!.mDevice, settingBean)
        bundle.putBoolean("isLocalMonitor", mEntity!!.mLocalMode)
        // Request code 1 is also the nickname page's code, so a result from this page that returns
        // RESULT_OK with nickName or DEVICE_INFO is applied by that same branch.
        Router.toStartActivityForResult(mCurrentActivity, NewCameraDetailActivity::class.java, bundle, 1)
    }


    private fun config4GDetail() {
        // Request 0 comes back to the onActivityResult branch that replaces the device when
        // RESULT_OK carries DEVICE_INFO.
        Router.toStartActivityForResult(
            this@DeviceSettingHandle.activity, Config4GDetailActivity::class.java,
            CommonData.getDeviceBundle(mEntity!!.mDevice), 0
        )
    }


    private fun algorithmLayout() {
        val ctx = activity ?: return
        // An OK result for AlgorithmInstallActivity.REQUEST_CODE makes onActivityResult return
        // early, before SettingHelp is rebuilt and before the SD format flag is read.
        AlgorithmInstallActivity.start(ctx, mEntity!!.mDevice.uId, AlgorithmInstallActivity.REQUEST_CODE)
    }


    private fun batteryStatusClick() {
        // Started without a request code, so nothing is read back from the battery page.
        var intent = Intent(activity, BatteryStatusActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        activity?.startActivity(intent)
    }


    /**
     * 检查升级
     */
    private fun checkNewFirmware(currentVersion: String?,deviceModel: String?) {
        // A null or empty model skips the check. Otherwise the check runs as CheckNewFirmwareTask
        // on a pool obtained from ThreadPool.Builder.single() on each call, with this handle
        // passed in to receive the answer.
        if (TextUtils.isEmpty(deviceModel)) return
        ThreadPool.Builder.single()
            .setImmediatelyShutdown(true)
            .builder()
            .execute(CheckNewFirmwareTask(deviceModel, this, currentVersion))
    }


    /**
     * Finds the device in the main page list by id. If found, it deletes the device's snapshot
     * folder path, removes it from the list and from P2PManager, and reports success; an unknown
     * id reports fail. taskDeleteDevice calls it from its unbind success callbacks.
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
            MyFileUtil.deleteFile(File(PathConfig.getMainSnapshotDevicePath(device.uId)))
            // Removal relies on the list holding the same or an equal object to the one
            // getNewDeviceBeanById returned.
            MainPageHelper.getDeviceListData().remove(device)
            P2PManager.getInstance().removeCameraByUid(device.uId)
            callback.success()
        } else {
            callback.fail()
        }
    }


    /**
     * The reply stores the model and firmware version and closes the waiting dialog. It then
     * starts a firmware check against the reported version and shows that version on row 48.
     */
    private fun commandGetDeviceInfo() {
        mSettingHelp!!.commandGetDeviceInfo(object : GetDeviceInfoListener {
            override fun onResult(deviceInfo: OldDeviceInfo) {

                //设备型号
                mEntity!!.deviceModel = deviceInfo.deviceModel
                mEntity!!.deviceFirmwareVersion = deviceInfo.firmwareVersion
                // Any model string containing "C6" marks regional detection unsupported ("false");
                // every other model gets "true". The flag is stored as a string.
                if(mEntity!!.deviceModel.contains("C6")){
                    mEntity!!.mDevice.isSupportRegionalDetection = "false"
                }
                else{
                    mEntity!!.mDevice.isSupportRegionalDetection = "true"
                }
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.deviceModel = deviceInfo.deviceModel
                LogUtil.i("设备信息：设备型号：" + mEntity!!.deviceModel)
                //设备固件版本
                mEntity!!.deviceFirmwareVersion = deviceInfo.firmwareVersion


                // The check needs the model just stored, so this runs after the entity fields are
                // set; an empty model makes checkNewFirmware return without checking.
                checkNewFirmware(mEntity!!.deviceFirmwareVersion,mEntity!!.deviceModel)
                updateSubTitle(48, mEntity!!.deviceFirmwareVersion)

            }

        })
    }


    /**
     * Resolves through the attached activity, or the application context when no activity is attached.
     */
    fun getString(@StringRes id: Int): String {
        return this@DeviceSettingHandle.activity?.getString(id) ?: AApplication.getInstance().getString(id)
    }


    /**
     * 格式化sd卡回调
     */
    fun onFormatResult(code: Int) {
        // A code of 1 counts as success; any other code records failure and shows nothing.
        mSdCardFormatSuccess = code == 1
        // Posting to the main looper runs the toast and list changes on the UI thread whatever
        // thread delivers the result.
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            if (mSdCardFormatSuccess) {
                ToastUtil.showShort(getString(R.string.delete_success))
                // The row at selectIndex is updated in the handle's lists and settingBean's lists
                // only where that list holds such a row.
                settingsList.getOrNull(settingBean.selectIndex)?.subTitle =
                    getString(R.string.please_go_to_the_app_device_details_page)
                settingEntityList.getOrNull(settingBean.selectIndex)?.valueT = 0
                settingEntityList.getOrNull(settingBean.selectIndex)?.message =
                    getString(R.string.please_go_to_the_app_device_details_page)
                settingEntityList.getOrNull(settingBean.selectIndex)?.selected = true
                settingBean.settingsList.getOrNull(settingBean.selectIndex)?.subTitle =
                    getString(R.string.please_go_to_the_app_device_details_page)
                settingBean.settingEntityList.getOrNull(settingBean.selectIndex)?.valueT = 0
                settingBean.settingEntityList.getOrNull(settingBean.selectIndex)?.message =
                    getString(R.string.please_go_to_the_app_device_details_page)
                settingBean.settingEntityList.getOrNull(settingBean.selectIndex)?.selected = true
            }
        }
    }


    /**
     * Hides the no-SD hint, then creates or re-shows the upgrade dialog with exit and retry
     * handling. EXIT closes the loading and upgrade dialogs, drops handler message 1 and sends a
     * cloud upgrade cancel. RETRY starts the upgrade again from updateData.
     */
    fun onHideProgress() {
        val mHandler = Handler(Looper.getMainLooper())
        mHandler.post {
            cancelNoSdDialog()
            activity?.runOnUiThread {
                if (null == upgradeDialog) {
                    upgradeDialog =
                        UpgradeDialog.newInstance(activity, this)
                }
                if (upgradeDialog != null && !upgradeDialog!!.isShowing) {
                    upgradeDialog!!.show()
                }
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
                            // Cancel code for this dialog: door locks send 2 except B270 locks,
                            // which send nothing, and all other devices send 4. initUpdateDialog
                            // picks its code by platform instead.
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


    /**
     * Creates or re-shows the upgrade dialog, resets it to type 0 with progress 0, and installs
     * the same exit and retry handling as onHideProgress, with a platform-based cancel code.
     */
    private fun initUpdateDialog() {
        if (null == upgradeDialog) {
            upgradeDialog = UpgradeDialog.newInstance(activity, this)
        }
        if (upgradeDialog != null && !upgradeDialog!!.isShowing) {
            upgradeDialog!!.show()
        }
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


    /**
     * Closes the dialog that asks to insert an SD card, if it is showing.
     */
    private fun cancelNoSdDialog() {
        if (noSdConfirmDialog != null && noSdConfirmDialog!!.isShowing) {
            noSdConfirmDialog!!.dismiss()
        }
    }


    /**
     * Closes the dialogs the upgrade left over the settings page: the loading of the last command
     * and the lock upgrade progress.
     */
    private fun onHideMainDialog() {
        mSettingHelp?.dismissLoading()
        lockUpgradeDialog?.dismiss()
    }


    /**
     * Upgrade again with the firmware last found (the retry of the upgrade dialog).
     */
    private fun onUpdateFW() {
        // Resetting progressNum first makes the simulated bar restart from 1 instead of continuing
        // from the failed attempt's value.
        progressNum = 1
        doFirmwareUpdate(updateData)
    }


    /**
     * Takes the device detail the cloud returned: the entity and the setting commands follow it.
     */
    private fun setDeviceDetail(deviceInfo: NewDeviceInfo) {
        // queryDeviceDetail calls this inside runOnUiThread. Building a new SettingHelp makes
        // later commands target the refreshed device object.
        mEntity?.mDevice = deviceInfo
        mDeviceInfo = deviceInfo
        mSettingHelp = SettingHelp(deviceInfo)
    }


    /**
     * Reads the lock's upgrade progress once more for the final result.
     */
    private fun queryLockUpgradeProgressRecord() {
        mSettingHelp?.queryLockUpgradeProgress(DeviceSettingHandleLockUpgradeProgressCallback(this))
    }


    /**
     * OK on the dialog of a firmware found in the model's firmware list: the device is sent that
     * firmware, and its answer opens the upgrade dialog.
     */
    private inner class UpdateDialogOkListener : FirmwareUpdateDialog.ButtonOkListener {
        /**
         * Does nothing when fwUpdateInfo is null. Null url, version or md5 are sent as "" with no
         * subversion, and the device's answer code goes to updateFirmwareVersionResponse.
         */
        override fun onClick() {
            val info = fwUpdateInfo ?: return
            mSettingHelp!!.updateFirmwareVersion(info.url ?: "", info.newVersion ?: "", info.md5sum ?: "", null,
                object : UpdateFirmwareListener() {
                    override fun getResultData(errCode: Int) {
                        updateFirmwareVersionResponse(errCode)
                    }
                })
        }
    }


    /**
     * Closes upgradeDialog only when it exists and is showing.
     */
    private fun onCloseUpdateDialog() {
        if (null == upgradeDialog) return
        if (upgradeDialog != null && upgradeDialog!!.isShowing) {
            upgradeDialog?.dismiss()
        }
    }


    /**
     * A Belvirex device starts the update only when newUpdate is true. An Ali device gets a new
     * SettingAliFirmwareUpgradeImpl on every call. If either platform check is null or false,
     * nothing happens.
     */
    private fun doFirmwareUpdate(updateData: FirmwareUpdateData?) {
        if (mEntity!!.mDevice.isPlatformBelvirex() == true) {
            if (mEntity!!.newUpdate == true) {
                // Each null field of updateData falls back to "". A null updateData sends url,
                // version and md5 as empty strings with no subversion.
                val md5 = if (updateData?.md5 != null) {
                    updateData.md5
                } else {
                    ""
                }
                val updateUrl = if (updateData?.updateUrl != null) {
                    updateData.updateUrl
                } else {
                    ""
                }
                val newVersion = if (updateData?.newVersion != null) {
                    updateData.newVersion
                } else {
                    ""
                }
                val version: SubVersion? = updateData?.subversion
                LogUtil.d("upgrade", "MQTT 发起固件升级通知");
                // The device's verdict code goes to updateFirmwareVersionResponse: 0 opens the
                // progress dialog and countdown, 1 reports up to date, and any other code reports
                // an abnormal check.
                mSettingHelp!!.updateFirmwareVersion(
                    updateUrl,
                    newVersion,
                    md5,
                    version,
                    object : UpdateFirmwareListener() {
                        override fun getResultData(errCode: Int) {
                            updateFirmwareVersionResponse(errCode)
                        }
                    })
            }
        } else if (mEntity!!.mDevice.isPlatformAli() == true) {
            // A new upgrade helper is created for every Ali upgrade. The callbacks below read
            // aliFirmwareUpgrade, so a later call replaces the helper that the earlier callbacks
            // would use.
            aliFirmwareUpgrade = SettingAliFirmwareUpgradeImpl()
            aliFirmwareUpgrade?.confirmUpgrade(
                mEntity,
                object : SettingAliFirmwareUpgradeImpl.ConfirmUpgradeCallback {

                    // The device accepted the request. The target version's upgrade info is
                    // queried and the progress dialog opens with isAli true, which also starts the
                    // countdown that keeps re-checking the firmware.
                    override fun updateWait() {
                        LogUtil.d("upgrade", "ali,updateWait() ");
                        aliFirmwareUpgrade?.getFirmwareUpgradeInfo(
                            mEntity!!.mDevice.uId,
                            updateData?.newVersion
                        )
                        getActivity()?.runOnUiThread {
                            showUpgradeDialog(true)
                        }
                    }

                    // On the UI thread, failure clears isUpdateVersion, closes the progress dialog
                    // and destroys the running countdown, so no more ticks re-query.
                    override fun updateFail() {
                        LogUtil.d("upgrade", "ali,updateFail()");
                        getActivity()?.runOnUiThread {
                            ToastUtil.showShort(R.string.update_fail)
                            isUpdateVersion = false
                            upgradeDialog?.dismiss()
                            TimeDownUtil.getInstance().onTimeDestroy()
                        }
                    }

                    // No new query is made once the helper is null or the dialog is hidden or
                    // dismissed.
                    override fun updateProgress(aliFirmwareInfo: AliFirmwareInfo?) {
                        if (aliFirmwareUpgrade == null || upgradeDialog == null || !upgradeDialog!!.isShowing) return
                        aliFirmwareUpgrade?.getFirmwareUpgradeInfo(
                            mEntity!!.mDevice.uId,
                            updateData?.newVersion
                        )
                    }

                    // Sets progress to 100, toasts success and returns to the device list with
                    // FLAG_ACTIVITY_CLEAR_TOP.
                    override fun updateSuccess() {
                        LogUtil.d("upgrade", "ali,updateSuccess()");
                        getActivity()?.runOnUiThread {
                            progressNum = 100
                            ToastUtil.showShort(R.string.device_upgrade_success)
                            toMainDeviceListActivity()
                        }
                    }
                })
        }
    }


    /**
     * Asks the Flutter page to rebuild its setting list by sending the
     * "device_setting_list_re_init_data" event type.
     */
    private fun doorBellReInitData() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["type"] = "device_setting_list_re_init_data"
        MixStacksManager.sendEvent2Flutter(params)
    }


    /**
     * Door locks go to the lock ring settings unless the MA2 power tip is shown or power-save mode
     * is on; the tip is checked first. Other devices open DoorBellSettingActivity for request 33,
     * whose returned DEVICE_INFO replaces the device.
     */
    private fun doorbellSettingClick() {
        val activity = getActivity()
        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(
                    activity,
                    mEntity!!.mDevice
                ) == true
            ) {
                return
            }
            if (mEntity!!.mDevice.isLockSavePowerMode() == true) {
                ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
                return
            }
            IntentUtil.enterLockDoorLingSettingActivity(
                activity,
                mEntity!!.mDevice
            )
        } else {
            val intent = Intent(
                activity,
                DoorBellSettingActivity::class.java
            )
            intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
            // the page hands back the doorbell as it confirmed its settings (request 33)
            activity.startActivityForResult(intent, 33)
        }
    }


    /**
     * Power-save mode is checked before the MA2 power tip here, the reverse of
     * doorbellSettingClick, so a lock in power-save mode shows only the power-save toast.
     */
    private fun enterLockNightSetting() {
        if (mEntity!!.mDevice.isLockSavePowerMode() == true) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }

        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice) == true) {
            return
        }
        IntentUtil.enterLockNightSettingsActivity(
            getActivity(),
            mEntity!!.mDevice
        )
    }


    /**
     * Same order as enterLockNightSetting: the power-save toast first, then the MA2 tip, then the
     * lock screen settings page.
     */
    private fun enterLockScreenSetting() {
        if (mEntity?.mDevice?.isLockSavePowerMode() == true) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }

        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice) == true) {
            return
        }
        IntentUtil.enterLockScreenSettingsActivity(
            getActivity(),
            mEntity!!.mDevice
        )
    }


    /**
     * Failures are ignored and bannerData stays as it was. vasType must be numeric text, since it
     * goes through toInt.
     */
    private fun getAIBannerData() {
        iBannerPresenter = IBannerPresenterImpl(object : IBannerView {
            override fun onGetBannerContentSuccess(data: QueryUserBannerResponse.Data, i: Int) {
                bannerData = data
            }

            override fun onGetBannerContentFail() {
            }
        })
        // The fixed arguments 3 and false are passed to getBannerContent unchanged.
        iBannerPresenter?.getBannerContent(
            3, mEntity!!.mDevice.vasType.toInt(), mEntity!!.mDevice.csDisplay,
            mEntity!!.mDevice.uId, false
        )
    }


    /**
     * Returns whatever activity ActivityManager reports on top. This can be a page started from
     * the settings screen rather than the settings host, so launches and dialogs attach to that
     * page.
     */
    internal fun getActivity(): Activity? {
        return ActivityManager.getInstance().topActivity
    }


    /**
     * The app's top activity, as getActivity() gives it.
     */
    private val activity: Activity?
        @JvmName("topActivity") get() = getActivity()


    /**
     * Returns the activity stored in onCreate, which onDestroy clears.
     */
    private fun getCurrentActivity(): Activity? {
        return mCurrentActivity
    }


    /**
     * Starts visible. An S1 model hides it. When PKG_NAME_ARMYSEECLOUD differs from the fixed
     * package name, a door lock that is neither in local mode nor online also hides it.
     */
    private fun getDetectWarnVisible(): Boolean {
        var visible = true

        if (DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel)) {
            visible = false
        }
        // 离线的门锁不显示
        if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && !mEntity!!.mLocalMode && !deviceIsOnline) {
            if (mIsDoorLock) {
                visible = false
            }
        }
        return visible
    }


    /**
     * Starts visible. It is hidden when cloud storage is off app-wide or the device is flagged by
     * notSupportCloudFunctionV2, and local monitoring hides it in every case.
     */
    private fun getCloudVisible(): Boolean {
        var visible = true
        val isS1Device = DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel)

        if (CommonManager.isOpenCloudStorage()) {
            if (DeviceConfig.notSupportCloudFunctionV2(mEntity!!.mDevice)) {
                visible = false
            }
        } else {
            visible = false
        }
        if (isLocalMonitor) {
            visible = false
        } else if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && !mEntity!!.mLocalMode && !deviceIsOnline
            && mEntity!!.mDevice != null && mEntity!!.mDevice.deviceModel != null
            && CommonManager.isOpenCloudStorage() && !DeviceConfig.notSupportCloudFunctionV2(mEntity!!.mDevice)
        ) {
            visible = true
        }
        return visible
    }


    /**
     * Only the exact string "1" gives "open"; a null or any other value gives "close".
     */
    private fun getAutoFocusText(): String {
        val value = mEntity?.mDevice?.variableZoom
        return getString(if ("1" == value) R.string.open else R.string.close)
    }


    /**
     * The reply stores autoTrack, runs setAutoTrackBg and then updates row 26 directly as well.
     */
    private fun getAutoTractSwitch() {
        mSettingHelp!!.commandGetAutoTractSwitch(object : GetAutoTrackSwitchListener() {
            override fun onResult(autoTrack: Int) {
                mEntity?.mDevice?.autoTrack = autoTrack
                setAutoTrackBg(autoTrack)
                LogUtil.e("获取自动追踪: " + mEntity!!.mDevice.autoTrack)
                updateSwitch(26, mEntity!!.mDevice.autoTrack == 1)
            }
        })
    }


    /**
     * Starts from supportBatteryPower. Doorbells hide it under the fixed package name and, under
     * other names, when local or online. S3, S6 and A6K models always hide it, after the other
     * rules have run.
     */
    private fun getBatteryStatus(): Boolean {
        var batteryStatusVisible = DeviceConfig.supportBatteryPower(mEntity!!.mDevice)
        if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            batteryStatusVisible = false
        } else if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            if (mEntity!!.mLocalMode || deviceIsOnline) {
                batteryStatusVisible = false
            }
        }
        //S3不显示电量
        if (DeviceConfig.isS3(mEntity!!.mDevice) || DeviceConfig.isS6(mEntity!!.mDevice) || DeviceConfig.isA6K(
                mEntity!!.mDevice
            )
        ) {
            batteryStatusVisible = false
        }
        return batteryStatusVisible
    }


    /**
     * Starts from whether cloud storage is on app-wide. Doorbells, door locks and local monitoring
     * hide it. An empty pause state hides it, a non-empty one needs the value-added service
     * opened, and only pause states "0" or "1" are accepted.
     */
    private fun getCloudSwitchVisible(): Boolean {
        var cloudSwitchVisible = CommonManager.isOpenCloudStorage()
        if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            cloudSwitchVisible = false
        } else if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD && isDoorbell) {
            if (mEntity!!.mLocalMode || deviceIsOnline) {
                cloudSwitchVisible = false
            }
        }
        if (mIsDoorLock) {
            cloudSwitchVisible = false
        }
        // For example, pause state "1" with the service opened on an online camera (not a doorbell
        // or lock) stays visible, while "2" or an empty value gives false.
        var cloudStoragePauseState: String? = mEntity!!.mDevice.cloudStoragePauseState
        if (!TextUtils.isEmpty(cloudStoragePauseState)) {
            if (!CSDisplay.vasOpened(mEntity!!.mDevice.csDisplay)) {
                cloudSwitchVisible = false
            }
        } else {
            cloudSwitchVisible = false
        }

        cloudSwitchVisible =
            if (cloudStoragePauseState == "0" || cloudStoragePauseState == "1") cloudSwitchVisible else false
        if (isLocalMonitor) {
            cloudSwitchVisible = false
        }
        return cloudSwitchVisible
    }


    /**
     * The reply closes the waiting dialog, stores buzzer_status and shows row 18 on only for 1.
     */
    private fun getBuzzerStatus() {
        mSettingHelp!!.commandGetBuzzerStatus(object : GetBuzzerStatusListener() {
            override fun onResult(buzzer_status: Int) {
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.buzzer_status = buzzer_status
                LogUtil.e("获取蜂鸣器状态: " + mEntity!!.buzzer_status)
                updateSwitch(18, mEntity!!.buzzer_status == 1)
            }
        })
    }

    /**
     * 获取门铃类设备的开关显示值
     */
    private val doorBellVisible: Boolean
        /**
         * Under the fixed package name any doorbell shows it; under other names a doorbell must be
         * local or online. A door lock shows it under the fixed name or when online.
         */
        private get() {
            val doorbellVisible =
                if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo" && isDoorbell) {
                    true
                } else PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && isDoorbell && (mEntity!!.mLocalMode || deviceIsOnline)
            val lockDoor = DeviceConfig.isLockDoor(mDeviceInfo)
            val visible = if (lockDoor && (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo" || deviceIsOnline)) {
                true
            } else doorbellVisible
            // A door lock that is offline and not local, under another package name, ends hidden
            // even if the earlier rules allowed it.
            if (PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && !mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
                return false
            }
            return visible
        }


    /**
     * Fill-light mode 1 gives the auto text and 2 gives the detect text. Any other value,
     * including null, gives "".
     */
    private val fillLightText: String
        private get() {
            var fillLightModeText = ""
            when (mEntity?.mDevice?.getFillLightMode()) {
                1 -> fillLightModeText = getString(R.string.fill_light_mode_auto)
                2 -> fillLightModeText = getString(R.string.fill_light_mode_detect)
            }
            return fillLightModeText
        }


    /**
     * isBelvirex devices show a waiting dialog, then either read network info for local mode or
     * old firmware, stop on a null version, or start the firmware check. Other devices ask
     * SettingAliFirmwareUpgradeImpl and keep the returned data in updateData, set on the UI
     * thread. Failures are ignored on both paths.
     */
    private fun getFirmwareStates(activity: Activity?, entity: DeviceSettingEntity) {
        if (isBelvirex) {
            NormalDialog.getInstance().dismissWaitingDialog()
            // The activity must be non-null on this path, since it is dereferenced with !! to show
            // the dialog.
            NormalDialog.getInstance()
                .showWaitingDialog(activity!!, activity.getString(R.string.data_loading_please_wait), true)
            // Local mode and old firmware only refresh the network row. They return before the
            // dismiss call at the end of the block.
            if (mEntity!!.mLocalMode || FirmwareUtil.isOldVersion(mEntity!!.mDevice.getDeviceVersion())) {
                getNetWork()
                return
            }
            if (mEntity!!.mDevice.getDeviceVersion() == null) {
                return
            }
            val uIdList = ArrayList<String>()
            // newUpdate devices ask firmwarePresenter with the formatted device version, and its
            // answer arrives in onFirmSuccess or onNoFirmware. Others run checkNewFirmware with
            // the model and version stored in the entity.
            if (mEntity!!.newUpdate) {
                uIdList.add(mEntity!!.mDevice.getUId())
                if (firmwarePresenter != null) {
                    firmwarePresenter!!.onGetFirmwareData(
                        uIdList,
                        VersionCompareUtil.versionFormat(mEntity!!.mDevice.getDeviceVersion()))
                }
            } else {
                checkNewFirmware(mEntity!!.deviceFirmwareVersion, mEntity!!.deviceModel)
            }
            // The dismiss runs right after the request is started, not when its answer arrives.
            NormalDialog.getInstance().dismissWaitingDialog()
        } else {
            mUpgradePresenter = SettingAliFirmwareUpgradeImpl()
            mUpgradePresenter!!.getFirmware(entity, object : GetFirmwareCallback {
                override fun getFirmwareSuccess(updateData: FirmwareUpdateData) {
                    LogUtil.d("upgrade", "updateData = " + Gson().toJson(updateData))
                    getActivity()?.runOnUiThread {
                        this@DeviceSettingHandle.updateData = updateData
                    }
                }

                override fun getFirmwareFailed() {}
            })
        }
    }


    /**
     * 获取翻转镜像
     */
    private fun getFlipMirror() {
        mSettingHelp!!.getFlipMirror(object : FlipMirrorListener {
            override fun getResultData(flipMirrorEnum: FlipMirrorEnum) {
                val isOpen = flipMirrorEnum === FlipMirrorEnum.OPEN
                NormalDialog.getInstance().dismissWaitingDialog()
                LogUtil.i("获取翻转回调:$isOpen")
                // For models where flipStatusIsOpposite is true, the reported state is inverted:
                // OPEN stores isFlip false and CLOSE stores true. Row 12 then shows the stored
                // value.
                if (OldDeviceConfig.flipStatusIsOpposite(mEntity!!.deviceModel)) {
                    mEntity!!.isFlip = !isOpen
                } else {
                    mEntity!!.isFlip = isOpen
                }
                updateSwitch(12, mEntity!!.isFlip)
            }
        })
    }


    /**
     * 图像翻转开关显示
     */
    private val imageFlipVisible: Boolean
        get() {
            // Hidden for door locks and for devices that notSupportImageFlip accepts.
            if (DeviceConfig.notSupportImageFlip(mEntity!!.mDevice) || mIsDoorLock) {
                return false
            }
            return true
        }


    /**
     * 获取LED灯指示状态
     */
    private fun getLedStatus() {
        mSettingHelp!!.commandGetLedStatus(object : LedStatusListener {
            override fun getResultData(ledStatus: Int) {
                mEntity!!.mDevice.setLed(ledStatus)
                LogUtil.e("获取LED灯指示状态: $ledStatus")
                // An LED status of 1 turns the switch on, and any other value turns it off.
                updateSwitch(30, ledStatus == 1)
            }
        })
    }


    /**
     * Yellow-light values 0, 1 and 2 map to close, open and automatic. Any other value gives "".
     */
    private val lightControlText: String
        private get() {
            var lightControlText = ""
            when (mEntity?.mDevice?.getYellowLight()) {
                0 -> lightControlText = getString(R.string.close)
                1 -> lightControlText = getString(R.string.open)
                2 -> lightControlText = getString(R.string.automatic)
            }
            return lightControlText
        }


    private val lightModelText: String
        private get() {
            var lightModeText = ""
            // Light modes 0 to 3 each have a label. Other values give "".
            when (mEntity!!.mDevice.getLightMode()) {
                0 -> lightModeText = getString(R.string.normal_night_vision)
                1 -> lightModeText = getString(R.string.full_day_full_color)
                2 -> lightModeText = getString(R.string.intelligent_full_color)
                3 -> lightModeText = getString(R.string.night_mode_close)
            }
            return lightModeText
        }


    /**
     * 门锁夜视禁用显示
     */
    private fun getLockNightVisionVisible(): Boolean {
        // Only door locks can show it. Under the fixed package name the lock flag is returned as
        // is; otherwise an offline lock that is not in local mode hides it. Row 34 uses the same
        // result.
        var visible = mIsDoorLock
        if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo") {
            return visible
        }
        if (!mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
            visible = false
        }
        return visible
    }


    /**
     * True for MA2 locks in low-power or power-save mode. getDeviceSettingInitData then sends
     * enable = false for the lock rows 10, 15, 22, 25, 33 and 53.
     */
    private val mQLockDisable: Boolean

        private get() = (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)
                && (mEntity!!.mDevice.isLockLowPowerMode() || mEntity!!.mDevice.isLockSavePowerMode()))


    /**
     * Builds the SubVersion sent with a multi-firmware upgrade. A null or empty list gives an
     * empty SubVersion.
     */
    private fun getMultiFwSubVersion(subVersionBeanList: List<FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean>?): SubVersion {
        val subVersion = SubVersion()
        if (subVersionBeanList != null && !subVersionBeanList.isEmpty()) {
            for (i in subVersionBeanList.indices) {
                val subVersionBean = subVersionBeanList[i]
                // Only entries marked real are used. onFirmSuccess marks every server entry real
                // and adds the device's own version entry, with component "-1" or "-2" and marked
                // false, so that added entry is skipped here.
                if (subVersionBean.isReal_subversion) {
                    var version: String? = null
                    if (!TextUtils.isEmpty(subVersionBean.subversion)) {
                        version = subVersionBean.subversion
                    }
                    // Components "1" to "6" select the target field, and any other value is
                    // ignored. A blank subversion writes null, and a later entry with the same
                    // component overwrites an earlier one.
                    when (subVersionBean.component) {
                        "1" -> subVersion.mcu_version = version
                        "2" -> subVersion.frontlock_version = version
                        "3" -> subVersion.rearlock_version = version
                        "4" -> subVersion.wifi_version = version
                        "5" -> subVersion.camera_version = version
                        "6" -> subVersion.facepalmvein_version = version
                        else -> {
                        }
                    }
                }
            }
        }
        return subVersion
    }


    /**
     * 判断设备已添加NAS列表
     */
    private fun getNasAddedList() {
        // mIsGetNas is set only when data contains "samba_list". Parsing errors are printed and
        // the flags keep their values, so the next jumpNasActivity call on a non-isBelvirex device
        // fetches again.
        IPCManager.getInstance().getDevice(mEntity!!.mDevice.getUId()).getNasAddedList(object : IPanelCallback {
            override fun onComplete(success: Boolean, result: Any?) {
                if (success && result != null) {
                    try {
                        val jsonObject = JSON.parseObject(result.toString())
                        val data = jsonObject.getJSONObject("data")
                        // mIsNasAdded becomes true only for a non-null, non-empty samba list.
                        if (data.containsKey("samba_list")) {
                            val samba_list = data.getString("samba_list")
                            val nasAddedListResponseEvent = Gson().fromJson(
                                samba_list,
                                NasAddedListResponseEvent::class.java
                            )
                            mEntity!!.mIsGetNas = true
                            mEntity!!.mIsNasAdded =
                                (nasAddedListResponseEvent.getSamba_list() != null && !nasAddedListResponseEvent.getSamba_list().isEmpty())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    /**
     * Connect type 0 writes the cable text to row 45, type 1 goes on to read the Wi-Fi name, and
     * any other type leaves row 45 unchanged.
     */
    private fun getNetWork() {
        mSettingHelp!!.commandGetNetworkInfo(object : GetNetworkIntoListener {
            override fun onResult(networkInfo: NetworkInfo) {
                when (networkInfo.getConnectType()) {
                    0 -> updateSubTitle(
                        45,
                        getString(R.string.network_cable_connection)
                    )
                    1 -> getNetWorkWifi()
                    else -> {
                    }
                }
            }
        })
    }


    /**
     * The SSID is stored in the entity as well as shown, so later reads of wifiSSID match row 45.
     */
    private fun getNetWorkWifi() {
        mSettingHelp!!.commandGetWifiName(object : GetWifiSSIDListener {
            override fun onResult(ssid: String) {
                mEntity?.wifiSSID = ssid
                updateSubTitle(45, ssid)
            }
        })
    }


    /**
     * 门锁出门提醒显示
     */
    private fun getOutDoorRemindVisible(): Boolean {
        // Same rule as getLockNightVisionVisible: locks only, and hidden when offline and not
        // local unless the package constant equals the fixed name.
        var visible = mIsDoorLock
        if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo") {
            return visible
        }
        if (!mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
            visible = false
        }
        return visible
    }


    /**
     * 是否显示人体识别&电源管理
     *
     * @return true：显示
     */
    private val powerManagerVisible: Boolean
        get() {
            // Rules run in order and later ones override. For example, a doorbell that is S3 in
            // local mode is first made visible, then hidden by the S3 rule, and a lock ends
            // visible unless the final offline-lock rule hides it.
            var visible = DeviceConfig.supportPirAndPowerManage(mEntity!!.mDevice)
            if (PlatformConstant.PKG_NAME_ARMYSEECLOUD == "com.belvirex.smarteye.lenovo" && isDoorbell) {
                visible = true
            } else if (PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && isDoorbell && (mEntity!!.mLocalMode || deviceIsOnline)) {
                visible = true
            }
            // S3, S6 and A6K models show it only outside local mode, whatever the earlier rules
            // decided.
            if (DeviceConfig.isS3(mEntity!!.mDevice) || DeviceConfig.isS6(mEntity!!.mDevice)) {
                visible = !mEntity!!.mLocalMode
            } else if (DeviceConfig.isA6K(mEntity!!.mDevice)) {
                visible = !mEntity!!.mLocalMode
            }
            if (DeviceConfig.isLockDoor(mEntity!!.mDevice) || DeviceConfig.isAov(
                    mEntity!!.mDevice
                )
            ) {
                visible = true
            }
            if (PlatformConstant.PKG_NAME_ARMYSEECLOUD != "com.belvirex.smarteye.lenovo" && !mEntity!!.mLocalMode && !deviceIsOnline && mIsDoorLock) {
                visible = false
            }
            return visible
        }


    /**
     * 屏幕设置是否显示
     *
     * @return true：显示
     */
    private val screenSettingVisible: Boolean
        get() {
            // A7B devices show it only outside local mode, and other devices hide it. This getter
            // returns true for every door lock; toScreenSettingActivity sends locks to their own
            // screen settings.
            var visible = DeviceConfig.isA7B(mEntity!!.mDevice)
            visible = if (visible) {
                !mEntity!!.mLocalMode
            } else {
                false
            }
            return if (mIsDoorLock) {
                true
            } else {
                visible
            }
        }


    /**
     * 视频设置项可见性
     */
    private val videoSettingVisible: Boolean
        get() {
            // Doorbells start hidden under the fixed package name, and under other names are
            // hidden when local or online. Door locks are hidden, while isLingDouble devices show
            // it regardless of the earlier rules.
            var result = ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD || !isDoorbell)
            if ("com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD
                    && isDoorbell) {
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
     * The rows of the settings list and their states, as the list shows them.
     */
    private val settingsList = ArrayList<SettingBean.SettingItem>()
    private val settingEntityList = ArrayList<SettingBean.SettingEntity>()


    /**
     * Builds a new SettingBean on every read, copying PIR values, firmware version and model from
     * the entity. Changes to the returned object are not kept.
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


    /**
     * Every branch yields supportFlowCardRecharge for the device, so the package name and online
     * state leave the result unchanged.
     */
    private val trafficVisible: Boolean
        get() = if ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD) {
            DeviceConfig.supportFlowCardRecharge(mEntity!!.mDevice)
        } else if (!mEntity!!.mLocalMode && !deviceIsOnline) {
            DeviceConfig.supportFlowCardRecharge(mEntity!!.mDevice)
        } else {
            DeviceConfig.supportFlowCardRecharge(mEntity!!.mDevice)
        }


    /**
     * Shown only when the device has no 4G detail page, is not a door lock and is not being
     * monitored locally.
     */
    private val wifiNetVisible: Boolean
        get() = (!DeviceConfig.support4GDetail(mEntity!!.mDevice) && !DeviceConfig.isLockDoor(mEntity!!.mDevice)
                && !isLocalMonitor)


    /**
     * Delivered only when onCreate added this handle as an observer of a
     * BelvirexFlutterBoostActivity host.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Door locks are woken and kept alive on every resume; onPause cancels the wake-up.
        if (mIsDoorLock) onResumeKeepAlive(this)
        // SD card and NAS data are only queried for this package name on non-isBelvirex devices.
        if ("com.belvirex.smarteye.lenovo" == getActivity()?.packageName && !isBelvirex) {
            querySdCard()
            getNasAddedList()
        }

        //门锁升级进度获取
        if (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            // MA2 locks check firmware on each resume, while onCreate checks only non-MA2 devices,
            // so a lock's upgrade state is refreshed after returning from other pages.
            getFirmwareStates(getActivity(), mEntity!!)
        }

        // Property pushes from ChannelManager reach iMobileMsgListener only between this
        // registration and onPause.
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

        // The config page opens when a NAS is already added, and the add page otherwise. Both
        // receive the device.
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


    /**
     * Local monitoring reads only device info and flip state. Either reply closes the shared
     * waiting dialog.
     */
    private fun localInitDeviceStatusByP2P() {
        NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.data_getting), true)
        commandGetDeviceInfo()
        getFlipMirror()
    }


    /**
     * Several queries share one waiting dialog, and each reply closes it, so the first reply to
     * arrive hides it.
     */
    private fun initDeviceStatusByP2P() {
        NormalDialog.getInstance().showWaitingDialog(getActivity(), getString(R.string.data_getting), true)
        commandGetDeviceInfo()
        getFlipMirror()

        mSettingHelp!!.commandGetSdCardRecordQuality(object : GetRecordQualityListener {
            override fun onResult(recordQuality: Int) {
                LogUtil.e("获取录像质量: $recordQuality")
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.mDevice.recordQuality = recordQuality
                // A record quality of 0 shows "HD" on row 9; any other value shows "SD".
                val titleContent = if (mEntity!!.mDevice.recordQuality == 0)
                    getString(R.string.hd)
                else
                    getString(R.string.sd)
                updateSubTitle(9, titleContent)
            }
        })

        getBuzzerStatus()

        // The PIR reply only updates the entity. settingBean copies these values into the bundles
        // for the PIR, voice and power pages.
        mSettingHelp!!.commandGetPirSetting(object : GetPirResultListener {
            override fun onResult(currentPirValue: Int, currentPirSensityValue: Int) {
                NormalDialog.getInstance().dismissWaitingDialog()
                mEntity!!.currentPirValue = currentPirValue
                mEntity!!.currentPirSensityValue = currentPirSensityValue
            }
        })
    }


    /**
     * Needs a network unless in local mode. Without SettingHelp nothing is sent, but the analytics
     * event has already been reported.
     */
    private fun lightSwitchClick() {
        if (!mEntity!!.mLocalMode && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }
        // switchValues derives the value to send from the current led value. The analytics name
        // follows it, with 1 reported as open.
        val led = DeviceListUtil.getInstance().switchValues(mEntity!!.mDevice.led)
        //呼吸灯开启跟关闭逻辑埋点
        MainEventClsLogger.reportEvent("2",
                if (led == 1) "devices_setting_pilot_lamp_open" else "devices_setting_pilot_lamp_close", "devices_setting")
        if (mSettingHelp != null) {
            // Row 30 and the stored led follow the device's reply, not the value that was sent.
            mSettingHelp!!.setLedStatus(led, object : LedStatusListener {
                override fun getResultData(ledStatus: Int) {
                    mEntity!!.mDevice.led = ledStatus
                    updateSwitch(30, ledStatus == 1)
                    ToastUtil.showToast(getString(R.string.set_success))
                }
            })
        }
    }


    /**
     * 0x99 is request 153, whose onActivityResult branch reads the "light" extra (default 0) into
     * the yellow light and refreshes row 32.
     */
    private fun onLightControl() {
        val intent = Intent(getActivity(), NewLightControlActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        getActivity()?.startActivityForResult(intent, 0x99)
    }


    /**
     * Local mode skips the network check. An open child lock sends 0 and a closed one sends 1.
     */
    private fun imgChildModeClick() {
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
        // Row 34 and the stored status follow the reply's child_lock_status.
        mSettingHelp!!.setChildModeSwitch(status, object : SetChildModeSwitchListener {
            override fun getResultData(setChildModeSwitchResp: SetChildModeSwitchResp) {
                val status = setChildModeSwitchResp.child_lock_status
                updateSwitch(34, status == 1)
                mEntity!!.mDevice.child_lock_status = status
                ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
            }
        })
    }


    /**
     * Once SD data is known, the card state picks the path. Otherwise non-isBelvirex devices query
     * it and the user has to tap again; isBelvirex devices without data get no action.
     */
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


    /**
     * On success it marks the SD data as fetched through the old path (mIsNewSDCard false) and
     * stores the capacities as floats; oldSDCard then decides from storageTotalCapacity.
     */
    private fun querySdCard() {
        IPCManager.getInstance().getDevice(mEntity!!.mDevice.uId).getSdCardInfo(object : IPanelCallback {
            override fun onComplete(success: Boolean, result: Any?) {
                if (success && result != null) {
                    try {
                        val jsonObject = JSON.parseObject(result.toString()).getJSONObject("data")
                        val storageTotalCapacity = jsonObject.getInteger("StorageTotalCapacity")
                        val storageRemainCapacity = jsonObject.getInteger("StorageRemainCapacity")
                        mEntity!!.mSDCardIsGet = true
                        mEntity!!.mIsNewSDCard = false
                        mEntity!!.storageTotalCapacity = storageTotalCapacity.toFloat()
                        mEntity!!.storageRemainCapacity = storageRemainCapacity.toFloat()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }
            }
        })
    }


    /**
     * Without SettingHelp the wake and keep-alive commands are skipped, but the alarm is still
     * set. When a wake-up event of WAKE_UP_TYPE arrives, onResponse renews the keep-alive and
     * re-arms the alarm.
     */
    private fun keepAliveLockDoor() {
        if (mSettingHelp != null) {
            mSettingHelp!!.wakeUpLockDoor(null)
            mSettingHelp!!.keepAliveLockDoor(30, null)
        }
        LockWakeupHelper.setAlarm(mIntervalTime)
    }


    /**
     * Power-save mode blocks first, then the MA2 power tip, before the lock volume page opens.
     */
    private fun lockVolumeSetting() {
        val isNbSet = mEntity!!.mDevice.isLockSavePowerMode
        if (isNbSet) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice)) {
            return
        }
        IntentUtil.enterLockVolumeSettingActivity(getActivity(), mEntity!!.mDevice)
    }


    /**
     * Asks the cloud for one device's detail. The success list must be non-null. The first device
     * replaces the entity device on the UI thread through setDeviceDetail; an empty list and
     * failures change nothing.
     */
    private fun queryDeviceDetail(deviceId: String) {
        val presenter = SearchDevicePresenterImpl()
        val devices = ArrayList<String>()
        devices.add(deviceId)
        presenter.queryDeviceDetail(devices, object : SearchDevicePresenterImpl.DeviceDetailCallback {
            override fun getDeviceDetailSuccess(devices: List<NewDeviceInfo>?) {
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


    /**
     * Lock upgrades are tracked by a 600-tick countdown. Every tick marks the upgrade as running,
     * and the end of the countdown counts as failure.
     */
    private fun lockQueryDeviceUpdateProgress() {
        //根据时间，去判断升级是否超过10分钟。超过，提示升级失败
        TimeDownUtil.getInstance().onTimeStart(600, 1, object : TimeDownUtil.TimeListenerCallBack {
            // The progress query is sent only on ticks whose value is a multiple of 10, so a run
            // of ticks 600, 599 … 591, 590 queries at 600 and 590.
            override fun onTimeTick(ms: Long) {
                LogUtil.d("upgrade", "time = $ms")
                isUpdateVersion = true

                //每隔10s请求一次
                if (ms.toInt() % 10 == 0) {
                    mSettingHelp!!.queryLockUpgradeProgress(DeviceSettingHandleLockUpgradeProgressCallback(this@DeviceSettingHandle))
                }
            }

            // The dialog is known to exist here, because showUpgradeDialog creates it before
            // starting this countdown. The user lands on the failure page for a firmware update.
            override fun onTimeFinish() {
                isUpdateVersion = false
                lockUpgradeDialog!!.dismiss()
                NormalDialog.getInstance().dismissWaitingDialog()
                IntentUtil.enterAddUserInfoFailedActivity(getActivity(), getString(R.string.firmware_update), getString(R.string.lock_mbq_fw_update_fail),
                        false, -1, mEntity!!.mDevice, false, mEntity!!.mDevice.uId, true, false)
            }
        })
    }


    /**
     * 请求版本更新
     */
    private fun requestVersionUpdate() {
        // Used by the countdown during an upgrade. While isUpdateVersion is true, an onNoFirmware
        // answer counts as the upgrade having finished.
        val uids = ArrayList<String>()
        uids.add(mEntity!!.mDevice.uId)
        firmwarePresenter?.onGetFirmwareData(uids,
            VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersion))
    }



    /***********************加密传感器***********************************************/
    /**
     * 433传感器
     */
    private fun sensorClick() {
        // The sensor list page receives the device and returns nothing.
        val intent = Intent(getActivity(), Sensor433ListActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        getActivity()?.startActivity(intent)
    }


    /************************UI*************************************/

    private fun showNoSdNotNasNetworkStorageDialog(msg: String) {
        // A hint that is already showing is kept and the new message is dropped.
        if (null != noSdConfirmDialog) {
            if (noSdConfirmDialog!!.isShowing) {
                return
            }
        }

        // A new dialog replaces the reference, with the single OK button text, and it cannot be
        // closed by touching outside.
        noSdConfirmDialog = ConfirmDialog(getActivity())
        noSdConfirmDialog!!.setContent(msg)
        noSdConfirmDialog!!.setBtnStr(getString(R.string.ok))
        noSdConfirmDialog!!.showDialog()
        noSdConfirmDialog!!.setCanceledOnTouchOutside(false)
    }


    /**
     * 切换升级页面的弹窗
     */
    private fun showToDevListDialog() {
        // Offered when the non-lock countdown ends. OK goes to the device list and closes the
        // dialog.
        val dialog = CommonConfirmDialog(getActivity())
        dialog.setContent(getString(R.string.upgrade_to_device_list))
        dialog.setOkClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                toMainDeviceListActivity() // 进入列表页面
                dialog.dismiss()
            }
        })
        dialog.showDialog()
    }


    /**
     * Row 48 is the firmware row. true shows its new-version dot.
     */
    fun showHasNew(isShow: Boolean) {
        updateShowNewVersionIcon(48, isShow)
    }


    /**
     * On OK, isBelvirex devices send a phone-to-device time sync. Others show the Flutter loading
     * tip and set the device time in local mode to the phone's current milliseconds divided by
     * 1000 and truncated to Int.
     */
    private fun showDeviceTimeSynDialog() {

        val dialog = NormalDialog.getInstance()
        dialog.showFunctionDialog(
            getActivity(),
            getString(R.string.device_time_syn),
            getString(R.string.phone_time_syn_device),
            getString(R.string.ok),
            getString(R.string.cancel),
            true
        )
        dialog.setOnButtonOkListener(object : NormalDialog.OnButtonOkListener {
            override fun onClick() {
                if (isBelvirex) {
                    mSettingHelp!!.commandSyncPoneTimeToDevice(CommandSyncCallback())
                } else {
                    showLoadingTip()
                    val setTime = (System.currentTimeMillis() / 1000).toInt()
                    AliLocalModeSettingsCtrl.getInstance().setDeviceTime(setTime)
                }
            }
        })
    }



    /*******************************鹰眼存储****************************************/
    /**
     * 跳转传入设备硬件信息Activity
     */
    private fun toStartActivity(activityClass: Class<*>, requestCode: Int) {
        // Quietly does nothing without a device or a top activity. The request code chooses the
        // onActivityResult branch; for example, 7 for the time zone refreshes row 44 from the
        // returned device.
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


    /************************wifi 列表*************************************/
    private fun setNetworkWifi() {
        // Request 4 runs two onActivityResult branches. The first asks for the TweCall status
        // whatever the result, and on RESULT_OK the second stores "connected_WiFi" and shows it on
        // row 45.
        if (DeviceConfig.GetWifiDetect(mEntity!!.mDevice)) {
            toStartActivity(WifiOptionsActivity::class.java,4)
        } else {
            toStartActivity(NewWifiListActivity::class.java,4)
        }
    }



    /************************Others*************************************/

    /**
     * 调整时区
     */
    private fun setTimeZone() {
        // Power-save mode blocks the time zone page with a toast.
        if (mEntity!!.mDevice.isLockSavePowerMode()) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        toStartActivity(NewTimeZoneActivity::class.java,7)
    }


    /**
     * 设置语音
     */
    private fun setVoice() {
        // Request 17 is also the light-intensity page's code. A result from here that carries an
        // intent replaces the device and recomputes row 31's lighting subtitle too.
        Router.toStartActivityForResult(getActivity(),DeviceVoiceActivity::class.java,
            CommonData.getBundle(mEntity!!.mDevice,settingBean),17)
    }


    /************************pir 设置*************************************/
    private fun setPir() {
        // Request 9 returns to the branch that replaces the device when DEVICE_INFO is present.
        Router.toStartActivityForResult(getActivity(),PirSettingActivity::class.java,
            CommonData.getBundle(mEntity!!.mDevice,settingBean),9)
    }



    /*********************继电器开关*********************************************/
    private fun relaySwitch1() {
        // Only for isBelvirex devices with a non-empty relay1Switch. A current "1" sends position
        // 0, and any other number sends 1; relay index 1 is targeted.
        if (isBelvirex && (mEntity!!.mDevice != null) && !TextUtils.isEmpty(mEntity!!.mDevice.relay1Switch)) {
            CameraStatus.UID = mEntity!!.mDevice.uId
            try {
                val value = mEntity!!.mDevice.relay1Switch
                var position = 0
                // Non-numeric text throws NumberFormatException, which is caught and printed, and
                // then nothing is sent.
                if (1 == value.toInt()) {
                    position = 0
                } else {
                    position = 1
                }
                mSettingHelp!!.setRelaySwitch(position, 1, object : SetRelayListener {
                    override fun getResultData(setRelayResp: SetRelayResp) {
                        // The reply's value is stored as text, then both relay rows are redrawn
                        // from the stored strings.
                        mEntity!!.mDevice.relay1Switch = setRelayResp.value.toString()
                        updateLocalRelaySwitchUI()
                        ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
                    }
                })
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
    }


    /**
     * Same flow as relaySwitch1 for relay index 2 and relay2Switch, updating row 40 through
     * updateLocalRelaySwitchUI.
     */
    private fun relaySwitch2() {
        if (isBelvirex && (mEntity!!.mDevice != null) && !TextUtils.isEmpty(mEntity!!.mDevice.relay2Switch)) {
            CameraStatus.UID = mEntity!!.mDevice.uId
            try {
                val value = mEntity!!.mDevice.relay2Switch
                var position = 0
                if (1 == value.toInt()) {
                    position = 0
                } else {
                    position = 1
                }
                mSettingHelp!!.setRelaySwitch(position, 2, object : SetRelayListener {
                    override fun getResultData(setRelayResp: SetRelayResp) {
                        mEntity!!.mDevice.relay2Switch = setRelayResp.value.toString()
                        updateLocalRelaySwitchUI()
                        ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
                    }
                })
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }

        }
    }



    /**
     * 光线旋转
     */
    private fun setLcdRotation() {

        // A current lcdRotation of 3 counts as on and sends CLOSE; any other value sends OPEN. The
        // reply's code becomes the new lcdRotation, and row 20 shows on for OPEN.
        val switchVal: FlipMirrorEnum
        val lcdSwitchEnum = mEntity!!.mDevice.lcdRotation
        switchVal = if (lcdSwitchEnum == 3) {
            FlipMirrorEnum.CLOSE
        } else {
            FlipMirrorEnum.OPEN
        }

        mSettingHelp!!.setFlipMirror(switchVal, true, object : FlipMirrorListener {
            override fun getResultData(newFlip: FlipMirrorEnum) {
                mEntity!!.mDevice.lcdRotation = newFlip.code
                val isOn = newFlip == FlipMirrorEnum.OPEN
                updateSwitch(20, isOn)
                ToastUtil.showToast(getString(R.string.set_success))
            }
        })
    }


    /**
     * 静音设置
     */
    @SuppressLint("CheckResult")
    private fun setLiveMute() {
        // (x + 1) % 2 flips 0 to 1 and 1 to 0. The new value is sent to the cloud API rather than
        // to the device.
        val liveMuteSwitch = mEntity!!.mDevice.deviceInfo.liveMuteSwitch
        val newStatus = (liveMuteSwitch + 1) % 2
        showLoadingTip()
        val params = mutableMapOf<String, Any>()
        val device = mEntity?.mDevice
        val uId = if (mEntity != null && device != null) device.uId else null
        params["header"] = HeaderHelper.getV2Header(uId)
        params["device_id"] = mEntity?.mDevice?.uId ?: ""
        params["live_mute_switch"] = newStatus
        //上报埋点
        MainEventClsLogger.reportEvent(
            "2",
            if (newStatus == 1) "devices_setting_mute_open" else "devices_setting_mute_close",
            "devices_setting"
        )
        // The request runs on the io scheduler and the answer is handled on the main thread. Both
        // outcomes hide the Flutter loading tip.
        RequestUtils.createMainApi(CloudApiV5::class.java)
            .updateDeviceMuteSwitch(RequestUtils.createRequestBody(params))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : Observer<NewBaseHeader> {
                override fun onError(e: Throwable) {
                    showLoadingTip(false)
                    ToastUtil.showToast(getString(R.string.set_fail))
                }

                override fun onComplete() {
                }

                override fun onSubscribe(d: Disposable) {
                }

                override fun onNext(data: NewBaseHeader) {
                    showLoadingTip(false)
                    // Only error_code "0" updates row 11 and stores the new mute state. Any other
                    // code, like an error, leaves the old state.
                    if ("0" == data.error_code) {
                        updateSwitch(11, newStatus == 1)
                        mEntity!!.mDevice.deviceInfo.setLiveMuteSwitch(newStatus)
                        ToastUtil.showToast(getString(R.string.set_success))
                    } else {
                        ToastUtil.showToast(getString(R.string.set_fail))
                    }
                }
            })
    }



    /**
     * 移除设备
     */
    private fun removeCamera() {

        // Needs a top activity. Own devices whose cloud storage is OPEN or EXPIRE_SOON (any case)
        // get the stronger warning; shared devices and others get the plain text.
        var msg: String

        val activity = getActivity()
        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        if (mEntity!!.mDevice.selfDevice()) {
            if ("OPEN".equals(mEntity!!.mDevice.getCSDisplay(), ignoreCase = true) || "EXPIRE_SOON".equals(
                    mEntity!!.mDevice.getCSDisplay(),
                    ignoreCase = true
                )
            ) {
                msg = ResourceUtil.getString(R.string.sure_delete_this_device1)
            } else {
                msg = ResourceUtil.getString(R.string.sure_delete_this_device)
            }
        } else {
            msg = ResourceUtil.getString(R.string.sure_delete_this_device)
        }

        // Confirming closes the function dialog and starts the delete with the device and its list
        // index. DeleteDeviceCallbackImpl receives the outcome.
        DialogHelper.deleteCommonDialog(
            activity,
            ResourceUtil.getString(R.string.tips),
            msg
        ) {
            NormalDialog.getInstance().dismissFunctionDialog()
            taskDeleteDevice(
                activity,
                mEntity!!.mDevice,
                mEntity!!.mDeviceIndex,
                DeleteDeviceCallbackImpl(this)
            )
        }
    }



    /**
     * Needs a top activity. switchValues derives the value to send from supportHdrMode, and the
     * reply is stored in both the entity flag and the device before row 19 updates.
     */
    private fun setSupportHdrMode() {
        if (getActivity() == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        val wdrModeReq = DeviceListUtil.getInstance().switchValues(
            mEntity!!.mDevice.supportHdrMode
        )

        LogUtil.d(TAG, "wdrModeReq = $wdrModeReq")

        mSettingHelp?.setWdrModeSwitch(wdrModeReq, object : SetWdrModeListener{

            override fun getResultData(wdrModeResp: Int) {

                LogUtil.d(TAG, "wdrModeResp = $wdrModeResp")
                mEntity!!.isSupportHdrMode = wdrModeResp == 1
                mEntity!!.mDevice.supportHdrMode = wdrModeResp
                updateSwitch(19, wdrModeResp == 1)
                ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
            }
        })
    }



    /**
     * 判断具体值是否有效，值无效返回-1
     */
    private fun parseCode(code: String): Int {
        // Returns -1 when parsing fails for any reason.
        var num = -1
        try {
            num = Integer.parseInt(code.replace("\\s", "").trim { it <= ' ' })
        } catch (e: Exception) {
        }

        return num
    }


    // 通知 Flutter 页面显示或隐藏加载提示
    private fun showLoadingTip(show: Boolean? = true, msg: String? = getString(R.string.setting_wait)) {
        // The default message is read each time the method is called without msg, as Kotlin
        // evaluates default arguments per call. Passing false hides the tip, as the MQTT
        // onResponse does for every event.
        val paraMap = mutableMapOf<String, Any?>()
        paraMap["type"] = "device_setting_toast_load"
        paraMap["showLoading"] = show
        paraMap["loadingLoad"] = true
        paraMap["loadingTitle"] = msg
        MixStacksManager.sendEvent2Flutter(paraMap)
    }

    /**
     * 更新固件
     * @param isAli 是否是阿里设备
     */
    private fun showUpgradeDialog(isAli: Boolean) {

        // Locks get the lock dialog and the 600-tick progress query; other devices get
        // upgradeDialog and a 140-tick countdown. An existing dialog is shown again, while a
        // missing one is created through DialogHelper.
        LogUtil.d("upgrade", "开始更新倒计时")
        if (mIsDoorLock) {
            //门锁
            if (lockUpgradeDialog == null) {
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
        // Destroys any running countdown first, so a retry does not leave two countdowns ticking.
        TimeDownUtil.getInstance().onTimeDestroy()
        if (mIsDoorLock) {
            //门锁升级进度查询特殊处理 //门锁不走原来的升级流程
            lockQueryDeviceUpdateProgress()
            return
        }
        // Simulated progress and polling stop when the countdown ends or is destroyed. onDestroy
        // and the Ali failure path also destroy it.
        TimeDownUtil.getInstance().onTimeStart(140, 1, object : TimeDownUtil.TimeListenerCallBack {
            // At the end the upgrade is considered no longer running. The dialog closes and the
            // user is offered a return to the device list.
            override fun onTimeFinish() {
                isUpdateVersion = false
                upgradeDialog?.dismiss()
                showToDevListDialog()
            }

            override fun onTimeTick(l: Long) {

                LogUtil.d("upgrade", "time = $l")

                // Ticks are skipped while no usable activity or dialog exists, and isUpdateVersion
                // stays unchanged on such ticks.
                if (activity != null && activity?.isFinishing == false && upgradeDialog != null) {
                    isUpdateVersion = true

                    // 按照2次进行执行处理
                    if (l.toInt() % 2 == 0) {
                        // Only even ticks act. For example, on a tick of 100 the bar shows
                        // progressNum and then moves up by 0 to 4; a tick of 101 does nothing.
                        upgradeDialog?.setProgressNum(progressNum)

                        progressNum += rand.nextInt(5)

                        if (progressNum > MAX) {
                            progressNum = MAX
                        }

                        // Ali upgrades re-query firmware through a new
                        // SettingAliFirmwareUpgradeImpl on ticks below 90. Others call
                        // requestVersionUpdate on ticks below 110, so 108 queries and 112 does
                        // not.
                        if (isAli) {
                            if (l < 90) {

                                mUpgradePresenter = SettingAliFirmwareUpgradeImpl()
                                mUpgradePresenter?.getFirmware(mEntity,
                                    DeviceSettingHandleUpgradeCallback(this@DeviceSettingHandle))
                            }
                        } else {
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
        // Always requires a network, even in local mode.
        if (!NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }
        val mDevice = mEntity!!.mDevice
        // If the device has no belvirexDeviceBean, nothing is sent.
        val belvirexDeviceBean = mDevice.belvirexDeviceBean ?: return
        val switchStatus: Int = DeviceListUtil.getInstance().switchValues(belvirexDeviceBean.getLow_battery_push_switch())
        //事件埋点
        MainEventClsLogger.reportEvent("2",if (switchStatus == 1) "devices_super_stop_recording_open" else "devices_super_stop_recording_close","devices_setting")

        // Row 42 and lowBatteryStopRecord follow the result from the device, not the value that
        // was sent.
        mSettingHelp!!.setLowBatteryStopRecordSwitch(switchStatus, object : LowBatteryStopRecordStatusListener {
            override fun getResultData(result: Int) {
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

        // A missing login token stops the deletion before the waiting dialog appears.
        if (TextUtils.isEmpty(AccountManager.getToken())) {
            ToastUtil.showToast(R.string.token_empty_please_login_again, Toast.LENGTH_SHORT)
            return
        }

        NormalDialog.getInstance().showWaitingDialog(aty, getString(R.string.deleting), true)

        // Shared devices fail at once. isPlatformBelvirex devices unbind on the server and then
        // delete locally.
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
                // isPlatformAli 4G devices first register a manual unbind and then unbind; its
                // errors are shown as a toast. Other Ali devices unbind directly.
                if (DeviceConfig.is4GDevice(deviceInfo)) {
                    presenter?.addManualUnbindDevice(deviceInfo.uId, object : DeviceBindOrUnbindPresenter.aliAddManualUnbindDeviceCallBack{
                        override fun addManualUnbindDeviceError(msg: String?) {
                            ToastUtil.showToast(msg)
                            callback.fail()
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

                        override fun aliUnbindDeviceSuccess(device_uid: String) {

                            /* 当前的设备列表数据 */
                            SharedPrefsManager.putBoolean("is_force_refresh_device_list", true)

                            // Uses the id returned by the server, and the forced list refresh flag
                            // is set just before.
                            deleteDevice(device_uid, callback)

                        }
                    })
                }
            }
        } else {
            callback.fail()
        }

    }


    /**
     * 更改设备昵称
     */
    private fun titleNameOnClick() {
        // Disabled while monitoring locally. Otherwise request 1 brings back nickName and
        // DEVICE_INFO.
        if (isLocalMonitor) {
            return
        }
        toStartActivity(SetNickNameActivity::class.java, 1)
    }


    /**
     * 跳转AI分析
     */
    private fun toAIAnalyze() {
        // Does nothing until the banner request has filled algUserBanner. The click is reported
        // with the "detection_banner" source and the device id.
        if (bannerData?.algUserBanner != null) {

            val activity = DeviceSettingHandle@ this.activity
            val title = bannerData?.algUserBanner?.title
            val bannerUrl = bannerData!!.algUserBanner!!.url

            BannerHelp.clickBannerEvent(activity, title, bannerUrl, "detection_banner", null, 0,mEntity!!.mDevice.uId)
        }
    }


    /**
     * 联动智能
     */
    private fun toIntelligentLinkage() {
        // Request 10000 replaces the device only when RESULT_OK carries DEVICE_INFO.
        val intent = Intent(activity, IntelligentLinkageActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)

        activity?.startActivityForResult(intent, 10000);
    }


    /**
     * 环境亮度
     */
    private fun toLightIntensity() {

        // Request 17 returns to the branch that replaces the device and recomputes row 31's
        // lighting text.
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

        // FLAG_ACTIVITY_CLEAR_TOP finishes the activities above an existing list instance in the
        // task. The "OnRefresh" extra goes with the intent.
        var intent: Intent = Intent(activity, NewMainDeviceListActivity::class.java)
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("OnRefresh", "OnRefresh");
        var act: Activity? = activity

        act?.startActivity(intent)


    }



    /**
     * 屏幕设置
     */
    private fun toScreenSettingActivity() {

        // Checks the top activity before the lock branch, so a lock also needs an activity. Locks
        // go to enterLockScreenSetting; others use request 18.
        val mActivity = activity
        if (mActivity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }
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
        // Request 18 is shared with the screen settings page, and both replace the device when
        // DEVICE_INFO is returned.
        toStartActivity(NewShareDeviceActivity::class.java, 18)
    }


    /**
     * 到呼叫机主页
     */
    private fun toVideoCallActivity() {
        // Request 19 returns to the branch that replaces the device from DEVICE_INFO.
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
        // Started without a request code, so transfer results are not read here.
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
        // Each row is refreshed only when the device supports that relay and has a value.
        // Non-numeric text stops the method, so a bad relay1Switch also leaves row 40 unchanged.
        try {
            if (mEntity!!.mDevice == null) {
                return
            }
            if (DeviceConfig.supportRelaySwitchOne(mEntity!!.mDevice) && !TextUtils.isEmpty(mEntity!!.mDevice.relay1Switch)) {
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

        // Sends the firmware new-version dot state for the given row to Flutter.
        val dataMap = LinkedHashMap<String, Any>()
        dataMap.put("type", "device_setting_list_init_data_show_firmware_version_new")
        dataMap.put("settingType", settingType)
        dataMap.put("switchStatus", switchStatus)

        MixStacksManager.sendEvent2Flutter(dataMap)

    }


    /**
     * Sends one row's subtitle to Flutter. settingType is the row number used across this class,
     * and null is passed through as null.
     */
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
        // Sends one row's switch state to Flutter under the switch-status event type.
        dataMap.put("type", "device_setting_list_init_data_switch_status")
        dataMap.put("settingType", settingType)
        dataMap.put("switchStatus", switchStatus)

        MixStacksManager.sendEvent2Flutter(dataMap)

    }


    /**
     * 自动跟踪
     */
    fun automaticTrackClick() {
        // Needs a network unless in local mode. While cruising it refuses to turn tracking on.
        // With the buzzer on (no separate voice alarm) or a non-zero alarmSoundSelect (separate
        // voice alarm), turning on is refused unless softwareFramework is set.
        if (!mEntity!!.mLocalMode && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }

        //巡航时无法打开自动跟踪
        if (mEntity!!.mDevice.cruise_switch == 1 && mEntity!!.mDevice.autoTrack != 1){
            ToastUtil.showToast(getString(R.string.please_close_cruise_open_automatic_tracking))
            return
        }

        //状态值
        var switchStatus = DeviceListUtil.getInstance().switchValues(mEntity!!.mDevice.autoTrack)
        //当前设备不支持独立的声音报警开关时
        if(!DeviceConfig.supportOptionVoiceAlarm(mEntity!!.mDevice) && mEntity!!.mDevice.buzzer == 1 && switchStatus == 1){
            if (!mEntity!!.mDevice.softwareFramework) {
                ToastUtil.showToast(getString(R.string.sound_alarm_open_auto_track_not_set))
                return
            }
        }

        //当前设备支持独立的声音报警开关时
        if (DeviceConfig.supportOptionVoiceAlarm(mEntity!!.mDevice) && mEntity!!.mDevice.alarmSoundSelect != 0 && switchStatus == 1){
            if (!mEntity!!.mDevice.softwareFramework) {
                ToastUtil.showToast(getString(R.string.sound_alarm_open_auto_track_not_set))
                return
            }
        }

        //事件埋点
        MainEventClsLogger.reportEvent("2",if (switchStatus == 1) "devices_setting_automatic_tracking_open" else "devices_setting_automatic_tracking_close","devices_setting")

        // The reply is stored as autoTrack and passed to setAutoTrackBg, which updates row 26 and
        // may turn off the sound alarm.
        mSettingHelp!!.setAutoTrack(switchStatus, object : AutoTrackListener {
            override fun getResultData(result: Int) {
                mEntity!!.mDevice.autoTrack = result
                setAutoTrackBg(result)
            }
        })
    }


    /**
    黑光补光灯模式
     */
    fun blackLightModelClick() {
        // Request 258 returns to the branch that replaces the device and refreshes row 29 from
        // fillLightText.
        val intent = Intent(activity, FillLightActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        activity?.startActivityForResult(intent, 258)
    }



    /**
     * Request 20 returns to the branch that replaces the device from DEVICE_INFO.
     */
    fun cameraSwitch() {
        toStartActivity(CameraSwitchActivity::class.java, 20)
    }



    /**
    指示灯说明
     */
    fun clickIndicatorSwitchImg() {
        // Skipped when there is no top activity, it is finishing or destroyed, or the entity or
        // device is null.
        activity?.let {
            if (it.isFinishing || it.isDestroyed) {
                return
            }


            mEntity?.let { entity ->
                if (entity.mDevice == null) {
                    return
                }

                // Global.isTestEnv picks the test or production page.
                val url = if (Global.isTestEnv()) {
                    PlatformConstant.INDICATOR_WEB_URL_TEST
                } else {
                    PlatformConstant.INDICATOR_WEB_URL
                }
                val titleName = activity?.getString(R.string.indicator_describe)
                val networkType = "device_network"
                val queryMap: MutableMap<String, String> = HashMap()
                // The query sent is JSON such as {"device_network":"4g"} for 4G devices or
                // {"device_network":"wifi"} for the rest.
                queryMap[networkType] = if (NewDeviceConfig.is4GDevice(entity.mDevice)) "4g" else "wifi"
                val query = Gson().toJson(queryMap)
                CommonProblemActvity.startWith(activity, url, titleName, query)


            }
        }
    }



    /**
    云存储开关
     */
    fun cloudSwitchClick() {
        // Needs a live top activity, and a network unless in local mode.
        val activity = activity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        val entity = mEntity
        if (!(entity!!.mLocalMode) && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }

        if (entity.mDevice != null) {
            // The in-use flag is recomputed from the pause state, with a state that parses to 0
            // meaning in use.
            entity.mUseCloudStorage = DeviceListUtil.getInstance().parseToInteger(entity.mDevice.cloudStoragePauseState) == 0
        }
        // Turning cloud storage off asks for confirmation first, while turning it on calls
        // switchCloud directly.
        if (entity.mUseCloudStorage) {
            val finalDialog = NewConfirmOrCancelDialog(activity, ResourceUtil.getString(R.string.tips),
                            ResourceUtil.getString(R.string.close_cloud_storage_not_upload_video), ResourceUtil.getString(R.string.cancel), ResourceUtil.getString(R.string.confirm_close))

            finalDialog.setOnClickListener(object : NewConfirmOrCancelDialog.OnClickListener {
                override fun onCancel() {
                    finalDialog.dismiss()
                }

                override fun onConfirm() {
                    switchCloud()
                    finalDialog.dismiss()
                }
            })
            finalDialog.show()
        } else {
            switchCloud()
        }


    }



    /**
     * 设备设置点击响应
     */
    fun deviceSettingItemProtocol(id: Int?) {
        // Each Flutter row number maps to one action. Null and unknown ids do nothing, and row 18
        // only reports an analytics event.
        when (id) {

            //设备信息
            1 -> {
                titleNameOnClick()
            }

            //算法子菜单
            2 -> {
                algorithmLayout()
            }

            //智能分析
            3 -> {
                toAIAnalyze()
            }

            //云录像
            4 -> {
                toCloudRecordActivity()
            }

            //云存储开关
            5 -> {
                cloudSwitchClick()
            }


            6 -> {
                trafficRecharge()
            }

            7 -> {
                toTweCallCharge()
            }


            8 -> {
                phoneReminder()
            }

            9 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_video_setting_click", "devices_setting")
                toSDCardSettingActivity()

            }

            10 -> {
                toSenseWarmSet()
            }

            11 -> {
                setLiveMute()
            }

            12 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_image_flip_click", "devices_setting")
                imgFlipClick()
            }


            13 -> {
                // Row 13 is opened through the Flutter stack with request 137. That result branch
                // stores the returned device and refreshes row 13.
                MixStacksManager.rout2NewLightModePage(mEntity!!, 137)

            }

            14 -> {
                intercomSet()
            }


            15 -> {
                doorbellSettingClick()
            }


            16 -> {
                cameraSwitch()
            }

            17 -> {
                privacyMask()
            }

            18 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_buzzer_click", "devices_setting")
            }


            19 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_wide_dongtai_click", "devices_setting")
                setSupportHdrMode()

            }

            20 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_screen_flip_click", "devices_setting")
                setLcdRotation()

            }


            21 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_video_call_click", "devices_setting")
                toVideoCallActivity()
            }
            22 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_screen_setting_click", "devices_setting")
                toScreenSettingActivity()
            }
            23 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_intelligent_interconnection_click", "devices_setting")
                toIntelligentLinkage()
            }
            24 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_power_management_click", "devices_setting")
                setElectric()
            }
            25 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_volume_setting_click", "devices_setting")
                lockVolumeSetting()
            }
            26 -> {
                automaticTrackClick()
            }
            27 -> {
                personTrackClick()
            }
            28 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_cloud_platform_calibration_click", "devices_setting")
                gimbalCalibration()
            }
            29 -> {
                blackLightModelClick()
            }
            30 -> {
                lightSwitchClick()
            }

            31 -> {
                toLightIntensity()
            }


            32 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_light_control_click", "devices_setting")
                onLightControl()
            }
            33 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_night_settings_click", "devices_setting")
                enterLockNightSetting()
            }
            34 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_child_lock_click", "devices_setting")

                imgChildModeClick()
            }
            35 -> {
                batteryStatusClick()

            }


            36 -> {
                autoFocus()
            }


            37 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_night_settings_click", "devices_setting")
                setVoice()
            }

            38 -> {
                setPir()
            }

            39 -> {
                relaySwitch1()
            }
            40 -> {
                relaySwitch2()
            }

            41 -> {
                sensorClick()
            }

            42 -> {
                stopRecordSwitch()
            }

            51 -> {
                nasNetworkStorage()
            }


            43 -> {
                toShareDeviceList()
            }

            44 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_timezone", "devices_setting")
                setTimeZone()
            }
            45 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_wifi_network", "devices_setting")
                setNetworkWifi()
            }
            46 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_equipment_parameter", "devices_setting")
                cameraDetails()
            }
            47 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_4g_configuration", "devices_setting")
                config4GDetail()
            }

            48 -> {
                // Firmware is not checked while monitoring locally.
                if (isLocalMonitor) {
                    return
                }
                MainEventClsLogger.reportEvent("2", "devices_setting_firmware_version", "devices_setting")
                firmwareUpdateClick(true)
            }


            49 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_transfer_device", "devices_setting")


                transferDevice()


            }
            50 -> {
                MainEventClsLogger.reportEvent("2", "devices_setting_delete_device", "devices_setting")
                removeCamera()
            }

            //设置时间同步
            52 -> {
                showDeviceTimeSynDialog()
            }

            //挂锁门外提醒//
            53 -> {
                toLockOutDoorRemandActivity()
            }

        }

    }


    /**
     * The path used when newUpdate is false. It offers fwUpdateInfo when it reports a new version,
     * and otherwise toasts that the version is current.
     */
    fun firmwareOnClick() {
        val activity = activity
        if (fwUpdateInfo != null && fwUpdateInfo!!.isHasNew) {
            val firmwareUpdateDialog = FirmwareUpdateDialog(activity)
            firmwareUpdateDialog.showUpdateDialog(fwUpdateInfo)

            firmwareUpdateDialog.setButtonOkListener(UpdateDialogOkListener())
        } else {
            ToastUtil.showToast(R.string.good_current_latest_version, Toast.LENGTH_LONG)
        }
    }



    /**
     * Local mode offers no upgrade. Multi-firmware devices go to the versions page with the stored
     * upgradeTaskBean; others take the newUpdate path or firmwareOnClick.
     */
    fun firmwareUpdateClick(hasMulitFirware: Boolean) {
        if (mEntity!!.mLocalMode) {
            // 本地模式 无固件升级
            return
        }
        val activity = activity ?: let {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }


        if (hasMulitFirware && DeviceConfig.supportMultiFirmware(mEntity!!.mDevice)) {
            IntentUtil.enterVersionsUpgradleActivity(activity, mEntity!!.mDevice, mEntity!!.upgradeTaskBean)
            return
        }

        // newUpdate devices need updateData to report a new version, and low-power devices also
        // need enough charge.
        if (mEntity!!.newUpdate) {
            if (updateData != null && updateData!!.isHasNew) {
                if (DeviceConfig.isLowPowerDevice(mEntity!!.mDevice)) {
                    // Any null link in belvirexInfo → properties → capacity yields an empty string.
                    // An empty charge level skips the battery check below instead of blocking the
                    // upgrade.
                    val currentStateOfCharge: String = if (mEntity!!.mDevice.belvirexInfo != null
                                    && mEntity!!.mDevice.belvirexInfo.properties != null
                                    && mEntity!!.mDevice.belvirexInfo.properties.capacity != null) {
                        mEntity!!.mDevice.belvirexInfo.properties.capacity
                    } else {
                        ""
                    }

                    if (!TextUtils.isEmpty(currentStateOfCharge)) {
                        // A known charge below 15 blocks the upgrade, so "14" stops with a toast
                        // and "15" passes.
                        val lowPower = 15
                        if (currentStateOfCharge.toInt() < lowPower) {
                            ToastUtil.showToast(getString(R.string.please_fully_charge_before_upgrading))
                            return
                        }
                    }

                    NormalDialog.getInstance().dismissWaitingDialog()
                    showFirmwareDialog()
                } else {
                    showFirmwareDialog()
                }
            } else {
                ToastUtil.showToast(getString(R.string.current_latest_version_no_need_update))
            }
        } else {
            firmwareOnClick()
        }
    }


    /**
     * Called with the answer to the doorbell request made in onCreate.
     */
    override fun getDeviceInfo(info: DeviceInfo?) {
        // mEntity, its device and info must all be non-null. Only belvirex_info is copied over,
        // replacing the device's current value.
        val deviceInfo = mEntity!!.mDevice.deviceInfo
        deviceInfo.belvirex_info = info!!.belvirex_info
    }


    /**
     * A null device or csDisplay gives "".
     */
    fun getDeviceSetCloudVideoText(): String? {
        /**
         * NOT_SUPPORT : 不支持云存储
         * UN_OPEN : 未购买
         * OPEN : 开通中
         * EXPIRE_SOON : 云存储即将到期
         * EXPIRED : 已过期
         */
        var cloudText: String? = ""
        val state: String = mEntity?.mDevice?.csDisplay ?: return ""
        // A pause state that parses to 1 shows "paused" whatever csDisplay says. Otherwise the
        // five csDisplay values pick the text, and unknown values give "".
        if (DeviceListUtil.getInstance().parseToInteger(mEntity!!.mDevice.cloudStoragePauseState) == 1) {
            cloudText = ResourceUtil.getString(R.string.cloud_storage_onpause)
        } else {
            when (state) {
                "EXPIRED" -> cloudText = ResourceUtil.getString(R.string.expire)
                "EXPIRE_SOON" -> cloudText = ResourceUtil.getString(R.string.cloud_storage_almost_expired)
                "UN_OPEN" -> cloudText = ResourceUtil.getString(R.string.cloud_storage_buy)
                "OPEN" -> cloudText = ResourceUtil.getString(R.string.using)
                "NOT_SUPPORT" -> cloudText = ResourceUtil.getString(R.string.cloud_storage_exception)
            }
        }

        return cloudText
    }



    // Builds the initial data map for a device setting entry and sends it back through the result.
    fun getDeviceSettingInitData(integer: Int?, result: MethodChannel.Result?) {
        // Every row answer carries settingType. Rows handled by none of the branches get only that
        // key.
        var initData = mutableMapOf<String, Any?>()
        initData["settingType"] = integer
        when (integer) {
            1 -> {
                initData["title"] = mDeviceInfo?.nickName
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            2 -> {
                initData["title"] = getString(R.string.intelligent_algorithm)
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            3 -> {
                initData["title"] = getString(R.string.ai_analysis)
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            4 -> {
                initData["title"] = getString(R.string.cloud_video)
                initData["subStatusTitle"] = getDeviceSetCloudVideoText()
                initData["switchStatus"] = false
            }
            5 -> {
                initData["title"] = getString(R.string.cloud_storage_switch)
                initData["subStatusTitle"] = ""
                // On only when the pause state is exactly "0"; null and "1" give off.
                initData["switchStatus"] = "0" == mEntity?.mDevice?.cloudStoragePauseState
            }
            6 -> {
                // The title and subtitle depend on the top activity's package name, not on
                // PKG_NAME_ARMYSEECLOUD.
                initData["title"] = getString(
                    if ("com.belvirex.smarteye.lenovo" == getActivity()?.packageName)
                        R.string.traffic_query else R.string.traffic_recharge
                )
                initData["subStatusTitle"] = if ("com.belvirex.smarteye.lenovo" == getActivity()?.packageName)
                    ResourceUtil.getString(R.string.enquire_now) else
                    ResourceUtil.getString(R.string.instant_recharge)
                initData["switchStatus"] = false
            }
            7 -> {
                val cloudStorageText: String = if ("0" != "0" && "0" != "2") {
                    ResourceUtil.getString(R.string.using)
                } else {
                    ResourceUtil.getString(R.string.cloud_storage_buy)
                }
                // getTweCallPkgStatusSuccess later replaces this subtitle when the package status
                // arrives from the request made in onCreate.
                initData["subTitle"] = cloudStorageText
                initData["subStatusTitle"] = cloudStorageText
                initData["switchStatus"] = false
            }
            8 -> {
                var phoneReminderText = ResourceUtil.getString(R.string.cloud_storage_buy)
                // Local devices keep the buy text. Otherwise "unopen", "open" and "expired" (any
                // case) pick buy, use or renew, and other statuses keep buy.
                if (!mEntity!!.mDevice.isLocalMode) {
                    if (mEntity!!.mDevice.telephoneCallInfoStatus.equals("unopen", true)) {
                        phoneReminderText = ResourceUtil.getString(R.string.cloud_storage_buy)
                    } else if (mEntity!!.mDevice.telephoneCallInfoStatus.equals("open", true)) {
                        phoneReminderText = ResourceUtil.getString(R.string.use)
                    } else if (mEntity!!.mDevice.telephoneCallInfoStatus.equals("expired", true)) {
                        phoneReminderText = ResourceUtil.getString(R.string.renew_now)
                    }
                }
                initData["title"] = getString(R.string.phone_reminder)
                initData["subStatusTitle"] = phoneReminderText
                initData["switchStatus"] = false
            }
            // Rows that open a page or act on tap carry only an empty subtitle and an off switch.
            52, 51, 50, 49, 47, 46, 43, 41, 38, 37, 35, 28, 23, 21, 17, 16, 14, 9 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            // Lock-related rows are disabled while mQLockDisable holds.
            53, 25, 33, 22, 15, 10 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
                // The row is enabled exactly when mQLockDisable is false.
                initData["enable"] = !mQLockDisable
            }
            11 -> {
                initData["subStatusTitle"] = ""
                // Row 11 starts on only for a liveMuteSwitch of 1.
                initData["switchStatus"] = mEntity!!.mDevice.deviceInfo.liveMuteSwitch == 1
            }
            12 -> {
                // Any non-zero flipMirror counts as flipped. isFlip is written too, so
                // imgFlipClick's next target matches what this row starts showing.
                val flipMirror = mEntity!!.mDevice.flipMirror
                mEntity!!.isFlip = flipMirror != 0
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity!!.isFlip
            }
            13 -> {
                initData["subStatusTitle"] = lightModelText
                initData["switchStatus"] = false
            }
            18 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = false
            }
            19 -> {
                initData["subStatusTitle"] = ""
                // On only for a supportHdrMode of 1, and a null device gives off.
                initData["switchStatus"] = mEntity?.mDevice?.supportHdrMode == 1
            }
            20 -> {
                initData["subStatusTitle"] = ""
                // On only for an lcdRotation of 3, which setLcdRotation treats as the on state.
                initData["switchStatus"] = mEntity?.mDevice?.lcdRotation == 3
            }
            24 -> {
                var aovText = ""
                val isAov: Boolean = DeviceConfig.isAov(mEntity!!.mDevice)
                if (isAov) {
                    // Only Aov devices get a subtitle. A non-empty power_saving_mode of 3, 5 or 6
                    // picks the text, and other numbers give "".
                    if (mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode != null) {
                        val powerSavingMode: CharSequence = mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode
                        if (powerSavingMode.length != 0) {
                            val modeStr: String = mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode
                            when (modeStr.toInt()) {
                                3 -> aovText = ResourceUtil.getString(R.string.super_power_saving_mode)
                                5 -> aovText = ResourceUtil.getString(R.string.aov_standby_mode)
                                6 -> aovText = ResourceUtil.getString(R.string.aov_full_time_1)
                            }
                        }
                    }
                }
                initData["subStatusTitle"] = aovText
                initData["switchStatus"] = false
            }
            26 -> {
                initData["subStatusTitle"] = ""
                // Old firmware outside local monitoring starts off and asks the device, and the
                // answer updates row 26 later. Otherwise the stored autoTrack decides.
                if (!isLocalMonitor && FirmwareUtil.isOldVersion()) {
                    initData["switchStatus"] = false
                    getAutoTractSwitch()
                } else {
                    initData["switchStatus"] = mEntity!!.mDevice.autoTrack == 1
                }
            }
            27 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity!!.mDevice.person_track_enable == 1
            }
            29 -> {
                initData["subStatusTitle"] = fillLightText
                // Row 29 sends an empty string as its switch status, not a Boolean.
                initData["switchStatus"] = ""
            }
            30 -> {
                initData["subStatusTitle"] = ""
                // Same pattern as row 26: old firmware outside local monitoring queries the LED,
                // while others use the stored led value.
                if (!isLocalMonitor && FirmwareUtil.isOldVersion()) {
                    initData["switchStatus"] = false
                    getLedStatus()
                } else {
                    initData["switchStatus"] = mEntity?.mDevice?.led == 1
                }
            }
            31 -> {
                var lightingText = ""
                // Text appears only when lighting configs are absent. Setting type 2 shows manual
                // with the level, e.g. "Manual80%"; otherwise mode 0 shows intelligent and mode 1
                // shows manual with the level.
                if (mEntity!!.mDevice.lightingBrightnessParam != null) {
                    if (mEntity!!.mDevice.lightingBrightnessParam.lighting_configs == null) {
                        if (DeviceConfig.GetSupportLightingBrightnessSetting(mEntity!!.mDevice) == 2) {
                            lightingText = "${ResourceUtil.getString(R.string.manual)}" +
                                    "${mEntity!!.mDevice.lightingBrightnessParam.lighting_level}%"
                        } else {
                            when (mEntity!!.mDevice.lightingBrightnessParam.lighting_mode) {
                                0 -> lightingText = ResourceUtil.getString(R.string.intelligent_lighting)
                                1 -> if (mEntity!!.mDevice.lightingBrightnessParam != null) {
                                    lightingText = "${ResourceUtil.getString(R.string.manual)}" +
                                            "${mEntity!!.mDevice.lightingBrightnessParam.lighting_level}%"
                                }
                            }
                        }
                    }
                }
                initData["subStatusTitle"] = lightingText
                initData["switchStatus"] = false
            }
            32 -> {
                initData["subStatusTitle"] = lightControlText
                initData["switchStatus"] = false
            }
            34 -> {
                initData["subStatusTitle"] = ""
                initData["switchStatus"] = mEntity?.mDevice?.child_lock_status == 1
            }
            36 -> {
                initData["subStatusTitle"] = getAutoFocusText()
                initData["switchStatus"] = false
            }
            39 -> {
                initData["subStatusTitle"] = ""
                var relaySwitch = false
                // On only when the device supports relay one and relay1Switch parses to 1.
                if (DeviceConfig.supportRelaySwitchOne(mEntity!!.mDevice)) {
                    if (!TextUtils.isEmpty(mEntity!!.mDevice.relay1Switch)) {
                        val relay1Switch: String = mEntity!!.mDevice.relay1Switch
                        relaySwitch = relay1Switch.toInt() == 1
                    }
                }
                initData["switchStatus"] = relaySwitch
            }
            40 -> {
                initData["subStatusTitle"] = ""
                var relaySwitch = false
                if (DeviceConfig.supportRelaySwitchTwo(mEntity!!.mDevice)) {
                    if (!TextUtils.isEmpty(mEntity!!.mDevice.relay2Switch)) {
                        val relay2Switch: String = mEntity!!.mDevice.relay2Switch
                        relaySwitch = relay2Switch.toInt() == 1
                    }
                }
                initData["switchStatus"] = relaySwitch
            }
            42 -> {
                val belvirexDeviceBean = mEntity?.mDevice?.belvirexDeviceBean
                initData["subStatusTitle"] = ""
                // On only when belvirexDeviceBean exists and its low_battery_push_switch is 1.
                initData["switchStatus"] = belvirexDeviceBean != null && belvirexDeviceBean.low_battery_push_switch == 1
            }
            44 -> {
                // Copies the device time zone into the entity first, so later page launches pass
                // the same value.
                if (mEntity!!.mDevice != null) {
                    mEntity!!.timeZone = mEntity!!.mDevice.timeZone
                }
                initData["subStatusTitle"] = mEntity?.timeZone
                initData["switchStatus"] = false
            }
            45 -> {
                val entity = mEntity
                // Old firmware outside local mode leaves the subtitle empty and asks the device.
                // getNetWork then fills row 45 with cable text or the SSID.
                if ((entity == null || !entity.mLocalMode) && FirmwareUtil.isOldVersion()) {
                    initData["subStatusTitle"] = ""
                    getNetWork()
                } else {
                    val currentEntity = mEntity
                    if (currentEntity != null) {
                        currentEntity.wifiSSID = currentEntity.mDevice?.ssid
                    }
                    initData["subStatusTitle"] = mEntity?.wifiSSID
                }
                initData["switchStatus"] = false
            }
            48 -> {
                // Local-mode devices on the Belvirex platform take the version from the launching
                // intent's "deviceFirmwareVersion" extra. Others format deviceVersionInt. A null
                // from either source becomes "".
                if (mEntity!!.mLocalMode && mEntity!!.mDevice.isPlatformBelvirex) {
                    mEntity!!.deviceFirmwareVersion =
                        getActivity()?.intent?.extras?.getString("deviceFirmwareVersion") ?: ""
                } else {
                    mEntity!!.deviceFirmwareVersion =
                        VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersionInt) ?: ""
                }
                initData["subStatusTitle"] = mEntity!!.deviceFirmwareVersion
                initData["switchStatus"] = false
            }
        }
        // A null result drops the prepared data.
        if (result != null) {
            result.success(initData)
        }
    }


    /**
     * Replies with a single entry saying whether row 30 uses the new indicator style.
     */
    fun getIndicatorLightSwitchImgShow(result: MethodChannel.Result?) {
        val itemVisible = mutableMapOf<Int, Boolean>()
        itemVisible[30] = mEntity!!.mDevice.supportNewIndicator()
        result?.success(itemVisible)
    }


    // Maps each setting item id to whether it is shown; most items are hidden while the device is offline.
    fun getSettingItemVisible(): Map<Int, Boolean> {
        // A row absent from the map is not given a value here; every number from 1 to 53 is filled
        // below.
        val itemVisible = mutableMapOf<Int, Boolean>()
        itemVisible[1] = true
        // Rows 2, 7 and 28 carry their own online check, since the offline override below does not
        // touch them.
        itemVisible[2] = ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD || deviceIsOnline) && mEntity!!.mDevice.supportIntelligent()
        itemVisible[3] = mEntity!!.mDevice.getDeviceInfo().isSupportBigModel
        itemVisible[4] = getCloudVisible()
        itemVisible[5] = getCloudSwitchVisible()
        itemVisible[6] = trafficVisible
        itemVisible[7] = ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD || deviceIsOnline) && mEntity!!.mDevice.supportTweCall() && ControlFunctionsHelp.supportTweCall()
        itemVisible[8] = mEntity!!.mDevice.getDeviceInfo().isShowTelephoneCall && !(DeviceConfig.isLockDoor(mDeviceInfo))
        itemVisible[9] = videoSettingVisible
        itemVisible[10] = getDetectWarnVisible()
        itemVisible[11] = !isLocalMonitor
        itemVisible[12] = imageFlipVisible
        itemVisible[13] = DeviceConfig.supportWhiteLightModel(mEntity!!.mDevice) && !mIsDoorLock
        // Intercom needs talk support, a model other than "JA-A10", no local monitoring and no
        // door lock.
        itemVisible[14] = !isLocalMonitor && !DeviceConfig.notSupportTalk(mEntity!!.mDevice) && mEntity!!.mDevice.deviceModel != "JA-A10" && !mIsDoorLock
        itemVisible[15] = doorBellVisible

        itemVisible[16] = DeviceConfig.supportVideoOnOff(mEntity!!.mDevice)
        itemVisible[17] = DeviceConfig.supportPrivacyMaskMode(mEntity!!.mDevice) && !isLocalMonitor
        itemVisible[18] = false
        itemVisible[19] = DeviceConfig.isSupportHdrMove(mEntity!!.mDevice)
        itemVisible[20] = DeviceConfig.GetScreenFlipping(mEntity!!.mDevice)
        itemVisible[21] = DeviceConfig.isA7B(mEntity!!.mDevice) && !mEntity!!.mLocalMode
        itemVisible[22] = screenSettingVisible
        itemVisible[23] = DeviceConfig.supportIntelligentLinkage(mEntity!!.mDevice)
        itemVisible[24] = powerManagerVisible
        itemVisible[25] = mIsDoorLock
        itemVisible[26] = !DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel) && DeviceConfig.supportAutoTrack(mEntity!!.mDevice)
        itemVisible[27] = DeviceConfig.supportPersonTrack(mEntity!!.mDevice)
        itemVisible[28] = ("com.belvirex.smarteye.lenovo" == PlatformConstant.PKG_NAME_ARMYSEECLOUD || deviceIsOnline) && NewDeviceConfig.supportPtzCalibrate(mEntity!!.mDevice) && DeviceConfig.supportWheelControlPtz(mEntity!!.mDevice)
        itemVisible[29] = DeviceConfig.supportFillLightMode(mEntity!!.mDevice)
        itemVisible[30] = !DeviceConfig.notSupportLight(mEntity!!.mDevice) && !DeviceConfig.isS1Device(mEntity!!.mDevice.deviceModel)
        itemVisible[31] = DeviceConfig.GetSupportLightingBrightnessSetting(mEntity!!.mDevice) != 0
        itemVisible[32] = DeviceConfig.supportYellowLightControl(mEntity!!.mDevice)
        itemVisible[33] = getLockNightVisionVisible()
        itemVisible[34] = getLockNightVisionVisible()
        itemVisible[35] = getBatteryStatus()
        itemVisible[36] = DeviceConfig.supportZoom(mEntity!!.mDevice)
        itemVisible[37] = false
        itemVisible[38] = DeviceConfig.supportPirAndPowerManage(mEntity!!.mDevice)
        itemVisible[39] = DeviceConfig.supportRelaySwitchOne(mEntity!!.mDevice)
        itemVisible[40] = DeviceConfig.supportRelaySwitchTwo(mEntity!!.mDevice)
        itemVisible[41] = DeviceConfig.supportPager433(mEntity!!.mDevice)
        itemVisible[42] = DeviceConfig.supportLowBatteryStopRecordSwitch(mEntity!!.mDevice)
        itemVisible[43] = !isLocalMonitor
        itemVisible[44] = !isLocalMonitor
        itemVisible[45] = wifiNetVisible
        itemVisible[46] = true
        itemVisible[47] = DeviceConfig.support4GDetail(mEntity!!.mDevice)
        itemVisible[48] = true
        itemVisible[49] = !mEntity!!.mLocalMode && mEntity!!.mDevice.isPlatformBelvirex
        itemVisible[50] = !isLocalMonitor
        itemVisible[51] = CommonManager.isLenovoApp() && DeviceConfig.supportLenovoPrivateCloud(mEntity!!.mDevice)
        itemVisible[52] = DeviceConfig.supportSyncPhoneTime(mEntity!!.mDevice)
        itemVisible[53] = getOutDoorRemindVisible()
        // Offline devices not monitored locally, under a package name other than the fixed one,
        // hide every row except 1, 2, 4, 6, 7, 15, 18, 37, 43, 46, 47, 48, 49, 50 and 52.
        if (!deviceIsOnline && !isLocalMonitor && "com.belvirex.smarteye.lenovo" != PlatformConstant.PKG_NAME_ARMYSEECLOUD) {
            itemVisible[3] = false
            itemVisible[5] = false
            itemVisible[8] = false
            itemVisible[9] = false
            itemVisible[10] = false
            itemVisible[11] = false
            itemVisible[12] = false
            itemVisible[13] = false
            itemVisible[14] = false
            itemVisible[16] = false
            itemVisible[17] = false
            itemVisible[19] = false
            itemVisible[20] = false
            itemVisible[21] = false
            itemVisible[22] = false
            itemVisible[23] = false
            itemVisible[24] = false
            itemVisible[25] = false
            itemVisible[26] = false
            itemVisible[27] = false
            itemVisible[28] = false
            itemVisible[29] = false
            itemVisible[30] = false
            itemVisible[31] = false
            itemVisible[32] = false
            itemVisible[33] = false
            itemVisible[34] = false
            itemVisible[35] = false
            itemVisible[36] = false
            itemVisible[38] = false
            itemVisible[39] = false
            itemVisible[40] = false
            itemVisible[41] = false
            itemVisible[42] = false
            itemVisible[44] = false
            itemVisible[45] = false
            itemVisible[51] = false
            itemVisible[53] = false
        }
        return itemVisible
    }


    /**
     * A status of "0" or "2" shows the buy text on row 7. Any other status, including null data,
     * shows "using".
     */
    override fun getTweCallPkgStatusSuccess(data: TweCallPkgInfo.Data?) {
        val status: String?
        status = data?.status
        updateSubTitle(7,
            if (status == "0" || status == "2") {
                ResourceUtil.getString(R.string.cloud_storage_buy)
            } else {
                ResourceUtil.getString(R.string.using)
            })
    }


    fun getUpdateData(): FirmwareUpdateData? {
        return updateData
    }


    /**
     * Needs a top activity. Calibration starts only when ptzCoverState is 0; any other value shows
     * the privacy-masking toast.
     */
    fun gimbalCalibration() {
        var activity = getActivity() ?: return run {
            ToastUtil.showToast(getString(R.string.unknown_error))
        }
        if (mEntity!!.mDevice.ptzCoverState == 0) {
            PtzCalibrateHelper.startPlayerActivity(activity, mEntity!!.mDevice, deviceIsOnline)
        } else {
            ToastUtil.showToast(getString(R.string.privacy_masking_open_function_no_use))
        }
    }


    /**
     * Shown only on a top activity that is neither finishing nor destroyed.
     */
    override fun guideFirmwareUpgrade(info: NewDeviceInfo?) {
        getActivity()?.takeIf {
            !it.isFinishing && !it.isDestroyed
        }?.let {
            CommonGuarder.guardFirmwareUpgrade(it, info)
        }
    }


    /**
     * The target is the opposite of the stored isFlip, which getDeviceSettingInitData row 12 or an
     * earlier reply set.
     */
    fun imgFlipClick() {
        var fme = if (mEntity!!.isFlip) FlipMirrorEnum.CLOSE else FlipMirrorEnum.OPEN
        mSettingHelp?.setFlipMirror(
            fme,
            false,
            object : FlipMirrorListener {
                // OPEN sets isFlip true, the reply's code becomes flipMirror, and row 12 redraws.
                override fun getResultData(fme: FlipMirrorEnum) {
                    mEntity?.isFlip = fme == FlipMirrorEnum.OPEN
                    mEntity?.mDevice?.flipMirror = fme.code
                    updateSwitch(12, mEntity?.isFlip == true)
                    ToastUtil.showToast(ResourceUtil.getString(R.string.set_success))
                }
            })
    }


    /**
     * Started without a request code. Without a top activity nothing happens.
     */
    fun intercomSet() {
        val activity = getActivity() ?: return
        var intent = Intent(activity, IntercomSetActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        activity.startActivity(intent)
    }


    /**
     * States 0 and 3 go on to the NAS pages, 1 and 2 show the formatting and error hints, and 4
     * says an SD card is needed. Any other value does nothing.
     */
    fun newSDCard() {
        LogUtil.i("sdcard_status:" + mEntity!!.sdcard_status)
        LogUtil.i("比价" + (mEntity!!.sdcard_status == 0f))
        if (mEntity!!.sdcard_status == 0f) {
            jumpNasActivity()
        } else if (mEntity!!.sdcard_status == 1f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.formatting_memory_card))
        } else if (mEntity!!.sdcard_status == 2f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.sd_error))
        } else if (mEntity!!.sdcard_status == 3f) {
            jumpNasActivity()
        } else if (mEntity!!.sdcard_status == 4f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.nas_network_storage_needs_sd_card))
        }
    }


    /**
     * Any positive total capacity allows NAS. -1 shows the error hint and -2 the formatting hint;
     * zero and other negatives say an SD card is needed.
     */
    fun oldSDCard() {
        if (mEntity!!.storageTotalCapacity > 0) {
            jumpNasActivity()
        } else if (mEntity!!.storageTotalCapacity == -1f) {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.sd_error))
        } else if (mEntity!!.storageTotalCapacity == -2f){
            showNoSdNotNasNetworkStorageDialog(getString(R.string.formatting_memory_card))
        } else {
            showNoSdNotNasNetworkStorageDialog(getString(R.string.nas_network_storage_needs_sd_card))
        }
    }


    /**
     * Two separate if-chains run for one result, so a request code can match a branch in each,
     * e.g. 4 both refreshes TweCall and applies the Wi-Fi name. After them SettingHelp is rebuilt
     * from the current device.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // Returns before the second chain, the SettingHelp rebuild and the SD flag read.
        if (requestCode == AlgorithmInstallActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                Log.i(TAG, "智能算法更新数据")
            }
            return
        }
        if (requestCode == 32 && resultCode == Activity.RESULT_OK) {
            val deviceInfo = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            if (deviceInfo != null) {
                mEntity!!.mDevice = deviceInfo
            }
        } else if (requestCode == 4) {
            // The TweCall status is requested again only for non-local devices that support it.
            if (mTweCallPresenterImpl != null) {
                if (!mEntity!!.mDevice.isLocalMode && mEntity!!.mDevice.supportTweCall()) {
                    mTweCallPresenterImpl!!.requestTweCallPkgStatus(mEntity!!.mDevice.uId)
                }
            }
        } else {
            LogUtil.i(TAG, "requestCode = $requestCode , resultCode = $resultCode")
        }

        // A non-empty nickName is stored and shown on row 1, and a returned device then replaces
        // the stored one.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val nickName = intent!!.getStringExtra("nickName")
            val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            if (!TextUtils.isEmpty(nickName)) {
                mEntity!!.mDevice.setNickName(nickName)
                updateSubTitle(1, nickName)
            }
            if (deviceInfo != null) {
                mEntity!!.mDevice = deviceInfo
            }
        } else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // 无需更新
        } else if (requestCode == 4 && resultCode == Activity.RESULT_OK) {
            // The returned Wi-Fi name is stored as the device SSID and shown on row 45.
            if (intent != null) {
                val wifiName = intent.getStringExtra("connected_WiFi")
                mEntity!!.mDevice.setSSID(wifiName)
                updateSubTitle(45, wifiName)
            }
        } else if (requestCode == 5 && resultCode == Activity.RESULT_OK) {
            mEntity!!.mDevice = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
        } else if (requestCode == 6 && resultCode == Activity.RESULT_OK) {
            // 无需更新
        } else if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                mEntity!!.mDevice = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                val zoneId = mEntity!!.mDevice.timeZone
                if (!TextUtils.isEmpty(zoneId)) {
                    updateSubTitle(44, zoneId)
                }
            }

        } else if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                mEntity!!.mDevice = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            }
        } else if (requestCode == 153
                && intent != null) {
            // The "light" extra defaults to 0 when missing, which lightControlText shows as close.
            val acMode = intent.getIntExtra("light", 0)
            mEntity!!.mDevice.setYellowLight(acMode)
            updateSubTitle(32, lightControlText)

        } else if (requestCode == 137
                && intent != null) {
            intent.getIntExtra("lightModel", 0)
            val deviceInfo = intent.getSerializableExtra(
                    "DEVICE_INFO") as NewDeviceInfo?
            if (deviceInfo != null) {
                // Both mDeviceInfo and the entity take the returned device before row 13 is
                // redrawn.
                mDeviceInfo = deviceInfo
                mEntity!!.mDevice = deviceInfo
            }
            updateSubTitle(13, lightModelText)
        } else if (requestCode == 257
                && resultCode == Activity.RESULT_OK) {
            mEntity!!.mDevice = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            updateSubTitle(36, getAutoFocusText())
        } else if (requestCode == 3
                && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mDeviceInfo = deviceInfo
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if (requestCode == 9 || requestCode == 16) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if (requestCode == 17) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                LogUtil.e(TAG, "灯光强度")
                var str = ""
                // Same text rules as row 31 in getDeviceSettingInitData, applied to the device
                // just returned.
                if (mEntity!!.mDevice.lightingBrightnessParam.lighting_configs == null) {
                    if (DeviceConfig.GetSupportLightingBrightnessSetting(
                            mEntity!!.mDevice ) == 2) {
                        str = (getString(
                            R.string.manual) + mEntity!!.mDevice.lightingBrightnessParam.lighting_level + "%")

                    } else if (mEntity!!.mDevice.lightingBrightnessParam != null) { //智能灯光、手动灯光在使用
                        val mode: Int = mEntity!!.mDevice.lightingBrightnessParam.lighting_mode
                        when (mode) {
                            0 -> {
                                getString(R.string.intelligent_lighting)?.let { str = it }
                            }
                            1 -> {
                                if (mEntity!!.mDevice.lightingBrightnessParam != null) {
                                    str = (getString(
                                        R.string.manual) + mEntity!!.mDevice.lightingBrightnessParam.lighting_level + "%")
                                }
                            }
                        }
                    }
                }
                updateSubTitle(31, str)
            }
        } else if (requestCode == 18 || requestCode == 19 || requestCode == 20 || requestCode == 21) {
            if (intent != null) {
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                LogUtil.e(TAG, "屏幕设置或视频呼叫")
            }
        } else if (requestCode == 10000 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                LogUtil.d(TAG, "智能联动更新数据")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                Log.i(TAG, "4G配置详情更新数据")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        } else if ((requestCode == 23 || requestCode == 22 || requestCode == 24 || requestCode == 35)
                && resultCode == Activity.RESULT_OK) {
            val deviceInfo = intent!!.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
            if (deviceInfo != null) {
                mEntity!!.mDevice = deviceInfo
            }
        } else if (requestCode == 33) {
            if (intent != null) {
                LogUtil.i(TAG, "门铃设置")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
            }
        }else if(requestCode==36){
            if (intent != null) {
                LogUtil.i(TAG, "电源管理（aov）")
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                // Only Aov devices with a non-empty power_saving_mode refresh row 24. Modes 3, 5
                // and 6 have labels, and other numbers give "".
                if (DeviceConfig.isAov(mEntity!!.mDevice) && mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode != null && mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode.isNotEmpty()) {
                    val mode = mEntity!!.mDevice.belvirexInfo.properties.power_saving_mode.toInt()
                    var str = ""
                    when (mode) {
                        3 -> getString(R.string.super_power_saving_mode)?.let { str = it }
                        5 -> getString(R.string.aov_standby_mode)?.let { str = it }
                        6 -> getString(R.string.aov_full_time_1)?.let { str = it }
                    }
                    updateSubTitle(24, str)
                }
            }
        } else if (requestCode == 258) {
            if (intent != null) {
                intent.getIntExtra("fillLightMode", 0)
                val deviceInfo = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (deviceInfo != null) {
                    mEntity!!.mDevice = deviceInfo
                }
                updateSubTitle(29, fillLightText)
            }
        }
        // Rebuilt after every result, so commands target whichever device is now stored.
        mSettingHelp= SettingHelp(mEntity!!.mDevice)
        // A returned intent without the extra sets the SD format flag to false.
        if (intent != null) {
            mSdCardFormatSuccess = intent.getBooleanExtra("SDCARD_FORMAT_RESULT", false)
        }
    }


    /**
     * A null entity or device finishes the top activity and returns before anything is registered.
     */
    fun onCreate() {
        if (null == mEntity || null == mEntity!!.mDevice) {
            if (activity != null) {
                activity!!.finish()
            }
            return
        }
        // Local-mode isPlatformBelvirex devices that no longer have a camera object also close the
        // page.
        val camera = DeviceUtil.findCamera(mEntity!!.mDevice.uId)

        // 本地模式下的Jooan设备若已不存在，则关闭界面
        if (mEntity!!.mDevice.isLocalMode() && mEntity!!.mDevice.isPlatformBelvirex && camera == null) {
            if (activity != null) {
                activity!!.finish()
            }
            return
        }
        // The lifecycle observer is attached only when hosted by BelvirexFlutterBoostActivity. Other
        // hosts get no DefaultLifecycleObserver callbacks.
        if (activity is BelvirexFlutterBoostActivity) {
            if ((activity as BelvirexFlutterBoostActivity).lifecycle != null) {
                (activity as BelvirexFlutterBoostActivity).lifecycle.addObserver(this)
            }
        }

        // The guard avoids double registration. onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // Doorbells fetch extra device info, whose belvirex_info is copied in getDeviceInfo.
        if (isDoorbell){
            mDeviceInfoPresenter!!.getDeviceInfoById(mEntity!!.mDevice.uId)
        }
        // Low-power devices outside local mode are treated as online for the visibility rules.
        if (!mEntity!!.mLocalMode && DeviceConfig.isLowPowerDevice(mEntity!!.mDevice)) {
            setDeviceIsOnline(true)
        }

        // TweCall status is then requested for non-local devices that support it.
        getAIBannerData()
        //Twecall
        if (!mEntity!!.mDevice.isLocalMode && mEntity!!.mDevice.supportTweCall()) {
            if (mTweCallPresenterImpl != null) {
                mTweCallPresenterImpl!!.requestTweCallPkgStatus(mEntity!!.mDevice.uId)
            }
        }
        // MA2 locks are skipped here because onResume checks their firmware.
        if (!DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            getFirmwareStates(activity, mEntity!!)
        }
        // The host must be BelvirexFlutterBoostActivity or null here. Any other activity type throws
        // ClassCastException at this cast.
        SettingHelp.deviceSolutionSwitching((activity as BelvirexFlutterBoostActivity?),
                object : CnetSolutionSwitchUtils.OnAIChangeRemindListener {
                    override fun onOpen(hintText: String?) {
                        if (hintText != null) {
                            LogUtil.e(TAG, "cnet方案+ai云识别方案 = " + hintText)
                        }
                    }

                    override fun onClose() {
                    }
                }
        )
        // The local-monitor path assigns mCurrentActivity before it returns.
        if (isBelvirex) {
            if (isLocalMonitor) {
                localInitDeviceStatusByP2P()
                mCurrentActivity = activity
                return
            } else {
                if (FirmwareUtil.isOldVersion()) {
                    initDeviceStatusByP2P()
                }
            }
        }
        mCurrentActivity = activity
    }

    /**
     * Runs only when onCreate attached the observer. It releases dialogs, timers, handler messages
     * and the EventBus registration, and detaches the TweCall presenter.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mDeviceInfo = null
        mTweCallPresenterImpl?.detachView()
        EventBus.getDefault().unregister(this)
        owner.lifecycle.removeObserver(this)
        // Destroying the shared countdown stops any upgrade polling still ticking.
        TimeDownUtil.getInstance().onTimeDestroy()
        noSdConfirmDialog?.dismiss()
        upgradeDialog?.dismiss()
        lockUpgradeDialog?.dismiss()
        mHandler.removeCallbacksAndMessages(null)
        NormalDialog.getInstance().dismissWaitingDialog()
        mCurrentActivity = null
    }


    //========================================================= 检测视频版本升级接口
    override fun onFirmSuccess(firmResult: FirmwareUpdateResponse) {
        // Marks a new version and shows row 48's dot before parsing. Any exception, e.g. an empty
        // upgrade_task list, is printed, and fields set before it keep their values.
        LogUtil.d("upgrade", "检查固件升级")
        LogUtil.d("upgrade", "FirmwareResultBean:" + Gson().toJson(firmResult))
        try {
            updateData?.let {
                it.isHasNew = true
            }
            showHasNew(updateData?.isHasNew ?: false)
            var logList: MutableList<String> = mutableListOf()
            val bean = firmResult.upgrade_task[0]
            mEntity!!.upgradeTaskBean = bean
            // An empty remark gives the default description line.
            if (TextUtils.isEmpty(bean.main_version.remark)) {
                logList.add(getString(R.string.upgrade_dialog_des))
            } else {
                // The remark is split on the full-width semicolon and trailing empties are
                // dropped, so "Fix A；Fix B；" becomes ["Fix A", "Fix B"].
                logList = Arrays.asList(*bean.main_version.remark.split("；".toRegex()).dropLastWhile {
                    it.isEmpty()
                }.toTypedArray())
            }

            var url: String? = null
            var newVersion: String? = null
            var subversion: SubVersion? = null
            // Multi-firmware devices also build a SubVersion. Every server entry is marked real
            // first.
            if (DeviceConfig.supportMultiFirmware(mEntity!!.mDevice)) {
                if (bean.sub_versions != null && !bean.sub_versions.isEmpty()) {
                    for (subVersionBean in bean.sub_versions) {
                        subVersionBean.setReal_subversion(true)
                    }
                }

                //对于门锁，要将 门锁以设备版本信息作为默认值信息（即"-2"类型）添加到升级列表中
                if (DeviceConfig.isLockDoor(mEntity!!.mDevice) && bean.sub_versions.size >= 4) {
                    // Locks with at least four entries get the device's own formatted version
                    // inserted at index 4 as component "-2".
                    val subVersionBean = FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(
                            VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersion),
                            "-2",
                            false,
                            bean.need_update
                    )
                    bean.sub_versions.add(4, subVersionBean)
                } else if (!DeviceConfig.isLockDoor(mEntity!!.mDevice)) {
                    // Other devices get it at the front as component "-1". Both inserted entries
                    // are not marked real, so getMultiFwSubVersion skips them.
                    val subVersionBean = FirmwareUpdateResponse.UpgradeTaskBean.SubVersionBean(
                        VersionCompareUtil.versionFormat(mEntity!!.mDevice.deviceVersion),
                        "-1",
                        false,
                        bean.need_update
                    )
                    bean.sub_versions.add(0, subVersionBean)
                }
                // subversion is left null for devices without multi-firmware support.
                subversion = getMultiFwSubVersion(bean.sub_versions)
                newVersion = bean.main_version.device_version
                url = bean.main_version.url
            } else {
                newVersion = bean.main_version.device_version
                url = bean.main_version.url
            }
            // URL, version, subversion, current version and md5 are then copied into updateData,
            // which doFirmwareUpdate sends.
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


    /**
     * Only logs. Multi-result answers change nothing here.
     */
    override fun onFirmSuccessMore(response: FirmwareUpdateResponse?) {
        LogUtil.i("TAG", "onFirmSuccessMore")
    }


    /**
     * MA2 locks refresh their device detail. Others treat the answer as success while an upgrade
     * is running, and otherwise clear the new-version flag and dot.
     */
    override fun onNoFirmware() {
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


    /**
     * Handles the lock wake-up events that follow the alarm set in keepAliveLockDoor. Events
     * rejected by interruptOverClick(false) are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(bean: LockWakeUpRepeatBean?) {
        // 是否是点击事件
        if (!CommonUiHelper.interruptOverClick(false)) {
            return
        }
        // A WAKE_UP_TYPE event renews the keep-alive and re-arms the 10 000 alarm, so the cycle
        // repeats until onPause cancels it.
        if (bean != null && bean.type == LockConstant.WAKE_UP_TYPE) {
            LogUtil.d(TAG, "门锁唤醒 ： getType = " + bean.type)
            mSettingHelp?.keepAliveLockDoor(30, null)
            LockWakeupHelper.setAlarm(mIntervalTime)

        }
    }


    //人形追踪
    fun personTrackClick() {
        // Needs a network unless in local mode. Turning tracking on is refused when the buzzer is
        // on (no separate voice alarm), a non-zero alarmSoundSelect is set (with one) without
        // softwareFramework, or cruising is on for devices with cruise support.
        if (!mEntity!!.mLocalMode && !NetworkUtil.isAvailable()) {
            ToastUtil.showToast(getString(R.string.current_network_unavailable))
            return
        }
        var switchValues = DeviceListUtil.getInstance().switchValues(mEntity!!.mDevice.person_track_enable)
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
            if (mEntity!!.mDevice.cruise_switch == 1 && switchValues == 1) {
                ToastUtil.showToast(getString(R.string.please_close_cruise_open_person_tracking))
                return
            }
        }
        //上报人形追踪开关事件
        MainEventClsLogger.reportEvent("2", if (switchValues == 1) "devices_setting_humanoid_tracking_open" else "devices_setting_humanoid_tracking_close", "devices_setting")
        //设置人形跟踪
        mSettingHelp?.setDetectionSwitch(switchValues, DetectionTypeEnum.HUMAN_TRACK, object : SetDetectionSwitchListener {
            // Row 27 and person_track_enable follow the device's reply.
            override fun getResultData(result: Int) {
                mEntity!!.mDevice.person_track_enable = result
                updateSwitch(27, result == 1)
            }
        })
    }



    //电话提醒
    fun phoneReminder() {
        // An "open" telephone status (any case) opens the settings page for request 16 with the
        // device id only. Other statuses open the purchase page through VasProvisionModelImpl.
        var mActivity: Activity = getActivity() ?: return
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
        // Request 3 returns to the branch that replaces both mDeviceInfo and the entity device.
        var mActivity: Activity = getActivity() ?: return
        var intent = Intent(mActivity, NewPrivacyModeActivity::class.java)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        mActivity.startActivityForResult(intent, 3)
    }


    //查询门锁升级进度返回
    fun queryLockUpgradeProgressResponse(event: CommonPublicMqttRespBean) {
        // Ignored without a live top activity, or when the event comes from another device.
        if (null == getActivity() || getActivity()!!.isFinishing) {
            return
        }
        if (event.from_id != mEntity!!.mDevice.deviceid) {
            return
        }
        if (event.status == -1) {
            return
        }
        // Status -1 is ignored. -2 closes the lock dialog, stops the countdown and toasts failure.
        if (event.status == -2) {
            lockUpgradeDialog.let {
                it?.dismiss()
            }

            TimeDownUtil.getInstance().onTimeDestroy()
            ToastUtil.showToast(ResourceUtil.getString(R.string.lock_upgrade_fail))
        } else {
            // Progress is clamped to 0 to 99, so 100 becomes 99, 57 stays 57 and -3 becomes 0.
            var progress = if (event.value >= 100) 99 else (if (event.value > 0) event.value else 0)
            lockUpgradeDialog.let {
                if (it != null && it.isShowing) {
                    it.setProgressNum(progress)
                }
            }
            // At 99 the countdown stops, and two more queries are posted about 30 000 and 30 500
            // ms later.
            if (progress == 99) {
                TimeDownUtil.getInstance().onTimeDestroy()
                mHandler.postDelayed({ queryLockUpgradeProgressRecord() }, 30000)
                mHandler.postDelayed({ queryLockUpgradeProgressRecord() }, 30500)
            }
        }
    }


    /**
     * Needs a top activity, otherwise only a toast appears. A result of -1 changes nothing.
     */
    fun setAutoTrackBg(result: Int) {
        val activity = getActivity()
        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        if (result != -1) {
            if (result == 1) {
                // Turning tracking on with the buzzer on turns the sound alarm off (not on old
                // firmware) and shows a confirm dialog unless softwareFramework is set.
                if (mEntity!!.mDevice.buzzer == 1) {
                    if (!FirmwareUtil.isOldVersion()) {
                        mSettingHelp!!.setSoundAlarmSwitch(0, null)
                    }

                    if (!mEntity!!.mDevice.softwareFramework) {
                        ConfirmDialog(activity).showDialog()
                    }
                }
            }
            updateSwitch(26, result == 1)
        }
    }


    /**
     * Null is ignored. The entity's device is not replaced, only mDeviceInfo and the SettingHelp
     * built from it.
     */
    fun setDeviceInfo(deviceInfo: NewDeviceInfo?) {
        if (deviceInfo == null) {
            return
        }
        mDeviceInfo = deviceInfo
        mSettingHelp = SettingHelp(this.mDeviceInfo)
    }


    /**
     * The only way deviceIsOnline changes after init. Visibility getters read it on every call.
     */
    fun setDeviceIsOnline(deviceIsOnline: Boolean) {
        this.deviceIsOnline = deviceIsOnline
    }


    /**
     * 电量管理
     */
    fun setElectric() {
        // Needs a top activity. Locks use the lock power page; doorbells and S3, S6, A6K and Aov
        // models use request 36, which refreshes row 24; others use request 16.
        val activity = getActivity()

        if (activity == null) {
            ToastUtil.showToast(getString(R.string.unknown_error))
            return
        }

        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            IntentUtil.enterLockPowerManagerActivity(activity, mEntity!!.mDevice)
        } else if (isDoorbell || (DeviceConfig.isS3(mEntity!!.mDevice) || DeviceConfig.isS6(mEntity!!.mDevice) || DeviceConfig.isA6K(mEntity!!.mDevice) || DeviceConfig.isAov(mEntity!!.mDevice))) {
            Router.toStartActivityForResult(
                    activity, L2ElectricManagerActivity::class.java,
                    CommonData.getBundle(mEntity!!.mDevice, settingBean), 36)
        } else {
            Router.toStartActivityForResult(
                    activity, ElectricManagerActivity::class.java,
                    CommonData.getBundle(mEntity!!.mDevice, settingBean), 16)
        }
    }


    /**
     * 退出时需要刷新设备列表信息
     */
    fun setResult() {
        // The main page copy is swapped for the entity's device and gets the current new-version
        // flag, then it is written back.
        var mDeviceInfo = MainPageHelper.getNewDeviceBeanById(mEntity!!.mDevice.uId)
        if (mDeviceInfo != null) {
            mDeviceInfo = mEntity!!.mDevice

            if (updateData != null) {
                mDeviceInfo.setHasNew(updateData!!.isHasNew)
            }
        }
        MainPageHelper.updateNewDeviceInfo(mDeviceInfo)

        //发送刷新主页
        val broadIntent = Intent("deviceSetting")
        // The "deviceSetting" broadcast carries the list position, uid and type 0.
        broadIntent.putExtra("position", mEntity!!.mDeviceIndex)
        broadIntent.putExtra("dev_uid", mEntity!!.mDevice.uId)
        broadIntent.putExtra("type", 0)
        getCurrentActivity()?.sendBroadcast(broadIntent)

        // The result intent goes to the activity stored in onCreate and carries the time zone,
        // device and SD format flag.
        val intent = Intent()
        intent.putExtra("dev_uid", mEntity!!.mDevice.uId)
        intent.putExtra("deviceTimeZone", mEntity!!.timeZone)
        intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
        intent.putExtra("SDCARD_FORMAT_RESULT", mSdCardFormatSuccess)
        getCurrentActivity()?.setResult(Activity.RESULT_OK, intent)
    }


    /**
     * 设置升级数据
     */
    fun setUpdateData(updateData: FirmwareUpdateData?) {
        // Replaces the firmware candidate that firmwareUpdateClick and showFirmwareDialog read.
        this.updateData = updateData
    }


    /**
     * 设备升级
     */
    fun showFirmwareDialog() {
        val activity = getActivity()

        val type: Int
        // MA2 locks use dialog type 10 and others type 2.
        type = if (DeviceConfig.isLockDoorMA2(mEntity!!.mDevice)) {
            10
        } else {
            2
        }

        val version = mEntity?.deviceFirmwareVersion

        val firmwareUpdateDialog = FirmwareUpdateDialog(activity, type, version
                , mEntity?.mDevice?.uId, mEntity?.mDevice?.nickName)
        firmwareUpdateDialog.showUpdateDialog(updateData)
        firmwareUpdateDialog.setButtonOkListener(object : FirmwareUpdateDialog.ButtonOkListener {
            // An offline device only gets a toast. Otherwise updateData is read at click time and
            // sent.
            override fun onClick() {
                if (!deviceIsOnline) {
                    ToastUtil.showShort(getString(R.string.off_line_warming_tips))
                    return
                }

                doFirmwareUpdate(getUpdateData())
            }
        })
    }


    /**
     * 云存开关
     */
    fun switchCloud() {
        // Sends 1 when storage is currently in use and 0 otherwise. A reply value of 0 means in
        // use, stored as pause state "0"; any other value stores "1".
        mSettingHelp!!.setCloudSwitch(if (mEntity!!.mUseCloudStorage) 1 else 0, object : SetCloudSwitchListener {
            override fun getResultData(bean: CommonPublicMqttRespBean) {
                mEntity!!.mUseCloudStorage = bean.value == 0
                mEntity!!.mDevice.cloudStoragePauseState = if (mEntity!!.mUseCloudStorage) "0" else "1"
                updateSwitch(5, mEntity!!.mUseCloudStorage)

                // Row 4's subtitle changes only while csDisplay is OPEN.
                if ("OPEN".equals(mEntity!!.mDevice.csDisplay, ignoreCase = true)) {
                    updateSubTitle(4, updateBuyCloud(mEntity!!.mUseCloudStorage))
                }
            }
        })

    }


    /**
     * 跳转到侦测报警设置界面
     */
    fun toSenseWarmSet() {
        // Power-save mode blocks first. Locks then check the MA2 tip and open their detection
        // page.
        val activity = getActivity() ?: return

        if (mEntity!!.mDevice.isLockSavePowerMode) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(activity, mEntity!!.mDevice)) {
                return
            }
            IntentUtil.enterDetectionAlarmSettingsActivity(activity, mEntity!!.mDevice)
        } else {
            // Devices with algorithm support open the gun-ball page unless isLing holds. Every
            // other case uses NewDetectionAlarmActivity, all with request 8.
            if (DeviceConfig.SupportAlgorithm(mEntity!!.mDevice) > 0) {
                if (DeviceConfig.isLing(mEntity!!.mDevice)) {
                    toStartActivity(NewDetectionAlarmActivity::class.java, 8)
                } else {
                    toStartActivity(GunBallDetectionAlarmActivity::class.java, 8)
                }
            } else {
                toStartActivity(NewDetectionAlarmActivity::class.java, 8)
            }
        }
    }


    /**
     * 跳转到云存储服务界面
     */
    fun toCloudRecordActivity() {
        // Shared devices get a toast. NOT_SUPPORT toasts and UN_OPEN leads to purchase; opened or
        // expired services open the detail page.
        val activity = getActivity()
        if (activity == null) {
            return
        }


        if (!mEntity!!.mDevice.selfDevice()) {
            ToastUtil.showToast(getString(R.string.share_device_not_buy_cloud_service))
        } else {
            if ("NOT_SUPPORT".equals(mEntity!!.mDevice.csDisplay, ignoreCase = true)) {
                ToastUtil.showToast(getString(R.string.device_not_support_cloud_storage))
            } else if ("UN_OPEN".equals(mEntity!!.mDevice.csDisplay, ignoreCase = true)) {
                // Old cloud cards open CloudCardActivity with page type "2". Ali devices open the
                // detail page, and others set csBuyGuide to "OPEN" before the buy flow.
                if ("OLD_CS".equals(mEntity!!.mDevice.csType, ignoreCase = true)) {
                    val intent = Intent(activity, CloudCardActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("DEVICE_INFO", mEntity!!.mDevice)
                    bundle.putString("page_type", "2")
                    intent.putExtras(bundle)
                    activity.startActivity(intent)
                } else if (mEntity!!.mDevice.isPlatformAli) {
                    VasProvisionModelImpl.getInstance()
                            .vasOpenDetail(activity, mEntity!!.mDevice, false, this, false)
                } else {
                    mEntity!!.mDevice.csBuyGuide = "OPEN"
                    if (mEntity!!.mDevice.isInSpiritDevice) {
                        val bundle = VasProvisionModelImpl.getBundle(mEntity!!.mDevice, ResourceUtil.getString(R.string.open_recharge_now),
                                "0", LocalUIConstant.HOME_NAME, mEntity!!.mDevice.vasType)
                        val data = CloudStorageBuyData(mEntity!!.mDevice.uId, mEntity!!.mDevice.deviceModel,
                                mEntity!!.mDevice.nickName, "", "", "", "0",
                                mEntity!!.mDevice.vasType)
                        BuyCloudModelImpl.getInstance().checkValueAddPage(bundle, activity, data)
                    } else {
                        Router.toBuyCloudActivity(activity, mEntity!!.mDevice, false)
                    }
                }
            } else {
                if (CSDisplay.vasOpenedIncludeExpired(mEntity!!.mDevice.csDisplay)) {
                    VasProvisionModelImpl.getInstance()
                            .vasOpenDetail(activity, mEntity!!.mDevice, false, this, false)
                }
            }
        }
        // The click is traced for every tap that had a top activity, whatever branch ran.
        EventTracer.typeUmeng().eventId("devices_setting_cloud_click").trace()
    }


    /**
     * 跳转到外出提醒界面
     */
    fun toLockOutDoorRemandActivity() {
        // Only the owner may open it. Then power-save mode and the MA2 tip are checked, in that
        // order.
        if (!mEntity!!.mDevice.selfDevice()) {
            ToastUtil.showToast(getString(R.string.lock_account_no_permission))
            return
        }

        if (mEntity!!.mDevice.isLockSavePowerMode) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (LockPowerTipDialogUtil.showMA2LockPowerTipToast(getActivity(), mEntity!!.mDevice)) {
            return
        }
        IntentUtil.enterLockOutDoorRemindActivity(getActivity(), mEntity!!.mDevice)
    }


    /**
     * 跳转到内存卡设置界面
     */
    fun toSDCardSettingActivity() {
        // Request 5 replaces the device on RESULT_OK.
        toStartActivity(NewSDCardActivity::class.java, 5)
    }


    /**
     * Only the owner may buy. A recorded first payment goes straight to the buy page; otherwise
     * the presenter looks up which page to open.
     */
    fun toTweCallCharge() {
        val activity = activity
        activity ?: return

        if (mEntity!!.mDevice.selfDevice()) {//自己的设备才可以购买
            val isFirstBuy = mTweCallPresenterImpl?.tweCallInfo?.isFirstPay == true
            if (isFirstBuy) {//有首次充值记录，直接进入TweCallBuyActivity页面
                val intent = Intent(activity, TweCallBuyActivity::class.java)
                intent.putExtra("red_pkg", false)
                intent.putExtra("DEVICE_INFO", mEntity!!.mDevice)
                activity.startActivity(intent)
            } else {//没有首次充值记录，查询购买页面
                mTweCallPresenterImpl?.queryTweCallBuyPage(activity, mEntity!!.mDevice, false)
            }
        } else {
            ToastUtil.showShort(R.string.share_device_not_buy_twecall_service)
        }

    }


    /**
     * 流量充值
     */
    fun trafficRecharge() {
        val activity = activity
        activity ?: return
        LogUtil.d(TAG, "getFlowCardVasType = " + mEntity!!.mDevice.flowCardVasType)
        // Flow card types "3" and "5" pass "0" to getBundle, and any other type passes "1".
        if ("3" == mEntity!!.mDevice.flowCardVasType) {
            BuyCloudModelImpl.getInstance().checkValueAddPage(VasProvisionModelImpl.getBundle(mEntity!!.mDevice, activity.getString(R.string.traffic_recharge), "0", activity.getString(R.string.traffic_recharge), mEntity!!.mDevice.flowCardVasType), activity, null)
        } else if ("5" == mEntity!!.mDevice.flowCardVasType) {
            BuyCloudModelImpl.getInstance().checkValueAddPage(
                VasProvisionModelImpl.getBundle(
                    mEntity!!.mDevice,
                    activity.getString(R.string.traffic_recharge),
                    "0",
                    activity.getString(R.string.traffic_recharge),
                    mEntity!!.mDevice.flowCardVasType
                ), activity, null)
        } else {
            BuyCloudModelImpl.getInstance().checkValueAddPage(VasProvisionModelImpl.getBundle(mEntity!!.mDevice, activity.getString(R.string.traffic_recharge), "1", activity.getString(R.string.traffic_recharge), mEntity!!.mDevice.flowCardVasType), activity, null)
        }
    }


    /**
     * true gives the "using" text and false the paused text.
     */
    fun updateBuyCloud(has: Boolean): String? {
        return if (has) getString(R.string.using) else getString(R.string.cloud_storage_onpause)
    }


    /**
     * 根据设备类型，更新图标样式
     */
    fun updateCameraPhoto(){
        // Doorbell takes precedence over door lock, and other devices are normal. The image URL is
        // sent empty.
        val type= if (this.isDoorbell) DeviceCameraType.CameraTypeDoorbell else (if(mIsDoorLock)DeviceCameraType.CameraTypedoorLockMA2 else DeviceCameraType.CameraTypeNormal)
        MixStacksManager.sendEvent2Flutter(mutableMapOf(
                "type" to "device_setting_list_init_data_camera_data",
                "settingCameraType" to type.code,
                "settingCameraUrlString" to ""
        ))
    }


    /**
     * 0 opens the progress dialog and countdown, 1 reports the version is current, and any other
     * code closes the waiting dialog and reports a failed check.
     */
    fun updateFirmwareVersionResponse(code: Int) {
        when (code) {
            0 -> { //需要升级
                LogUtil.d("upgrade", "准备显示更新弹框！")
                showUpgradeDialog(false)
            }
            1 -> {       //无需升级
                ToastUtil.showToast(getString(R.string.current_version_up_to_date))
            }
            else -> {   //固件版本校验异常
                NormalDialog.getInstance().dismissWaitingDialog()
                ToastUtil.showToast(getString(R.string.firmware_upgrade_abnormal))
            }
        }
    }


    /**
     * MQTT消息返回
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onResponse(event: FifthCommandResponseEvents) {
        // Every event hides the Flutter loading tip and the command loading, and the waiting
        // dialog closes at the end. Only events with status 0 change state.
        LogUtil.i("FifthCommandResponseEvent.getStatus() = " + event.status + ", cmd = " + event.cmd)
        showLoadingTip(false)
        mSettingHelp?.dismissLoading()
        //status 为 0 表示设置成功
        //倒影设置成功
        if (66352 == event.cmd && event.status == 0) {
            // Any non-zero value counts as flipped.
            val result = event.value != 0
            mEntity!!.isFlip = result
            // The stored value for "on" differs by platform: 3 on Belvirex, 1 elsewhere. "Off" is 0
            // on both.
            if (mEntity!!.mDevice.isPlatformBelvirex()) {
                mEntity!!.mDevice.setFlipMirror(if (result) 3 else 0)
            } else {
                mEntity!!.mDevice.setFlipMirror(if (result) 1 else 0)
            }
            updateSwitch(12, result)
        }
        //视频追踪设置成功
        if (66402 == event.cmd && event.status == 0) {
            // The tracking result goes through setAutoTrackBg, which updates row 26.
            mEntity!!.mDevice.setAutoTrack(event.value)
            setAutoTrackBg(event.value)
        }
        //状态灯设置成功
        if (66390 == event.cmd && event.status == 0) {
            // Row 30 shows on only for a value of 1.
            mEntity!!.mDevice.led = event.value
            updateSwitch(30, event.value == 1)
        }
        //人形追踪设置成功
        if (66479 == event.cmd && event.status == 0) {
            // Row 27 redraws from the stored value.
            mEntity!!.mDevice.person_track_enable = event.value
            updateSwitch(27, mEntity!!.mDevice.person_track_enable == 1)
        }

        // Only toasts success. No stored field changes for this command.
        if (66482 == event.cmd && event.status == 0) {
            showLoadingTip(false)
            ToastUtil.showShort(R.string.set_success)
        }
        if (66401 == event.cmd && event.status == 0) {
            Log.i("upgrade", "MQTT 查询升级进度回调 status = " + event.status)
        }
        /*HDR*/
        if (66540 == event.cmd && event.status == 0) {
            // Only Belvirex devices record the HDR value, but the switch is updated on every
            // platform.
            if (mEntity!!.mDevice.isPlatformBelvirex()) {
                mEntity!!.mDevice.supportHdrMode = event.value
            }
            updateSwitch(19, event.value == 1)
        }
        // Runs for every event, including ones that matched no command.
        NormalDialog.getInstance().dismissWaitingDialog()
    }


    /**
     * TweCallView and load-view callbacks this screen does not act on are left empty.
     */
    override fun getIdleTweCallPkgSuccess(info: TweCallIdlePkgInfo?) {}


    override fun getIdleTweCallPkgFailed() {}


    override fun getTweCallPkgStatusFailed() {}


    override fun judgeToken(token: String?) {}


    override fun onInternetFailed() {

    }


    override fun onGetFirmwareSuccess(data: FirmwareUpdateResponse?) {
    }


    override fun showLoading() {

    }


    override fun disMissLoading() {

    }


    override fun onGetFirmwareFailed() {

    }


    override fun showErrMessage(throwable: Throwable?) {
    }


    /**
     * The remaining lifecycle callbacks only call the default implementations.
     */
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }


    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }


    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }
}
