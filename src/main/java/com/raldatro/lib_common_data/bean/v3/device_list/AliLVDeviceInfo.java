/*
 * Holds one device's block in a device list: product key and device name, model, nickname,
 * ownership, type and online status as text, the sub-devices as IpcBean entries, and an
 * AliProperties object. Each IpcBean repeats productKey, deviceName and nickName and adds an
 * iotId, so a sub-device is named the same way as its parent. Every field is null unless set, and
 * no value is checked here.
 */
package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.ali.AliProperties;
import java.io.Serializable;
import java.util.List;

/**
 * The Ali living-platform block of a device record.
 */
public class AliLVDeviceInfo implements Serializable {
    private String productKey;
    private String deviceName;
    private String productModel;
    private String nickName;
    /**
     * owned is text rather than a boolean, so its values are compared as strings.
     */
    private String owned;
    /**
     * the cameras (sub-devices) of an NVR or multi-lens device
     */
    private List<IpcBean> ipc;
    private String device_type;
    /**
     * "1" online
     */
    private String status;
    private AliProperties aliProperties;

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProductModel() {
        return productModel;
    }

    public void setProductModel(String productModel) {
        this.productModel = productModel;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getOwned() {
        return owned;
    }

    public void setOwned(String owned) {
        this.owned = owned;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<IpcBean> getIpc() {
        return ipc;
    }

    /**
     * Keeps the given list by reference; later changes by the caller show here.
     */
    public void setIpc(List<IpcBean> ipc) {
        this.ipc = ipc;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

    /**
     * Returns the raw text; "1".equals(status) is true only for online and treats null as not
     * online.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public AliProperties getAliProperties() {
        return aliProperties;
    }

    public void setAliProperties(AliProperties aliProperties) {
        this.aliProperties = aliProperties;
    }

    /**
     * One sub-device (camera) of the device: its Ali iot id and device name.
     */
    public static class IpcBean implements Serializable {
        /**
         * iotId names the sub-device on its own, beside a productKey and deviceName pair of the
         * same form as the parent's.
         */
        private String iotId;
        private String productKey;
        private String deviceName;
        private String nickName;

        public String getIotId() {
            return iotId;
        }

        public void setIotId(String iotId) {
            this.iotId = iotId;
        }

        public String getProductKey() {
            return productKey;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }
    }
}
