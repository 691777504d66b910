package com.belvirex.common.bean.base;

/**
 * A device's alarm messages changed: new ones arrived (remove false) or its unread ones were read
 * or deleted (remove true). An empty uid means "some device".
 */
public class MessageArriveEvent {

    private final String deviceUid;
    private final boolean remove;

    public MessageArriveEvent(String deviceUid) {
        this(deviceUid, false);
    }

    public MessageArriveEvent(String deviceUid, boolean remove) {
        this.deviceUid = deviceUid;
        this.remove = remove;
    }

    public String getDeviceUid() {
        return deviceUid;
    }

    public boolean isRemove() {
        return remove;
    }
}
