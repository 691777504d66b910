package com.belvirex.basic.setting;

import com.belvirex.basic.data.prefs.EnvironmentConfig;

/**
 * App-wide settings: which server environment the app works against (the test environment
 * switch of the developer settings, EnvironmentConfig), and whether login skips the verification
 * code step.
 */
public class Global {

    public static boolean login_no_vcode = false;

    public static boolean isTestEnv() {
        return EnvironmentConfig.getEnabled();
    }

    public static boolean isPrdEnv() {
        return !isTestEnv();
    }
}
