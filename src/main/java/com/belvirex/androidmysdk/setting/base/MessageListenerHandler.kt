/*
 * Maps each MQTT reply cmd to one shared MqttMessageHandler and keeps the caller's listener for
 * that cmd. Almost every public setter goes through register, which calls route for each cmd and
 * then hands a non-null listener to WeakListenerManager under that cmd. route adds the cmd to
 * routedCmds and calls UploadCertificatesTask.registerListener only when the add succeeds, which
 * happens the first time. Four when-tables turn a detection type into its cmd. Three setters
 * subscribe to a global Bus instead and keep one unsubscribe function each, and destroy empties
 * routedCmds and ends those subscriptions so the next setter call routes again.
 */
package com.belvirex.androidmysdk.setting.base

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
import app.mqtt.MqttMessageHandler
import app.mqtt.UploadCertificatesTask
import app.mqtt.WeakListenerManager
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetAlarmSoundListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmSwitchListener
import com.belvirex.androidmysdk.setting.bean.alarmSound.SetSoundAlarmTypeListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.GetCruiseSettingListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.SetCruiseSettingListener
import com.belvirex.androidmysdk.setting.bean.cruiseSettings.SetCruiseSettingMultiListener
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeEnum
import com.belvirex.androidmysdk.setting.bean.detection.DetectionTypeNewEnum
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionAreaListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionEventListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSensitivityListener
import com.belvirex.androidmysdk.setting.bean.detection.SetDetectionSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDismantleAlarmSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetDoorbellAttrListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetPowerModeListener
import com.belvirex.androidmysdk.setting.bean.doorbell.SetQuickReplyListener
import com.belvirex.androidmysdk.setting.bean.doorlock.AddLockTempPwdListener
import com.belvirex.androidmysdk.setting.bean.doorlock.DeleteLockUserPwdIdListener
import com.belvirex.androidmysdk.setting.bean.doorlock.GetLockDoorInfoListener
import com.belvirex.androidmysdk.setting.bean.doorlock.KeepAliveLockDoorListener
import com.belvirex.androidmysdk.setting.bean.doorlock.LockCommunicationSetListener
import com.belvirex.androidmysdk.setting.bean.doorlock.LockDoorRecordModeListener
import com.belvirex.androidmysdk.setting.bean.doorlock.QueryLockUpgradeProgressListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetChildModeSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetDetectionSensitivityLockListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockNightModelListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockOutDoorRemindListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushSwitchListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockPushTypeListener
import com.belvirex.androidmysdk.setting.bean.doorlock.SetLockScreenSettingsListener
import com.belvirex.androidmysdk.setting.bean.doorlock.WakeUpLockDoorListener
import com.belvirex.androidmysdk.setting.bean.face.DeleteFaceIdsListener
import com.belvirex.androidmysdk.setting.bean.face.FacePushListener
import com.belvirex.androidmysdk.setting.bean.face.SetFaceAuthListener
import com.belvirex.androidmysdk.setting.bean.gbt.GetGbtResultListener
import com.belvirex.androidmysdk.setting.bean.gbt.SetGbtResultListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchListener
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.CameraSwitchPlanListener
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleListener
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.MsgPushScheduleOldListener
import com.belvirex.androidmysdk.setting.bean.intelligent.IntelligentInstallListener
import com.belvirex.androidmysdk.setting.bean.ledStatus.LedStatusListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetFillLightModeListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightBrightnessListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetLightPatternTimeListener
import com.belvirex.androidmysdk.setting.bean.lightPattern.SetWarmLightListener
import com.belvirex.androidmysdk.setting.bean.live.battery.GetBatteryListener
import com.belvirex.androidmysdk.setting.bean.live.battery.GetPowerListener
import com.belvirex.androidmysdk.setting.bean.live.date.SDCalendarMonthListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.GetPtzStateListener
import com.belvirex.androidmysdk.setting.bean.live.ptz.PtzCalibrateListener
import com.belvirex.androidmysdk.setting.bean.live.relay.SetRelayListener
import com.belvirex.androidmysdk.setting.bean.live.web.GetWebLivePasswordListener
import com.belvirex.androidmysdk.setting.bean.live.web.SetWebLivePasswordListener
import com.belvirex.androidmysdk.setting.bean.mapposition.GetMapPositionListener
import com.belvirex.androidmysdk.setting.bean.messagePush.SetMessagePushTypeListener
import com.belvirex.androidmysdk.setting.bean.motionType.SetMotionTypeListener
import com.belvirex.androidmysdk.setting.bean.preset.add.AddPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetListener
import com.belvirex.androidmysdk.setting.bean.preset.delete.DeletePresetMultiListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.get.GetPresetMultiListener
import com.belvirex.androidmysdk.setting.bean.preset.modify.ModifyPresetListener
import com.belvirex.androidmysdk.setting.bean.preset.move.MovePresetListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.GetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.pricacyMask.SetPrivacyMaskListener
import com.belvirex.androidmysdk.setting.bean.rebootCamera.RebootCameraListener
import com.belvirex.androidmysdk.setting.bean.recStream.RecStreamListener
import com.belvirex.androidmysdk.setting.bean.recStream.RecTimeListener
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecRedMarkListener
import com.belvirex.androidmysdk.setting.bean.recStream.SetRecTypeListener
import com.belvirex.androidmysdk.setting.bean.samba.AddSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.ClearHistoryVideoListener
import com.belvirex.androidmysdk.setting.bean.samba.DeleteSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.GetSambaStoreConfigListener
import com.belvirex.androidmysdk.setting.bean.samba.ModifySambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.SearchSambaServiceListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStorePathListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreSwitchListener
import com.belvirex.androidmysdk.setting.bean.samba.SetSambaStoreTimeListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.Get4GSignalListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.GetSdCapacityListener
import com.belvirex.androidmysdk.setting.bean.sdCapacity.SetCardSwitchListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.GetSdCardFormatProgressListener
import com.belvirex.androidmysdk.setting.bean.sdCardFormat.SdCardFormatListener
import com.belvirex.androidmysdk.setting.bean.sensor.AddSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.DeleteSensorListener
import com.belvirex.androidmysdk.setting.bean.sensor.GetSensorListener
import com.belvirex.androidmysdk.setting.bean.setting.antiFlicker.SetAntiFlickerValueListener
import com.belvirex.androidmysdk.setting.bean.setting.autoFocus.SetAutoFocusListener
import com.belvirex.androidmysdk.setting.bean.setting.autoTrack.AutoTrackListener
import com.belvirex.androidmysdk.setting.bean.setting.cloud.SetCloudSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.flipMirror.FlipMirrorListener
import com.belvirex.androidmysdk.setting.bean.setting.hdr.SetWdrModeListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionHandListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentCorrectionInitListener
import com.belvirex.androidmysdk.setting.bean.setting.intelligentLinkage.SetIntelligentLinkSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.mifi.SetMifiListener
import com.belvirex.androidmysdk.setting.bean.setting.pir.SetPirOnListener
import com.belvirex.androidmysdk.setting.bean.setting.safety.ModifySecurityPasswordListener
import com.belvirex.androidmysdk.setting.bean.setting.safety.SecurityEnhancedSwitchListener
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightModeListener
import com.belvirex.androidmysdk.setting.bean.setting.strobeLight.SetStrobeLightSwitchListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetAlarmSoundPeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetFlashPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetLightTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetShuttingDownTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timePeriodPlan.SetVideoPlanTimePeriodListener
import com.belvirex.androidmysdk.setting.bean.timeZone.SetTimeZoneListener
import com.belvirex.androidmysdk.setting.bean.updateFirmware.UpdateFirmwareListener
import com.belvirex.androidmysdk.setting.bean.videoCall.GetServicePushStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.GetServiceVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.QueryVideoCallStateListener
import com.belvirex.androidmysdk.setting.bean.videoCall.SetLcdDisplayListener
import com.belvirex.androidmysdk.setting.bean.videoCall.VideoCallStateToStopIntercomListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.SelectWarningVoiceListener
import com.belvirex.androidmysdk.setting.bean.warningVoice.SetCustomVoiceListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiInfoListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.GetWifiListListener
import com.belvirex.androidmysdk.setting.bean.wifiSetting.SetWifiListener
import com.belvirex.androidmysdk.setting.globalListener.DeviceSolutionSwitchingBus
import com.belvirex.androidmysdk.setting.globalListener.IntelligentInstallProgressBus
import com.belvirex.androidmysdk.setting.globalListener.VideoCallStateToStopIntercomBus
import com.belvirex.androidmysdk.setting.globalListener.bean.CameraNetChangeListener
import com.belvirex.androidmysdk.setting.globalListener.bean.DeviceSolutionSwitchingListener
import com.belvirex.androidmysdk.setting.globalListener.bean.GetCameraOnlineStatusListener
import com.belvirex.androidmysdk.setting.globalListener.bean.IntelligentInstallProgressListener
import com.belvirex.androidmysdk.setting.iface.LowBatteryStopRecordStatusListener
import com.belvirex.mqttlibrary.MqttCommand
import com.belvirex.sdk.logger.LogUtils
import java.util.concurrent.ConcurrentHashMap

