package com.belvirex.qiaoanzhilian.ali.presenter.device_set;

/**
 * Hands a device over to another account (phone number or e-mail), which becomes its owner.
 */
public interface TransferDevicePresenter {

    void transferDevice(String account, String deviceId, TransferDevicePresenterImpl.TransferDeviceCallback callback);
}
