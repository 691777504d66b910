/*
 * Collects app-wide constants: intent extra names, key names, numeric limits, and web addresses
 * for cloud-service, coupon, announcement, firmware, invite-share and analysis pages. Each URL
 * field is built once, when the class is initialized, by joining an AppSecretUtils.decrypt result
 * with a host-and-path literal. The fields are initialized in the order they are written. Most
 * page addresses come in test and release pairs. getAnalyzeUrl is the only method here that picks
 * a member of such a pair, using CommonManager and Global. Because the class extends
 * BasicConstants, the inherited static constants can also be reached through this class name.
 */
package com.belvirex.common.constant;

import com.belvirex.androidmysdk.util.AppSecretUtils;
import com.belvirex.basic.setting.Global;
import com.belvirex.basic.util.BasicConstants;
import com.belvirex.common.CommonManager;

public class CommonConstant extends BasicConstants {

    public static final String LENOVO_HELP_FEEDBACK_URL = "http://help.vendor-feedback.example/";


    // URL 前缀由 AppSecretUtils 解密得到，后接主机与路径
    public static String CLOUD_PROTOCOL_URL = AppSecretUtils.decrypt("") + "policy.vendor-policy.example/cow_cloudserviceprotocol_cn.html";
    /**
     * Every decrypt call here runs during class initialization, so if any one throws, loading this
     * class fails and later uses of the class fail as well. These URL fields are not final, so any
     * code can reassign them at run time, and later reads see the new value.
     */
    public static String CLOUD_PROTOCOL_WE_CALL_URL = AppSecretUtils.decrypt("") + "policy.vendor-policy.example/test/wx_qazl_cloudServiceProtocol_cn.html";
    public static String DUI_TANG_URL = AppSecretUtils.decrypt("") + "c-ssl.duitang.com";
    public static String NORMAL_QUESTION_MAO_YAN_URL = AppSecretUtils.decrypt("") + "";

    public static final String DEVICE_INFO = "DEVICE_INFO";

    /**
     * 多屏内存阈值 Key名
     */
    public static final String MULTI_SCREEN_MEMORY_THRESHOLD = "lowestRamForMultiCamera";

    /**
     * Mqtt连接 IpTemp
     */
    public static final String MQTT_CONNECT = "mqtt_connect_";

    /**
     * Unlike the key names around it, this field is not final, so its value can be replaced at run
     * time.
     */
    public static String RADICAL_INFO = "RADICAL_INFO";

    public static final int REFRESH_TIME = 4000;

    public static final String IS_LOCAL_MONITOR = "IS_LOCAL_MONITOR";
    public static final String SDCARD_FORMAT_RESULT = "SDCARD_FORMAT_RESULT";
    /**
     * Process-wide flag that starts as true; any code can set or clear it, and every reader sees
     * the same single static value.
     */
    public static boolean lan_scan_success = true;
    public final static String INTENT_UPGRADLE_TASK = "INTENT_UPGRADLE_TASK";
    public final static String TRUE = "true";


    /**
     * Not final, so the default of 15 can be changed at run time and later readers get the changed
     * value.
     */
    public static int VIDEO_PLAY_DURATION = 15;
    public final static String EVENT_IMAGE_INFO = "EVENT_IMAGE_INFO";
    public static final String INTENT_FROM = "INTENT_FROM";

    public static final String INTENT_FROM_L2_PLAYBACK = "NTENT_FROM_L2_PLAYBACK";

    public static final String INTENT_DEVICE_SETTING_INTERACTOR = "INTENT_DEVICE_SETTING_INTERACTOR";

