/*
 * Turns each device-setting request into an MQTT JSON message. A method registers its listener
 * with MessageListenerHandler, fills a request bean with a fixed cmd number and its arguments,
 * serializes it, and hands the string to publishMessage. publishMessage refuses to send while
 * serverUri is unset and reads the cmd back from the JSON when none is given. It then either
 * publishes at once through MqttBasicHelp or first calls SettingWakeUpHelp.wakeUpDevice, passing
 * the message on inside a PublishMessageCallback. The device info, topic and URI are shared object
 * state written only by setDeviceInfo, so that call has to come before any request; a few methods
 * only register a listener and send nothing, and a few send without registering one.
 */
package com.belvirex.androidmysdk.setting.help

import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionAreaListener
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
import android.os.Build
import app.mqtt.WeakListenerManager
import com.google.gson.Gson
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.live.bean.MYDeviceInfo
import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean
import com.belvirex.androidmysdk.live.bean.mqtt.PublicMqttBean2
import com.belvirex.androidmysdk.setting.base.MessageListenerHandler
import com.belvirex.androidmysdk.setting.base.SettingErrorHandler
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
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.androidmysdk.setting.globalListener.bean.IntelligentInstallProgressListener
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.androidmysdk.util.CommonUtil
import com.belvirex.androidmysdk.util.toMap
import com.belvirex.mqttlibrary.MqttBasicHelp
import com.belvirex.mqttlibrary.MqttCommand
import com.belvirex.sdk.logger.LogUtils
import org.json.JSONObject

object SettingMqttHelper {

    /**
     * Inside an object declaration `this` is the object itself, so this resolves to
     * "MQTT-SettingMqttHelper"; every log line in the object is tagged with it.
     */
    private val TAG = "MQTT-${this::class.simpleName}"

    /**
     * Shared state for every publish. These three fields stay null until setDeviceInfo runs and
     * are read again on each publishMessage call, so a later setDeviceInfo call redirects every
     * request sent after it. myDeviceInfo is only forwarded to the wake-up helper, publishTopic
     * only to the wake-up helper and MqttBasicHelp, and serverUri is also the value checked for
     * null before anything is sent.
     */
    private var myDeviceInfo: MYDeviceInfo? = null
    private var publishTopic: String? = null
    private var serverUri: String? = null

    fun setDeviceInfo(myDeviceInfo: MYDeviceInfo?, publishTopic: String?, serverUri: String?) {
        // Stores the three values exactly as given, nulls included. A null serverUri makes every
        // later publishMessage call stop at its guard until this method is called again with a
        // value.
        this.myDeviceInfo = myDeviceInfo
        this.publishTopic = publishTopic
        this.serverUri = serverUri
    }

