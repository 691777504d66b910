// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Login callback.
package com.aliyun.iot.aep.sdk.login;

public interface ILoginCallback {
    void onLoginSuccess();

    void onLoginFailed(int code, String error);
}
