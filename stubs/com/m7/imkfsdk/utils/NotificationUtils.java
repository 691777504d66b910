// Stand-in for the 7moor customer-service SDK's notification helper: the SDK shows new service
// messages as one notification of its own id, and clearNotification takes it away (on logout).
package com.m7.imkfsdk.utils;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationUtils {

    /** Id of the notification the SDK shows new customer-service messages under. */
    public static final int NOTIFICATION_ID = 0x7300;

    private static NotificationUtils instance;

    private final Context context;

    private NotificationUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized NotificationUtils getInstance(Context context) {
        if (instance == null) {
            instance = new NotificationUtils(context);
        }
        return instance;
    }

    public void clearNotification() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.cancel(NOTIFICATION_ID);
        }
    }
}
