// Stand-in for Huawei HMS push: hands out the push token of this install. Like the SDK it needs the
// app id and a phone with HMS.
package com.huawei.hms.aaid;

import android.content.Context;
import android.text.TextUtils;

import com.huawei.hms.common.ApiException;

import standin.push.StandInPushTokens;

public class HmsInstanceId {
    private final Context context;

    private HmsInstanceId(Context context) {
        this.context = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    public String getToken(String appId, String scope) throws ApiException {
        if (TextUtils.isEmpty(appId)) {
            throw new ApiException(907135000, "app id is missing");
        }
        if (!StandInPushTokens.phoneOf("huawei")) {
            throw new ApiException(907135001, "HMS core is not available");
        }
        return StandInPushTokens.token(context, "huawei");
    }
}
