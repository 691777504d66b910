/*
 * Thin wrappers over TextUtils.isEmpty and a null comparison; isEmpty is true for both null and a
 * zero-length sequence.
 */
package com.belvirex.basic.util;

import android.text.TextUtils;

/**
 * Null and empty checks used in conditions.
 */
public class Check {

    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }

    public static boolean isNotEmpty(CharSequence str) {
        return !TextUtils.isEmpty(str);
    }

    public static boolean isNull(Object obj) {
        return obj == null;
    }

    public static boolean isNotNull(Object obj) {
        return obj != null;
    }
}
