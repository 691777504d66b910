package com.belvirex.biz.main_page;

/**
 * Result of saving the order of the device list at the cloud.
 */
public interface DeviceListSortCallback {

    void onSortSuccess();

    void onSortFail(String errorCode);
}
