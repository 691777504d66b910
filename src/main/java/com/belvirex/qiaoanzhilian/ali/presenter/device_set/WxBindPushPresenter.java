package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

/**
 * A device's alarm pushes through the WeChat official account.
 */
public interface WxBindPushPresenter {

    /**
     * Whether the device's pushes go to the official account (and whether that is offered at all).
     */
    void queryWxPubBindInfo(String deviceId);

    /**
     * Asks for the page where the user follows the official account for this device.
     */
    void applyWxPubAuth(String deviceId);

    /**
     * Stops the device's pushes to the official account.
     */
    void wxDeviceUnbind(String deviceId);
}
