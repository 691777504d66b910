/*
 * Holds shared string keys, integer request, result and status codes, timeout values and two pairs
 * of layout factors as static fields, with no behaviour of its own. Each value matters only where
 * other code reads it by name, so changing a value while keeping its name breaks any exact
 * comparison against text or numbers produced with the old value.
 */
package com.belvirex.common.constant;

public class UIConstant {

    /**
     * String keys here are matched by exact, case-sensitive text, so two keys differing only in
     * case or separator are unrelated.
     */
    public static final String BACKUP_CLOUD_VIDEO_LIST = "BackupCloudVideo";
    public static final String BINDMQTT = "bindMqtt";
    public static final String BIND_DEVICE_ID = "bind_device_id";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String DEVICE_MODEL = "device_model";
    public static final String PASSWORD_OLD = "password_old";
    public static final String PASSWORD_NEW = "password_new";
    public static final String BLUE_STATE = "blueState";
    public static final String IS_BACKGROUND = "is_background";
    public static final String ACTIVITY_STOP = "activity_stop";
    public static final String CAMERA_PERMISSIONS = "CAMERA_PERMISSIONS";
    public static final String AUDIO_PERMISSIONS = "AUDIO_PERMISSIONS";
    public static final String BLUETOOTH_CONNECT = "BLUETOOTH_CONNECT";
    public static final String READ_CONTACTS = "READ_CONTACTS";
    public static final String READ_AND_WRITH = "READ_AND_WRITH";
    public static final String LOCATION_PERMISSION = "LOCATION_PERMISSION";
    public static final String GUIDE_ACTION = "guideAction";
    public static final String CAN_SWITCHWIFI = "canSwitchWifi";
    public static final String GOTO_AP = "gotoAp";
    public static final String LOCK_DEVICE_ID = "lockDeviceId";
    /**
     * Both manufacturer values are all lower case, so compare them against a lower-cased
     * manufacturer string or with equalsIgnoreCase, or an upper-case input will not match.
     */
    public static final String MANUFACTURER_XIAOMI = "xiaomi";
    public static final String MANUFACTURER_HUAWEI = "huawei";
    /**
     * The time-setting codes take the distinct values 120 to 127, with 125 unused, so a result
     * handler can branch on each one without ambiguity; a new code in this range must not reuse
     * one of them.
     */
    public static final int REQUESTCODE_SETTIME = 120;
    public static final int RESULTCODE_SETTIME = 121;
    public static final int REQUESTCODE_SETTIME_SECOND = 124;

    /**
     * This second family of time codes sits between the first family's 121 and 124, so the two
     * families are interleaved by number and cannot be told apart by range alone.
     */
    public static final int REQUESTCODE_SET_TIME = 122;
    public static final int RESULTCODE_SET_TIME = 123;
    public static final int REQUESTCODE_SET_TIME_SECOND = 126;
    public static final int RESULTCODE_SET_TIME_SECOND = 127;

    /**
     * The loading and connection timeouts share one scale, from 5000 to 30000, and no unit is
     * fixed here, so callers must agree on it.
     */
    public static final int API_LOADING_TIME_OUT = 10000;
    public static final int DIALOG_LOADING_TIME_OUT = 5000;
    public static final int SETTING_LOADING_TIME_OUT = 20000;
    public static final int MQTT_LOADING_TIME_OUT = 10000;
    public static final int PLAYER_DIALOG_LOADING_TIME_OUT = 25000;
    /**
     * This variant is 5000 above the general player dialog value of 25000.
     */
    public static final int PLAYER_DIALOG_LOADING_TIME_OUT_B1H = 30000;
    /**
     * The MQTT connect timeout is 20000, twice the 10000 used for MQTT loading, so connecting is
     * allowed to take longer than a loading wait.
     */
    public static final int MQTT_CONNECT_TIME_OUT = 20000;

