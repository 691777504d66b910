/*
 * Holds the integer message-type codes that name each MQTT request and notification, so sending
 * and receiving code compare against the same numbers. The three negative codes stand apart from
 * the positive command codes, and only those three also have instance getters, reached through
 * INSTANCE. Every value is a compile-time constant, which Java copies into each class that uses
 * it, so changing a number means rebuilding every caller. Codes are not declared in numeric order,
 * so a new code must be checked against the whole list to avoid reusing a value.
 */
package com.belvirex.mqttlibrary;

import org.jetbrains.annotations.NotNull;

/**
 * Final with a private constructor, so INSTANCE is the only object; it is needed only for the
 * three getters near the end, because every constant is static and can be read from the class
 * directly.
 */
public final class MqttCommand {
    /**
     * Created once, when the class is first initialized.
     */
    @NotNull
    public static final MqttCommand INSTANCE = new MqttCommand();

    /** 初始化 */
    public static final int MQTTYPE_INIT = 0x0000;

    /** mqtt就绪通知 */
    public static final int MQTTYPE_USER_SERVER_UP_STATUS = -1001;

    /** 数据推送接收 */
    public static final int MQTTYPE_USER_SERVER_PUSH = -1000;

    /** 门铃呼叫状态 */
    public static final int MQTTYPE_DEVICE_KEY_CALL_UP_STATUS = -2000;

    /**
     * Only the number is sent, so where a code is declared has no effect; this one sits just below
     * the Samba block that starts at 66497.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_VIDEO_STANDARD_RED = 66476;
    /** Samba备份开启关闭 */
    public static final int MQTTYPE_USER_IPCAM_SET_SAMBA_STORE_SWITCH = 66504;
    /** Samba录像备份定点上传时间段 */
    public static final int MQTTYPE_USER_IPCAM_SET_SAMBA_STORE_TIME = 66505;
    /** Samba录像备份定点上传间隔时间 */
    public static final int MQTTYPE_USER_IPCAM_SET_SAMBA_UPLOAD_INTERVAL = 66506;
    /** 获取保存samba参数 */
    public static final int MQTTYPE_USER_IPCAM_GET_STORE_CONFIG = 66507;
    /** 删除samba录像 */
    public static final int MQTTYPE_USER_IPCAM_CLEAR_HISTORY_VIDEO = 66509;
    /** 设备固定时间重启开关 */
    public static final int MQTTYPE_USER_IPCAM_SET_DEVICE_FIXED_TIME_REBOOT = 66511;
    /**声音告警计划*/
    public static final int MQTTYPE_USER_IPCAM_SET_SOUND_ALARM_SCHEDULE = 66510;
    /**
     * The alarm light switch, mode and schedule take the consecutive codes 66513 to 66515.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_ALARM_LIGHT_SWITCH = 66513; // 声光报警: 声光灯开关
    public static final int MQTTYPE_USER_IPCAM_SET_ALARM_LIGHT_MODE = 66514;// 声光报警: 声光灯模式
    public static final int MQTTYPE_USER_IPCAM_SET_ALARM_LIGHT_SCHEDULE = 66515;// 声光报警: 声光灯计划

    /**
     * Samba codes run from 66497 to 66509 but are declared out of order; the storage path set and
     * get use the adjacent values 66502 and 66503.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_SAMBA_STORE_PATH = 66502;// 设置samba 存储路径
    public static final int MQTTYPE_USER_IPCAM_SEARCH_SAMBA_LIST = 66497;
    public static final int MQTTYPE_USER_IPCAM_ADD_SAMBA = 66498;
    public static final int MQTTYPE_USER_IPCAM_SEARCH_SAMBA_DIRECTORY_LIST = 66499;
    public static final int MQTTYPE_USER_IPCAM_DELETE_SAMBA = 66501;
    public static final int MQTTYPE_USER_IPCAM_GET_SAMBA_STORE_PATH = 66503;
    public static final int MQTTYPE_USER_IPCAM_CHANGE_SAMBA = 66500;
    public static final int MQTTYPE_USER_IPCAM_GET_SAVED_SAMBA = 66508; // 获取已经保存的Samba列表

    /**
     * Human detection sensitivity uses 88009, in the 88xxx group with the car and linkage codes,
     * not the 66xxx group of the other human detection codes.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_HUMAN_DETECTION_SENSITIVITY = 88009;

    /** 添加、查询、删除433关联设备*/
    public static final int MQTTYPE_USER_IPCAM_GET_433_CALL_DEVICE = 66495;
    /**
     * Add and delete use the adjacent values 66492 and 66493, while the query above uses 66495.
     */
    public static final int MQTTYPE_USER_IPCAM_ADD_433_CALL_DEVICE = 66492;
    public static final int MQTTYPE_USER_IPCAM_DEL_433_CALL_DEVICE = 66493;

