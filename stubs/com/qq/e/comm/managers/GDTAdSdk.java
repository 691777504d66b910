// Stand-in for the GDT (YouLiangHui) ad SDK: registers the app id, then start reports whether it
// could start (an app id is needed).
package com.qq.e.comm.managers;

import android.content.Context;
import android.text.TextUtils;

public class GDTAdSdk {

    public interface OnStartListener {
        void onStartSuccess();

        void onStartFailed(Exception e);
    }

    private static String appId;
    private static boolean started;

    public static void initWithoutStart(Context context, String id) {
        appId = id;
    }

    public static void start(OnStartListener listener) {
        if (TextUtils.isEmpty(appId)) {
            listener.onStartFailed(new IllegalStateException("app id is empty"));
            return;
        }
        started = true;
        listener.onStartSuccess();
    }

    public static boolean isStarted() {
        return started;
    }
}
