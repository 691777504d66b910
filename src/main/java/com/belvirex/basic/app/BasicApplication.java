package com.belvirex.basic.app;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.common.broadcast.NetBroadcastReceiver;

/**
 * Base of the app's Application. It keeps the application context for code that has none, opens
 * the app's preferences file and carries the global data channel: server push codes posted with
 * updateGlobalData (for example "-2000" when a call is taken elsewhere) reach every screen that
 * observes getGlobalData. It also listens for connectivity changes for the whole process
 * (NetBroadcastReceiver turns them into NetworkChangeEvents).
 */
public class BasicApplication extends Application {

    private static Application sAppContext;

    private final MutableLiveData<String> mGlobalData = new MutableLiveData<>();

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = this;
        SharedPrefsManager.initialize(this, SharedPrefsManager.PREFS_NAME);
        registerReceiver(new NetBroadcastReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static Application getAppContext() {
        return sAppContext;
    }

    public LiveData<String> getGlobalData() {
        return mGlobalData;
    }

    /**
     * May be called from any thread; observers get the value on the main thread.
     */
    public void updateGlobalData(String data) {
        mMainHandler.post(() -> mGlobalData.setValue(data));
    }
}
