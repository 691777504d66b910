package com.belvirex.qiaoanzhilian.ui.activity.setting.help

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.setting.bean.alarmSound.PublicMqttAlarmSoundBean
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmSwitchListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmTypeListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmTypeReq
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingsMultiReq
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingsReq
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.GetCruiseSettingListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.SetCruiseSettingListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.SetCruiseSettingMultiListener
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeBean
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeNewEnum
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionAreaListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionAreaListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionEventListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSensitivityListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorbell.AovParamBean
import com.belvirex.androidmysdk.setting.bean.doorbell.LiveSaveParamBean
import com.belvirex.androidmysdk.setting.bean.doorbell.PublicSetPowerModeBean
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDismantleAlarmSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDismantleAlarmSwitchReq
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDoorbellAttrListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDoorbellAttrReq
import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetQuickReplyListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetQuickReplyReq
import com.belvirex.androidmysdk.setting.bean.doorbell.SuperSaveParamBean
import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdListener
import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdReq
import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdListener
import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdReq
import com.belvirex.androidmysdk.setting.bean.doorlock.GetLockDoorInfoListener
import com.belvirex.androidmysdk.setting.bean.doorlock.KeepAliveLockDoorListener
import com.belvirex.androidmysdk.setting.bean.doorlock.KeepAliveLockDoorReq
import com.belvirex.androidmysdk.setting.bean.doorlock.LockCommunicationSetListener
import com.belvirex.androidmysdk.setting.bean.doorlock.LockCommunicationSetReq
import com.belvirex.androidmysdk.setting.bean.doorlock.LockDoorRecordModeListener
import com.belvirex.androidmysdk.setting.bean.doorlock.LockDoorRecordModeReq
import com.belvirex.androidmysdk.setting.bean.doorlock.LockPwdSchedule
import com.belvirex.androidmysdk.setting.bean.doorlock.PublicLockSensitivityBean
import com.belvirex.androidmysdk.setting.bean.doorlock.QueryLockUpgradeProgressListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitch
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetDetectionSensitivityLockListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockNightModelListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockNightModelReq
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockOutDoorRemindListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockOutDoorRemindReq
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushSwitchReq
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushTypeListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushTypeReq
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockScreenSettingReq
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockScreenSettingsListener
import com.belvirex.androidmysdk.setting.bean.doorlock.WakeUpLockDoorListener
import com.belvirex.androidmysdk.setting.bean.face.DeleteFaceIdsListener
import com.belvirex.androidmysdk.setting.bean.face.DeleteFaceIdsReq
import com.belvirex.androidmysdk.setting.bean.face.FacePushListener
import com.belvirex.androidmysdk.setting.bean.face.FacePushReq
import com.belvirex.androidmysdk.setting.bean.face.PushFace
import com.belvirex.androidmysdk.setting.bean.face.SetFaceAuthListener
import com.belvirex.androidmysdk.setting.bean.face.SetFaceAuthReq
import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataBean
import com.belvirex.androidmysdk.setting.bean.gbt.GetGbtResultListener
import com.belvirex.androidmysdk.setting.bean.gbt.SetGbtResultListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchPlanListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleListener
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldListener
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.PublicMsgPushScheduleBean
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.PublicMsgPushScheduleOldBean
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallListener
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallReq
import com.belvirex.androidmysdk.setting.bean.ledStatus.LedStatusListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.LightScheduleBean
import com.belvirex.androidmysdk.setting.bean.lightPattern.PublicMqttLightPatternTimeBean
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetFillLightModeListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetFillLightModeReq
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightBrightnessListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightBrightnessReq
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternTimeListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetWarmLightListener
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.androidmysdk.setting.bean.live.battery.GetPowerListener
import com.belvirex.androidmysdk.setting.bean.live.date.PublicCalendarMonthBean
import com.belvirex.androidmysdk.setting.bean.live.date.SDCalendarMonthListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.GetPtzStateListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.PtzCalibrateListener
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayListener
import com.belvirex.androidmysdk.setting.bean.live.web.GetWebLivePasswordListener
import com.belvirex.androidmysdk.setting.bean.live.web.SetWebLivePasswordListener
import com.belvirex.androidmysdk.setting.bean.live.web.SetWebLivePasswordReq
import com.belvirex.androidmysdk.setting.bean.mapposition.GetMapPositionListener
import com.belvirex.androidmysdk.setting.bean.messagePush.PublicMqttMessagePushTypeBean
import com.belvirex.androidmysdk.setting.bean.messagePush.SetMessagePushTypeListener
import com.belvirex.androidmysdk.setting.bean.motionType.SetMotionTypeListener
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean
import com.belvirex.androidmysdk.setting.bean.preset.add.AddPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.add.AddPresetReq
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetListener
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetMultiListener
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetMultiReq
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetReq
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetMultiListener
import com.belvirex.androidmysdk.setting.bean.preset.modify.ModifyPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.modify.ModifyPresetReq
import com.belvirex.androidmysdk.setting.bean.preset.move.MovePresetListener
import com.belvirex.androidmysdk.setting.bean.preset.move.MovePresetReq
import com.belvirex.androidmysdk.setting.bean.pricacyMask.GetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.SetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraListener
import com.belvirex.androidmysdk.setting.bean.rebootCamera.TimingRestartBean
import com.belvirex.androidmysdk.setting.bean.recStream.RecStreamListener
import com.belvirex.androidmysdk.setting.bean.recStream.RecTimeListener
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecRedMarkListener
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTimeBean
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTypeListener
import com.belvirex.androidmysdk.setting.bean.samba.AddSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.AddSambaServiceReq
import com.belvirex.androidmysdk.setting.bean.samba.ClearHistoryVideoListener
import com.belvirex.androidmysdk.setting.bean.samba.DeleteSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.DeleteSambaServiceReq
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigListener
import com.belvirex.androidmysdk.setting.bean.samba.ModifySambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.ModifySambaServiceReq
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceReq
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathReq
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreSwitchListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreSwitchReq
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreTimeListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreTimeReq
import com.belvirex.androidmysdk.setting.bean.sdCapacity.Get4GSignalListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.GetSdCapacityListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.SetCardSwitchListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.GetSdCardFormatProgressListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.SdCardFormatListener
import com.belvirex.androidmysdk.setting.bean.sensor.AddSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.DeleteSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.DeleteSensorReq
import com.belvirex.androidmysdk.setting.bean.sensor.GetSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean
import com.belvirex.androidmysdk.setting.bean.setting.antiFlicker.SetAntiFlickerValueListener
import com.belvirex.androidmysdk.setting.bean.setting.autoFocus.SetAutoFocusListener
import com.belvirex.androidmysdk.setting.bean.setting.autoTrack.AutoTrackListener
import com.belvirex.androidmysdk.setting.bean.setting.cloud.SetCloudSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.androidmysdk.setting.bean.setting.hdr.SetWdrModeListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionHandListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionHandReq
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionInitListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionInitReq
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentLinkSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMiFiReq
import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMifiListener
import com.belvirex.androidmysdk.setting.bean.setting.pir.SetPirOnListener
import com.belvirex.androidmysdk.setting.bean.setting.pir.SetPirOnReq
import com.belvirex.androidmysdk.setting.bean.setting.safety.ModifySecurityPasswordListener
import com.belvirex.androidmysdk.setting.bean.setting.safety.ModifySecurityPasswordReq
import com.belvirex.androidmysdk.setting.bean.setting.safety.SecurityEnhancedSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.safety.SecurityEnhancedSwitchReq
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightModeListener
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightModeReq
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchReq
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetAlarmSoundPeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetAlarmSoundPeriodReq
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetFlashPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetFlashPlanTimePeriodReq
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetLightTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetLightTimePeriodReq
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetShuttingDownTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetShuttingDownTimePeriodReq
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodReq
import com.belvirex.androidmysdk.setting.bean.timeZone.SetTimeZoneListener
import com.belvirex.androidmysdk.setting.bean.updateFirmware.PublicMqttUpdateFirmwareBean
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion
import com.belvirex.androidmysdk.setting.bean.updateFirmware.UpdateFirmwareListener
import com.belvirex.androidmysdk.setting.bean.videoCall.GetServicePushStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.GetServiceVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.QueryVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.ReportVideoCallStateReq
import com.belvirex.androidmysdk.setting.bean.videoCall.SetLcdDisplayListener
import com.belvirex.androidmysdk.setting.bean.videoCall.SetLcdDisplayReq
import com.belvirex.androidmysdk.setting.bean.videoCall.VideoCallStateToStopIntercomListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.CustomVoiceEnum
import com.belvirex.androidmysdk.setting.bean.warningVoice.SelectWarningVoiceListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.SetCustomVoiceListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.SetCustomVoiceReq
import com.belvirex.androidmysdk.setting.bean.warningVoice.WarningVoiceEnum
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiInfoListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiListListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.PublicMqttSetWifiBean
import com.belvirex.androidmysdk.setting.bean.wifiSetting.SetWifiListener
import com.belvirex.androidmysdk.setting.globalListener.DeviceNetChangeBus
import com.belvirex.androidmysdk.setting.globalListener.DeviceSolutionSwitchingBus
import com.belvirex.androidmysdk.setting.globalListener.GetCameraOnlineStatusBus
import com.belvirex.androidmysdk.setting.globalListener.GetDeviceShareInfoBus
import com.belvirex.androidmysdk.setting.globalListener.IntelligentInstallProgressBus
import com.belvirex.androidmysdk.setting.globalListener.ServicePushStateBus
import com.belvirex.androidmysdk.setting.globalListener.ServiceVideoCallStateBus
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.androidmysdk.setting.globalListener.bean.GetDeviceShareInfoListener
import com.belvirex.androidmysdk.setting.globalListener.bean.IntelligentInstallProgressListener
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.MYDeviceTypeEnum
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.androidmysdk.util.DeviceInfoUtils
import com.belvirex.basic.util.BasicConstants
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.mqttlibrary.MqttConstant
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo

