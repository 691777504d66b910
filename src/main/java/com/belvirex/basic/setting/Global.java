package com.belvirex.basic.setting;

import com.belvirex.sdk.http.HttpConfig;

/**
 * App-wide settings: which server environment the app talks to (the HTTP layer's test switch),
 * and whether login skips the verification code step.
 */
public class Global {

    public static boolean login_no_vcode = false;

    public static boolean isTestEnv() {
        return HttpConfig.INSTANCE.getTestEnvironment();
    }

    public static boolean isPrdEnv() {
        return !isTestEnv();
    }
}
