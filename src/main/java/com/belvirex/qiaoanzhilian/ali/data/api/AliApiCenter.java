package com.belvirex.qiaoanzhilian.ali.data.api;

import android.app.Application;
import android.content.Context;

import com.aliyun.iot.aep.sdk.IoTSmart;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.event.AliInitEvent;
import com.belvirex.basic.log.LogUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Sets up the Aliyun IoT SDK only when it is first used: the Application calls init at start,
 * and every use of the SDK posts AliInitEvent first (AliAccountHelper, AliHelper). The SDK itself
 * is set up once, and not before the user has agreed to the privacy policy.
 */
public class AliApiCenter {

    private static final String TAG = "AliApiCenter";

    private static volatile AliApiCenter instance;

    private boolean sdkReady = false;

    private AliApiCenter() {
    }

    public static AliApiCenter getInstance() {
        if (instance == null) {
            synchronized (AliApiCenter.class) {
                if (instance == null) {
                    instance = new AliApiCenter();
                }
            }
        }
        return instance;
    }

    /**
     * Starts listening for uses of the SDK, and sets it up now if the privacy policy is agreed to.
     */
    public void init() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setUpSdk();
    }

    public boolean isSdkReady() {
        return sdkReady;
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onAliInitEvent(AliInitEvent event) {
        setUpSdk();
    }

    private synchronized void setUpSdk() {
        if (sdkReady || !SharedPrefsManager.getBoolean("is_read_agree_protocal", false)) {
            return;
        }
        Context context = BasicApplication.getAppContext();
        if (!(context instanceof Application)) {
            return;
        }
        IoTSmart.init((Application) context);
        sdkReady = true;
        LogUtil.i(TAG, "Aliyun IoT SDK set up");
    }
}
