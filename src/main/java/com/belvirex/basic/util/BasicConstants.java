/*
 * Holds the app's shared string settings as static fields: URL scheme prefixes, per-product
 * package names, server addresses, tutorial-video and policy page links and ad placement IDs.
 * Fields declared static final with a literal are compile-time constants that the compiler copies
 * into each caller, so changing one means rebuilding its callers. Plain static fields are read at
 * run time and any code may reassign them. The first read of a non-constant field runs the class
 * initializer, which evaluates every field in declaration order, including the
 * AppSecretUtils.decrypt calls.
 */
package com.belvirex.basic.util;

import com.belvirex.androidmysdk.util.AppSecretUtils;

public class BasicConstants {
    //HTTPS
    public final static String HTTPS = "https://";
    //http
    public static final String HTTP = "http://";
    //SCHEME
    public final static String HTTPS_SCHEME = "";
    public final static String HTTP_SCHEME = "";
    // MQTT SCHEME
    public static String MQTT_SCHEME = "ssl://";
    //开机启动为MainActivity
    public static final String LAUNCH_MAINACTIVITY = "Launch_MainActiviy";
    public static final String GLOBAL_INFO_AES_KEY = "";

    public static final String HOME_PLAYER = "home-player";
    ///////////////////////// Each product's app package name/////////////////////
    public static String PKG_NAME_GOOGLE = "";
    /**
     * This field and the next hold the same package name, so a comparison against either one
     * matches the same app and cannot tell the two apart.
     */
    public static String PKG_NAME_MIAOYAN = "com.belvirex.qalink";
    public static String PKG_NAME_MAO_YAN = "com.belvirex.qalink";
    public static String PKG_NAME_ESCANU = "com.lieju.lws.escanu";
    /**
     * The only final package name in this block, so its value is inlined into callers and cannot
     * be reassigned at run time.
     */
    public static final String PKG_NAME_LENOVO = "com.belvirex.smarteye.lenovo";
    public static String PKG_NAME_COWELF = "com.belvirex.cowelf";
    public static String PKG_NAME_DUYAN = "com.belvirex.leanfu";
    public static String PKG_NAME_DELI = "com.belvirex.AndroidDeLiCamera";
    public static String PKG_NAME_DUODUOJIANKONG = "";
    public static String PKG_NAME_ARMYSEECLOUD = "com.belvirex.AndroidArmySeeCloud";
    public static String PKG_NAME_HAOWANG = "com.belvirex.Androidhaowang";
    public static String PKG_NAME_TCLCAMERA = "com.belvirex.AndroidTclCamera";
    public static String PKG_NAME_F360 = "";
    public static String PKG_NAME_ZHI_LIAN = "";
    /**
     * Shares its value with the next field, like the pair above.
     */
    public static String PKG_NAME_FINGERTIP = "com.belvirex.fingertip";
    public static String PKG_NAME_ZHIJIAN = "com.belvirex.fingertip";
    public static String PKG_NAME_YIBAN = "com.ypfun.yiban";
    /////////////////////////////////////////////////////

    //The main address of each server
    public static String DEVICE_DOMAIN_HOST = "10.68.68.22";
    public static final String SETTING_TEST = "";
    public static final String SETTING_PRD = "";

    ///////////////////////// domains ////////////////////////////////
    public static String WEB_VERIFICATION_URL_TEST = AppSecretUtils.decrypt("") + "pay-test.service.example/verify_code/index.html";
    public static String WEB_VERIFICATION_URL = AppSecretUtils.decrypt("") + "pay.service.example/verify_code/index.html";
    public static String DEVICE_SERVER_DOMAIN_NEW = AppSecretUtils.decrypt("") + DEVICE_DOMAIN_HOST;
    public static String DEVICE_SERVER_DOMAIN_OLD = AppSecretUtils.decrypt("") + DEVICE_DOMAIN_HOST;
    /**
     * Built from the decrypted prefix, then the host, then ":9898", so this value carries an
     * explicit port while the two fields above do not.
     */
    public static String DEVICE_SERVER_DOMAIN_9898 = AppSecretUtils.decrypt("") + DEVICE_DOMAIN_HOST + ":9898";
    ///////////////////////////////////////////////////////////////////////////////////////////////

    ///////////////////////////各厂商播放教程//////////////////////////////
    public static String MAOYAN_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_default.mp4";
    public static String MAOYAN_TEACHING_VIDEO_MIAOYAN_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_01.mp4";
    public static String MAOYAN_TEACHING_VIDEO_LENOVO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_04.mp4";
    public static String MAOYAN_TEACHING_VIDEO_RELEASE = "https://pay.service.example/new_offer/video/tutorial_01.mp4";
    public static  String FINGERTIP_TEACHING_VIDEO_MIAOYAN_DEBUG ="https://pay-test.service.example/new_offer/video/tutorial_02.mp4";
    /**
     * These placement IDs are compile-time constants, so callers keep the value they were compiled
     * with.
     */
    public static final String FINGER_TIP_PLACEMENTID = "";
    public static final String MIAOYAN_PLACEMENTID = "";
    public static final String LENOVO_PLACEMENTID = "";
    public static final String BELVIREX_PLACEMENTID = "";
    public static final String DUO_DUO_PLACEMENTID = "";
    public static final String COWELF_PLACEMENTID = "";
    public static final String DUYAN_PLACEMENTID = "";
    public static final String DELI_PLACEMENTID = "";
    public static final String TCLCAMERA_PLACEMENTID = "";
    public static final String HAOWANG_PLACEMENTID = "";

    public static String DUO_DUO_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_03.mp4";
    public static String DUYAN_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_05.mp4";
    public static String ARMYSEECLOUD_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_06.mp4";
    public static String HAOWANG_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_07.mp4";
    public static String DELI_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_08.mp4";
    public static String TCL_TEACHING_VIDEO_DEBUG = "https://pay-test.service.example/new_offer/video/tutorial_09.mp4";
    /////////////////////////////////  // 人脸协议  /////////////////////////////////////////
    public static String FACIAL_RECOGNITION_PROTOCOL = "https://policy.legal.example/facial_recognition_protocol.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_DUYAN = "https://policy.legal.example/facial_recognition_protocol_05.html";
    public static String FINGER_TIP_FACIAL_RECOGNITION_PROTOCOL = "https://policy.legal.example/facial_recognition_protocol_02.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_LENOVO = "https://policy.legal.example/facial_recognition_protocol_04.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_ARMYSEECLOUD = "https://policy.legal.example/facial_recognition_protocol_06.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_HAOWANG = "https://policy.legal.example/facial_recognition_protocol_07.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_DELI = "https://policy.legal.example/facial_recognition_protocol_08.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_ESCAN = "https://policy.legal.example/facial_recognition_protocol_10.html";
    public static String FACIAL_RECOGNITION_PROTOCOL_TCL = "https://policy.legal.example/facial_recognition_protocol_09.html";
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////////////  服务说明H5页面   ////////////////////////////////////
    public static String SERVICE_INTRODUCTION_H5 = "https://pay.service.example/voicecall/bannerPage.html";
    /////////////////////////////////////////////////////////////////////////////////////////////////////////////////
}