/**
 * 设置命令的监听器登记处
 *
 * 每个设置请求在发出前把它的监听器登记到回复的cmd上(设备回复与请求使用同一个cmd):
 * 监听器交给WeakListenerManager保存, 同一个MqttMessageHandler按cmd登记到消息路由器UploadCertificatesTask,
 * 回复到达时由MqttMessageHandler解析成对应的bean并回调监听器。
 * 监听器为空时只登记路由, 没有监听器的回复会走MqttMessageHandler的全局分发(Bus)。
 */
object MessageListenerHandler {
    /**
     * Log tag used only by register and destroy.
     */
    private const val TAG = "MQTT-MessageListenerHandler"

    /**
     * One parser instance for every routed cmd; route passes this same object to
     * UploadCertificatesTask for all of them.
     */
    private val messageHandler = MqttMessageHandler()

    /**
     * 已经登记到消息路由器的cmd, 每个cmd只登记一次
     */
    private val routedCmds = ConcurrentHashMap.newKeySet<Int>()

    /**
     * 没有请求也会由设备或服务器主动推送的cmd, 由全局分发交给各个Bus
     */
    private val globalCmds = intArrayOf(
        MqttCommand.MQTTYPE_USER_SERVER_PUSH,
        MqttCommand.MQTTYPE_USER_SERVER_UP_STATUS,
        MqttCommand.MQTTYPE_DEVICE_KEY_CALL_UP_STATUS,
        12433,
        88003,
        131076,
        66525,
        0,
        66577,
        66432
    )

    /**
     * 订阅全局Bus的监听的取消订阅函数
     */
    private var solutionSwitchingUnsubscribe: (() -> Unit)? = null
    /**
     * Set by setIntelligentInstallProgressListener and invoked before it subscribes again, so at
     * most one progress listener stays subscribed through this object.
     */
    private var installProgressUnsubscribe: (() -> Unit)? = null
    /**
     * Set by setVideoCallStateToStopIntercomListener and invoked before each new subscription, so
     * at most one listener stays subscribed through it.
     */
    private var stopIntercomUnsubscribe: (() -> Unit)? = null

    /**
     * 登记全局推送消息的路由
     */
    fun registerGlobalCommands() {
        // Uses route, not register, so these ten cmds get the shared handler but no listener.
        // Because routedCmds removes duplicates, a cmd such as 12433 that a setter already routed
        // is skipped, while after destroy all ten are registered again.
        globalCmds.forEach { route(it) }
    }

    private fun route(cmd: Int) {
        // ConcurrentHashMap.newKeySet().add is atomic and returns true only for the first insert,
        // so even with concurrent callers registerListener runs once per cmd until destroy clears
        // the set.
        if (routedCmds.add(cmd)) {
            UploadCertificatesTask.registerListener(cmd, messageHandler)
        }
    }

    /**
     * vararg lets one request cover several reply cmds; for example, register(l, 66547, 66485)
     * routes both and stores the same listener under each.
     */
    private fun register(listener: Any?, vararg cmds: Int) {
        cmds.forEach { cmd ->
            route(cmd)
            // A null listener still routes the cmd; only the WeakListenerManager entry is skipped.
            if (listener != null) {
                // Listeners are only ever added here; this object never removes them, not even in
                // destroy.
                WeakListenerManager.addListener(cmd, listener)
            }
        }
        // Logs once per call, after the loop, with all cmds joined by commas, for example
        // "cmd=66472, 66473, 66474".
        LogUtils.d(TAG, "登记监听: cmd=${cmds.joinToString()}, listener=${listener?.javaClass?.simpleName}")
    }

    /**
     * 侦测区域的cmd, 与SettingMqttHelper.setDetectionArea一致; 没有区域命令的类型返回null
     */
    private fun areaCmd(type: DetectionTypeEnum): Int? = when (type) {
        DetectionTypeEnum.MOVE -> 66387
        DetectionTypeEnum.HUMAN -> 66470
        DetectionTypeEnum.CAR -> 88007
        DetectionTypeEnum.PET -> 66539
        DetectionTypeEnum.PACKAGE -> 66594
        // These four types have no area cmd; the null makes setDetectionAreaListener skip both
        // routing and storage, and makes setGetDetectionAreaListener return null. The when has no
        // else branch, so it must name every enum constant to compile, and a new DetectionTypeEnum
        // value forces a choice here.
        DetectionTypeEnum.VOICE, DetectionTypeEnum.CRY, DetectionTypeEnum.HUMAN_TRACK, DetectionTypeEnum.FACE -> null
    }

