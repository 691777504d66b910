// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. The account
// session: an auth code issued by the app's own server signs in (the stand-in cannot check it with
// Aliyun, so any non-empty code does), logout ends the session.
package com.aliyun.iot.aep.sdk.login;

import android.os.Handler;
import android.os.Looper;

public final class LoginBusiness {

    private static volatile boolean loggedIn;

    private LoginBusiness() {
    }

    public static boolean isLogin() {
        return loggedIn;
    }

    public static void authCodeLogin(String authCode, ILoginCallback callback) {
        boolean ok = authCode != null && !authCode.isEmpty();
        loggedIn = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (ok) {
                callback.onLoginSuccess();
            } else {
                callback.onLoginFailed(-1, "empty auth code");
            }
        });
    }

    public static void logout(ILogoutCallback callback) {
        loggedIn = false;
        new Handler(Looper.getMainLooper()).post(callback::onLogoutSuccess);
    }
}
