package com.belvirex.biz_vas.cloud_storage;

/**
 * What the "my packages" screens do with one package of the user: unbind it from its device,
 * switch it on there, or bind it to a device.
 */
public interface MyCloudStoragePkgPresenter {

    /** Unbinds the device's cloud-storage package. */
    void cloudStoragePkgUnbindDevice(String deviceId);

    /** Switches on a cloud-storage package bound to an Ali-platform device but not yet active. */
    void aliCloudStoragePkgEnable(String deviceId, String subscribeId);

    /** Unbinds the device's phone-reminder package. */
    void payCallPhoneUnbind(String deviceId, String subscribeId);

    /** Unbinds the device's AI large-model package. */
    void aiBigModelUnbind(String deviceId);

    /** Unbinds the device's video-call package. */
    void tweCallUnbind(String deviceId, String subscribeId, String vasPkgId);

    /**
     * Binds an AI large-model package to the device.
     *
     * @param payType "0" free package, "1" paid package
     */
    void aiBigModelBind(String deviceId, String subscribeId, String payType);
}
