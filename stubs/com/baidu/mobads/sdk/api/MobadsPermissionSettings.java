// Stand-in for the Baidu Mobads SDK: which device data the SDK may read.
package com.baidu.mobads.sdk.api;

public class MobadsPermissionSettings {
    private static boolean readDeviceId;
    private static boolean location;
    private static boolean storage;

    public static void setPermissionReadDeviceID(boolean allow) {
        readDeviceId = allow;
    }

    public static void setPermissionLocation(boolean allow) {
        location = allow;
    }

    public static void setPermissionStorage(boolean allow) {
        storage = allow;
    }

    public static boolean canReadDeviceId() {
        return readDeviceId;
    }

    public static boolean canUseLocation() {
        return location;
    }

    public static boolean canUseStorage() {
        return storage;
    }
}
