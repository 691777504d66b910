/*
 * Application class that sets up the app's SDKs and components at launch, then tracks moves
 * between foreground and background through its own activity lifecycle callbacks. onCreate
 * registers this class and JActivityManager as lifecycle listeners, builds either the fusion ad
 * helper or the standard one, and refreshes the service URL on a background task. A count of
 * started activities marks each switch. The first start brings the app forward (ad check, URL
 * refresh, session timer), and the last stop sends it back (flags, prefs, a 15-second door-lock
 * Bluetooth disconnect timer, discovery stop, session-length report). The lock timer is static
 * state, reached from other screens through mbqLockTimeOutDisconnect and stopTimeDown.
 */
package com.belvirex.qiaoanzhilian;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;

import com.aliyun.alink.business.devicecenter.api.discovery.LocalDeviceMgr;
import com.google.gson.Gson;
import com.belvirex.androidmysdk.cls.MainEventClsLogger;
import com.belvirex.androidmysdk.init.LiveServiceFactory;
import com.belvirex.basic.app.BasicApplication;
import com.belvirex.basic.component.ActivityManager;
import com.belvirex.basic.data.prefs.SharedPrefsManager;
import com.belvirex.basic.log.LogUtil;
import com.belvirex.basic.util.ControlFunctionsHelp;
import com.belvirex.basic.util.MultiThreadExecutor;
import com.belvirex.basic.util.TimeCostTracer;
import com.belvirex.biz.about_us.VersionUpdateConstants;
import com.belvirex.biz_am.getservice_url.GetServiceUrlImpl;
import com.belvirex.biz_am.launcher.AdDisplayUtil;
import com.belvirex.biz_am.launcher.EscanuAdDisplayUtil;
import com.belvirex.biz_am.manager.JASuperADManager;
import com.belvirex.biz_am.tracer.EvenTraceHelper;
import com.belvirex.biz_am.util.ReportUtils;
import com.belvirex.common.AccountManager;
import com.belvirex.common.constant.PlatformConstant;
import com.belvirex.qiaoanzhilian.ali.data.api.AliApiCenter;
import com.belvirex.qiaoanzhilian.ali.router.LazyFlutterBoost;
import com.belvirex.qiaoanzhilian.ali.view.BelvirexBaseUtils;
import com.belvirex.qiaoanzhilian.ali.view.main_page.HomeAdHelper;
import com.belvirex.qiaoanzhilian.ui.activity.JActivityManager;
import com.belvirex.qiaoanzhilian.ui.activity.LenovoLoginActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.MBQLockSettingActivity;
import com.belvirex.qiaoanzhilian.ui.activity.lock.utils.LockDoorBleManager;
import com.belvirex.qiaoanzhilian.ui.activity.personal.LoginActivity;
import com.moor.imkf.utils.YKFUtils;

import java.util.HashMap;

public class BelvirexApplication extends BasicApplication implements Application.ActivityLifecycleCallbacks {

    public static final String TAG = BelvirexApplication.class.getSimpleName();

    private AdDisplayUtil adDisplayUtil;
    private EscanuAdDisplayUtil escanuAdDisplayUtil;

    public GetServiceUrlImpl getServiceUrl;

    /**
     * Set true when the last activity stops and false when the first one starts. onActivityStarted
     * reads it before clearing it, so a behaviour report is sent only on a return from background,
     * not on a cold start.
     */
    public static boolean appInForeground;
    /**
     * Written in onActivityResumed, so it keeps the last resumed activity, even after that
     * activity stops, until another one resumes.
     */
    public static Activity currentActivity;
    /**
     * Number of activities started but not yet stopped; 0 means none is visible.
     */
    public int countActivity = 0;
    //单次使用时长的起始时间
    private long mCurrentTime;

