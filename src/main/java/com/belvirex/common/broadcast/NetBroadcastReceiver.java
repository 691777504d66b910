package com.belvirex.common.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.belvirex.basic.broadcast.NetworkChangeEvent;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.common.util.NetworkUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a NetworkChangeEvent on EventBus each time the phone's connection comes or goes
 * (BasicApplication registers it for connectivity broadcasts).
 */
public class NetBroadcastReceiver
        extends BroadcastReceiver {
    private static long firstTime;
    private boolean mConnected;
    private String TAG = "NetBroadcastReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        boolean connected = NetworkUtil.isNetworkAvailable(context);
        // The broadcast sent on registration only records the state.
        if (isInitialStickyBroadcast()) {
            firstTime = System.currentTimeMillis();
            mConnected = connected;
            return;
        }
        if (connected != mConnected) {
            mConnected = connected;
            LogUtil.i(TAG, "network connected = " + connected);
            EventBus.getDefault().post(new NetworkChangeEvent(connected));
        }
    }
}
