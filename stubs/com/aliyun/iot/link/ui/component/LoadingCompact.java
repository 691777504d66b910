// Stand-in for the Aliyun IoT (Living Platform) SDK: no Aliyun cloud is reachable here. Its loading
// indicator: a plain progress dialog.
package com.aliyun.iot.link.ui.component;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.WeakHashMap;

public final class LoadingCompact {

    private static final WeakHashMap<Activity, ProgressDialog> dialogs = new WeakHashMap<>();

    private LoadingCompact() {
    }

    public static void showLoading(Activity activity) {
        ProgressDialog d = dialogs.get(activity);
        if (d == null) {
            d = new ProgressDialog(activity);
            dialogs.put(activity, d);
        }
        d.show();
    }

    public static void dismissLoading(Activity activity) {
        ProgressDialog d = dialogs.remove(activity);
        if (d != null && d.isShowing()) {
            d.dismiss();
        }
    }
}