    public final static String INTENT_FROM_NOTIFICATION = "INTENT_FROM_NOTIFICATION";
    public final static String INTENT_FROM_NOTIFICATION_ON_TOUCH_CALL = "INTENT_FROM_NOTIFICATION_ON_TOUCH_CALL";
    public final static String INTENT_FROM_NOTIFICATION_ON_TOUCH_VIDEO_CALL = "INTENT_FROM_NOTIFICATION_ON_TOUCH_VIDEO_CALL";
    public final static String INTENT_FROM_NOTIFICATION_CLOUD_STORAGE_RENEWAL = "INTENT_FROM_NOTIFICATION_CLOUD_STORAGE_RENEWAL";
    public final static String INTENT_FROM_NOTIFICATION_SYSTEM = "INTENT_FROM_NOTIFICATION_SYSTEM";
    public final static String INTENT_FROM_NOTIFICATION_LT_FLOW_CARD = "INTENT_FROM_NOTIFICATION_LT_FLOW_CARD";
    public final static String INTENT_FROM_NOTIFICATION_ELEVATOR_EMERGENCY_CALL = "INTENT_FROM_NOTIFICATION_ELEVATOR_EMERGENCY_CALL";

    public static final String INTENT_TYPE = "type";
    public static final String CLOUD_FIRST_KEY = "QiaoAnZhiLian_cloud_first";
    public static final String SHARE_UPDATE = "SHARE_UPDATE";

    public static final String GBT_DATA = "GBT_DATA";
    public static final String CLOUD_VIDEO_INFO = "CLOUD_VIDEO_INFO";


    public static final String LOCK_PAIRING_CODE = "LOCK_PAIRING_CODE";
    public static final String LOCK_DEVICE_TYPE = "LOCK_DEVICE_TYPE";

    public static final String DEVICE_MAC = "DEVICE_MAC";
    public static final String DEVICE_ID = "DEVICE_ID";
    public static final String WECHAT_ID = "";
    public static final String SEND_BLE_DEVICE = "SEND_BLE_DEVICE";

    public static final String MAP_DATA = "MAP_DATA";

    public static final String ALWAYS_ALLOW_DATA = "always_allow_data";

    /**
     * ENCRYPTION_VIDEO repeats this suffix followed by ".mp4". The two literals are written
     * separately, so a change to one must be copied to the other to keep them consistent.
     */
    public static final String ENCRYPTION_SUFFIX = "_enc";
    public static final String ENCRYPTION_VIDEO = "_enc.mp4";

    public static final String ANDROID = "android";

    public static final String Y = "Y";

    public static final String SHOW_RED_PKG = "SHOW_RED_PKG";

    public static String INVITE_SHARE_ZHILIAN_URL = AppSecretUtils.decrypt("") + "";
    /**
     * Each invite-share address is built the same way, as the decrypted prefix plus the path of a
     * download page for one app build. No code here chooses among them.
     */
    public static String INVITE_SHARE_MAOYAN_URL = AppSecretUtils.decrypt("") + "a.app.qq.com/o/simple.jsp?pkgname=com.belvirex.qalink&fromcase=40003";
    public static String INVITE_SHARE_ESCANU_URL = AppSecretUtils.decrypt("") + "a.app.qq.com/o/simple.jsp?pkgname=com.lieju.lws.escanu&fromcase=40003";
    public static String INVITE_SHARE_COWELF_URL = AppSecretUtils.decrypt("") + "sj.qq.com/appdetail/com.belvirex.cowelf";
    public static String INVITE_SHARE_DELI_URL = AppSecretUtils.decrypt("") + "sj.qq.com/appdetail/com.belvirex.AndroidDeLiCamera";
    public static String INVITE_SHARE_LENOVO_URL = AppSecretUtils.decrypt("") + "a.app.qq.com/o/simple.jsp?pkgname=com.belvirex.smarteye.lenovo&fromcase=40003";
    public static String INVITE_SHARE_DUODUO_URL = AppSecretUtils.decrypt("") + "";
    public static String INVITE_SHARE_ARMYSEECLOUD_URL = AppSecretUtils.decrypt("") + "sj.qq.com/appdetail/com.belvirex.AndroidArmySeeCloud";

