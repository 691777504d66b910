// Stand-in for the China Mobile one-click login SDK (com.cmic.gen): no operator gateway is reachable here,
// so the SDK reports itself unavailable and the app's own login and register run. Debug switch of the SDK.
package com.cmic.gen.sdk.auth;

public final class c_2 {
    private static boolean debugMode;

    private c_2() {
    }

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    static boolean isDebugMode() {
        return debugMode;
    }
}
