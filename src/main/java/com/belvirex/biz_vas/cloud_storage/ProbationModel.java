/*
 * Binds or unbinds a trial service code to a device, then reports success, another result message,
 * a failed request or a token error.
 */
package com.belvirex.biz_vas.cloud_storage;

/**
 * 试用服务码绑定/解绑设备
 */
public interface ProbationModel {

    /**
     * @param bound_status "true" 绑定, 其它解绑
     */
    void onBindDevice(String f_devId, String f_token, String bound_status, OnBindResultCallback callback);

    interface OnBindResultCallback {

        void onBindSuccess(String resultString);

        void onBindResultOther(String resultString);

        void onBindFailed();

        void onTokenError();
    }
}
