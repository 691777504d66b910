/*
 * Drives a night-vision mode settings page shown in Flutter. It tells Flutter which modes to show
 * and which one is current, sends the chosen mode to the device through SettingHelp, and pushes
 * the confirmed mode back to Flutter. The device info starts as the settings entity's device and
 * is replaced whenever a child screen returns an updated copy with request code 8 or 1. When
 * isPlatformAli is true, a ChannelManager listener is registered at construction and removed only
 * in onDestroy, so onCreate must run while the host activity is on top for that observer to be
 * attached.
 */
package com.belvirex.qiaoanzhilian.ali.view.setting.light_mode

import android.app.Activity
import android.content.Intent
import android.view.Gravity

import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.aliyun.iot.aep.sdk.framework.AApplication
import com.idlefish.flutterboost.FlutterBoost
import com.belvirex.androidmysdk.cls.MainEventClsLogger
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternListener
import com.belvirex.basic.component.ActivityManager
import com.belvirex.basic.log.LogUtil
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.biz_dm.config.NewDeviceConfig
import com.belvirex.lib_common_ui.dialog.CommonDialog
import com.belvirex.lib_common_ui.dialog.NormalDialog
import com.belvirex.lib_common_ui.toast.ToastUtil
import com.belvirex.qiaoanzhilian.R
import com.belvirex.qiaoanzhilian.ali.original.manager.ChannelManager
import com.belvirex.qiaoanzhilian.ali.router.BelvirexFlutterBoostActivity
import com.belvirex.qiaoanzhilian.ali.router.MixStacksManager
import com.belvirex.qiaoanzhilian.ali.view.setting.detection_alarm.NewDetectionAlarmActivity
import com.belvirex.qiaoanzhilian.ali.view.setting.device_setting.DeviceSettingEntity
import com.belvirex.qiaoanzhilian.ali.view.setting.time_period_set.ui.TimePeriodPlanSetActivity
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.CharacteristicUtil
import com.belvirex.qiaoanzhilian.ui.activity.gun_ball.GunBallDetectionAlarmActivity
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.IntentUtil
import com.belvirex.qiaoanzhilian.ui.activity.setting.TimePlanSetActivity
import com.belvirex.qiaoanzhilian.ui.activity.setting.help.SettingHelp
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

import io.flutter.plugin.common.MethodChannel

/**
 * description：夜视设置
 */
class NewLightModeHandle(private var mEntity: DeviceSettingEntity?) : DefaultLifecycleObserver {

    /**
     * Working copy of the device. It starts as the entity's device, and onActivityResult keeps it
     * and the entity in step.
     */
    internal var mDeviceInfo: NewDeviceInfo? = null

    /**
     * Built from mDeviceInfo in init and used by setLightModel to send the light pattern command,
     * so it needs a device set first.
     */
    internal var mSettingHelp: SettingHelp? = null

    /**
     * Created on first need and then reused, so its button listeners always refer to this same
     * instance.
     */
    private var mDialog: CommonDialog? = null

    /**
     * Lazy, so the object registered in init is the same one that onDestroy unregisters.
     */
    private val iMobileMsgListener: ChannelManager.IMobileMsgListener by lazy {
        object : ChannelManager.IMobileMsgListener {
            override fun onCommand(topic: String?, msg: String?) {
                LogUtil.i(TAG, "topic = $topic" + "msg = $msg")
                // The callback may arrive off the main thread, so the topic, the message and this
                // handle are passed to MobileMsgRunnable on the current FlutterBoost activity's UI
                // thread.
                FlutterBoost.instance().currentActivity().runOnUiThread(MobileMsgRunnable(topic, msg,this@NewLightModeHandle))
            }
        }
    }

    /**
     * Registration depends on the device read from the entity here. A null entity leaves
     * mDeviceInfo null, registers nothing, and still builds a SettingHelp.
     */
    init {
        mDeviceInfo = mEntity?.mDevice
        if (mDeviceInfo?.isPlatformAli() == true) {
            ChannelManager.getInstance().registerListener(iMobileMsgListener)
        }
        mSettingHelp = SettingHelp(mDeviceInfo)
    }

    /**
     * Looked up again on every access, so two reads within one method may return different
     * activities.
     */
    private val activity: Activity?
        get() = ActivityManager.getInstance().topActivity