    /**
     * 侦测事件的cmd, 与SettingMqttHelper.setDetectionEvent一致
     */
    private fun eventCmd(type: DetectionTypeNewEnum): Int? = when (type) {
        // The when has no else and covers every DetectionTypeNewEnum constant, so although it is
        // typed Int?, this function never yields null.
        DetectionTypeNewEnum.FACE_RECOGNITION -> 66567
        // 66562 is also what switchCmd gives DetectionTypeEnum.FACE, so a face event listener and
        // a face switch listener share one cmd.
        DetectionTypeNewEnum.FACE -> 66562
        DetectionTypeNewEnum.FIRE -> 66586
        DetectionTypeNewEnum.GESTURE -> 66727
    }

    /**
     * 侦测灵敏度的cmd, 与SettingMqttHelper.setDetectionSensitivity一致
     */
    private fun sensitivityCmd(type: DetectionTypeEnum): Int? = when (type) {
        // MOVE and VOICE share their cmd with switchCmd (66338 and 66374), so a sensitivity
        // listener and a switch listener for the same type are stored under one cmd.
        DetectionTypeEnum.MOVE -> 66338
        DetectionTypeEnum.HUMAN -> 88009
        DetectionTypeEnum.CAR -> 88010
        DetectionTypeEnum.VOICE -> 66374
        DetectionTypeEnum.PET -> 66538
        DetectionTypeEnum.CRY -> 66541
        DetectionTypeEnum.PACKAGE -> 66593
        // With no sensitivity cmd, setDetectionSensitivityListener does nothing for these two
        // types.
        DetectionTypeEnum.HUMAN_TRACK, DetectionTypeEnum.FACE -> null
    }

    /**
     * 侦测开关的cmd, 与SettingMqttHelper.setDetectionSwitch一致
     */
    private fun switchCmd(type: DetectionTypeEnum): Int? = when (type) {
        // Unlike areaCmd and sensitivityCmd, this table returns a cmd for all nine types, so
        // setGetDetectionSwitchListener never returns null.
        DetectionTypeEnum.MOVE -> 66338
        DetectionTypeEnum.HUMAN -> 66436
        DetectionTypeEnum.CAR -> 66437
        DetectionTypeEnum.VOICE -> 66374
        DetectionTypeEnum.PET -> 66537
        DetectionTypeEnum.CRY -> 66419
        DetectionTypeEnum.HUMAN_TRACK -> 66479
        DetectionTypeEnum.PACKAGE -> 66592
        // FACE uses 66562, the same value as eventCmd(FACE).
        DetectionTypeEnum.FACE -> 66562
    }

    /**
     * 清除路由登记, 之后的请求会重新登记
     */
    fun destroy() {
        // Only the set of routed cmds is emptied; UploadCertificatesTask is not told to drop the
        // handler, so the next route of an earlier cmd calls registerListener for it again.
        routedCmds.clear()
        // Each subscription is ended before its field is nulled; nulling first would leave the
        // subscription active with no way to end it from here.
        solutionSwitchingUnsubscribe?.invoke()
        installProgressUnsubscribe?.invoke()
        stopIntercomUnsubscribe?.invoke()
        solutionSwitchingUnsubscribe = null
        installProgressUnsubscribe = null
        stopIntercomUnsubscribe = null
        LogUtils.d(TAG, "清除所有cmd路由登记")
    }

    /**
     * 注册getCameraSwitchPlan的监听, cmd = 66725
     */
    fun getCameraSwitchPlan(listener: CameraSwitchPlanListener?) {
        // Passing null still routes 66725, so replies are parsed, but no listener is stored.
        register(listener, 66725)
    }

    /**
     * 注册getDeviceNetChange的监听, cmd = 12433
     */
    fun getDeviceNetChange(listener: CameraNetChangeListener?) {
        // 12433 is also in globalCmds; once registerGlobalCommands has run, route adds nothing
        // here and only the listener is new.
        register(listener, 12433)
    }

    /**
     * 注册getGbtData的监听, cmd = 66825
     */
    fun getGbtDataListener(listener: GetGbtResultListener?) {
        // Reads GBT data on 66825; the matching write, setGbtDataListener, registers 66832
        // instead.
        register(listener, 66825)
    }

    /**
     * 注册getMapPosition的监听, cmd = 12435
     */
    fun getMapPositionListener(listener: GetMapPositionListener?) {
        // Routes 12435 on first use and stores a non-null listener under it.
        register(listener, 12435)
    }

    /**
     * 注册getPtzRotationState的监听, cmd = 66560
     */
    fun getPtzRotationState(listener: GetPtzStateListener?) {
        // Each call with a non-null listener calls addListener for 66560 again; earlier listeners
        // are not removed here.
        register(listener, 66560)
    }

    /**
     * 注册getSDCalendarMonth的监听, cmd = 66726
     */
    fun getSDCalendarMonth(listener: SDCalendarMonthListener?) {
        // 66726 is routed once until destroy; later calls only add the listener.
        register(listener, 66726)
    }

    /**
     * 注册lockCommunicationSet的监听, cmd = 66572
     */
    fun lockCommunicationSetListener(listener: LockCommunicationSetListener?) {
        // Door lock cmd 66572; a null listener only routes it.
        register(listener, 66572)
    }

    /**
     * 注册addLockTempPwd的监听, cmd = 66569
     */
    fun setAddLockTempPwdListener(listener: AddLockTempPwdListener?) {
        // Routes 66569 and stores the listener under it when non-null.
        register(listener, 66569)
    }

    /**
     * 注册addPresetPoint的监听, cmd = 66547, 66485
     */
    fun setAddPresetListener(listener: AddPresetListener?) {
        // Two cmds: the same listener is stored under both 66547 and 66485, and each cmd is routed
        // on its first appearance.
        register(listener, 66547, 66485)
    }

    /**
     * 注册addSambaService的监听, cmd = 66498
     */
    fun setAddSambaServiceListener(listener: AddSambaServiceListener?) {
        // Samba add uses 66498; the other Samba operations use their own cmds between 66497 and
        // 66509.
        register(listener, 66498)
    }

    /**
     * 注册addSensor的监听, cmd = 66492
     */
    fun setAddSensorListener(listener: AddSensorListener?) {
        // Sensor add uses 66492; delete and get use 66493 and 66495.
        register(listener, 66492)
    }

    /**
     * 注册setSelectAlarmSoundValue的监听, cmd = 66528
     */
    fun setAlarmSoundListener(listener: SetAlarmSoundListener?) {
        // Stores the alarm sound listener under 66528.
        register(listener, 66528)
    }

    /**
     * 注册setAutoTrack的监听, cmd = 66402
     */
    fun setAutoTrackListener(listener: AutoTrackListener?) {
        // 66402 is shared with setGetAutoTrackSwitchListener, so both listeners end up stored
        // under the same cmd.
        register(listener, 66402)
    }

    /**
     * 注册getBattery的监听, cmd = 66432
     */
    fun setBatteryStatusListener(listener: GetBatteryListener?) {
        // 66432 is shared with setGetPowerOldListener and is also in globalCmds, so it may already
        // be routed.
        register(listener, 66432)
    }

