package com.belvirex.lib_common_ui.permission;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.belvirex.lib_common_ui.R;
import com.belvirex.lib_common_ui.dialog.CommonOptionDialog;

/**
 * A permission the user refused for good can only be granted in the system settings: explains
 * why it is needed and offers to open the app's settings page.
 */
public class PermissionsSet {

    private PermissionsSet() {
    }

    public static void setPermissions(Activity activity, String title, String content) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        CommonOptionDialog dialog = new CommonOptionDialog(activity);
        dialog.setTitle(title);
        dialog.setContent(content);
        dialog.setOkClickListener(() -> {
            dialog.dismissDialog();
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        });
        dialog.showDialog();
    }
}
