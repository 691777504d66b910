/*
 * Initializes the GDTAdSdk in two steps, registering the app id first and then starting it. The
 * start listener reports the result to an AdsInitCallback under the label "GuangDianTong".
 * getInstance keeps one shared instance, and only the arguments of its first call are used.
 */
package com.belvirex.myads.youlianghuiads;

import android.app.Application;

import com.belvirex.myads.callbacklistener.AdsInitCallback;
import com.belvirex.myads.utils.MYAdsLogUtil;
import com.qq.e.comm.managers.GDTAdSdk;

public class YouLiangHuiManager {

    /**
     * The fields are static, so a new construction overwrites them for the shared instance.
     */
    private static Application mApplication;
    private static String mAppId;
    private static YouLiangHuiManager instance;
    private AdsInitCallback mCallback;


    public YouLiangHuiManager(Application application, String appId, AdsInitCallback callback) {
        mApplication = application;
        mAppId = appId;
        mCallback = callback;

    }

    public static YouLiangHuiManager getInstance(
            Application application, String appId, AdsInitCallback callback) {
        if (instance == null) {
            instance = new YouLiangHuiManager(application, appId, callback);
        }
        return instance;
    }


    public void init() {
        // Registering the app id without starting lets start run separately with a listener for
        // the result.
        GDTAdSdk.initWithoutStart(mApplication, mAppId);
        GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
            @Override
            public void onStartFailed(Exception e) {
                MYAdsLogUtil.d("xsh", "GDTAdSdk init failed");
                // The exception is not passed on, and the callback must be non-null.
                mCallback.initBaiduAdsSdkFailed("GuangDianTong");
            }

            @Override
            public void onStartSuccess() {
                MYAdsLogUtil.d("xsh", "GDTAdSdk init Success");
                mCallback.initBaiduAdsSdkSuccess("GuangDianTong");
            }
        });
    }

}
