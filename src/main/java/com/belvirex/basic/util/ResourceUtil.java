package com.belvirex.basic.util;

import androidx.annotation.StringRes;

import com.belvirex.basic.app.BasicApplication;

/**
 * Resources read through the application context, for code that has no context of its own.
 */
public class ResourceUtil {

    public static String getString(@StringRes int resId) {
        return BasicApplication.getAppContext().getString(resId);
    }

    public static String getString(@StringRes int resId, Object... formatArgs) {
        return BasicApplication.getAppContext().getString(resId, formatArgs);
    }
}
