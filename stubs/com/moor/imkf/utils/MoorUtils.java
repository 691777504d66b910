// Stand-in for the 7moor customer-service SDK (com.moor.imkf): its network check, which the Me tab
// asks before opening help and feedback; answered from the phone's ConnectivityManager.
package com.moor.imkf.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class MoorUtils {

    private MoorUtils() {
    }

    public static boolean isNetWorkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