    /**
     * 注册getCameraOnlineStatus的监听, cmd = 66525
     */
    fun setCameraOnlineStatusListener(listener: GetCameraOnlineStatusListener?) {
        // 66525 is a global cmd too; once it is routed, this call only adds the listener.
        register(listener, 66525)
    }

    /**
     * 注册setCameraSwitch的监听, cmd = 66721
     */
    fun setCameraSwitchListener(listener: CameraSwitchListener?) {
        // The write reply uses 66721; the schedule read uses 66725.
        register(listener, 66721)
    }

    /**
     * 注册setChildModeSwitch的监听, cmd = 66580
     */
    fun setChildModeSwitchListener(listener: SetChildModeSwitchListener?) {
        // Stores the child mode listener under 66580.
        register(listener, 66580)
    }

    /**
     * 注册clearHistoryVideo的监听, cmd = 66509
     */
    fun setClearHistoryVideoListener(listener: ClearHistoryVideoListener?) {
        // Clearing history video replies on 66509, next to the Samba cmds.
        register(listener, 66509)
    }

    /**
     * 注册setCruiseSettings的监听, cmd = 66487
     */
    fun setCruiseSettingListener(listener: SetCruiseSettingListener?) {
        // The single cruise settings cmd is 66487; the multi variant below uses 66551.
        register(listener, 66487)
    }

    /**
     * 注册setCruiseSettings的监听, cmd = 66551
     */
    fun setCruiseSettingMultiListener(listener: SetCruiseSettingMultiListener?) {
        // The multi cruise variant uses 66551; reading cruise settings uses 66552.
        register(listener, 66551)
    }

    /**
     * 注册setCustomVoice的监听, cmd = 66466
     */
    fun setCustomVoiceListener(listener: SetCustomVoiceListener?) {
        // Stores the custom voice listener under 66466.
        register(listener, 66466)
    }

    /**
     * 注册deleteFaceId的监听, cmd = 66564
     */
    fun setDeleteFaceIdsListener(listener: DeleteFaceIdsListener?) {
        // Face id deletion replies on 66564; setSetFaceAuthListener uses 66563.
        register(listener, 66564)
    }

    /**
     * 注册deleteLockUserPwdId的监听, cmd = 66570
     */
    fun setDeleteLockUserPwdIdListener(listener: DeleteLockUserPwdIdListener?) {
        // Stores the lock user password deletion listener under 66570.
        register(listener, 66570)
    }

    /**
     * 注册deletePresetModel的监听, cmd = 66490
     */
    fun setDeletePresetListener(listener: DeletePresetListener?) {
        // A single preset delete uses 66490; the multi variant uses 66548.
        register(listener, 66490)
    }

    /**
     * 注册deletePresetModelMulti的监听, cmd = 66548
     */
    fun setDeletePresetMultiListener(listener: DeletePresetMultiListener?) {
        // Routes 66548 for the multi preset delete.
        register(listener, 66548)
    }

    /**
     * 注册deleteSambaService的监听, cmd = 66501
     */
    fun setDeleteSambaServiceListener(listener: DeleteSambaServiceListener?) {
        // Routes 66501 for Samba service deletion.
        register(listener, 66501)
    }

    /**
     * 注册deleteSensor的监听, cmd = 66493
     */
    fun setDeleteSensorListener(listener: DeleteSensorListener?) {
        // Routes 66493 for sensor deletion.
        register(listener, 66493)
    }

    /**
     * 注册setDetectionArea的监听, cmd由DetectionTypeEnum决定
     */
    fun setDetectionAreaListener(listener: SetDetectionAreaListener?, type: DetectionTypeEnum) {
        // For VOICE, CRY, HUMAN_TRACK and FACE, areaCmd gives null and nothing is routed or
        // stored; HUMAN, for example, routes 66470.
        areaCmd(type)?.let { register(listener, it) }
    }

    /**
     * 注册setDetectionEvent的监听, cmd由DetectionTypeNewEnum决定
     */
    fun setDetectionEventListener(listener: SetDetectionEventListener?, type: DetectionTypeNewEnum) {
        // eventCmd covers every DetectionTypeNewEnum constant, so this always registers; GESTURE,
        // for example, routes 66727.
        eventCmd(type)?.let { register(listener, it) }
    }

    /**
     * 注册setDetectionSensitivity的监听, cmd由DetectionTypeEnum决定
     */
    fun setDetectionSensitivityListener(listener: SetDetectionSensitivityListener?, type: DetectionTypeEnum) {
        // HUMAN_TRACK and FACE have no sensitivity cmd and are skipped; CAR, for example, routes
        // 88010.
        sensitivityCmd(type)?.let { register(listener, it) }
    }

    /**
     * 注册setDetectionSensitivityLock的监听, cmd = 66579
     */
    fun setDetectionSensitivityLock(listener: SetDetectionSensitivityLockListener?) {
        // This lock variant uses its own cmd, 66579, rather than the sensitivityCmd table.
        register(listener, 66579)
    }

    /**
     * 注册setDetectionSwitch的监听, cmd由DetectionTypeEnum决定
     */
    fun setDetectionSwitchListener(listener: SetDetectionSwitchListener?, type: DetectionTypeEnum) {
        // switchCmd covers every type, so this always registers; HUMAN_TRACK, for example, routes
        // 66479.
        switchCmd(type)?.let { register(listener, it) }
    }

    /**
     * 注册deviceSolutionSwitching的监听, cmd = 88003
     * 设备方案切换是设备主动推送的, 由全局分发交给DeviceSolutionSwitchingBus, 监听订阅该Bus(只保留最新的一个)
     */
    fun setDeviceSolutionSwitchingListener(listener: DeviceSolutionSwitchingListener?) {
        // Routes 88003 so pushed data reaches the global dispatch even when listener is null.
        route(88003)
        // The previous Bus subscription ends first, so only the newest listener stays subscribed;
        // passing null just ends it and leaves the field null.
        solutionSwitchingUnsubscribe?.invoke()
        solutionSwitchingUnsubscribe = listener?.let { DeviceSolutionSwitchingBus.subscribe(it::getResultData) }
    }

    /**
     * 注册facePushSetting的监听, cmd = 69632
     */
    fun setFacePushListener(listener: FacePushListener?) {
        // Routes 69632 for face push settings.
        register(listener, 69632)
    }

    /**
     * 注册setFlipMirror的监听, cmd = 66554, 66352
     */
    fun setFlipMirrorListener(listener: FlipMirrorListener?) {
        // The same listener is stored under 66554 and 66352, and each cmd is routed on first use.
        register(listener, 66554, 66352)
    }

    /**
     * 注册setGbtData的监听, cmd = 66832
     */
    fun setGbtDataListener(listener: SetGbtResultListener?) {
        // The write counterpart of getGbtDataListener, on 66832.
        register(listener, 66832)
    }

    /**
     * 注册get4GSignal的监听, cmd = 66448
     */
    fun setGet4GSignalListener(listener: Get4GSignalListener?) {
        // Stores the 4G signal listener under 66448.
        register(listener, 66448)
    }

