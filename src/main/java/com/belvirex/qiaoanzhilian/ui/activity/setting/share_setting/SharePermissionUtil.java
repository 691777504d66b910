package com.belvirex.qiaoanzhilian.ui.activity.setting.share_setting;

import android.text.TextUtils;

import java.util.TreeSet;

/**
 * The permissions of the share being edited, as the share API sends them: the granted codes
 * (SharePermission, 201..205) in ascending order, separated by commas. A switch status of 2
 * grants a code, any other status withdraws it.
 */
public class SharePermissionUtil {

    /** Status of a granted permission on the sharing screens. */
    private static final int GRANTED = 2;

    private static final TreeSet<Integer> sPermissions = new TreeSet<>();

    private SharePermissionUtil() {
    }

    /** Starts from an existing permission string; anything that is not a code is skipped. */
    public static synchronized void initPermission(String permission) {
        sPermissions.clear();
        if (TextUtils.isEmpty(permission)) {
            return;
        }
        for (String part : permission.split("[^0-9]+")) {
            if (!part.isEmpty()) {
                sPermissions.add(Integer.parseInt(part));
            }
        }
    }

    /** Grants or withdraws one code and returns the permission string after it. */
    public static synchronized String setPermission(int permission, int status) {
        if (status == GRANTED) {
            sPermissions.add(permission);
        } else {
            sPermissions.remove(permission);
        }
        return getPermission();
    }

    public static synchronized String getPermission() {
        return TextUtils.join(",", sPermissions);
    }
}