    /**
     * The value ends in an underscore, so it reads as a prefix for longer key names. Like the URL
     * fields, it is not final.
     */
    public static String KEY_URL_EXPIRE_TIME = "url_expire_time_";

    /**
     * Counts pixels as width times height; for example, a 4000 by 3000 image gives exactly
     * 12,000,000.
     */
    public static final long IMG_BITMAP_PIXELS = 12000000;


    /**
     * Test and release coupon pages differ only in the host literal after the prefix. Nothing in
     * this class selects between these pairs, unlike the analysis pair handled by getAnalyzeUrl.
     */
    public static String MY_COUPONS_URL = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/myCoupon/index.html";
    public static String MY_COUPONS_URL_TEST = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/myCoupon/index.html";
    public static String MY_COUPONS_HISTORY_URL_TEST = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/myCoupon/history.html";
    public static String MY_COUPONS_HISTORY_URL = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/myCoupon/history.html";

    public static String FW_UPDATE_HEAD_URL = AppSecretUtils.decrypt("") + "www.vendor-firmware.example/file/tFirmware/";
    public static String WEI_XIN_PAY_TO_H5_URL = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example";

    public static String ANNOUNCEMENT_JSON_TEST = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/announcement/index.json";
    public static String ANNOUNCEMENT_JSON = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/announcement/index.json";

    public static String CLOUD_INTRODUCE_TEST_URL = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/cs_public/bannerPage.html";
    public static String CLOUD_INTRODUCE_URL = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/cs_public/bannerPage.html";

    public static String CLOUD_BUY_TEST_URL = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/cs_public/index.html";
    public static String CLOUD_BUY_URL = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/cs_public/index.html";

    /**
     * The _NEW pair points at a separate cs_public_new path and exists alongside CLOUD_BUY_URL and
     * CLOUD_BUY_TEST_URL rather than replacing them.
     */
    public static String CLOUD_BUY_TEST_URL_NEW = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/cs_public_new/index.html";
    public static String CLOUD_BUY_URL_NEW = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/cs_public_new/index.html";

    public static String Ai_ANALYZE_BUY_URL_TEST = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/modelAnalysis/index.html";
    public static String Ai_ANALYZE_BUY_URL_RELEASE = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/modelAnalysis/index.html";

    /**
     * In this pair the test and release addresses use different hosts. In the pair just above,
     * only the pay and pay-test host prefix differs.
     */
    public static String Ai_ANALYZE_BUY_URL_LENOVO_TEST = AppSecretUtils.decrypt("") + "cloudapi-test.vendor-cloud.example/modelAnalysis_huiyan/index.html";
    public static String Ai_ANALYZE_BUY_URL_LENOVO_RELEASE = AppSecretUtils.decrypt("") + "vas.partner-portal.example/modelAnalysis_huiyan/index.html";

    public static String REPAIR_RECORD_TEST = AppSecretUtils.decrypt("") + "pay-test.vendor-cloud.example/feedbackRecord/index.html";
    public static String REPAIR_RECORD = AppSecretUtils.decrypt("") + "pay.vendor-cloud.example/feedbackRecord/index.html";


    /**
     * Picks one of four analysis URLs with two checks. The CommonManager app check picks the pair,
     * then Global.isPrdEnv() picks release over test. For example, if the app check is false and
     * isPrdEnv() is true, the result is Ai_ANALYZE_BUY_URL_RELEASE. The fields are read at call
     * time, so any reassignment of them shows up in the result.
     */
    public static String getAnalyzeUrl() {
        if (CommonManager.isLenovoApp()) {
            return Global.isPrdEnv() ? Ai_ANALYZE_BUY_URL_LENOVO_RELEASE : Ai_ANALYZE_BUY_URL_LENOVO_TEST;
        }
        return Global.isPrdEnv() ? Ai_ANALYZE_BUY_URL_RELEASE : Ai_ANALYZE_BUY_URL_TEST;
    }

}
