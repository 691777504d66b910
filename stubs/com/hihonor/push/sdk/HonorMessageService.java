// Stand-in for the Honor push SDK: the service the app extends. Started with ACTION_MESSAGING_EVENT
// and the extra "data" it delivers a data message; with the extra "token" a new token.
package com.hihonor.push.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HonorMessageService extends Service {
    public static final String ACTION_MESSAGING_EVENT = "com.hihonor.push.action.MESSAGING_EVENT";

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            if (intent.hasExtra("token")) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                onMessageReceived(new HonorPushDataMsg(intent.getLongExtra("msg_id", 0L), intent.getStringExtra("data")));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void onMessageReceived(HonorPushDataMsg msg) {
    }

    public void onNewToken(String pushToken) {
    }
}
