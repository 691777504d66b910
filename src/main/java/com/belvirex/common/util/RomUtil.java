/*
 * True on phones whose maker or brand is vivo, in any case.
 */
package com.belvirex.common.util;

import android.os.Build;

/**
 * The phone maker's system.
 */
public class RomUtil {

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER) || "vivo".equalsIgnoreCase(Build.BRAND);
    }
}