    /** 预置点操作 */
    public static final int MQTTYPE_USER_IPCAM_CHANGE_PTZ_PRESET_POSITION_REQ = 66489; //添加编辑预置点
    /**
     * The three preset operations use the adjacent values 66489 to 66491, but go-to (66491) is
     * declared before delete (66490).
     */
    public static final int MQTTYPE_USER_IPCAM_GO_PTZ_PRESET_POSITION_REQ = 66491;     //转到预置点
    public static final int MQTTYPE_USER_IPCAM_DELETE_PTZ_PRESET_POSITION_REQ = 66490; //删除预置点

    public static final int MQTTYPE_DEVICE_SWITCH_P2P_TYPE = 88003;

    public static final int MQTTYPE_USER_SET_IPCAM_OPEN_WEB_VIDEO_PASSWARD = 66441;

    /**智能联动*/
    public static final int MQTTYPE_INTELLIGENT_LINKAGE = 88008;

    /**
     * One of three positive codes below 65536, with 12433 and 12435; every other positive code
     * here is 66334 or higher.
     */
    public static final int MQTTYPE_DEVICE_VIDEO_KEY_CALL_CANCELED = 12549; // 门铃按键( 通话取消.)

    public static final int MQTTYPE_CAR_DETECTION = 66437; // 停车场功能( 车辆检测开关 ).

    public static final int MQTTYPE_CAR_AREA = 88007;// 车辆检测框

    public static final int MQTTYPE_CAR_SENSITIVITY = 88010;// 车辆检测灵敏度

    public static final int MQTTYPE_DEVICE_PUBLISH_ALGOPROGRESS = 131076;

    /**
     * The only code without the MQTTYPE_ prefix, so a search on that prefix will not find it.
     */
    public static final int FLIP_MIRROR = 66352; // 翻转镜像

    /** ( 查询设备电量.)*/
    public static final int MQTTYPE_USER_IPCAM_QUERY_BATTERY_STATUS = 66432;
    /** ( 查询升级进度.)*/
    public static final int MQTTYPE_USER_IPCAM_QUERY_UPGRADE_REALITY_PROGRESS = 66585;
    /** (设置异常噪音检测.)*/
    public static final int MQTTYPE_USER_IPCAM_SET_AUDIO_DETECTION_REQ = 66374;
    /** (设置火焰检测.)*/
    public static final int MQTTYPE_USER_IPCAM_SET_FIRE_DET_REQ = 66586;
    /**
     * Low-range code (12435), set apart from the 66xxx request codes.
     */
    public static final int MQTTYPE_USER_IPCAM_GET_MAP_POSITION = 12435;
    public static final int MQTTYPE_USER_IPCAM_LISTWIFIAP_REQ = 66416; // 获取WIFI 设备下的AP列表
    public static final int MQTTYPE_USER_IPCAM_SETWIFI_REQ = 66417; // 设置目标WIFI 的SSID 和 PASSWD
    public static final int MQTTYPE_USER_IPCAM_GET_SD_CAPACITY_REQ = 66418; // 获取SD 卡容量信息
    public static final int MQTTYPE_USER_IPCAM_SET_LOW_BATTERY_STOP_RECORD_STATUS_REQ = 66531; // 低电量停止录像开关
    public static final int MQTTYPE_USER_IPCAM_SET_LIGHTING_BRIGHTING = 66532;
    public static final int MQTTYPE_USER_IPCAM_REBOOT_SYSTEM_REQ = 66371;
    // 设置显示模式
    public static final int MQTTYPE_USER_IPCAM_LCD_DISPLAY_SETTING = 66534;
    /**
     * LCD rotation (66554) is a separate type from the LCD display setting (66534) above, so each
     * needs its own handling.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_LCD_ROTATION_REQ = 66554;

    /**获取设备的无线网信息	*/
    public static final int MQTTYPE_USER_IPCAM_GET_WIFI_INFO = 66524;
    public static final int MQTTYPE_USER_IPCAM_GET_DEVICE_STATUS = 66525;
    public static final int MQTTYPE_USER_IPCAM_GET_VIDEOCALL_STATUS = 66536;