    /**
     * The value reads scanQrData although the name says DATE, so search by value when tracing
     * where this key is used.
     */
    public static final String SCAN_QR_DATE = "scanQrData";
    /**
     * COUNT_DOWN shares the number 120 with REQUESTCODE_SETTIME but is a separate constant, so
     * refer to it by name rather than by number.
     */
    public static final int COUNT_DOWN = 120;
    public static final String PHONE_OS_TYPE = "Android";
    public static final String WIFI = "wifi";
    public static final String DEVICE_INFO = "DeviceBean";
    public static final String OVEREXPOSURE = "OVEREXPOSURE";
    public static final String NEWOVEREXPOSURE = "new_over_exposure";
    public static final String PLATFORM_TYPE = "platformType";
    public static final String HUAWEI_PUSH_ACTION = "action.huawei.push_token";
    public static final String IS_AGREE_USER_AGREEMENT_PRIVACY_POLICY = "is_agree_user_agreement_privacy_policy";
    public static final String PHONE = "phone";
    public static final String STR_NICKNAME = "nick_name";
    public static final String CONNECT_WIFI_INFO = "connect_wifi_info";
    /**
     * The size is held as the String "50", so code needing a number must parse it, for example
     * Integer.parseInt gives 50.
     */
    public static final String CLOUD_FRESH_SIZE = "50";
    public static final String DEV_UID = "dev_uid";
    public static final String USER_ID = "user_id";

    public static final String DEV_VERSION = "dev_version";
    public static final String TOKEN = "token";
    public static final String NAS_STORAGE_CONFIG = "NasStorageConfig";
    public static final String SD_ERROR_REMIND = "sd_error_remind";

    public static final String DeviceListRequestTimeout = "DeviceListRequestTimeout";
    public static final String MASSAGE_LIST = "massage_list";
    /**
     * FRESH_1 and LOAD_0 are numeric text, so compare them with equals rather than as numbers.
     */
    public static final String FRESH_1 = "1";
    /**
     * The current factors form a width and height pair, both below 1; their ratio 0.735 / 0.95 is
     * about 0.77, so changing one alone changes the shape.
     */
    public static final double CAMERA_THREE_WIDTH = 0.735;
    public static final double CAMERA_THREE_HEIGHT = 0.95;
    /**
     * The older pair gives a ratio of 0.6 / 0.83, about 0.72, and is kept beside the current pair
     * so either layout can be chosen.
     */
    public static final double CAMERA_THREE_WIDTH_OLD = 0.6;
    public static final double CAMERA_THREE_HEIGHT_OLD = 0.83;

    public static final String SERVICE_CODE = "service_code";
    public static final String STR_DEVICE_MAIN = "DeviceMain";
    public static final String EVENT_IMAGE_INFO = "EventImageInfo";
    public static final String EVENT_IMAGE_INFO_BACK_UP = "EventImageInfoBackUp";
    public static final String LAST_LIVE_DEVIE_ID = "last_live_device_id";
    public static final String IsUpdatePolicyurl = "isUpdatePolicyurl";
    public static final String updatePolicyurl = "updatePolicyurl";
    public static final String VAS_PACKAGE_INFO = "VasPackageInfo";
    public static final String FLOW_PKG_INFO = "FcUserPkgInfo";
    public static final String LOAD_0 = "0";
    public static final String DEVICE_TYPE = "deviceType";
    /**
     * The two prefixes are not final, so any code can reassign them at runtime and every later
     * reader sees the new value.
     */
    public static String START_WITH_JA = "JA-";
    /**
     * A startsWith check for "JA-" does not match "JAA-" text, because the third character
     * differs, so each prefix has to be tested separately.
     */
    public static String START_WITH_JAA = "JAA-";
    /**
     * ISUSING and NOUSING are a pair of distinct string states compared by exact text.
     */
    public static final String ISUSING = "isUsing";
    public static final String NOUSING = "noUsing";

