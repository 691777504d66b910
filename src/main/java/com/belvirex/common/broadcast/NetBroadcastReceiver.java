package com.belvirex.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Every broadcast is ignored: onReceive is empty and no field is used.
 */
public class NetBroadcastReceiver
        extends BroadcastReceiver {
    private static long firstTime;
    private boolean mConnected;
    private String TAG = "NetBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