    /**
     * 注册getCruiseSettings的监听, cmd = 66552
     */
    fun setGetCruiseSettingListener(listener: GetCruiseSettingListener?) {
        // Reads cruise settings on 66552.
        register(listener, 66552)
    }

    /**
     * 注册getLockDoorDeviceInfo的监听, cmd = 66577
     */
    fun setGetLockDoorInfoListener(listener: GetLockDoorInfoListener?) {
        // 66577 is also a global cmd, so only the listener is added if registerGlobalCommands has
        // already run.
        register(listener, 66577)
    }

    /**
     * 注册getPowers的监听, cmd = 66432
     */
    fun setGetPowerOldListener(listener: GetPowerListener?) {
        // Uses the same cmd, 66432, as setBatteryStatusListener, so both listeners are kept under
        // it.
        register(listener, 66432)
    }

    /**
     * 注册getPresetData的监听, cmd = 66486
     */
    fun setGetPresetListener(listener: GetPresetListener?) {
        // A single preset read uses 66486; the multi read uses 66546.
        register(listener, 66486)
    }

    /**
     * 注册getPresetData的监听, cmd = 66546
     */
    fun setGetPresetMultiListener(listener: GetPresetMultiListener?) {
        // Routes 66546 for the multi preset read.
        register(listener, 66546)
    }

    /**
     * 注册getPrivacyMaskStatus的监听, cmd = 66458
     */
    fun setGetPrivacyMaskListener(listener: GetPrivacyMaskListener?) {
        // The privacy mask read uses 66458; the write uses 66457.
        register(listener, 66458)
    }

    /**
     * 注册getSambaServiceList的监听, cmd = 66497
     */
    fun setGetSambaServiceListListener(listener: GetSambaServiceListListener?) {
        // Routes 66497 for the Samba service list.
        register(listener, 66497)
    }

    /**
     * 注册getSambaService的监听, cmd = 66508
     */
    fun setGetSambaServiceListener(listener: GetSambaServiceListener?) {
        // Routes 66508 for a single Samba service.
        register(listener, 66508)
    }

    /**
     * 注册getSambaStoreConfig的监听, cmd = 66507
     */
    fun setGetSambaStoreConfigListener(listener: GetSambaStoreConfigListener?) {
        // Routes 66507 for the Samba store config.
        register(listener, 66507)
    }

    /**
     * 注册getSensor的监听, cmd = 66495
     */
    fun setGetSensorListener(listener: GetSensorListener?) {
        // Routes 66495 for the sensor list.
        register(listener, 66495)
    }

    /**
     * 注册getServicePushState的监听, cmd = MqttCommand.MQTTYPE_USER_SERVER_PUSH
     */
    fun setGetServicePushStateListener(listener: GetServicePushStateListener?) {
        // This MqttCommand constant is in globalCmds, so it may already be routed; the listener is
        // stored under it.
        register(listener, MqttCommand.MQTTYPE_USER_SERVER_PUSH)
    }

    /**
     * 注册getServiceVideoCallState的监听, cmd = MqttCommand.MQTTYPE_USER_SERVER_UP_STATUS
     */
    fun setGetServiceVideoCallStateListener(listener: GetServiceVideoCallStateListener?) {
        // Also a global cmd; the video call state listener is stored under it.
        register(listener, MqttCommand.MQTTYPE_USER_SERVER_UP_STATUS)
    }

    /**
     * 注册getWebLivePassword的监听, cmd = 66439
     */
    fun setGetWebLivePasswordListener(listener: GetWebLivePasswordListener?) {
        // The web live password read uses 66439; the write uses 66441.
        register(listener, 66439)
    }

    /**
     * 注册intelligentInstall的监听, cmd = 66565
     */
    fun setIntelligentInstallListener(listener: IntelligentInstallListener?) {
        // The install command replies on 66565, while its progress arrives on 131076 through the
        // Bus.
        register(listener, 66565)
    }

    /**
     * 注册intelligentInstallProgress的监听, cmd = 131076
     * 安装进度是设备持续推送的, 由全局分发交给IntelligentInstallProgressBus, 监听订阅该Bus(只保留最新的一个)
     */
    fun setIntelligentInstallProgressListener(listener: IntelligentInstallProgressListener?) {
        // Routes 131076, a global cmd, so progress is dispatched even without a subscriber.
        route(131076)
        // Ends the previous subscription first; a null listener leaves none.
        installProgressUnsubscribe?.invoke()
        installProgressUnsubscribe = listener?.let { IntelligentInstallProgressBus.subscribe(it::getResultData) }
    }

    /**
     * 注册keepAliveLockDoor的监听, cmd = 66583
     */
    fun setKeepAliveLockDoorListener(listener: KeepAliveLockDoorListener?) {
        // Routes 66583 for lock keep-alive replies.
        register(listener, 66583)
    }

    /**
     * 注册setLedStatus的监听, cmd = 66390
     */
    fun setLedStatusListener(listener: LedStatusListener?) {
        // Stores the LED status listener under 66390.
        register(listener, 66390)
    }

    /**
     * 注册setLightPattern的监听, cmd = 66435
     */
    fun setLightPatternListener(listener: SetLightPatternListener?) {
        // The light pattern write uses 66435; its schedule uses 66438.
        register(listener, 66435)
    }

    /**
     * 注册setLightModeSchedule的监听, cmd = 66438
     */
    fun setLightPatternTimeListener(listener: SetLightPatternTimeListener?) {
        // Routes 66438 for the light mode schedule.
        register(listener, 66438)
    }

    /**
     * 注册setLockDoorRecordMode的监听, cmd = 66578
     */
    fun setLockDoorRecordModeListener(listener: LockDoorRecordModeListener?) {
        // Routes 66578 for the lock record mode.
        register(listener, 66578)
    }

    /**
     * 注册setLockNightModel的监听, cmd = 66581
     */
    fun setLockNightModelListener(listener: SetLockNightModelListener?) {
        // Routes 66581 for the lock night model.
        register(listener, 66581)
    }

    /**
     * 注册setLockOutDoorRemind的监听, cmd = 66571
     */
    fun setLockOutDoorRemindListener(listener: SetLockOutDoorRemindListener?) {
        // Routes 66571 for setLockOutDoorRemind replies.
        register(listener, 66571)
    }

    /**
     * 注册setLockPushSwitch的监听, cmd = 66574
     */
    fun setLockPushSwitchListener(listener: SetLockPushSwitchListener?) {
        // The lock push switch uses 66574; the push type switch uses 66591.
        register(listener, 66574)
    }

    /**
     * 注册setLockScreenSettings的监听, cmd = 66573
     */
    fun setLockScreenSettingsListener(listener: SetLockScreenSettingsListener?) {
        // Routes 66573 for lock screen settings.
        register(listener, 66573)
    }

