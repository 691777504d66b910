/*
 * Holds string constants for HTTP parameter names, result codes and value-added service type
 * codes. All codes are text, so they are compared with equals rather than as numbers.
 */
package com.belvirex.common.http;

public class HttpConstant {
    /**
     * SUCCESS, ERROR_CODE_SUCCESS, PROGRESS_0 and VAS_TYPE_CLOUD all equal "0", so checking a
     * field against the wrong one of these still matches.
     */
    public static final String SUCCESS = "0";
    public static final String FAILURE = "-1";
    public static final String PROGRESS_0 = "0";
    public static final String PROGRESS_1 = "1";
    public static final String PROGRESS_2 = "2";
    /**
     * The service type codes are pairwise distinct, covering 0 to 9 and 13, 14, 15, 18 and 22, so
     * each maps to exactly one type.
     */
    public static final String VAS_TYPE_VMS_WIFI = "13";
    public static final String VAS_TYPE_VMS_4G = "14";
    public static final String VAS_TYPE_CLOUD = "0";
    public static final String VAS_TYPE_FL_ALI = "5";
    public static final String VAS_TYPE_CLOUD_ALI = "4";
    public static final String VAS_TYPE_FL_YIYUAN = "7";
    public static final String TOKEN = "token";
    public static final String ERROR_CODE_SUCCESS = "0";
    public static final String VAS_TYPE_AI = "1";
    public static final String VAS_TYPE_AI_BIGMODEL = "18";
    public static final String SUBSCRIBE_ID = "subscribe_id";
    public static final String CUR_APP_VERSION = "cur_app_version";
    public static final String PAGE = "page";
    public static final String HEADER = "header";
    public static final String PHONE = "phone";
    public static final String USER_ID = "user_id";
    public static final String PASSWORD = "password";
    public static final String APP_ID = "appid";
    public static final String VAS_TYPE_TWECALL = "22";
    public static final String VAS_TYPE_4G_CLOUD = "15";
    public static final String VAS_TYPE_FL_COMMON = "8";
    public static final String VAS_TYPE_FL_TIANYI = "9";
    public static final String VAS_TYPE_PHONE = "6";
    public static final String CARD_TICKET_PWD = "card_ticket_pwd";
    public static final String VAS_TYPE = "vas_type";
    public static final String APP_TOKEN = "app_token";
    public static final String APP_TYPE = "app_type";
    public static final String AUTH_CODE = "auth_code";
    /**
     * The two traffic card codes, "2" and "3", fill the gap between the AI type "1" and the cloud
     * type "4".
     */
    public static final String VAS_AI_TRAFFIC_CARD = "2";
    public static final String VAS_CU_TRAFFIC_CARD = "3";

}
