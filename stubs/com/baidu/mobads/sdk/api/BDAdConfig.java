// Stand-in for the Baidu Mobads SDK: SDK configuration; init() reports success when an app sid is
// set (on the main thread, as the SDK does), failure otherwise.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class BDAdConfig {

    public interface BDAdInitListener {
        void success();

        void fail();
    }

    private static volatile boolean initialized;
    private final Context context;
    private final String appName;
    private final String appsid;
    private final String wxAppid;
    private final BDAdInitListener listener;

    private BDAdConfig(Builder b, Context context) {
        this.context = context;
        this.appName = b.appName;
        this.appsid = b.appsid;
        this.wxAppid = b.wxAppid;
        this.listener = b.listener;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public void init() {
        boolean ok = context != null && !TextUtils.isEmpty(appsid);
        initialized = ok;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (ok) {
                listener.success();
            } else {
                listener.fail();
            }
        });
    }

    public static class Builder {
        private String appName;
        private String appsid;
        private String wxAppid;
        private boolean debug;
        private BDDialogParams dialogParams;
        private BDAdInitListener listener;

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public Builder setAppsid(String appsid) {
            this.appsid = appsid;
            return this;
        }

        public Builder setDialogParams(BDDialogParams params) {
            this.dialogParams = params;
            return this;
        }

        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public Builder setWXAppid(String wxAppid) {
            this.wxAppid = wxAppid;
            return this;
        }

        public Builder setBDAdInitListener(BDAdInitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * The debug flag and dialog params kept on this builder are not passed on to the config,
         * so in this stub they have no effect, whereas the Baidu SDK uses them for its debug
         * logging and its download dialog.
         */
        public BDAdConfig build(Context context) {
            return new BDAdConfig(this, context);
        }
    }
}