    //本地模式
    public static final int SUPPORT_SUCCESS = 0;
    /**
     * The local mode codes take the values 0, 1, 2, 4 and 5, with 3 unused, so each outcome can be
     * told apart in a single switch.
     */
    public static final int NO_SUPPORT = 1;
    public static final int SUPPORT_FAIL = 2;
    public static final int GET_LOCAL_MODE_FEATURE_SUCCESS = 4;
    public static final int GET_LOCAL_MODE_FEATURE_FAIL = 5;
    public static final String LOCAL_MODE_FEATURES_RESULT = "LocalModeFeaturesResult";
    /**
     * This value omits the word read that the name contains and differs from
     * IS_READ_AGREE_PROTOCAL further down, so the two keys never refer to the same entry.
     */
    public static final String REGISTER_IS_READ_AGREE_PROTOCAL = "register_is_agree_protocal";


    public static final String DEVICE_SHARE_INFO = "DeviceShareInfo";
    public static final String DEVICE_SHARE_PERMISSION = "DeviceSharePermission";
    public static final String PERMISSION_TYPE = "permissionType";
    public static final String CLOUD_BACKUP_LIST = "cloud_backup_list";
    public static final String CLOUD_LIST = "cloud_list";
    public static final String CLOUD_VIDEO_LIST = "CloudVideoList";
    public static final String NAME_TYPE = "title_name";
    public static final String PRESET_POSITION_LIST = "preset_position_list";
    public static final String PRESET_POSITION_LIST_SECOND = "preset_position_list_second";
    public static final String ALI_SHARE_INFO = "ali_share_info";

    public static final String AUTO_TRY_WIFI = "auto_try_wifi";
    public static final String ACTIVITY_TYPE = "activity_type";
    public static final String ACTIVITY_STR = "activity";
    public static final String ADD_TYPE = "add_type";
    public static final String POSITION = "position";

    //设备存储
    public static final String IS_FORMAT_SD = "IsFormatSD";
    public static final String NODE = "node";
    public static final String SAMBA_LIST_BEAN = "SambaListBean";
    public static final String SAMBA_NAME = "samba_name";
    public static final String CLOUD_VIDEO_TIME = "cloudVideoTime";
    public static final String IS_TOUCH_CALL = "isOnTouchCall";

    public static final String IS_TIME_ALUM = "isTimeAlum";
    //地址编码
    public static final String COUNTRY_REGION = "country_region";
    public static final String UID = "uid";
    public static final String IS_BIND_DEVICE = "isBindDevice";
    public static final String IS_READ_AGREE_PROTOCAL = "is_read_agree_protocal";
    public static final String INPUT_TYPE = "inputType";
    public static final String DEVICE_MODEL_LIST = "device_model_list";
    public static final String RED_PKG = "red_pkg";
    public static final String ALI_MASSAGE_LIST = "ali_massage_list";
    public static final String NVR_IOTID = "NvrIotid";
    public static final String CS_TYPE = "cs_type";
    public static final String CLOUD_PLAY_TYPE = "cloud_play_type";
    public static final String AUTH_CODE = "auth_code";
    public static final String DEVICE_SETTING_ENTITY = "DEVICE_SETTING_ENTITY";
    public static final String PRESET_CRUISE = "PRESET_CRUISE";
    public static final String STOPTIME = "stoptime";
    public static final String STARTTIME = "starttime";
    public static final String GUN_OVEREXPOSURE = "GUN_OVEREXPOSURE";
    public static final String SUBSCRIBE_ID = "subscribe_id";
    /**
     * CONNECT_TIME_OUT is 3, three orders of magnitude below the 5000 to 30000 timeouts above, so
     * do not assume it shares their unit.
     */
    public static final int CONNECT_TIME_OUT = 3;
    /**
     * This start timeout equals DIALOG_LOADING_TIME_OUT at 5000, but the two are independent and
     * can be changed separately.
     */
    public static final int STARTSHOW_TIMEOUT = 5000;
    public static final String STR_UPDATEINFO = "updateInfo";
    public static final String AP_CONNECT_IS_SHOW_PROMPT = "ap_connect_is_show_prompt";
    public static final String IS_SHOW_AD = "is_show_ad";
    public static final String AD_IMAGE_URL_LIST = "ad_image_url_list";
    public static final String AD_URL = "ad_url";
    public static final String LOCK_DOOR_USER_INFO = "LOCK_DOOR_USER_INFO";

