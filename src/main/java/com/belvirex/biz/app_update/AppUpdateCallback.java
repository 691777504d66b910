package com.belvirex.biz.app_update;

public interface AppUpdateCallback {
    void onAppUpdateDataSuccess(AppUpdateResponse response);

    /**
     * @param code         错误码, "E_OTHER" 为网络等非业务错误
     * @param isBindDevice 请求时带来的标志，原样交回
     */
    void onAppUpdateDataFailed(String code, boolean isBindDevice);
}