    public static final int MQTTYPE_USER_IPCAM_SET_PERSON_TRACK = 66479;
    /*设备视频录制开启关闭*/
    public static final int MQTTYPE_USER_IPCAM_SET_VIDEO_ON_OFF = 66721;
    /*设备视频录制开关状态请求*/
    public static final int MQTTYPE_USER_IPCAM_GET_VIDEO_ON_OFF_STATUS = 66725;
    /*获取设备月列表*/
    public static final int MQTTYPE_USER_IPCAM_GET_RECORD_MONTH_LIST = 66726;
    /*设置手势识别*/
    public static final int MQTTYPE_USER_IPCAM_SET_HANDPOSE_DET_REQ = 66727;
    /*设置录像时间计划*/
    public static final int MQTTYPE_USER_IPCAM_SET_DEVICE_VIDEO_ON_OFF_SCHEDULE = 66722;
    public static final int MQTTYPE_USER_IPCAM_SET_PUSH_ALARM_TYPE = 66526;
    /**人形检测		*/
    public static final int MQTTYPE_USER_IPCAM_SET_HUMAN_DETECTION_REQ = 66436;
    /**设置设备人形布防时间段（扩展）		*/
    public static final int MQTTYPE_USER_IPCAM_SET_MSGPUSH_SCHEDULE_EXT_REQ = 66454;
    /**设置设备人型布防时间段	*/
    public static final int MQTTYPE_USER_IPCAM_SET_MSGPUSH_SCHEDULE_REQ = 66406;

    public static final int MQTTYPE_USER_IPCAM_SET_RECORD_STREAM_REQ = 66340;
    /**
     * The format progress query (66456) is a different code from the format request (66354) on the
     * next line.
     */
    public static final int MQTTYPE_USER_IPCAM_GET_SDCARD_FORMAT_PROG = 66456;
    public static final int MQTTYPE_USER_IPCAM_SDCARD_FORMAT_REQ = 66354;
    public static final int MQTTYPE_USER_IPCAM_SET_LED_STATUS_REQ = 66390;
    public static final int MQTTYPE_USER_IPCAM_SET_BUZZER_STATUS_REQ = 66392;

