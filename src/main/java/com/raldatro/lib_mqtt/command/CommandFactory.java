/*
 * Builds the command objects that the MQTT layer sends to a device. Each static method fills a
 * command-specific builder with the caller's arguments, a fixed or caller-supplied numeric code
 * and the "request" type, then returns the result of build() as an Executor. The class keeps no
 * state beyond its log tag. Connection values are read at call time from CameraStatus (SESSION_ID,
 * UID), and the user id is read from AccountManager, so these must be set before building commands
 * that include them. Many methods reuse a few generic builders: FifthGroupCommands carries one int
 * value, FirstGroupCommand is given only a code here, and CustomCommand takes named parameters;
 * product is the one method that can return null.
 */
package com.raldatro.lib_mqtt.command;

import android.util.Log;
import android.view.View;

import com.belvirex.androidmysdk.setting.bean.cruiseSettings.CruiseSettingBean;
import com.belvirex.androidmysdk.setting.bean.doorlock.LockPwdSchedule;
import com.belvirex.androidmysdk.setting.bean.home.cameraSwitch.ScheduleBean;
import com.belvirex.androidmysdk.setting.bean.home.msgSchedule.CommonScheduleBean;
import com.belvirex.androidmysdk.setting.bean.preset.PtzCoordinateBean;
import com.belvirex.androidmysdk.setting.bean.rebootCamera.FixedTimeRebootBean;
import com.belvirex.androidmysdk.setting.bean.sensor.Sensor433Bean;
import com.belvirex.androidmysdk.setting.bean.updateFirmware.SubVersion;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.AccountManager;
import com.raldatro.lib_common_data.bean.PushFace;
import com.raldatro.lib_mqtt.R;
import com.raldatro.lib_mqtt.bean.device_wifis.DeviceWifisResponseEvent;
import com.raldatro.lib_mqtt.bean.light.LightTime;
import com.raldatro.lib_mqtt.bean.lock_door.child_detection.LockPushSwitchCommand;
import com.raldatro.lib_mqtt.bean.lock_door.child_detection.LockPushTypeSwitchCommand;
import com.raldatro.lib_mqtt.bean.lock_door.child_mode.LockChildModeCommand;
import com.raldatro.lib_mqtt.bean.lock_door.det_settings.LockDetectionSettingsCommand;
import com.raldatro.lib_mqtt.bean.lock_door.device_info.LockDeviceInfoCommand;
import com.raldatro.lib_mqtt.bean.lock_door.mode_settings.LockRecordModeSettingsCommand;
import com.raldatro.lib_mqtt.bean.lock_door.screen_settings.LockScreenSettingsCommand;
import com.raldatro.lib_mqtt.bean.lock_door.temp_password.LockAddTempPwdCommand;
import com.raldatro.lib_mqtt.bean.lock_door.user_detail.LockDeleteUserPwdCommand;
import com.raldatro.lib_mqtt.bean.lock_door.wake_up.LockKeepAliveCommand;
import com.raldatro.lib_mqtt.bean.lock_door.wake_up.LockWakeUpCommand;
import com.raldatro.lib_mqtt.bean.no_disturb.MsgPush;
import com.raldatro.lib_mqtt.command.impl.AddPresetPositionCommand;
import com.raldatro.lib_mqtt.command.impl.AlarmSoundPeriodSetCommand;
import com.raldatro.lib_mqtt.command.impl.CloudPlatformCommand;
import com.raldatro.lib_mqtt.command.impl.CloudPlayCommand;
import com.raldatro.lib_mqtt.command.impl.CruiseSetCommand;
import com.raldatro.lib_mqtt.command.impl.CustomCommand;
import com.raldatro.lib_mqtt.command.impl.CustomVoiceCommand;
import com.raldatro.lib_mqtt.command.impl.DefaultCommand;
import com.raldatro.lib_mqtt.command.impl.DeletePresetPositionCommand;
import com.raldatro.lib_mqtt.command.impl.DeleteSensor433Command;
import com.raldatro.lib_mqtt.command.impl.DeviceGetPowerCommand;
import com.raldatro.lib_mqtt.command.impl.DeviceInfoCommand;
import com.raldatro.lib_mqtt.command.impl.DevicePirCommand;
import com.raldatro.lib_mqtt.command.impl.DeviceRestartSetCommand;
import com.raldatro.lib_mqtt.command.impl.DeviceUpgradeCommand;
import com.raldatro.lib_mqtt.command.impl.DeviceUpgradeProgressCommand;
import com.raldatro.lib_mqtt.command.impl.DeviceWifisCommand;
import com.raldatro.lib_mqtt.command.impl.DismantleAlarmCommand;
import com.raldatro.lib_mqtt.command.impl.DoorBellRingToneCommand;
import com.raldatro.lib_mqtt.command.impl.ElectricManagerCommand;
import com.raldatro.lib_mqtt.command.impl.FifthGroupCommand;
import com.raldatro.lib_mqtt.command.impl.FifthGroupCommands;
import com.raldatro.lib_mqtt.command.impl.FillLightTimePeriodSetComman;
import com.raldatro.lib_mqtt.command.impl.FirstGroupCommand;
import com.raldatro.lib_mqtt.command.impl.FlashAlarmModeCommands;
import com.raldatro.lib_mqtt.command.impl.FlashAlarmSwitchCommands;
import com.raldatro.lib_mqtt.command.impl.FlashAlarmTimePeriodSetCommand;
import com.raldatro.lib_mqtt.command.impl.GetG4SigCommand;
import com.raldatro.lib_mqtt.command.impl.GetWebLivePasswdCommand;
import com.raldatro.lib_mqtt.command.impl.HeartBeatCommand;
import com.raldatro.lib_mqtt.command.impl.IntelligentDeleteCommands;
import com.raldatro.lib_mqtt.command.impl.IntelligentInstallCommands;
import com.raldatro.lib_mqtt.command.impl.IntelligentInstallProgressCommands;
import com.raldatro.lib_mqtt.command.impl.LcdDisplayCommand;
import com.raldatro.lib_mqtt.command.impl.LightIntensityCommand;
import com.raldatro.lib_mqtt.command.impl.LightTimeCommand;
import com.raldatro.lib_mqtt.command.impl.LinkageCorrectionHandCommands;
import com.raldatro.lib_mqtt.command.impl.LinkageCorrectionInitCommands;
import com.raldatro.lib_mqtt.command.impl.ModifyPresetPositonNameCommd;
import com.raldatro.lib_mqtt.command.impl.MsgPushCommand;
import com.raldatro.lib_mqtt.command.impl.MultipleCruiseSetCommand;
import com.raldatro.lib_mqtt.command.impl.NasAddCommand;
import com.raldatro.lib_mqtt.command.impl.NasDeleteStorageCommand;
import com.raldatro.lib_mqtt.command.impl.NasModifyStorageCommand;
import com.raldatro.lib_mqtt.command.impl.NasSetStoragePathCommand;
import com.raldatro.lib_mqtt.command.impl.NasStorageDirectoryCommand;
import com.raldatro.lib_mqtt.command.impl.NasStorageStoreTimeCommand;
import com.raldatro.lib_mqtt.command.impl.NasStorageSwitchCommand;
import com.raldatro.lib_mqtt.command.impl.NewLightTimePeriodSetCommand;
import com.raldatro.lib_mqtt.command.impl.NewPushTimePeriodSetCommand;
import com.raldatro.lib_mqtt.command.impl.NewVideoParamCommand;
import com.raldatro.lib_mqtt.command.impl.PowerCommand;
import com.raldatro.lib_mqtt.command.impl.PushAlarmTypeCommand;
import com.raldatro.lib_mqtt.command.impl.QuickReplyCommand;
import com.raldatro.lib_mqtt.command.impl.ScreenFilppingCommand;
import com.raldatro.lib_mqtt.command.impl.SdCapacityCommand;
import com.raldatro.lib_mqtt.command.impl.SdCardFormatProgressCommand;
import com.raldatro.lib_mqtt.command.impl.SecurityEnhancePwdCommands;
import com.raldatro.lib_mqtt.command.impl.SecurityEnhanceSwitchCommands;
import com.raldatro.lib_mqtt.command.impl.SeePresetPositonParamCommand;
import com.raldatro.lib_mqtt.command.impl.SetMiFiCommand;
import com.raldatro.lib_mqtt.command.impl.SetWebLivePasswdCommand;
import com.raldatro.lib_mqtt.command.impl.SoundAlarmCommand;
import com.raldatro.lib_mqtt.command.impl.SoundAlarmVolumeCommand;
import com.raldatro.lib_mqtt.command.impl.TimePeriodShutDownCommand;
import com.raldatro.lib_mqtt.command.impl.VideoEventCommand;
import com.raldatro.lib_mqtt.command.impl.VideoParamCommand;
import com.raldatro.lib_mqtt.command.impl.VideoReplayCommand;
import com.raldatro.lib_mqtt.command.impl.WifiSwitchCommand;
import com.raldatro.lib_mqtt.global.CameraStatus;

