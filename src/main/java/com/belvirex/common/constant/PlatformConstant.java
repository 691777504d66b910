/*
 * Gathers per-brand package names, policy page addresses and help page addresses with their
 * test-host twins. Most of these are public static fields that callers read directly.
 */
package com.belvirex.common.constant;

import com.belvirex.basic.util.BasicConstants;

/**
 * Per-brand constants: the brands' package names (the same values as BasicConstants, which the
 * basic module reads), the package of this build, the policy pages and the help pages a dialog
 * opens, each with its test-environment twin.
 */
public class PlatformConstant {

    /** The package of this build. */
    public static final String PKG_NAME = "com.belvirex.smarteye.lenovo";

    /**
     * Each of these is copied from BasicConstants once, when this class is initialised. They are
     * not final, so reassigning one here changes only this class's copy and leaves BasicConstants
     * as it was.
     */
    public static String PKG_NAME_ZHI_LIAN = BasicConstants.PKG_NAME_ZHI_LIAN;
    public static String PKG_NAME_MAO_YAN = BasicConstants.PKG_NAME_MAO_YAN;
    public static String PKG_NAME_MIAOYAN = BasicConstants.PKG_NAME_MIAOYAN;
    public static String PKG_NAME_ESCANU = BasicConstants.PKG_NAME_ESCANU;
    public static String PKG_NAME_LENOVO = BasicConstants.PKG_NAME_LENOVO;
    public static String PKG_NAME_COWELF = BasicConstants.PKG_NAME_COWELF;
    public static String PKG_NAME_DUYAN = BasicConstants.PKG_NAME_DUYAN;
    public static String PKG_NAME_DELI = BasicConstants.PKG_NAME_DELI;
    public static String PKG_NAME_DUODUOJIANKONG = BasicConstants.PKG_NAME_DUODUOJIANKONG;
    public static String PKG_NAME_ARMYSEECLOUD = BasicConstants.PKG_NAME_ARMYSEECLOUD;
    public static String PKG_NAME_HAOWANG = BasicConstants.PKG_NAME_HAOWANG;
    public static String PKG_NAME_TCLCAMERA = BasicConstants.PKG_NAME_TCLCAMERA;
    public static String PKG_NAME_F360 = BasicConstants.PKG_NAME_F360;
    public static String PKG_NAME_FINGERTIP = BasicConstants.PKG_NAME_FINGERTIP;
    /**
     * Set here directly rather than copied from BasicConstants.
     */
    public static String PKG_NAME_CAM720 = "";
    /**
     * Unlike the fields above, these two are final compile-time constants, so the compiler inlines
     * them into the classes that use them. Changing one requires recompiling those users.
     */
    public static final String PKG_NAME_QIAOAN = "com.belvirex.qiaoanzhilian";
    public static final String PKG_NAME_TAISIWEI = "com.belvirex.taisiwei";

    /** The LinkVisual client id, kept encrypted (AppSecretUtils.decrypt at use); none in this build. */
    public static final String ALI_LV_CLIENT_ID = "";

    /////////////////////////////// 隐私政策 /////////////////////////////////////
    public static final String POLICY_HOST = "https://policy.legal.example/";
    /**
     * Built by appending a page name to POLICY_HOST when the class is initialised. The fields are
     * not final, so code may replace them at runtime.
     */
    public static String PERSONAL_INFORMATION_LIST_POLICY = POLICY_HOST + "personal_information_list_04.html";
    public static String THIRD_PERSONAL_INFORMATION_LIST_POLICY = POLICY_HOST + "third_personal_information_list_04.html";

    /////////////////////////////// 帮助页面 /////////////////////////////////////
    public static String OFFLINE_WEB_URL = "https://pay.vendor-cloud.example/deviceOffline/index.html";
    /**
     * Each help page has a twin on the test host with the same path. Nothing in this class chooses
     * between a pair; that choice is left to the caller.
     */
    public static String OFFLINE_WEB_URL_TEST = "https://pay-test.vendor-cloud.example/deviceOffline/index.html";
    public static String SCAN_OFFLINE_WEB_URL = "https://pay.vendor-cloud.example/deviceOffline/scan.html";
    public static String SCAN_OFFLINE_WEB_URL_TEST = "https://pay-test.vendor-cloud.example/deviceOffline/scan.html";
    public static String NORMAL_WEB_URL = "https://pay.vendor-cloud.example/commonProblem/index.html";
    public static String NORMAL_WEB_URL_TEST = "https://pay-test.vendor-cloud.example/commonProblem/index.html";
    public static String INDICATOR_WEB_URL = "https://pay.vendor-cloud.example/indicatorLight/index.html";
    public static String INDICATOR_WEB_URL_TEST = "https://pay-test.vendor-cloud.example/indicatorLight/index.html";
}