    /**
     * 注册setLowBatteryStopRecordStatus的监听, cmd = 66531
     */
    fun setLowBatteryStopRecordStatusListener(listener: LowBatteryStopRecordStatusListener?) {
        // Routes 66531 for the low battery stop-record status.
        register(listener, 66531)
    }

    /**
     * 注册setPushAlarmType的监听, cmd = 66526
     */
    fun setMessagePushTypeListener(listener: SetMessagePushTypeListener?) {
        // Routes 66526 for the push alarm type.
        register(listener, 66526)
    }

    /**
     * 注册modifyPresetModel的监听, cmd = 66549, 66489
     */
    fun setModifyPresetListener(listener: ModifyPresetListener?) {
        // The same listener is stored under 66549 and 66489.
        register(listener, 66549, 66489)
    }

    /**
     * 注册modifySambaService的监听, cmd = 66500
     */
    fun setModifySambaServiceListener(listener: ModifySambaServiceListener?) {
        // Routes 66500 for Samba service changes.
        register(listener, 66500)
    }

    /**
     * 注册setSecurityEnhancePwd的监听, cmd = 66517
     */
    fun setModifySecurityPasswordListener(listener: ModifySecurityPasswordListener?) {
        // The security password change uses 66517; the enhance switch uses 66516.
        register(listener, 66517)
    }

    /**
     * 注册setDetectType的监听, cmd = 66467
     */
    fun setMotionTypeListener(listener: SetMotionTypeListener?) {
        // 66467 is shared with setGetDetectionTypeListener, so both listeners are kept under it.
        register(listener, 66467)
    }

    /**
     * 注册setPushPlanTimePeriod的监听, cmd = 66454
     */
    fun setMsgPushScheduleListener(listener: MsgPushScheduleListener?) {
        // The push schedule uses 66454; the older variant below uses 66406.
        register(listener, 66454)
    }

    /**
     * 注册setMsgPushSchedule的监听, cmd = 66406
     */
    fun setMsgPushScheduleOldListener(listener: MsgPushScheduleOldListener?) {
        // Routes the older push schedule cmd, 66406.
        register(listener, 66406)
    }

    /**
     * 注册setPowerMode的监听, cmd = 66523
     */
    fun setPowerMode(listener: SetPowerModeListener?) {
        // Routes 66523 for the power mode.
        register(listener, 66523)
    }

    /**
     * 注册setPrivacyMask的监听, cmd = 66457
     */
    fun setPrivacyMaskListener(listener: SetPrivacyMaskListener?) {
        // Routes 66457 for the privacy mask write.
        register(listener, 66457)
    }

    /**
     * 注册ptzCalibrate的监听, cmd = 66559
     */
    fun setPtzCalibrateListener(listener: PtzCalibrateListener?) {
        // PTZ calibration uses 66559; the PTZ rotation state uses 66560.
        register(listener, 66559)
    }

    /**
     * 注册queryLockUpgradeProgress的监听, cmd = 66585
     */
    fun setQueryLockUpgradeProgressListener(listener: QueryLockUpgradeProgressListener?) {
        // Routes 66585 for the lock upgrade progress query.
        register(listener, 66585)
    }

    /**
     * 注册queryVideoCallState的监听, cmd = 66536
     */
    fun setQueryVideoCallStateListener(listener: QueryVideoCallStateListener?) {
        // Routes 66536 for the video call state query.
        register(listener, 66536)
    }

    /**
     * 注册rebootCameraSystem的监听, cmd = 66371, 66511
     */
    fun setRebootCameraListener(listener: RebootCameraListener?) {
        // The same listener is stored under both reboot cmds, 66371 and 66511.
        register(listener, 66371, 66511)
    }

    /**
     * 注册setVideoRedMark的监听, cmd = 66476
     */
    fun setRecRedMarkListener(listener: SetRecRedMarkListener?) {
        // Routes 66476 for the red mark setting.
        register(listener, 66476)
    }

    /**
     * 注册setRecStream的监听, cmd = 66340
     */
    fun setRecStreamListener(listener: RecStreamListener?) {
        // 66340 is shared with setGetRecordQualityListener, so both listeners are kept under it.
        register(listener, 66340)
    }

    /**
     * 注册setRecParameterExt的监听, cmd = 66404
     */
    fun setRecTimeListener(listener: RecTimeListener?) {
        // Routes 66404 for the recording parameters.
        register(listener, 66404)
    }

    /**
     * 注册setRecordType的监听, cmd = 66478
     */
    fun setRecTypeListener(listener: SetRecTypeListener?) {
        // Routes 66478 for the record type.
        register(listener, 66478)
    }

    /**
     * 注册setRelaySwitch的监听, cmd = 66472, 66473, 66474
     */
    fun setRelaySwitch(listener: SetRelayListener?) {
        // Three cmds mean three routes and, when the listener is non-null, three addListener calls
        // with the same listener.
        register(listener, 66472, 66473, 66474)
    }

    /**
     * 注册getSDCapacity的监听, cmd = 66418
     */
    fun setSdCapacityListener(listener: GetSdCapacityListener?) {
        // Routes 66418 for the SD capacity read.
        register(listener, 66418)
    }

    /**
     * 注册sendSDCardFormat的监听, cmd = 66354
     */
    fun setSdCardFormatListener(listener: SdCardFormatListener?) {
        // The SD format command uses 66354; its progress read uses 66456.
        register(listener, 66354)
    }

    /**
     * 注册getSDCardFormatProgress的监听, cmd = 66456
     */
    fun setSdCardFormatProgressListener(listener: GetSdCardFormatProgressListener?) {
        // Routes 66456 for SD format progress.
        register(listener, 66456)
    }

    /**
     * 注册searchSambaService的监听, cmd = 66499
     */
    fun setSearchSambaServiceListener(listener: SearchSambaServiceListener?) {
        // Routes 66499 for the Samba search.
        register(listener, 66499)
    }

    /**
     * 注册setSecurityEnhanceSwitch的监听, cmd = 66516
     */
    fun setSecurityEnhancedSwitchListener(listener: SecurityEnhancedSwitchListener?) {
        // Routes 66516 for the security enhance switch.
        register(listener, 66516)
    }

    /**
     * 注册setAlarmSoundPeriod的监听, cmd = 66510
     */
    fun setSetAlarmSoundPeriodListener(listener: SetAlarmSoundPeriodListener?) {
        // Routes 66510 for the alarm sound period.
        register(listener, 66510)
    }

    /**
     * 注册setAntiFlickerValue的监听, cmd = 66557
     */
    fun setSetAntiFlickerValueListener(listener: SetAntiFlickerValueListener?) {
        // Routes 66557 for the anti-flicker value.
        register(listener, 66557)
    }

    /**
     * 注册setAutoFocus的监听, cmd = 66459
     */
    fun setSetAutoFocusListener(listener: SetAutoFocusListener?) {
        // Routes 66459 for auto focus.
        register(listener, 66459)
    }

