/*
 * Routes each incoming MQTT reply, identified by an integer cmd and a JSON body, to whatever is
 * waiting for it. handleMessage asks WeakListenerManager for the listeners registered under cmd
 * and passes each one to notifyListener. notifyListener picks a branch by the listener's interface
 * type, turns the JSON into a bean or a few plain values, and calls the listener's callback. After
 * that, unless isPersistentCmd keeps the cmd, the pending timeout runnable and the weak and strong
 * listener entries for the cmd are removed. When nothing is registered and status is not negative,
 * dispatchGlobalMessage parses a bean for a fixed set of cmds and posts it to an event bus. The
 * class keeps no state of its own; all of it lives in WeakListenerManager.
 */
package app.mqtt

import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionAreaListener
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionSwitchListener
import com.belvirex.androidmysdk.setting.bean.detection.GetDetectionTypeListener
import com.belvirex.androidmysdk.setting.bean.NetworkInfo
import com.belvirex.androidmysdk.setting.bean.OldDeviceInfo
import com.belvirex.androidmysdk.setting.bean.detection.GetAutoTrackSwitchListener
import com.belvirex.androidmysdk.setting.bean.detection.GetBuzzerStatusListener
import com.belvirex.androidmysdk.setting.bean.detection.GetDeviceInfoListener
import com.belvirex.androidmysdk.setting.bean.detection.GetNetworkIntoListener
import com.belvirex.androidmysdk.setting.bean.detection.GetPirResultListener
import com.belvirex.androidmysdk.setting.bean.detection.GetRecordQualityListener
import com.belvirex.androidmysdk.setting.bean.detection.GetWifiSSIDListener
import com.belvirex.androidmysdk.setting.bean.timeZone.SyncTimeListener
import com.google.gson.Gson
import com.belvirex.androidmysdk.live.bean.FlipMirrorEnum
import com.belvirex.androidmysdk.live.bean.mqtt.CommonPublicMqttRespBean
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundResp
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmSwitchListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmTypeListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmTypeResp
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingsMultiResp
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingsResp
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.GetCruiseSettingListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.SetCruiseSettingListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.SetCruiseSettingMultiListener
import com.belvirex.androidmysdk.setting.bean.detection.DetectionSwitchBean
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionAreaListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionEventListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionEventResp
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSensitivityListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDismantleAlarmSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDismantleAlarmSwitchResp
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDoorbellAttrListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDoorbellAttrResp
import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeResp
import com.belvirex.androidmysdk.setting.bean.doorbell.SetQuickReplyListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetQuickReplyResp
import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdListener
import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdResp
import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdListener
import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdResp
import com.belvirex.androidmysdk.setting.bean.doorlock.GetDoorLockInfoResp
import com.belvirex.androidmysdk.setting.bean.doorlock.GetLockDoorInfoListener
import com.belvirex.androidmysdk.setting.bean.doorlock.KeepAliveLockDoorListener
import com.belvirex.androidmysdk.setting.bean.doorlock.KeepAliveLockDoorResp
import com.belvirex.androidmysdk.setting.bean.doorlock.LockCommunicationSetListener
import com.belvirex.androidmysdk.setting.bean.doorlock.LockCommunicationSetResp
import com.belvirex.androidmysdk.setting.bean.doorlock.LockDoorRecordModeListener
import com.belvirex.androidmysdk.setting.bean.doorlock.LockDoorRecordModeResp
import com.belvirex.androidmysdk.setting.bean.doorlock.QueryLockUpgradeProgressListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchResp
import com.belvirex.androidmysdk.setting.bean.doorlock.SetDetectionSensitivityLockListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockNightModelListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockNightModelResp
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockOutDoorRemindListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockOutDoorRemindResp
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushSwitchResp
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushTypeListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushTypeResp
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockScreenSettingResp
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockScreenSettingsListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockSensitivityResp
import com.belvirex.androidmysdk.setting.bean.doorlock.WakeUpLockDoorListener
import com.belvirex.androidmysdk.setting.bean.face.DeleteFaceIdsListener
import com.belvirex.androidmysdk.setting.bean.face.DeleteFaceIdsResp
import com.belvirex.androidmysdk.setting.bean.face.FacePushListener
import com.belvirex.androidmysdk.setting.bean.face.SetFaceAuthListener
import com.belvirex.androidmysdk.setting.bean.face.SetFaceAuthResp
import com.belvirex.androidmysdk.setting.bean.gbt.GbtDataResult
import com.belvirex.androidmysdk.setting.bean.gbt.GetGbtResultListener
import com.belvirex.androidmysdk.setting.bean.gbt.SetGbtResultListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchPlanListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchPlanResp
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchResp
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleListener
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldListener
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldResp
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleResp
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallListener
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallResp
import com.belvirex.androidmysdk.setting.bean.ledStatus.LedStatusListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetFillLightModeListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetFillLightModeResp
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightBrightnessListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightBrightnessResp
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternTimeListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternTimeResp
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetWarmLightListener
import com.belvirex.androidmysdk.setting.bean.live.battery.BatteryResp
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.androidmysdk.setting.bean.live.battery.GetPowerListener
import com.belvirex.androidmysdk.setting.bean.live.battery.GetPowerResp
import com.belvirex.androidmysdk.setting.bean.live.date.CalendarMonthResp
import com.belvirex.androidmysdk.setting.bean.live.date.SDCalendarMonthListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.GetPtzStateListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.GetPtzStateResp
import com.belvirex.androidmysdk.setting.bean.live.ptz.PtzCalibrateListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.PtzCalibrateResp
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayListener
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayResp
import com.belvirex.androidmysdk.setting.bean.live.web.GetWebLivePasswordListener
import com.belvirex.androidmysdk.setting.bean.live.web.GetWebLivePasswordResp
import com.belvirex.androidmysdk.setting.bean.live.web.SetWebLivePasswordListener
import com.belvirex.androidmysdk.setting.bean.live.web.SetWebLivePasswordResp
import com.belvirex.androidmysdk.setting.bean.mapposition.GetMapPositionListener
import com.belvirex.androidmysdk.setting.bean.mapposition.PositionResult
import com.belvirex.androidmysdk.setting.bean.messagePush.SetMessagePushTypeListener
import com.belvirex.androidmysdk.setting.bean.messagePush.SetMessagePushTypeResp
import com.belvirex.androidmysdk.setting.bean.motionType.SetMotionTypeListener
import com.belvirex.androidmysdk.setting.bean.preset.add.AddPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.add.AddPresetResp
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetListener
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetMultiListener
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetMultiResp
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetResp
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetMultiListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetMultiResp
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetResp
import com.belvirex.androidmysdk.setting.bean.preset.modify.ModifyPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.modify.ModifyPresetResp
import com.belvirex.androidmysdk.setting.bean.preset.move.MovePresetListener
import com.belvirex.androidmysdk.setting.bean.preset.move.MovePresetResp
import com.belvirex.androidmysdk.setting.bean.pricacyMask.GetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskGetResp
import com.belvirex.androidmysdk.setting.bean.pricacyMask.PrivacyMaskSetResp
import com.belvirex.androidmysdk.setting.bean.pricacyMask.SetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraListener
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraResp
import com.belvirex.androidmysdk.setting.bean.recStream.RecStreamListener
import com.belvirex.androidmysdk.setting.bean.recStream.RecTimeListener
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecRedMarkListener
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTimeBeanResp
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTypeListener
import com.belvirex.androidmysdk.setting.bean.samba.AddSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.ClearHistoryVideoListener
import com.belvirex.androidmysdk.setting.bean.samba.DeleteSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListResp
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceResp
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigResp
import com.belvirex.androidmysdk.setting.bean.samba.ModifySambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceResp
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathResp
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreSwitchListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreSwitchResp
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreTimeListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreTimeResp
import com.belvirex.androidmysdk.setting.bean.sdCapacity.Get4GSignalListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.GetSdCapacityListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.SDCapacityResp
import com.belvirex.androidmysdk.setting.bean.sdCapacity.SetCardSwitchListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.GetSdCardFormatProgressListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.SdCardFormatListener
import com.belvirex.androidmysdk.setting.bean.sensor.AddSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.AddSensorResp
import com.belvirex.androidmysdk.setting.bean.sensor.DeleteSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.DeleteSensorResp
import com.belvirex.androidmysdk.setting.bean.sensor.GetSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.GetSensorResp
import com.belvirex.androidmysdk.setting.bean.setting.antiFlicker.SetAntiFlickerValueListener
import com.belvirex.androidmysdk.setting.bean.setting.autoFocus.SetAutoFocusListener
import com.belvirex.androidmysdk.setting.bean.setting.autoTrack.AutoTrackListener
import com.belvirex.androidmysdk.setting.bean.setting.cloud.SetCloudSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.androidmysdk.setting.bean.setting.hdr.SetWdrModeListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionHandListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionInitListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentLinkSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMiFiResp
import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMifiListener
import com.belvirex.androidmysdk.setting.bean.setting.pir.SetPirOnListener
import com.belvirex.androidmysdk.setting.bean.setting.pir.SetPirOnResp
import com.belvirex.androidmysdk.setting.bean.setting.safety.ModifySecurityPasswordListener
import com.belvirex.androidmysdk.setting.bean.setting.safety.ModifySecurityPasswordResp
import com.belvirex.androidmysdk.setting.bean.setting.safety.SecurityEnhancedSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.safety.SecurityEnhancedSwitchResp
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightModeListener
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightModeResp
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchResp
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetAlarmSoundPeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetAlarmSoundPeriodResp
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetFlashPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetFlashPlanTimePeriodResp
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetLightTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetLightTimePeriodResp
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetShuttingDownTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetShuttingDownTimePeriodResp
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodResp
import com.belvirex.androidmysdk.setting.bean.timeZone.SetTimeZoneListener
import com.belvirex.androidmysdk.setting.bean.timeZone.TimeZoneResp
import com.belvirex.androidmysdk.setting.bean.updateFirmware.UpdateFirmwareListener
import com.belvirex.androidmysdk.setting.bean.videoCall.GetServicePushStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.GetServiceVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.QueryVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.QueryVideoCallStateResp
import com.belvirex.androidmysdk.setting.bean.videoCall.ReportVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.ServerPushResp
import com.belvirex.androidmysdk.setting.bean.videoCall.SetLcdDisplayListener
import com.belvirex.androidmysdk.setting.bean.videoCall.SetLcdDisplayResp
import com.belvirex.androidmysdk.setting.bean.videoCall.VideoCallStateToStopIntercomResp
import com.belvirex.androidmysdk.setting.bean.warningVoice.SelectWarningVoiceListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.SelectWarningVoiceResp
import com.belvirex.androidmysdk.setting.bean.warningVoice.SetCustomVoiceListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.SetCustomVoiceResp
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiInfoListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiInfoResp
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiListListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.SetWifiListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.SetWifiResp
import com.belvirex.androidmysdk.setting.bean.wifiSetting.WifiListResp
import com.belvirex.androidmysdk.setting.globalListener.DeviceNetChangeBus
import com.belvirex.androidmysdk.setting.globalListener.DeviceSolutionSwitchingBus
import com.belvirex.androidmysdk.setting.globalListener.GetBatteryBus
import com.belvirex.androidmysdk.setting.globalListener.GetCameraOnlineStatusBus
import com.belvirex.androidmysdk.setting.globalListener.GetDeviceShareInfoBus
import com.belvirex.androidmysdk.setting.globalListener.GetDoorLockInfoBus
import com.belvirex.androidmysdk.setting.globalListener.IntelligentInstallProgressBus
import com.belvirex.androidmysdk.setting.globalListener.ServicePushStateBus
import com.belvirex.androidmysdk.setting.globalListener.ServiceVideoCallStateBus
import com.belvirex.androidmysdk.setting.globalListener.VideoCallStateToStopIntercomBus
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeListener
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeResp
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraOnlineStatusResp
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingResp
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.androidmysdk.setting.globalListener.bean.GetDeviceShareInfoListener
import com.belvirex.androidmysdk.setting.globalListener.bean.GetDeviceShareInfoResp
import com.belvirex.androidmysdk.setting.globalListener.bean.IntelligentInstallProgressResp
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.mqttlibrary.MqttCommand
import com.belvirex.sdk.logger.LogUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * MQTT 消息处理器（带清理功能）
 */
