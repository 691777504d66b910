package com.raldatro.lib_common_data;

/**
 * Package names of the app's brand builds that need their own behaviour.
 */
public class PlatformAdapter {
    public static final String PKG_NAME_ESCAN = "com.lieju.lws.escanu";
}
