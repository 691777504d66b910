// Stand-in for WifiUtils (com.thanosfisherman.wifiutils, not served): disconnect result callback.
package com.thanosfisherman.wifiutils.wifiDisconnect;

public interface DisconnectionSuccessListener {
    void success();

    void failed(DisconnectionErrorCode errorCode);
}