class MqttMessageHandler : MessageListener {

    /**
     * 判断是否是持久化监听器（不在首次响应后清理）
     */
    fun isPersistentCmd(cmd: Int): Boolean {
        // Returns true only for the six literal cmds listed. For those cmds, handleMessage leaves
        // the listener entries and any timeout task in place, so later messages with the same cmd
        // are delivered again. Every other cmd is treated as a one-shot reply, including cmds that
        // notifyListener handles specially, such as 66562 and 66387.
        return when (cmd) {
            // This debug line runs on every matching call, so for these cmds it is logged once per
            // incoming message.
            66456, 66542, 66559, 66563, 66565, 66585 -> {
                LogUtils.d("MQTT-MessageHandler", "获取进度监听器不被清理: cmd=$cmd")
                true
            }
            else -> false
        }
    }

    /**
     * 分发消息到监听器并负责清理
     */
    override fun handleMessage(cmd: Int, json: JSONObject) {
        // optInt falls back to 0 when status is absent or not numeric. A body without status
        // therefore counts as non-negative and can still reach the global bus path further down.
        val status = json.optInt("status", 0)
        LogUtils.d("MQTT-MessageHandler", "处理消息: cmd=$cmd, status=$status")

        try {
            // The listeners are fetched once per message. Both the cleanup and the global fallback
            // below depend on this single snapshot, not on a second lookup.
            val listenersToNotify = WeakListenerManager.getListeners(cmd)

            // 一、 快速通道
            // 如果成功拿到了监听器，先通知，再决定是否立即清理。
            if (listenersToNotify.isNotEmpty()) {

                // 1. 只要拿到了，就先通知
                for (item in listenersToNotify) {
                    try {
                        // Each listener has its own try/catch. If one throws, for example a Gson
                        // parse error, the JSONException from the SD-format progress branch, or an
                        // exception inside its own callback, the error is logged and the loop
                        // still reaches the remaining listeners.
                        notifyListener(cmd, item, json)
                    } catch (e: Exception) {
                        // Only the exception message is logged; the cmd and the listener type are
                        // not part of this line.
                        LogUtils.e("MQTT-MessageHandler", "通知监听器失败: ${e.message}")
                    }
                }

                // 2. 不需要持久化的 cmd：取消超时任务并移除记录
                if (!isPersistentCmd(cmd)) {
                    // Cleanup starts only after every listener in the snapshot has been called.
                    // The runnable is taken out of timeoutTasks and its posts are also cancelled
                    // on mainHandler, so a pending timeout does not fire for a request that
                    // already got its answer.
                    val runnable = WeakListenerManager.timeoutTasks.remove(cmd)
                    if (runnable != null) {
                        // removeCallbacks cancels every pending post of this exact runnable on the
                        // handler. When no task was stored, the null check skips this step.
                        WeakListenerManager.mainHandler.removeCallbacks(runnable)
                    }
                    // The cmd's entries are dropped from both the weak and the strong map, so the
                    // registration goes away however it was held. The next registration for this
                    // cmd starts from empty maps.
                    WeakListenerManager.weakListeners.remove(cmd)
                    WeakListenerManager.strongListeners.remove(cmd)
                }
            }

            // 二、 兜底通道：没有监听器时按全局消息分发
            if (listenersToNotify.isEmpty() && status >= 0) {
                // This runs only when the snapshot was empty. A cmd that has a listener never
                // reaches the buses, even if dispatchGlobalMessage handles it. A message with
                // negative status and no listener is dropped after the debug log.
                dispatchGlobalMessage(cmd, json)
            }

        } catch (e: Exception) {
            // Catches failures from the manager calls themselves, such as fetching listeners or
            // clearing maps. Per-listener errors were already caught inside the loop.
            LogUtils.e("MQTT-MessageHandler", "处理消息失败: ${e.message}")
        }
    }

