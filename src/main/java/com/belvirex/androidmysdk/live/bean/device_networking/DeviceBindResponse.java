/*
 * A plain holder with public fields; error_msg has no getter and is read directly.
 */
package com.belvirex.androidmysdk.live.bean.device_networking;

/**
 * 设备绑定/解绑、绑定 token 的回复
 */
public class DeviceBindResponse {
    public String error_code;
    public String error_msg;
    public String bindToken;

    public String getError_code() {
        return error_code;
    }

    public String getBindToken() {
        return bindToken;
    }
}
