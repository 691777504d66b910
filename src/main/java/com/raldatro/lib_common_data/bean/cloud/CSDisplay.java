package com.raldatro.lib_common_data.bean.cloud;

import com.raldatro.lib_common_data.bean.ali.NewDeviceInfo;

/**
 * The cloud storage state the server reports for a device (NewDeviceInfo.getCSDisplay()).
 * Matching ignores case; null counts as not opened.
 */
public class CSDisplay {

    public static final String OPEN = "OPEN";
    public static final String EXPIRE_SOON = "EXPIRE_SOON";
    public static final String EXPIRED = "EXPIRED";
    public static final String UN_OPEN = "UN_OPEN";
    public static final String NOT_SUPPORT = "NOT_SUPPORT";

    /** In force: opened, including a service about to expire. */
    public static boolean vasOpened(String csDisplay) {
        return OPEN.equalsIgnoreCase(csDisplay) || EXPIRE_SOON.equalsIgnoreCase(csDisplay);
    }

    /** Opened and not about to expire. */
    public static boolean vasOpenedTure(String csDisplay) {
        return OPEN.equalsIgnoreCase(csDisplay);
    }

    /** Ever opened: in force or expired. */
    public static boolean vasOpenedIncludeExpired(String csDisplay) {
        return vasOpened(csDisplay) || EXPIRED.equalsIgnoreCase(csDisplay);
    }

    public static boolean vasNotOpened(String csDisplay) {
        return csDisplay == null || UN_OPEN.equalsIgnoreCase(csDisplay);
    }

    public static boolean vasNotOpenedOrExpired(String csDisplay) {
        return vasNotOpened(csDisplay) || EXPIRED.equalsIgnoreCase(csDisplay);
    }

    /** Event thumbnails are shown while the service is in force. */
    public static boolean showThumbnail(String csDisplay) {
        return vasOpened(csDisplay);
    }

    public static boolean vasUnSupport(NewDeviceInfo deviceInfo) {
        return deviceInfo == null || NOT_SUPPORT.equalsIgnoreCase(deviceInfo.getCSDisplay());
    }
}