/**
 * App-side entry for a device's settings: points the MQTT setting commands at this device (its
 * cluster and command topic), shows the shared loading dialog while a setting is being sent, and
 * hands each answer to the caller's listener. The static members subscribe a screen to the messages
 * the server or the devices send on their own, for as long as the screen lives.
 *
 * @param mDeviceInfo   the device the commands go to
 * @param isShowLoading false keeps the loading dialog hidden for set commands
 */
class SettingHelp @JvmOverloads constructor(
    private val mDeviceInfo: NewDeviceInfo?,
    private val isShowLoading: Boolean = true
) {

    /**
     * Shows LoadingDialogHelper's dialog for the set commands in flight; each closes after an
     * answer (dismissLoading), or after the policy's timeout.
     */
    private val loadingManager = LoadingOperationManager(
        { msg -> if (msg.isNullOrEmpty()) LoadingDialogHelper.showLoading() else LoadingDialogHelper.showLoading(msg) },
        { LoadingDialogHelper.dismissLoading() }
    )

    private var loadingOperation: LoadingOperationManager.LoadingOperation? = null

    interface OnGetDetectionAreaBack : GetDetectionAreaListener {
        fun onFinish(areaData: ByteArray, reserved: ByteArray?)

        override fun onResult(areaEnable: ByteArray, reserved: ByteArray?) {
            onFinish(areaEnable, reserved)
        }
    }

    interface OnSetDetectionAreaBack : SetDetectionAreaListener {
        fun onSuccess(mdArea: Int)

        override fun getResultData(areamask: Int) {
            onSuccess(areamask)
        }
    }

    /**
     * Upgrade state as UpdateFirmwareListener gives it (0 upgrading, 1 latest, 2 failed), for
     * callers that pass a method reference.
     */
    fun interface OnUpdateFirmwareBack {
        fun getResultData(status: Int)
    }

    /**
     * SettingMqttHelper holds one target device; this puts ours back before every command, since
     * another screen may have pointed it elsewhere.
     */
    private fun bindDevice() {
        val device = mDeviceInfo ?: return
        val myDeviceInfo = wakeUpInfo(device)
        val serverUri = if (device.isLocalMode) {
            null
        } else {
            DeviceInfoUtils.getMqttUrl(device.mongoClusterId, BasicConstants.MQTT_SCHEME + device.mqttUrl)
        }
        SettingMqttHelper.setDeviceInfo(myDeviceInfo, MqttConstant.PUBLISH_TOPIC_PRE + device.uId, serverUri)
    }

    /**
     * What the wake-up before a command reads of the device: its P2P id and password, whether it
     * sleeps (low power, power saving) and whether it is a lock or a doorbell.
     */
    private fun wakeUpInfo(device: NewDeviceInfo): MYDeviceInfo {
        val info = MYDeviceInfo()
        info.deviceId = device.deviceid
        info.devicePassword = device.devicePasswd
        info.deviceModel = device.deviceModel
        info.deviceType = when {
            DeviceConfig.isLockDoor(device) -> MYDeviceTypeEnum.CAMERA_DOOR_LOCK
            DeviceConfig.isLing(device) -> MYDeviceTypeEnum.CAMERA_LING
            else -> MYDeviceTypeEnum.CAMERA_SINGLE
        }
        info.isLowPowerDevice = DeviceConfig.isLowPowerDevice(device)
        // power saving modes 1, 2 and 8
        info.isPowerSavingMode = device.belvirexDeviceBean?.power_saving_mode in listOf("1", "2", "8")
        return info
    }

    private fun showLoading() {
        if (!isShowLoading) {
            return
        }
        loadingOperation?.dismissNow()
        loadingOperation = loadingManager.createOperation()
    }

    /**
     * Closes the loading dialog of the last set command (the screens call it when the answer came).
     */
    fun dismissLoading() {
        loadingOperation?.completeSuccess()
        loadingOperation = null
        LoadingDialogHelper.dismissLoading()
    }

    /**
     * 获取电池电量以及充电状态; the listener is dropped when the owner is destroyed
     */
    fun getBattery(owner: LifecycleOwner?, listener: GetBatteryListener?) {
        bindDevice()
        SettingMqttHelper.getBattery(listener)
        removeOnDestroy(owner, listener, 66432)
    }

    /**
     * 获取预置位
     */
    fun getPresetData(listener: GetPresetListener?) {
        bindDevice()
        SettingMqttHelper.getPresetData(false, listener, null)
    }

    /**
     * 设置巡航(单镜头)
     */
    fun setCruiseSettings(cruiseSettingBean: CruiseSettingBean?, listener: SetCruiseSettingListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setCruiseSettings(cruiseSettingBean, null, listener, null)
    }

    /**
     * 设置巡航(两个镜头)
     */
    fun setCruiseSettingsMulti(
        cruiseSettingBean: CruiseSettingBean?,
        secondCruiseSettingBean: CruiseSettingBean?,
        multiListener: SetCruiseSettingMultiListener?
    ) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setCruiseSettings(cruiseSettingBean, secondCruiseSettingBean, null, multiListener)
    }

    /**
     * 重启设备; a null timingBean reboots now, otherwise sets the timed reboot
     */
    fun rebootCameraSystem(timingBean: FixedTimeRebootBean?, listener: RebootCameraListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.rebootCameraSystem(timingBean, listener)
    }

    /**
     * 选择报警声音
     */
    fun selectAlarmSound(warningVoiceEnum: WarningVoiceEnum?, value: Int?, listener: SelectWarningVoiceListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.selectAlarmSound(warningVoiceEnum, value, listener)
    }

    /**
     * 设置图像翻转
     */
    fun setFlipMirror(flipMirrorEnum: FlipMirrorEnum, isLcd: Boolean?, listener: FlipMirrorListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setFlipMirror(flipMirrorEnum, isLcd, listener)
    }

    /**
     * 门锁推送类型开关; withLoading false sends it without the loading dialog
     */
    fun setLockPushTypeSwitch(pushType: Int, listener: SetLockPushTypeListener?, withLoading: Boolean) {
        bindDevice()
        if (withLoading) {
            showLoading()
        }
        SettingMqttHelper.setLockPushTypeSwitch(pushType, listener)
    }

    /**
     * 设备固件升级
     */
    fun updateFirmwareVersion(
        urlPath: String,
        version: String,
        md5: String,
        subVersion: SubVersion?,
        listener: UpdateFirmwareListener?
    ) {
        bindDevice()
        SettingMqttHelper.updateFirmwareVersion(urlPath, version, md5, subVersion, listener)
    }

    fun updateFirmwareVersion(
        urlPath: String,
        version: String,
        md5: String,
        subVersion: SubVersion?,
        listener: OnUpdateFirmwareBack
    ) {
        updateFirmwareVersion(urlPath, version, md5, subVersion, object : UpdateFirmwareListener() {
            override fun getResultData(status: Int) {
                listener.getResultData(status)
            }
        })
    }

    /**
     * 设置侦测开关
     */
    fun setDetectionSwitch(value: Int, detectionTypeEnum: DetectionTypeEnum, listener: SetDetectionSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDetectionSwitch(value, detectionTypeEnum, listener)
    }

    /**
     * 设置侦测区域
     */
    fun setDetectionArea(
        xGrid: ByteArray?,
        yGrid: ByteArray?,
        detectionTypeEnum: DetectionTypeEnum,
        listener: SetDetectionAreaListener?
    ) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDetectionArea(xGrid, yGrid, detectionTypeEnum, listener)
    }

    /**
     * 低电量停止录像开关
     */
    fun setLowBatteryStopRecordSwitch(value: Int, listener: LowBatteryStopRecordStatusListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLowBatteryStopRecordStatus(value, listener)
    }

    /**
     * 添加Samba存储服务
     */
    fun addSambaService(sambaName: String, sambaUserName: String, sambaUserPasswd: String, sambaIp: String, listener: AddSambaServiceListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.addSambaService(sambaName, sambaUserName, sambaUserPasswd, sambaIp, listener)
    }

    /**
     * 增加433传感器
     */
    fun addSensor(listener: AddSensorListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.addSensor(listener)
    }

    /**
     * 门锁删除对应配置的用户密码id
     */
    fun deleteLockUserPwdId(lockId: Int, pwdIds: IntArray, buzID: Long, addType: Int, listener: DeleteLockUserPwdIdListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.deleteLockUserPwdId(lockId, pwdIds, buzID, addType, listener)
    }

    /**
     * 删除433传感器
     */
    fun deleteSensor(deleteSensorList: List<Sensor433Bean>, listener: DeleteSensorListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.deleteSensor(deleteSensorList, listener)
    }

    /**
     * 获取4G信号
     */
    fun get4GSignal(listener: Get4GSignalListener?) {
        bindDevice()
        SettingMqttHelper.get4GSignal(listener)
    }

    /**
     * 获取巡航设置
     */
    fun getCruiseSettings(listener: GetCruiseSettingListener?) {
        bindDevice()
        SettingMqttHelper.getCruiseSettings(listener)
    }

    /**
     * 获取GB28181
     */
    fun getGbtData(listener: GetGbtResultListener?) {
        bindDevice()
        SettingMqttHelper.getGbtData(listener)
    }

    /**
     * 获取设备的经纬度
     */
    fun getMapPosition(listener: GetMapPositionListener?) {
        bindDevice()
        SettingMqttHelper.getMapPosition(listener)
    }

    /**
     * 获取隐私遮蔽状态
     */
    fun getPrivacyMaskStatus(listener: GetPrivacyMaskListener?) {
        bindDevice()
        SettingMqttHelper.getPrivacyMaskStatus(listener)
    }

    /**
     * 搜索局域网内samba服务列表
     */
    fun getSambaServiceList(listener: GetSambaServiceListListener?) {
        bindDevice()
        SettingMqttHelper.getSambaServiceList(listener)
    }

    /**
     * 获取433传感器
     */
    fun getSensor(listener: GetSensorListener?) {
        bindDevice()
        SettingMqttHelper.getSensor(listener)
    }

    /**
     * 检测设备端的WiFi信号强度信息
     */
    fun getWifiInfo(listener: GetWifiInfoListener?) {
        bindDevice()
        SettingMqttHelper.getWifiInfo(listener)
    }

    /**
     * 算法安装/升级
     */
    fun intelligentInstall(installType: Int, upgradeType: Int, packageFlash: String, packageRam: String, packageMd5: String, downloadUrl: String, buzSn: String, userId: String, listener: IntelligentInstallListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.intelligentInstall(installType, upgradeType, packageFlash, packageRam, packageMd5, downloadUrl, buzSn, userId, listener)
    }

    /**
     * 门锁保活
     */
    fun keepAliveLockDoor(lockID: Int, listener: KeepAliveLockDoorListener?) {
        bindDevice()
        SettingMqttHelper.keepAliveLockDoor(lockID, listener)
    }

    /**
     * 门锁通信设置
     */
    fun lockCommunicationSet(communicationType: Int, lockCommunicationSetListener: LockCommunicationSetListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.lockCommunicationSet(communicationType, lockCommunicationSetListener)
    }

    /**
     * 修改添加的Samba存储服务
     */
    fun modifySambaService(sambaName: String, sambaUserName: String, sambaUserPasswd: String, listener: ModifySambaServiceListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.modifySambaService(sambaName, sambaUserName, sambaUserPasswd, listener)
    }

    /**
     * 查询门锁升级进度
     */
    fun queryLockUpgradeProgress(listener: QueryLockUpgradeProgressListener?) {
        bindDevice()
        SettingMqttHelper.queryLockUpgradeProgress(listener)
    }

    /**
     * 查询带屏设备的通话状态
     */
    fun queryVideoCallState(listener: QueryVideoCallStateListener?) {
        bindDevice()
        SettingMqttHelper.queryVideoCallState(listener)
    }

    /**
     * 上报带屏设备的通话状态
     */
    fun reportVideoCallState(status: Int) {
        bindDevice()
        SettingMqttHelper.reportVideoCallState(status)
    }

    /**
     * 搜索指定samba服务文件目录
     */
    fun searchSambaService(sambaName: String, node: String, listener: SearchSambaServiceListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.searchSambaService(sambaName, node, listener)
    }

    /**
     * 设置抗闪烁开关
     */
    fun setAntiFlickerValue(value: Int, listener: SetAntiFlickerValueListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setAntiFlickerValue(value, listener)
    }

    /**
     * 设置自动对焦开关
     */
    fun setAutoFocus(value: Int, listener: SetAutoFocusListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setAutoFocus(value, listener)
    }

    /**
     * 自动追踪开关
     */
    fun setAutoTrack(value: Int, listener: AutoTrackListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setAutoTrack(value, listener)
    }

    /**
     * 设置摄像头开关
     */
    fun setCameraSwitch(value: Int, listener: CameraSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setCameraSwitch(value, listener)
    }

    /**
     * 设置sim卡切换
     */
    fun setCardSwitch(listener: SetCardSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setCardSwitch(listener)
    }

    /**
     * 门锁童锁模式
     */
    fun setChildModeSwitch(switchValue: Int, listener: SetChildModeSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setChildModeSwitch(switchValue, listener)
    }

    /**
     * 设置云存储开关
     */
    fun setCloudSwitch(value: Int, listener: SetCloudSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setCloudSwitch(value, listener)
    }

    /**
     * 设置自定义语音
     */
    fun setCustomVoice(voiceId: Int, url: String?, customVoiceEnum: CustomVoiceEnum, listener: SetCustomVoiceListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setCustomVoice(voiceId, url, customVoiceEnum, listener)
    }

    /**
     * 设置侦测类型（AI）
     */
    fun setDetectType(value: Int, listener: SetMotionTypeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDetectType(value, listener)
    }

    /**
     * 事件侦测
     */
    fun setDetectionEvent(detectionTypeBean: DetectionTypeBean, detectionTypeNewEnum: DetectionTypeNewEnum, listener: SetDetectionEventListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDetectionEvent(detectionTypeBean, detectionTypeNewEnum, listener)
    }

    /**
     * 设置侦测灵敏度
     */
    fun setDetectionSensitivity(value: Int, detectionTypeEnum: DetectionTypeEnum, listener: SetDetectionSensitivityListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDetectionSensitivity(value, detectionTypeEnum, listener)
    }

    /**
     * 设置强拆报警开关
     */
    fun setDismantleAlarmSwitch(`switch`: Int, listener: SetDismantleAlarmSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDismantleAlarmSwitch(`switch`, listener)
    }

    /**
     * 设置补光模式
     */
    fun setFillLightMode(mode: Int, schedule: ScheduleBean?, listener: SetFillLightModeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setFillLightMode(mode, schedule, listener)
    }

    /**
     * 设置智能联动开关
     */
    fun setIntelligentLinkageSwitch(value: Int, listener: SetIntelligentLinkSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setIntelligentLinkageSwitch(value, listener)
    }

    /**
     * 设置指示灯（LED）开关
     */
    fun setLedStatus(value: Int, listener: LedStatusListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLedStatus(value, listener)
    }

    /**
     * 设置灯光亮度
     */
    fun setLightBrightness(lightId: Int, brightness: Int, mode: Int, listener: SetLightBrightnessListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLightBrightness(lightId, brightness, mode, listener)
    }

    /**
     * 设置灯光模式计划
     */
    fun setLightModeSchedule(lightScheduleBean: LightScheduleBean, listener: SetLightPatternTimeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLightModeSchedule(lightScheduleBean, listener)
    }

    /**
     * 设置灯光模式
     */
    fun setLightPattern(value: Int, listener: SetLightPatternListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLightPattern(value, listener)
    }

    /**
     * 设置灯光模式计划时间段
     */
    fun setLightTimePeriod(scheduleBean: ScheduleBean, listener: SetLightTimePeriodListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLightTimePeriod(scheduleBean, listener)
    }

    /**
     * 门锁夜视模式设置
     */
    fun setLockNightModel(mode: Int, time: Int, listener: SetLockNightModelListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLockNightModel(mode, time, listener)
    }

    /**
     * 设置门锁出门提醒留言
     */
    fun setLockOutDoorRemind(voiceType: Int, dl_voice_id: Int, downloadUrl: String, listener: SetLockOutDoorRemindListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLockOutDoorRemind(voiceType, dl_voice_id, downloadUrl, listener)
    }

    /**
     * 设置MiFi设备
     */
    fun setMiFi(type: Int, ssid: String, pwd: String, listener: SetMifiListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setMiFi(type, ssid, pwd, listener)
    }

    /**
     * 设置报警推送开关和时间段  (老设备使用)
     */
    fun setMsgPushSchedule(msgPushEnable: Int, scheduleBean: CommonScheduleBean, listener: MsgPushScheduleOldListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setMsgPushSchedule(msgPushEnable, scheduleBean, listener)
    }

    /**
     * 设置pir开关
     */
    fun setPirOn(enableID: Int, sensitivity: Int, listener: SetPirOnListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setPirOn(enableID, sensitivity, listener)
    }

    /**
     * 设置电源模式
     */
    fun setPowerMode(mode: Int, aovParam: AovParamBean?, superSaveParam: SuperSaveParamBean?, liveSaveParam: LiveSaveParamBean?, listener: SetPowerModeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setPowerMode(mode, aovParam, superSaveParam, liveSaveParam, listener)
    }

    /**
     * 设置隐私遮蔽
     */
    fun setPrivacyMask(hideMode: Int, schedule: ScheduleBean?, listener: SetPrivacyMaskListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setPrivacyMask(hideMode, schedule, listener)
    }

    /**
     * 设置推送消息类型
     */
    fun setPushAlarmType(alarmType: Int, listener: SetMessagePushTypeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setPushAlarmType(alarmType, listener)
    }

    /**
     * 设置新报警推送开关和时间段
     */
    fun setPushPlanTimePeriod(msgPushEnable: Int, scheduleBean: ScheduleBean, listener: MsgPushScheduleListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setPushPlanTimePeriod(msgPushEnable, scheduleBean, listener)
    }

    /**
     * 设置录像时间计划
     */
    fun setRecParameterExt(setRecTimeBean: SetRecTimeBean, listener: RecTimeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setRecParameterExt(setRecTimeBean, listener)
    }

    /**
     * 设置录像码流(清晰度)
     */
    fun setRecStream(value: Int, listener: RecStreamListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setRecStream(value, listener)
    }

    /**
     * 录像类型
     */
    fun setRecordType(value: Int, listener: SetRecTypeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setRecordType(value, listener)
    }

    /**
     * 设置继电器开关
     */
    fun setRelaySwitch(value: Int, relayId: Int, listener: SetRelayListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setRelaySwitch(value, relayId, listener)
    }

    /**
     * 设置samba服务存储设备录像路径
     */
    fun setSambaStorePath(node: String, isSwitch: Int, listener: SetSambaStorePathListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSambaStorePath(node, isSwitch, listener)
    }

    /**
     * 修改安全密码
     */
    fun setSecurityEnhancePwd(password: String, listener: ModifySecurityPasswordListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSecurityEnhancePwd(password, listener)
    }

    /**
     * 设置安全增强开关
     */
    fun setSecurityEnhanceSwitch(security_enhanced_switch: Int, listener: SecurityEnhancedSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSecurityEnhanceSwitch(security_enhanced_switch, listener)
    }

    /**
     * 选择报警音声音量大小和倾听测试
     */
    fun setSelectAlarmSoundValue(alarmVolume: Int, isListeningTest: Int, listener: SetAlarmSoundListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSelectAlarmSoundValue(alarmVolume, isListeningTest, listener)
    }

    /**
     * 报警声音开关
     */
    fun setSoundAlarmSwitch(value: Int, listener: SetSoundAlarmSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSoundAlarmSwitch(value, listener)
    }

    /**
     * 设置声音报警类型
     */
    fun setSoundAlarmType(sound_alarm_type: Int, listener: SetSoundAlarmTypeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSoundAlarmType(sound_alarm_type, listener)
    }

    /**
     * 设置爆闪灯模式
     */
    fun setStrobeLightMode(value: Int, listener: SetStrobeLightModeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setStrobeLightMode(value, listener)
    }

    /**
     * 设置爆闪灯报警开关
     */
    fun setStrobeLightSwitch(value: Int, listener: SetStrobeLightSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setStrobeLightSwitch(value, listener)
    }

    /**
     * 设置时区
     */
    fun setTimeZone(timeZoneValue: String, listener: SetTimeZoneListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setTimeZone(timeZoneValue, listener)
    }

    /**
     * 设置新录像计划时间段
     */
    fun setVideoPlanTimePeriod(planIndex: Int, scheduleBean: ScheduleBean, listener: SetVideoPlanTimePeriodListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setVideoPlanTimePeriod(planIndex, scheduleBean, listener)
    }

    /**
     * 设置录像标红开关
     */
    fun setVideoRedMark(value: Int, listener: SetRecRedMarkListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setVideoRedMark(value, listener)
    }

    /**
     * 设置暖光灯
     */
    fun setWarmLight(value: Int, listener: SetWarmLightListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setWarmLight(value, listener)
    }

    /**
     * 设置宽动态开关
     */
    fun setWdrModeSwitch(value: Int, listener: SetWdrModeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setWdrModeSwitch(value, listener)
    }

    /**
     * 唤醒门锁
     */
    fun wakeUpLockDoor(listener: WakeUpLockDoorListener?) {
        bindDevice()
        SettingMqttHelper.wakeUpLockDoor(listener)
    }

    /**
     * 获取设备端的WiFi列表
     */
    fun getWifiList(listener: GetWifiListListener?) {
        bindDevice()
        SettingMqttHelper.getWifiList(listener)
    }

    /**
     * 改变设备端的WiFi热点
     */
    fun setWifiWithSSID(enctype: Int, ssid: String, password: String, listener: SetWifiListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setWifiWithSSID(enctype, ssid, password, listener)
    }

    /**
     * 获取samba视频存储配置
     */
    fun getSambaStoreConfig(listener: GetSambaStoreConfigListener?) {
        bindDevice()
        SettingMqttHelper.getSambaStoreConfig(listener)
    }

    /**
     * 设置samba视频存储开关
     */
    fun setSambaStoreSwitch(sambaEnable: Int, listener: SetSambaStoreSwitchListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSambaStoreSwitch(sambaEnable, listener)
    }

    /**
     * 设置samba视频存储时长
     */
    fun setSambaStoreTime(time: Int, listener: SetSambaStoreTimeListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setSambaStoreTime(time, listener)
    }

    /**
     * 清空samba历史录像
     */
    fun clearHistoryVideo(listener: ClearHistoryVideoListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.clearHistoryVideo(listener)
    }

    /**
     * 删除samba服务
     */
    fun deleteSambaService(sambaName: String, listener: DeleteSambaServiceListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.deleteSambaService(sambaName, listener)
    }

    /**
     * 设置LCD屏幕
     */
    fun setLcdDisplay(showType: Int, wallpaperType: Int, lcdWallpaperId: String, lcdWallpaperUrl: String, idleTime: Int, listener: SetLcdDisplayListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setLcdDisplay(showType, wallpaperType, lcdWallpaperId, lcdWallpaperUrl, idleTime, listener)
    }

    /**
     * 设置门铃属性
     */
    fun setDoorbellRingAttr(attr: Int, value: Int, listener: SetDoorbellAttrListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setDoorbellRingAttr(attr, value, listener)
    }

    /**
     * 设置快捷回复
     */
    fun setQuickReplyState(quickReply: Int, listener: SetQuickReplyListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setQuickReplyState(quickReply, listener)
    }

    /**
     * 获取SD卡容量信息、SD卡状态
     */
    fun getSDCapacity(listener: GetSdCapacityListener?) {
        bindDevice()
        SettingMqttHelper.getSDCapacity(listener)
    }

    /**
     * 格式化SD卡
     */
    fun sendSDCardFormat(listener: SdCardFormatListener?) {
        bindDevice()
        SettingMqttHelper.sendSDCardFormat(listener)
    }

    /**
     * 获取SD卡格式化进度
     */
    fun getSDCardFormatProgress(listener: GetSdCardFormatProgressListener?) {
        bindDevice()
        SettingMqttHelper.getSDCardFormatProgress(listener)
    }

    /**
     * 设置报警声音时间段
     */
    fun setAlarmSoundPeriod(scheduleBean: ScheduleBean, listener: SetAlarmSoundPeriodListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setAlarmSoundPeriod(scheduleBean, listener)
    }

    /**
     * 设置闪光灯报警时间段
     */
    fun setFlashPlanTimePeriod(scheduleBean: ScheduleBean, listener: SetFlashPlanTimePeriodListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setFlashPlanTimePeriod(scheduleBean, listener)
    }

    /**
     * 设置特定时间段关机和多时间段
     */
    fun setShuttingDownTimePeriod(ptzSleepMode: Int, scheduleBean: ScheduleBean, listener: SetShuttingDownTimePeriodListener?) {
        bindDevice()
        showLoading()
        SettingMqttHelper.setShuttingDownTimePeriod(ptzSleepMode, scheduleBean, listener)
    }

    companion object {

        /**
         * Runs unsubscribe when the owner is destroyed (at once when there is no owner to wait for).
         */
        private fun untilDestroyed(owner: LifecycleOwner?, unsubscribe: () -> Unit) {
            if (owner == null) {
                return
            }
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    unsubscribe()
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

        private fun removeOnDestroy(owner: LifecycleOwner?, listener: Any?, cmd: Int) {
            if (listener == null) {
                return
            }
            untilDestroyed(owner) { app.mqtt.WeakListenerManager.removeListener(cmd, listener) }
        }

        /**
         * 设备在线状态 (66525): the answer to a query and the reports a device sends on its own
         */
        @JvmStatic
        fun getCameraOnlineStatus(owner: LifecycleOwner?, listener: GetCameraOnlineStatusListener) {
            untilDestroyed(owner, GetCameraOnlineStatusBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 服务器推送状态 (带屏设备的通话状态)
         */
        @JvmStatic
        fun getServicePushState(owner: LifecycleOwner?, listener: GetServicePushStateListener) {
            untilDestroyed(owner, ServicePushStateBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 服务器下发的视频呼叫状态
         */
        @JvmStatic
        fun getServiceVideoCallState(owner: LifecycleOwner?, listener: GetServiceVideoCallStateListener) {
            untilDestroyed(owner, ServiceVideoCallStateBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 分享信息 (被分享设备的邀请)
         */
        @JvmStatic
        fun getDeviceShareInfo(owner: LifecycleOwner?, listener: GetDeviceShareInfoListener) {
            untilDestroyed(owner, GetDeviceShareInfoBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 设备方案切换 (星乔和tutk切换)
         */
        @JvmStatic
        fun deviceSolutionSwitching(owner: LifecycleOwner?, listener: DeviceSolutionSwitchingListener) {
            untilDestroyed(owner, DeviceSolutionSwitchingBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 设备网络变化
         */
        @JvmStatic
        fun observeDeviceNetChange(owner: LifecycleOwner?, listener: CameraNetChangeListener) {
            untilDestroyed(owner, DeviceNetChangeBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 算法安装进度
         */
        @JvmStatic
        fun intelligentInstallProgress(owner: LifecycleOwner?, listener: IntelligentInstallProgressListener) {
            untilDestroyed(owner, IntelligentInstallProgressBus.subscribe { listener.getResultData(it) })
        }
    }
}
