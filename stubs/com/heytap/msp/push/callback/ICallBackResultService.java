// Stand-in for the HeyTap (OPPO) push SDK: results of the push client calls.
package com.heytap.msp.push.callback;

public interface ICallBackResultService {
    void onRegister(int code, String registerId, String packageName, String miniPackageName);

    void onUnRegister(int code, String packageName, String miniPackageName);

    void onSetPushTime(int code, String pushTime);

    void onGetPushStatus(int code, int status);

    void onGetNotificationStatus(int code, int status);

    void onError(int code, String message, String packageName, String miniPackageName);
}
