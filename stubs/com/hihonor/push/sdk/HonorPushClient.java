// Stand-in for the Honor push SDK: Honor push is there on Honor phones; the token is this install's.
package com.hihonor.push.sdk;

import android.content.Context;

import standin.push.StandInPushTokens;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private Context context;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return StandInPushTokens.phoneOf("honor");
    }

    /**
     * autoInitEnabled is ignored here; with it true the SDK fetches a token, passing it to
     * onNewToken.
     */
    public void init(Context context, boolean autoInitEnabled) {
        this.context = context.getApplicationContext();
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (context == null) {
            callback.onFailure(8001, "not initialised");
        } else if (!StandInPushTokens.phoneOf("honor")) {
            callback.onFailure(8002, "Honor push is not supported on this phone");
        } else {
            callback.onSuccess(StandInPushTokens.token(context, "honor"));
        }
    }
}