    public static final int MQTTYPE_USER_IPCAM_OPENORCLOSE_YELLOWLIGHT = 66434;
    public static final int MQTTYPE_USER_IPCAM_SET_FLOOD_LIGHT_SCHEDULE = 66438;
    public static final int MQTTYPE_USER_IPCAM_SET_FLOOD_LIGHT_SCHEDULE_EXT = 66452;
    public static final int MQTTYPE_USER_IPCAM_SET_FLOOD_LIGHT_SWITCH = 66435;
    public static final int MQTTYPE_USER_IPCAM_SET_FILL_LIGHT_MODE = 88032;
    public static final int MQTTYPE_USER_IPCAM_SET_ANTI_FLICKER_REQ = 66557;
    public static final int MQTTYPE_USER_IPCAM_SET_PARCEL_DETECTAREA_REQ = 66594;
    public static final int MQTTYPE_USER_IPCAM_SET_PARCEL_DET_REQ = 66592;
    public static final int MQTTYPE_USER_IPCAM_SET_PARCEL_SENSITIVE_REQ = 66593;
    public static final int MQTTYPE_USER_IPCAM_SET_MOTION_AREA_REQ = 66387;
    public static final int MQTTYPE_USER_IPCAM_SET_TIMEZONE_REQ = 66357;
    /**
     * Same value as MQTTYPE_USER_IPCAM_QUERY_BATTERY_STATUS (66432), so both names send and match
     * one message type, and a switch cannot list both as case labels.
     */
    public static final int MQTTYPE_USER_IPCAM_GET_POWER_REQ = 66432;
    public static final int MQTTYPE_USER_IPCAM_SET_SELECTED_ALARM_SOUND = 66433;
    public static final int MQTTYPE_USER_IPCAM_SET_CUSTOMVOICE = 66466;
    public static final int MQTTYPE_USER_IPCAM_SET_DTECTTYPE = 66467;
    public static final int MQTTYPE_USER_IPCAM_SET_REC_TYPE = 66478;
    /**
     * The two relay codes are consecutive (66472, 66473); the no-relays code further down uses
     * 66587.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_Relay1 = 66472;
    public static final int MQTTYPE_USER_IPCAM_SET_Relay2 = 66473;
    public static final int MQTTYPE_USER_SET_DEV_NO_RELAYS = 66587;
    public static final int MQTTYPE_USER_IPCAM_PTZ_KEY_COVER_REQ = 66457;
    public static final int MQTTYPE_USER_IPCAM_GET_PTZ_KEY_COVER_STATUS = 66458;
    /**
     * Each _EXT_ variant has its own code apart from its base request (66404 against 66450 here,
     * 66406 against 66454 for push schedules), so a receiver must handle both.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_RECORD_SCHEDULE_REQ = 66404;
    public static final int MQTTYPE_USER_IPCAM_SET_RECORD_SCHEDULE_EXT_REQ = 66450;

    public static final int MQTTYPE_USER_GET_IPCAM_OPEN_WEB_VIDEO_PASSWARD = 66439;
    public static final int MQTTYPE_USER_IPCAM_CLOUD_SETSTATUS = 66440;
    public static final int MQTTYPE_USER_IPCAM_SET_HELP_MSGPUSH_SWITCH = 66474;

    /**
     * Upgrade request, upgrade progress and auto-track take 66400 to 66402; the cancel-upgrade
     * code 66403 at the end of the class follows them.
     */
    public static final int MQTTYPE_USER_IPCAM_REMOTE_UPGRADE_REQ = 66400;
    public static final int MQTTYPE_USER_IPCAM_UPGRADE_PROGRESS_REQ = 66401;//请求升级进度
    public static final int MQTTYPE_USER_IPCAM_SET_AUTOTRACK_REQ = 66402;//自动跟踪

    public static final int MQTTYPE_USER_IPCAM_GET_PTZ_ROTATION_INFO = 66560;
    public static final int MQTTYPE_USER_IPCAM_SET_PTZ_CALIBRATE = 66559;

    /**
     * Low-range code (12433), like 12435 and 12549.
     */
    public static final int MQTTYPE_USER_IPCAM_NOTIFY_NETSTATUSCHANGE = 12433;

    /**
     * 临时密码设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_TEMP_PWD_REQ = 66569; // 临时密码设置

    /**
     * 删除普通用户密码
     */
    public static final int MQTTYPE_USER_DOORLOCK_DEL_USER_PWD_REQ = 66570; // 删除普通用户密码

    /**
     * 门铃对讲方式设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_INTRTCOM_TYPE_REQ = 66572;

    /**
     * 设置超时提醒
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_OUT_REMINDER_REQ = 66571; // 设置超时提醒

    /**
     * lcd 屏幕显示设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_LCDSET_REQ = 66573; // lcd屏幕设置

    /**
     * lcd 推送等级设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_PUSH_CLASS_REQ = 66574; // lcd 推送等级设置
    /**
     * 获取信息 请求
     */
    public static final int MQTTYPE_USER_DOORLOCK_GET_DEV_INFO_REQ = 66577; // 请求