    /**
     * 分发服务器推送消息（无监听器场景）
     * 通过 Bus 分发到多个订阅者
     */
    fun dispatchGlobalMessage(cmd: Int, json: JSONObject) {
        try {
            // Each branch serializes the JSONObject back to a string, has Gson build the bean, and
            // posts it to exactly one bus. A cmd that matches no branch does nothing, because this
            // when has no else.
            when (cmd) {
                // 服务器推送状态
                MqttCommand.MQTTYPE_USER_SERVER_PUSH -> {
                    // Builds the same ServerPushResp type that notifyListener builds for
                    // GetServicePushStateListener, so bus subscribers and direct listeners receive
                    // the same shape.
                    val data = Gson().fromJson(json.toString(), ServerPushResp::class.java)
                    LogUtils.d("MQTT-MessageHandler", "服务器推送消息（无监听器）: cmd=$cmd，通过 Bus 分发")
                    // 通过 Bus 分发到多个组件
                    ServicePushStateBus.post(data)

                }

                // 服务器视频呼叫状态
                MqttCommand.MQTTYPE_USER_SERVER_UP_STATUS -> {
                    // Uses ServerPushResp as well, matching what GetServiceVideoCallStateListener
                    // receives in notifyListener. The two cmds go to separate buses, though.
                    val data = Gson().fromJson(json.toString(), ServerPushResp::class.java)
                    LogUtils.d("MQTT-MessageHandler", "服务器视频呼叫状态（无监听器）: cmd=$cmd，通过 Bus 分发")
                    ServiceVideoCallStateBus.post(data)
                }

                //设备网络变化
                12433 -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), CameraNetChangeResp::class.java)
                    // network_type is read from the bean only for this log line; subscribers get
                    // the whole bean. CameraNetChangeListener is handed the same
                    // CameraNetChangeResp type when it is registered.
                    LogUtils.d("MQTT-MessageHandler", "设备网络变化（无监听器）: cmd=$cmd，network_type = ${dataSetting.network_type}")
                    DeviceNetChangeBus.post(dataSetting)
                }

