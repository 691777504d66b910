/*
 * Immutable carrier of the five strings a device bind needs, fixed in the constructor and exposed
 * through getters only. Nothing is validated: null or empty values are stored as given, with an
 * empty bindCert meaning no certificate. All parameters are Strings, so swapped arguments still
 * compile.
 */
package com.belvirex.service.device;

/**
 * 绑定设备的参数
 */
public class DeviceBindParams {
    private final String deviceId;
    private final String deviceSk;
    private final String bindCert;
    private final String bindType;
    private final String deviceName;

    /**
     * @param deviceId   设备id (tutkid)
     * @param deviceSk   设备密钥 (id2_id)
     * @param bindCert   绑定凭证, 空表示不带
     * @param bindType   绑定类型
     * @param deviceName 设备名称
     */
    public DeviceBindParams(String deviceId, String deviceSk, String bindCert, String bindType, String deviceName) {
        this.deviceId = deviceId;
        this.deviceSk = deviceSk;
        this.bindCert = bindCert;
        this.bindType = bindType;
        this.deviceName = deviceName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceSk() {
        return deviceSk;
    }

    public String getBindCert() {
        return bindCert;
    }

    public String getBindType() {
        return bindType;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
