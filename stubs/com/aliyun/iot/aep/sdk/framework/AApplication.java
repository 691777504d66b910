// Stand-in for the Aliyun IoT Living Platform SDK's application holder: getInstance() gives the
// running process's Application (the app does not extend the SDK's class, so it is looked up).
package com.aliyun.iot.aep.sdk.framework;

import android.app.Application;

public final class AApplication {

    private AApplication() {
    }

    public static Application getInstance() {
        try {
            return (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