                //获取一键呼叫状态来停止对讲
                MqttCommand.MQTTYPE_DEVICE_KEY_CALL_UP_STATUS -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), VideoCallStateToStopIntercomResp::class.java)
                    // call_status appears here only in the log. The posted
                    // VideoCallStateToStopIntercomResp still carries every field Gson parsed.
                    LogUtils.d("MQTT-MessageHandler", "获取一键呼叫状态来停止对讲（无监听器）: cmd=$cmd，call_status = ${dataSetting.call_status}")
                    VideoCallStateToStopIntercomBus.post(dataSetting)
                }

                //设备方案切换消息(星乔和tutk切换)
                88003 -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), DeviceSolutionSwitchingResp::class.java)
                    // old_type and new_type are logged for tracing; subscribers read them from the
                    // posted bean.
                    LogUtils.d("MQTT-MessageHandler", "设备方案切换消息(星乔和tutk切换)（无监听器）: cmd=$cmd，old_type = ${dataSetting.old_type}，new_type = ${dataSetting.new_type}")
                    DeviceSolutionSwitchingBus.post(dataSetting)
                }

                //算法安装进度(全局消息)
                131076 -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), IntelligentInstallProgressResp::class.java)
                    // The bus receives IntelligentInstallProgressResp. This is a different bean
                    // type from the IntelligentInstallResp that notifyListener builds for
                    // IntelligentInstallListener.
                    LogUtils.d("MQTT-MessageHandler", "算法安装进度（全局消息）: cmd=$cmd，asProgress = ${dataSetting.asProgress}")
                    IntelligentInstallProgressBus.post(dataSetting)
                }

                //获取设备在线状态(全局消息)
                66525 -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), CameraOnlineStatusResp::class.java)
                    // Logged at info level, unlike most of the neighbouring branches.
                    // GetCameraOnlineStatusListener receives the same CameraOnlineStatusResp type
                    // in notifyListener.
                    LogUtils.i("MQTT-MessageHandler", "获取设备在线状态（全局消息）: cmd=$cmd，status = ${dataSetting.device_status}")
                    GetCameraOnlineStatusBus.post(dataSetting)
                }

                //获取分享信息回调(全局消息)
                0 -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), GetDeviceShareInfoResp::class.java)
                    // The branch key is the literal 0. The bean type matches the one built for
                    // GetDeviceShareInfoListener.
                    LogUtils.d("MQTT-MessageHandler", "获取分享信息回调（全局消息）: cmd=$cmd")
                    GetDeviceShareInfoBus.post(dataSetting)
                }

                //获取门锁设备信息回调(全局消息)
                66577 -> {
                    // 解析消息
                    val dataSetting = Gson().fromJson(json.toString(), GetDoorLockInfoResp::class.java)
                    // Posts the same GetDoorLockInfoResp type that GetLockDoorInfoListener
                    // receives in notifyListener.
                    LogUtils.d("MQTT-MessageHandler", "获取门锁设备信息回调（全局消息）: cmd=$cmd")
                    GetDoorLockInfoBus.post(dataSetting)
                }

                //电池状态(全局消息)
                66432 -> {
                    // Uses BatteryResp, the bean GetBatteryListener also gets. capacity and
                    // chargingStatus are read here only for the log.
                    val resp = Gson().fromJson(json.toString(), BatteryResp::class.java)
                    LogUtils.i("MQTT-MessageHandler", "电池状态（全局消息）: capacity=${resp.capacity} chargingStatus=${resp.chargingStatus}")
                    GetBatteryBus.post(resp)
                }

            }
        } catch (e: Exception) {
            // Any Gson or bus failure is logged together with the cmd and then swallowed, so the
            // outer catch in handleMessage never sees it.
            LogUtils.e("MQTT-MessageHandler", "处理服务器推送消息失败: cmd=$cmd, error=${e.message}")
        }
    }

    /**
     * 根据监听器类型解析并通知监听器
     */
    @Throws(JSONException::class)
    fun notifyListener(cmd: Int, listenerObj: Any, json: JSONObject) {
        // Branches are tried top to bottom with is checks. An object that implements several
        // listener interfaces is handled only by the first branch that matches. Most branches let
        // Gson build a bean from the whole body; a few read single keys with optInt or optString,
        // which return defaults instead of throwing. Unknown listener types fall into the final
        // else, which only logs a warning.
        when (listenerObj) {
            // 设置报警推送开关返回
            is MsgPushScheduleListener -> {
                // A Gson type mismatch throws here, leaves notifyListener, and is logged by the
                // per-listener catch in handleMessage, so this listener gets no callback for that
                // message.
                val dataSetting = Gson().fromJson(json.toString(), MsgPushScheduleResp::class.java)
                // The bean is serialized again for the log, so the log shows the fields as Gson
                // parsed them, not the raw payload.
                LogUtils.i("MQTT-MessageHandler", "新报警推送开关和时间段: ${Gson().toJson(dataSetting)}")
                listenerObj.getResultData(dataSetting)
            }

            //设置报警推送开关和时段(老设备)
            is MsgPushScheduleOldListener -> {
                // Same pattern as the branch above, but with MsgPushScheduleOldResp. The choice
                // between the two depends only on which listener interface was registered.
                val dataSetting = Gson().fromJson(json.toString(), MsgPushScheduleOldResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置报警推送开关和时段(老设备): ${Gson().toJson(dataSetting)}")
                listenerObj.getResultData(dataSetting)
            }

            //设置摄像头开关
            is CameraSwitchListener -> {
                // The whole CameraSwitchResp reaches the listener; the log is again the bean
                // serialized back to JSON.
                val dataSetting = Gson().fromJson(json.toString(), CameraSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置摄像头开关: ${Gson().toJson(dataSetting)}")
                listenerObj.getResultData(dataSetting)
            }

            //获取摄像头开关计划
            is CameraSwitchPlanListener -> {
                // CameraSwitchPlanResp is passed unchanged; no field is checked or adjusted before
                // the callback.
                val data = Gson().fromJson(json.toString(), CameraSwitchPlanResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取摄像头开关计划: ${Gson().toJson(data)}")
                listenerObj.getResultData(data)
            }

            //设置网络发生变化
            is CameraNetChangeListener -> {
                // This is the listener-side counterpart of the 12433 bus branch and uses the same
                // bean type. A registered listener takes the message instead of the bus.
                val dataSetting = Gson().fromJson(json.toString(), CameraNetChangeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置网络发生变化: ${Gson().toJson(dataSetting)}")
                listenerObj.getResultData(dataSetting)
            }

            //获取设备在线状态
            is GetCameraOnlineStatusListener -> {
                // The bean is parsed once for the callback.
                val data = Gson().fromJson(json.toString(), CameraOnlineStatusResp::class.java)
                // The log reads device_status straight from the raw JSON with optInt, not from the
                // parsed bean, so a missing key prints 0.
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设备在线状态: ${json.optInt("device_status")} (0:休眠, 1:在线, 2:复位, 3:关机)"
                )
                listenerObj.getResultData(data)
            }

            //获取分享信息回调
            is GetDeviceShareInfoListener -> {
                // Mirrors the cmd 0 bus branch. When a GetDeviceShareInfoListener is registered,
                // GetDeviceShareInfoBus gets nothing for that message.
                val data = Gson().fromJson(json.toString(), GetDeviceShareInfoResp::class.java)
                LogUtils.d("MQTT-MessageHandler", "获取分享信息回调: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //图像翻转
            is FlipMirrorListener -> {
                // Only 3 maps to OPEN. Any other number, and a missing value (optInt gives 0),
                // maps to CLOSE. Example: value 3 gives OPEN, value 1 gives CLOSE.
                val data: FlipMirrorEnum = when (json.optInt("value")) {
                    3 -> FlipMirrorEnum.OPEN
                    else -> FlipMirrorEnum.CLOSE
                }
                LogUtils.i("MQTT-MessageHandler", "图像翻转响应: $data")
                listenerObj.getResultData(data)
            }

            //电池状态
            is GetBatteryListener -> {
                // Same BatteryResp as the 66432 bus branch. A registered listener receives the
                // message instead of GetBatteryBus.
                val resp = Gson().fromJson(json.toString(), BatteryResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "电池状态: capacity=${resp.capacity} chargingStatus=${resp.chargingStatus}")
                listenerObj.getResultData(resp)
            }

            //重启设备
            is RebootCameraListener -> {
                // The bean goes to the listener as parsed.
                val data = Gson().fromJson(json.toString(), RebootCameraResp::class.java)
                // cmd and status in this log come from the payload's own keys, so they print 0
                // when absent. The cmd parameter is not used in this log line.
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "重启设备响应: cmd=${json.optInt("cmd")} status=${json.optInt("status")}"
                )
                listenerObj.getResultData(data)
            }

            //自动跟踪
            is AutoTrackListener -> {
                // The raw value integer is passed without logging; a missing key yields 0.
                listenerObj.getResultData(json.optInt("value"))
            }

            //获取指示灯状态
            is LedStatusListener -> {
                // The log's legend is just text; the integer is forwarded as is, so any number,
                // including 0 for a missing key, reaches the listener.
                val data = json.optInt("value")
                LogUtils.i("MQTT-MessageHandler", "指示灯状态响应: value=$data (1=开,0=关)")
                listenerObj.getResultData(data)
            }

            //超级省电停止录像通知(低电量)
            is LowBatteryStopRecordStatusListener -> {
                // Reads low_battery_push_switch rather than the generic value key used by nearby
                // branches.
                val data = json.optInt("low_battery_push_switch")
                LogUtils.i("MQTT-MessageHandler", "超级省电停止录像通知开关响应: value=$data (1=开,0=关)")
                listenerObj.getResultData(data)
            }

            //获取设备经纬度
            is GetMapPositionListener -> {
                // PositionResult is delivered whole; the log prints only the payload's cmd and
                // status keys.
                val data = Gson().fromJson(json.toString(), PositionResult::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "获取设备经纬度回调: cmd=${json.optInt("cmd")} status=${json.optInt("status")}"
                )
                listenerObj.getResultData(data)
            }

            //获取GB28181参数
            is GetGbtResultListener -> {
                // GbtDataResult carries the fetched parameters and is passed unchanged.
                val data = Gson().fromJson(json.toString(), GbtDataResult::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "获取GB28181参数回调: cmd=${json.optInt("cmd")} status=${json.optInt("status")}"
                )
                listenerObj.getResultData(data)
            }

            //设置GB28181参数
            is SetGbtResultListener -> {
                // Parses the common response bean only to take its status field, unlike the
                // matching get branch, which delivers a full bean.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设置GB28181参数回调: cmd=${json.optInt("cmd")} status=${json.optInt("status")}"
                )
                // The callback receives just the status value, not the bean.
                listenerObj.getResultData(data.status)
            }

            //时区设置
            is SetTimeZoneListener -> {
                // TimeZoneResp goes to the listener whole; the log carries only the payload's cmd
                // and status keys.
                val data = Gson().fromJson(json.toString(), TimeZoneResp::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "时区设置响应: cmd=${json.optInt("cmd")} status=${json.optInt("status")}"
                )
                listenerObj.getResultData(data)
            }

            //SD卡容量
            is GetSdCapacityListener -> {
                // The log reads total, free and status from the parsed bean, so it shows what the
                // listener will see.
                val data = Gson().fromJson(json.toString(), SDCapacityResp::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "SD卡容量响应: total=${data.sdcard_total} free=${data.sdcard_free} status=${data.sdcard_status}"
                )
                listenerObj.getResultData(data)
            }

            //格式化sd卡
            is SdCardFormatListener -> {
                // Formatting replies deliver the whole common bean, while the progress branch
                // below delivers a bare integer.
                val resp = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "SD卡格式化响应: cmd=${json.optInt("cmd")} status=${json.optInt("status")}"
                )
                listenerObj.getResultData(resp)
            }

            //格式化sd卡进度
            is GetSdCardFormatProgressListener -> {
                LogUtils.i("MQTT-MessageHandler", "SD卡格式化进度响应~~~")
                // Unlike the optInt reads elsewhere, getInt throws JSONException when value is
                // missing or not numeric. The exception leaves notifyListener (hence the @Throws)
                // and is logged by handleMessage's per-listener catch, so that message produces no
                // callback.
                val resp = json.getInt("value")
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "SD卡格式化进度响应: cmd=${json.optInt("cmd")} value=$resp"
                )
                listenerObj.getResultData(resp)
            }

            //设置录像码流
            is RecStreamListener -> {
                // recordQuality takes priority whenever the key exists; otherwise the generic
                // value key is used. Example: a body with recordQuality 1 and value 0 yields 1; a
                // body with only value 0 yields 0; a body with neither key also yields 0.
                val quality = if (json.has("recordQuality")) {
                    json.optInt("recordQuality")
                } else {
                    json.optInt("value")
                }
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设置录像码流响应: recordQuality=$quality (0=超清,1=高清)"
                )
                listenerObj.getResultData(quality)
            }

            //设置录像类型
            is SetRecTypeListener -> {
                // The whole common bean is delivered; its value field appears in the log.
                val resp = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设置录像类型响应: value=${resp.value}"
                )
                listenerObj.getResultData(resp)
            }

            //设置录像时间计划
            is RecTimeListener -> {
                // SetRecTimeBeanResp is passed as parsed; only record_type is logged.
                val resp = Gson().fromJson(json.toString(), SetRecTimeBeanResp::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设置录像时间计划响应: type=${resp.record_type}"
                )
                listenerObj.getResultData(resp)
            }

            //设置录像标红
            is SetRecRedMarkListener -> {
                // Plain integer read of value, defaulting to 0 when absent.
                val data = json.optInt("value")
                LogUtils.i("MQTT-MessageHandler", "设置录像标红响应: value=$data")
                listenerObj.getResultData(data)
            }

            //设置侦测类型
            is SetMotionTypeListener -> {
                // Delivers the full common bean rather than just value, unlike the detection
                // sensitivity and area branches further down.
                val resp = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置侦测类型响应: value=${resp.value}")
                listenerObj.getResultData(resp)
            }

            //选择警戒语音
            is SelectWarningVoiceListener -> {
                // SelectWarningVoiceResp reaches the listener unchanged.
                val resp = Gson().fromJson(json.toString(), SelectWarningVoiceResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "选择警戒语音响应: cmd=$cmd")
                listenerObj.getResultData(resp)
            }

            //设置报警音量
            is SetAlarmSoundListener -> {
                // alarm_volume and listening_test are read from the bean for the log; the callback
                // gets the whole bean.
                val data = Gson().fromJson(json.toString(), SetAlarmSoundResp::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设置报警音量响应: volume=${data.alarm_volume} test=${data.listening_test}"
                )
                listenerObj.getResultData(data)
            }

            //设置灯光模式
            is SetLightPatternListener -> {
                // The common bean is forwarded whole; value is logged for tracing.
                val resp = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置灯光模式响应: value=${resp.value}")
                listenerObj.getResultData(resp)
            }

            //设置灯光模式计划
            is SetLightPatternTimeListener -> {
                // SetLightPatternTimeResp goes to the listener unchanged; the log carries only the
                // cmd.
                val data = Gson().fromJson(json.toString(), SetLightPatternTimeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置灯光模式计划响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置暖光灯
            is SetWarmLightListener -> {
                // Bare integer from value, 0 when missing, passed without building a bean.
                val data = json.optInt("value")
                LogUtils.i("MQTT-MessageHandler", "设置暖光灯响应: value=$data")
                listenerObj.getResultData(data)
            }

            //设置消息推送类型
            is SetMessagePushTypeListener -> {
                // push_alarm_type is logged from the parsed bean before the bean is handed over.
                val data = Gson().fromJson(json.toString(), SetMessagePushTypeResp::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "设置消息推送类型响应: type=${data.push_alarm_type}"
                )
                listenerObj.getResultData(data)
            }

            //固件升级
            is UpdateFirmwareListener -> {
                // Parses the common bean, but the listener receives only its status.
                val resp = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "固件升级响应: status=${resp.status} (0升级中,1最新,2异常)"
                )
                // Only the status integer is delivered; its meanings are listed only in the log
                // text.
                listenerObj.getResultData(resp.status)
            }

            //获取WiFi列表
            is GetWifiListListener -> {
                // current_ssid and wifinum are logged from the bean; the full WifiListResp is
                // delivered.
                val data = Gson().fromJson(json.toString(), WifiListResp::class.java)
                LogUtils.i(
                    "MQTT-MessageHandler",
                    "WiFi列表响应: current=${data.current_ssid} count=${data.wifinum}"
                )
                listenerObj.getResultData(data)
            }

            //设置WiFi
            is SetWifiListener -> {
                // SetWifiResp is passed whole; its status is logged first.
                val data = Gson().fromJson(json.toString(), SetWifiResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置WiFi响应: status=${data.status}")
                listenerObj.getResultData(data)
            }

            //获取WiFi信息
            is GetWifiInfoListener -> {
                // GetWifiInfoResp reaches the listener unchanged.
                val data = Gson().fromJson(json.toString(), GetWifiInfoResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取WiFi信息响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取单球机预置位
            is GetPresetListener -> {
                // Logging happens before parsing here, so the line is written even if Gson then
                // throws.
                LogUtils.i("MQTT-MessageHandler", "获取单云台预置位响应: cmd=$cmd")
                val data = Gson().fromJson(json.toString(), GetPresetResp::class.java)
                listenerObj.getResultData(data)
            }

            //获取多球机预置位
            is GetPresetMultiListener -> {
                LogUtils.i("MQTT-MessageHandler", "获取多云台预置位响应: cmd=$cmd")
                // Also logs before parsing, then builds the multi-device bean type.
                val data = Gson().fromJson(json.toString(), GetPresetMultiResp::class.java)
                // This interface's callback is getResultDataMulti, not the getResultData used by
                // the single-device branch above.
                listenerObj.getResultDataMulti(data)
            }

            //添加预置位
            is AddPresetListener -> {
                // AddPresetResp goes to the listener whole.
                val data = Gson().fromJson(json.toString(), AddPresetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "添加预置位响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //修改预置位
            is ModifyPresetListener -> {
                // The log line omits the cmd, unlike the sibling preset branches.
                val data = Gson().fromJson(json.toString(), ModifyPresetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "修改预置位响应")
                listenerObj.getResultData(data)
            }

            //删除预置位
            is DeletePresetListener -> {
                // DeletePresetResp is parsed and delivered unchanged.
                val dataModify = Gson().fromJson(json.toString(), DeletePresetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "删除预置位响应: cmd=$cmd")
                listenerObj.getResultData(dataModify)
            }

            //删除多球机预置位
            is DeletePresetMultiListener -> {
                // The multi-device delete reply has its own bean, DeletePresetMultiResp.
                val dataModify = Gson().fromJson(json.toString(), DeletePresetMultiResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "删除多球机预置位响应: cmd=$cmd")
                listenerObj.getResultData(dataModify)
            }

            //设置预置位到指定位置
            is MovePresetListener -> {
                // MovePresetResp is passed on as parsed.
                val data = Gson().fromJson(json.toString(), MovePresetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置预置位到指定位置响应：cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //sd卡日历数据
            is SDCalendarMonthListener -> {
                // CalendarMonthResp reaches the listener without any extra processing.
                val data = Gson().fromJson(json.toString(), CalendarMonthResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取sd卡日历数据响应：cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取云台状态
            is GetPtzStateListener -> {
                // Gson fills the bean first; the branch then patches one field by hand before the
                // callback.
                val data = Gson().fromJson(json.toString(), GetPtzStateResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取云台状态响应：cmd=$cmd")
                // The value under the 0_direct key is copied into direct after parsing and
                // replaces whatever direct held. When the key is absent, direct keeps its parsed
                // value.
                if (json.has("0_direct")) {
                    try {
                        // getInt throws JSONException if the value is not an integer.
                        data.direct = json.getInt("0_direct")
                    } catch (e: JSONException) {
                        // The exception is printed here and not rethrown, so the listener still
                        // receives the rest of the bean.
                        e.printStackTrace()
                    }
                }
                listenerObj.getResultData(data)
            }

            //设置隐私遮蔽
            is SetPrivacyMaskListener -> {
                // PrivacyMaskSetResp is delivered whole.
                val data = Gson().fromJson(json.toString(), PrivacyMaskSetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置隐私遮蔽响应：cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取隐私遮蔽
            is GetPrivacyMaskListener -> {
                // Reading the privacy mask uses a separate bean type, PrivacyMaskGetResp.
                val data = Gson().fromJson(json.toString(), PrivacyMaskGetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取隐私遮蔽状态响应：cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置巡航设置
            is SetCruiseSettingListener -> {
                // The single-device cruise reply uses CruiseSettingsResp.
                val data = Gson().fromJson(json.toString(), CruiseSettingsResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "巡航设置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置巡航设置(多)
            is SetCruiseSettingMultiListener -> {
                // The multi-device set reply uses CruiseSettingsMultiResp.
                val data = Gson().fromJson(json.toString(), CruiseSettingsMultiResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置巡航设置(多)响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取巡航设置
            is GetCruiseSettingListener -> {
                // The get branch parses the same CruiseSettingsMultiResp type as the multi-device
                // set branch above.
                val data = Gson().fromJson(json.toString(), CruiseSettingsMultiResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取巡航设置(多)响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置继电器
            is SetRelayListener -> {
                // SetRelayResp is passed on as parsed.
                val data = Gson().fromJson(json.toString(), SetRelayResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置继电器开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置电源模式
            is SetPowerModeListener -> {
                // SetPowerModeResp reaches the listener whole.
                val data = Gson().fromJson(json.toString(), SetPowerModeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置电源模式响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //宽动态模式
            is SetWdrModeListener -> {
                // Only the value field of the common bean is delivered.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置宽动态开关响应: cmd=$cmd")
                listenerObj.getResultData(data.value)
            }

            //侦测开关
            is SetDetectionSwitchListener -> {
                // DetectionSwitchBean exposes both value and enable; which one is forwarded
                // depends on the cmd.
                val data = Gson().fromJson(json.toString(), DetectionSwitchBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置侦测开关响应: cmd=$cmd")
                // For every cmd except 66562, the listener gets the bean's value.
                if (cmd != 66562) {
                    listenerObj.getResultData(data.value)
                } else {
                    // 该 cmd 的开关值取自 enable 字段
                    data.enable?.let {
                        // If enable is null for 66562, the listener is not called for this
                        // message. handleMessage still removes the registration afterwards,
                        // because 66562 is not a persistent cmd.
                        listenerObj.getResultData(it)
                    }
                }
            }

            //侦测灵敏度
            is SetDetectionSensitivityListener -> {
                // Delivers only the value field, the same as the area branch below.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置侦测灵敏度响应: cmd=$cmd")
                listenerObj.getResultData(data.value)
            }

            //侦测灵区域
            is SetDetectionAreaListener -> {
                // Passes the common bean's value as is, with no decoding into grid cells. Decoding
                // into cells happens only in GetDetectionAreaListener.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置侦测灵区域响应: cmd=$cmd")
                listenerObj.getResultData(data.value)
            }

            //设置设置侦测全事件
            is SetDetectionEventListener -> {
                // SetDetectionEventResp is delivered whole.
                val data = Gson().fromJson(json.toString(), SetDetectionEventResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置设置侦测全事件响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置门锁侦测灵敏度
            is SetDetectionSensitivityLockListener -> {
                // The lock variant parses SetLockSensitivityResp rather than the common bean used
                // by SetDetectionSensitivityListener.
                val resp = Gson().fromJson(json.toString(), SetLockSensitivityResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置门锁侦测灵敏度响应: cmd=$cmd")
                listenerObj.getResultData(resp)
            }

            //设置门锁童锁模式
            is SetChildModeSwitchListener -> {
                // SetChildModeSwitchResp reaches the listener unchanged.
                val resp = Gson().fromJson(json.toString(), SetChildModeSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置门锁童锁模式响应: cmd=$cmd")
                listenerObj.getResultData(resp)
            }

            //唤醒门锁
            is WakeUpLockDoorListener -> {
                // The wake-up reply is delivered as the generic common bean.
                val resp = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "唤醒门锁响应: cmd=$cmd")
                listenerObj.getResultData(resp)
            }

            //门锁保活
            is KeepAliveLockDoorListener -> {
                // KeepAliveLockDoorResp is passed on as parsed.
                val resp = Gson().fromJson(json.toString(), KeepAliveLockDoorResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁保活响应: cmd=$cmd")
                listenerObj.getResultData(resp)
            }

            //获取门锁设备信息
            is GetLockDoorInfoListener -> {
                // Same GetDoorLockInfoResp as the 66577 bus branch. A registered listener takes
                // the message instead of GetDoorLockInfoBus.
                val data = Gson().fromJson(json.toString(), GetDoorLockInfoResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取门锁设备信息响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置门锁出门提醒
            is SetLockOutDoorRemindListener -> {
                // SetLockOutDoorRemindResp goes to the listener whole.
                val data = Gson().fromJson(json.toString(), SetLockOutDoorRemindResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置门锁出门提醒留言响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置自定义语音
            is SetCustomVoiceListener -> {
                // SetCustomVoiceResp is forwarded unchanged.
                val data = Gson().fromJson(json.toString(), SetCustomVoiceResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置自定义语音响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //门锁通信设置
            is LockCommunicationSetListener -> {
                // LockCommunicationSetResp reaches the listener as parsed.
                val data = Gson().fromJson(json.toString(), LockCommunicationSetResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁通信设置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //门锁录像模式
            is LockDoorRecordModeListener -> {
                // LockDoorRecordModeResp is delivered without any extra processing.
                val data = Gson().fromJson(json.toString(), LockDoorRecordModeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁录像模式响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //门锁开关(提醒类、报警类、开门类)
            is SetLockPushSwitchListener -> {
                // A single SetLockPushSwitchResp bean serves all the switch groups named in the
                // comment.
                val data = Gson().fromJson(json.toString(), SetLockPushSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁开关(提醒类、报警类、开门类)响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置门锁夜视模式
            is SetLockNightModelListener -> {
                // SetLockNightModelResp is passed whole.
                val data = Gson().fromJson(json.toString(), SetLockNightModelResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁夜视模式设置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置门锁屏幕设置
            is SetLockScreenSettingsListener -> {
                // SetLockScreenSettingResp reaches the listener unchanged.
                val data = Gson().fromJson(json.toString(), SetLockScreenSettingResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁屏幕设置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //门锁删除用户密码id
            is DeleteLockUserPwdIdListener -> {
                // DeleteLockUserPwdIdResp is delivered as parsed.
                val data = Gson().fromJson(json.toString(), DeleteLockUserPwdIdResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁删除用户密码响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //门锁新增临时密码
            is AddLockTempPwdListener -> {
                // AddLockTempPwdResp goes to the listener whole; the log carries only the cmd.
                val data = Gson().fromJson(json.toString(), AddLockTempPwdResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁新增临时密码响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //查询锁升级进度
            is QueryLockUpgradeProgressListener -> {
                // Upgrade progress comes as the common bean, not as a bare integer like the
                // SD-format progress branch.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "查询门锁升级进度响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置门锁细分推送设置
            is SetLockPushTypeListener -> {
                // SetLockPushTypeResp is forwarded unchanged.
                val data = Gson().fromJson(json.toString(), SetLockPushTypeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "门锁细分推送设置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //查询带屏设备的通话状态
            is QueryVideoCallStateListener -> {
                // QueryVideoCallStateResp reaches the listener as parsed.
                val data = Gson().fromJson(json.toString(), QueryVideoCallStateResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "查询带屏设备的通话状态响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取服务器下发推送状态
            is GetServicePushStateListener -> {
                // ServerPushResp is the same type the server-push bus branch posts. When this
                // listener is registered for the cmd, the bus is skipped.
                val data = Gson().fromJson(json.toString(), ServerPushResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取服务器下发推送状态响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取服务器下发的视频呼叫状态
            is GetServiceVideoCallStateListener -> {
                // Also ServerPushResp. The same listener-over-bus rule applies against
                // ServiceVideoCallStateBus.
                val data = Gson().fromJson(json.toString(), ServerPushResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取服务器下发的视频呼叫状态响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //上报带屏设备的通话状态
            is ReportVideoCallStateListener -> {
                // Reporting call state gets back only the common bean.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "上报带屏设备的通话状态响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置安全增强开关
            is SecurityEnhancedSwitchListener -> {
                // SecurityEnhancedSwitchResp is delivered whole.
                val data = Gson().fromJson(json.toString(), SecurityEnhancedSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置安全增强开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //修改安全密码
            is ModifySecurityPasswordListener -> {
                // ModifySecurityPasswordResp reaches the listener unchanged; the log carries only
                // the cmd.
                val data = Gson().fromJson(json.toString(), ModifySecurityPasswordResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "修改安全密码响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //算法安装/升级
            is IntelligentInstallListener -> {
                // IntelligentInstallResp is delivered here, while the 131076 bus branch posts
                // IntelligentInstallProgressResp.
                val data = Gson().fromJson(json.toString(), IntelligentInstallResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "算法安装/升级响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置声音报警类型
            is SetSoundAlarmTypeListener -> {
                // SetSoundAlarmTypeResp is passed on as parsed.
                val data = Gson().fromJson(json.toString(), SetSoundAlarmTypeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置声音报警类型响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置设置语音快捷回复
            is SetQuickReplyListener -> {
                // SetQuickReplyResp goes to the listener unchanged.
                val data = Gson().fromJson(json.toString(), SetQuickReplyResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置设置语音快捷回复响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置云存储开关
            is SetCloudSwitchListener -> {
                // The cloud switch reply is the common bean, delivered whole.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置云存储开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置新录像计划时间段
            is SetVideoPlanTimePeriodListener -> {
                // SetVideoPlanTimePeriodResp reaches the listener as parsed.
                val data = Gson().fromJson(json.toString(), SetVideoPlanTimePeriodResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置新录像计划时间段响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置灯光打开计划时间段
            is SetLightTimePeriodListener -> {
                // SetLightTimePeriodResp is forwarded without changes.
                val data = Gson().fromJson(json.toString(), SetLightTimePeriodResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置灯光打开计划时间段响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置智能联动开关
            is SetIntelligentLinkSwitchListener -> {
                // The whole common bean is delivered, not only its value.
                val dataSetting = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置智能联动开关响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //智能联动矫正初始化
            is SetIntelligentCorrectionInitListener -> {
                // Same common-bean handling as the linkage switch branch above.
                val dataSetting = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "智能联动矫正初始化响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //设置手动矫正
            is SetIntelligentCorrectionHandListener -> {
                // Manual correction replies are also delivered as the whole common bean.
                val dataSetting = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置手动矫正响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //声音报警开关
            is SetSoundAlarmSwitchListener -> {
                // The common bean is passed whole for the sound alarm switch.
                val dataSetting = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置声音报警开关响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //设置MiFi设备
            is SetMifiListener -> {
                // MiFi replies have their own bean, SetMiFiResp.
                val dataSetting = Gson().fromJson(json.toString(), SetMiFiResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置MiFi设备响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //设置sim卡切换
            is SetCardSwitchListener -> {
                // The common bean is forwarded for the card switch.
                val dataSetting = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置sim卡切换响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //获取4G信号
            is Get4GSignalListener -> {
                // Signal data is delivered as the common bean; no field is extracted here.
                val dataSetting = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取4G信号响应: cmd=$cmd")
                listenerObj.getResultData(dataSetting)
            }

            //设置报警声音时间段
            is SetAlarmSoundPeriodListener -> {
                // SetAlarmSoundPeriodResp reaches the listener as parsed.
                val data = Gson().fromJson(json.toString(), SetAlarmSoundPeriodResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置报警声音时间段响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置爆闪灯时间段
            is SetFlashPlanTimePeriodListener -> {
                // SetFlashPlanTimePeriodResp is passed unchanged.
                val data = Gson().fromJson(json.toString(), SetFlashPlanTimePeriodResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置爆闪灯时间段响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置特定时间段开关机
            is SetShuttingDownTimePeriodListener -> {
                // SetShuttingDownTimePeriodResp is built and delivered whole.
                val data =
                    Gson().fromJson(json.toString(), SetShuttingDownTimePeriodResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置特定时间段开关机响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取传感器列表
            is GetSensorListener -> {
                // GetSensorResp goes to the listener as parsed.
                val data = Gson().fromJson(json.toString(), GetSensorResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取传感器列表响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //添加传感器列表
            is AddSensorListener -> {
                // AddSensorResp is forwarded unchanged.
                val data = Gson().fromJson(json.toString(), AddSensorResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "增加传感器列表响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //删除传感器列表
            is DeleteSensorListener -> {
                // DeleteSensorResp reaches the listener whole.
                val data = Gson().fromJson(json.toString(), DeleteSensorResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "删除传感器列表响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取web直播动态密码
            is GetWebLivePasswordListener -> {
                // GetWebLivePasswordResp is passed on; the log carries only the cmd.
                val data = Gson().fromJson(json.toString(), GetWebLivePasswordResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取web直播动态密码响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置web直播密码
            is SetWebLivePasswordListener -> {
                // SetWebLivePasswordResp is delivered as parsed.
                val data = Gson().fromJson(json.toString(), SetWebLivePasswordResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置web直播密码响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取设备S1电量
            is GetPowerListener -> {
                // Uses GetPowerResp, a separate bean from the BatteryResp used by
                // GetBatteryListener.
                val data = Gson().fromJson(json.toString(), GetPowerResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取设备S1电量响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置pir
            is SetPirOnListener -> {
                // SetPirOnResp reaches the listener whole.
                val data = Gson().fromJson(json.toString(), SetPirOnResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置pir响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //自动对焦开关
            is SetAutoFocusListener -> {
                // The autofocus reply is the common bean, forwarded whole.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置自动对焦开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //云台校准
            is PtzCalibrateListener -> {
                // PtzCalibrateResp is passed on unchanged.
                val data = Gson().fromJson(json.toString(), PtzCalibrateResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "云台校准响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //门铃属性
            is SetDoorbellAttrListener -> {
                // SetDoorbellAttrResp goes to the listener as parsed.
                val data = Gson().fromJson(json.toString(), SetDoorbellAttrResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置门铃属性响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置LCD屏幕
            is SetLcdDisplayListener -> {
                // SetLcdDisplayResp is delivered without extra processing.
                val data = Gson().fromJson(json.toString(), SetLcdDisplayResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置LCD屏幕响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置灯光亮度等级
            is SetLightBrightnessListener -> {
                // SetLightBrightnessResp reaches the listener whole.
                val data = Gson().fromJson(json.toString(), SetLightBrightnessResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置灯光亮度响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //强拆报警开关
            is SetDismantleAlarmSwitchListener -> {
                // SetDismantleAlarmSwitchResp is built and forwarded unchanged.
                val data =
                    Gson().fromJson(json.toString(), SetDismantleAlarmSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置强拆报警开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //爆闪灯报警开关
            is SetStrobeLightSwitchListener -> {
                // The strobe switch uses its own bean, separate from the strobe mode bean below.
                val data =
                    Gson().fromJson(json.toString(), SetStrobeLightSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置爆闪灯报警开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置爆闪灯模式
            is SetStrobeLightModeListener -> {
                // SetStrobeLightModeResp is passed on as parsed.
                val data =
                    Gson().fromJson(json.toString(), SetStrobeLightModeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置爆闪灯模式响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //抗闪烁开关
            is SetAntiFlickerValueListener -> {
                // The anti-flicker reply is the common bean, forwarded whole.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置抗闪烁开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //人脸
            is SetFaceAuthListener -> {
                // SetFaceAuthResp reaches the listener unchanged.
                val data = Gson().fromJson(json.toString(), SetFaceAuthResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置人脸响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //删除人脸id集合
            is DeleteFaceIdsListener -> {
                // DeleteFaceIdsResp is delivered as parsed.
                val data = Gson().fromJson(json.toString(), DeleteFaceIdsResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "删除人脸id集合响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //人脸推送设置
            is FacePushListener -> {
                // The face push settings reply is the common bean, passed whole.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "人脸推送设置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取局域网内samba服务列表
            is GetSambaServiceListListener -> {
                // GetSambaServiceListResp carries the discovered services and goes to the listener
                // unchanged.
                val data = Gson().fromJson(json.toString(), GetSambaServiceListResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "搜索局域网内samba服务列表响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //添加samba服务
            is AddSambaServiceListener -> {
                // Adding a service gets only the common bean back.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "添加指定samba服务响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //搜索指定samba服务
            is SearchSambaServiceListener -> {
                // SearchSambaServiceResp is delivered as parsed.
                val data = Gson().fromJson(json.toString(), SearchSambaServiceResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "搜索指定samba服务文件目录响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //修改添加的samba服务
            is ModifySambaServiceListener -> {
                // The modify reply is the common bean.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "修改添加的samba服务响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //删除指定的samba服务
            is DeleteSambaServiceListener -> {
                // The delete reply is also the common bean, forwarded whole.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "删除指定的samba服务响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置samba存储设备录像路径
            is SetSambaStorePathListener -> {
                // SetSambaStorePathResp reaches the listener unchanged.
                val data = Gson().fromJson(json.toString(), SetSambaStorePathResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置samba存储设备录像路径响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置samba视频存储开关
            is SetSambaStoreSwitchListener -> {
                // SetSambaStoreSwitchResp is passed on as parsed.
                val data = Gson().fromJson(json.toString(), SetSambaStoreSwitchResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置samba视频存储开关响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置samba视频存储时长
            is SetSambaStoreTimeListener -> {
                // SetSambaStoreTimeResp goes to the listener whole.
                val data = Gson().fromJson(json.toString(), SetSambaStoreTimeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置samba视频存储时长响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取samba存储配置
            is GetSambaStoreConfigListener -> {
                // GetSambaStoreConfigResp is delivered without changes.
                val data = Gson().fromJson(json.toString(), GetSambaStoreConfigResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取samba存储配置响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //获取已添加的samba
            is GetSambaServiceListener -> {
                // GetSambaServiceResp covers already added services and is forwarded as parsed.
                val data = Gson().fromJson(json.toString(), GetSambaServiceResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "获取已添加的samba响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //清空历史视频
            is ClearHistoryVideoListener -> {
                // The clear-history reply is the common bean.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                LogUtils.i("MQTT-MessageHandler", "清空历史视频响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //设置补光模式
            is SetFillLightModeListener -> {
                // SetFillLightModeResp reaches the listener whole.
                val data = Gson().fromJson(json.toString(), SetFillLightModeResp::class.java)
                LogUtils.i("MQTT-MessageHandler", "设置补光模式响应: cmd=$cmd")
                listenerObj.getResultData(data)
            }

            //侦测类型
            is GetDetectionTypeListener -> {
                // From here on, several listener types use an onResult callback instead of
                // getResultData. This one takes the raw value integer, 0 when missing.
                listenerObj.onResult(json.optInt("value"))
            }

            //侦测开关
            is GetDetectionSwitchListener -> {
                // Forwards the raw value integer, 0 when missing, with no bean and no log.
                listenerObj.onResult(json.optInt("value"))
            }

            //侦测区域: 与SettingHelp.setDetectionArea相同, value 的二进制位依次是 7 个保留位再接区域格子
            //(移动侦测 66387 为 25 格, 其余 4 格), 即区域在低位
            is GetDetectionAreaListener -> {
                // Example: for any cmd other than 66387, areaLen is 4, so total below is 11.
                val areaLen = if (cmd == 66387) 25 else 4
                // The bit count adds the 7 reserved bits to the area cells, giving 32 for 66387
                // and 11 otherwise.
                val total = areaLen + 7
                // The binary text is padded on the left to total digits and then cut to its last
                // total digits, so only the low total bits count. Example: value 5 gives 101,
                // padded to 00000000101. A negative value yields 32 binary digits, of which the
                // low total are kept.
                val bits = Integer.toBinaryString(json.optInt("value")).padStart(total, '0').takeLast(total)
                // Builds one byte per digit in string order, so index 0 is the highest kept bit.
                // For 00000000101 this gives 0,0,0,0,0,0,0,0,1,0,1.
                val cells = ByteArray(total) { if (bits[it] == '1') 1 else 0 }
                // The area cells, indices 7 up to total, are passed first, and the seven reserved
                // bits second. Continuing the example, the area is 0,1,0,1 and the reserved bits
                // are all zero.
                listenerObj.onResult(cells.copyOfRange(7, total), cells.copyOfRange(0, 7))
            }

            //设备信息(型号与固件版本)
            is GetDeviceInfoListener -> {
                // Both fields are read with optString, so absent keys do not throw. No Gson bean
                // is built here.
                val info = OldDeviceInfo(json.optString("device_model"), json.optString("firmware_version"))
                LogUtils.i("MQTT-MessageHandler", "设备信息: model=${info.deviceModel} version=${info.firmwareVersion}")
                listenerObj.onResult(info)
            }

            //设备网络信息
            is GetNetworkIntoListener -> {
                // NetworkInfo is created empty and then filled field by field. connect_type
                // defaults to 0 when missing.
                val info = NetworkInfo()
                info.connectType = json.optInt("connect_type")
                info.ip = json.optString("ip")
                info.mac = json.optString("mac")
                LogUtils.i("MQTT-MessageHandler", "设备网络信息: cmd=$cmd")
                listenerObj.onResult(info)
            }

            //设备当前连接的WiFi
            is GetWifiSSIDListener -> {
                // Only current_ssid is passed, as a string read with optString.
                listenerObj.onResult(json.optString("current_ssid"))
            }

            //录像清晰度
            is GetRecordQualityListener -> {
                // Raw value integer, 0 when absent.
                listenerObj.onResult(json.optInt("value"))
            }

            //PIR开关与灵敏度
            is GetPirResultListener -> {
                // Two independent reads, pir_on and pir_strength, each 0 if absent, passed in that
                // order.
                listenerObj.onResult(json.optInt("pir_on"), json.optInt("pir_strength"))
            }

            //自动跟踪开关
            is GetAutoTrackSwitchListener -> {
                // Raw value integer, the same as the detection getters above.
                listenerObj.onResult(json.optInt("value"))
            }

            //蜂鸣器(声音报警)开关
            is GetBuzzerStatusListener -> {
                // Raw value integer, 0 when missing.
                listenerObj.onResult(json.optInt("value"))
            }

            //手机时间同步到设备
            is SyncTimeListener -> {
                // The whole common bean reaches the listener.
                val data = Gson().fromJson(json.toString(), CommonPublicMqttRespBean::class.java)
                // The status in this log is read from the raw JSON, not from the parsed bean.
                LogUtils.i("MQTT-MessageHandler", "同步时间响应: status=${json.optInt("status")}")
                listenerObj.getResultData(data)
            }
            else -> {
                // 未处理的 Listener 类型
                LogUtils.w("MQTT-MessageHandler", "未处理的监听器类型: ${listenerObj.javaClass.simpleName}, cmd=$cmd")
            }
        }
    }
}
