package com.belvirex.basic.data;

/**
 * Posted on EventBus when a device has been bound; the home page then opens its player.
 */
public class BindSuccessEvent {

    private String bindDeviceId;

    public String getBindDeviceId() {
        return bindDeviceId;
    }

    public void setBindDeviceId(String bindDeviceId) {
        this.bindDeviceId = bindDeviceId;
    }
}
