package com.belvirex.qiaoanzhilian.ali.view.setting.device_setting;

/**
 * Codes that identify each device setting item. Each value must stay unique, and 0 means no
 * setting.
 */
public interface DeviceSettingType {

    /**
     * 统一管理设置的类型
     */
    int JaDeviceSettingNone = 0;//无意义
    /**
     * Codes run from 1 to 53 without gaps. Add new ones after the last so that no existing code
     * changes meaning.
     */
    int JaDeviceSettingDeviceName = 1;//设备名称
    int JaDeviceSettingIntelligentAlgorithm = 2;//智能算法
    int JaDeviceSettingAIIntelligentAnalysis = 3;//AI智能分析
    int JaDeviceSettingCloudRecording = 4;//云录制
    int JaDeviceSettingCloudStorageSwitch = 5;//云存储开关
    int JaDeviceSettingTrafficTopUp = 6;//流量充值
    int JaDeviceSettingWeChatVideoCall = 7;//微信视频通话
    int JaDeviceSettingPhoneReminder = 8;//电话提醒
    int JaDeviceSettingRecordingSettings = 9;//录制设置
    int JaDeviceSettingDetectionAlarmManagement = 10;//检测报警管理
    int JaDeviceSettingMuteOnLiveEnter = 11;//进入直播静音
    int JaDeviceSettingImageFlip = 12;//画面翻转
    int JaDeviceSettingNightVisionMode = 13;//夜视模式
    int JaDeviceSettingCallMode = 14;//通话模式
    int JaDeviceSettingDoorbellSettings = 15;//门铃设置
    int JaDeviceSettingScheduledShutdown = 16;//定时关机
    int JaDeviceSettingPrivacyMode = 17;//隐私模式
    int JaDeviceSettingBuzzerAlarm = 18;//蜂鸣器报警
    int JaDeviceSettingWideDynamicRange = 19;//宽动态范围
    int JaDeviceSettingDeviceImageFlip = 20;//设备画面翻转
    int JaDeviceSettingVideoCall = 21;//视频通话
    int JaDeviceSettingScreenSettings = 22;//屏幕设置
    int JaDeviceSettingSmartLinkage = 23;//智能联动
    int JaDeviceSettingPowerManagement = 24;//电源管理
    int JaDeviceSettingVolumeSettings = 25;//音量设置
    int JaDeviceSettingAutoTracking = 26;//自动追踪
    int JaDeviceSettingHumanTracking = 27;//人形追踪
    int JaDeviceSettingGimbalAutoCalibration = 28;//云台自动校准
    int JaDeviceSettingFillLightSettings = 29;//补光灯设置
    int JaDeviceSettingIndicatorLightSwitch = 30;//指示灯开关
    int JaDeviceSettingWhiteLightSettings = 31;//白光灯设置
    int JaDeviceSettingLightControl = 32;//灯光控制
    int JaDeviceSettingNightVisionSettings = 33;//夜视设置
    int JaDeviceSettingChildLockMode = 34;//童锁模式
    int JaDeviceSettingBatteryStatus = 35;//电池状态
    int JaDeviceSettingAutoFocusSwitch = 36;//自动对焦开关
    int JaDeviceSettingSoundDetection = 37;//声音检测
    int JaDeviceSettingPIRSettings = 38;//PIR设置
    int JaDeviceSettingRelay1Switch = 39;//继电器1开关
    int JaDeviceSettingRelay2Switch = 40;//继电器2开关
    int JaDeviceSettingAddSensor = 41;//添加传感器
    int JaDeviceSettingSuperPowerSavingStopRecordingNotification = 42;//超级省电（停止录制）通知
    int JaDeviceSettingDeviceShare = 43;//设备分享
    int JaDeviceSettingTimeZone = 44;//时区
    int JaDeviceSettingWiFiNetwork = 45;//wifi网络
    int JaDeviceSettingDeviceParameters = 46;//设备参数
    int JaDeviceSetting4GConfigurationDetails = 47;//4G配置详情
    int JaDeviceSettingFirmwareVersion = 48;//固件版本
    int JaDeviceSettingTransferDevice = 49;//转移设备
    int JaDeviceSettingDeleteDevice = 50;//删除设备
    int JaDeviceSettingNASNetworkStoragee = 51;//NAS网络存储
    int JaDeviceSettingDeviceTimeSynchronization = 52;//设备时间同步
    int JaDeviceSettingReminderBeforeGoingOut = 53;//出门提醒
}