    /**
     * 通知发布错误
     */
    internal fun notifyPublishError(cmd: Int, error: String, isLcd: Boolean? = false, notifyListener: Boolean = true) {
        // Every listener stored in WeakListenerManager under this cmd gets the error through
        // SettingErrorHandler.handleError, along with a synthetic reply object. An exception while
        // handling one listener is caught and logged inside the loop, so the remaining listeners
        // are still notified.
        LogUtils.e(TAG, "通知发布错误: cmd=$cmd, error=$error")
        val listeners = WeakListenerManager.getListeners(cmd)
        listeners.forEach { listener ->
            try {
                // Error code choice: notifyListener false gives -102 whatever isLcd is.
                // notifyListener true gives -101 when isLcd is exactly true, and -1 otherwise,
                // with a null isLcd counting as not true. For example notifyListener = true with
                // isLcd = null yields -1, and notifyListener = false with isLcd = true yields
                // -102.
                val errorCode = if (notifyListener) {
                    if (isLcd==true) -101 else -1
                } else -102
                SettingErrorHandler.handleError(
                    cmd,
                    listener,
                    errorCode,
                    error,
                    JSONObject().apply {
                        // The synthetic reply carries the same three keys for every failure: the
                        // cmd that failed, status fixed at -1, and the error text also passed as
                        // the separate message argument.
                        put("cmd", cmd)
                        put("status", -1)
                        put("msg", error)
                    }
                )

                // Removal after notification happens only on API level 24 (N) and above; on older
                // Android versions the listener stays registered under this cmd after it has been
                // told of the failure.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    WeakListenerManager.removeListener(cmd, listener)
                }
            } catch (e: Exception) {
                LogUtils.e(TAG, "通知监听器错误失败: ${e.message}")
            }
        }
    }


    /**
     * 发布消息的公共方法
     */
    private fun publishMessage(json: String, useWakeUp: Boolean = true, explicitCmd: Int? = null, isLcd: Boolean? = false, notifyListener: Boolean = true) {
        // Guard: without a server URI nothing is sent and the wake-up helper is not called.
        // Listeners hear about it only when explicitCmd was supplied. publishMessage is private
        // and no call in this object passes explicitCmd, so for these requests the guard logs and
        // returns without notifying anyone.
        if (serverUri == null) {
            LogUtils.e(TAG, "serverUri 不能为空！")
            // 如果提供了显式cmd，也通知调用方
            explicitCmd?.let { notifyPublishError(it, "serverUri不能为空", notifyListener = notifyListener) }
            return
        }
        
        // 确定cmd值
        val cmd = explicitCmd ?: run {
            // With no explicit cmd, the command is read back out of the serialized JSON. For
            // example '{"cmd":66390,"value":1}' gives 66390. A message without a numeric "cmd"
            // key, or text JSONObject cannot parse, gives 0, and that 0 is then what the publish
            // callbacks receive as the cmd.
            var inferredCmd = 0
            try {
                val jsonObject = JSONObject(json)
                inferredCmd = jsonObject.optInt("cmd", 0)
            } catch (e: Exception) {
                LogUtils.e(TAG, "解析消息cmd失败: ${e.message}")
            }
            inferredCmd
        }
        
        // useWakeUp = false publishes at once through publishMessageWithCallback. isLcd is dropped
        // on this path, since that method takes no such flag. The callers here that pass false are
        // getCameraOnlineStatus, getLockDoorDeviceInfo, keepAliveLockDoor and wakeUpLockDoor.
        if (!useWakeUp) {
            publishMessageWithCallback(json, cmd, notifyListener = notifyListener)
            return
        }
        // Default path: the device is woken first. The JSON, cmd, notifyListener and isLcd travel
        // inside the PublishMessageCallback handed to SettingWakeUpHelp.wakeUpDevice, with the
        // current device info, topic and URI. No publish happens in this method on this path; it
        // is left to that callback.
        SettingWakeUpHelp.wakeUpDevice(myDeviceInfo, publishTopic, serverUri, PublishMessageCallback(json, cmd, notifyListener, isLcd))
    }
    
    /**
     * 带回调的消息发布方法
     */
    internal fun publishMessageWithCallback(json: String, cmd: Int, notifyListener: Boolean = true) {
        // Internal, so other code in the module can call it directly. Unlike publishMessage it
        // neither checks serverUri nor wakes the device. cmd and notifyListener are packed into a
        // PublishMessageWithCallbackListener that MqttBasicHelp.publishMessage receives with the
        // current topic and URI.
        val callback = PublishMessageWithCallbackListener(cmd, notifyListener)
        MqttBasicHelp.publishMessage(json, publishTopic, serverUri, callback)
    }


    /**
     * 门锁新增或编辑临时密码
     *
     * @param lockId            锁id
     * @param passwd             锁密码
     * @param buzSn             主用户id
     * @param lockPwdSchedule 临时密码时间计划表
     * @param listener          门锁添加或编辑临时密码监听
     */
    fun addLockTempPwd(
        lockId: Int,
        passwd: String,
        buzSn: String,
        lockPwdSchedule: LockPwdSchedule,
        listener: AddLockTempPwdListener?
    ) {
        // This is the shape most setters below follow. The listener is registered before anything
        // is sent, and the request object receives the arguments. cmd 66569 is then written
        // through the PublicMqttBean type, Gson serializes the object, and publishMessage uses the
        // wake-up path with notifyListener left true.
        MessageListenerHandler.setAddLockTempPwdListener(listener)
        val bean: PublicMqttBean = AddLockTempPwdReq(lockId, passwd, buzSn, lockPwdSchedule)
        bean.cmd = 66569
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁新增临时密码, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 新增预置位
     *
     * @param motIndex      多球机电机序号，单球机不需要设置
     * @param name          预置位名称
     * @param listener      预置位监听
     */
    fun addPresetPoint(motIndex: Int? = 0, name: String, listener: AddPresetListener?) {
        // The name is set before the branch, so both commands carry it.
        MessageListenerHandler.setAddPresetListener(listener)
        val req = AddPresetReq()
        req.name = name
        // A null or 0 motIndex sends the single-camera command 66485 and leaves mot_index unset.
        // Any other index sends 66547 with mot_index filled. For example the default argument 0
        // gives 66485, while motIndex = 2 gives cmd 66547 with mot_index 2.
        if (motIndex != null && motIndex != 0) {
            req.cmd = 66547
            req.mot_index = motIndex
            LogUtils.i(
                TAG,
                "新增多云台预置位, cmd = ${req.cmd} motIndex = $motIndex"
            )
        } else {
            req.cmd = 66485
            LogUtils.i(
                TAG,
                "新增云台预置位, cmd = 66485"
            )
        }
        val json = Gson().toJson(req)
        publishMessage(json)
    }

    /**
     * 添加Samba存储服务
     *
     * @param sambaName         Samba存储服务名称
     * @param sambaUserName     用户名
     * @param sambaUserPasswd   密码
     * @param sambaIp           samba连接设备ip
     * @param listener          samba服务监听
     */
    fun addSambaService(
        sambaName: String,
        sambaUserName: String,
        sambaUserPasswd: String,
        sambaIp: String,
        listener: AddSambaServiceListener?
    ) {
        // The user name and password go into the serialized request as given; only the cmd appears
        // in the log line.
        MessageListenerHandler.setAddSambaServiceListener(listener)
        val bean: PublicMqttBean = AddSambaServiceReq(sambaName, sambaUserName, sambaUserPasswd, sambaIp)
        bean.cmd = 66498
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "添加指定samba服务, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 增加433传感器
     */
    fun addSensor(listener: AddSensorListener?) {
        // Carries nothing but cmd 66492. Like the other bare PublicMqttBean requests it is
        // serialized with MqttJsonSerializer, while the dedicated request classes go through Gson.
        MessageListenerHandler.setAddSensorListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66492
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "增加433传感器, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 清空samba存储服务器的历史录像
     */
    fun clearHistoryVideo(listener: ClearHistoryVideoListener?) {
        // A parameterless command, 66509, sent through the wake-up path with notifyListener left
        // true, so a failed publish is meant to reach listeners with code -1.
        MessageListenerHandler.setClearHistoryVideoListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66509
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "清空历史视频, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 删除人脸列表
     *
     * @param faceIds  人脸id列表
     * @param listener 人脸删除回调接口
     */
    fun deleteFaceId(faceIds: List<Int>, listener: DeleteFaceIdsListener?) {
        MessageListenerHandler.setDeleteFaceIdsListener(listener)
        // The count is taken from faceIds.size, so the id list and the count sent with it always
        // agree. An empty list is not rejected here; it goes out with a count of 0.
        val bean: PublicMqttBean = DeleteFaceIdsReq(faceIds, faceIds.size)
        bean.cmd = 66564
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "删除人脸id, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 门锁删除对应配置的用户密码id
     *
     * @param lockId            锁id
     * @param pwdIds            要删除的密码id数组
     * @param buzID             主用户id
     * @param addType           是否存在同类型的密码
     * @param listener          回调
     */
    fun deleteLockUserPwdId(
        lockId: Int,
        pwdIds: IntArray,
        buzID: Long,
        addType: Int,
        listener: DeleteLockUserPwdIdListener?
    ) {
        MessageListenerHandler.setDeleteLockUserPwdIdListener(listener)
        // buzID is a Long in this request, while addLockTempPwd takes its buzSn as a String. Each
        // request class receives whatever type its constructor declares.
        val bean: PublicMqttBean =
            DeleteLockUserPwdIdReq(lockId, pwdIds, buzID, addType)
        bean.cmd = 66570
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁删除用户密码, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 删除预置位
     *
     * @param coordinateIDList 预置位ID列表
     * @param listener         预置位监听
     */
    fun deletePresetModel(
        coordinateIDList: List<PtzCoordinateBean>,
        listener: DeletePresetListener?
    ) {
        MessageListenerHandler.setDeletePresetListener(listener)
        // Single-camera delete, cmd 66490. The list is assigned as passed, with no check for
        // emptiness or duplicate ids.
        val req = DeletePresetReq()
        req.cmd = 66490
        req.ptz_coordinate = coordinateIDList
        val json = Gson().toJson(req)
        LogUtils.i(TAG, "删除预置点, cmd = ${req.cmd}")
        publishMessage(json)
    }

    /**
     * 删除预置位(多球机)
     *
     * @param motIndex               多球机的电机索引,单球机不用设置
     * @param coordinateIDList  预置位ID列表
     * @param listener                  预置位监听
     */
    fun deletePresetModelMulti(
        motIndex: Int,
        coordinateIDList: List<PtzCoordinateBean>,
        listener: DeletePresetMultiListener?
    ) {
        MessageListenerHandler.setDeletePresetMultiListener(listener)
        // Unlike add, modify and move, the multi-camera delete has its own method, request class
        // and field name (motIndex rather than mot_index). cmd 66548 is used whatever motIndex
        // holds, 0 included.
        val req = DeletePresetMultiReq()
        req.cmd = 66548
        req.motIndex = motIndex
        req.ptz_coordinate = coordinateIDList
        val json = Gson().toJson(req)
        LogUtils.i(TAG, "删除多球机预置点, cmd = ${req.cmd}")
        publishMessage(json)
    }

    /**
     * 删除指定Samba存储服务
     *
     * @param sambaName    Samba名称
     * @param listener     删除指定Samba存储服务回调
     */
    fun deleteSambaService(sambaName: String, listener: DeleteSambaServiceListener?) {
        MessageListenerHandler.setDeleteSambaServiceListener(listener)
        // The service is named only by sambaName; no user name, password or IP goes into this
        // request.
        val bean: PublicMqttBean = DeleteSambaServiceReq(sambaName)
        bean.cmd = 66501
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "删除指定的samba服务, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 删除433传感器
     *
     * @param deleteSensorList     传感器数据
     */
    fun deleteSensor(deleteSensorList: List<Sensor433Bean>, listener: DeleteSensorListener?) {
        MessageListenerHandler.setDeleteSensorListener(listener)
        // The sensor list is placed in DeleteSensorReq unchanged; 66493 sits beside addSensor's
        // 66492 and getSensor's 66495.
        val bean: PublicMqttBean = DeleteSensorReq(deleteSensorList)
        bean.cmd = 66493
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "删除433传感器, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设备方案切换(星乔和tutk切换)
     */
    fun deviceSolutionSwitching(listener: DeviceSolutionSwitchingListener?) {
        // Registration only. No message is built or published, so any call on this listener has to
        // come from MessageListenerHandler, not from a request sent here.
        MessageListenerHandler.setDeviceSolutionSwitchingListener(listener)
        LogUtils.d(
            TAG,
            "设备方案切换消息(星乔和tutk切换)"
        )
    }

    /**
     * 人脸推送设置
     *
     * @param isEnable                   是否开启
     * @param faceIds                    人脸信息列表
     * @param listener                   人脸推送设置回调接口
     */
    fun facePushSetting(
        isEnable: Int,
        faceIds: List<PushFace>,
        listener: FacePushListener?
    ) {
        MessageListenerHandler.setFacePushListener(listener)
        // isEnable is an Int, not a Boolean, and is stored in FacePushReq unchanged together with
        // the list of faces.
        val bean: PublicMqttBean = FacePushReq(isEnable, faceIds)
        bean.cmd = 69632
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "人脸推送设置, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 获取4G信号
     */
    fun get4GSignal(listener: Get4GSignalListener?) {
        // Queries pass notifyListener = false. In notifyPublishError that flag yields error code
        // -102 instead of -1 or -101. The wake-up step still runs first.
        MessageListenerHandler.setGet4GSignalListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66448
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取4G信号, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取电池电量以及充电状态
     */
    fun getBattery(listener: GetBatteryListener?) {
        // Sends cmd 66432, the same command getPowers sends. The two differ only in the listener
        // they register: setBatteryStatusListener here, setGetPowerOldListener there.
        MessageListenerHandler.setBatteryStatusListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66432
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "获取电池电量以及充电状态, cmd = ${bean.cmd}"
        )
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取设备的在线状态的消息
     *
     * @param listener                  回调
     */
    fun getCameraOnlineStatus(listener: GetCameraOnlineStatusListener? = null) {
        // listener defaults to null, so a caller may send this request without supplying anything
        // to be called back. The second argument false skips the wake-up step, and notifyListener
        // is false as in the other queries.
        MessageListenerHandler.setCameraOnlineStatusListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66525
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "获取设备在线状态, cmd = ${bean.cmd}"
        )
        publishMessage(json, false, notifyListener = false)
    }

    /**
     * 获取摄像头开关计划
     *
     * @param listener 回调
     */
    fun getCameraSwitchPlan(listener: CameraSwitchPlanListener?) {
        // The handler method is named getCameraSwitchPlan even though it receives the listener.
        // The request itself is the parameterless cmd 66725, while setCameraSwitch writes with
        // 66721.
        MessageListenerHandler.getCameraSwitchPlan(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66725
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "获取摄像头开关计划, cmd = ${bean.cmd}"
        )
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取巡航设置
     */
    fun getCruiseSettings(listener: GetCruiseSettingListener?) {
        // Parameterless query 66552. Its GetCruiseSettingListener is registered separately from
        // the two listeners setCruiseSettings registers.
        MessageListenerHandler.setGetCruiseSettingListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66552
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取巡航设置, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取设备网络状态的消息
     *
     * @param listener                  回调
     */
    fun getDeviceNetChange(listener: CameraNetChangeListener?) {
        // Only hands the listener to MessageListenerHandler. Nothing is published, and no cmd is
        // involved in this call.
        MessageListenerHandler.getDeviceNetChange(listener)
    }

    /**
     * 获取GB28181
     */
    fun getGbtData(listener: GetGbtResultListener?) {
        // Query 66825; setGbtData writes with a different command, 66832.
        MessageListenerHandler.getGbtDataListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66825
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取GB28181, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取门锁设备信息
     */
    fun getLockDoorDeviceInfo(listener: GetLockDoorInfoListener?) {
        // Sent without the wake-up step and with notifyListener false, like keepAliveLockDoor and
        // wakeUpLockDoor. Other lock requests, such as setChildModeSwitch, go through the wake-up
        // path.
        MessageListenerHandler.setGetLockDoorInfoListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66577
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取门锁设备信息, cmd = ${bean.cmd}")
        publishMessage(json, false, notifyListener = false)
    }

    /**
     * 获取设备的经纬度
     */
    fun getMapPosition(listener: GetMapPositionListener?) {
        // Unlike the other getters, this one keeps notifyListener true and isLcd false, so in
        // notifyPublishError a failure maps to code -1 rather than -102.
        MessageListenerHandler.getMapPositionListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 12435
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取设备经纬度, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 获取设备的电量
     */
    fun getPowers(listener: GetPowerListener?) {
        // Same cmd 66432 as getBattery. Each of the two registers its own listener type for that
        // single command.
        MessageListenerHandler.setGetPowerOldListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66432
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取设备电量, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取云台预置位(包括多球机)
     *
     * @param isMulti 是否为多球机
     * @param listener 回调
     * @param multiListener 回调
     */
    fun getPresetData(
        isMulti: Boolean = false,
        listener: GetPresetListener? = null,
        multiListener: GetPresetMultiListener? = null
    ) {
        // isMulti picks both the cmd (66546 for multi, 66486 otherwise) and which of the two
        // listeners is registered. The other listener argument is ignored. So calling with isMulti
        // = true but only `listener` set passes null to setGetPresetMultiListener.
        val bean = PublicMqttBean()
        if (isMulti) {
            MessageListenerHandler.setGetPresetMultiListener(multiListener)
            bean.cmd = 66546
        } else {
            MessageListenerHandler.setGetPresetListener(listener)
            bean.cmd = 66486
        }
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取云台预置位, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取隐私遮蔽状态
     */
    fun getPrivacyMaskStatus(listener: GetPrivacyMaskListener?) {
        MessageListenerHandler.setGetPrivacyMaskListener(listener)
        // A local Gson instance serializes this request, and the whole JSON string is logged
        // rather than just the cmd. The message holds only cmd 66458.
        val gson = Gson()
        val bean = PublicMqttBean()
        bean.cmd = 66458
        val json = gson.toJson(bean)
        LogUtils.i(TAG, "获取隐私遮蔽状态, msg = $json")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 查询云台状态
     */
    fun getPtzRotationState(listener: GetPtzStateListener?) {
        MessageListenerHandler.getPtzRotationState(listener)
        // A PublicCalendarMonthBean viewed as PublicMqttBean. month is never assigned here, so
        // only cmd 66560 is set explicitly before serialization.
        val bean: PublicMqttBean =
            PublicCalendarMonthBean()
        bean.cmd = 66560
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "查询云台状态, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 查询设备卡回放日历数据
     *
     * @param month     月
     * @param listener  回调结果
     */
    fun getSDCalendarMonth(
        month: String,
        listener: SDCalendarMonthListener?
    ) {
        // month goes into the calendar bean as a plain string with no format check; Gson
        // serializes it with cmd 66726.
        MessageListenerHandler.getSDCalendarMonth(listener)
        val bean = PublicCalendarMonthBean()
        bean.month = month
        bean.cmd = 66726
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "查询设备卡回放日历数据, cmd = ${bean.cmd}"
        )
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取SD卡容量信息、SD卡状态
     */
    fun getSDCapacity(listener: GetSdCapacityListener?) {
        // Parameterless query 66418; capacity and card status come back through the listener
        // registered just before.
        MessageListenerHandler.setSdCapacityListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66418
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "获取SD卡容量信息、SD卡状态, cmd = ${bean.cmd}"
        )
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取sd卡格式化进度
     */
    fun getSDCardFormatProgress(listener: GetSdCardFormatProgressListener?) {
        // A separate query, 66456, from the format command itself, which sendSDCardFormat sends as
        // 66354.
        MessageListenerHandler.setSdCardFormatProgressListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66456
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取sd卡格式化进度, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取已添加的samba服务
     *
     * @param listener 获取已添加的samba服务回调
     */
    fun getSambaService(listener: GetSambaServiceListener?) {
        // Reads the services already added, cmd 66508. getSambaStoreConfig (66507) and the LAN
        // search getSambaServiceList (66497) are separate queries with their own listeners.
        MessageListenerHandler.setGetSambaServiceListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66508
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取已添加的samba, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 搜索局域网内samba服务列表
     *
     * @param listener 搜索局域网内samba服务列表回调
     */
    fun getSambaServiceList(listener: GetSambaServiceListListener?) {
        // Searching the local network is the parameterless cmd 66497. searchSambaService (66499),
        // by contrast, needs a service name and a node from the caller.
        MessageListenerHandler.setGetSambaServiceListListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66497
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "搜索局域网内samba服务列表, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取samba存储配置
     *
     * @param listener 获取samba存储配置回调
     */
    fun getSambaStoreConfig(listener: GetSambaStoreConfigListener?) {
        // Parameterless query 66507; the store switch, path and time setters further down each
        // write with their own cmd.
        MessageListenerHandler.setGetSambaStoreConfigListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66507
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取samba存储配置, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取433传感器
     */
    fun getSensor(listener: GetSensorListener?) {
        // Parameterless query 66495 for the sensor list, next to addSensor's 66492 and
        // deleteSensor's 66493.
        MessageListenerHandler.setGetSensorListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66495
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取433传感器, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 查询带屏设备的通话状态
     */
    fun getServicePushState(listener: GetServicePushStateListener?) {
        // Registration only. The MqttCommand constant appears in the log text, but no request
        // carrying it is sent from here.
        MessageListenerHandler.setGetServicePushStateListener(listener)
        LogUtils.d(
            TAG,
            "查询带屏设备的通话状态, cmd = ${MqttCommand.MQTTYPE_USER_SERVER_PUSH}"
        )
    }

    /**
     * 接收服务器下发的设备通话状态
     */
    fun getServiceVideoCallState(listener: GetServiceVideoCallStateListener?) {
        // Like getServicePushState, this only registers; the constant is printed, nothing is
        // published.
        MessageListenerHandler.setGetServiceVideoCallStateListener(listener)
        LogUtils.d(
            TAG,
            "获取服务器下发的视频呼叫状态, cmd = ${MqttCommand.MQTTYPE_USER_SERVER_UP_STATUS}"
        )
    }

    /**
     * 接收服务器下发的一键呼叫状态来停止对讲
     */
    fun getVideoCallStateToStopIntercom(listener: VideoCallStateToStopIntercomListener?) {
        // Registration only: no cmd is logged and nothing is published.
        MessageListenerHandler.setVideoCallStateToStopIntercomListener(listener)
        LogUtils.d(
            TAG,
            "获取服务器下发的一键呼叫状态来停止对讲"
        )
    }

    /**
     * 获取web直播动态密码
     *
     * @param value    必填值设置为: 1
     * @param listener 获取web直播动态密码回调
     */
    fun getWebLivePassword(value: Int, listener: GetWebLivePasswordListener?) {
        // value is copied into the bean unchanged. The KDoc asks for 1, but nothing here checks
        // it.
        MessageListenerHandler.setGetWebLivePasswordListener(listener)
        val bean = PublicMqttBean()
        bean.value = value
        bean.cmd = 66439
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取web直播动态密码, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 检测设备端的WiFi信号强度信息
     */
    fun getWifiInfo(listener: GetWifiInfoListener?) {
        // Parameterless query 66524, sent through the wake-up path with notifyListener false.
        MessageListenerHandler.setWifiInfoListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66524
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "检测设备端的WiFi信号强度信息, cmd = ${bean.cmd}"
        )
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取设备端的WiFi列表
     */
    fun getWifiList(listener: GetWifiListListener?) {
        // Sends 66416, the same cmd getWifiName sends further down. That method registers a
        // GetWifiSSIDListener instead of a GetWifiListListener.
        MessageListenerHandler.setWifiListListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66416
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "获取设备端的WiFi列表, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 算法安装/升级
     *
     * @param installType                               安装类型
     * @param upgradeType                               升级类型
     * @param packageFlash                              升级包大小
     * @param packageRam                                升级包升级时占用的运行内存大小
     * @param packageMd5                                升级包MD5
     * @param downloadUrl                               算法安装升级包下载地址
     * @param listener                                  算法安装/升级回调
     */
    fun intelligentInstall(
        installType: Int,
        upgradeType: Int,
        packageFlash: String,
        packageRam: String,
        packageMd5: String,
        downloadUrl: String,
        buzSn: String,
        userId: String,
        listener: IntelligentInstallListener?
    ) {
        // buzSn and userId are not in the KDoc, but they go into IntelligentInstallReq after
        // downloadUrl, in constructor order. Sizes are passed as strings, not numbers.
        MessageListenerHandler.setIntelligentInstallListener(listener)
        val bean: PublicMqttBean = IntelligentInstallReq(
            installType,
            upgradeType,
            packageFlash,
            packageRam,
            packageMd5,
            downloadUrl,
            buzSn,
            userId
        )
        bean.cmd = 66565
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "算法安装/升级, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 算法安装进度
     */
    fun intelligentInstallProgress(listener: IntelligentInstallProgressListener?) {
        // Registration only. Unlike intelligentInstall, it sends no command.
        MessageListenerHandler.setIntelligentInstallProgressListener(listener)
        LogUtils.d(TAG, "算法安装进度")
    }

    /**
     * 门锁保活
     *
     * @param lockID            门锁ID
     * @param listener          门锁保活回调
     */
    fun keepAliveLockDoor(lockID: Int, listener: KeepAliveLockDoorListener?) {
        // Sent straight to the broker, skipping the wake-up step, with notifyListener false; the
        // lock id is the only payload beside cmd 66583.
        MessageListenerHandler.setKeepAliveLockDoorListener(listener)
        val bean: PublicMqttBean = KeepAliveLockDoorReq(lockID)
        bean.cmd = 66583
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁保活, cmd = ${bean.cmd}")
        publishMessage(json, false, notifyListener = false)
    }

    /**
     * 门锁通信设置
     *
     * @param communicationType     门锁通信设置参数(0:原始方案，1:蓝牙+MQTT)
     * @param lockCommunicationSetListener  门锁通信设置监听
     */
    fun lockCommunicationSet(
        communicationType: Int,
        lockCommunicationSetListener: LockCommunicationSetListener?
    ) {
        // Whatever Int communicationType holds is sent; nothing here restricts it to the two
        // values listed in the KDoc.
        MessageListenerHandler.lockCommunicationSetListener(lockCommunicationSetListener)
        val bean: PublicMqttBean =
            LockCommunicationSetReq(communicationType)
        bean.cmd = 66572
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁通信设置, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 修改预置位
     *
     * @param coordinateID  设置预置位的ID
     * @param name          要修改的名称
     * @param motIndex      多球机电机序号，单球机不需要设置
     * @param listener      预置位监听
     */
    fun modifyPresetModel(
        coordinateID: Int,
        name: String,
        motIndex: Int? = 0,
        listener: ModifyPresetListener?
    ) {
        // motIndex defaults to 0 here.
        MessageListenerHandler.setModifyPresetListener(listener)
        val req = ModifyPresetReq()
        // Same rule as addPresetPoint: null or 0 gives 66489, any other index gives 66549 with
        // mot_index set.
        if (motIndex != null && motIndex != 0) {
            req.cmd = 66549
            req.mot_index = motIndex
        } else {
            req.cmd = 66489
        }
        // coordinateID and name are assigned after the branch, so both commands carry them.
        req.coordinateID = coordinateID
        req.name = name
        val json = Gson().toJson(req)
        LogUtils.i(
            TAG,
            "修改云台预置点, cmd = ${req.cmd}, motIndex = $motIndex"
        )
        publishMessage(json)
    }

    /**
     * 修改添加的Samba存储服务
     *
     * @param sambaName         samba存储服务名称
     * @param sambaUserName     用户名
     * @param sambaUserPasswd   密码
     * @param listener          修改添加的samba服务监听
     */
    fun modifySambaService(
        sambaName: String,
        sambaUserName: String,
        sambaUserPasswd: String,
        listener: ModifySambaServiceListener?
    ) {
        MessageListenerHandler.setModifySambaServiceListener(listener)
        // Unlike addSambaService, there is no IP argument. The request gets only the name, user
        // name and password.
        val bean: PublicMqttBean = ModifySambaServiceReq(sambaName, sambaUserName, sambaUserPasswd)
        bean.cmd = 66500
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "修改添加的samba服务, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 转动到指定预置位
     *
     * @param coordinateID  设置预置位的ID
     * @param motIndex      多球机电机序号,单球机不需要设置
     * @param listener      预置位监听
     */
    fun movePresetModel(
        coordinateID: Int,
        motIndex: Int?,
        listener: MovePresetListener?
    ) {
        // Registers through setSetPresetListener. motIndex has no default here: null or 0 gives
        // 66491, any other value gives 66550 with mot_index. Among add, modify, delete and move,
        // only move sets notifyListener false.
        MessageListenerHandler.setSetPresetListener(listener)
        val req = MovePresetReq()
        if (motIndex != null && motIndex != 0) {
            req.cmd = 66550
            req.mot_index = motIndex
        } else {
            req.cmd = 66491
        }
        req.coordinateID = coordinateID
        val json = Gson().toJson(req)
        LogUtils.i(
            TAG,
            "转动到指定云台预置点, cmd = ${req.cmd} ,motIndex = $motIndex"
        )
        publishMessage(json, notifyListener = false)
    }

    /**
     * 云台校准(云台转动到初始位置)
     */
    fun ptzCalibrate(listener: PtzCalibrateListener?) {
        // Parameterless command 66559, sent with the default flags, so the device is woken first.
        MessageListenerHandler.setPtzCalibrateListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66559
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "云台校准, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 查询门锁升级进度
     */
    fun queryLockUpgradeProgress(listener: QueryLockUpgradeProgressListener?) {
        // Parameterless query 66585 with notifyListener false, like the other reads.
        MessageListenerHandler.setQueryLockUpgradeProgressListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66585
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "查询门锁升级进度, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 查询带屏设备的通话状态
     *
     * @param listener      回调接口
     */
    fun queryVideoCallState(listener: QueryVideoCallStateListener?) {
        // Query 66536. reportVideoCallState, further down, sends the phone's own call state with
        // cmd 12549 and registers no listener.
        MessageListenerHandler.setQueryVideoCallStateListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66536
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "查询带屏设备的通话状态, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 重启设备
     *
     * @param timingBean            定时重启的数据, 如果是为空, 则走的是无定时重启的指令
     * @param listener              重启设备回调
     */
    fun rebootCameraSystem(
        timingBean: FixedTimeRebootBean? = null,
        listener: RebootCameraListener?
    ) {
        MessageListenerHandler.setRebootCameraListener(listener)
        // The branch picks the message. With no timingBean, the bare reboot cmd 66371 is
        // serialized through MqttJsonSerializer. With a timingBean, it is wrapped in
        // TimingRestartBean with cmd 66511 and serialized through Gson. Both strings then go
        // through the same publishMessage call with default flags.
        val json: String = if (timingBean == null) {
            val bean = PublicMqttBean()
            bean.cmd = 66371
            val rebootJson = MqttJsonSerializer.toJson(bean)
            LogUtils.i(TAG, "重启设备, cmd = ${bean.cmd}")
            rebootJson
        } else {
            val timingRestartBean = TimingRestartBean()
            timingRestartBean.cmd = 66511
            timingRestartBean.setFixed_time_reboot_setting(timingBean)
            val timingJson = Gson().toJson(timingRestartBean)
            LogUtils.i(TAG, "定时重启设备, cmd = ${timingRestartBean.cmd}")
            timingJson
        }

        publishMessage(json)
    }

    /**
     * 上报带屏设备的通话状态
     */
    fun reportVideoCallState(status: Int) {
        // No listener is registered for this message. status is copied into call_status unchanged.
        val req = ReportVideoCallStateReq()
        req.call_status = status
        req.cmd = 12549
        val json = Gson().toJson(req)
        LogUtils.i(
            TAG,
            "上报带屏设备的通话状态, cmd = ${req.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 搜索指定samba服务文件目录
     *
     * @param sambaName     samba存储服务名称
     * @param node          挂载路径
     * @param listener      搜索samba存储服务监听
     */
    fun searchSambaService(
        sambaName: String,
        node: String,
        listener: SearchSambaServiceListener?
    ) {
        // Both the service name and the mount node go into the request; cmd 66499.
        MessageListenerHandler.setSearchSambaServiceListener(listener)
        val bean: PublicMqttBean = SearchSambaServiceReq(sambaName, node)
        bean.cmd = 66499
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "搜索指定samba服务文件目录, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 选择警戒声音
     *
     * @param warningVoiceEnum      警戒声音选择的枚举
     * @param value                 选择警戒声音的value值
     * @param listener              选择警戒声音监听
     */
    fun selectAlarmSound(
        warningVoiceEnum: WarningVoiceEnum? = null,
        value: Int? = null,
        listener: SelectWarningVoiceListener?
    ) {
        // warningVoiceEnum takes precedence: when both arguments are given, value is ignored. When
        // both are null, bean.value is never assigned, and the request carries cmd 66433 with the
        // bean's initial value.
        MessageListenerHandler.setWarningVoiceListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66433
        if (warningVoiceEnum != null) {
            //已有的警戒声音
            bean.value = warningVoiceEnum.code
        } else if (value != null) {
            //自定义警戒声音
            bean.value = value
        }
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "选择警戒声音, cmd = ${bean.cmd}")
        // isLcd = true is carried into PublishMessageCallback. In notifyPublishError that flag
        // turns error code -1 into -101 when notifyListener is true. The other isLcd = true calls
        // below work the same way.
        publishMessage(json, isLcd = true)
    }

    /**
     * SD卡格式化
     */
    fun sendSDCardFormat(listener: SdCardFormatListener?) {
        // Formatting is sent with notifyListener true, unlike the progress query
        // getSDCardFormatProgress.
        MessageListenerHandler.setSdCardFormatListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66354
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "SD卡格式化, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置报警声音时间段
     *
     * @param scheduleBean          设置报警声音时间段
     * @param listener              设置报警声音时间段监听
     */
    fun setAlarmSoundPeriod(
        scheduleBean: ScheduleBean,
        listener: SetAlarmSoundPeriodListener?
    ) {
        // The schedule is placed in SetAlarmSoundPeriodReq as given. The other period setters
        // further down share this shape, each with its own request class and cmd.
        MessageListenerHandler.setSetAlarmSoundPeriodListener(listener)
        val bean: PublicMqttBean = SetAlarmSoundPeriodReq(scheduleBean)
        bean.cmd = 66510
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置报警声音时间段, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置抗闪烁开关
     *
     * @param value                 抗闪烁类型:(0:关闭;1:50hz;2:60hz)
     * @param listener              设置抗闪烁状态监听
     */
    fun setAntiFlickerValue(value: Int, listener: SetAntiFlickerValueListener?) {
        // value is sent as given; the KDoc lists 0, 1 and 2, but other numbers are not rejected
        // here.
        MessageListenerHandler.setSetAntiFlickerValueListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66557
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置抗闪烁开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置自动对焦开关
     *
     * @param value                 自动对焦类型:默认为1
     * @param listener              自动对焦状态监听
     */
    fun setAutoFocus(value: Int, listener: SetAutoFocusListener?) {
        // value is copied into the bean; cmd 66459, default flags.
        MessageListenerHandler.setSetAutoFocusListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66459
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置自动对焦开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 自动追踪开关
     *
     * @param value                 自动追踪的值
     * @param listener              自动追踪状态监听
     */
    fun setAutoTrack(value: Int, listener: AutoTrackListener?) {
        // Written with 66402, the same cmd getAutoTrackSwitch sends with no value, and published
        // with isLcd = true.
        MessageListenerHandler.setAutoTrackListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66402
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "自动追踪开关, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置摄像头开关
     *
     * @param value                 开关的值(1:接通, 0:延迟关闭)
     * @param listener              设置摄像头开关监听
     */
    fun setCameraSwitch(value: Int, listener: CameraSwitchListener?) {
        // Command 66721 with isLcd true. The KDoc names 0 as delayed off, not an immediate off;
        // the value is sent as given.
        MessageListenerHandler.setCameraSwitchListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66721
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置摄像头开关, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置sim卡切换
     */
    fun setCardSwitch(listener: SetCardSwitchListener?) {
        // No value is set, so the request is cmd 66576 alone, and the caller has no argument to
        // pick which card to switch to.
        MessageListenerHandler.setSetCardSwitchListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66576
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置sim卡切换, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 门锁童锁模式
     * @param switchValue switch =1 有效
     * @param listener 门锁童锁模式监听
     */
    fun setChildModeSwitch(switchValue: Int, listener: SetChildModeSwitchListener?) {
        // SetChildModeSwitch is the request class itself despite the name; switchValue goes in
        // unchanged with cmd 66580.
        MessageListenerHandler.setChildModeSwitchListener(listener)
        val bean: PublicMqttBean =
            SetChildModeSwitch(switchValue)
        bean.cmd = 66580
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置门锁童锁模式, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置云存储开关
     *
     * @param value                 开关: 1表示开, 0表示关
     * @param listener              设置云存储开关监听
     */
    fun setCloudSwitch(value: Int, listener: SetCloudSwitchListener?) {
        // value is copied as given; cmd 66440 with default flags.
        MessageListenerHandler.setSetCloudSwitchListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66440
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置云存储开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置巡航设置(包括多球机)
     *
     * @param cruiseSettingBean     巡航数据bean类, 单球机仅此一个
     * @param cruiseSettingMultiBean 多球机数据bean类(为空时, 为单球机, 有数据时, 为多球机)
     * @param listener              设置巡航监听
     * @param multiListener         设置多球机巡航监听
     */
    fun setCruiseSettings(
        cruiseSettingBean: CruiseSettingBean?,
        cruiseSettingMultiBean: CruiseSettingBean?,
        listener: SetCruiseSettingListener? = null,
        multiListener: SetCruiseSettingMultiListener? = null
    ) {
        // A null cruiseSettingBean ends the call before any listener is registered or anything is
        // sent.
        if (cruiseSettingBean == null) {
            return
        }
        // Listeners are registered only when non-null, so a null argument leaves any earlier
        // registration in the handler as it was. Most methods here pass null straight through
        // instead.
        if (listener != null) {
            //设置云台巡航监听
            MessageListenerHandler.setCruiseSettingListener(listener)
        }

        if (multiListener != null) {
            //设置多球机巡航监听
            MessageListenerHandler.setCruiseSettingMultiListener(multiListener)
        }

        //设置巡航数据
        if (cruiseSettingMultiBean == null) {
            //设置巡航设置
            val singleReq: PublicMqttBean = CruiseSettingsReq(cruiseSettingBean)
            // Single-camera case: only cruiseSettingBean is sent, wrapped in CruiseSettingsReq
            // with cmd 66487.
            singleReq.cmd = 66487
            val json = Gson().toJson(singleReq)
            LogUtils.i(
                TAG,
                "设置巡航设置, cmd = ${singleReq.cmd}}"
            )
            publishMessage(json)
        } else {
            // Multi-camera case: the list always holds exactly two entries, cruiseSettingBean
            // first and cruiseSettingMultiBean second, sent with cmd 66551.
            val multiList: List<CruiseSettingBean>? = arrayListOf(cruiseSettingBean, cruiseSettingMultiBean)
            //设置多球机巡航设置
            val multiReq: PublicMqttBean =
                CruiseSettingsMultiReq(multiList)
            multiReq.cmd = 66551
            val json = Gson().toJson(multiReq)
            LogUtils.i(
                TAG,
                "设置多球机巡航设置, cmd = ${multiReq.cmd}}"
            )
            publishMessage(json)
        }
    }

    /**
     * 设置自定义语音
     *
     * @param voiceId               语音ID
     * @param url                   选择的语音url
     * @param customVoiceEnum       自定义语音的选择/删除
     * @param listener              设置自定义语音监听
     */
    fun setCustomVoice(
        voiceId: Int,
        url: String?,
        customVoiceEnum: CustomVoiceEnum,
        listener: SetCustomVoiceListener?
    ) {
        // voice_id and url are set before the action branch, so a delete request also carries the
        // url, which may be null.
        MessageListenerHandler.setCustomVoiceListener(listener)
        val req = SetCustomVoiceReq()
        req.cmd = 66466
        req.voice_id = voiceId
        req.url = url
        // ADD maps to action "set" and DELETE to "del"; each branch logs its own message before
        // the shared serialization.
        if (customVoiceEnum == CustomVoiceEnum.ADD) {
            req.action = "set"
            LogUtils.i(
                TAG,
                "选择或新增自定义语音, cmd = ${req.cmd}"
            )
        } else if (customVoiceEnum == CustomVoiceEnum.DELETE) {
            req.action = "del"
            LogUtils.i(TAG, "删除自定义语音, cmd = ${req.cmd}")
        }
        val json = Gson().toJson(req)
        publishMessage(json)
    }

    /**
     * 设置侦测类型（AI）
     *
     * @param value     1:移动侦测;2:AI侦测
     * @param listener  设置侦测类型监听
     */
    fun setDetectType(value: Int, listener: SetMotionTypeListener?) {
        // Written with 66467, the cmd getDetectionType queries; value is sent as given.
        MessageListenerHandler.setMotionTypeListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66467
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置侦测类型, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置移动/人形/蒙版侦测区域
     *
     * @param xGrid                 xGrid宫格数
     * @param yGrid                 yGrid宫格数
     * @param detectionTypeEnum     检测事件类型
     * @param listener              设置移动/人形/蒙版侦测区域监听
     */
    fun setDetectionArea(
        xGrid: ByteArray?,
        yGrid: ByteArray?,
        detectionTypeEnum: DetectionTypeEnum,
        listener: SetDetectionAreaListener?
    ) {
        // With either grid null the method returns before the listener is registered, so nothing
        // is sent and no callback is set up.
        if (xGrid == null || yGrid == null) {
            return
        }

        MessageListenerHandler.setDetectionAreaListener(listener, detectionTypeEnum)

        val bean = PublicMqttBean()
        //合并yGrid和xGrid的值之后, 每个值按0或1拼成string, 再转成int值
        val gridArr = yGrid + xGrid
        // Only a byte equal to 1 becomes '1'; any other byte, 2 or -1 included, becomes '0'. For
        // example yGrid = [1, 0] and xGrid = [0, 1] produce the string "1001" for
        // CommonUtil.binaryToInt, y bits first.
        bean.value = CommonUtil.binaryToInt(gridArr.joinToString("") { if (it == 1.toByte()) "1" else "0" })

        // The detection type picks the area command; MOVE, HUMAN, CAR, PET and PACKAGE each have
        // their own cmd and log line.
        when (detectionTypeEnum) {
            DetectionTypeEnum.MOVE -> {
                bean.cmd = 66387
                LogUtils.i(TAG, "设置移动侦测区域, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.HUMAN -> {
                bean.cmd = 66470
                LogUtils.i(TAG, "设置人形侦测区域, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.CAR -> {
                bean.cmd = 88007
                LogUtils.i(TAG, "设置车型侦测区域, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.VOICE -> {}
            DetectionTypeEnum.CRY -> {}
            DetectionTypeEnum.HUMAN_TRACK -> {}
            DetectionTypeEnum.FACE -> {}
            DetectionTypeEnum.PET -> {
                bean.cmd = 66539
                LogUtils.i(TAG, "设置宠物侦测区域, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.PACKAGE -> {
                bean.cmd = 66594
                LogUtils.i(TAG, "设置包裹侦测区域, cmd = ${bean.cmd}")
            }
        }
        val json = Gson().toJson(bean)
        // Published with isLcd = true, like the other detection setters in this group.
        publishMessage(json, isLcd = true)
    }

    /**
     * 事件侦测
     *
     * @param detectionTypeBean     事件侦测的参数
     * @param detectionTypeNewEnum  监测类型
     * @param listener              设置事件侦测监听
     */
    fun setDetectionEvent(
        detectionTypeBean: DetectionTypeBean,
        detectionTypeNewEnum: DetectionTypeNewEnum,
        listener: SetDetectionEventListener?
    ) {
        // The cmd is written onto the caller's DetectionTypeBean, so the object passed in keeps
        // that cmd after the call. Each of the four branches assigns one.
        MessageListenerHandler.setDetectionEventListener(listener, detectionTypeNewEnum)
        when (detectionTypeNewEnum) {
            DetectionTypeNewEnum.FACE_RECOGNITION -> {
                detectionTypeBean.cmd = 66567
                LogUtils.i(TAG, "设置人脸识别事件, cmd = ${detectionTypeBean.cmd}")
            }

            // 66562 is also the cmd setDetectionSwitch sends for DetectionTypeEnum.FACE, so the
            // two requests share one command.
            DetectionTypeNewEnum.FACE -> {
                detectionTypeBean.cmd = 66562
                LogUtils.i(TAG, "设置人脸侦测事件, cmd = ${detectionTypeBean.cmd}")
            }

            DetectionTypeNewEnum.FIRE -> {
                detectionTypeBean.cmd = 66586
                LogUtils.i(TAG, "设置烟火侦测事件, cmd = ${detectionTypeBean.cmd}")
            }

            DetectionTypeNewEnum.GESTURE -> {
                detectionTypeBean.cmd = 66727
                LogUtils.i(TAG, "设置手势呼叫事件, cmd = ${detectionTypeBean.cmd}")
            }
        }

        val json = Gson().toJson(detectionTypeBean)
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置侦测灵敏度
     *
     * @param value                 侦测灵敏度的值
     * @param detectionTypeEnum     检测事件类型
     * @param listener              设置侦测灵敏度监听
     */
    fun setDetectionSensitivity(
        value: Int, detectionTypeEnum: DetectionTypeEnum,
        listener: SetDetectionSensitivityListener?
    ) {
        // Some types share a cmd between sensitivity and switch. MOVE sends 66338 and VOICE sends
        // 66374 in both this method and setDetectionSwitch, with value carrying the level or the
        // on/off state. HUMAN and CAR use 88009 and 88010 here, but 66436 and 66437 for the
        // switch.
        MessageListenerHandler.setDetectionSensitivityListener(listener, detectionTypeEnum)
        val bean = PublicMqttBean()
        bean.value = value
        when (detectionTypeEnum) {
            DetectionTypeEnum.MOVE -> {
                bean.cmd = 66338
                LogUtils.i(TAG, "设置移动侦测灵敏度, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.HUMAN -> {
                bean.cmd = 88009
                LogUtils.i(TAG, "设置人形侦测灵敏度, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.CAR -> {
                bean.cmd = 88010
                LogUtils.i(TAG, "设置车型侦测灵敏度, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.VOICE -> {
                bean.cmd = 66374
                LogUtils.i(TAG, "设置声音侦测灵敏度, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.PET -> {
                bean.cmd = 66538
                LogUtils.i(TAG, "设置宠物侦测灵敏度, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.CRY -> {
                bean.cmd = 66541
                LogUtils.i(TAG, "设置哭声侦测灵敏度, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.HUMAN_TRACK -> {}
            DetectionTypeEnum.FACE -> {}
            DetectionTypeEnum.PACKAGE -> {
                bean.cmd = 66593
                LogUtils.i(TAG, "设置包裹侦测灵敏度, cmd = ${bean.cmd}")
            }
        }
        val json = Gson().toJson(bean)
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置门锁侦测灵敏度
     *
     * @param detect_sensitivity    侦测灵敏度: 1（灵敏度高） ~ 8（灵敏度低）
     * @param listener              门锁设置侦测灵敏度监听
     */
    fun setDetectionSensitivityLock(
        detect_sensitivity: Int,
        detect_duration: Int,
        listener: SetDetectionSensitivityLockListener?
    ) {
        MessageListenerHandler.setDetectionSensitivityLock(listener)
        // detect_duration is not in the KDoc but is copied next to detect_sensitivity. Neither
        // value is checked here against the 1 to 8 scale the KDoc gives.
        val bean = PublicLockSensitivityBean()
        bean.cmd = 66579
        bean.detect_sensitivity = detect_sensitivity
        bean.detect_duration = detect_duration
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置门锁侦测灵敏度, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置侦测开关
     *
     * @param value                 开关的值
     * @param detectionTypeEnum     检测事件类型
     * @param listener              设置侦测开关监听
     */
    fun setDetectionSwitch(
        value: Int, detectionTypeEnum: DetectionTypeEnum,
        listener: SetDetectionSwitchListener?
    ) {
        // Every DetectionTypeEnum value gets its own cmd in this when, HUMAN_TRACK (66479) and
        // FACE (66562) included; value is set once before the branch.
        MessageListenerHandler.setDetectionSwitchListener(listener, detectionTypeEnum)
        val bean = PublicMqttBean()
        bean.value = value
        when (detectionTypeEnum) {
            DetectionTypeEnum.MOVE -> {
                bean.cmd = 66338
                LogUtils.i(TAG, "设置移动侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.HUMAN -> {
                bean.cmd = 66436
                LogUtils.i(TAG, "设置人形侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.CAR -> {
                bean.cmd = 66437
                LogUtils.i(TAG, "设置车型侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.VOICE -> {
                bean.cmd = 66374
                LogUtils.i(TAG, "设置声音侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.PET -> {
                bean.cmd = 66537
                LogUtils.i(TAG, "设置宠物侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.CRY -> {
                bean.cmd = 66419
                LogUtils.i(TAG, "设置哭声侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.HUMAN_TRACK -> {
                bean.cmd = 66479
                LogUtils.i(TAG, "设置人形追踪开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.PACKAGE -> {
                bean.cmd = 66592
                LogUtils.i(TAG, "设置包裹侦测开关, cmd = ${bean.cmd}")
            }

            DetectionTypeEnum.FACE -> {
                bean.cmd = 66562
                LogUtils.i(TAG, "设置人脸侦测开关, cmd = ${bean.cmd}")
            }
        }
        val json = Gson().toJson(bean)
        publishMessage(json, isLcd = true)
    }

    /**
     * 设备TUTK采用非强转模式
     */
    fun setDevNoRelays() {
        // No listener and no parameters. Like getPtzRotationState, it sends a
        // PublicCalendarMonthBean with month unassigned and only cmd 66587 set.
        val bean: PublicMqttBean =
            PublicCalendarMonthBean()
        bean.cmd = 66587
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "mqtt设置设备TUTK采用非强转模式, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置强拆报警开关
     *
     * @param switch 1表示开,0表示关
     * @param listener 设置强拆报警开关监听
     */
    fun setDismantleAlarmSwitch(`switch`: Int, listener: SetDismantleAlarmSwitchListener?) {
        // `switch` is a Kotlin keyword, hence the backticks on the parameter name and on its use.
        MessageListenerHandler.setSetDismantleAlarmSwitchListener(listener)
        val bean: PublicMqttBean = SetDismantleAlarmSwitchReq(`switch`)
        bean.cmd = 66519
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置强拆报警开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置门铃属性
     *
     * @param attr  设置门铃属性(1表示门铃天气,2表示门铃模版,3表示门铃音量)
     * @param value 属性值(1表示第一个,0表示第二个,其它值表示第三个)
     * @param listener 设置门铃属性监听
     */
    fun setDoorbellRingAttr(attr: Int, value: Int, listener: SetDoorbellAttrListener?) {
        // attr and value are stored as given; how the device reads value depends on attr, and
        // nothing here checks the pair.
        MessageListenerHandler.setSetDoorbellAttrListener(listener)
        val bean: PublicMqttBean =
            SetDoorbellAttrReq(attr, value)
        bean.cmd = 66520
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置门铃属性, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置人脸
     *
     * @param facePicRam    压缩后算法数据
     * @param facePicMd5    压缩算法数据md5值
     * @param faceUrl       算法照片的URL
     * @param buzSn         主用户id
     * @param userId        用户ID
     * @param listener      设置人脸的回调
     */
    fun setFaceAuth(
        facePicRam: String,
        facePicMd5: String,
        faceUrl: String,
        buzSn: String,
        userId: String,
        listener: SetFaceAuthListener?
    ) {
        // All five face fields go into SetFaceAuthReq in argument order; cmd 66563.
        MessageListenerHandler.setSetFaceAuthListener(listener)
        val bean: PublicMqttBean =
            SetFaceAuthReq(facePicRam, facePicMd5, faceUrl, buzSn, userId)
        bean.cmd = 66563
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置人脸, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置补光模式
     *
     * @param mode 补光模式 0:关闭 1:彩光优先 2: 红外优先
     * @param schedule 补光时间计划表
     * @param listener 补光模式监听
     */
    fun setFillLightMode(mode: Int, schedule: ScheduleBean?, listener: SetFillLightModeListener?) {
        // schedule may be null and is passed to SetFillLightModeReq unchanged. Unlike
        // setPrivacyMask, no empty ScheduleBean is substituted.
        MessageListenerHandler.setSetFillLightModeListener(listener)
        val req: PublicMqttBean = SetFillLightModeReq(mode, schedule)
        req.cmd = 88032
        val json = Gson().toJson(req)
        LogUtils.i(TAG, "设置补光模式, cmd = ${req.cmd}")
        publishMessage(json)
    }

    /**
     * 设置爆闪灯时间段
     *
     * @param scheduleBean 爆闪灯时间段
     * @param listener 设置爆闪灯时间段监听
     */
    fun setFlashPlanTimePeriod(scheduleBean: ScheduleBean, listener: SetFlashPlanTimePeriodListener?) {
        // The schedule goes into SetFlashPlanTimePeriodReq as given; cmd 66515.
        MessageListenerHandler.setSetFlashPlanTimePeriodListener(listener)
        val bean: PublicMqttBean =
            SetFlashPlanTimePeriodReq(scheduleBean)
        bean.cmd = 66515
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置爆闪灯时间段, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置图像翻转(IPC设备:上下翻转,镜像翻转,旋转180°三种模式的组合,门铃设备:上下翻转,镜像翻转两种模式的组合)
     *
     * @param flipMirrorEnum 控制镜像类型,0 代表正常,1 代表镜像，2 代表上下翻转 3代表镜像+上下翻转,
     * 11代表上下翻转+旋转,12代表镜像+旋转 13代表镜像+上下翻转+旋转(IPC) 门铃:其他的为镜像+上下翻转
     * @param isLcd 是否lcd呼叫
     * @param listener 设置图像翻转监听
     */
    fun setFlipMirror(flipMirrorEnum: FlipMirrorEnum, isLcd: Boolean?, listener: FlipMirrorListener? = null) {
        // isLcd only selects the command: exactly true gives 66554, while false or null gives
        // 66352, the cmd getFlipMirror queries.
        MessageListenerHandler.setFlipMirrorListener(listener)
        val bean = PublicMqttBean()
        if (isLcd == true) {
            bean.cmd = 66554
        } else {
            bean.cmd = 66352
        }
        bean.value = flipMirrorEnum.code //设置镜像类型 与返回的cmd需一致
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置图像翻转, cmd = ${bean.cmd} ,是否lcd ${isLcd == true}")
        // The publish always passes isLcd = true, whatever the isLcd argument was.
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置GB28181
     */
    fun setGbtData(bean: GbtDataBean, listener: SetGbtResultListener?) {
        // cmd 66832 is written onto the caller's GbtDataBean, so that object carries it after the
        // call.
        MessageListenerHandler.setGbtDataListener(listener)
        bean.cmd = 66832
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置GB28181, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 手动矫正
     */
    fun setIntelligentCorrectionHand(
        axis: Int,
        position: Int,
        speed: Int,
        listener: SetIntelligentCorrectionHandListener?
    ) {
        // axis, position and speed go into the request in that order; cmd 66543.
        MessageListenerHandler.setSetIntelligentCorrectionHandListener(listener)
        val bean: PublicMqttBean =
            SetIntelligentCorrectionHandReq(axis, position, speed)
        bean.cmd = 66543
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置手动矫正, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 智能联动矫正
     *
     * @param value 1表示开始校正,2表示停止校正
     * @param step  4表示手机方向矫正,正常矫正的值为8
     */
    fun setIntelligentCorrectionInit(
        value: Int,
        step: Int,
        listener: SetIntelligentCorrectionInitListener?
    ) {
        // step goes through the constructor, while value is set afterwards through the
        // PublicMqttBean type; both end up in the same serialized object.
        MessageListenerHandler.setSetIntelligentCorrectionInitListener(listener)
        val bean: PublicMqttBean =
            SetIntelligentCorrectionInitReq(step)
        bean.value = value
        bean.cmd = 66542
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "智能联动矫正初始化, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置智能联动开关
     */
    fun setIntelligentLinkageSwitch(value: Int, listener: SetIntelligentLinkSwitchListener?) {
        // cmd 88008 with value copied as given.
        MessageListenerHandler.setSetIntelligentLinkSwitchListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 88008
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置智能联动开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置LCD屏幕
     *
     * @param showType          显示屏的类型(1、主页面 2、门铃铃声选择)
     * @param wallpaperType     设置壁纸方式（0：日出日落  1：自定义）
     * @param lcdWallpaperId    壁纸文件id
     * @param lcdWallpaperUrl   访问壁纸的url
     * @param idleTime          待机时间
     * @param listener          设置LCD屏幕监听
     */
    fun setLcdDisplay(
        showType: Int, wallpaperType: Int, lcdWallpaperId: String, lcdWallpaperUrl: String,
        idleTime: Int, listener: SetLcdDisplayListener?
    ) {
        // The five display values go into SetLcdDisplayReq in argument order; lcdWallpaperId is a
        // String, not an Int.
        MessageListenerHandler.setSetLcdDisplayListener(listener)
        val bean: PublicMqttBean = SetLcdDisplayReq(
            showType,
            wallpaperType,
            lcdWallpaperId,
            lcdWallpaperUrl,
            idleTime
        )
        bean.cmd = 66534
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置LCD屏幕, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置指示灯（LED）开关
     *
     * @param value 开关值(关:0, 开:1)
     * @param listener 设置指示灯开关监听
     */
    fun setLedStatus(value: Int, listener: LedStatusListener?) {
        // Command 66390, the same one getLedStatus queries. Both methods register through
        // setLedStatusListener.
        MessageListenerHandler.setLedStatusListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66390
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置指示灯（LED）开关, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置灯光亮度
     * @param lightId 表示灯光编号（从1开始取），如果只有一个灯 则取1。
     * @param brightness 亮度
     * @param mode 0 表示没灯；1表示白灯；2表示彩灯
     */
    fun setLightBrightness(lightId: Int, brightness: Int, mode: Int, listener: SetLightBrightnessListener?) {
        // lightId, brightness and mode go into SetLightBrightnessReq in that order; cmd 66532.
        MessageListenerHandler.setSetLightBrightnessListener(listener)
        val bean: PublicMqttBean =
            SetLightBrightnessReq(lightId, brightness, mode)
        bean.cmd = 66532
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置灯光亮度, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置灯光模式计划
     *
     * @param lightScheduleBean     灯光模式计划数据的bean类
     * @param listener              设置灯光模式时间段监听
     */
    fun setLightModeSchedule(lightScheduleBean: LightScheduleBean, listener: SetLightPatternTimeListener?) {
        // The schedule is stored in light_schedule on a dedicated bean rather than passed to a
        // request constructor; cmd 66438 with isLcd true.
        MessageListenerHandler.setLightPatternTimeListener(listener)
        val bean = PublicMqttLightPatternTimeBean()
        bean.cmd = 66438
        bean.light_schedule = lightScheduleBean
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置灯光模式计划, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置灯光模式
     *
     * @param value 1表示智能提醒、2表示定时、3表示全天开启(0表示关闭,不在计划表内)
     * @param listener 设置灯光模式监听
     */
    fun setLightPattern(value: Int, listener: SetLightPatternListener?) {
        // value is sent as given; the KDoc's 0 to 3 range is not checked. cmd 66435 with isLcd
        // true.
        MessageListenerHandler.setLightPatternListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66435
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置灯光模式, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置灯光模式计划时间段
     *
     * @param scheduleBean          灯光模式计划时间段
     * @param listener              设置灯光模式计划时间段监听
     */
    fun setLightTimePeriod(scheduleBean: ScheduleBean, listener: SetLightTimePeriodListener?) {
        // The schedule goes into SetLightTimePeriodReq as given; cmd 66452.
        MessageListenerHandler.setSetLightTimePeriodListener(listener)
        val bean: PublicMqttBean =
            SetLightTimePeriodReq(scheduleBean)
        bean.cmd = 66452
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置灯光打开计划时间段, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 门锁录像模式
     *
     * @param mode 模式
     * @param time 时间
     * @param listener 门锁录像模式监听
     */
    fun setLockDoorRecordMode(
        mode: Int,
        time: Int,
        listener: LockDoorRecordModeListener?
    ) {
        // mode and time go into LockDoorRecordModeReq; cmd 66578.
        MessageListenerHandler.setLockDoorRecordModeListener(listener)
        val bean: PublicMqttBean =
            LockDoorRecordModeReq(mode, time)
        bean.cmd = 66578
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁录像模式, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 门锁夜视模式设置
     */
    fun setLockNightModel(
        mode: Int,
        time: Int,
        listener: SetLockNightModelListener?
    ) {
        // Same mode/time shape as setLockDoorRecordMode, but with SetLockNightModelReq and cmd
        // 66581.
        MessageListenerHandler.setLockNightModelListener(listener)
        val bean: PublicMqttBean =
            SetLockNightModelReq(mode, time)
        bean.cmd = 66581
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁夜视模式设置, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置门锁出门提醒留言
     *
     * @param voiceType     门锁出门提醒留言类型
     * @param dl_voice_id   语音索引
     * @param downloadUrl   自定义留言地址
     * @param listener      设置门锁出门提醒监听
     */
    fun setLockOutDoorRemind(
        voiceType: Int,
        dl_voice_id: Int,
        downloadUrl: String,
        listener: SetLockOutDoorRemindListener?
    ) {
        MessageListenerHandler.setLockOutDoorRemindListener(listener)
        // action is always "set" here. voiceType goes into dl_reminder_for_goout and downloadUrl
        // into url.
        val req = SetLockOutDoorRemindReq()
        req.cmd = 66571
        req.dl_reminder_for_goout = voiceType
        req.url = downloadUrl
        req.action = "set"
        req.dl_voice_id = dl_voice_id
        val json = Gson().toJson(req)
        LogUtils.i(
            TAG,
            "设置门锁出门提醒留言, cmd = ${req.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 门锁开关
     *
     * @param lockID    门锁ID
     * @param pushType  推送类型
     * @param enable    主开关
     * @param listener  门锁开关回调
     */
    fun setLockPushSwitch(
        lockID: Int,
        pushType: Int,
        enable: Int,
        listener: SetLockPushSwitchListener?
    ) {
        // lockID, pushType and enable travel together in one request, cmd 66574.
        MessageListenerHandler.setLockPushSwitchListener(listener)
        val bean: PublicMqttBean =
            SetLockPushSwitchReq(lockID, pushType, enable)
        bean.cmd = 66574
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 门锁细分推送设置
     *
     * @param pushType      推送类型
     * @param listener      门锁细分推送监听
     */
    fun setLockPushTypeSwitch(
        pushType: Int,
        listener: SetLockPushTypeListener?
    ) {
        // Only pushType is sent, with cmd 66591, separate from the combined switch above.
        MessageListenerHandler.setSetLockPushTypeListener(listener)
        val bean: PublicMqttBean =
            SetLockPushTypeReq(pushType)
        bean.cmd = 66591
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁细分推送设置, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 门锁屏幕设置
     *
     * @param mode      门锁屏幕设置模式
     * @param timeout   超时时间
     * @param listener  门锁屏幕设置回调
     */
    fun setLockScreenSettings(mode: Int, timeout: Int, listener: SetLockScreenSettingsListener?) {
        // mode and timeout go into SetLockScreenSettingReq; cmd 66573.
        MessageListenerHandler.setLockScreenSettingsListener(listener)
        val bean: PublicMqttBean =
            SetLockScreenSettingReq(mode, timeout)
        bean.cmd = 66573
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "门锁屏幕设置, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置超级省电停止录像通知开关
     *
     * @param value 开关值
     */
    fun setLowBatteryStopRecordStatus(value: Int, listener: LowBatteryStopRecordStatusListener?) {
        // value is copied as given; cmd 66531 with default flags.
        MessageListenerHandler.setLowBatteryStopRecordStatusListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66531
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "设置超级省电停止录像通知开关, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置MiFi设备
     */
    fun setMiFi(type: Int, ssid: String, pwd: String, listener: SetMifiListener?) {
        // The ssid and password are serialized into the message; only the cmd is logged.
        MessageListenerHandler.setSetMifiListener(listener)
        val bean: PublicMqttBean =
            SetMiFiReq(type, ssid, pwd)
        bean.cmd = 66561
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置MiFi设备, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置报警推送开关和时间段  (老设备使用)
     *
     * @param msgPushEnable             报警推送总开关
     * @param scheduleBean              报警推送时间段计划
     * @param listener                  设置报警推送时间段监听
     */
    fun setMsgPushSchedule(
        msgPushEnable: Int,
        scheduleBean: CommonScheduleBean,
        listener: MsgPushScheduleOldListener?
    ) {
        // Older scheme: 66406 with a CommonScheduleBean. setPushPlanTimePeriod sends 66454 with a
        // ScheduleBean instead, and both put the master switch in msgpush_enable.
        MessageListenerHandler.setMsgPushScheduleOldListener(listener)
        val bean = PublicMsgPushScheduleOldBean()
        bean.cmd = 66406
        bean.setMsgpush_enable(msgPushEnable)
        bean.setMsg_push_schedule(scheduleBean)
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置报警推送开关和时间段(老设备使用), cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置pir开关
     *
     * @param enableID  (0表示关闭，1表示开启)
     * @param sensitivity  灵敏度档位
     * @param listener  设置pir开关
     */
    fun setPirOn(enableID: Int, sensitivity: Int, listener: SetPirOnListener?) {
        // Command 66421, the same one getPirSetting queries; the enable flag and sensitivity
        // travel in one request.
        MessageListenerHandler.setSetPirOnListener(listener)
        val bean: PublicMqttBean =
            SetPirOnReq(enableID, sensitivity)
        bean.cmd = 66421
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置pir, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置电源模式
     */
    fun setPowerMode(mode: Int, aovParam: AovParamBean?, superSaveParam: SuperSaveParamBean?, liveSaveParam: LiveSaveParamBean?, listener: SetPowerModeListener?) {
        // Each parameter bean is handed to its setter, null or not. A default Gson() instance
        // omits fields that are null, so a null parameter bean does not appear in the JSON.
        MessageListenerHandler.setPowerMode(listener)
        val powerBean = PublicSetPowerModeBean()
        powerBean.cmd = 66523
        powerBean.setPower_saving_mode(mode)
        powerBean.setAovParam(aovParam)
        powerBean.setSuperSaveParam(superSaveParam)
        powerBean.setLiveSaveParam(liveSaveParam)
        val json = Gson().toJson(powerBean)
        LogUtils.i(TAG, "设置电源模式, cmd = ${powerBean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置隐私遮蔽
     */
    fun setPrivacyMask(hideMode: Int, schedule: ScheduleBean?, listener: SetPrivacyMaskListener?) {
        // Instead of a request class, the bean is turned into a mutable map and two keys are
        // added. cmd 66457 enters the map through toMap and is read back from the map for the log.
        MessageListenerHandler.setPrivacyMaskListener(listener)
        val maskBean = PublicMqttBean()
        maskBean.cmd = 66457
        val map: MutableMap<String, Any?> = maskBean.toMap().toMutableMap()
        map["ptz_hide_mode"] = hideMode
        // A null schedule is replaced by an empty ScheduleBean, so ptz_hide_schedule is always
        // present in the JSON as an object.
        if (schedule == null) {
            map["ptz_hide_schedule"] = ScheduleBean()
        } else {
            map["ptz_hide_schedule"] = schedule
        }
        val json = Gson().toJson(map)
        LogUtils.i(TAG, "设置隐私遮蔽, cmd = ${map["cmd"]}")
        publishMessage(json)
    }

    /**
     * 设置推送消息类型
     */
    fun setPushAlarmType(alarmType: Int, listener: SetMessagePushTypeListener?) {
        // alarmType is set through the bean's setter; cmd 66526.
        MessageListenerHandler.setMessagePushTypeListener(listener)
        val bean = PublicMqttMessagePushTypeBean()
        bean.cmd = 66526
        bean.setPush_alarm_type(alarmType)
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置推送消息类型, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置新报警推送开关和时间段
     *
     * @param msgPushEnable             报警推送总开关
     * @param scheduleBean              报警推送时间段计划
     * @param listener                  设置报警推送时间段监听
     */
    fun setPushPlanTimePeriod(
        msgPushEnable: Int,
        scheduleBean: ScheduleBean,
        listener: MsgPushScheduleListener?
    ) {
        // Newer scheme: 66454 with a ScheduleBean stored under newmsg_push_schedule, next to the
        // same msgpush_enable switch as setMsgPushSchedule.
        MessageListenerHandler.setMsgPushScheduleListener(listener)
        val bean = PublicMsgPushScheduleBean()
        bean.cmd = 66454
        bean.setMsgpush_enable(msgPushEnable)
        bean.setNewmsg_push_schedule(scheduleBean)
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置新报警推送开关和时间段, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置快捷回复
     *
     * @param quick_reply       快捷回复开关 (0:关闭, 1:开启, 3:自定义回复)
     * @param listener          设置快捷回复监听
     */
    fun setQuickReplyState(quick_reply: Int, listener: SetQuickReplyListener?) {
        // quick_reply is forwarded as given; the KDoc lists 0, 1 and 3.
        MessageListenerHandler.setSetQuickReplyListener(listener)
        val bean: PublicMqttBean = SetQuickReplyReq(quick_reply)
        bean.cmd = 66522
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置语音快捷回复, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置录像时间计划
     */
    fun setRecParameterExt(setRecTimeBean: SetRecTimeBean, listener: RecTimeListener?) {
        // Writes cmd 66404 onto the caller's SetRecTimeBean and serializes that same object.
        MessageListenerHandler.setRecTimeListener(listener)
        setRecTimeBean.cmd = 66404
        val json = Gson().toJson(setRecTimeBean)
        LogUtils.i(TAG, "设置录像时间计划, cmd = ${setRecTimeBean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置录像码流(清晰度)
     *
     * @param value 清晰度(0:720P,1:640*480,2:480P,3:D1)
     * @param listener 设置录像码流监听
     */
    fun setRecStream(value: Int, listener: RecStreamListener?) {
        // Command 66340, the same one getSdCardRecordQuality queries.
        MessageListenerHandler.setRecStreamListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66340
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "设置录像码流(清晰度), cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 录像类型
     *
     * @param value 录像类型(0:无侦测录像,1:移动侦测录像,2:移动侦测和人形监测,6:全天录像)
     * @param listener 设置录像类型监听
     */
    fun setRecordType(value: Int, listener: SetRecTypeListener?) {
        // value is sent as given; the KDoc lists 0, 1, 2 and 6. cmd 66478.
        MessageListenerHandler.setRecTypeListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66478
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置录像类型, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置继电器开关
     *
     * @param value 开关的值
     * @param relayId 继电器ID(1、2、3)
     * @param listener 设置继电器开关监听
     */
    fun setRelaySwitch(value: Int, relayId: Int, listener: SetRelayListener?) {
        // relayId picks the command: 1 gives 66472, 2 gives 66473, 3 gives 66474. The same value
        // field carries the state for each relay.
        MessageListenerHandler.setRelaySwitch(listener)
        val bean = PublicMqttBean()
        when (relayId) {
            1 -> {
                bean.cmd = 66472
            }

            2 -> {
                bean.cmd = 66473
            }

            3 -> {
                bean.cmd = 66474
            }
        }
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置继电器开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置samba服务存储设备录像路径
     *
     * @param node                      存储路径
     * @param isSwitch                  存储模式
     * @param listener                  设置samba服务存储监听
     */
    fun setSambaStorePath(
        node: String,
        isSwitch: Int,
        listener: SetSambaStorePathListener?
    ) {
        // node and isSwitch go into SetSambaStorePathReq; cmd 66502.
        MessageListenerHandler.setSetSambaStorePathListener(listener)
        val bean: PublicMqttBean =
            SetSambaStorePathReq(node, isSwitch)
        bean.cmd = 66502
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置samba存储设备录像路径, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置samba视频存储开关
     *
     * @param sambaEnable 开关
     * @param listener 设置samba视频存储开关
     */
    fun setSambaStoreSwitch(sambaEnable: Int, listener: SetSambaStoreSwitchListener?) {
        // sambaEnable is the only payload; cmd 66504.
        MessageListenerHandler.setSetSambaStoreSwitchListener(listener)
        val bean: PublicMqttBean =
            SetSambaStoreSwitchReq(sambaEnable)
        bean.cmd = 66504
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置samba视频存储开关, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置samba视频存储时长
     *
     * @param time 存储时长
     * @param listener 设置samba视频存储时长监听
     */
    fun setSambaStoreTime(time: Int, listener: SetSambaStoreTimeListener?) {
        // time is the only payload; cmd 66505.
        MessageListenerHandler.setSetSambaStoreTimeListener(listener)
        val bean: PublicMqttBean =
            SetSambaStoreTimeReq(time)
        bean.cmd = 66505
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG, "设置samba视频存储时长, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 修改安全密码
     */
    fun setSecurityEnhancePwd(password: String, listener: ModifySecurityPasswordListener?) {
        // The new password is placed in security_password and serialized with the request; the log
        // shows only cmd 66517.
        MessageListenerHandler.setModifySecurityPasswordListener(listener)
        val req = ModifySecurityPasswordReq()
        req.cmd = 66517
        req.security_password = password
        val json = Gson().toJson(req)
        LogUtils.i(TAG, "修改安全密码, cmd = ${req.cmd}")
        publishMessage(json)
    }

    /**
     * 设置安全增强开关
     */
    fun setSecurityEnhanceSwitch(security_enhanced_switch: Int, listener: SecurityEnhancedSwitchListener?) {
        // The switch value goes into security_enhanced_switch; cmd 66516.
        MessageListenerHandler.setSecurityEnhancedSwitchListener(listener)
        val req = SecurityEnhancedSwitchReq()
        req.cmd = 66516
        req.security_enhanced_switch = security_enhanced_switch
        val json = Gson().toJson(req)
        LogUtils.i(TAG, "设置安全增强开关, cmd = ${req.cmd}")
        publishMessage(json)
    }

    /**
     * 选择报警音声音量大小和倾听测试
     *
     * @param alarmVolume           警笛声音量大小
     * @param isListeningTest       倾听测试(1表示开,0表示不开)
     * @param listener              设置报警音声音量大小和倾听测试监听
     */
    fun setSelectAlarmSoundValue(
        alarmVolume: Int,
        isListeningTest: Int,
        listener: SetAlarmSoundListener?
    ) {
        // Volume and listening-test flag travel together in one PublicMqttAlarmSoundBean, cmd
        // 66528, published with isLcd true.
        MessageListenerHandler.setAlarmSoundListener(listener)
        val bean = PublicMqttAlarmSoundBean()
        bean.cmd = 66528
        bean.setAlarm_volume(alarmVolume)
        bean.setListening_test(isListeningTest)
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置警戒声音量大小, cmd = ${bean.cmd}"
        )
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置特定时间段关机和多时间段
     *
     * @param ptzSleepMode          特定时间段关机开关
     * @param scheduleBean          时间段
     * @param listener              设置特定时间段关机和多时间段监听
     */
    fun setShuttingDownTimePeriod(
        ptzSleepMode: Int,
        scheduleBean: ScheduleBean,
        listener: SetShuttingDownTimePeriodListener?
    ) {
        // The sleep switch and schedule go into one request; cmd 66722.
        MessageListenerHandler.setSetShuttingDownTimePeriodListener(listener)
        val bean: PublicMqttBean =
            SetShuttingDownTimePeriodReq(ptzSleepMode, scheduleBean)
        bean.cmd = 66722
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置特定时间段关机和多时间段, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 报警声音开关
     *
     * @param value 开关(1表示开,0表示关)
     * @param listener 设置报警声音开关监听
     */
    fun setSoundAlarmSwitch(value: Int, listener: SetSoundAlarmSwitchListener?) {
        // Command 66392, the same one getBuzzerStatus queries.
        MessageListenerHandler.setSetSoundAlarmSwitchListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66392
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(
            TAG,
            "设置声音报警开关, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 设置声音报警类型
     *
     * @param sound_alarm_type  声音报警类型
     * @param listener          设置声音报警类型监听
     */
    fun setSoundAlarmType(sound_alarm_type: Int, listener: SetSoundAlarmTypeListener?) {
        // The alarm type goes into SetSoundAlarmTypeReq unchanged; cmd 66521.
        MessageListenerHandler.setSetSoundAlarmTypeListener(listener)
        val bean: PublicMqttBean =
            SetSoundAlarmTypeReq(sound_alarm_type)
        bean.cmd = 66521
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置声音报警类型, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置爆闪灯模式
     *
     * @param value 爆闪灯模式
     * @param listener 设置爆闪灯模式监听
     */
    fun setStrobeLightMode(value: Int, listener: SetStrobeLightModeListener?) {
        // Strobe mode (66514) and strobe switch (66513, below) are separate commands, with
        // separate request classes and listeners.
        MessageListenerHandler.setSetStrobeLightModeListener(listener)
        val bean: PublicMqttBean =
            SetStrobeLightModeReq(value)
        bean.cmd = 66514
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置爆闪灯模式, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置爆闪灯报警开关
     *
     * @param value 爆闪灯报警开关状态
     * @param listener 设置爆闪灯报警开关监听
     */
    fun setStrobeLightSwitch(value: Int, listener: SetStrobeLightSwitchListener?) {
        // Only the switch state is sent, with cmd 66513.
        MessageListenerHandler.setSetStrobeLightSwitchListener(listener)
        val bean: PublicMqttBean =
            SetStrobeLightSwitchReq(value)
        bean.cmd = 66513
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置爆闪灯报警开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置时区
     *
     * @param timeZoneValue 时区的值
     * @param listener 设置时区监听
     */
    fun setTimeZone(timeZoneValue: String, listener: SetTimeZoneListener?) {
        // PublicMqttBean2 is used because value here is a String, the time zone text, rather than
        // an Int.
        MessageListenerHandler.setTimeZoneListener(listener)
        val bean = PublicMqttBean2()
        bean.cmd = 66357
        bean.value = timeZoneValue
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置时区, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置新录像计划时间段
     *
     * @param planIndex 录像计划开关
     * @param scheduleBean 录像计划时间段
     * @param listener 设置新录像计划时间段监听
     */
    fun setVideoPlanTimePeriod(planIndex: Int, scheduleBean: ScheduleBean, listener: SetVideoPlanTimePeriodListener?) {
        // planIndex and schedule go into SetVideoPlanTimePeriodReq; cmd 66450.
        MessageListenerHandler.setSetVideoPlanTimePeriodListener(listener)
        val bean: PublicMqttBean =
            SetVideoPlanTimePeriodReq(planIndex, scheduleBean)
        bean.cmd = 66450
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "设置新录像计划时间段, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置录像标红开关
     *
     * @param value 录像标红值
     * @param listener 录像标红开关监听
     */
    fun setVideoRedMark(value: Int, listener: SetRecRedMarkListener?) {
        // value is copied as given; cmd 66476.
        MessageListenerHandler.setRecRedMarkListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66476
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "录像标红开关设置, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置暖光灯
     *
     * @param value 暖光灯亮度的值
     * @param listener 设置暖光灯监听
     */
    fun setWarmLight(value: Int, listener: SetWarmLightListener?) {
        // Brightness goes in value; cmd 66434, published with isLcd true.
        MessageListenerHandler.setWarmLightListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66434
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置暖光灯, cmd = ${bean.cmd}")
        publishMessage(json, isLcd = true)
    }

    /**
     * 设置宽动态开关
     *
     * @param value 宽动态开关
     * @param listener 设置宽动态开关监听
     */
    fun setWdrModeSwitch(value: Int, listener: SetWdrModeListener?) {
        // value is copied as given; cmd 66540.
        MessageListenerHandler.setWdrModeSwitch(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66540
        bean.value = value
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "设置宽动态开关, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * 设置web直播密码
     *
     * @param password  web直播密码
     * @param listener  设置web直播密码监听
     */
    fun setWebLivePassword(password: String, listener: SetWebLivePasswordListener?) {
        // getWebLivePassword reads with 66439, while this writes with 66441.
        MessageListenerHandler.setSetWebLivePasswordListener(listener)
        val bean: PublicMqttBean =
            SetWebLivePasswordReq(password)
        bean.cmd = 66441
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "设置web直播密码, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 改变设备端的WiFi热点
     *
     * @param enctype                   0:NONE; 1: WEP; 2: WPA-PSK; 3: WPA2-PSK; 7: WAPI
     * @param ssid                      wifi ssid
     * @param password                  wifi密码
     * @param listener                  改变wifi监听
     */
    fun setWifiWithSSID(
        enctype: Int,
        ssid: String,
        password: String,
        listener: SetWifiListener?
    ) {
        // enctype, ssid and password are set through the bean's setters. The KDoc's list of 0, 1,
        // 2, 3 and 7 is not enforced here.
        MessageListenerHandler.setWifiListener(listener)
        val bean = PublicMqttSetWifiBean()
        bean.cmd = 66417
        bean.setEnctype(enctype)
        bean.setSsid(ssid)
        bean.setPassword(password)
        val json = Gson().toJson(bean)
        LogUtils.i(TAG, "变更设备端的WiFi热点, cmd = ${bean.cmd}")
        publishMessage(json)
    }

    /**
     * mqtt升级设备固件
     *
     * @param urlPath               升级文件下载路径
     * @param version               升级版本号
     * @param md5                   升级文件的md5码
     * @param subVersion            设备端升级时子版本和mcu版本(带屏设备)
     * @param listener              升级监听
     */
    fun updateFirmwareVersion(
        urlPath: String,
        version: String,
        md5: String,
        subVersion: SubVersion?,
        listener: UpdateFirmwareListener?
    ) {
        MessageListenerHandler.setUpdateFirmwareListener(listener)
        val bean = PublicMqttUpdateFirmwareBean()
        bean.cmd = 66400
        bean.setVersion(version)
        bean.setUrl_path(urlPath)
        bean.setMd5(md5)
        // The setter runs only for a non-null subVersion, so a null argument leaves the bean's own
        // initial value in place.
        if (subVersion != null) {
            //设备端升级时子版本和mcu版本
            bean.setSubVersion(subVersion)
        }
        val json = Gson().toJson(bean)
        LogUtils.i(
            TAG,
            "升级设备固件, cmd = ${bean.cmd}"
        )
        publishMessage(json)
    }

    /**
     * 唤醒门锁
     */
    fun wakeUpLockDoor(listener: WakeUpLockDoorListener?) {
        // useWakeUp = false skips the wake-up helper for this request, and notifyListener is
        // false.
        MessageListenerHandler.setWakeUpLockDoorListener(listener)
        val bean = PublicMqttBean()
        bean.cmd = 66582
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "唤醒门锁, cmd = ${bean.cmd}")
        publishMessage(json, false, notifyListener = false)
    }


    /**
     * 发送不带值的查询: 设备按同一个cmd回复当前的值
     */
    private fun query(cmd: Int, what: String) {
        // Private shorthand for the read-back calls below: a bare bean holding only the cmd,
        // serialized by MqttJsonSerializer, sent through the wake-up path with notifyListener
        // false. Every caller hands its listener to MessageListenerHandler first.
        val bean = PublicMqttBean()
        bean.cmd = cmd
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "$what, cmd = ${bean.cmd}")
        publishMessage(json, notifyListener = false)
    }

    /**
     * 获取设备信息(型号与固件版本)
     */
    fun getDeviceInfo(listener: GetDeviceInfoListener?) {
        // The cmd comes from an MqttCommand constant rather than a literal.
        MessageListenerHandler.setGetDeviceInfoListener(listener)
        query(MqttCommand.MQTTYPE_USER_IPCAM_GET_DEVINFO_REQ, "获取设备信息")
    }

    /**
     * 获取设备网络信息(连接方式, ip, mac)
     */
    fun getNetworkInfo(listener: GetNetworkIntoListener?) {
        // Like getDeviceInfo, the cmd is an MqttCommand constant.
        MessageListenerHandler.setGetNetworkInfoListener(listener)
        query(MqttCommand.MQTTYPE_USER_IPCAM_GET_NETWORK_INFO_REQ, "获取设备网络信息")
    }

    /**
     * 获取设备当前连接的WiFi名称
     */
    fun getWifiName(listener: GetWifiSSIDListener?) {
        MessageListenerHandler.setGetWifiSSIDListener(listener)
        // Sends 66416, the same cmd getWifiList sends, but registers a GetWifiSSIDListener.
        query(66416, "获取当前WiFi名称")
    }

    /**
     * 获取指示灯状态
     */
    fun getLedStatus(listener: LedStatusListener?) {
        MessageListenerHandler.setLedStatusListener(listener)
        // Queries 66390, the cmd setLedStatus writes, registering through the same
        // setLedStatusListener call.
        query(66390, "获取指示灯状态")
    }

    /**
     * 获取图像翻转状态
     */
    fun getFlipMirror(listener: FlipMirrorListener?) {
        MessageListenerHandler.setFlipMirrorListener(listener)
        // Always queries 66352, the command setFlipMirror uses when its isLcd argument is not
        // true.
        query(66352, "获取图像翻转状态")
    }

    /**
     * 获取PIR开关与灵敏度
     */
    fun getPirSetting(listener: GetPirResultListener?) {
        MessageListenerHandler.setGetPirResultListener(listener)
        // Reads back 66421, the cmd setPirOn writes.
        query(66421, "获取PIR设置")
    }

    /**
     * 获取录像清晰度
     */
    fun getSdCardRecordQuality(listener: GetRecordQualityListener?) {
        MessageListenerHandler.setGetRecordQualityListener(listener)
        // Reads back 66340, the cmd setRecStream writes.
        query(66340, "获取录像清晰度")
    }

    /**
     * 获取自动跟踪开关
     */
    fun getAutoTrackSwitch(listener: GetAutoTrackSwitchListener?) {
        MessageListenerHandler.setGetAutoTrackSwitchListener(listener)
        // Reads back 66402, the cmd setAutoTrack writes.
        query(66402, "获取自动跟踪开关")
    }

    /**
     * 获取蜂鸣器(声音报警)开关
     */
    fun getBuzzerStatus(listener: GetBuzzerStatusListener?) {
        MessageListenerHandler.setGetBuzzerStatusListener(listener)
        // Reads back 66392, the cmd setSoundAlarmSwitch writes.
        query(66392, "获取蜂鸣器状态")
    }

    /**
     * 把手机当前时间(秒)和时区同步到设备
     */
    fun syncPhoneTime(listener: SyncTimeListener?) {
        MessageListenerHandler.setSyncTimeListener(listener)
        // Built as a raw JSONObject rather than a bean.
        val json = JSONObject()
        json.put("cmd", MqttCommand.MQTTYPE_USER_IPCAM_SYNC_TIME_REQ)
        // Long division drops the milliseconds, so 1700000000999 ms becomes 1700000000 s. The zone
        // is sent as the phone's default TimeZone ID, such as "Asia/Shanghai", not as an offset.
        json.put("time", System.currentTimeMillis() / 1000)
        json.put("time_zone", java.util.TimeZone.getDefault().id)
        LogUtils.i(TAG, "同步手机时间, cmd = ${MqttCommand.MQTTYPE_USER_IPCAM_SYNC_TIME_REQ}")
        // publishMessage reads the cmd back from this JSON's "cmd" key, as it does for every other
        // message.
        publishMessage(json.toString())
    }

    /**
     * 取消云端升级
     *
     * @param type 取消的类型(门锁2, 摄像机4)
     */
    fun cloudUpgradeCancel(type: Int) {
        // Sends without registering any listener; type goes into value unchanged.
        val bean = PublicMqttBean()
        bean.cmd = MqttCommand.MQTTYPE_USER_IPCAM_CANCEL_UPGRADE_REQ
        bean.value = type
        val json = MqttJsonSerializer.toJson(bean)
        LogUtils.i(TAG, "取消云端升级, cmd = ${bean.cmd}, type = $type")
        publishMessage(json)
    }

    /**
     * 获取侦测类型(1 移动侦测, 2 AI侦测)
     */
    fun getDetectionType(listener: GetDetectionTypeListener?) {
        MessageListenerHandler.setGetDetectionTypeListener(listener)
        // Reads back 66467, the cmd setDetectType writes.
        query(66467, "获取侦测类型")
    }

    /**
     * 获取侦测开关; 没有开关命令的类型不发送
     */
    fun getDetectionSwitch(detectionTypeEnum: DetectionTypeEnum, listener: GetDetectionSwitchListener?) {
        // The cmd is whatever MessageListenerHandler.setGetDetectionSwitchListener returns for the
        // type. A null result ends the call with nothing published, and the caller gets no signal
        // of it.
        val cmd = MessageListenerHandler.setGetDetectionSwitchListener(listener, detectionTypeEnum) ?: return
        query(cmd, "获取${detectionTypeEnum}侦测开关")
    }

    /**
     * 获取侦测区域; 没有区域命令的类型不发送
     */
    fun getDetectionArea(detectionTypeEnum: DetectionTypeEnum, listener: GetDetectionAreaListener?) {
        // Same pattern as getDetectionSwitch: a null cmd from the handler ends the call silently,
        // and otherwise the area is queried with that cmd.
        val cmd = MessageListenerHandler.setGetDetectionAreaListener(listener, detectionTypeEnum) ?: return
        query(cmd, "获取${detectionTypeEnum}侦测区域")
    }
}
