// Stand-in for the Meizu push SDK: the receiver the app extends. Broadcasts: ACTION_REGISTER_FEEDBACK
// (extras "code", "push_id") and ACTION_MESSAGE (extras "type" = "arrived" or "clicked", "title",
// "content", "self_define_content").
package com.meizu.cloud.pushsdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public abstract class MzPushMessageReceiver extends BroadcastReceiver {
    public static final String ACTION_MESSAGE = "com.meizu.flyme.push.intent.MESSAGE";
    public static final String ACTION_REGISTER_FEEDBACK = "com.meizu.flyme.push.intent.REGISTER.FEEDBACK";

    @Override
    public void onReceive(Context context, Intent intent) {
        // In this stub onReceive reacts only to register feedback and message broadcasts, so
        // onPushStatus, onSubAliasStatus, onUnRegisterStatus and onSubTagsStatus are never called
        // from here, whereas the Meizu SDK also delivers those results to the receiver.
        if (ACTION_REGISTER_FEEDBACK.equals(intent.getAction())) {
            onRegisterStatus(context, new RegisterStatus(intent.getStringExtra("code"), intent.getStringExtra("push_id")));
        } else if (ACTION_MESSAGE.equals(intent.getAction())) {
            MzPushMessage message = new MzPushMessage(intent.getStringExtra("title"), intent.getStringExtra("content"),
                    intent.getStringExtra("self_define_content"));
            if ("clicked".equals(intent.getStringExtra("type"))) {
                onNotificationClicked(context, message);
            } else {
                onNotificationArrived(context, message);
            }
        }
    }

    public void onNotificationArrived(Context context, MzPushMessage message) {
    }

    public void onNotificationClicked(Context context, MzPushMessage message) {
    }

    public abstract void onPushStatus(Context context, PushSwitchStatus status);

    public abstract void onRegisterStatus(Context context, RegisterStatus registerStatus);

    public abstract void onSubAliasStatus(Context context, SubAliasStatus status);

    public abstract void onUnRegisterStatus(Context context, UnRegisterStatus status);

    public abstract void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus);
}
