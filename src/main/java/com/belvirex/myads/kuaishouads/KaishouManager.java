/*
 * Starts the KsAdSDK in two steps, init with a built SdkConfig and then start, and reports to an
 * AdsInitCallback under the label "KuaiShou". The init callback reports only failure, while the
 * start callback reports success or failure. So a single success report comes from the start
 * phase, and its log shows the elapsed time since init began. Both callbacks call mCallback
 * without a null check, so the callback passed in must not be null.
 */
package com.belvirex.myads.kuaishouads;

import android.app.Application;

import com.belvirex.myads.callbacklistener.AdsInitCallback;
import com.belvirex.myads.utils.MYAdsLogUtil;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;

public class KaishouManager {

    private static final String TAG = "xsh";
    /**
     * These fields are static and shared, so any new construction replaces them for the instance
     * getInstance returns.
     */
    private static Application mApplication;
    private static String mAppId;
    private static String mAppName;
    private static KaishouManager instance;
    private AdsInitCallback mCallback;

    public KaishouManager(Application application, String appId, String appName,
                          AdsInitCallback callback) {
        mApplication = application;
        mAppId = appId;
        mAppName = appName;
        mCallback = callback;

    }

    /**
     * The first call fixes the callback; later calls return that instance and ignore their
     * arguments.
     */
    public static KaishouManager getInstance(
            Application application, String appId, String appName, AdsInitCallback callback) {
        if (instance == null) {
            instance = new KaishouManager(application, appId, appName, callback);
        }
        return instance;
    }

    public void init() {

        // Captured before init so the start-success log can show the total startup time in
        // milliseconds.
        final long t = System.currentTimeMillis();

        KsAdSDK.init(mApplication, new SdkConfig.Builder()
                .appId(mAppId)
                .appName(mAppName)
                .showNotification(true)
                .debug(MYAdsLogUtil.getIS_SHOW_LOG())
                .setInitCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int i, String s) {
                        MYAdsLogUtil.d(TAG, "kaishou init fail code:" + i + "--msg:" + s);
                        mCallback.initBaiduAdsSdkFailed("KuaiShou");
                    }

                    @Override
                    public void onSuccess() {
                        // Init success is only logged; the caller hears of success once start
                        // succeeds.
                        MYAdsLogUtil.d(TAG, "kaishou init success time: ");
                    }
                })
                .setStartCallback(new KsInitCallback() {
                    @Override
                    public void onFail(int i, String s) {
                        MYAdsLogUtil.d(TAG, "kaishou start SDK启动失败 msg: " + s);
                        mCallback.initBaiduAdsSdkFailed("KuaiShou");
                    }

                    @Override
                    public void onSuccess() {
                        MYAdsLogUtil.d(TAG, " kaishou start SDK启动成功"
                                + (System.currentTimeMillis() - t));
                        mCallback.initBaiduAdsSdkSuccess("KuaiShou");
                    }
                })
                .build());

        // Start must follow init, because the start callback was registered in the config passed
        // to init.
        KsAdSDK.start();
    }
}