    /**
     * 注册setCardSwitch的监听, cmd = 66576
     */
    fun setSetCardSwitchListener(listener: SetCardSwitchListener?) {
        // Routes 66576 for the card switch.
        register(listener, 66576)
    }

    /**
     * 注册setCloudSwitch的监听, cmd = 66440
     */
    fun setSetCloudSwitchListener(listener: SetCloudSwitchListener?) {
        // Routes 66440 for the cloud switch.
        register(listener, 66440)
    }

    /**
     * 注册setDismantleAlarmSwitch的监听, cmd = 66519
     */
    fun setSetDismantleAlarmSwitchListener(listener: SetDismantleAlarmSwitchListener?) {
        // Routes 66519 for the dismantle alarm switch.
        register(listener, 66519)
    }

    /**
     * 注册setDoorbellRingAttr的监听, cmd = 66520
     */
    fun setSetDoorbellAttrListener(listener: SetDoorbellAttrListener?) {
        // Routes 66520 for the doorbell ring attributes.
        register(listener, 66520)
    }

    /**
     * 注册setFaceAuth的监听, cmd = 66563
     */
    fun setSetFaceAuthListener(listener: SetFaceAuthListener?) {
        // Routes 66563 for face auth.
        register(listener, 66563)
    }

    /**
     * 注册setFillLightMode的监听, cmd = 88032
     */
    fun setSetFillLightModeListener(listener: SetFillLightModeListener?) {
        // Routes 88032 for the fill light mode.
        register(listener, 88032)
    }

    /**
     * 注册setFlashPlanTimePeriod的监听, cmd = 66515
     */
    fun setSetFlashPlanTimePeriodListener(listener: SetFlashPlanTimePeriodListener?) {
        // Routes 66515 for the flash plan time period.
        register(listener, 66515)
    }

    /**
     * 注册setIntelligentCorrectionHand的监听, cmd = 66543
     */
    fun setSetIntelligentCorrectionHandListener(listener: SetIntelligentCorrectionHandListener?) {
        // Hand correction uses 66543; the init step uses 66542.
        register(listener, 66543)
    }

    /**
     * 注册setIntelligentCorrectionInit的监听, cmd = 66542
     */
    fun setSetIntelligentCorrectionInitListener(listener: SetIntelligentCorrectionInitListener?) {
        // Routes 66542 for correction init.
        register(listener, 66542)
    }

    /**
     * 注册setIntelligentLinkageSwitch的监听, cmd = 88008
     */
    fun setSetIntelligentLinkSwitchListener(listener: SetIntelligentLinkSwitchListener?) {
        // Routes 88008 for the linkage switch.
        register(listener, 88008)
    }

    /**
     * 注册setLcdDisplay的监听, cmd = 66534
     */
    fun setSetLcdDisplayListener(listener: SetLcdDisplayListener?) {
        // Routes 66534 for the LCD display setting.
        register(listener, 66534)
    }

    /**
     * 注册setLightBrightness的监听, cmd = 66532
     */
    fun setSetLightBrightnessListener(listener: SetLightBrightnessListener?) {
        // Routes 66532 for light brightness.
        register(listener, 66532)
    }

    /**
     * 注册setLightTimePeriod的监听, cmd = 66452
     */
    fun setSetLightTimePeriodListener(listener: SetLightTimePeriodListener?) {
        // Routes 66452 for the light time period.
        register(listener, 66452)
    }

    /**
     * 注册setLockPushTypeSwitch的监听, cmd = 66591
     */
    fun setSetLockPushTypeListener(listener: SetLockPushTypeListener?) {
        // Routes 66591 for the lock push type switch.
        register(listener, 66591)
    }

    /**
     * 注册setMiFi的监听, cmd = 66561
     */
    fun setSetMifiListener(listener: SetMifiListener?) {
        // Routes 66561 for the MiFi setting.
        register(listener, 66561)
    }

    /**
     * 注册setPirOn的监听, cmd = 66421
     */
    fun setSetPirOnListener(listener: SetPirOnListener?) {
        // 66421 is shared with setGetPirResultListener, so both listeners are kept under it.
        register(listener, 66421)
    }

    /**
     * 注册movePresetModel的监听, cmd = 66550, 66491
     */
    fun setSetPresetListener(listener: MovePresetListener?) {
        // For the preset move, the same listener is stored under 66550 and 66491.
        register(listener, 66550, 66491)
    }

    /**
     * 注册setQuickReplyState的监听, cmd = 66522
     */
    fun setSetQuickReplyListener(listener: SetQuickReplyListener?) {
        // Routes 66522 for the quick reply state.
        register(listener, 66522)
    }

    /**
     * 注册setSambaStorePath的监听, cmd = 66502
     */
    fun setSetSambaStorePathListener(listener: SetSambaStorePathListener?) {
        // Routes 66502 for the Samba store path.
        register(listener, 66502)
    }

    /**
     * 注册setSambaStoreSwitch的监听, cmd = 66504
     */
    fun setSetSambaStoreSwitchListener(listener: SetSambaStoreSwitchListener?) {
        // Routes 66504 for the Samba store switch.
        register(listener, 66504)
    }

    /**
     * 注册setSambaStoreTime的监听, cmd = 66505
     */
    fun setSetSambaStoreTimeListener(listener: SetSambaStoreTimeListener?) {
        // Routes 66505 for the Samba store time.
        register(listener, 66505)
    }

    /**
     * 注册setShuttingDownTimePeriod的监听, cmd = 66722
     */
    fun setSetShuttingDownTimePeriodListener(listener: SetShuttingDownTimePeriodListener?) {
        // Routes 66722 for the shutdown time period.
        register(listener, 66722)
    }

    /**
     * 注册setSoundAlarmSwitch的监听, cmd = 66392
     */
    fun setSetSoundAlarmSwitchListener(listener: SetSoundAlarmSwitchListener?) {
        // 66392 is shared with setGetBuzzerStatusListener, so both listeners are kept under it.
        register(listener, 66392)
    }

    /**
     * 注册setSoundAlarmType的监听, cmd = 66521
     */
    fun setSetSoundAlarmTypeListener(listener: SetSoundAlarmTypeListener?) {
        // Routes 66521 for the sound alarm type.
        register(listener, 66521)
    }

    /**
     * 注册setStrobeLightMode的监听, cmd = 66514
     */
    fun setSetStrobeLightModeListener(listener: SetStrobeLightModeListener?) {
        // The strobe light mode uses 66514; its switch uses 66513.
        register(listener, 66514)
    }

    /**
     * 注册setStrobeLightSwitch的监听, cmd = 66513
     */
    fun setSetStrobeLightSwitchListener(listener: SetStrobeLightSwitchListener?) {
        // Routes 66513 for the strobe light switch.
        register(listener, 66513)
    }

    /**
     * 注册setVideoPlanTimePeriod的监听, cmd = 66450
     */
    fun setSetVideoPlanTimePeriodListener(listener: SetVideoPlanTimePeriodListener?) {
        // Routes 66450 for the video plan time period.
        register(listener, 66450)
    }

