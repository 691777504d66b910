// Stand-in for the Aliyun push SDK: the receiver the app extends. A push is delivered to it as a
// broadcast (see the ACTION_* names and extras below), which it turns into the callbacks.
package com.alibaba.sdk.android.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.push.notification.CPushMessage;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns the broadcast into callbacks by its action: an opened notification gets "{}" when it has
 * no extra map, and a received one becomes a message or a notification by its type. Here onReceive
 * never calls onNotificationReceivedInApp or onNotificationClickedWithNoAction, unlike the Aliyun
 * SDK, which calls them for in-app notifications and for clicks with no set action.
 */
public abstract class MessageReceiver extends BroadcastReceiver {
    public static final String ACTION_RECEIVE = "com.alibaba.sdk.android.push.RECEIVE";
    public static final String ACTION_NOTIFICATION_OPENED = "com.alibaba.push2.action.NOTIFICATION_OPENED";
    public static final String ACTION_NOTIFICATION_REMOVED = "com.alibaba.push2.action.NOTIFICATION_REMOVED";
    /** extras: "title", "summary", "extraMap" (JSON object text), "messageId", "type" ("notification" or "message") */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_SUMMARY = "summary";
    public static final String EXTRA_MAP = "extraMap";
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_TYPE = "type";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        String title = intent.getStringExtra(EXTRA_TITLE);
        String summary = intent.getStringExtra(EXTRA_SUMMARY);
        String extra = intent.getStringExtra(EXTRA_MAP);
        if (ACTION_NOTIFICATION_OPENED.equals(action)) {
            onNotificationOpened(context, title, summary, extra == null ? "{}" : extra);
        } else if (ACTION_NOTIFICATION_REMOVED.equals(action)) {
            onNotificationRemoved(context, intent.getStringExtra(EXTRA_MESSAGE_ID));
        } else if (ACTION_RECEIVE.equals(action)) {
            if ("message".equals(intent.getStringExtra(EXTRA_TYPE))) {
                onMessage(context, new CPushMessage(intent.getStringExtra(EXTRA_MESSAGE_ID), title, summary));
            } else {
                onNotification(context, title, summary, toMap(extra));
            }
        }
    }

    private static Map<String, String> toMap(String json) {
        Map<String, String> map = new HashMap<>();
        if (json == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(json);
            for (Iterator<String> it = object.keys(); it.hasNext(); ) {
                String key = it.next();
                map.put(key, object.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }

    public abstract void onMessage(Context context, CPushMessage cPushMessage);

    public abstract void onNotification(Context context, String title, String summary, Map<String, String> extraMap);

    public abstract void onNotificationOpened(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationReceivedInApp(Context context, String title, String summary,
                                                     Map<String, String> extraMap, int openType, String openActivity, String openUrl);

    public abstract void onNotificationClickedWithNoAction(Context context, String title, String summary, String extraMap);

    public abstract void onNotificationRemoved(Context context, String messageId);
}
