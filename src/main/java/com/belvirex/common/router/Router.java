package com.belvirex.common.router;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * Opens the app's screens named in RoutePath.
 */
public class Router {

    /**
     * Starts the screen of the class name; a context that is not an activity starts it in a new
     * task.
     */
    public static void navigate(Context context, String path) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(context.getPackageName(), path));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void toNewMainActivity(Context context) {
        navigate(context, RoutePath.MAIN_ACTIVITY_PATH);
    }

    public static void toLoginActivity(Context context) {
        navigate(context, RoutePath.LOGIN_ACTIVITY_PATH);
    }

    public static void toLenovoLoginActivity(Context context) {
        navigate(context, RoutePath.LENOVO_LOGIN_ACTIVITY_PATH);
    }

    /**
     * Local (AP) connection: the wait for the camera's voice prompt.
     */
    public static void toWaitingForVoiceTipsActivity(Context context) {
        navigate(context, RoutePath.WAITING_FOR_VOICE_TIPS_ACTIVITY_PATH);
    }

    /**
     * Local (AP) connection: the camera does not support it.
     */
    public static void toNonsupportLocalWifiActivity(Context context) {
        navigate(context, RoutePath.NONSUPPORT_LOCAL_WIFI_ACTIVITY_PATH);
    }
}
