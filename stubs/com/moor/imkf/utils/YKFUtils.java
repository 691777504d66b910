// Stand-in for the 7moor customer-service SDK (com.moor.imkf): no service is reachable here. The app only sets it
// up at start; it keeps the application for a later chat page.
package com.moor.imkf.utils;

import android.app.Application;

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
}
