/*
 * Declares only public static final String key names, with no methods, grouped by the Chinese
 * comments into topics: login and session, partner account, ads, app update dialogs, device
 * identifiers, and multi-screen lists. Code that uses these keys matches the string values, not
 * the field names. Renaming a field changes only the source, but changing a value produces a
 * different key, and anything already stored under the old string is no longer found.
 */
package com.belvirex.common.constant;

/**
 * Unlike CommonConstant, this class extends nothing, so BasicConstants names cannot be reached
 * through it.
 */
public class CommonModelConstant {

    /**
     * 用户uuid
     */
    public static final String USER_ID = "user_id";
    /**
     * 用户token
     */
    public static final String TOKEN = "token";
    /**
     * 登录标记
     */
    public static final String LOGIN_SUCCES_CODE = "loginSuccesCode";
    /**
     * 登录用户名
     */
    public static final String PHONE = "phone";
    /**
     * 登录 userId
     */
    public static final String LOGIN_USERID = "login_userid";
    /**
     * 登录 token
     */
    public static final String LOGIN_TOKEN = "login_token";

    /**
     * 合作方账号用户id
     */
    public static final String LENOVO_ID = "lenovo_id";
    /**
     * 合作方账号用户token
     */
    public static final String LENOVO_TOKEN = "lenovo_token";

    /**
     * 登录的 userId 是通过微信授权绑定的，不是通过用户名密码登录（用户是否有微信登录绑定）
     */
    public static final String LOGIN_IS_BIND_WECHAT = "login_is_bind_wechat";

    /**
     * The field name and the value are the same string, so code that uses the literal directly
     * matches this key too.
     */
    public final static String ShakeUser = "ShakeUser";

    /**
     * 注册时间
     */
    public static final String REGISTER_TIME = "register_time";


    /**
     * 流量卡软开关  卡的 ICCID
     */
    public static final String DOUBLE_FLOWCARD_SOFT_SWITCH_ICCID = "DoubleFlowCardSoftSwitchICCID";


    /**
     * 流量卡软开关
     */
    public static final String DOUBLE_FLOWCARD_SOFT_SWITCH_ICCID_NEW = "DoubleFlowCardSoftSwitchICCIDNew";


    /**
     * These three ad-related values mix camelCase and snake_case. Each must be matched exactly as
     * written.
     */
    public static final String ADDISPLAY = "adDisplay";
    public static final String HOT_ADS_SHOW_TIME = "hot_ads_show_time";
    public static final String BACKGROUNDTIME = "backgroundTime";


    /**
     * 设备地区信息
     */
    public static final String REGION = "region";

    /**
     * 应用更新弹窗key
     */
    public static final String APP_UPDATE_DIALOG_SHOW = "App_Update_Dialog_Show";

    /**
     * 应用更新弹窗key (强制升级)
     */
    public static final String APP_UPDATE_DIALOG_SHOW_STRONG = "App_Update_Dialog_Show_Strong";

    /**
     * 广告开关key
     */
    public static final String AD_SWITCH = "ad_switch";
    /**
     * 广告配置信息key
     */
    public static final String ADS_CONFIG_INFO = "ads_config_info";

    /**
     * 缓存设置弹框是否显示过
     */
    public static final String CACHE_SETTING_DIALOG_HAD_SHOW = "had_show_cache_setting_dialog";

    /**
     * 缓存设置开关
     */
    public static final String CACHE_SETTING_SWITCH = "cache_setting_switch";

    public static final String USER_SOLUTION = "user_solution";

    /**
     * 广告页面供应商
     */
    public static final String AD_SUPPLIER = "ad_supplier";


    /**
     * OAID
     */
    public static final String OAID = "un_self_oaid";

    /**
     * A key separate from OAID. Its value is not built from OAID's value, so the two entries are
     * read and written independently.
     */
    public static final String UN_OAID_ISNULL = "un_oaid_isnull";

    public static final String PHONE_IDENTIFIER2 = "phone_identifier_2";

    /**
     * The value "id2" differs from CommonConstant.DEVICE_ID's "DEVICE_ID", so the two keys never
     * collide.
     */
    public static final String DEVICE_ID2 = "id2";


    public static final String NoDevice = "no_device";

    /**
     * 首个绑定设备
     */
    public static final String FIRST_DEVICE_ID = "first_device_id";
    /**
     * A second key for the first bound device, sharing the first_device_ prefix with
     * FIRST_DEVICE_ID.
     */
    public static final String FIRST_DEVICE_AGENT_CODE = "first_device_agent_code";

    /**
     * AI消息id
     */
    public static final String AI_MESSAGE = "ai_message";

    /**
     * 多屏最大屏数Key名
     */
    public static final String ENABLE_NUM = "enable_num";

    /**
     * 灰度策略配置Key名
     */
    public static final String GRAY_POLICYS = "gray_policys";

    /**
     * 多屏设备列表Key名
     */
    public static final String FOUR_CAMERA_LIST = "four_camera_list1";

    /**
     * RTC 多屏设备列表Key名
     */
    public static final String RTC_FOUR_CAMERA_LIST = "rtc_4_list";

    /**
     * Mqtt连接地址列表
     */
    public static final String MQTT_URL_LiST = "mqtt_url_list";

}