    /**
     * 设备录制设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_RECORDER_MODE_REQ = 66578; // 录制模式设置

    /**
     * 算法检测设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_DETECTSET_REQ = 66579  ; // 算法检测设置

    /**
     * 儿童锁设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_CHILD_LOCK_REQ = 66580; // 儿童锁设置

    /**
     * 设备夜视设置
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_NIGHT_VISION_REQ = 66581; // 夜视开关

    /**
     * 设置唤醒包
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_WAKE_UP_PACKET = 66582; // 设置唤醒包

    /**
     * 设置心跳包
     */
    public static final int MQTTYPE_USER_DOORLOCK_SET_KEEPALIVE_PACKET = 66583; // 设置心跳包


    /**
     * Pet detection switch, sensitivity and area are 66537 to 66539; parcel detection follows the
     * same three-code pattern at 66592 to 66594.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_PETS_DETECTION_REQ = 66537; // 宠物检测开关
    public static final int MQTTYPE_USER_IPCAM_SET_PETS_SENSITIVE_REQ = 66538; // 宠物检测灵敏度
    public static final int MQTTYPE_USER_IPCAM_SET_PETS_DETECTAREA_REQ = 66539; // 宠物检测区域
    public static final int MQTTYPE_USER_IPCAM_SET_CRY_SENSITIVE_REQ = 66541; // 啼哭检测灵敏度
    public static final int MQTTYPE_USER_IPCAM_SET_HDR_REQ = 66540; // HDR开关
    public static final int MQTTYPE_USER_IPCAM_SET_MANUAL_CORRECTION_REQ = 66543;
    public static final int MQTTYPE_USER_IPCAM_CORRECTION_INIT_REQ = 66542;
    /**
     * Set and get of cry detection use the adjacent values 66419 and 66420, while cry sensitivity
     * above uses 66541.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_CRY_DETETION_REQ = 66419  ;
    public static final int MQTTYPE_USER_IPCAM_GET_CRY_DETECTION_REQ = 66420  ; // 啼哭检测
    public static final int MQTTYPE_USER_IPCAM_SET_PIR_REQ = 66421; // pir开关
    public static final int MQTTYPE_USER_IPCAM_SET_TAMPER_ALARM_SWITCH = 66519; // 设置反拆报警
    public static final int MQTTYPE_USER_DOORLOCK_SET_SUBDIVIDE_PUSH_REQ  = 66591;// 设置细分推送

    public static final int MQTTYPE_USER_IPCAM_GET_GETG4SIG = 66448;

    /**
     * Single-preset get and set (66486, 66485) are distinct from the MULTI_ preset and cruise
     * codes at 66546 to 66552, so the two sets are handled separately.
     */
    public static final int MQTTYPE_USER_IPCAM_GET_PTZ_PRESET_POSITION_REQ = 66486;
    public static final int MQTTYPE_USER_IPCAM_SET_PTZ_PRESET_POSITION_REQ = 66485;
    public static final int MQTTYPE_USER_IPCAM_SET_CRUISE_SCHEDULE_REQ = 66487;

    public static final int MQTTYPE_USER_IPCAM_MULTI_CHANGE_PTZ_PRESET_POSITION_REQ = 66549;
    public static final int MQTTYPE_USER_IPCAM_MULTI_DELETE_PTZ_PRESET_POSITION_REQ= 66548;
    public static final int MQTTYPE_USER_IPCAM_SET_MULTI_PTZ_PRESET_POSITION_REQ = 66547;
    public static final int MQTTYPE_USER_IPCAM_MULTI_GET_CRUISE_SCHEDULE_REQ = 66552;
    public static final int MQTTYPE_USER_IPCAM_MULTI_GO_PTZ_PRESET_POSITION_REQ = 66550;
    public static final int MQTTYPE_USER_IPCAM_MULTI_SET_CRUISE_SCHEDULE_REQ = 66551;
    public static final int MQTTYPE_USER_IPCAM_GET_MULTI_PTZ_PRESET_POSITION_REQ = 66546;

    public static final int MQTTYPE_USER_IPCAM_SET_POWER_SAVING_MODE = 66523; // 节电模式
    public static final int MQTTYPE_USER_IPCAM_SET_QUICK_VOICE_REPLY = 66522; //快捷语音回复

    public static final int MQTTYPE_USER_IPCAM_SET_SOUND_ALARM_TYPE = 66521;

