// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Logout callback.
package com.aliyun.iot.aep.sdk.login;

public interface ILogoutCallback {
    void onLogoutSuccess();

    void onLogoutFailed(int code, String error);
}