    public static final String NEWSTACIPHER = "sNewStaCipher";
    public static final String STR_MISDOWNING = "mIsDowning";
    /**
     * STR_DAY, STR_YEAR and STR_MONTH each hold a single character used as a date label suffix.
     */
    public static final String STR_DAY = "日";

    public static final String IncorrectPasswordAudio = "IncorrectPasswordAudio";
    public static final String Wifi_Password_Error = "WifiPasswordError";
    public static final String Wifi_Change_Fail = "wifiChangeFail";

    public static final String STR_GANG = "-";

    public static final String OnRefresh = "OnRefresh";
    public static final String LAST_GET_DEVICE_LIST_TIME = "last_get_device_list_time";
    /**
     * The four pan-tilt direction codes run 501 to 504, well clear of the other integer codes
     * here, so they cannot be confused with time or local mode codes.
     */
    public static final int PTZ_CONTROL_LEFT = 501;
    public static final int PTZ_CONTROL_RIGHT = 502;
    public static final int PTZ_CONTROL_TOP = 503;
    public static final int PTZ_CONTROL_BOTTOM = 504;

    /**
     * The value 6 lies just past the local mode codes 0 to 5, so it can be checked alongside them
     * without a collision.
     */
    public static final int ANNOUNCEMENT_SUCCESS = 6;
    public static final String ALI_IS_SET_TIMEZONE = "ali_is_set_timezone";
    public static final String PKG_TYPE = "pkg_type";

    public static final String STR_URL = "url";
    public static final String STR_YEAR = "年";
    public static final String IGNORE_BLE = "IGNORE_BLE";

    //CS套餐支持编码
    public static final String SC_SUPPORT_INFO = "cs_support_info";
    /**
     * The preset motor keys use hyphens rather than underscores, and the double variant is a
     * separate exact key, not an extension matched by prefix.
     */
    public static final String PRESET_MULTIPLE_MOTORS_TYPE = "preset-multiple-motors-type";
    public static final String PRESET_MULTIPLE_MOTORS_DOUBLE_TYPE = "preset-multiple-motors-double-type";

    public static final String SET_PLAN_TIME = "set_plan_time";
    public static final String STR_MONTH = "月";

    public static final String STR_NULL = "";

    public static final String IS_SHOW_CLAIM_TRAFFIC_DIALOG = "is_show_claim_traffic_dialog";
    public static final String IS_SHOW_FILL_LIGHT_CLOSE_DIALOG = "is_show_fill_light_close_dialog";
    public static final String IS_SHOW_NIGHT_MODE_CLOSE_DIALOG = "is_show_night_mode_close_dialog";
    public static final String IS_SHOW_WHISTLING_NOISE_DIALOG = "is_show_whistling_noise_dialog";
    public static final String IS_SHOW_LENOVO_ADD_DIALOG = "is_show_lenovo_add_dialog";
    public static final String IS_FORCE_REFRESH_DEVICE_LIST = "is_force_refresh_device_list";
    public static final String SERVICE_EXPIRE_TIME = "service_expire_time";
    public static final String SERVICE_EXPIRE_DAY = "service_expire_day";
    public static final String SERVICE_NAME = "service_name";
    public static final String AP_WIFI_PWD = "ap_wifi_pwd";
    public static final String AP_SSID = "ap_ssid";
    public static final String COUNT = "count";
    public static final String RESULT = "result";
    public static final String TIME_SLOT_TYPE = "time_slot_type";
    public static final String TITLE_TV = "title_tv";
    /**
     * TRUE is the text "true", so compare it with equals; Boolean.parseBoolean on it gives true.
     */
    public static final String TRUE = "true";
    public static final String TYPE = "type";
    public static final String appId = "YOUR_APP_ID";
    public static final String deviceID = "deviceID";
    /**
     * The two mode keys differ in text, so a flag kept under one is not seen by a lookup using the
     * other.
     */
    public static final String isOneAndTwoMode = "isOneAndTwoMode";
    public static final String isOneAndTwoModeAli = "isOneAndTwoModeAli";


}
