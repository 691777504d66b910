/*
 * Each command method calls bindDevice, which installs this device's wake-up description, topic
 * and server address in SettingMqttHelper, and then calls the matching SettingMqttHelper method.
 * Set commands route their listener through withLoading. Its proxy posts completion of the loading
 * operation to the main thread on each callback and then forwards the call. Get commands and a few
 * set commands pass the listener unchanged. Only one loading operation is tracked, so a new
 * wrapped command closes the previous dialog. The companion functions tie bus subscriptions and
 * listener removal to a lifecycle owner's destroy event.
 */
package com.belvirex.qiaoanzhilian.ui.activity.setting.help

import com.raldatro.lib_common_data.bean.TimeZoneClass
import com.belvirex.qiaoanzhilian.ali.original.setting.SettingsCtrl
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionSwitchListener
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionTypeListener
import com.belvirex.androidmysdk.setting.bean.detection.GetAutoTrackSwitchListener
import com.belvirex.androidmysdk.setting.bean.detection.GetBuzzerStatusListener
import com.belvirex.androidmysdk.setting.bean.detection.GetDeviceInfoListener
import com.belvirex.androidmysdk.setting.bean.detection.GetNetworkIntoListener
import com.belvirex.androidmysdk.setting.bean.detection.GetPirResultListener
import com.belvirex.androidmysdk.setting.bean.detection.GetRecordQualityListener
import com.belvirex.androidmysdk.setting.bean.detection.GetWifiSSIDListener
import com.belvirex.androidmysdk.setting.bean.timeZone.SyncTimeListener
import android.os.Handler
import android.os.Looper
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
import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean
import com.belvirex.androidmysdk.setting.help.MqttJsonSerializer
import com.belvirex.androidmysdk.setting.help.SettingMqttHelper
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.androidmysdk.util.DeviceInfoUtils
import com.belvirex.basic.util.BasicConstants
import com.belvirex.biz_dm.config.DeviceConfig
import com.belvirex.mqttlibrary.MqttConstant
import com.belvirex.mqttlibrary.MqttCommand
import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Proxy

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
     * Shows LoadingDialogHelper's dialog while a set command waits for the device's answer; it
     * closes with the answer, on dismissLoading, or after the policy's timeout.
     */
    private val loadingManager = LoadingOperationManager(
        { msg -> if (msg.isNullOrEmpty()) LoadingDialogHelper.showLoading("") else LoadingDialogHelper.showLoading(msg) },
        { LoadingDialogHelper.dismissLoading() }
    )

    /**
     * Holds the operation of the latest wrapped set command. withLoading replaces it and
     * dismissLoading clears it, so each instance tracks at most one.
     */
    private var loadingOperation: LoadingOperationManager.LoadingOperation? = null

    /**
     * Completion of a loading operation is posted through this main-looper handler, whatever
     * thread the listener callback runs on.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Adapter over GetDetectionAreaListener. Its default onResult forwards to onFinish, so an
     * implementer writes only onFinish and gets the area bytes and the reserved bytes unchanged.
     */
    interface OnGetDetectionAreaBack : GetDetectionAreaListener {
        fun onFinish(areaData: ByteArray, reserved: ByteArray?)

        override fun onResult(areaEnable: ByteArray, reserved: ByteArray?) {
            onFinish(areaEnable, reserved)
        }
    }

    /**
     * Adapter over SetDetectionAreaListener. The default getResultData hands the area mask to
     * onSuccess, so implementers write only onSuccess.
     */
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
        // With no device nothing is rebound, and the calling method still sends its command
        // through the target SettingMqttHelper already holds.
        val device = mDeviceInfo ?: return
        val myDeviceInfo = wakeUpInfo(device)
        // Local-mode devices get a null server URI. Others get the address
        // DeviceInfoUtils.getMqttUrl derives from mongoClusterId and from mqttUrl with
        // BasicConstants.MQTT_SCHEME in front.
        val serverUri = if (device.isLocalMode) {
            null
        } else {
            DeviceInfoUtils.getMqttUrl(device.mongoClusterId, BasicConstants.MQTT_SCHEME + device.mqttUrl)
        }
        // The topic is PUBLISH_TOPIC_PRE followed by the device's uId, so each device has its own
        // command topic.
        SettingMqttHelper.setDeviceInfo(myDeviceInfo, MqttConstant.PUBLISH_TOPIC_PRE + device.uId, serverUri)
    }

    /**
     * What the wake-up before a command reads of the device: its P2P id and password, whether it
     * sleeps (low power, power saving) and whether it is a lock or a doorbell.
     */
    private fun wakeUpInfo(device: NewDeviceInfo): MYDeviceInfo {
        // A fresh MYDeviceInfo is built on every call, so a change to the NewDeviceInfo, such as
        // its password or power mode, is picked up by the next command.
        val info = MYDeviceInfo()
        info.deviceId = device.deviceid
        info.devicePassword = device.devicePasswd
        info.deviceModel = device.deviceModel
        // Order matters: a device matching both isLockDoor and isLing is typed as a door lock, and
        // one matching neither becomes CAMERA_SINGLE.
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

    /**
     * Shows the loading dialog for a set command and closes it when the device's answer reaches
     * the listener (or at the loading timeout); the listener then gets the answer as before.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> withLoading(listener: T?, type: Class<T>): T? {
        // With isShowLoading false, the caller's own listener goes through unchanged and
        // loadingOperation is left as it is.
        if (!isShowLoading) {
            return listener
        }
        // Finishes the previous command's operation at once, so only the newest command's
        // operation stays open when a second set command is sent before the first answer.
        loadingOperation?.dismissNow()
        val operation = loadingManager.createOperation()
        loadingOperation = operation
        // java.lang.reflect.Proxy accepts only interfaces, so every type passed here must be an
        // interface, or newProxyInstance throws IllegalArgumentException. Even a null listener is
        // replaced by a non-null proxy, so the helper always gets a listener whose callback can
        // end the loading.
        return Proxy.newProxyInstance(type.classLoader, arrayOf<Class<*>>(type)) { proxy, method, args ->
            if (method.declaringClass == Any::class.java) {
                when (method.name) {
                    "equals" -> proxy === args?.get(0)
                    "hashCode" -> System.identityHashCode(proxy)
                    else -> type.simpleName
                }
            } else {
                // Every interface callback, whatever its name, counts as the answer. Completion
                // runs later on the main thread, while the listener is invoked right away on the
                // current thread.
                mainHandler.post { operation.completeSuccess() }
                try {
                    // With a null listener the proxy returns null, so the callback only ends the
                    // loading operation.
                    if (listener == null) null else method.invoke(listener, *(args ?: emptyArray()))
                } catch (e: InvocationTargetException) {
                    // Unwraps the reflection wrapper, so the listener's own exception reaches
                    // whoever invoked the callback.
                    throw e.targetException
                }
            }
        } as T
    }

    /**
     * Closes the loading dialog of the last set command (the screens call it when the answer came).
     */
    fun dismissLoading() {
        // Completes and forgets the tracked operation, then also closes the dialog directly. The
        // dialog therefore goes away even when no operation is tracked, for example with
        // isShowLoading false.
        loadingOperation?.completeSuccess()
        loadingOperation = null
        LoadingDialogHelper.dismissLoading()
    }

    /**
     * Buzzer (sound alarm) state for callers that pass a lambda: 1 on, 0 off.
     */
    fun interface OnGetBuzzerStatusBack {
        fun onResult(status: Int)
    }

    /**
     * 获取设备信息(型号与固件版本)
     */
    fun commandGetDeviceInfo(listener: GetDeviceInfoListener?) {
        // Read-only query. bindDevice runs first so the request goes to this device, and the
        // listener goes through unwrapped, so no loading dialog appears.
        bindDevice()
        SettingMqttHelper.getDeviceInfo(listener)
    }

    /** 人脸推送设置 (69632) */
    fun facePushSetting(isEnable: Int, faceIds: List<PushFace>, listener: FacePushListener?) {
        bindDevice()
        // Although this changes a setting, the listener is passed unwrapped, so no loading dialog
        // is shown. isEnable and the face list go to the helper as given.
        SettingMqttHelper.facePushSetting(isEnable, faceIds, listener)
    }

    /**
     * 获取设备网络信息
     */
    fun commandGetNetworkInfo(listener: GetNetworkIntoListener?) {
        // Query with an unwrapped listener. A null listener reaches the helper as null, because
        // only withLoading would replace it.
        bindDevice()
        SettingMqttHelper.getNetworkInfo(listener)
    }

    /**
     * 获取设备当前连接的WiFi名称
     */
    fun commandGetWifiName(listener: GetWifiSSIDListener?) {
        // SSID query. The listener goes through unwrapped and loadingOperation is not touched.
        bindDevice()
        SettingMqttHelper.getWifiName(listener)
    }

    /**
     * 获取指示灯状态
     */
    fun commandGetLedStatus(listener: LedStatusListener?) {
        // Query that uses LedStatusListener, the same type setLedStatus wraps. Here it is passed
        // unwrapped, so no dialog appears.
        bindDevice()
        SettingMqttHelper.getLedStatus(listener)
    }

    /**
     * 获取图像翻转状态
     */
    fun getFlipMirror(listener: FlipMirrorListener?) {
        // Reads the flip state with FlipMirrorListener, which setFlipMirror also takes. It is
        // unwrapped here, so no dialog shows while waiting.
        bindDevice()
        SettingMqttHelper.getFlipMirror(listener)
    }

    /**
     * 获取PIR开关与灵敏度
     */
    fun commandGetPirSetting(listener: GetPirResultListener?) {
        // PIR query. The result listener goes through unwrapped and no loading dialog is shown.
        bindDevice()
        SettingMqttHelper.getPirSetting(listener)
    }

    /**
     * 获取录像清晰度
     */
    fun commandGetSdCardRecordQuality(listener: GetRecordQualityListener?) {
        // Record-quality query without a dialog. setRecStream is the set command that wraps its
        // listener.
        bindDevice()
        SettingMqttHelper.getSdCardRecordQuality(listener)
    }

    /**
     * 获取自动跟踪开关
     */
    fun commandGetAutoTractSwitch(listener: GetAutoTrackSwitchListener?) {
        // Auto-track query. The matching set command, setAutoTrack, is the one that shows the
        // dialog.
        bindDevice()
        SettingMqttHelper.getAutoTrackSwitch(listener)
    }

    /**
     * 获取蜂鸣器(声音报警)开关
     */
    fun commandGetBuzzerStatus(listener: GetBuzzerStatusListener?) {
        // Takes the SDK's listener class directly; the fun-interface overload below funnels into
        // this one.
        bindDevice()
        SettingMqttHelper.getBuzzerStatus(listener)
    }

    fun commandGetBuzzerStatus(listener: OnGetBuzzerStatusBack) {
        // GetBuzzerStatusListener is subclassed here because it is a class, not an interface, so a
        // lambda cannot stand in for it. The status is forwarded unchanged.
        commandGetBuzzerStatus(object : GetBuzzerStatusListener() {
            override fun onResult(buzzer_status: Int) {
                listener.onResult(buzzer_status)
            }
        })
    }

    /**
     * 获取侦测类型(1 移动侦测, 2 AI侦测)
     */
    fun commandGetDetectionType(listener: GetDetectionTypeListener?) {
        // Detection-type query. setDetectType is its wrapped counterpart.
        bindDevice()
        SettingMqttHelper.getDetectionType(listener)
    }

    /**
     * 获取侦测开关
     */
    fun commandGetDetectionSwitch(detectionTypeEnum: DetectionTypeEnum, listener: GetDetectionSwitchListener?) {
        // The DetectionTypeEnum picks which detection's switch is read. setDetectionSwitch writes
        // it with a loading dialog.
        bindDevice()
        SettingMqttHelper.getDetectionSwitch(detectionTypeEnum, listener)
    }

    /**
     * 获取侦测区域(区域格子与保留位)
     */
    fun commandGetDetectionArea(detectionTypeEnum: DetectionTypeEnum, listener: GetDetectionAreaListener?) {
        // An OnGetDetectionAreaBack fits here because it extends GetDetectionAreaListener. Its
        // onFinish then receives the result.
        bindDevice()
        SettingMqttHelper.getDetectionArea(detectionTypeEnum, listener)
    }

    /**
     * 把手机时间同步到设备
     */
    fun commandSyncPoneTimeToDevice(listener: SyncTimeListener?) {
        bindDevice()
        // Syncing time is handled like a set command: the listener is wrapped, so the dialog stays
        // up until the first callback.
        SettingMqttHelper.syncPhoneTime(withLoading(listener, SyncTimeListener::class.java))
    }

    /**
     * 阿里平台设备的报警推送开关(MsgPushSwitch, 1 开 0 关), 经物联网平台下发
     */
    fun setPushPlanTimePeriodAli(msgPushEnable: Int) {
        // Goes through SettingsCtrl rather than SettingMqttHelper, so bindDevice is not called and
        // no dialog is shown. The map carries only MsgPushSwitch and is keyed by the device's uId.
        // A null device sends nothing.
        val device = mDeviceInfo ?: return
        SettingsCtrl.getInstance().updateSettings(device.uId, mapOf<String, Any>("MsgPushSwitch" to msgPushEnable))
    }

    /**
     * 取消云端升级
     *
     * @param type 取消的类型(门锁2, 摄像机4)
     */
    fun cloudUpgradeCancel(type: Int) {
        // Takes no listener, so there is no answer to wait for and no dialog. The type is passed
        // on as given.
        bindDevice()
        SettingMqttHelper.cloudUpgradeCancel(type)
    }

    /**
     * 获取电池电量以及充电状态; the listener is dropped when the owner is destroyed
     */
    fun getBattery(owner: LifecycleOwner?, listener: GetBatteryListener?) {
        // The listener is passed unwrapped. removeOnDestroy drops it under command key 66432 when
        // owner is destroyed; a null owner or listener schedules nothing.
        bindDevice()
        SettingMqttHelper.getBattery(listener)
        removeOnDestroy(owner, listener, 66432)
    }

    /**
     * 云台校准
     */
    fun ptzCalibrate(listener: PtzCalibrateListener?) {
        // Calibration is wrapped, so the dialog stays up until the first callback or until the
        // loading manager ends it.
        bindDevice()
        SettingMqttHelper.ptzCalibrate(withLoading(listener, PtzCalibrateListener::class.java))
    }

    /**
     * 获取预置位
     */
    fun getPresetData(listener: GetPresetListener?) {
        bindDevice()
        // Only the first listener slot is filled here. The other two arguments are fixed to false
        // and null.
        SettingMqttHelper.getPresetData(false, listener, null)
    }

    /**
     * 设置巡航(单镜头)
     */
    fun setCruiseSettings(cruiseSettingBean: CruiseSettingBean?, listener: SetCruiseSettingListener?) {
        bindDevice()
        // The same helper method serves both lens counts. Here the second bean and the multi
        // listener are null, and the single listener is wrapped.
        SettingMqttHelper.setCruiseSettings(cruiseSettingBean, null, withLoading(listener, SetCruiseSettingListener::class.java), null)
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
        // Mirror of setCruiseSettings: both beans are sent, the single-listener slot is null and
        // the multi listener is wrapped.
        SettingMqttHelper.setCruiseSettings(cruiseSettingBean, secondCruiseSettingBean, null, withLoading(multiListener, SetCruiseSettingMultiListener::class.java))
    }

    /**
     * 重启设备; a null timingBean reboots now, otherwise sets the timed reboot
     */
    fun rebootCameraSystem(timingBean: FixedTimeRebootBean?, listener: RebootCameraListener?) {
        bindDevice()
        // The immediate reboot and the timed reboot go through this one wrapped call.
        SettingMqttHelper.rebootCameraSystem(timingBean, withLoading(listener, RebootCameraListener::class.java))
    }

    /**
     * 选择报警声音
     */
    fun selectAlarmSound(warningVoiceEnum: WarningVoiceEnum?, value: Int?, listener: SelectWarningVoiceListener?) {
        bindDevice()
        // The enum and the optional value are forwarded as given, nulls included. The listener is
        // wrapped.
        SettingMqttHelper.selectAlarmSound(warningVoiceEnum, value, withLoading(listener, SelectWarningVoiceListener::class.java))
    }

    /**
     * 设置图像翻转
     */
    fun setFlipMirror(flipMirrorEnum: FlipMirrorEnum, isLcd: Boolean?, listener: FlipMirrorListener?) {
        bindDevice()
        // isLcd may be null and is passed on unchanged. The listener is wrapped for the dialog.
        SettingMqttHelper.setFlipMirror(flipMirrorEnum, isLcd, withLoading(listener, FlipMirrorListener::class.java))
    }

    /**
     * 门锁推送类型开关; loading false sends it without the loading dialog
     */
    fun setLockPushTypeSwitch(pushType: Int, listener: SetLockPushTypeListener?, loading: Boolean) {
        bindDevice()
        // The dialog appears only when loading and the instance's isShowLoading are both true,
        // because withLoading returns the plain listener when isShowLoading is false.
        SettingMqttHelper.setLockPushTypeSwitch(pushType, if (loading) withLoading(listener, SetLockPushTypeListener::class.java) else listener)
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
        // Starting an upgrade is not wrapped, so no dialog is shown and the listener receives the
        // status codes directly.
        SettingMqttHelper.updateFirmwareVersion(urlPath, version, md5, subVersion, listener)
    }

    fun updateFirmwareVersion(
        urlPath: String,
        version: String,
        md5: String,
        subVersion: SubVersion?,
        listener: OnUpdateFirmwareBack
    ) {
        // UpdateFirmwareListener is a class, so it is subclassed here. Its getResultData forwards
        // the status to the lambda unchanged.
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
        // The value and the enum choose what to switch. The command is wrapped, so a second set
        // command sent before the answer closes this dialog early.
        SettingMqttHelper.setDetectionSwitch(value, detectionTypeEnum, withLoading(listener, SetDetectionSwitchListener::class.java))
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
        // The grid arrays are forwarded as given. An OnSetDetectionAreaBack fits as the listener,
        // and the proxy forwards its getResultData like any other callback.
        SettingMqttHelper.setDetectionArea(xGrid, yGrid, detectionTypeEnum, withLoading(listener, SetDetectionAreaListener::class.java))
    }

    /**
     * 低电量停止录像开关
     */
    fun setLowBatteryStopRecordSwitch(value: Int, listener: LowBatteryStopRecordStatusListener?) {
        bindDevice()
        // The value is forwarded unchanged. The dialog closes on the first callback of the wrapped
        // listener.
        SettingMqttHelper.setLowBatteryStopRecordStatus(value, withLoading(listener, LowBatteryStopRecordStatusListener::class.java))
    }

    /**
     * 添加Samba存储服务
     */
    fun addSambaService(sambaName: String, sambaUserName: String, sambaUserPasswd: String, sambaIp: String, listener: AddSambaServiceListener?) {
        bindDevice()
        // Name, user, password and address are forwarded as given. The dialog covers the wait for
        // the device's answer.
        SettingMqttHelper.addSambaService(sambaName, sambaUserName, sambaUserPasswd, sambaIp, withLoading(listener, AddSambaServiceListener::class.java))
    }

    /**
     * 增加433传感器
     */
    fun addSensor(listener: AddSensorListener?) {
        bindDevice()
        // Takes no parameter besides the wrapped listener, so the dialog stays until the first
        // callback or until the loading manager ends it.
        SettingMqttHelper.addSensor(withLoading(listener, AddSensorListener::class.java))
    }

    /**
     * 门锁删除对应配置的用户密码id
     */
    fun deleteLockUserPwdId(lockId: Int, pwdIds: IntArray, buzID: Long, addType: Int, listener: DeleteLockUserPwdIdListener?) {
        bindDevice()
        // All identifiers go through unchanged, and pwdIds is passed as the same array object.
        SettingMqttHelper.deleteLockUserPwdId(lockId, pwdIds, buzID, addType, withLoading(listener, DeleteLockUserPwdIdListener::class.java))
    }

    /**
     * 删除433传感器
     */
    fun deleteSensor(deleteSensorList: List<Sensor433Bean>, listener: DeleteSensorListener?) {
        bindDevice()
        // The sensor list is forwarded as given, together with the wrapped listener.
        SettingMqttHelper.deleteSensor(deleteSensorList, withLoading(listener, DeleteSensorListener::class.java))
    }

    /**
     * 获取4G信号
     */
    fun get4GSignal(listener: Get4GSignalListener?) {
        bindDevice()
        // 4G signal query with an unwrapped listener and no dialog.
        SettingMqttHelper.get4GSignal(listener)
    }

    /**
     * 获取巡航设置
     */
    fun getCruiseSettings(listener: GetCruiseSettingListener?) {
        bindDevice()
        // Cruise query. Unlike setCruiseSettings and setCruiseSettingsMulti, its listener is not
        // wrapped.
        SettingMqttHelper.getCruiseSettings(listener)
    }

    /**
     * 获取GB28181
     */
    fun getGbtData(listener: GetGbtResultListener?) {
        bindDevice()
        // GB28181 query with an unwrapped listener, so no dialog.
        SettingMqttHelper.getGbtData(listener)
    }

    /**
     * 设置GB28181
     */
    fun setGbtData(bean: GbtDataBean, listener: SetGbtResultListener?) {
        bindDevice()
        // Wrapped counterpart of getGbtData. The bean is forwarded as given.
        SettingMqttHelper.setGbtData(bean, withLoading(listener, SetGbtResultListener::class.java))
    }

    /**
     * 获取设备的经纬度
     */
    fun getMapPosition(listener: GetMapPositionListener?) {
        bindDevice()
        // Position query with an unwrapped listener.
        SettingMqttHelper.getMapPosition(listener)
    }

    /**
     * 获取隐私遮蔽状态
     */
    fun getPrivacyMaskStatus(listener: GetPrivacyMaskListener?) {
        bindDevice()
        // Privacy-mask query. setPrivacyMask writes the value with the dialog.
        SettingMqttHelper.getPrivacyMaskStatus(listener)
    }

    /**
     * 搜索局域网内samba服务列表
     */
    fun getSambaServiceList(listener: GetSambaServiceListListener?) {
        bindDevice()
        // List query. The listener goes through unwrapped, so no dialog covers the search.
        SettingMqttHelper.getSambaServiceList(listener)
    }

    /**
     * 获取433传感器
     */
    fun getSensor(listener: GetSensorListener?) {
        bindDevice()
        // Sensor list query, unwrapped. addSensor and deleteSensor are the wrapped changes.
        SettingMqttHelper.getSensor(listener)
    }

    /**
     * 检测设备端的WiFi信号强度信息
     */
    fun getWifiInfo(listener: GetWifiInfoListener?) {
        bindDevice()
        // Signal query with an unwrapped listener.
        SettingMqttHelper.getWifiInfo(listener)
    }

    /**
     * 算法安装/升级
     */
    fun intelligentInstall(installType: Int, upgradeType: Int, packageFlash: String, packageRam: String, packageMd5: String, downloadUrl: String, buzSn: String, userId: String, listener: IntelligentInstallListener?) {
        bindDevice()
        // Every install parameter is forwarded unchanged. The wrapped listener closes the dialog
        // on its first callback.
        SettingMqttHelper.intelligentInstall(installType, upgradeType, packageFlash, packageRam, packageMd5, downloadUrl, buzSn, userId, withLoading(listener, IntelligentInstallListener::class.java))
    }

    /**
     * 门锁保活
     */
    fun keepAliveLockDoor(lockID: Int, listener: KeepAliveLockDoorListener?) {
        bindDevice()
        // Keep-alive is sent without a dialog, and the listener goes through unwrapped.
        SettingMqttHelper.keepAliveLockDoor(lockID, listener)
    }

    /**
     * 门锁通信设置
     */
    fun lockCommunicationSet(communicationType: Int, lockCommunicationSetListener: LockCommunicationSetListener?) {
        bindDevice()
        // communicationType goes through unchanged, and the listener is wrapped.
        SettingMqttHelper.lockCommunicationSet(communicationType, withLoading(lockCommunicationSetListener, LockCommunicationSetListener::class.java))
    }

    /**
     * 修改添加的Samba存储服务
     */
    fun modifySambaService(sambaName: String, sambaUserName: String, sambaUserPasswd: String, listener: ModifySambaServiceListener?) {
        bindDevice()
        // Unlike addSambaService, no address is sent. Name, user and password go out with the
        // wrapped listener.
        SettingMqttHelper.modifySambaService(sambaName, sambaUserName, sambaUserPasswd, withLoading(listener, ModifySambaServiceListener::class.java))
    }

    /**
     * 查询门锁升级进度
     */
    fun queryLockUpgradeProgress(listener: QueryLockUpgradeProgressListener?) {
        bindDevice()
        // Progress query, unwrapped, so repeated queries never touch loadingOperation.
        SettingMqttHelper.queryLockUpgradeProgress(listener)
    }

    /**
     * 查询带屏设备的通话状态
     */
    fun queryVideoCallState(listener: QueryVideoCallStateListener?) {
        bindDevice()
        // Call-state query with an unwrapped listener.
        SettingMqttHelper.queryVideoCallState(listener)
    }

    /**
     * 上报带屏设备的通话状态
     */
    fun reportVideoCallState(status: Int) {
        bindDevice()
        // Sends only the status, with no listener and no dialog.
        SettingMqttHelper.reportVideoCallState(status)
    }

    /**
     * 搜索指定samba服务文件目录
     */
    fun searchSambaService(sambaName: String, node: String, listener: SearchSambaServiceListener?) {
        bindDevice()
        // Wrapped, so the dialog stays until the first callback for that directory or until the
        // loading manager ends it.
        SettingMqttHelper.searchSambaService(sambaName, node, withLoading(listener, SearchSambaServiceListener::class.java))
    }

    /**
     * 设置抗闪烁开关
     */
    fun setAntiFlickerValue(value: Int, listener: SetAntiFlickerValueListener?) {
        bindDevice()
        // The value is forwarded unchanged with the wrapped listener.
        SettingMqttHelper.setAntiFlickerValue(value, withLoading(listener, SetAntiFlickerValueListener::class.java))
    }

    /**
     * 设置自动对焦开关
     */
    fun setAutoFocus(value: Int, listener: SetAutoFocusListener?) {
        bindDevice()
        // Same shape as setAntiFlickerValue: one int value and a wrapped listener.
        SettingMqttHelper.setAutoFocus(value, withLoading(listener, SetAutoFocusListener::class.java))
    }

    /**
     * 自动追踪开关
     */
    fun setAutoTrack(value: Int, listener: AutoTrackListener?) {
        bindDevice()
        // Wrapped counterpart of commandGetAutoTractSwitch.
        SettingMqttHelper.setAutoTrack(value, withLoading(listener, AutoTrackListener::class.java))
    }

    /**
     * 设置摄像头开关
     */
    fun setCameraSwitch(value: Int, listener: CameraSwitchListener?) {
        bindDevice()
        // The value goes through as given. The listener is wrapped.
        SettingMqttHelper.setCameraSwitch(value, withLoading(listener, CameraSwitchListener::class.java))
    }

    /**
     * 设置sim卡切换
     */
    fun setCardSwitch(listener: SetCardSwitchListener?) {
        bindDevice()
        // Takes no value, only the wrapped listener, so the dialog waits for the device's
        // callback.
        SettingMqttHelper.setCardSwitch(withLoading(listener, SetCardSwitchListener::class.java))
    }

    /**
     * 门锁童锁模式
     */
    fun setChildModeSwitch(switchValue: Int, listener: SetChildModeSwitchListener?) {
        bindDevice()
        // switchValue is forwarded, and the listener is wrapped.
        SettingMqttHelper.setChildModeSwitch(switchValue, withLoading(listener, SetChildModeSwitchListener::class.java))
    }

    /**
     * 设置云存储开关
     */
    fun setCloudSwitch(value: Int, listener: SetCloudSwitchListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setCloudSwitch(value, withLoading(listener, SetCloudSwitchListener::class.java))
    }

    /**
     * 设置自定义语音
     */
    fun setCustomVoice(voiceId: Int, url: String?, customVoiceEnum: CustomVoiceEnum, listener: SetCustomVoiceListener?) {
        bindDevice()
        // url may be null and is forwarded as it is, together with voiceId and the enum.
        SettingMqttHelper.setCustomVoice(voiceId, url, customVoiceEnum, withLoading(listener, SetCustomVoiceListener::class.java))
    }

    /**
     * 设置侦测类型（AI）
     */
    fun setDetectType(value: Int, listener: SetMotionTypeListener?) {
        bindDevice()
        // Wrapped counterpart of commandGetDetectionType. It takes a SetMotionTypeListener.
        SettingMqttHelper.setDetectType(value, withLoading(listener, SetMotionTypeListener::class.java))
    }

    /**
     * 事件侦测
     */
    fun setDetectionEvent(detectionTypeBean: DetectionTypeBean, detectionTypeNewEnum: DetectionTypeNewEnum, listener: SetDetectionEventListener?) {
        bindDevice()
        // The bean and the new-style enum are forwarded with the wrapped listener.
        SettingMqttHelper.setDetectionEvent(detectionTypeBean, detectionTypeNewEnum, withLoading(listener, SetDetectionEventListener::class.java))
    }

    /**
     * 设置侦测灵敏度
     */
    fun setDetectionSensitivity(value: Int, detectionTypeEnum: DetectionTypeEnum, listener: SetDetectionSensitivityListener?) {
        bindDevice()
        // The enum chooses the detection whose sensitivity is set. The value is forwarded
        // unchanged.
        SettingMqttHelper.setDetectionSensitivity(value, detectionTypeEnum, withLoading(listener, SetDetectionSensitivityListener::class.java))
    }

    /**
     * 设置强拆报警开关
     */
    fun setDismantleAlarmSwitch(`switch`: Int, listener: SetDismantleAlarmSwitchListener?) {
        bindDevice()
        // The value is forwarded as given, and the listener is wrapped.
        SettingMqttHelper.setDismantleAlarmSwitch(`switch`, withLoading(listener, SetDismantleAlarmSwitchListener::class.java))
    }

    /**
     * 设置补光模式
     */
    fun setFillLightMode(mode: Int, schedule: ScheduleBean?, listener: SetFillLightModeListener?) {
        bindDevice()
        // schedule may be null and is forwarded as it is, with the mode.
        SettingMqttHelper.setFillLightMode(mode, schedule, withLoading(listener, SetFillLightModeListener::class.java))
    }

    /**
     * 设置智能联动开关
     */
    fun setIntelligentLinkageSwitch(value: Int, listener: SetIntelligentLinkSwitchListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setIntelligentLinkageSwitch(value, withLoading(listener, SetIntelligentLinkSwitchListener::class.java))
    }

    /**
     * 设置指示灯（LED）开关
     */
    fun setLedStatus(value: Int, listener: LedStatusListener?) {
        bindDevice()
        // Same listener type as commandGetLedStatus, but wrapped here.
        SettingMqttHelper.setLedStatus(value, withLoading(listener, LedStatusListener::class.java))
    }

    /**
     * 设置灯光亮度
     */
    fun setLightBrightness(mode: Int, brightness: Int, lightId: Int, listener: SetLightBrightnessListener?) {
        bindDevice()
        // The helper takes lightId first and mode last, the reverse of this method's parameter
        // order, so the arguments are reordered here.
        SettingMqttHelper.setLightBrightness(lightId, brightness, mode, withLoading(listener, SetLightBrightnessListener::class.java))
    }

    /**
     * 设置灯光模式计划
     */
    fun setLightModeSchedule(lightScheduleBean: LightScheduleBean, listener: SetLightPatternTimeListener?) {
        bindDevice()
        // The schedule bean goes out with the wrapped listener.
        SettingMqttHelper.setLightModeSchedule(lightScheduleBean, withLoading(listener, SetLightPatternTimeListener::class.java))
    }

    /**
     * 设置灯光模式
     */
    fun setLightPattern(value: Int, listener: SetLightPatternListener?) {
        bindDevice()
        // The pattern value goes out with the wrapped listener.
        SettingMqttHelper.setLightPattern(value, withLoading(listener, SetLightPatternListener::class.java))
    }

    /**
     * 设置灯光模式计划时间段
     */
    fun setLightTimePeriod(scheduleBean: ScheduleBean, listener: SetLightTimePeriodListener?) {
        bindDevice()
        // Time-period form of the light schedule. The listener is wrapped.
        SettingMqttHelper.setLightTimePeriod(scheduleBean, withLoading(listener, SetLightTimePeriodListener::class.java))
    }

    /**
     * 门锁夜视模式设置
     */
    fun setLockNightModel(mode: Int, time: Int, listener: SetLockNightModelListener?) {
        bindDevice()
        // mode and time are forwarded, and the listener is wrapped.
        SettingMqttHelper.setLockNightModel(mode, time, withLoading(listener, SetLockNightModelListener::class.java))
    }

    /**
     * 设置门锁出门提醒留言
     */
    fun setLockOutDoorRemind(voiceType: Int, dl_voice_id: Int, downloadUrl: String, listener: SetLockOutDoorRemindListener?) {
        bindDevice()
        // Voice type, voice id and download address are forwarded, and the listener is wrapped.
        SettingMqttHelper.setLockOutDoorRemind(voiceType, dl_voice_id, downloadUrl, withLoading(listener, SetLockOutDoorRemindListener::class.java))
    }

    /**
     * 设置MiFi设备
     */
    fun setMiFi(type: Int, ssid: String, pwd: String, listener: SetMifiListener?) {
        bindDevice()
        // type, SSID and password are forwarded unchanged, and the listener is wrapped.
        SettingMqttHelper.setMiFi(type, ssid, pwd, withLoading(listener, SetMifiListener::class.java))
    }

    /**
     * 设置报警推送开关和时间段  (老设备使用)
     */
    fun setMsgPushSchedule(msgPushEnable: Int, scheduleBean: CommonScheduleBean, listener: MsgPushScheduleOldListener?) {
        bindDevice()
        // Takes the CommonScheduleBean form. setPushPlanTimePeriod is the ScheduleBean form.
        SettingMqttHelper.setMsgPushSchedule(msgPushEnable, scheduleBean, withLoading(listener, MsgPushScheduleOldListener::class.java))
    }

    /**
     * 设置pir开关
     */
    fun setPirOn(enableID: Int, sensitivity: Int, listener: SetPirOnListener?) {
        bindDevice()
        // enableID and sensitivity are forwarded, and the listener is wrapped.
        SettingMqttHelper.setPirOn(enableID, sensitivity, withLoading(listener, SetPirOnListener::class.java))
    }

    /**
     * 设置电源模式
     */
    fun setPowerMode(mode: Int, aovParam: AovParamBean?, superSaveParam: SuperSaveParamBean?, liveSaveParam: LiveSaveParamBean?, listener: SetPowerModeListener?) {
        bindDevice()
        // The three parameter beans may be null and are forwarded as given with the mode.
        SettingMqttHelper.setPowerMode(mode, aovParam, superSaveParam, liveSaveParam, withLoading(listener, SetPowerModeListener::class.java))
    }

    /**
     * 设置隐私遮蔽
     */
    fun setPrivacyMask(hideMode: Int, schedule: ScheduleBean?, listener: SetPrivacyMaskListener?) {
        bindDevice()
        // schedule may be null. The listener is wrapped.
        SettingMqttHelper.setPrivacyMask(hideMode, schedule, withLoading(listener, SetPrivacyMaskListener::class.java))
    }

    /**
     * 设置推送消息类型
     */
    fun setPushAlarmType(alarmType: Int, listener: SetMessagePushTypeListener?) {
        bindDevice()
        // alarmType is forwarded, and the listener is wrapped.
        SettingMqttHelper.setPushAlarmType(alarmType, withLoading(listener, SetMessagePushTypeListener::class.java))
    }

    /**
     * 设置新报警推送开关和时间段
     */
    fun setPushPlanTimePeriod(msgPushEnable: Int, scheduleBean: ScheduleBean, listener: MsgPushScheduleListener?) {
        bindDevice()
        // ScheduleBean form, sent over MQTT with the dialog. setPushPlanTimePeriodAli sends only
        // the switch value through SettingsCtrl.
        SettingMqttHelper.setPushPlanTimePeriod(msgPushEnable, scheduleBean, withLoading(listener, MsgPushScheduleListener::class.java))
    }

    /**
     * 设置录像时间计划
     */
    fun setRecParameterExt(setRecTimeBean: SetRecTimeBean, listener: RecTimeListener?) {
        bindDevice()
        // The whole time plan travels in one bean. The listener is wrapped.
        SettingMqttHelper.setRecParameterExt(setRecTimeBean, withLoading(listener, RecTimeListener::class.java))
    }

    /**
     * 设置录像码流(清晰度)
     */
    fun setRecStream(value: Int, listener: RecStreamListener?) {
        bindDevice()
        // Wrapped counterpart of commandGetSdCardRecordQuality.
        SettingMqttHelper.setRecStream(value, withLoading(listener, RecStreamListener::class.java))
    }

    /**
     * 录像类型
     */
    fun setRecordType(value: Int, listener: SetRecTypeListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setRecordType(value, withLoading(listener, SetRecTypeListener::class.java))
    }

    /**
     * 设置继电器开关
     */
    fun setRelaySwitch(value: Int, relayId: Int, listener: SetRelayListener?) {
        bindDevice()
        // value and relayId are forwarded unchanged, and the listener is wrapped.
        SettingMqttHelper.setRelaySwitch(value, relayId, withLoading(listener, SetRelayListener::class.java))
    }

    /**
     * 设置samba服务存储设备录像路径
     */
    fun setSambaStorePath(node: String, isSwitch: Int, listener: SetSambaStorePathListener?) {
        bindDevice()
        // node and isSwitch are forwarded, and the listener is wrapped.
        SettingMqttHelper.setSambaStorePath(node, isSwitch, withLoading(listener, SetSambaStorePathListener::class.java))
    }

    /**
     * 修改安全密码
     */
    fun setSecurityEnhancePwd(password: String, listener: ModifySecurityPasswordListener?) {
        bindDevice()
        // The new password is forwarded as given, and the listener is wrapped.
        SettingMqttHelper.setSecurityEnhancePwd(password, withLoading(listener, ModifySecurityPasswordListener::class.java))
    }

    /**
     * 设置安全增强开关
     */
    fun setSecurityEnhanceSwitch(security_enhanced_switch: Int, listener: SecurityEnhancedSwitchListener?) {
        bindDevice()
        // The switch value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setSecurityEnhanceSwitch(security_enhanced_switch, withLoading(listener, SecurityEnhancedSwitchListener::class.java))
    }

    /**
     * 选择报警音声音量大小和倾听测试
     */
    fun setSelectAlarmSoundValue(alarmVolume: Int, isListeningTest: Int, listener: SetAlarmSoundListener?) {
        bindDevice()
        // Volume and listening-test flag are forwarded, and the listener is wrapped.
        SettingMqttHelper.setSelectAlarmSoundValue(alarmVolume, isListeningTest, withLoading(listener, SetAlarmSoundListener::class.java))
    }

    /**
     * 报警声音开关
     */
    fun setSoundAlarmSwitch(value: Int, listener: SetSoundAlarmSwitchListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setSoundAlarmSwitch(value, withLoading(listener, SetSoundAlarmSwitchListener::class.java))
    }

    /**
     * 设置声音报警类型
     */
    fun setSoundAlarmType(sound_alarm_type: Int, listener: SetSoundAlarmTypeListener?) {
        bindDevice()
        // The type is forwarded, and the listener is wrapped.
        SettingMqttHelper.setSoundAlarmType(sound_alarm_type, withLoading(listener, SetSoundAlarmTypeListener::class.java))
    }

    /**
     * 设置爆闪灯模式
     */
    fun setStrobeLightMode(value: Int, listener: SetStrobeLightModeListener?) {
        bindDevice()
        // The mode value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setStrobeLightMode(value, withLoading(listener, SetStrobeLightModeListener::class.java))
    }

    /**
     * 设置爆闪灯报警开关
     */
    fun setStrobeLightSwitch(value: Int, listener: SetStrobeLightSwitchListener?) {
        bindDevice()
        // The switch value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setStrobeLightSwitch(value, withLoading(listener, SetStrobeLightSwitchListener::class.java))
    }

    /**
     * 设置时区
     */
    fun setTimeZone(timeZoneValue: String, listener: SetTimeZoneListener?) {
        bindDevice()
        // The time-zone string is forwarded as given, and the listener is wrapped.
        SettingMqttHelper.setTimeZone(timeZoneValue, withLoading(listener, SetTimeZoneListener::class.java))
    }

    /**
     * 设置时区: 列表中选中的时区, 设备收到的是它的时区值(getTime)
     */
    fun setTimeZone(timeZone: TimeZoneClass, listener: SetTimeZoneListener?) {
        // A null time is sent as an empty string. The call then goes through the String overload,
        // which binds the device and wraps the listener.
        setTimeZone(timeZone.time ?: "", listener)
    }

    /**
     * 设置新录像计划时间段
     */
    fun setVideoPlanTimePeriod(planIndex: Int, scheduleBean: ScheduleBean, listener: SetVideoPlanTimePeriodListener?) {
        bindDevice()
        // planIndex and schedule are forwarded, and the listener is wrapped.
        SettingMqttHelper.setVideoPlanTimePeriod(planIndex, scheduleBean, withLoading(listener, SetVideoPlanTimePeriodListener::class.java))
    }

    /**
     * 设置录像标红开关
     */
    fun setVideoRedMark(value: Int, listener: SetRecRedMarkListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setVideoRedMark(value, withLoading(listener, SetRecRedMarkListener::class.java))
    }

    /**
     * 设置暖光灯
     */
    fun setWarmLight(value: Int, listener: SetWarmLightListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setWarmLight(value, withLoading(listener, SetWarmLightListener::class.java))
    }

    /**
     * 设置宽动态开关
     */
    fun setWdrModeSwitch(value: Int, listener: SetWdrModeListener?) {
        bindDevice()
        // The value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setWdrModeSwitch(value, withLoading(listener, SetWdrModeListener::class.java))
    }

    /**
     * 唤醒门锁
     */
    fun wakeUpLockDoor(listener: WakeUpLockDoorListener?) {
        bindDevice()
        // Wake-up is sent without a dialog, and the listener goes through unwrapped.
        SettingMqttHelper.wakeUpLockDoor(listener)
    }

    /**
     * 获取设备端的WiFi列表
     */
    fun getWifiList(listener: GetWifiListListener?) {
        bindDevice()
        // WiFi list query with an unwrapped listener.
        SettingMqttHelper.getWifiList(listener)
    }

    /**
     * 改变设备端的WiFi热点
     */
    fun setWifiWithSSID(enctype: Int, ssid: String, password: String, listener: SetWifiListener?) {
        bindDevice()
        // Encryption type, SSID and password are forwarded, and the listener is wrapped.
        SettingMqttHelper.setWifiWithSSID(enctype, ssid, password, withLoading(listener, SetWifiListener::class.java))
    }

    /**
     * 获取samba视频存储配置
     */
    fun getSambaStoreConfig(listener: GetSambaStoreConfigListener?) {
        bindDevice()
        // Storage config query with an unwrapped listener.
        SettingMqttHelper.getSambaStoreConfig(listener)
    }

    /**
     * 设置samba视频存储开关
     */
    fun setSambaStoreSwitch(sambaEnable: Int, listener: SetSambaStoreSwitchListener?) {
        bindDevice()
        // The switch value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setSambaStoreSwitch(sambaEnable, withLoading(listener, SetSambaStoreSwitchListener::class.java))
    }

    /**
     * 设置samba视频存储时长
     */
    fun setSambaStoreTime(time: Int, listener: SetSambaStoreTimeListener?) {
        bindDevice()
        // The time value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setSambaStoreTime(time, withLoading(listener, SetSambaStoreTimeListener::class.java))
    }

    /**
     * 设置samba录像上传间隔(分钟), cmd = 66506; 设备的samba存储配置带回设置的间隔
     */
    fun setSambaUploadInterval(minutes: Int) {
        bindDevice()
        // A bean carrying the command number and the minutes is serialised to JSON and published
        // with a callback keyed by that same command. No listener is taken and no dialog is shown.
        val bean = PublicMqttBean()
        bean.cmd = MqttCommand.MQTTYPE_USER_IPCAM_SET_SAMBA_UPLOAD_INTERVAL
        bean.value = minutes
        SettingMqttHelper.publishMessageWithCallback(MqttJsonSerializer.toJson(bean), bean.cmd)
    }

    /**
     * 清空samba历史录像
     */
    fun clearHistoryVideo(listener: ClearHistoryVideoListener?) {
        bindDevice()
        // Takes only the wrapped listener, so the dialog waits for the first callback.
        SettingMqttHelper.clearHistoryVideo(withLoading(listener, ClearHistoryVideoListener::class.java))
    }

    /**
     * 删除samba服务
     */
    fun deleteSambaService(sambaName: String, listener: DeleteSambaServiceListener?) {
        bindDevice()
        // The service name is forwarded, and the listener is wrapped.
        SettingMqttHelper.deleteSambaService(sambaName, withLoading(listener, DeleteSambaServiceListener::class.java))
    }

    /**
     * 设置LCD屏幕
     */
    fun setLcdDisplay(showType: Int, wallpaperType: Int, lcdWallpaperId: String, lcdWallpaperUrl: String, idleTime: Int, listener: SetLcdDisplayListener?) {
        bindDevice()
        // All display parameters are forwarded unchanged, and the listener is wrapped.
        SettingMqttHelper.setLcdDisplay(showType, wallpaperType, lcdWallpaperId, lcdWallpaperUrl, idleTime, withLoading(listener, SetLcdDisplayListener::class.java))
    }

    /**
     * 设置门铃属性
     */
    fun setDoorbellRingAttr(attr: Int, value: Int, listener: SetDoorbellAttrListener?) {
        bindDevice()
        // attr and value are forwarded, and the listener is wrapped.
        SettingMqttHelper.setDoorbellRingAttr(attr, value, withLoading(listener, SetDoorbellAttrListener::class.java))
    }

    /**
     * 设置快捷回复
     */
    fun setQuickReplyState(quickReply: Int, listener: SetQuickReplyListener?) {
        bindDevice()
        // The quick-reply value is forwarded, and the listener is wrapped.
        SettingMqttHelper.setQuickReplyState(quickReply, withLoading(listener, SetQuickReplyListener::class.java))
    }

    /**
     * 获取SD卡容量信息、SD卡状态
     */
    fun getSDCapacity(listener: GetSdCapacityListener?) {
        bindDevice()
        // Capacity query with an unwrapped listener.
        SettingMqttHelper.getSDCapacity(listener)
    }

    /**
     * 格式化SD卡
     */
    fun sendSDCardFormat(listener: SdCardFormatListener?) {
        bindDevice()
        // Formatting is sent with the listener unwrapped, so no dialog covers it.
        SettingMqttHelper.sendSDCardFormat(listener)
    }

    /**
     * 获取SD卡格式化进度
     */
    fun getSDCardFormatProgress(listener: GetSdCardFormatProgressListener?) {
        bindDevice()
        // Progress query, unwrapped, so polling it leaves loadingOperation alone.
        SettingMqttHelper.getSDCardFormatProgress(listener)
    }

    /**
     * 设置报警声音时间段
     */
    fun setAlarmSoundPeriod(scheduleBean: ScheduleBean, listener: SetAlarmSoundPeriodListener?) {
        bindDevice()
        // The schedule is forwarded, and the listener is wrapped.
        SettingMqttHelper.setAlarmSoundPeriod(scheduleBean, withLoading(listener, SetAlarmSoundPeriodListener::class.java))
    }

    /**
     * 设置闪光灯报警时间段
     */
    fun setFlashPlanTimePeriod(scheduleBean: ScheduleBean, listener: SetFlashPlanTimePeriodListener?) {
        bindDevice()
        // The schedule is forwarded, and the listener is wrapped.
        SettingMqttHelper.setFlashPlanTimePeriod(scheduleBean, withLoading(listener, SetFlashPlanTimePeriodListener::class.java))
    }

    /**
     * 设置特定时间段关机和多时间段
     */
    fun setShuttingDownTimePeriod(ptzSleepMode: Int, scheduleBean: ScheduleBean, listener: SetShuttingDownTimePeriodListener?) {
        bindDevice()
        // ptzSleepMode and schedule are forwarded, and the listener is wrapped.
        SettingMqttHelper.setShuttingDownTimePeriod(ptzSleepMode, scheduleBean, withLoading(listener, SetShuttingDownTimePeriodListener::class.java))
    }

    companion object {

        /**
         * Runs unsubscribe when the owner is destroyed (at once when there is no owner to wait for).
         */
        private fun untilDestroyed(owner: LifecycleOwner?, unsubscribe: () -> Unit) {
            // With a null owner nothing is registered and unsubscribe is not run, so the
            // subscription stays in place.
            if (owner == null) {
                return
            }
            // The observer removes itself after unsubscribing, so the owner's lifecycle keeps no
            // reference to it afterwards.
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    unsubscribe()
                    owner.lifecycle.removeObserver(this)
                }
            })
        }

        private fun removeOnDestroy(owner: LifecycleOwner?, listener: Any?, cmd: Int) {
            // With no listener there is nothing to remove. A null owner is handled inside
            // untilDestroyed.
            if (listener == null) {
                return
            }
            // Removal is keyed by the command number and the listener object, so this must be the
            // same instance that was given to the helper.
            untilDestroyed(owner) { app.mqtt.WeakListenerManager.removeListener(cmd, listener) }
        }

        /**
         * 设备在线状态 (66525): the answer to a query and the reports a device sends on its own
         */
        @JvmStatic
        fun getCameraOnlineStatus(owner: LifecycleOwner?, listener: GetCameraOnlineStatusListener) {
            // subscribe returns the unsubscribe action that untilDestroyed runs on destroy. Each
            // bus value is handed to getResultData.
            untilDestroyed(owner, GetCameraOnlineStatusBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 服务器推送状态 (带屏设备的通话状态)
         */
        @JvmStatic
        fun getServicePushState(owner: LifecycleOwner?, listener: GetServicePushStateListener) {
            // Each bus value goes to getResultData, and the subscription ends when the owner is
            // destroyed.
            untilDestroyed(owner, ServicePushStateBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 服务器下发的视频呼叫状态
         */
        @JvmStatic
        fun getServiceVideoCallState(owner: LifecycleOwner?, listener: GetServiceVideoCallStateListener) {
            // Same pattern: the subscription's unsubscribe action is kept until the owner's
            // destroy event.
            untilDestroyed(owner, ServiceVideoCallStateBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 分享信息 (被分享设备的邀请)
         */
        @JvmStatic
        fun getDeviceShareInfo(owner: LifecycleOwner?, listener: GetDeviceShareInfoListener) {
            // Each bus value is forwarded to the listener unchanged until the owner is destroyed.
            untilDestroyed(owner, GetDeviceShareInfoBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 设备方案切换 (星乔和tutk切换)
         */
        @JvmStatic
        fun deviceSolutionSwitching(owner: LifecycleOwner?, listener: DeviceSolutionSwitchingListener) {
            // Subscribes for the owner's lifetime and forwards each value to getResultData.
            untilDestroyed(owner, DeviceSolutionSwitchingBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 设备网络变化
         */
        @JvmStatic
        fun observeDeviceNetChange(owner: LifecycleOwner?, listener: CameraNetChangeListener) {
            // Each value from DeviceNetChangeBus reaches the listener until the owner is
            // destroyed.
            untilDestroyed(owner, DeviceNetChangeBus.subscribe { listener.getResultData(it) })
        }

        /**
         * 算法安装进度
         */
        @JvmStatic
        fun intelligentInstallProgress(owner: LifecycleOwner?, listener: IntelligentInstallProgressListener) {
            // Each value from IntelligentInstallProgressBus reaches the listener until the owner
            // is destroyed.
            untilDestroyed(owner, IntelligentInstallProgressBus.subscribe { listener.getResultData(it) })
        }
    }
}