    public static final int MQTTYPE_USER_IPCAM_SET_DOORBELL_ATTR = 66520;
    public static final int MQTTYPE_USER_IPCAM_SET_SECURITY_ENHANCED_SWITCH = 66516; // 安全增强开关

    public static final int MQTTYPE_USER_IPCAM_SET_CHANGE_SECURITY_PASSWORD = 66517; // 修改安全密码

    public static final int MQTTYPE_USER_IPCAM_SET_SOUND_ALARM_VOLUME = 66528;//设置声音报警音量


    // GB28181
    public static final int MQTTYPE_USER_IPCAM_SET_GB28181_CONFIG = 66832; // 网络协议设置
    /**
     * The GB28181 set (66832) and get (66825) codes are not adjacent values.
     */
    public static final int MQTTYPE_USER_IPCAM_GET_GB28181_CONFIG = 66825; // 网络协议获取


    public static final int MQTTYPE_USER_IPCAM_SETMDSENSITIVE_REQ = 66338; // 设置运动侦测灵敏度等级
    public static final int MQTTYPE_USER_IPCAM_SET_SIM_CARD_SWITCH_REQ = 66576;  // 设置流量开关
    public static final int MQTTYPE_USER_IPCAM_SET_MIFI_INFO_REQ = 66561;

    // 算法商店
    public static final int MQTTYPE_USER_IPCAM_SET_ALGOSTORE_INSTALL_REQ = 66565;
    public static final int MQTTYPE_USER_IPCAM_SET_ALGOSTORE_PROCESSBAR_REQ = 66567;

    // 人脸
    public static final int MQTTYPE_USER_IPCAM_SET_FACE_DET_REQ = 66562;
    public static final int MQTTYPE_USER_IPCAM_SET_FACEAUTHEN_REG_REQ = 66563;
    public static final int MQTTYPE_USER_IPCAM_SET_FACEAUTHEN_DEL_REQ = 66564;
    public static final int MQTTYPE_USER_IPCAM_SET_FACE_AUTHEN_REQ = 66567;
    /**
     * 69632 lies outside the 66562 to 66567 range of the other face codes.
     */
    public static final int MQTTYPE_USER_IPCAM_SET_FACE_PUSH_EN_REQ = 69632;

    public static final int MQTTYPE_USER_IPCAM_SET_VARIABLE_ZOOM_REQ = 66459;

    public static final int MQTTYPE_USER_IPCAM_SET_HUMAN_MOTION_AREA_REQ = 66470;

    /**
     * Private, so no code outside the class can create a second instance next to INSTANCE.
     */
    private MqttCommand() {
    }

    /**
     * Instance accessor for code that reaches values through INSTANCE rather than the class;
     * returns -2000.
     */
    public final int getMQTTYPE_DEVICE_KEY_CALL_UP_STATUS() {
        return MQTTYPE_DEVICE_KEY_CALL_UP_STATUS;
    }

    /**
     * Returns -1000 through the instance, the same value as the static constant.
     */
    public final int getMQTTYPE_USER_SERVER_PUSH() {
        return MQTTYPE_USER_SERVER_PUSH;
    }

    /**
     * Returns -1001 through the instance; -1001, -1000 and -2000 are the only negative codes in
     * the class.
     */
    public final int getMQTTYPE_USER_SERVER_UP_STATUS() {
        return MQTTYPE_USER_SERVER_UP_STATUS;
    }

    /**
     * 读取设备信息(型号与固件版本), 回复 device_model, firmware_version
     */
    public static final int MQTTYPE_USER_IPCAM_GET_DEVINFO_REQ = 66334;
    /**
     * 读取设备网络信息, 回复 connect_type(0 WiFi, 1 有线, 2 4G), ip, mac
     */
    public static final int MQTTYPE_USER_IPCAM_GET_NETWORK_INFO_REQ = 66335;
    /**
     * 取消云端升级, value 为取消的类型
     */
    public static final int MQTTYPE_USER_IPCAM_CANCEL_UPGRADE_REQ = 66403;
    /**
     * 把手机时间同步到设备, time 为秒级时间戳, time_zone 为手机时区
     */
    public static final int MQTTYPE_USER_IPCAM_SYNC_TIME_REQ = 66405;
}
