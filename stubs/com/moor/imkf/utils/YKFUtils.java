// Stand-in for the 7moor customer-service SDK (com.moor.imkf): no service is reachable here. The app sets it up at
// start; it keeps the application, from which a chat page (ChatActivity) opens for a visitor.
package com.moor.imkf.utils;

import android.app.Application;
import android.content.Intent;

import com.moor.imkf.ChatActivity;

public final class YKFUtils {

    private static Application application;

    private YKFUtils() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    /** Opens the chat page for the visitor; params tell the agent where the user comes from. False before init. */
    public static boolean startChat(String visitorId, String params) {
        if (application == null) {
            return false;
        }
        Intent chat = new Intent(application, ChatActivity.class);
        chat.putExtra(ChatActivity.EXTRA_VISITOR, visitorId);
        chat.putExtra(ChatActivity.EXTRA_PARAMS, params);
        chat.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        application.startActivity(chat);
        return true;
    }
}
