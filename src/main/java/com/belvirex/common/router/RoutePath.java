package com.belvirex.common.router;

/**
 * The app's screens that common code opens, by class name, so that the common module needs no
 * compile-time link to the app's activities.
 */
public class RoutePath {

    private static final String APP = "com.belvirex.qiaoanzhilian";

    public static final String MAIN_ACTIVITY_PATH = APP + ".ali.view.main_page.NewMainDeviceListActivity";
    public static final String LOGIN_ACTIVITY_PATH = APP + ".ui.activity.personal.LoginActivity";
    public static final String LENOVO_LOGIN_ACTIVITY_PATH = APP + ".ui.activity.LenovoLoginActivity";
    public static final String WAITING_FOR_VOICE_TIPS_ACTIVITY_PATH = APP + ".ali.view.add_device.ap_network.WaitingForVoiceTipsActivity";
    public static final String NONSUPPORT_LOCAL_WIFI_ACTIVITY_PATH = APP + ".ali.view.add_device.local_connection.NonsupportLocalWifiActivity";
    public static final String DUAL_PICTURE_ACTIVITY_PATH = APP + ".ui.activity.gun_ball.GunBallCameraPlayerNewActivity";
    public static final String H5_ACTIVITY_PATH = APP + ".ali.view.CommonH5Activity";
}