    internal fun getString(@StringRes resId: Int): String? {
        return AApplication.getInstance().getString(resId)
    }

    /**
     * Status 0 is treated as success: the returned value is stored on the device and mirrored to
     * Flutter. Any other status only shows a failure toast, and a null bean does nothing.
     */
    private fun setLightPatternResponse(bean: CommonPublicMqttRespBean?) {
        if (null != bean) {
            if (bean.status == 0) {
                LogUtil.i("Drew", "收到信息")
                mDeviceInfo?.setLightMode(bean.value)
                updateLightMode(bean.value)
                ToastUtil.showToast(activity?.getString(R.string.set_success))
            } else {
                ToastUtil.showToast(activity?.getString(R.string.set_fail))
            }
        }
    }

    private fun showNightModeClose(): Boolean {
        return NewDeviceConfig.getSupportNightModeOff(mDeviceInfo)
    }

    private fun showNightModeFullColor(): Boolean {
        return DeviceConfig.isLingDouble(mDeviceInfo)
    }

    private fun showOpenMoveDetectDialog() {
        // Does nothing when there is no live top activity to attach the dialog to.
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) {
            return
        }
        // Keeps a second tap from stacking a dialog that is already showing.
        if (null != mDialog && mDialog!!.isShowing) {
            return
        }
        if (null == mDialog) {
            mDialog = CommonDialog(activity!!, activity!!.getString(R.string.tips),
                    activity!!.getString(R.string.need_open_move_detect),
                    activity!!.getString(R.string.open_move_detect),
                    activity!!.getString(R.string.thinking),
                    false,
                    Gravity.CENTER,
                    NormalDialog.OnButtonCancelListener { mDialog!!.dismiss() },
                    NormalDialog.OnButtonOkListener { toSenseWarmSet() },
                    true)
        }
        mDialog!!.show()
    }

    /**
     * Timed full colour, and its schedule entry, are hidden for devices with low-power night mode,
     * for isAov devices and for isLingDouble devices.
     */
    private fun showTimeTimePlan(): Boolean {
        return !(DeviceConfig.supportLowPowerNightMode(mDeviceInfo) || DeviceConfig.isAov(mDeviceInfo) || DeviceConfig.isLingDouble(mDeviceInfo))
    }

    /**
     * Confirm action of the motion-detection dialog. A lock in power-save mode only gets a hint.
     * Door locks use their own settings screen. Other devices open a detection alarm screen with
     * request code 8, and the gun-ball screen is used only when SupportAlgorithm is positive and
     * the device is not isLing.
     */
    private fun toSenseWarmSet() {
        if (mDeviceInfo == null) return
        if (mDeviceInfo!!.isLockSavePowerMode()) {
            ToastUtil.showToast(getString(R.string.lock_power_save_model_hint))
            return
        }
        if (DeviceConfig.isLockDoor(mDeviceInfo)) {
            IntentUtil.enterDetectionAlarmSettingsActivity(FlutterBoost.instance().currentActivity(), mDeviceInfo)
        } else {
            if (DeviceConfig.SupportAlgorithm(mDeviceInfo) > 0) {
                if (DeviceConfig.isLing(mDeviceInfo)) {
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
     * Passes the entity, its time-zone data and the device to the target screen. The request code
     * i must match a branch in onActivityResult for the returned device to be picked up.
     */
    private fun toStartActivity(c: Class<*>, i: Int) {
        if (mDeviceInfo == null) return
        val intent = Intent()
        intent.putExtra("timeZoneData", mEntity?.timeZoneData)
        intent.putExtra("timeZone", mEntity?.timeZone)
        intent.putExtra("DEVICE_SETTING_ENTITY", mEntity)
        intent.putExtra("DEVICE_INFO", mDeviceInfo)
        intent.setClass(FlutterBoost.instance().currentActivity(), c)
        FlutterBoost.instance().currentActivity().startActivityForResult(intent, i)
    }

    /**
     * Maps the device's stored mode number to a LightModeType constant for Flutter. For example, a
     * stored 2 sends SmartFullColor as settingType. A value outside 0 to 4 sends 0.
     */
    internal fun updateLightMode(mode: Int) {
        val settingType = when (mode) {
            0 -> {
                LightModeType.jaDeviceSettingNightVisionRrdinary
            }
            1 -> {
                LightModeType.jaDeviceSettingNightVisionTimedFullColor
            }
            2 -> {
                LightModeType.jaDeviceSettingNightVisionSmartFullColor
            }
            3 -> {
                LightModeType.jaDeviceSettingNightVisionClose
            }
            4 -> {
                LightModeType.jaDeviceSettingNightVisionFullColor
            }
            else -> {
                0
            }
        }

        val map = mutableMapOf<String, Any>()
        map["type"] = "device_setting_night_vision_mode_list_init_data"
        map["settingType"] = settingType
        MixStacksManager.sendEvent2Flutter(map)
    }

    /**
     * True only for an entity that is not in local mode.
     */
    fun getInstallDescVisible(): Boolean {
        return null != mEntity && !mEntity!!.mLocalMode
    }

    /**
     * Does the reverse of updateLightMode by checking the stored mode. A null or unmatched colour
     * falls through and is compared against 3, the close mode. A null device always gives false.
     */
    fun getLightMode(color: Int?): Boolean {
        return when (color) {
            LightModeType.jaDeviceSettingNightVisionFullColor -> {
                mDeviceInfo?.getLightMode() == 4
            }
            LightModeType.jaDeviceSettingNightVisionRrdinary -> {
                mDeviceInfo?.getLightMode() == 0
            }
            LightModeType.jaDeviceSettingNightVisionSmartFullColor -> {
                mDeviceInfo?.getLightMode() == 2
            }
            LightModeType.jaDeviceSettingNightVisionTimedFullColor -> {
                mDeviceInfo?.getLightMode() == 1
            }
            else -> {
                mDeviceInfo?.getLightMode() == 3
            }
        }
    }

    /**
     * Ordinary and smart full colour are always offered. The other entries depend on the device
     * capability checks above.
     */
    fun getLightModeVisible(): Map<Int, Boolean> {
        val map: MutableMap<Int, Boolean> = mutableMapOf()
        map[LightModeType.jaDeviceSettingNightVisionRrdinary] = true
        map[LightModeType.jaDeviceSettingNightVisionSmartFullColor] = true
        map[LightModeType.jaDeviceSettingNightVisionTimedFullColor] = showTimeTimePlan()
        map[LightModeType.jaDeviceSettingNightVisionTimedFullColorSet] = showTimeTimePlan()
        map[LightModeType.jaDeviceSettingNightVisionClose] = showNightModeClose()
        map[LightModeType.jaDeviceSettingNightVisionFullColor] = showNightModeFullColor()

        return map
    }

    /**
     * Both request codes, 8 from the detection screens and 1 from the time selection screens,
     * carry back an updated device. If one is present it replaces both mDeviceInfo and the
     * entity's device, which assumes the entity is non-null.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (intent == null) return
        when(requestCode) {
            8 -> {
                val serializableExtra: NewDeviceInfo? = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (serializableExtra != null) {
                    mDeviceInfo = serializableExtra
                    mEntity!!.mDevice = serializableExtra
                }
            }
            1 -> {
                val serializableExtra: NewDeviceInfo? = intent.getSerializableExtra("DEVICE_INFO") as NewDeviceInfo?
                if (serializableExtra != null) {
                    mDeviceInfo = serializableExtra
                    mEntity!!.mDevice = serializableExtra
                }
            }
        }
    }

    /**
     * Must be called while the Flutter host is the top activity. Otherwise no observer is attached
     * and onDestroy never unregisters the message listener.
     */
    fun onCreate() {
        if (activity is BelvirexFlutterBoostActivity) {
            (activity as BelvirexFlutterBoostActivity?)?.lifecycle?.addObserver(this)
        }
    }

    /**
     * Unregisters only when the init registration happened, dismisses any open dialog, and
     * detaches itself so the owner no longer holds it.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        if (mDeviceInfo?.isPlatformAli() == true) {
            ChannelManager.getInstance().unRegisterListener(iMobileMsgListener)
        }
        if (null != mDialog && mDialog!!.isShowing) {
            mDialog!!.dismiss()
        }
        owner.lifecycle.removeObserver(this)
    }

    /**
     * Stores info as mDeviceInfo and rebuilds SettingHelp from it, and does nothing when info is null.
     */
    fun setDeviceInfo(info: NewDeviceInfo?) {
        if (info == null) return
        mDeviceInfo = info
        mSettingHelp = SettingHelp(mDeviceInfo)
    }

    fun setLightModel(color: Int?) {
        // A privacy cover state of 1 blocks every mode change.
        if (mDeviceInfo?.getPtzCoverState() == 1) {
            ToastUtil.showShort(AApplication.getInstance().getString(R.string.privacy_masking_open_function_no_use))
            return
        }
        var type = -1
        var count = ""
        // Translates the Flutter constant into the device's mode number, the inverse of
        // updateLightMode, and picks the event name to report.
        when (color) {
            LightModeType.jaDeviceSettingNightVisionClose -> {
                count = "devices_setting_night_sight_close"
                type = 3
            }
            LightModeType.jaDeviceSettingNightVisionFullColor -> {
                type = 4
            }
            LightModeType.jaDeviceSettingNightVisionRrdinary -> {
                count = "devices_setting_common_night_sight"
                type = 0
            }
            LightModeType.jaDeviceSettingNightVisionSmartFullColor -> {
                // Read from the entity's device, which onActivityResult keeps equal to
                // mDeviceInfo.
                val sensitivity = mEntity!!.mDevice.getMdSensitivity()
                val detectionType = mEntity!!.mDevice.getDetectionType()
                // Smart full colour is sent only when the sensitivity switch is open and the
                // detection type is 0 or -1. In every other case the dialog is shown and nothing
                // is sent.
                if (CharacteristicUtil.getInstance().switchIsOpen(sensitivity)) {
                    if (detectionType != 0 && detectionType != -1) {
                        showOpenMoveDetectDialog()
                        return
                    }
                } else {
                    showOpenMoveDetectDialog()
                    return
                }
                type = 2
                count = "devices_setting_intelligent_color"
            }
            LightModeType.jaDeviceSettingNightVisionTimedFullColor -> {
                count = "devices_setting_timed_color"
                type = 1
            }
        }

        // The event is reported before the command is sent, so it is logged even if the device
        // later rejects the change.
        MainEventClsLogger.reportEvent("2", count, "devices_setting")
        // The device's reply arrives through this listener and is handled by
        // setLightPatternResponse.
        mSettingHelp!!.setLightPattern(type, object : SetLightPatternListener {
            override fun getResultData(bean: CommonPublicMqttRespBean) {
                setLightPatternResponse(bean)
            }
        })
    }

    /**
     * Returns the current mode and device to the caller with result code 137.
     */
    fun setResult() {
        val intent = Intent()
        intent.putExtra("lightModel", mDeviceInfo?.getLightMode())
        intent.putExtra("DEVICE_INFO", mDeviceInfo)
        activity?.setResult(137, intent)
    }

    /**
     * Reports an error to Flutter when there is no current activity. Otherwise it picks one of
     * three schedule screens: the older selector for isPlatformBelvirex devices without the new
     * white-light time setting, the period plan screen when that setting is supported, and the
     * generic plan screen for the rest. All use request code 1.
     */
    fun toTimeSelect(result: MethodChannel.Result?) {
        val activity = FlutterBoost.instance().currentActivity()
        if (activity == null) {
            result?.error("1", "未知错误", "")
            return
        }

        if (mDeviceInfo?.getPtzCoverState() == 1) {
            ToastUtil.showToast(getString(R.string.privacy_masking_open_function_no_use))
            return
        }
        if (mDeviceInfo?.isPlatformBelvirex()==true && !DeviceConfig.supportNewWhiteLightTimeSet(mDeviceInfo)) {
            val intent = Intent()
            intent.setClass(activity, TimeSelectorActivity::class.java)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            intent.putExtra("type", 5)
            activity.startActivityForResult(intent, 1)
        } else if (DeviceConfig.supportNewWhiteLightTimeSet(mDeviceInfo)) {
            val intent = Intent()
            intent.setClass(activity, TimePeriodPlanSetActivity::class.java)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            intent.putExtra("title_name", 7)
            intent.putExtra("type", 5)
            activity.startActivityForResult(intent, 1)
        } else {
            val intent = Intent()
            intent.setClass(activity, TimePlanSetActivity::class.java)
            intent.putExtra("DEVICE_INFO", mDeviceInfo)
            intent.putExtra("schedule_type", 2)
            activity.startActivityForResult(intent, 1)
        }
    }

    companion object {

        val TAG = NewLightModeHandle::class.toString()
    }

}
