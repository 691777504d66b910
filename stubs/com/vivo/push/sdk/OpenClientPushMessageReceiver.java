// Stand-in for the vivo push SDK: the receiver the app extends. A broadcast with ACTION_RECEIVE and
// the extras "type" ("foreground", "clicked" or "regid"), "title", "content" and "params" (a Bundle of
// strings) or "regid" turns into the callbacks.
package com.vivo.push.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vivo.push.model.UPSNotificationMessage;

import java.util.HashMap;
import java.util.Map;

public abstract class OpenClientPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.vivo.pushclient.action.RECEIVE";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ACTION_RECEIVE.equals(intent.getAction())) {
            return;
        }
        String type = intent.getStringExtra("type");
        if ("regid".equals(type)) {
            onReceiveRegId(context, intent.getStringExtra("regid"));
            return;
        }
        Map<String, String> params = new HashMap<>();
        Bundle b = intent.getBundleExtra("params");
        if (b != null) {
            for (String k : b.keySet()) {
                params.put(k, b.getString(k));
            }
        }
        UPSNotificationMessage msg = new UPSNotificationMessage(intent.getLongExtra("msg_id", 0L),
                intent.getStringExtra("title"), intent.getStringExtra("content"), params);
        if ("clicked".equals(type)) {
            onNotificationMessageClicked(context, msg);
        } else {
            onForegroundMessageArrived(msg);
        }
    }

    public void onForegroundMessageArrived(UPSNotificationMessage msg) {
    }

    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
    }

    public void onReceiveRegId(Context context, String regId) {
    }
}
