// Stand-in for the Aliyun push SDK: holds the one CloudPushService of the process. The device id
// it hands out is a random id kept in the app's preferences, so it stays the same for an install.
package com.alibaba.sdk.android.push.noonesdk;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.sdk.android.push.CloudPushService;
import com.alibaba.sdk.android.push.CommonCallback;

import java.util.UUID;

public final class PushServiceFactory {
    private static Context sContext;
    private static final PushService SERVICE = new PushService();

    private PushServiceFactory() {
    }

    public static void init(Context context) {
        sContext = context.getApplicationContext();
    }

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }

    static final class PushService implements CloudPushService {
        private String deviceId = "";

        @Override
        public void register(Context context, CommonCallback callback) {
            Context app = context != null ? context.getApplicationContext() : sContext;
            if (app == null) {
                callback.onFailed("NOT_INITIALIZED", "PushServiceFactory.init was not called");
                return;
            }
            SharedPreferences prefs = app.getSharedPreferences("standin_ali_push", Context.MODE_PRIVATE);
            String id = prefs.getString("device_id", null);
            if (id == null) {
                id = UUID.randomUUID().toString().replace("-", "");
                prefs.edit().putString("device_id", id).apply();
            }
            deviceId = id;
            callback.onSuccess("register success");
        }

        @Override
        public String getDeviceId() {
            return deviceId;
        }
    }
}