import java.util.List;

/**
 * 命令工厂类
 */
public class CommandFactory {

    /**
     * Tag used by the Log.e and Log.i calls that pass TAG, so their output is filed under
     * "CommandFactory". Some methods pass the literal "TAG" or "helloTAG" instead, and LogUtil.i
     * calls with one argument use LogUtil's own tagging.
     */
    private static String TAG = "CommandFactory";

    // 4G 信号
    public static final Executor get4GSig() {
        // Takes no input and attaches no session id. The GetG4SigCommand builder is given only the
        // code and request type; getWifiInfo reuses the same builder with another code.
        LogUtil.i("get4GSig，value ");
        return new GetG4SigCommand.Builder().cmd(0x10390).cmdType("request").build();
    }

    /**
     * 设置密保验证码
     */

    public static final Executor setSecurityEnhancePwd(String value) {
        // The value goes into the command as given, with no length or format check here. The log
        // line records only the method name, so the value itself never reaches the log.
        LogUtil.i("setSecurityEnhancePwd");
        return new SecurityEnhancePwdCommands.Builder()
                .value(value)
                .cmd(0X103D5)
                .cmdType("request")
                .build();
    }

    /**
     * 双重密保开关
     */

    public static final Executor setSecurityEnhanceSwitch(int value) {
        // The int is forwarded unchanged, and no range check is made here. This command and
        // setSecurityEnhancePwd use separate builders and adjacent codes, and neither one attaches
        // a session id.
        LogUtil.i("setSecurityEnhanceSwitch");
        return new SecurityEnhanceSwitchCommands.Builder()
                .value(value)
                .cmd(0X103D4)
                .cmdType("request")
                .build();
    }

    /**
     * 报警灯开关
     */
    public static final Executor setAlarmLightSwitch(int value) {
        LogUtil.i("setAlarmLightSwitch");
        // Uses its own builder rather than the generic FifthGroupCommands, even though its payload
        // is a single int like many of the toggles further down.
        return new FlashAlarmSwitchCommands.Builder()
                .value(value)
                .cmd(0X103D1)
                .cmdType("request")
                .build();
    }

    /**
     * 设置报警灯常亮或闪烁
     */
    public static final Executor setAlarmLightMode(int value) {
        LogUtil.i("setAlarmLightMode");
        // Shares the pattern of setAlarmLightSwitch: one int, a dedicated builder, the next code
        // in sequence, and no session id.
        return new FlashAlarmModeCommands.Builder()
                .value(value)
                .cmd(0X103D2)
                .cmdType("request")
                .build();
    }

