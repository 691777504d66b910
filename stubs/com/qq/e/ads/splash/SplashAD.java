// Stand-in for the GDT (YouLiangHui) ad SDK: a splash ad. There is no ad server behind it, so
// fetching reports "no ad" (or "SDK not started" before GDTAdSdk.start succeeded) on the main
// thread, the ad never becomes valid, and win/loss notices are only kept.
package com.qq.e.ads.splash;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.util.AdError;

import java.util.HashMap;
import java.util.Map;

public class SplashAD {
    public static final int ERROR_NOT_STARTED = 2001;
    public static final int ERROR_NO_AD = 5004;

    private final String posId;
    private final SplashADListener listener;
    private boolean valid;
    private Map<String, Object> lastNotice;

    public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
        this.posId = posId;
        this.listener = listener;
    }

    public void fetchAdOnly() {
        AdError error = GDTAdSdk.isStarted()
                ? new AdError(ERROR_NO_AD, "no ad for " + posId)
                : new AdError(ERROR_NOT_STARTED, "SDK not started");
        new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(error));
    }

    public boolean isValid() {
        return valid;
    }

    public void showAd(ViewGroup container) {
        if (valid && container != null) {
            listener.onADPresent();
        }
    }

    public int getECPM() {
        return 0;
    }

    public String getECPMLevel() {
        return "";
    }

    public Map<String, Object> getExtraInfo() {
        return new HashMap<>();
    }

    public void sendWinNotification(Map<String, Object> map) {
        lastNotice = new HashMap<>(map);
    }

    public void sendLossNotification(Map<String, Object> map) {
        lastNotice = new HashMap<>(map);
    }

    public Map<String, Object> getLastNotice() {
        return lastNotice;
    }
}
