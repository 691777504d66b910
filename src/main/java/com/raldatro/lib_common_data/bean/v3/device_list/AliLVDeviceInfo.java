package com.raldatro.lib_common_data.bean.v3.device_list;

import com.raldatro.lib_common_data.bean.ali.AliProperties;
import java.io.Serializable;

/**
 * The Ali living-platform block of a device record.
 */
public class AliLVDeviceInfo implements Serializable {
    private String productKey;
    private String deviceName;
    private String productModel;
    private String nickName;
    private String owned;
    private String ipc;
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

    public String getIpc() {
        return ipc;
    }

    public void setIpc(String ipc) {
        this.ipc = ipc;
    }

    public String getDevice_type() {
        return device_type;
    }

    public void setDevice_type(String device_type) {
        this.device_type = device_type;
    }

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

}