    @Override
    public void onCreate() {
        super.onCreate();

        // All launch timing entries use the same trace key, here, at the end of onCreate and
        // around exeAsyncTask, so they fall in one trace.
        TimeCostTracer.of("Launch_MainActiviy").record("BelvirexApplication::onCreate begin");

        // Registering in onCreate means onActivityStarted and onActivityStopped see every activity
        // from the first, which keeps countActivity in step.
        registerActivityLifecycleCallbacks(this);
        registerActivityLifecycleCallbacks(JActivityManager.INSTANCE);
        // init ali sdk
        AliApiCenter.getInstance().init();

        // 初始化组件
        ComponentManager.initComponents(this);

        // Only one of the two ad helpers is built, chosen by the fusion-ad switch;
        // onActivityStarted checks the same switch and creates the missing helper if it is ever
        // needed.
        if (ControlFunctionsHelp.INSTANCE.supportFusionAd()) {
            escanuAdDisplayUtil = new EscanuAdDisplayUtil(this);
        } else {
            adDisplayUtil = new AdDisplayUtil(this);
        }

        getServiceUrl = new GetServiceUrlImpl(this);

        YKFUtils.init(this);//初始化七陌SDK
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        AccountManager.switchOldPwd2New();
        LazyFlutterBoost.getInstance().install(this);
        LazyFlutterBoost.getInstance().lazyInit();

        // The service URL refresh is queued on the executor instead of running on the main thread,
        // and any exception is caught inside the task; executeAll right after runs the queued
        // task.
        MultiThreadExecutor.getInstance().addTask(new MultiThreadExecutor.Task() {
            @Override
            public void execute() {
                try {
                    exeAsyncTask();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        MultiThreadExecutor.getInstance().executeAll();

        // Token errors reported by the network layer end in onTokenIllegal, which sends the user
        // to login.
        LiveServiceFactory.getNetworkService().registerGlobalTokenErrorListener(this::onTokenIllegal);

        TimeCostTracer.of("Launch_MainActiviy").record("BelvirexApplication::onCreate end");

        // Reports user behaviour once per process start; later reports come from onActivityStarted
        // on each return from background.
        ReportUtils.statisticalUserBehavior();
    }

    private void exeAsyncTask() {
        TimeCostTracer.of("Launch_MainActiviy").record("BelvirexApplication::exeAsyncTask begin");
        updateServiceUrl();
        TimeCostTracer.of("Launch_MainActiviy").record("BelvirexApplication::exeAsyncTask end");
    }

    /**
     * Both Handlers bind to the looper of the thread that loads this class; lockHandler runs the
     * lock disconnect timer.
     */
    public static Handler handler = new Handler();
    public static boolean isLowPower = false;
    public static Handler lockHandler = new Handler();
    /**
     * Set true only by runnableLock when it disconnects a connected lock, and reset to false on
     * each move to background.
     */
    public static boolean lockDisconnectInBackground = false;

    /**
     * Restarts the 15-second background timer. Any pending runnableLock is removed before posting,
     * so repeated calls never stack. The timer is not started while the lock upgrade dialog is
     * showing, which leaves the connection up during an upgrade.
     */
    public static void mbqLockTimeOutDisconnect() {
        if (lockHandler != null && runnableLock != null) {
            Dialog upgradeDialog = MBQLockSettingActivity.upgradeDialog;
            if (upgradeDialog == null || !upgradeDialog.isShowing()) {
                LogUtil.i(TAG, "后台开始15秒MBQ断开蓝牙倒计时");
                lockHandler.removeCallbacks(runnableLock);
                lockHandler.postDelayed(runnableLock, 15 * 1000L);
            }
        }
    }

    public static boolean isNetChangeAppInForeground = false;

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        // The count goes from 0 to 1 only when the first activity starts while none is visible,
        // which is a cold start or a return from background.
        countActivity++;
        if (countActivity == 1) {
            if (appInForeground) {
                ReportUtils.statisticalUserBehavior();
            }
            LogUtil.i(TAG, "进入前台");
            // appInForeground was read just above, before being cleared here.
            appInForeground = false;
            VersionUpdateConstants.isInBackground = false;

            // Ad display is checked on each return to the foreground; the helper is created here
            // if onCreate built the other variant.
            if(ControlFunctionsHelp.INSTANCE.supportFusionAd()){
                if (escanuAdDisplayUtil == null) {
                    escanuAdDisplayUtil = new EscanuAdDisplayUtil(this);
                }
                escanuAdDisplayUtil.queryBackAdIsDisplay(activity);
            }else{
                if (adDisplayUtil == null) {
                    adDisplayUtil = new AdDisplayUtil(this);
                }
                adDisplayUtil.queryBackAdIsDisplay(activity);
            }

            //如果是多多监控，回到前台时重置插屏广告状态
            if ("com.belvirex.smarteye.lenovo".equals(PlatformConstant.PKG_NAME_DUODUOJIANKONG)) {
                LogUtil.d("JASuperAD", "[BelvirexApplication] 应用回到前台 多多监控 -> resetInterstitialOnForeground");
                JASuperADManager.getInstance().resetInterstitialOnForeground();
            } else {
                HomeAdHelper.getInstance().interstitialIsShow = false;
            }

            updateServiceUrl();

            // Start of the usage session whose length is reported when the last activity stops.
            mCurrentTime = System.currentTimeMillis();
        }
        // Runs on every activity start, not only the first, so any activity that becomes visible
        // cancels a pending lock disconnect.
        stopTimeDown();
    }

    /**
     * Builds a new GetServiceUrlImpl on each call, then fetches at most once per second. For
     * example, a stored stamp of 10,000 and a current time of 10,800 give a gap of 800, so the
     * fetch is skipped. The stamp is saved before the agreement check, so a call made before the
     * user accepts the protocol still uses up the one-second window.
     */
    private void updateServiceUrl() {
        getServiceUrl = new GetServiceUrlImpl(BelvirexApplication.this);
        long currentTime = System.currentTimeMillis();
        long lastTime = SharedPrefsManager.getLong("serviceUrl_stamp", 0);
        LogUtil.e("BelvirexApplication", "currentTime:" + currentTime + "   lastTime:" + lastTime);
        if (currentTime - lastTime > 1000) {
            SharedPrefsManager.putLong("serviceUrl_stamp", currentTime);
            boolean isReadAgree = SharedPrefsManager.getBoolean("is_read_agree_protocal", false);
            if (isReadAgree) {
                getServiceUrl.getServiceUrl();
            }
        }
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        // The current activity is set on resume, not on start, so it points at the activity the
        // user is interacting with.
        ActivityManager.getInstance().setCurrentActivity(activity);
        EvenTraceHelper.setCloudFromClassName(activity.getClass().getSimpleName());
        currentActivity = activity;
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        countActivity--;
        // Less-than-or-equal also covers a count that has gone below zero.
        if (countActivity <= 0) {
            appInForeground = true;
            lockDisconnectInBackground = false;
            VersionUpdateConstants.isInBackground = true;


            LogUtil.i(TAG, "进入后台   isLowPower:" + isLowPower);
            SharedPrefsManager.putString("activity_stop", "0");
            SharedPrefsManager.putString("IGNORE_BLE", "0");
            // Records through AccountManager when the app went to background.
            AccountManager.setBackgroundTime(System.currentTimeMillis());

            // Starts the 15-second countdown that disconnects the door lock's Bluetooth unless an
            // activity starts first and calls stopTimeDown.
            timeoutDisconnect();


            // Any exception from stopDiscovery is caught, so the session report below still runs.
            try {
                LocalDeviceMgr.getInstance().stopDiscovery(); // 退出前台则停止阿里SDK的设备发现
            } catch (Exception e) {
                LogUtil.w(TAG, "应用进入后台，已停止阿里SDK设备发现");
            }

            // Session length in ms since the mCurrentTime set in onActivityStarted, reported only
            // after the components are initialised. For example, foreground at 1,000 and
            // background at 61,000 give a use_time of 60,000.
            if (ComponentManager.isInit) {
                HashMap report = new HashMap<>();
                report.put("use_time", System.currentTimeMillis() - mCurrentTime);
                MainEventClsLogger.reportEvent("3", "APP_single_us_time", "APP", new Gson().toJson(report));
            }
        }
    }

    /**
     * Called by the network token error listener. It does nothing when no activity is on top or
     * when the top activity is already a login screen, so the login redirect is not repeated.
     */
    private void onTokenIllegal() {
        Activity activity = ActivityManager.getInstance().getTopActivity();
        if (activity != null && !(activity instanceof LoginActivity) && !(activity instanceof LenovoLoginActivity)) {
            BelvirexBaseUtils.tokenErrorToLogin(activity);
        }
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    /**
     * Removing a callback that is not posted has no effect, so this can be called on every
     * activity start.
     */
    public static void stopTimeDown() {
        if (lockHandler != null && runnableLock != null) {
            lockHandler.removeCallbacks(runnableLock);
        }
    }

    /**
     * Posted by mbqLockTimeOutDisconnect. It disconnects only when a GATT connection exists;
     * otherwise it only logs.
     */
    private static Runnable runnableLock = new Runnable() {

        @Override
        public void run() {
            LogUtil.e(TAG, "后台超时15秒，断开门锁蓝牙连接");
            if (LockDoorBleManager.getInstance().getBluetoothGatt() != null) {
                lockDisconnectInBackground = true;
                LogUtil.e(TAG, "，断开门锁蓝牙连接" + "--disConnectLock");
                LockDoorBleManager.getInstance().getLockBleManager().disConnectLock();
            }
        }
    };


    /**
     * Each run logs the file descriptor count and reposts itself on handler 5000 ms later, so once
     * posted it repeats until removed.
     */
    private Runnable runnable = new Runnable() {

        @Override
        public void run() {
            FdLeakDetector.logFdCount();
            handler.postDelayed(this, 5000);
        }
    };

    private void timeoutDisconnect() {
        mbqLockTimeOutDisconnect();
    }

}
