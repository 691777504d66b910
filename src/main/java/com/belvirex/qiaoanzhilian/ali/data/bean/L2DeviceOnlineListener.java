package com.belvirex.qiaoanzhilian.ali.data.bean;

/**
 * Answer of the online check made before an intelligent (L2) feature of a device opens.
 */
public interface L2DeviceOnlineListener {

    void getDeviceOnLine(boolean online);
}
