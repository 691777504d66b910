package com.belvirex.biz_vas.cloud_storage.v2.constant;

/**
 * The status of a package in the user's package list ("my packages"), as the cloud sends it.
 */
public enum CloudStorageSetState {
    /** bought, not yet bound to a device */
    UNUSED("UNUSED"),
    /** bound to a device and running */
    USED("USED"),
    /** bound to a device but not switched on there yet: the user enables it */
    USEDNOTACTIVE("USEDNOTACTIVE"),
    EXPIRED("EXPIRED"),
    REFUND("REFUND");

    private final String value;

    CloudStorageSetState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
