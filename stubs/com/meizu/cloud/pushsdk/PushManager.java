// Stand-in for the Meizu push SDK: registration. On a Meizu phone the app's MzPushMessageReceiver
// gets the register status (code "200" and this install's push id) as a broadcast.
package com.meizu.cloud.pushsdk;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import standin.push.StandInPushTokens;

public class PushManager {
    private PushManager() {
    }

    public static void register(Context context, String appId, String appKey) {
        Intent intent = new Intent(MzPushMessageReceiver.ACTION_REGISTER_FEEDBACK);
        intent.setPackage(context.getPackageName());
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            intent.putExtra("code", "110000");
        } else if (!StandInPushTokens.phoneOf("meizu")) {
            intent.putExtra("code", "110001");
        } else {
            intent.putExtra("code", "200");
            intent.putExtra("push_id", StandInPushTokens.token(context, "meizu"));
        }
        context.sendBroadcast(intent);
    }
}
