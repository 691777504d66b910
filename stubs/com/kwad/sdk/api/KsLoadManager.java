// Stand-in for the Kuaishou ad SDK: loads ads. There is no ad server behind it, so a splash
// request is answered with "no fill" on the main thread.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;

public class KsLoadManager {
    public static final int ERROR_NO_FILL = 40003;

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRequestResult(0);
            listener.onError(ERROR_NO_FILL, "no fill for " + scene.getPosId());
        });
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adNumber);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }
}
