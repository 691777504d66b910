package com.belvirex.biz_vas.cloud_storage;

/**
 * 试用服务绑定: binds (bound_status "true") or unbinds a trial service code to a device.
 */
public interface ProbationModel {

    void onBindDevice(String f_devId, String f_token, String bound_status, OnBindResultCallback callback);

    interface OnBindResultCallback {
        void onBindSuccess(String message);

        void onTokenError();

        /** Any other answer, as the text to show. */
        void onBindResultOther(String message);
    }
}
