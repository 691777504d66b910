package com.raldatro.lib_common_data.constant;

/**
 * The device's local web server, as found when the phone joins the device's hot spot: the login
 * screens store the device's answer to the support query here (LocalApResult.getRtspAuth()).
 * "Y" means the device serves HTTPS and supports the local RTSP key.
 */
public class DeviceConstant {

    /**
     * Address of the device on its own hot spot; a setting so runs and tests can point it
     * elsewhere (System property "device.local.host").
     */
    public static String LOCAL_DEVICE_HOST = System.getProperty("device.local.host", "10.68.68.22");

    public static String DEVICE_SERVER_DOMAIN = "http://" + LOCAL_DEVICE_HOST;

    private static String rtspAuth = "";

    /**
     * Keeps the support answer; "Y" switches the local server to HTTPS.
     */
    public static void setDEVICE_SERVER_DOMAIN(String rtspAuth) {
        DeviceConstant.rtspAuth = rtspAuth == null ? "" : rtspAuth;
        DEVICE_SERVER_DOMAIN = ("Y".equals(DeviceConstant.rtspAuth) ? "https://" : "http://") + LOCAL_DEVICE_HOST;
    }

    public static String getRtspAuth() {
        return rtspAuth;
    }
}