    /**
     * 注册setWebLivePassword的监听, cmd = 66441
     */
    fun setSetWebLivePasswordListener(listener: SetWebLivePasswordListener?) {
        // Routes 66441 for the web live password write.
        register(listener, 66441)
    }

    /**
     * 注册setTimeZone的监听, cmd = 66357
     */
    fun setTimeZoneListener(listener: SetTimeZoneListener?) {
        // Routes 66357 for the time zone setting.
        register(listener, 66357)
    }

    /**
     * 注册updateFirmwareVersion的监听, cmd = 66400
     */
    fun setUpdateFirmwareListener(listener: UpdateFirmwareListener?) {
        // Routes 66400 for the firmware update.
        register(listener, 66400)
    }

    /**
     * 注册getVideoCallStateToStopIntercom的监听, cmd = MqttCommand.MQTTYPE_DEVICE_KEY_CALL_UP_STATUS
     * 一键呼叫状态是服务器下发的, 由全局分发交给VideoCallStateToStopIntercomBus, 监听订阅该Bus(只保留最新的一个)
     */
    fun setVideoCallStateToStopIntercomListener(listener: VideoCallStateToStopIntercomListener?) {
        // Routes the key call cmd, which is also in globalCmds, so it is dispatched even without a
        // subscriber.
        route(MqttCommand.MQTTYPE_DEVICE_KEY_CALL_UP_STATUS)
        // Ends the earlier subscription first; a null listener leaves none.
        stopIntercomUnsubscribe?.invoke()
        stopIntercomUnsubscribe = listener?.let { VideoCallStateToStopIntercomBus.subscribe(it::getResultData) }
    }

    /**
     * 注册wakeUpLockDoor的监听, cmd = 66582
     */
    fun setWakeUpLockDoorListener(listener: WakeUpLockDoorListener?) {
        // Routes 66582 for lock wake-up.
        register(listener, 66582)
    }

    /**
     * 注册setWarmLight的监听, cmd = 66434
     */
    fun setWarmLightListener(listener: SetWarmLightListener?) {
        // Routes 66434 for the warm light.
        register(listener, 66434)
    }

    /**
     * 注册selectAlarmSound的监听, cmd = 66433
     */
    fun setWarningVoiceListener(listener: SelectWarningVoiceListener?) {
        // Routes 66433 for the warning voice selection.
        register(listener, 66433)
    }

    /**
     * 注册setWdrModeSwitch的监听, cmd = 66540
     */
    fun setWdrModeSwitch(listener: SetWdrModeListener?) {
        // Routes 66540 for the WDR mode switch.
        register(listener, 66540)
    }

    /**
     * 注册getWifiInfo的监听, cmd = 66524
     */
    fun setWifiInfoListener(listener: GetWifiInfoListener?) {
        // Routes 66524 for the Wi-Fi info.
        register(listener, 66524)
    }

    /**
     * 注册getWifiList的监听, cmd = 66416
     */
    fun setWifiListListener(listener: GetWifiListListener?) {
        // 66416 is shared with setGetWifiSSIDListener, so both listeners are kept under it.
        register(listener, 66416)
    }

    /**
     * 注册setWifiWithSSID的监听, cmd = 66417
     */
    fun setWifiListener(listener: SetWifiListener?) {
        // Routes 66417 for the Wi-Fi connect reply.
        register(listener, 66417)
    }

    /**
     * 注册commandGetDeviceInfo的监听, cmd = 66334
     */
    fun setGetDeviceInfoListener(listener: GetDeviceInfoListener?) {
        // The cmd comes from an MqttCommand constant rather than a literal.
        register(listener, MqttCommand.MQTTYPE_USER_IPCAM_GET_DEVINFO_REQ)
    }

    /**
     * 注册commandGetNetworkInfo的监听, cmd = 66335
     */
    fun setGetNetworkInfoListener(listener: GetNetworkIntoListener?) {
        // The cmd is also an MqttCommand constant.
        register(listener, MqttCommand.MQTTYPE_USER_IPCAM_GET_NETWORK_INFO_REQ)
    }

    /**
     * 注册commandGetWifiName的监听, cmd = 66416 (WiFi列表的回复带当前连接的SSID)
     */
    fun setGetWifiSSIDListener(listener: GetWifiSSIDListener?) {
        // Reuses the Wi-Fi list cmd 66416, shared with setWifiListListener.
        register(listener, 66416)
    }

    /**
     * 注册commandGetSdCardRecordQuality的监听, cmd = 66340
     */
    fun setGetRecordQualityListener(listener: GetRecordQualityListener?) {
        // Reuses 66340 from setRecStreamListener.
        register(listener, 66340)
    }

    /**
     * 注册commandGetPirSetting的监听, cmd = 66421
     */
    fun setGetPirResultListener(listener: GetPirResultListener?) {
        // Reuses 66421 from setSetPirOnListener.
        register(listener, 66421)
    }

    /**
     * 注册commandGetAutoTractSwitch的监听, cmd = 66402
     */
    fun setGetAutoTrackSwitchListener(listener: GetAutoTrackSwitchListener?) {
        // Reuses 66402 from setAutoTrackListener.
        register(listener, 66402)
    }

    /**
     * 注册commandGetBuzzerStatus的监听, cmd = 66392
     */
    fun setGetBuzzerStatusListener(listener: GetBuzzerStatusListener?) {
        // Reuses 66392 from setSetSoundAlarmSwitchListener.
        register(listener, 66392)
    }

    /**
     * 注册commandSyncPoneTimeToDevice的监听, cmd = 66405
     */
    fun setSyncTimeListener(listener: SyncTimeListener?) {
        // The time sync cmd comes from an MqttCommand constant.
        register(listener, MqttCommand.MQTTYPE_USER_IPCAM_SYNC_TIME_REQ)
    }

    /**
     * 注册commandGetDetectionType的监听, cmd = 66467
     */
    fun setGetDetectionTypeListener(listener: GetDetectionTypeListener?) {
        // Reuses 66467 from setMotionTypeListener.
        register(listener, 66467)
    }

    /**
     * 注册commandGetDetectionSwitch的监听, cmd与setDetectionSwitch一致
     */
    fun setGetDetectionSwitchListener(listener: GetDetectionSwitchListener?, type: DetectionTypeEnum): Int? {
        // Returns the cmd it registered so the caller can use the same value; MOVE, for example,
        // gives 66338, which sensitivityCmd also uses.
        val cmd = switchCmd(type) ?: return null
        register(listener, cmd)
        return cmd
    }

    /**
     * 注册commandGetDetectionArea的监听, cmd与setDetectionArea一致; 没有区域命令的类型返回null
     */
    fun setGetDetectionAreaListener(listener: GetDetectionAreaListener?, type: DetectionTypeEnum): Int? {
        // For types without an area cmd, nothing is registered and null is returned; PET, for
        // example, registers and returns 66539.
        val cmd = areaCmd(type) ?: return null
        register(listener, cmd)
        return cmd
    }
}