    /**
     * 设置闪光灯报警时间段
     */
    public static final Executor getFlashPlanTimePeriod(ScheduleBean scheduleBean) {
        // The name begins with "get", but the command carries the caller's schedule, passed
        // through the builder's newmsg_push_schedule field under the flash-alarm code. The current
        // session id is attached.
        return new FlashAlarmTimePeriodSetCommand.Builder()
                .newmsg_push_schedule(scheduleBean)
                .cmd(0X103D3)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 设置门铃响铃属性
     * @param ringtone_type: 门铃响铃类别
     * @param ringtone_volume: 门铃响铃音量
     */
    public static Executor sendDoorbellRingAttr(int ringtone_type, int ringtone_volume) {
        // Type and volume are logged on separate lines and passed in that order; neither is
        // range-checked before building.
        LogUtil.i("sendDoorbellRingAttr，type = " + ringtone_type);
        LogUtil.i("sendDoorbellRingAttr，volume = " + ringtone_volume);
        return new DoorBellRingToneCommand.Builder().setRingtoneType(ringtone_type)
                .setRingtoneVolume(ringtone_volume)
                .cmd(0X103D8)
                .cmdType("request")
                .build();
    }

    /**
     * 发送声音报警类型
     */

    public static Executor sendSoundAlarmType(int sound_alarm_type) {
        // The log label reads setSoundAlarmType while the method is sendSoundAlarmType, so search
        // the logs for the former.
        LogUtil.i("setSoundAlarmType，sound_alarm_type = " + sound_alarm_type);
        return new SoundAlarmCommand.Builder().setSoundAlarmType(sound_alarm_type)
                .cmd(0X103D9)
                .cmdType("request")
                .build();
    }
    /**
     * 底座拆除报警开关状态
     * @param isOpen 0 关   1 开
     */
    public static Executor sendDismantleAlarmState(int isOpen) {
        LogUtil.i("sendDoorbellRingAttr，isOpen = " + isOpen);
        // isOpen goes into the builder's tamper switch field unchanged, so any int the caller
        // passes is sent, not only 0 or 1.
        return new DismantleAlarmCommand.Builder().setTamperAlarmSwitch(isOpen)
                .cmd(0X103D7)
                .cmdType("request")
                .build();
    }

    /**
     * 省电模式开关
     * @param isOpen 0 关   1 开
     */
    public static Executor setPowerSavingMode(int isOpen) {
        LogUtil.i("setPowerSavingMode，isOpen = " + isOpen);
        // isOpen is forwarded into setPowerSavingMode on ElectricManagerCommand; no session id is
        // attached.
        return new ElectricManagerCommand.Builder().setPowerSavingMode(isOpen)
                .cmd(0X103DB)
                .cmdType("request")
                .build();
    }

    /**
     * 设置设备快速回复
     */
    public static final Executor sendQuickReplyState(int value) {
        LogUtil.i("setCloudPlayState，value = " + value);
        // The int argument becomes the command's replyId. The log line is labelled
        // setCloudPlayState, the same label used by setCloudPlayState itself.
        return new QuickReplyCommand.Builder()
                .replyId(value)
                .cmd(0x103DA)
                .cmdType("request")
                .build();
    }

    /**
     * 警戒声音时间段
     */
    public static final Executor setAlarmSoundPeriod(ScheduleBean scheduleBean) {
        // The schedule travels in the sound_alarm_schedule field, and the current session id is
        // included alongside it.
        return new AlarmSoundPeriodSetCommand.Builder()
                .sound_alarm_schedule(scheduleBean)
                .cmd(0X103CE)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }


    /**
     * 免打扰时间段
     */
    public static final Executor setNoDisturb(int cmd,
                                              int disturb_enable,
                                              MsgPush.DisturbScheduleBean disturb_schedule) {
        LogUtil.i("设置免打扰");
        // disturb_enable and disturb_schedule both go to MsgPushCommand under code 0X10364, with
        // the current session id attached.
        return new MsgPushCommand.Builder()
                .disturb_enable(disturb_enable)
                .disturb_schedule(disturb_schedule)
                .cmd(0X10364)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 灯光时间段
     */
    public static final Executor getLightTimePeriod(ScheduleBean scheduleBean) {
        // The schedule is sent in the builder's newflood_light_schedule field, with the session
        // id. The name says "get", but the command carries data to set.
        return new NewLightTimePeriodSetCommand.Builder()
                .newflood_light_schedule(scheduleBean)
                .cmd(0X10394)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }

    /**
     * 获取云台预置位
     */
    public static final Executor getPresetPosition() {
        // FirstGroupCommand with only a code and no session id. The log goes to android Log under
        // the literal tag "TAG", not the class TAG.
        Log.e("TAG", "获取云台预置位");
        return new FirstGroupCommand.Builder()
                .cmd(0X103B6)
                .cmdType("request")
                .build();
    }

    /**
     * 云台复位
     */
    public static final Executor setPtzReset() {
        // Same FirstGroupCommand shape as getPresetPosition, except that this one also attaches
        // CameraStatus.SESSION_ID.
        return new FirstGroupCommand.Builder()
                .cmd(0X103BE)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 添加云台预置位
     */
    public static final Executor addPresetPosition(String name) {
        // Without a motor index, the code is 0X103B5. The overload that takes motIndex switches to
        // code 0X103F3, so targeting a specific gimbal changes the code as well as adding a field.
        return new AddPresetPositionCommand.Builder()
                .name(name)
                .cmd(0X103B5)
                .cmdType("request")
                .build();
    }

    /**
     * 添加指定云台的预置位
     */
    public static final Executor addPresetPosition(String name, int motIndex) {
        // motIndex is added on top of the name, and the code moves to 0X103F3. Callers choose
        // between the two overloads by whether they have an index.
        return new AddPresetPositionCommand.Builder()
                .name(name)
                .motIndex(motIndex)
                .cmd(0X103F3)
                .cmdType("request")
                .build();
    }

    /**
     * 修改预置位名称
     */
    public static final Executor modifyPresetPositon(int coordinateId, String name) {
        // Single-gimbal form of the rename, code 0X103B9. The three-argument overload uses code
        // 0X103F5 and adds motIndex.
        return new ModifyPresetPositonNameCommd.Builder()
                .coordinateID(coordinateId)
                .name(name)
                .cmd(0X103B9)
                .cmdType("request")
                .build();
    }

    /**
     * 修改指定云台的预置位名称
     */
    public static final Executor modifyPresetPositon(int coordinateId, String name, int motIndex) {
        // Same fields as the two-argument rename plus motIndex, under a different code.
        // coordinateId is not checked against any known preset list here.
        return new ModifyPresetPositonNameCommd.Builder()
                .coordinateID(coordinateId)
                .name(name)
                .motIndex(motIndex)
                .cmd(0X103F5)
                .cmdType("request")
                .build();
    }

    /**
     * 删除预置位
     */
    public static final Executor deletePresetPosition(List<PtzCoordinateBean> idList) {
        // The list goes to the builder as given, and no emptiness check is made here. The indexed
        // overload uses code 0X103F4.
        return new DeletePresetPositionCommand.Builder()
                .idList(idList)
                .cmd(0X103BA)
                .cmdType("request")
                .build();
    }

    /**
     * 删除指定云台的预置位
     */
    public static final Executor deletePresetPosition(List<PtzCoordinateBean> idList, int motIndex) {
        // The builder setter for the index is spelled motIndx here, unlike motIndex in the other
        // preset builders. Keep that spelling when changing this call.
        return new DeletePresetPositionCommand.Builder()
                .idList(idList)
                .motIndx(motIndex)
                .cmd(0X103F4)
                .cmdType("request")
                .build();
    }
    /**
     * 查看预置位名称(设备查看预置位置)
     */
    public static final Executor seePresetPosition(int coordinateId) {
        // Sends only the coordinate id under code 0X103BB. The overload with motIndex further down
        // uses code 0X103F6.
        return new SeePresetPositonParamCommand.Builder()
                .coordinateID(coordinateId)
                .cmd(0X103BB)
                .cmdType("request")
                .build();
    }

    /**
     * 获取433传感器
     */
    public static final Executor getSensor433() {
        // A payload-free FirstGroupCommand without a session id; only the code distinguishes it
        // from addSensor433.
        return new FirstGroupCommand.Builder()
                .cmd(0X103BF)
                .cmdType("request")
                .build();
    }

    /**
     * 获取是否支持HDR模式
     */
    public static final Executor getSupportHdrMode(int value) {
        // Uses FifthGroupCommand (singular), a different builder from FifthGroupCommands. The int
        // is still passed through value() under code 0X103EC.
        return new FifthGroupCommand.Builder()
                .value(value)
                .cmd(0X103EC)
                .cmdType("request")
                .build();
    }

    /**
     * 添加433传感器
     */
    public static final Executor addSensor433() {
        // Carries no sensor data, only code 0X103BC and the request type.
        return new FirstGroupCommand.Builder()
                .cmd(0X103BC)
                .cmdType("request")
                .build();
    }

    /**
     * 删除433传感器
     */
    public static final Executor deleteSensor433(List<Sensor433Bean> deleteList) {
        // The caller's list is handed to the builder as is, through deletelist; no session id is
        // attached.
        return new DeleteSensor433Command.Builder()
                .deletelist(deleteList)
                .cmd(0X103BD)
                .cmdType("request")
                .build();
    }

    /**
     * 清空历史视频
     */
    public static final Executor clearNasHistoryVideo() {

        // value() is never called, so this method sets no payload on the FifthGroupCommands
        // builder, only code 0X103CD.
        return new FifthGroupCommands.Builder()
                .cmd(0X103CD)
                .cmdType("request")
                .build();
    }

    /**
     * p2p重连
     */
    public static final Executor p2pReconnet() {

        // One of the FirstGroupCommand uses that attaches the session id.
        return new FirstGroupCommand.Builder()
                .cmd(0x103AB)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)

                .build();
    }

    /**
     * 获取NAS存储列表
     */
    public static final Executor getNASList() {

        // A payload-free FirstGroupCommand under code 0X103C1, without a session id.
        return new FirstGroupCommand.Builder()
                .cmd(0X103C1)
                .cmdType("request")
                .build();
    }
    /**
     * 添加NAS存储列表
     */
    public static final Executor addNASList(String samba_name,
                                            String samba_user_name,
                                            String samba_user_passwd,String samba_ip) {

        // All four samba fields are forwarded as given, including the password in plain text from
        // the caller. modifyNasStorage sends the same first three fields but not samba_ip.
        return new NasAddCommand.Builder()
                .samba_name(samba_name)
                .samba_user_name(samba_user_name)
                .samba_user_passwd(samba_user_passwd)
                .samba_ip(samba_ip)
                .cmd(0X103C2)
                .cmdType("request")
                .build();
    }

    /**
     * 获取已添加的NAS列表
     */
    public static final Executor getAddedNas() {
        // A FifthGroupCommands with no value set, like clearNasHistoryVideo but under code
        // 0X103CC.
        return new FifthGroupCommands.Builder()
                .cmd(0X103CC)
                .cmdType("request")
                .build();
    }

    /**
     * 请求wifi信息
     */
    public static final Executor getWifiInfo() {
        // Reuses the GetG4SigCommand builder from get4GSig; only the code differs.
        LogUtil.i("getWifiInfo");
        return new GetG4SigCommand.Builder()
                .cmd(0x103DC)
                .cmdType("request")
                .build();
    }

    /**
     * 获取无线网络列表
     */
    public static final Executor getDeviceWifiList(int mode) {
        LogUtil.i("getDeviceWifiList");
        // The command carries the code and session id and nothing else. setDeviceWifi later takes
        // an entry of type DeviceWifisResponseEvent.WifilistBean and sends it under the
        // neighbouring code.
        return new DeviceWifisCommand.Builder()
                .cmd(0X10370)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }
    /**
     * 获取设备信息
     */
    public static Executor getDeviceInfo() {
        // DeviceInfoCommand with only a code; getVideoCallStatus builds the same type under code
        // 0x103E8.
        return new DeviceInfoCommand.Builder()
                .cmd(0x103DD)
                .cmdType("request")
                .build();
    }
    // 设置无线网络
    final public static Executor setDeviceWifi(DeviceWifisResponseEvent.WifilistBean wifi, String password) {
        LogUtil.i("setDeviceWifi");
        // ssid and enctype are copied from the chosen list entry, while the password comes
        // separately from the caller. A null wifi throws NullPointerException during building.
        return new WifiSwitchCommand.Builder()
                .ssid(wifi.getSsid())
                .enctype(wifi.getEnctype())
                .password(password)
                .cmd(0X10371)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 获取视频回放事件列表
     * timestamp 录像事件搜索的开始时间戳
     * event 查看哪类事件
     */
    final public static Executor getVideoEventList(int timestamp, int event) {
        // timestamp and event are ints forwarded unchanged, together with the current session id.
        return new VideoEventCommand.Builder()
                .timestamp(timestamp)
                .event(event)
                .cmd(0x10326)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }




    //设置NAS存储地址
    final public static Executor setNasStoragePath(String node, int delete_old_file) {
        // node selects the storage location, and delete_old_file is passed through as an int flag.
        // No session id is attached.
        return new NasSetStoragePathCommand.Builder()
                .node(node)
                .delete_old_file(delete_old_file)
                .cmd(0x103C6)
                .cmdType("request")
                .build();
    }

    //删除NAS存储
    final public static Executor deleteNasStorage(String samba_name) {
        // Only the samba name identifies the storage to remove.
        return new NasDeleteStorageCommand.Builder()
                .samba_name(samba_name)
                .cmd(0x103C5)
                .cmdType("request")
                .build();
    }

    //设置Nas存储保存时间
    final public static Executor setNasStorageStoreTime(int store_time) {
        // store_time is forwarded without a range check.
        return new NasStorageStoreTimeCommand.Builder()
                .store_time(store_time)
                .cmd(0x103C9)
                .cmdType("request")
                .build();
    }

    //获取Nas存储配置
    final public static Executor getNasStorageConfig() {
        // A payload-free FirstGroupCommand; unlike getFirstCommand, it attaches no session id.
        return new FirstGroupCommand.Builder()
                .cmd(0x103CB)
                .cmdType("request")
                .build();
    }

    //修改NAS存储配置
    final public static Executor modifyNasStorage(String samba_name, String samba_user_name, String samba_user_passwd) {
        return new NasModifyStorageCommand.Builder()
                .samba_name(samba_name)
                .samba_user_name(samba_user_name)
                .samba_user_passwd(samba_user_passwd)
                .cmd(0x103C4)
                .cmdType("request")
                .build();
    }
    //获取NAS存储目录
    final public static Executor getNasStorageDirectory(String node) {
        // node is passed as given. An empty or null node reaches the builder unchanged.
        return new NasStorageDirectoryCommand.Builder()
                .node(node)
                .cmd(0x103C3)
                .cmdType("request")
                .build();
    }

    //设置NAS存储开关
    final public static Executor setNasStorageSwitch(int store_switch) {
        // store_switch is forwarded unchanged.
        return new NasStorageSwitchCommand.Builder()
                .store_switch(store_switch)
                .cmd(0x103C8)
                .cmdType("request")
                .build();
    }

    //wifi  配置
    final public static Executor setMiFi(int value, String wifi_ssid, String wifi_password) {
        Log.e(TAG, "setMiFi:");
        // The builder's value() takes ssid, then password, then the int mode, which differs from
        // this method's parameter order (value, ssid, password). Keep that order when editing.
        return new SetMiFiCommand.Builder()
                .value(wifi_ssid, wifi_password, value)
                .cmd(0X10401)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 人脸检测开关
     */
    public static final Executor setFaceDetection(int enable) {
        LogUtil.i("setFaceDetection");
        // Sends only "enable" under code 0x10402. The four-argument overload uses the same code
        // and also adds sensitive, areamask, buz_sn and user_id.
        return new CustomCommand.Builder()
                .addParam("enable", enable)
                .cmd(0x10402)
                .cmdType("request")
                .build();
    }

    /**
     * 开启人脸检测
     *
     * @param enable        开关
     * @param sensitive     灵敏度
     * @param areamask      检测区域
     */
    public static final Executor setFaceDetection(int enable, int sensitive, int areamask ,String buz_sn) {
        // user_id is read from AccountManager when the command is built, so it reflects whoever is
        // signed in at that moment.
        String user_id = AccountManager.getUserId();
        return new CustomCommand.Builder()
                .addParam("enable", enable)
                .addParam("sensitive", sensitive)
                .addParam("areamask", areamask)
                .addParam("buz_sn",buz_sn)
                .addParam("user_id", user_id)
                .cmd(0x10402)
                .cmdType("request")
                .build();
    }
    /**
     * 开启手势识别
     *
     * @param enable        开关
     * @param sensitive     灵敏度
     * @param areamask      检测区域（未下发）
     */
    public static final Executor setGestureDetect(int enable, int sensitive, int areamask ,String buz_sn) {
        // Same parameter shape as setFaceDetection, but under code 0x104A7; user_id is again read
        // at build time.
        String user_id = AccountManager.getUserId();
        return new CustomCommand.Builder()
                .addParam("enable", enable)
                .addParam("sensitive", sensitive)
                .addParam("buz_sn",buz_sn)
                .addParam("user_id", user_id)
                .cmd(0x104A7)
                .cmdType("request")
                .build();
    }

    /**
     * 烟火检测
     */
    public static final Executor setFireDetect(int enable, int sensitive, int areamask, String buz_sn) {
        // Besides the caller's values, sensor_index is always sent as 0, so this method cannot
        // address any other sensor index.
        String user_id = AccountManager.getUserId();
        return new CustomCommand.Builder()
                .addParam("enable", enable)
                .addParam("sensitive", sensitive)
                .addParam("areamask", areamask)
                .addParam("buz_sn", buz_sn)
                .addParam("user_id", user_id)
                .addParam("sensor_index", 0)
                .cmd(0x1041A)
                .cmdType("request")
                .build();
    }


    // 视频清晰度
    final public static Executor setClarity(int value) {
        // The value goes through FifthGroupCommands unchanged. getDefinitionCommand instead maps
        // its input to 1 or 2 and uses a different builder.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103B4)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 视频回放
    final public static Executor getVideoReplay(int subcmd, int timestamp) {
        // subcmd and timestamp are both forwarded, with the session id attached.
        return new VideoReplayCommand.Builder()
                .timestamp(timestamp)
                .subcmd(subcmd)
                .cmd(0x031A)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 视频快进
    final public static Executor setPlaybackFastMultiple(int value) {
        // The speed multiple is sent as a plain int, with no check on the allowed steps.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103B3)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 查看指定云台的预置位
    public static final Executor seePresetPosition(int coordinateID, int motIndex) {
        // Indexed form of seePresetPosition, under code 0X103F6 instead of 0X103BB.
        return new SeePresetPositonParamCommand.Builder()
                .coordinateID(coordinateID)
                .motIndex(motIndex)
                .cmd(0X103F6)
                .cmdType("request")
                .build();
    }


    // 设备时间
    final public static Executor setDeviceTime(int timestamp) {
        // The timestamp is sent through value(), so it must fit in an int.
        return new FifthGroupCommands.Builder()
                .value(timestamp)
                .cmd(0X103B2)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * The SdCapacityCommand builder receives only the code and session id.
     */
    final public static Executor getSdCapacity() {
        return new SdCapacityCommand.Builder()
                .cmd(0x10372)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * A FirstGroupCommand with a session id. The separate getSdCardFormatProgress builds its own
     * command type without a session id.
     */
    final public static Executor getSDCardFormat() {
        return new FirstGroupCommand.Builder()
                .cmd(0x10332)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * A payload-free FirstGroupCommand under code 0x10343, with the session id attached.
     */
    final public static Executor getFirmwareReboot() {
        return new FirstGroupCommand.Builder()
                .cmd(0x10343)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * FifthGroupCommands with no value set, plus the session id. queryDeviceProgress uses a
     * different builder and code and attaches no session id.
     */
    final public static Executor getFirmwareProgress() {
        return new FifthGroupCommands.Builder()
                .cmd(0x10361)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 固件升级
     */
    public static final Executor getFirmwareUpdateCommand(String url_path, String version, String md5, SubVersion subVersion) {
        // All four firmware fields are forwarded unchanged. The md5 comes from the caller and is
        // not computed here.
        return new DeviceUpgradeCommand.Builder()
                .url_path(url_path)
                .version(version)
                .md5(md5)
                .subversion(subVersion)
                .cmd(0x10360)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 查询设备升级进度
     */
    public static final Executor queryDeviceProgress() {
        // DeviceUpgradeProgressCommand with only a code, and no session id.
        return new DeviceUpgradeProgressCommand.Builder()
                .cmd(0x10419)
                .cmdType("request")
                .build();
    }

    // SD卡
    public static final Executor getSD(int sd_card) {
        LogUtil.i("getSD");
        // The int is turned into its decimal text before sending, e.g. 1 becomes "1" and -1
        // becomes "-1", because this command takes a string through valueStr.
        return new FifthGroupCommand.Builder()
                .valueStr(sd_card+"")
                .cmd(0x10330)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 设置时区
    public static final Executor getTimezoneCommand(String timezone) {
        LogUtil.i("getTimezoneCommand");
        // The timezone text is passed through valueStr as given, with no format check.
        return new FifthGroupCommand.Builder()
                .valueStr(timezone)
                .cmd(0x10335)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    //获取网页直播密码
    public static final Executor getWebLivePassword(int value) {
        LogUtil.i("getWebLivePassword，value = " + value);
        // The int value is logged in full before being sent.
        return new GetWebLivePasswdCommand.Builder()
                .value(value)
                .cmd(0x10387)
                .cmdType("request")
                .build();
    }

    //设置网页直播密码
    public static final Executor setWebLivePassword(String password) {
        LogUtil.i("setWebLivePassword，password = ***");
        // The log masks the password as "***", so the real value never appears in the log.
        return new SetWebLivePasswdCommand.Builder()
                .password(password)
                .cmd(0x10389)
                .cmdType("request")
                .build();
    }
    // 镜像、翻转
    public static final Executor getFlipMirroCommand(int value, int command) {
        // The caller supplies the code as well as the value, so mirror and flip share this builder
        // and differ only by the code passed in. Any int is accepted as the code.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(command)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 自动聚焦
    public static final Executor getAutoFocusCommand(int value) {
        // One int toggle under code 0x1039B, with the session id attached.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x1039B)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 设置人形追踪
    public static final Executor setPersonTrack(int value) {
        LogUtil.i("设置人形追踪开关");
        // Fixed code 0X103AF with the session id, sent through FifthGroupCommands.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103AF)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 设置录像类型
    public static final Executor setRecordType(int value) {
        LogUtil.i("设置录像类型");
        // Sends the record type as a single int under code 0X103AE, with the session id attached.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103AE)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 电量信息
    public static final Executor getPower(int value, int charing, String message) {
        // charing goes into chargingStatus and message into mcu_version. getPowers uses the same
        // builder and code without these fields, and requestPower uses the same code with
        // PowerCommand.
        return new DeviceGetPowerCommand.Builder()
                .capacity(value)
                .chargingStatus(charing)
                .mcu_version(message)
                .cmd(0X10380)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 获取电量信息
    public static final Executor getPowers() {
        // The same code and builder as getPower, but capacity, charging status and version are
        // left unset.
        return new DeviceGetPowerCommand.Builder()
                .cmd(0X10380)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // PIR设置
    public static final Executor setPirOn(int value, int charing) {
        // value fills the builder's control field and charing fills its speed field, despite the
        // parameter names.
        return new DevicePirCommand.Builder()
                .control(value)
                .speed(charing)
                .cmd(0X10375)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }


    // 设置录像质量
    public static final Executor setRecordStream(int value) {
        LogUtil.i("设置录像质量");
        // Builds the same builder type, code 0X10324 and session id as setVideoModel, so the two
        // differ only in their log text.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10324)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 移动侦测
    public static final Executor setMotionDetectionCommand(int value) {

        // Logs through android Log with the class TAG, unlike its neighbours, which use LogUtil.
        Log.i(TAG, "setMotionDetectionCommand");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10322)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }



    //人形侦测
    public static final Executor setHumanDetectionCommand(int value) {
        // One int toggle under code 0x10384, with the session id attached.
        LogUtil.i("setHumanDetectionCommand");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x10384)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    //车辆侦测
    public static Executor setCarDetectionCommand(int value) {
        // Uses code 0x10385, next to the human detection code. The log line reuses the
        // setHumanDetectionCommand label.
        LogUtil.i("setHumanDetectionCommand");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x10385)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }
    //哭声灵敏度
    public static final Executor setCrySensitive(int value) {
        // No session id is attached here, unlike most of the detection toggles above.
        LogUtil.i("setCryDetection");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103ED)
                .cmdType("request")
                .build();
    }

    //哭声侦测
    public static Executor setCryDetectionCommand(int value) {
        LogUtil.i("setCryDetectionCommand, value="+value);

        // No session id is attached; the value is logged before the command is built.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10373)
                .cmdType("request")
                .build();
    }

    // 语音警告模式
    public static final Executor setVoiceWarmMode(int voiceMode) {
        LogUtil.i("setVoiceWarmMode，voiceMode = " + voiceMode);
        // voiceMode is forwarded unchanged through value().
        return new FifthGroupCommands.Builder()
                .value(voiceMode)
                .cmd(0X10381)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * Sends a single int under code 0X10383, with the session id, through the generic
     * FifthGroupCommands builder.
     */
    public static final Executor setLightModel(int value) {
        LogUtil.i("setLightModel");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10383)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * Same shape as setLightModel, under the adjacent code 0X10382.
     */
    public static final Executor setLightControl(int value) {
        LogUtil.i("setLightControl");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10382)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    //开启或关闭微信网页直播
    public static final Executor setCloudPlayState(int value) {
        LogUtil.i("setCloudPlayState，value = " + value);
        // Uses its own CloudPlayCommand builder and attaches no session id.
        return new CloudPlayCommand.Builder()
                .value(value)
                .cmd(0x10388)
                .cmdType("request")
                .build();
    }

    // 第一组命令
    public static final Executor getFirstCommand(int cmd) {
        // Generic entry point for payload-free commands. The caller supplies the code, and the
        // session id is always attached.
        return new FirstGroupCommand.Builder()
                .cmd(cmd)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }

    // 清晰度：1 保持为 1，其余为 2
    public static final Executor getDefinitionCommand(int value) {
        // Any input other than 1 becomes 2, e.g. 1 stays 1, while 0, 3 or -1 each become 2. The
        // device therefore only ever receives 1 or 2 from this method.
        value = (value == 1) ? 1 : 2;
        return new FifthGroupCommand.Builder()
                .value(value)
                .cmd(0X10320)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }


    //SD卡格式化进度
    public static final Executor getSdCardFormatProgress() {
        // SdCardFormatProgressCommand with only a code, and no session id.
        return new SdCardFormatProgressCommand.Builder()
                .cmd(0x10398)
                .cmdType("request")
                .build();
    }



    // 定时重启
    public static final Executor rebootDeviceSet(FixedTimeRebootBean rebootBean) {
        // The reboot bean is forwarded as given, together with the session id.
        return new DeviceRestartSetCommand.Builder()
                .rebootBean(rebootBean)
                .cmd(0x103CF)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }


    /**
     * 指令操作
     */
    public static final Executor product(View view) {

        // Dispatches on the view's id, so view must be non-null; a null view throws
        // NullPointerException here.
        int id = view.getId();
        // An if/else chain is used because resource ids in an Android library module are not
        // compile-time constants and cannot appear as switch labels. Any id not matched returns
        // null, so callers must check the result.
        if (id == R.id.start_video) {
            // Start and stop build the same FirstGroupCommand with the session id and differ only
            // in the code.
            return new FirstGroupCommand.Builder().cmd(0X1FF)
                    .cmdType("request")
                    .sessionId(CameraStatus.SESSION_ID)
                    .build();
        } else if (id == R.id.stop_video) {
            return new FirstGroupCommand.Builder().cmd(0X2FF)
                    .cmdType("request")
                    .sessionId(CameraStatus.SESSION_ID)
                    .build();
        } else if (id ==  R.id.heart_beat) {
            // The heartbeat identifies its sender with CameraStatus.UID and fromType "device", and
            // carries no session id.
            return new HeartBeatCommand.Builder().fromId(CameraStatus.UID)
                    .fromType("device")
                    .cmd(0X11111)
                    .cmdType("request")
                    .build();
        } else
            return null;
    }

    /**
     * 获取录像模式
     */
    public static final Executor getVideoModel(int value) {
        // Despite the "get" name, the caller's value is sent under code 0X10364. setNoDisturb and
        // getVideoCycle use the same code with other builders.
        LogUtil.i("获取录像模式");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10364)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }



    /**
     * 灯光模式周期
     */
    public static final Executor setLightModelTime(LightTime.LightScheduleBean lightSchedule) {
        LogUtil.i("设置灯光模式周期");
        // The light schedule goes into the light_schedule field, with the session id attached.
        return new LightTimeCommand.Builder()
                .light_schedule(lightSchedule)
                .cmd(0x10386)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }
    /**
     * 设置录像周期
     */

    public static final Executor getVideoCycle(int record_type,
                                               CommonScheduleBean recordSchedule ) {
        LogUtil.i("设置录像周期");
        // record_type and the schedule travel together under code 0x10364 in a VideoParamCommand,
        // with the session id.
        return new VideoParamCommand.Builder()

                .record_type(record_type)
                .record_schedule(recordSchedule)
                .cmd(0x10364)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 移动侦测区域
     */

    public static final Executor setMotionAreaCommand(int value) {
        LogUtil.i("setMotionAreaCommand");
        // The area is passed as one int rather than a list, through the generic value field.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10353)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }


    /**
     * 巡航设置
     */

    public static final Executor setCruiseSet(CruiseSettingBean cruiseSetting) {
        // Forwards one cruise setting, with no session id.
        return new CruiseSetCommand.Builder()
                .cruise_setting(cruiseSetting)
                .cmd(0X103B7)
                .cmdType("request")
                .build();
    }
    /**
     * 获取巡航设置
     */
    public static final Executor getCruiseSettings() {
        // Same builder as setCruiseSet but without a cruise_setting, under code 0x103F8.
        return new CruiseSetCommand.Builder()
                .cmd(0x103F8)
                .cmdType("request")
                .build();
    }

    /**
     * 设置多条巡航
     */
    public static final Executor setMultipleCruise(List<CruiseSettingBean> cruiseSettings) {
        // The log calls toString on the list, so a null list throws NullPointerException before
        // anything is built.
        Log.d("helloTAG", "设置巡航MQTT:" + cruiseSettings.toString());
        return new MultipleCruiseSetCommand.Builder()
                .cruise_setting(cruiseSettings)
                .cmd(0x103F7)
                .cmdType("request")
                .build();
    }

    /**
     * 灯光亮度，Lig_index 大于 0 时一并下发
     */

    public static Executor setLightIntensity(int value, int Lig_level, int Lig_index) {
        // The index is sent only when it is positive. For example, (value 1, level 3, index 2)
        // sends all three fields, while index 0 or -1 falls through and omits lighting_index.
        if (Lig_index > 0) {
            return new LightIntensityCommand.Builder()
                    .value(value)
                    .lighting_level(Lig_level)
                    .lighting_index(Lig_index)
                    .cmd(0x103E4)
                    .cmdType("request")
                    .build();

        }

        // Fallback for a non-positive index: the same code and fields, but without lighting_index.
        return new LightIntensityCommand.Builder()
                .value(value)
                .lighting_level(Lig_level)
                .cmd(0x103E4)
                .cmdType("request")
                .build();

    }


    /**
     * 设置补光灯时间段
     */
    public static final Executor setFillLightMode(int value, ScheduleBean scheduleBean) {
        LogUtil.i("setFillLightMode");
        // value is sent as filllight_mode and the schedule as filllight_time, with the session id
        // attached.
        return new FillLightTimePeriodSetComman.Builder()
                .filllight_mode(value)
                .filllight_time(scheduleBean)
                .cmd(0X157E0)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }


    /**
     * 获取视频通话状态
     */
    final public static Executor getVideoCallStatus() {
        // Reuses the DeviceInfoCommand builder from getDeviceInfo; only the code differs.
        return new DeviceInfoCommand.Builder()
                .cmd(0x103E8)
                .cmdType("request")
                .build();
    }







    /**
     * 移动侦测类型
     */
    public static final Executor setMotionTypeCommand(int value) {
        LogUtil.i("setMotionTypeCommand");
        // One int under code 0X103A3, with the session id attached.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103A3)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 人形侦测区域设置
     */
    public static final Executor setHumanMotionAreaCommand(int value) {
        LogUtil.i("setHumanMotionAreaCommand");
        // The area is a single int value here as well, with the session id attached.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103A6)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }


    /**
     * 录像计划时间段
     */
    public static final Executor getVideoPlanTimePeriod(int recordType, ScheduleBean scheduleBean) {
        // Pairs the record type with the schedule in NewVideoParamCommand under code 0X10392,
        // alongside the session id.
        return new NewVideoParamCommand.Builder()
                .record_type(recordType)
                .newrecord_schedule(scheduleBean)
                .cmd(0X10392)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }


    /**
     * 定时推送
     */
    public static final Executor getPushPlanTimePeriod(int msgpush_enable, ScheduleBean scheduleBean) {
        // The enable flag and the schedule are sent together, so a schedule change also resends
        // the flag.
        return new NewPushTimePeriodSetCommand.Builder()
                .msgpush_enable(msgpush_enable)
                .newmsg_push_schedule(scheduleBean)
                .cmd(0X10396)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }

    /**
     * 设置录像模式
     */
    final public static Executor setVideoModel(int value) {
        LogUtil.i("设置录像模式");
        // Same builder, code 0X10324 and session id as setRecordStream.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10324)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 门锁检测设置
     */
    final public static Executor setDetSettingsSensitive(
            int detect_sensitivity,
            int detect_duration) {
        // None of the Lock* builders in this file is given a session id. Both values are forwarded
        // unchanged.
        return new LockDetectionSettingsCommand.Builder()
                .detect_sensitivity(detect_sensitivity)
                .detect_duration(detect_duration)
                .cmd(0x10413)
                .cmdType("request")
                .build();
    }

    /**
     * 门锁设备信息
     */
    public static final Executor getLockDoorDeviceInfo() {
        // Uses the two-argument LogUtil.i form with the class TAG.
        LogUtil.i(TAG, "获取门锁设备信息 getLockDoorDeviceInfo()");
        return new LockDeviceInfoCommand.Builder()
                .cmd(0X10411)
                .cmdType("request")
                .build();
    }

    /**
     * 临时密码
     */
    final public static Executor addTempPwd(
            int pwd_type,
            String passwd,
            LockPwdSchedule pwd_schedule,
            String buz_sn
    ) {
        // All four values are forwarded; the schedule object is passed as is.
        return new LockAddTempPwdCommand.Builder()
                .pwd_type(pwd_type)
                .passwd(passwd)
                .pwd_schedule(pwd_schedule)
                .buz_sn(buz_sn)
                .cmd(0x10409)
                .cmdType("request")
                .build();
    }



    /**
     * 门锁：童锁模式设置
     */

    public static final Executor getChildLockMode(int child_lock_status
    ) {
        // The name begins with "get", but the status argument is sent to the device.
        return new LockChildModeCommand.Builder()
                .child_lock_status(child_lock_status)
                .cmd(0x10414)
                .cmdType("request")
                .build();
    }


    /**
     * 门锁：删除用户密码
     */

    final public static Executor deleteLockUserPwdId(
            int pwd_num,
            int[] pwd_ids,
            long lock_user_id,
            int buz_type
    ) {
        // Unlike delFaceAuth, the count pwd_num is supplied by the caller rather than derived from
        // pwd_ids.
        return new LockDeleteUserPwdCommand.Builder()
                .pwd_num(pwd_num)
                .pwd_ids(pwd_ids)
                .lock_user_id(lock_user_id)
                .buz_type(buz_type)
                .cmd(0x1040A)
                .cmdType("request")
                .build();
    }

    /**
     * 设置通话状态
     */
    final public static Executor setCallStatus(
            int call_status
    ) {
        // A CustomCommand with one named parameter, "call_status", under code 0x3105.
        return new CustomCommand.Builder()
                .addParam("call_status", call_status)
                .cmd(0x3105)
                .cmdType("request")
                .build();
    }




    /**
     * 门锁保活时长
     */
    final public static Executor keepAliveLockDoor(int lcd_device) {
        // The lcd_device argument becomes lock_keepalive_duration.
        return new LockKeepAliveCommand.Builder()
                .lock_keepalive_duration(lcd_device)
                .cmd(0x10417)
                .cmdType("request")
                .build();
    }

    /**
     * 屏幕显示
     */
    public static Executor setLcdDisplay(
            int lcd_display_type,
             int lcd_auto_lock,
             String lcd_wallpaper_id,
             String lcd_wallpaper_url,
             int lcd_wallpaper_type
    ) {
        // All five display fields are forwarded unchanged, with no session id attached.
        return new LcdDisplayCommand.Builder()
                .lcd_display_type(lcd_display_type)
                .lcd_auto_lock(lcd_auto_lock)
                .lcd_wallpaper_id(lcd_wallpaper_id)
                .lcd_wallpaper_url(lcd_wallpaper_url)
                .lcd_wallpaper_type(lcd_wallpaper_type)
                .cmd(0x103E6)
                .cmdType("request")
                .build();
    }



    /**
     * 唤醒设备
     */
    public static final Executor wakeUpLockDoor() {
        // LockWakeUpCommand with only a code.
        return new LockWakeUpCommand.Builder()
                .cmd(0X10416)
                .cmdType("request")
                .build();
    }

    //门锁屏幕设置
    final public static Executor getScreenSettings(
            int dl_lcd_auto_screen_bright,
            int dl_lcd_auto_screen_bright_duration,
            int cmd
    ) {
        // The caller supplies the code, and both brightness values are forwarded.
        return new LockScreenSettingsCommand.Builder()
                .dl_lcd_auto_screen_bright(dl_lcd_auto_screen_bright)
                .dl_lcd_auto_screen_bright_duration(dl_lcd_auto_screen_bright_duration)
                .cmd(cmd)
                .cmdType("request")
                .build();
    }

    //门锁录像模式设置
    public static final Executor setLockDoorRecordMode(
            int dl_record_type,
            int dl_record_duration
    ) {
        // Both recording values go to LockRecordModeSettingsCommand under code 0x10412.
        return new LockRecordModeSettingsCommand.Builder()
                .dl_record_type(dl_record_type)
                .dl_record_duration(dl_record_duration)
                .cmd(0x10412)
                .cmdType("request")
                .build();
    }

    //门锁子用户推送配置开关
    public static final Executor setLockPushSwitch(
            int dl_remind_switch,
            int dl_alarm_switch,
            int dl_opendoor_switch
    ) {
        // The three switch flags are always sent together, so changing one resends the other two.
        return new LockPushSwitchCommand.Builder()
                .dl_remind_switch(dl_remind_switch)
                .dl_alarm_switch(dl_alarm_switch)
                .dl_opendoor_switch(dl_opendoor_switch)
                .cmd(0x1040E)
                .cmdType("request")
                .build();
    }


    //门锁分类推送开关
    public static final Executor setLockPushTypeSwitch(
            int dl_subdivide_push_type) {
        // The single int is forwarded under code 0x1041F.
        return new LockPushTypeSwitchCommand.Builder()
                .dl_subdivide_push_type(dl_subdivide_push_type)
                .cmd(0x1041F)
                .cmdType("request")
                .build();
    }

    // 切换SIM卡
    public static final Executor setImCardSwitch() {
        Log.e(TAG, "setImCardSwitch");
        // DefaultCommand receives only the code and request type.
        return new DefaultCommand.Builder()
                .cmd(0X10410)
                .cmdType("request")
                .build();
    }

    /**
     * 插入人脸
     */
    public static Executor setFaceAuth(String download_url, long face_pic_ram, String md5, String buz_sn) {
        // face_pic_ram is sent as text, e.g. 204800L becomes "204800". user_id is read from
        // AccountManager at build time.
        return new CustomCommand.Builder()
                .addParam("face_pic_ram", String.valueOf(face_pic_ram))
                .addParam("face_pic_md5", md5)
                .addParam("download_url", download_url)
                .addParam("buz_sn", buz_sn)
                .addParam("user_id", AccountManager.getUserId())
                .cmd(0x10403)
                .cmdType("request")
                .build();
    }

    /**
     * 删除人脸
     */
    public static Executor delFaceAuth(List<Integer> face_id) {

        // face_num is derived from the list, so it always matches it. An empty list sends face_num
        // 0, and a null list throws NullPointerException.
        return new CustomCommand.Builder()
                .addParam("face_id", face_id)
                .addParam("face_num", face_id.size())
                .cmd(0x10404)
                .cmdType("request")
                .build();
    }

    /**
     * 保存人脸推送设置
     */
    public static Executor saveFacePushSetting(int push_all, List<PushFace> push_en) {
        // push_all and the push_en list are sent as named parameters under code 0x11000.
        return new CustomCommand.Builder()
                .addParam("push_all", push_all)
                .addParam("push_en", push_en)
                .cmd(0x11000)
                .cmdType("request")
                .build();
    }

    /**
     * 人脸识别 开关
     */
    public static final Executor setFaceRecognition(int enable, int sensitive, int areamask, String buz_sn) {
        String user_id = AccountManager.getUserId();
        // Same parameter set as the four-argument setFaceDetection, but under code 0x10407.
        return new CustomCommand.Builder()
                .addParam("enable", enable)
                .addParam("sensitive", sensitive)

                .addParam("areamask", areamask)
                .addParam("buz_sn", buz_sn)
                .addParam("user_id", user_id)
                .cmd(0x10407)
                .cmdType("request")
                .build();
    }

    /**
     * 智能联动修正手动
     */
    public static Executor setIntelligentCorrectionHand(int channel, int hAngle, int vAngle) {

        // The builder's value() takes channel, then horizontal angle, then vertical angle,
        // matching this method's order.
        return new LinkageCorrectionHandCommands.Builder()
                .value(channel, hAngle, vAngle)
                .cmd(0x103EF)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 智能联动修正初始值
     */
    public static Executor setIntelligentCorrectionInit(int channel, int status) {

        // channel and status go through value() in that order, with the session id attached.
        return new LinkageCorrectionInitCommands.Builder()
                .value(channel, status)
                .cmd(0x103EE)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 智能删除
     */
    public static Executor setIntelligentDelete(int eventType, int pathType, String path, String faceDataModuleConfig) {

        // A fifth argument, 0, is always appended to value(), so callers cannot set it through
        // this method.
        return new IntelligentDeleteCommands.Builder()
                .value(eventType, pathType, path, faceDataModuleConfig, 0)
                .cmd(0x10406)
                .cmdType("request")
                .build();
    }

    /**
     * 智能安装
     */
    public static Executor setIntelligentInstall(int type, int code, String version, String url, String md5, String pathType, String firmwareType, String sessionId) {

        // Two session values travel: the sessionId argument goes into the payload via value(),
        // while CameraStatus.SESSION_ID is set on the builder's own sessionId.
        return new IntelligentInstallCommands.Builder()
                .value(type, code, version, url, md5, pathType, firmwareType, sessionId)
                .cmd(0x10405)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 获取智能安装进度
     */
    public static Executor setIntelligentInstallProgress() {

        // value() is called with no arguments before the code is set.
        return new IntelligentInstallProgressCommands.Builder()
                .value()
                .cmd(0x10407)
                .cmdType("request")
                .build();
    }

    /**
     * 设置智能联动车辆检测灵敏度
     */
    public static Executor setCarDetectionSensitivity(int sensitivity) {
        Log.i(TAG, "setCarDetectionSensitivity:  cmd = " + sensitivity + "88010 value = " + sensitivity);
        // The sensitivity is forwarded as value under code 0x157CA, with the session id.
        return new FifthGroupCommands.Builder()
                .value(sensitivity)
                .cmd(0x157CA)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }
    /**
     * 设置智能联动车辆检测区域
     */
    public static Executor setCarMotionAreaCommand(int areamask_car) {
        Log.i(TAG, "setCarMotionAreaCommand"  );
        // areamask_car is sent through the generic value field.
        return new FifthGroupCommands.Builder()
                .value(areamask_car)
                .cmd(0x157C7)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }


    /**
     * 设置人形检测灵敏度
     */
    public static Executor setHumanDetectionSensitivity(int sensitivity) {

        // A FifthGroupCommands with the session id under code 0x157C9.
        return new FifthGroupCommands.Builder()
                .value(sensitivity)
                .cmd(0x157C9)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 设置智能联动模式
     */
    public static Executor setIntelligentLinkageMode(int sensitivity) {

        // The parameter named sensitivity is sent as the mode value under code 0x157C8.
        return new FifthGroupCommands.Builder()
                .value(sensitivity)
                .cmd(0x157C8)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 包裹检测
     */
    public static final Executor setParcelDetection(int value) {
        LogUtil.i("setParcelDetection");
        // The parcel and pet toggles, sensitivities and areas below attach no session id.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10420)
                .cmdType("request")
                .build();
    }

    /**
     * 宠物检测
     */
    public static final Executor setPetDetection(int value) {
        LogUtil.i("setPetDetection");
        // One int under code 0x103E9, with no session id.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x103E9)
                .cmdType("request")
                .build();
    }

    /**
     * 宠物灵敏度
     */
    public static final Executor setPetSensitive(int value) {
        LogUtil.i("setPetDetection");
        // The log label reads setPetDetection, although this method sets sensitivity.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x103EA)
                .cmdType("request")
                .build();
    }


    /**
     * 包裹灵敏度
     */
    public static final Executor setParcelSensitive(int value) {
        LogUtil.i("setParcelDetection");
        // The log label reads setParcelDetection, although this method sets sensitivity.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x10421)
                .cmdType("request")
                .build();
    }

    /**
     *  包裹检测区域
     */
    public static Executor setParceMotionAreaCommand(int value) {
        Log.i(TAG, "setParceMotionAreaCommand");
        // The area is one int under code 0x10422.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x10422)
                .cmdType("request")
                .build();
    }


    /**
     * 宠物检测区域
     */
    public static Executor setPetMotionAreaCommand(int value) {
        Log.i(TAG, "setPetMotionAreaCommand");
        // The area is one int under code 0x103EB.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x103EB)
                .cmdType("request")
                .build();
    }

    /**
     * 画面翻转
     */
    public static final Executor setScreenFlipping(int value) {
        Log.e(TAG, "setScreenFlipping:" + value);
        // Uses ScreenFilppingCommand with a fixed code, separate from getFlipMirroCommand, which
        // takes its code from the caller.
        return new ScreenFilppingCommand.Builder()
                .value(value)
                .cmd(0x103FA)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 消息推送
     */
    public static Executor requestPushAlarmType(int push_alarm_type) {
        // The int is forwarded under code 0x103DE, with no session id.
        return new PushAlarmTypeCommand.Builder()
                .push_alarm_type(push_alarm_type)
                .cmd(0x103DE)
                .cmdType("request")
                .build();
    }
    /**
     * 请求是否支持电池
     */
    public static Executor requestPower() {
        // Shares code 0x10380 with getPower and getPowers but uses PowerCommand and no session id.
        return new PowerCommand.Builder()
                .cmd(0x10380)
                .cmdType("request")
                .build();
    }


    /**
     * 设置自定义声音
     */
    public static final Executor setCustomVoice(long voice_id,String url) {
        // Setting and deleting a custom voice share code 0X103A2 and differ only by action "set"
        // or "del".
        return new CustomVoiceCommand.Builder()
                .voice_id(voice_id)
                .action("set")
                .url(url)
                .cmd(0X103A2)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }
    /**
     * 删除自定义声音
     */
    public static final Executor deleteCustomVoice(long voice_id,String url) {
        // The url is still sent on delete, together with the voice id.
        return new CustomVoiceCommand.Builder()
                .voice_id(voice_id)
                .action("del")
                .url(url)
                .cmd(0X103A2)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * Sends a single int under code 0X103AC with the session id, through the generic
     * FifthGroupCommands builder.
     */
    public static final Executor setAlarmVideoMarkRed(int value) {
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X103AC)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    // 声音侦测
    final public static Executor setSoundDetection(int value) {
        LogUtil.i("setSoundDetection");
        // One int under code 0x10346, with the session id attached.
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0x10346)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * A single int toggle under code 0X10358, with the session id, through FifthGroupCommands.
     */
    public static final Executor setBuzzerStatusCommand(int value){
        LogUtil.i("setBuzzerStatusCommand");
        return new FifthGroupCommands.Builder()
                .value(value)
                .cmd(0X10358)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();

    }

    // 设置警戒声音量大小
    public static final Executor setSoundAlarmVolume(int vloume, int setOrGet) {
        Log.e("TAG", "设置警戒声音量大小");
        // setOrGet is sent as listening_test next to the volume; no session id is attached.
        return new SoundAlarmVolumeCommand.Builder()
                .value(vloume)
                .listening_test(setOrGet)
                .cmd(0X103E0)
                .cmdType("request")
                .build();
    }


    // 定时开关录像
    public static final Executor setPushPlanTimePeriod(int switchOnOrOrf, ScheduleBean scheduleBean) {
        // String concatenation calls toString on scheduleBean, so a null schedule logs "null"
        // instead of throwing.
        Log.e(TAG, "setPushPlanTimePeriod--video_on_off_switch:" + switchOnOrOrf + "  scheduleBean:" + scheduleBean);
        return new TimePeriodShutDownCommand.Builder()
                .video_on_off_switch(switchOnOrOrf)
                .video_on_off_schedule(scheduleBean)
                .cmd(0X104A2)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

    /**
     * 云台校准
     */
    public static Executor startPtzCalibrate() {
        // DefaultCommand with only a code and request type.
        return new DefaultCommand.Builder()
                .cmd(0x103FF)
                .cmdType("request")
                .build();
    }

    /**
     * 云台控制
     *
     * @param control 控制方向
     * @param speed   速度
     */
    final public static Executor getCloudPlatformCommand(int control, int speed) {
        // Direction and speed are forwarded unchanged, together with the session id.
        return new CloudPlatformCommand.Builder()
                .control(control)
                .speed(speed)
                .cmd(0x10333)
                .cmdType("request")
                .sessionId(CameraStatus.SESSION_ID)
                .build();
    }

}
