// Stand-in for the Kuaishou ad SDK: extra options of a splash ad request.
package com.kwad.sdk.api.model;

public class SplashAdExtraData {
    private boolean disableShakeStatus;

    public void setDisableShakeStatus(boolean disableShakeStatus) {
        this.disableShakeStatus = disableShakeStatus;
    }

    public boolean isDisableShakeStatus() {
        return disableShakeStatus;
    }
}
