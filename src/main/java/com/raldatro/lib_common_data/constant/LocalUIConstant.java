package com.raldatro.lib_common_data.constant;

/**
 * Names of the app's own screens, passed on to the value-added-service pages so they know where
 * they were opened from.
 */
public class LocalUIConstant {
    public static final String HOME_NAME = "home";
}
